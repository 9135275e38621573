/*
 * Edit text that sets its typeface and style from the font styleable attributes given when it is
 * inflated, and can report empty input as a field error or choose a Thai or English hint from the
 * saved language. The constructors load the three asset fonts, then store the name and style
 * codes, then pass the picked face to setFontType, which reads the stored style code.
 */
package com.caldazo.plus.android.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.caldazo.plus.android.R;
import com.caldazo.plus.android.utility.Contextor;
import com.caldazo.plus.android.utility.PreferencesMange;

public class EditTextWithFont extends androidx.appcompat.widget.AppCompatEditText {
    /**
     * fontName comes from styleable index 0 and fontType from index 1; both are 0 when the
     * attribute is absent or attrs is null.
     */
    private int fontType, fontName;
    private Typeface Kanit, montserrat,Sanford;
    private int defaultDimension = 0;
    private int TYPE_BOLD = 1;
    private int TYPE_ITALIC = 2;
    private int FONT_ARUNDINA = 1;
    private int FONT_KANIT = 2;
    private int FONT_Sanford= 3;

    public EditTextWithFont(Context context) {
        super(context);
        init(context, null, 0);
    }

    public EditTextWithFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public EditTextWithFont(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    // set the font attribute to set a font for the edit text
    private void init(Context context, AttributeSet attrs, int defStyle) {

        getFont(context);
        try {
            final TypedArray styledAttributes = getContext().obtainStyledAttributes(
                    attrs, R.styleable.font, defStyle, 0);
            fontName = styledAttributes.getInt(0,
                    defaultDimension);
            fontType = styledAttributes.getInt(1,
                    defaultDimension);
            styledAttributes.recycle();
            // Only codes 1, 2 and 3 change the face; for any other code the field keeps whatever
            // typeface it inherited.
            if(fontName == FONT_ARUNDINA){
                setFontType(montserrat);
            }else if(fontName == FONT_KANIT){
                setFontType(Kanit);
            }else if(fontName == FONT_Sanford){
                setFontType(Sanford);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //apply the typeface with the style from font_type
    public void setFontType(Typeface typeface) {
        if (fontType == TYPE_BOLD) {
            setTypeface(typeface, Typeface.BOLD);
        } else if (fontType == TYPE_ITALIC) {
            setTypeface(typeface, Typeface.ITALIC);
        } else {
            setTypeface(typeface);
        }
    }

    //load the fonts from asset folder
    private void getFont(Context context) {
        montserrat = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Light.otf");
        Kanit = Typeface.createFromAsset(context.getAssets(), "fonts/Kanit-Light.otf");
        Sanford = Typeface.createFromAsset(context.getAssets(),"fonts/Sanford-0103_demo.ttf");
    }

    /**
     * An empty field gets an error, the given message or the default empty-input string when
     * message is null, and the method returns "" rather than null.
     */
    public String getTextDataNotNull(String message) {
        if (getText().toString().isEmpty()) {
            if (message == null) setError(Contextor.getInstance().getContext().getString(R.string.text_error_input_data_emty));
            else setError(message);
            return "";
        } else {
            return getText().toString();
        }
    }

    /**
     * Sets the hint, not the text: "th" in any letter case selects the Thai hint, any other
     * language the English one.
     */
    public void setHindMutiLanguage(String textThai, String textEng){
        if(new PreferencesMange().getInstance().getLanguage().equalsIgnoreCase("th")){
            setHint(textThai);
        }else {
            setHint(textEng);
        }
    }
}

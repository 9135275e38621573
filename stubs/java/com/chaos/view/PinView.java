// Stand-in for com.chaos.view PinView: the library is not served by Maven Central.
package com.chaos.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** A PIN entry field; with animation enabled, each entered character makes the field pulse briefly. */
public class PinView extends AppCompatEditText {

    private boolean animationEnable;

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimationEnable(boolean enable) {
        this.animationEnable = enable;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (animationEnable && lengthAfter > lengthBefore) {
            setScaleX(1.1f);
            setScaleY(1.1f);
            animate().scaleX(1f).scaleY(1f).setDuration(150).start();
        }
    }
}

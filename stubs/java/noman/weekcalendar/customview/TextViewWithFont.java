// Stand-in for noman.weekcalendar (WeekCalendar): the library is not served by Maven Central.
package noman.weekcalendar.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewWithFont extends AppCompatTextView {

    public TextViewWithFont(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

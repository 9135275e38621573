// Stand-in for noman.weekcalendar (WeekCalendar, a forked build with setType): the library is not served by Maven Central.
package noman.weekcalendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;

/**
 * One row with the seven days (Monday to Sunday) of the week that holds the selected date. A tap on a day selects
 * it and reports it; a horizontal fling moves to the next or previous week and reports the week's first day.
 */
public class WeekCalendar extends LinearLayout {

    private static final int SELECTED_BACKGROUND = Color.rgb(0x1E, 0x88, 0xE5);

    private final TextView[] dayViews = new TextView[7];
    private final GestureDetector gestureDetector;
    private DateTime firstDayOfWeek;
    private DateTime selectedDate;
    private String type;
    private OnDateClickListener onDateClickListener;
    private OnWeekChangeListener onWeekChangeListener;

    public WeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < dayViews.length; i++) {
            TextView day = new TextView(context);
            day.setGravity(Gravity.CENTER);
            day.setPadding(0, 16, 0, 16);
            final int index = i;
            day.setOnClickListener(v -> selectDay(firstDayOfWeek.plusDays(index)));
            addView(day, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            dayViews[i] = day;
        }
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                boolean forward = velocityX < 0;
                showWeek(firstDayOfWeek.plusWeeks(forward ? 1 : -1));
                if (onWeekChangeListener != null) {
                    onWeekChangeListener.onWeekChange(firstDayOfWeek, forward);
                }
                return true;
            }
        });
        selectedDate = new DateTime();
        showWeek(selectedDate);
    }

    /** The kind of calendar the screen asked for; kept with the view, the days shown do not depend on it. */
    public void setType(String type) {
        this.type = type;
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        this.onDateClickListener = listener;
    }

    public void setOnWeekChangeListener(OnWeekChangeListener listener) {
        this.onWeekChangeListener = listener;
    }

    /** Shows the week of the date and marks the date, without reporting it to the listeners. */
    public void setSelectedDate(DateTime date) {
        selectedDate = date;
        showWeek(date);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return gestureDetector.onTouchEvent(ev) && ev.getActionMasked() != MotionEvent.ACTION_DOWN;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    private void selectDay(DateTime day) {
        selectedDate = day;
        showWeek(day);
        if (onDateClickListener != null) {
            onDateClickListener.onDateClick(day);
        }
    }

    private void showWeek(DateTime dayInWeek) {
        firstDayOfWeek = dayInWeek.withDayOfWeek(DateTimeConstants.MONDAY);
        for (int i = 0; i < dayViews.length; i++) {
            DateTime day = firstDayOfWeek.plusDays(i);
            boolean selected = day.toLocalDate().equals(selectedDate.toLocalDate());
            dayViews[i].setText(day.dayOfWeek().getAsShortText() + "\n" + day.getDayOfMonth());
            dayViews[i].setTextColor(selected ? Color.WHITE : Color.BLACK);
            dayViews[i].setBackgroundColor(selected ? SELECTED_BACKGROUND : Color.TRANSPARENT);
        }
    }

    public interface OnDateClickListener {
        void onDateClick(DateTime dateTime);
    }

    public interface OnWeekChangeListener {
        void onWeekChange(DateTime firstDayOfTheWeek, boolean forward);
    }
}

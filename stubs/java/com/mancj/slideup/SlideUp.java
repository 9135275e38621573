// Stand-in for com.mancj.slideup (SlideUp-Android): the library is not served by Maven Central.
package com.mancj.slideup;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Slides a view in from its start edge (show) and out again (hide). onSlide reports how far the view is hidden,
 * 0 (fully shown) to 100 (fully hidden). With gestures enabled, a fling away from the edge on the view hides it and
 * a fling towards the view on the other view shows it.
 */
public class SlideUp {

    private static final String TAG = "SlideUp";
    private static final long DURATION_MS = 300;

    private final View sliderView;
    private final Listener.Events[] listeners;
    private final boolean loggingEnabled;
    private final int startGravity;
    private boolean hideKeyboardWhenDisplayed;
    private float hiddenPercent;
    private ValueAnimator animator;

    SlideUp(SlideUpBuilder builder) {
        this.sliderView = builder.sliderView;
        this.listeners = builder.listeners;
        this.loggingEnabled = builder.loggingEnabled;
        this.startGravity = builder.startGravity;
        boolean hidden = builder.startState == State.HIDDEN;
        hiddenPercent = hidden ? 100f : 0f;
        sliderView.setVisibility(hidden ? View.GONE : View.VISIBLE);
        if (builder.gesturesEnabled) {
            attachFling(sliderView, false);
            if (builder.slideFromOtherView != null) {
                attachFling(builder.slideFromOtherView, true);
            }
        }
    }

    public void show() {
        if (hideKeyboardWhenDisplayed) {
            InputMethodManager imm = (InputMethodManager) sliderView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(sliderView.getWindowToken(), 0);
        }
        if (sliderView.getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
        }
        slideTo(0f);
    }

    public void hide() {
        slideTo(100f);
    }

    public void setHideKeyboardWhenDisplayed(boolean hide) {
        this.hideKeyboardWhenDisplayed = hide;
    }

    private void slideTo(float targetPercent) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(hiddenPercent, targetPercent);
        animator.setDuration(DURATION_MS);
        animator.addUpdateListener(a -> {
            hiddenPercent = (float) a.getAnimatedValue();
            // Any gravity other than TOP slides downward here, START and END included, which the
            // library moves sideways.
            float distance = startGravity == Gravity.TOP ? -sliderView.getHeight() : sliderView.getHeight();
            sliderView.setTranslationY(distance * hiddenPercent / 100f);
            for (Listener.Events listener : listeners) {
                listener.onSlide(hiddenPercent);
            }
            if (targetPercent >= 100f && hiddenPercent >= 100f && sliderView.getVisibility() != View.GONE) {
                setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    private void setVisibility(int visibility) {
        sliderView.setVisibility(visibility);
        if (loggingEnabled) {
            Log.d(TAG, "visibility " + (visibility == View.VISIBLE ? "VISIBLE" : "GONE"));
        }
        for (Listener.Events listener : listeners) {
            listener.onVisibilityChanged(visibility);
        }
    }

    /** towardsSlider: a fling from the start edge into the screen shows the view; the opposite fling hides it. */
    private void attachFling(View view, boolean towardsSlider) {
        GestureDetector detector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityY) <= Math.abs(velocityX)) {
                    return false;
                }
                boolean intoScreen = startGravity == Gravity.TOP ? velocityY > 0 : velocityY < 0;
                if (towardsSlider && intoScreen) {
                    show();
                } else if (!towardsSlider && !intoScreen) {
                    hide();
                }
                return true;
            }
        });
        view.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
    }

    public enum State {
        HIDDEN, SHOWED
    }

    public interface Listener {
        interface Events {
            void onSlide(float percent);

            void onVisibilityChanged(int visibility);
        }
    }
}

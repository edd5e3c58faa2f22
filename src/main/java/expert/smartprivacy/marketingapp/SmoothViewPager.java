package expert.smartprivacy.marketingapp;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * ViewPager whose smooth page changes take a fixed time, set with setDurationScroll.
 */
public class SmoothViewPager extends ViewPager {

    private FixedDurationScroller scroller;

    public SmoothViewPager(Context context) {
        super(context);
        init(context);
    }

    public SmoothViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * ViewPager keeps its Scroller in a private field, so it is replaced by one whose scrolls all
     * take the set duration.
     */
    private void init(Context context) {
        scroller = new FixedDurationScroller(context);
        try {
            // The field is looked up by name. If it is missing, the constructor throws and
            // inflating the layout fails.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(this, scroller);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Each later page change scrolls over this many milliseconds.
     */
    public void setDurationScroll(int millis) {
        // This only affects scrolls started after the call; a scroll already running keeps its
        // time.
        scroller.duration = millis;
    }

    static class FixedDurationScroller extends Scroller {

        /**
         * Milliseconds, used until setDurationScroll is called.
         */
        int duration = 250;

        FixedDurationScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int ignoredDuration) {
            // The duration ViewPager asks for is dropped, so every scroll takes the same time
            // whatever its distance.
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }
}

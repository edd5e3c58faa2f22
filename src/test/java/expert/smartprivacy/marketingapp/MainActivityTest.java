/*
 * Walks through the intro pages of MainActivity. It clicks each page's button and checks that the
 * pager moves on one page. It times the first move against the SmoothViewPager duration by
 * stepping the main looper's clock and calling computeScroll by hand. Finally it checks that the
 * last page's Start button launches CategoryActivity.
 */
package expert.smartprivacy.marketingapp;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Button pageButton(MainActivity activity, int page) {
        // Hands back the fragment the pager has already created for that page, so the page must be
        // current or next to the current one before this is called.
        Fragment fragment = (Fragment) activity.adapterViewPager.instantiateItem(MainActivity.viewPager, page);
        return (Button) fragment.getView().findViewById(R.id.intro_button);
    }

    @Test
    public void introPagesLeadSmoothlyToTheCategoryOverview() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SmoothViewPager pager = MainActivity.viewPager;
        assertEquals(3, pager.getAdapter().getCount());

        pageButton(activity, 0).performClick();
        // getCurrentItem changes at once, even though the scroll to page 1 is still running.
        assertEquals(1, pager.getCurrentItem());
        // The page change takes 650 ms (a plain ViewPager's takes 600 at most); computeScroll is
        // what each drawn frame calls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        pager.computeScroll();
        // At 600 ms the pager has not yet reached page 1's offset, which is one pager width.
        assertNotEquals(pager.getWidth(), pager.getScrollX());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        pager.computeScroll();
        // At 650 ms in total the scroll has finished, exactly at page 1.
        assertEquals(pager.getWidth(), pager.getScrollX());

        pageButton(activity, 1).performClick();
        assertEquals(2, pager.getCurrentItem());
        Button start = pageButton(activity, 2);
        // Only the last page's button gets the Start label.
        assertEquals("Start", start.getText().toString());
        start.performClick();
        // The last page uses plain startActivity, which Robolectric records rather than performs.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), started.getComponent().getClassName());
    }
}

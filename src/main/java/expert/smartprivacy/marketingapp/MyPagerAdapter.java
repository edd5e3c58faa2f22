/*
 * Gives a ViewPager a fixed three intro pages, creating an IntroFragment for each position and
 * marking only the final position as last.
 */
package expert.smartprivacy.marketingapp;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * The intro pages of MainActivity, one IntroFragment for each text in R.array.intro_pages.
 */
public class MyPagerAdapter extends FragmentPagerAdapter {

    /**
     * Must not exceed the number of texts in R.array.intro_pages, or IntroFragment reads past the
     * array.
     */
    static final int NUM_ITEMS = 3;

    public MyPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        return NUM_ITEMS;
    }

    @Override
    public Fragment getItem(int position) {
        return IntroFragment.newInstance(position, position == NUM_ITEMS - 1);
    }
}

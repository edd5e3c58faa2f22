/*
 * Hosts the main full-screen pager of MyPagerAdapter pages with a circle indicator, and holds
 * static answer state shared with AnswersActivity. sub1 and sub2 keep the checked radio id of the
 * first two sub-questions and start at no. we1 and we2 are the weights that AnswersActivity adds
 * for them in category 7.
 */
package expert.smartprivacy.marketingapp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.viewpagerindicator.CirclePageIndicator;

public class MainActivity extends AppCompatActivity {

    MyPagerAdapter adapterViewPager;
    public static SmoothViewPager viewPager;
    public static int sub1 = R.id.radio_no, sub2 = R.id.radio_no, we1 = 30, we2 = 30;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main);

        CirclePageIndicator indicator = (CirclePageIndicator) findViewById(R.id.indicator);
        viewPager = (SmoothViewPager) findViewById(R.id.viewpager);

        adapterViewPager = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapterViewPager);

        // Page scroll duration, in milliseconds.
        viewPager.setDurationScroll(650);
        // Bind the indicator to the view pager
        indicator.setViewPager(viewPager);

    }

}

/*
 * Builds one intro page from its arguments. newInstance stores the page position and whether it is
 * the last page, and onCreateView reads both back to pick the page's text and its button label.
 * The button either smooth-scrolls the shared pager in MainActivity to the next page or, on the
 * last page, starts CategoryActivity.
 */
package expert.smartprivacy.marketingapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

/**
 * One intro page: its text and a button that moves on to the next page, or from the last page to
 * the category overview.
 */
public class IntroFragment extends Fragment {

    /**
     * Values go into the argument Bundle, not fields, because Android restores a fragment's
     * arguments when it recreates the fragment, and plain fields would be lost.
     */
    static IntroFragment newInstance(int position, boolean last) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putBoolean("last", last);
        IntroFragment fragment = new IntroFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_intro, container, false);
        // position indexes R.array.intro_pages, so it must be below that array's length;
        // MyPagerAdapter passes 0 to 2.
        final int position = getArguments().getInt("position");
        final boolean last = getArguments().getBoolean("last");

        TextView intro_text = (TextView) view.findViewById(R.id.intro_text);
        intro_text.setText(getResources().getStringArray(R.array.intro_pages)[position]);

        Button intro_button = (Button) view.findViewById(R.id.intro_button);
        intro_button.setText(last ? R.string.start : R.string.next);
        intro_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MainActivity.viewPager is static, so it must already be set when this button is
                // clicked.
                if (last) {
                    startActivity(new Intent(getActivity(), CategoryActivity.class));
                } else {
                    // true asks for a smooth scroll, which SmoothViewPager stretches to its set
                    // duration.
                    MainActivity.viewPager.setCurrentItem(position + 1, true);
                }
            }
        });
        return view;
    }
}

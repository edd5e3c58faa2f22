/*
 * Checks that the category overview shows twelve tiles, each with its adapter name and a starting
 * score of 0%. It then taps one tile and inspects the request that the tap records: its request
 * code, its target AnswersActivity, and the catname and index extras that AnswersActivity reads.
 */
package expert.smartprivacy.marketingapp;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CategoryActivityTest {

    @Test
    public void gridShowsTwelveScoredTilesAndATapOpensThatCategory() {
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        GridView grid = (GridView) activity.findViewById(R.id.grid);
        // getChildCount counts only the tiles the grid has laid out, so this relies on all twelve
        // fitting on the configured w360dp-h640dp screen.
        assertEquals(12, grid.getChildCount());
        for (int i = 0; i < 12; i++) {
            View tile = grid.getChildAt(i);
            assertEquals(activity.adapter.nNames[i], ((TextView) tile.findViewById(R.id.title_lable)).getText().toString());
            // Nothing has been answered yet, so every tile shows 0%.
            assertEquals("0%", ((TextView) tile.findViewById(R.id.percent_lable)).getText().toString());
        }

        // Robolectric records the startActivityForResult request instead of launching
        // AnswersActivity.
        grid.performItemClick(grid.getChildAt(9), 9, 0);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AnswersActivity.REQUEST_CODE, started.requestCode);
        Intent intent = started.intent;
        assertEquals(AnswersActivity.class.getName(), intent.getComponent().getClassName());
        // catname is adapter.nNames at the tapped position, and index is that position itself.
        assertEquals("PBD & PIA", intent.getStringExtra("catname"));
        assertEquals(9, intent.getIntExtra("index", -1));
    }
}

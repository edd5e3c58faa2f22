/*
 * These Robolectric tests drive the answers screen through the category overview. Each test resets
 * the shared QuizHelper and MainActivity.sub1 and sub2, then builds CategoryActivity. It taps a
 * tile and starts AnswersActivity from the intent that the tap recorded. It then sets radio rows,
 * presses Done and reads the percentage the tile shows. Because open builds a fresh
 * AnswersActivity each time, reopening a category checks what Done stored, not leftover view
 * state.
 */
package expert.smartprivacy.marketingapp;

import android.os.Looper;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AnswersActivityTest {

    /**
     * These are the ids that getCheckedRadioButtonId returns, so the arrays from checked compare
     * directly against them.
     */
    private static final int YES = R.id.radio_yes, NO = R.id.radio_no, NA = R.id.radio_na;
    private ActivityController<CategoryActivity> overview;

    @Before
    public void startOverview() {
        // The answers live in static fields for the whole run of the app; each test is a new run.
        CategoryActivity.quizHelper = new QuizHelper();
        // These are static as well and take radio ids, so each test gives both a known value
        // first.
        MainActivity.sub1 = MainActivity.sub2 = NO;
        // setup() takes the activity through create, start and resume, so the grid has its tiles
        // before open taps one.
        overview = Robolectric.buildActivity(CategoryActivity.class).setup();
    }

    @After
    public void closeOverview() {
        // Destroying it unregisters it from the default EventBus, so this test's overview stops
        // receiving QuizEvents posted in a later test.
        overview.destroy();
    }

    /** Taps the category's tile and starts the activity that the tap asked for. */
    private AnswersActivity open(int index) {
        GridView grid = (GridView) overview.get().findViewById(R.id.grid);
        // Runs the grid's item click listener; Robolectric records the startActivityForResult
        // request instead of launching anything.
        grid.performItemClick(grid.getChildAt(index), index, 0);
        // getNextStartedActivityForResult hands back the recorded request and removes it, so each
        // call to open uses the request from its own tap.
        return Robolectric.buildActivity(AnswersActivity.class,
                shadowOf(overview.get()).getNextStartedActivityForResult().intent).setup().get();
    }

    private RadioGroup row(AnswersActivity answers, int row) {
        LinearLayout rows = (LinearLayout) answers.findViewById(R.id.answers_view);
        return (RadioGroup) rows.getChildAt(row).findViewById(R.id.radioGroup);
    }

    /**
     * One checked radio id per row, in row order; a row with nothing checked gives -1.
     */
    private int[] checked(AnswersActivity answers) {
        int[] ids = new int[((LinearLayout) answers.findViewById(R.id.answers_view)).getChildCount()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = row(answers, i).getCheckedRadioButtonId();
        }
        return ids;
    }

    /** Presses the Done button and reads the score that the category's tile then shows. */
    private String done(AnswersActivity answers, int index) {
        answers.findViewById(R.id.done).performClick();
        // finish() makes isFinishing true right away, even though the activity is not destroyed
        // yet.
        assertTrue(answers.isFinishing());
        // Runs the queued main-thread work before the tile's text is read.
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = (GridView) overview.get().findViewById(R.id.grid);
        return ((TextView) grid.getChildAt(index).findViewById(R.id.percent_lable)).getText().toString();
    }

    @Test
    public void childrenShowsNumberedRowsPrecheckedNoAndIgnoresBack() {
        // Index 7 is the CHILDREN tile, as the name check below confirms.
        AnswersActivity answers = open(7);
        assertEquals("CHILDREN", ((TextView) answers.findViewById(R.id.cat_name)).getText().toString());
        LinearLayout rows = (LinearLayout) answers.findViewById(R.id.answers_view);
        String[] numbers = new String[rows.getChildCount()];
        for (int i = 0; i < numbers.length; i++) {
            numbers[i] = ((TextView) rows.getChildAt(i).findViewById(R.id.question_no)).getText().toString();
        }
        // Sub-questions 1a and 1b get their own rows between questions 1 and 2.
        assertArrayEquals(new String[]{"1", "1a", "1b", "2", "3"}, numbers);
        assertEquals("Under the age of 13?", ((TextView) rows.getChildAt(1).findViewById(R.id.question_content)).getText().toString());
        // With a fresh QuizHelper, every row starts checked on NO.
        assertArrayEquals(new int[]{NO, NO, NO, NO, NO}, checked(answers));

        answers.onBackPressed();
        // Back does not close the screen, so the only way out is Done.
        assertFalse(answers.isFinishing());
    }

    @Test
    public void doneScoresTheAnswersOntoTheTileAndReopeningShowsThem() {
        // AWARENESS weighs 10, 20, 30, 20, 20: yes on the first and n.a. on the third give 40.
        AnswersActivity answers = open(0);
        row(answers, 0).check(YES);
        row(answers, 2).check(NA);
        assertEquals("40%", done(answers, 0));

        // The reopened screen shows the stored answers, so Done must have saved them into the
        // shared QuizHelper.
        assertArrayEquals(new int[]{YES, NO, NA, NO, NO}, checked(open(0)));
    }

    @Test
    public void unansweredRowAddsNothing() {
        // RIGHTS weighs 25, 25, 20, 30.
        AnswersActivity answers = open(3);
        row(answers, 0).check(YES);
        row(answers, 1).check(YES);
        row(answers, 2).check(YES);
        row(answers, 3).clearCheck();
        // The fourth row is cleared, so its 30 is not counted: 25 + 25 + 20 = 70.
        assertEquals("70%", done(answers, 3));
    }

    @Test
    public void childrenSubQuestionsAddThirtyEachUnlessAnsweredNo() {
        // Rows: 1 (no weight), 1a, 1b, 2 (20), 3 (20).
        AnswersActivity answers = open(7);
        row(answers, 0).check(YES);
        row(answers, 1).check(YES);
        row(answers, 3).check(YES);
        // Yes on 1a gives 30 and row 2 gives 20, while 1b and 3 stay on NO, so the score is 50.
        assertEquals("50%", done(answers, 7));

        answers = open(7);
        // Rows that were never touched kept NO when Done stored them.
        assertArrayEquals(new int[]{YES, YES, NO, YES, NO}, checked(answers));
        row(answers, 2).check(NA);
        // Moving 1b from NO to n.a. adds its 30, so 50 + 30 = 80.
        assertEquals("80%", done(answers, 7));
    }
}

/*
 * Shows one category's questions as yes, no and n.a. radio rows, restores earlier answers, and
 * when the user leaves, scores them and broadcasts the result. onCreate reads the category index
 * from the intent, takes that category's Quiz list from CategoryActivity.quizHelper and builds the
 * rows through addQuestion. addQuestion calls addSubQuiz to insert indented sub-question rows
 * right after their parent. Top-level groups go into allradios in question order, while the first
 * two sub-question answers live in MainActivity.sub1 and sub2. back writes each answer into the
 * Quiz objects, sums weights into progress, posts a QuizEvent and finishes.
 */
package expert.smartprivacy.marketingapp;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AnswersActivity extends AppCompatActivity {


    public static final int REQUEST_CODE = 1;
    ArrayList<Quiz> quizes;
    /**
     * Position of this category in quizHelper's question lists, taken from the intent extra with
     * default 0; back also compares it with 7 to add the sub-question scoring.
     */
    int index;
    /**
     * This screen's top-level answer groups, in question order; the scoring in back reads them.
     */
    public ArrayList<RadioGroup> allradios = new ArrayList<>();
    /**
     * Running score that back builds from the weights of answered groups; it starts at 0 for each
     * new screen.
     */
    int progress = 0;
    /**
     * Letters appended to the parent number in addSubQuiz, where index i gives the letter of the
     * i-th sub-question, so indices 0 to 25 are covered.
     */
    String[] alphabets = {"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes before setContentView, because Android accepts window features only before the
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        setContentView(R.layout.activity_answers);

        TextView cat_name = (TextView) findViewById(R.id.cat_name);
        cat_name.setText(getIntent().getStringExtra("catname"));
        index = getIntent().getIntExtra("index", 0);

        // addQuestion restores each row from options.reID of these Quiz objects, which back
        // updates through quizHelper.
        quizes = CategoryActivity.quizHelper.getQuestions().get(index);
        Log.i("Recreatingobject", "" + CategoryActivity.quizHelper.getSpecificQuestion(2).get(0).options.reID);
        setUpQuizesLayout();
    }

    /**
     * Entry i of allradios is matched to question i of this category, which holds because
     * addQuestion adds only top-level groups, in order. A yes or n.a. answer adds the group's
     * weight tag and a no answer adds nothing. With no selection the group reports -1, so no case
     * matches and the score is unchanged. For example, weights 10, 20 and 30 answered yes, no and
     * n.a. give 10 + 0 + 30 = 40.
     */
    public void back(View view) {
        for (int i = 0; i < allradios.size(); i++) {

            Log.i("SettingResID", "" + allradios.get(i).getCheckedRadioButtonId());

            try {
                // Replaces the stored answer with a new Options built from the checked id; an
                // exception here is ignored, so the scoring below still runs.
                CategoryActivity.quizHelper.getSpecificQuestion(index).get(i).options = new Options(allradios.get(i).getCheckedRadioButtonId());
            } catch (Exception e) {

            }
            switch (allradios.get(i).getCheckedRadioButtonId()) {
                case R.id.radio_no:
                    progress += 0;
                    CategoryActivity.quizHelper.getQuestions().get(index).get(i).options.reID = R.id.radio_no;

                    break;
                case R.id.radio_na:
                    // Reads the weight that addQuestion stored under this tag key; n.a. scores the
                    // same as yes.
                    progress += (int) allradios.get(i).getTag(R.mipmap.ic_launcher);
                    CategoryActivity.quizHelper.getQuestions().get(index).get(i).options.reID = R.id.radio_na;

                    break;
                case R.id.radio_yes:
                    progress += (int) allradios.get(i).getTag(R.mipmap.ic_launcher);
                    CategoryActivity.quizHelper.getQuestions().get(index).get(i).options.reID = R.id.radio_yes;
                    break;
            }
        }

        // Category 7 is the only one whose sub-answers count: each of the first two adds its fixed
        // weight (we1 and we2, 30 by default) unless it is no. For example, 40 from the main rows
        // with sub1 yes and sub2 no gives 40 + 30 = 70.
        if (index == 7) {
            if (MainActivity.sub1 != R.id.radio_no) {
                progress += MainActivity.we1;
            }
            if (MainActivity.sub2 != R.id.radio_no) {
                progress += MainActivity.we2;
            }

        }


        // Posts this screen's allradios list itself, not a copy.
        EventBus.getDefault().post(new QuizEvent(progress, index, allradios));


        finish();
    }

    public void addQuestion(LinearLayout answers_view) {
        for (int i = 0; i < quizes.size(); i++) {
            LayoutInflater inflater =
                    (LayoutInflater) this
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The row is inflated without a parent; it gets its layout params when answers_view
            // adds it.
            View answerLayout = inflater.inflate(R.layout.answer_item, null);


            TextView question_content = (TextView) answerLayout.findViewById(R.id.question_content);
            TextView question_no = (TextView) answerLayout.findViewById(R.id.question_no);
            final RadioGroup radioGroup = (RadioGroup) answerLayout.findViewById(R.id.radioGroup);
            // The weight rides on the group under the resource-id key R.mipmap.ic_launcher, which
            // back reads; a keyed setTag needs a resource id as its key.
            radioGroup.setTag(R.mipmap.ic_launcher, quizes.get(i).getWeight());
            // Only top-level groups are added, so the index in allradios stays equal to the
            // question index that back relies on.
            allradios.add(radioGroup);


            RadioButton yes = (RadioButton) answerLayout.findViewById(R.id.radio_yes);
            RadioButton no = (RadioButton) answerLayout.findViewById(R.id.radio_no);
            RadioButton na = (RadioButton) answerLayout.findViewById(R.id.radio_na);
            // Restores the stored answer; an id other than the three buttons, such as -1, leaves
            // the row unchecked.
            switch (quizes.get(i).options.reID) {
                case R.id.radio_yes:
                    yes.setChecked(true);
                    break;
                case R.id.radio_no:
                    no.setChecked(true);
                    break;
                case R.id.radio_na:
                    na.setChecked(true);
                    break;
            }


            // The listener does nothing, because top-level answers are read from the groups only
            // when back runs.
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {


                }
            });

            question_content.setText(quizes.get(i).getQuestion());
            question_no.setText("" + (i + 1));
            answers_view.addView(answerLayout);
            // Sub-question rows are inserted directly after their parent and are numbered from the
            // parent's 1-based number.
            if (quizes.get(i).subquiz != null && quizes.get(i).subquiz.size() > 0)
                addSubQuiz(answers_view, quizes.get(i).subquiz, i + 1);
        }


    }

    /**
     * Builds indented rows for one parent's sub-questions. Their groups stay out of allradios.
     * Instead, the listener copies the choice on the first sub-question into MainActivity.sub1 and
     * the choice on the second into sub2. These static values outlive this activity and feed
     * back's category-7 scoring, while rows past the second keep no answer.
     */
    public void addSubQuiz(LinearLayout answers_view, ArrayList<Quiz> subquizes, int parentNo) {
        for (int i = 0; i < subquizes.size(); i++) {
            LayoutInflater inflater =
                    (LayoutInflater) this
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View answerLayout = inflater.inflate(R.layout.answer_item, null);


            TextView question_content = (TextView) answerLayout.findViewById(R.id.question_content);
            TextView question_no = (TextView) answerLayout.findViewById(R.id.question_no);
            final RadioGroup radioGroup = (RadioGroup) answerLayout.findViewById(R.id.radioGroup);
            radioGroup.setTag(R.mipmap.ic_launcher, subquizes.get(i).getWeight());


            // Final copy of i, so the listener knows which sub-question it belongs to.
            final int pos = i;
            Log.i("Sub1 = ", MainActivity.sub1 + " , Sub2 = " + MainActivity.sub2);
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                    if (pos == 0)
                        switch (i) {
                            case R.id.radio_yes:
                                MainActivity.sub1 = R.id.radio_yes;
                                Log.i("Sub1 set= ", "" + MainActivity.sub1);
                                break;
                            case R.id.radio_no:
                                MainActivity.sub1 = R.id.radio_no;
                                Log.i("Sub1 set= ", "" + MainActivity.sub1);
                                break;
                            case R.id.radio_na:
                                MainActivity.sub1 = R.id.radio_na;
                                Log.i("Sub1 set= ", "" + MainActivity.sub1);
                                break;

                        }

                    if (pos == 1)
                        switch (i) {
                            case R.id.radio_yes:
                                MainActivity.sub2 = R.id.radio_yes;
                                Log.i("Sub2 set= ", "" + MainActivity.sub2);
                                break;
                            case R.id.radio_no:
                                MainActivity.sub2 = R.id.radio_no;
                                Log.i("Sub2 set= ", "" + MainActivity.sub2);
                                break;
                            case R.id.radio_na:
                                MainActivity.sub2 = R.id.radio_na;
                                Log.i("Sub2 set= ", "" + MainActivity.sub2);
                                break;
                        }

                }


            });


            RadioButton yes = (RadioButton) answerLayout.findViewById(R.id.radio_yes);
            RadioButton no = (RadioButton) answerLayout.findViewById(R.id.radio_no);
            RadioButton na = (RadioButton) answerLayout.findViewById(R.id.radio_na);



            // Restores the row from sub1 or sub2; because the listener is already set, setChecked
            // fires it and it writes the same value back.
            if (i == 0) {
                switch (MainActivity.sub1) {
                    case R.id.radio_yes:
                        yes.setChecked(true);
                        break;
                    case R.id.radio_no:
                        no.setChecked(true);
                        break;
                    case R.id.radio_na:
                        na.setChecked(true);
                        break;
                }
            }

            if (i == 1) {
                switch (MainActivity.sub2) {
                    case R.id.radio_yes:
                        yes.setChecked(true);
                        break;
                    case R.id.radio_no:
                        no.setChecked(true);
                        break;
                    case R.id.radio_na:
                        na.setChecked(true);
                        break;
                }
            }

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A left margin of 100 pixels indents sub-questions under their parent.
            layoutParams.setMargins(100, 0, 0, 0);
            answerLayout.setLayoutParams(layoutParams);

            Log.i("sub", subquizes.get(i).getQuestion());

            question_content.setText(subquizes.get(i).getQuestion());
            // Gives numbers like "1a" and "1b": the parent's number, then the sub-question's letter.
            question_no.setText(parentNo + alphabets[i]);
            answers_view.addView(answerLayout);


        }
    }

    /**
     * Left empty, so the back key does nothing here; the screen closes only through back, which
     * posts the score first.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Fills the answers_view container once, from onCreate, after quizes has been loaded.
     */
    private void setUpQuizesLayout() {
        Log.i("TotalQuestions", "" + quizes.size());
        LinearLayout answers_view = (LinearLayout) findViewById(R.id.answers_view);
        addQuestion(answers_view);

    }
}

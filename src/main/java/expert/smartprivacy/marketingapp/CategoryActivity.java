package expert.smartprivacy.marketingapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The category overview: a tile per category with its score. A tap opens AnswersActivity, and the
 * QuizEvent it posts on closing sets that tile's score.
 */
public class CategoryActivity extends AppCompatActivity {

    /**
     * The one copy of the questions and their stored answers, kept while the app runs.
     */
    public static QuizHelper quizHelper = new QuizHelper();
    CategoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_category);

        adapter = new CategoryAdapter(this);
        GridView grid = (GridView) findViewById(R.id.grid);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(CategoryActivity.this, AnswersActivity.class);
                // The same position goes out as "index", so the QuizEvent that comes back can name
                // this tile in nPercentages.
                intent.putExtra("catname", adapter.nNames[position]);
                intent.putExtra("index", position);
                startActivityForResult(intent, AnswersActivity.REQUEST_CODE);
            }
        });

        // Registered until onDestroy, so the event posted while AnswersActivity covers this
        // screen is received.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onQuizEvent(QuizEvent event) {
        // event.index must be a tile position, or this throws ArrayIndexOutOfBoundsException.
        // EventBus runs this on the posting thread by default, so the adapter is only updated on
        // the main thread if the event is posted there.
        adapter.nPercentages[event.index] = event.progress;
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // The default bus holds a reference to every registered subscriber, so a destroyed screen
        // left registered would keep receiving events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}

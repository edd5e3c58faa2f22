package expert.smartprivacy.marketingapp;

import android.widget.RadioGroup;

import java.util.ArrayList;

/**
 * Carries a category's score, its index and the answers screen's radio-group list to EventBus subscribers.
 */
public class QuizEvent {


    int index, progress;
    ArrayList<RadioGroup> allradios;

    QuizEvent(int progress, int index, ArrayList<RadioGroup> allradios) {
        this.progress = progress;
        this.index = index;
        this.allradios = allradios;
    }
}

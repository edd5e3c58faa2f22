/*
 * Models one weighted question with its saved answer and optional sub-questions, which
 * AnswersActivity draws as indented rows. The no-argument constructor starts the answer at
 * radio_no. The two-argument constructor sets the weight and text and leaves options and subquiz
 * null.
 */
package expert.smartprivacy.marketingapp;

import java.util.ArrayList;

public class Quiz {

    int weight;
    String question;
    Options options;
    ArrayList<Quiz> subquiz;

    Quiz (int weight,String question)
    {
        this.weight=weight;
        this.question=question;

    }

    public Quiz()
    {
        options = new Options(R.id.radio_no);
    }
    public Options getOptions() {
        return options;
    }

    public void setOptions(Options options) {
        this.options = options;
    }

    public void setSubquiz(ArrayList<Quiz> subquiz) {
        this.subquiz = subquiz;
    }

    public ArrayList<Quiz> getSubquiz() {
        return subquiz;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getQuestion() {
        return question;
    }

    public int getWeight() {
        return weight;
    }

    public void setQuestion(String question) {
        this.question = question;
    }




}

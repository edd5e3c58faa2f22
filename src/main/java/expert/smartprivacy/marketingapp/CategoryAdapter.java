/*
 * Supplies twelve category cells, each a donut ring with a percentage label and a title. A cell's
 * unfinished and finished strokes take the colours at its position in mColors and fColors, and its
 * progress and label come from nPercentages and nNames. The arrays are parallel by position, so a
 * score written into nPercentages shows in the next getView for that position.
 */
package expert.smartprivacy.marketingapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.DonutProgress;

public class CategoryAdapter extends BaseAdapter {

    private Context mContext;
    LayoutInflater inflater;


    public CategoryAdapter(Context c) {
        mContext = c;
        inflater = (LayoutInflater) c.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

    }

    public static int[] selectedPositions = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1};

    public String[] nNames = {"AWARENESS", "DATA MAP", "NOTICES", "RIGHTS", "DSAR", "LEGAL BASIS", "CONSENT", "CHILDREN", "DATA BREACHES", "PBD & PIA", "DPO", "INTERNATIONAL"};

    /**
     * Percent per category, starting at 0; it is shown both as ring progress and as the "N%"
     * label.
     */
    public int[] nPercentages = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};


    public Integer[] mColors = {
            R.color.mcolor1,
            R.color.mcolor2,
            R.color.mcolor3,
            R.color.mcolor4,
            R.color.mcolor5,
            R.color.mcolor6,
            R.color.mcolor7,
            R.color.mcolor8,
            R.color.mcolor9,
            R.color.mcolor10,
            R.color.mcolor11,
            R.color.mcolor12
    };


    public Integer[] fColors = {
            R.color.fcolor1,
            R.color.fcolor2,
            R.color.fcolor3,
            R.color.fcolor4,
            R.color.fcolor5,
            R.color.fcolor6,
            R.color.fcolor7,
            R.color.fcolor8,
            R.color.fcolor9,
            R.color.fcolor10,
            R.color.fcolor11,
            R.color.fcolor12
    };


    /**
     * The count follows nNames, so mColors, fColors and nPercentages each need an entry at every
     * name's position, or getView throws ArrayIndexOutOfBoundsException.
     */
    public int getCount() {
        return nNames.length;
    }

    public Object getItem(int position) {
        return nNames[position];
    }

    /**
     * Every item reports id 0.
     */
    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {


        View view = inflater.inflate(R.layout.item, parent, false);


        FrameLayout circle_view = (FrameLayout) view.findViewById(R.id.circle_view);

        DonutProgress donut_progress = (DonutProgress) circle_view.findViewById(R.id.donut_progress);
        // getColor turns each colour resource id into an ARGB value for the stroke.
        donut_progress.setUnfinishedStrokeColor(mContext.getResources().getColor(mColors[position]));
        donut_progress.setFinishedStrokeColor(mContext.getResources().getColor(fColors[position]));
        donut_progress.setProgress(nPercentages[position]);


        TextView title_lable = (TextView) circle_view.findViewById(R.id.title_lable);
        TextView percent_lable = (TextView) circle_view.findViewById(R.id.percent_lable);

        percent_lable.setText(nPercentages[position] + "%");
        title_lable.setText(nNames[position]);

        return view;
    }


}

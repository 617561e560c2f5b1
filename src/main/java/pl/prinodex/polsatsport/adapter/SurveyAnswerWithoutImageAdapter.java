/*
 * Feeds a list with one row for each survey answer, showing its text and a radio-button image that
 * is on for the answer whose selected flag is set. setListData swaps the array, and rows show new
 * data or flags only when the list redraws.
 */
package pl.prinodex.polsatsport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import pl.prinodex.polsatnews.databinding.ItemSurveyWithoutImageBinding;
import pl.prinodex.polsatsport.data.survey.Answers;

/**
 * The answers of a survey without pictures, one a row, each with a mark that shows whether it is
 * the one chosen.
 */
public class SurveyAnswerWithoutImageAdapter extends BaseAdapter {

    private final Context mContext;
    private Answers[] mAnswers;

    public SurveyAnswerWithoutImageAdapter(Context context, Answers[] answers) {
        mContext = context;
        mAnswers = answers;
    }

    public void setListData(Answers[] answers) {
        mAnswers = answers;
    }

    @Override
    public int getCount() {
        // A null array gives no rows.
        return mAnswers == null ? 0 : mAnswers.length;
    }

    @Override
    public Object getItem(int position) {
        return mAnswers[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemSurveyWithoutImageBinding binding = convertView == null
                ? ItemSurveyWithoutImageBinding.inflate(LayoutInflater.from(mContext), parent, false)
                : ItemSurveyWithoutImageBinding.bind(convertView);
        Answers answer = mAnswers[position];
        binding.name.setText(answer.getText());
        // Both states use platform radio-button drawables, so each rebind sets the image and a
        // recycled row never keeps the old mark.
        binding.img.setImageResource(answer.selected ? android.R.drawable.radiobutton_on_background : android.R.drawable.radiobutton_off_background);
        return binding.getRoot();
    }
}

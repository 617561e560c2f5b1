/*
 * Feeds a grid with one cell for each survey answer, showing its picture and its text, and giving
 * the selected answer a primary-colour background. The array can be swapped through setListData.
 * The adapter reads each answer's selected flag at draw time, so changing the flags and redrawing
 * updates the frame.
 */
package pl.prinodex.polsatsport.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatnews.databinding.ItemSurveyWithImageBinding;
import pl.prinodex.polsatsport.data.survey.Answers;
import pl.prinodex.polsatsport.utils.Common;

/**
 * The answers of a survey with pictures, for its grid: picture and name, the chosen one framed in
 * the app's colour.
 */
public class SurveyAnswerWithImageAdapter extends BaseAdapter {

    private final Context mContext;
    private Answers[] mAnswers;

    public SurveyAnswerWithImageAdapter(Context context, Answers[] answers) {
        mContext = context;
        mAnswers = answers;
    }

    /**
     * Only the reference changes; the grid shows the new array after the caller asks it to redraw.
     */
    public void setListData(Answers[] answers) {
        mAnswers = answers;
    }

    @Override
    public int getCount() {
        // A null array gives an empty grid instead of an exception.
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
        ItemSurveyWithImageBinding binding = convertView == null
                ? ItemSurveyWithImageBinding.inflate(LayoutInflater.from(mContext), parent, false)
                : ItemSurveyWithImageBinding.bind(convertView);
        Answers answer = mAnswers[position];
        binding.name.setText(answer.getText());
        // the tag keeps the picture shown, so redrawing the grid does not load it again
        if (binding.img.getTag() == null || !binding.img.getTag().equals(answer.getImg())) {
            ImageLoader.getInstance().displayImage(answer.getImg(), binding.img, Common.normalDisplayImageOptions);
            binding.img.setTag(answer.getImg());
        }
        // Every cell sets its background, so a recycled cell that was selected does not keep its
        // frame.
        binding.getRoot().setBackgroundColor(answer.selected ? mContext.getResources().getColor(R.color.colorPrimary) : Color.TRANSPARENT);
        return binding.getRoot();
    }
}

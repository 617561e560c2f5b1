package pl.prinodex.polsatsport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import pl.prinodex.polsatnews.databinding.ItemSurveyResultBinding;
import pl.prinodex.polsatsport.data.survey.Answers;
import pl.prinodex.polsatsport.data.survey.Results;

/**
 * The results of a survey: each answer with the share of the votes it got, as a bar and in per
 * cent. A result belongs to the answer of the same question id.
 */
public class SurveyResultAdapter extends BaseAdapter {

    private final Context mContext;
    private Results[] mResults;
    private Answers[] mAnswers;

    public SurveyResultAdapter(Context context, Results[] results, Answers[] answers) {
        mContext = context;
        setListData(results, answers);
    }

    public void setListData(Results[] results, Answers[] answers) {
        mResults = results;
        mAnswers = answers;
    }

    @Override
    public int getCount() {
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

    /**
     * The share of an answer in per cent, 0 when the results do not name it.
     */
    private int getPercentage(Answers answer) {
        if (mResults != null) {
            for (Results result : mResults) {
                if (result.getQuestionId() != null && result.getQuestionId().equals(answer.getQuestionId())) {
                    try {
                        return Math.round(Float.parseFloat(result.getPercentage()));
                    } catch (NumberFormatException | NullPointerException e) {
                        return 0;
                    }
                }
            }
        }
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemSurveyResultBinding binding = convertView == null
                ? ItemSurveyResultBinding.inflate(LayoutInflater.from(mContext), parent, false)
                : ItemSurveyResultBinding.bind(convertView);
        Answers answer = mAnswers[position];
        int percentage = getPercentage(answer);
        binding.tvName.setText(answer.getText());
        binding.tvPercent.setText(percentage + "%");
        binding.progressBar.setIndeterminate(false);
        binding.progressBar.setMax(100);
        binding.progressBar.setProgress(percentage);
        return binding.getRoot();
    }
}

/*
 * A base RecyclerView adapter for a news feed that loads more items on scroll. It keeps the rows
 * in newsList, creates holders for commentary rows, thematic-box rows and the loading row, and
 * offers targeted refresh helpers for dual-screen highlighting, the survey row, text size and ad
 * banners. Row holders extend the inner ViewHolder, which binds its views through ButterKnife and
 * hands each bindNews call to the subclass's bindNewsToView. SurveyViewHolder is a separate static
 * holder: it shows one of four layouts per survey, reuses its list adapters across binds, and caps
 * list height on tablets. The list mutators never notify the adapter, so callers must.
 */
package pl.prinodex.polsatsport.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sa90.infiniterecyclerview.InfiniteAdapter;
import com.sa90.infiniterecyclerview.InfiniteRecyclerView;
import com.vn.fa.font.FontAutoScale;
import com.vn.fa.font.FontManager;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.audience.AudienceReporter;
import pl.prinodex.polsatsport.base.BaseActivity;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.newsfeed.News;
import pl.prinodex.polsatsport.data.newsfeed.SmallNews;
import pl.prinodex.polsatsport.data.survey.Answers;
import pl.prinodex.polsatsport.data.survey.Survey;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.fragment.CommentContainerFragment;
import pl.prinodex.polsatsport.player.ReportingSystems.GemiusReport;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.Utility;

/**
 * Only commentary and thematic-box holders are created here. getViewType, used by
 * notifySurveyChanged, is not defined in this class.
 */
abstract public class NewsAdapter extends InfiniteAdapter<RecyclerView.ViewHolder> {

    private static final String TAG = "NewsAdapter";

    /**
     * Used for time formatting, layout managers and Gemius reporting. isDualScreenShowing is true
     * only when this is a BaseActivity.
     */
    public Context context;
    public BaseFragment fragment;
    /**
     * Passed into each thematic box's inner adapter when that box is bound. It stays null until
     * setOnItemClickListener is called.
     */
    public OnNewsItemClickListener itemClickListener = null;
    /**
     * Typed as Object, so the dual-screen scans skip entries that are not News. An index in this
     * list is used directly as the adapter position in notifyItemChanged.
     */
    public List<Object> newsList = new ArrayList<>();
    public boolean needHideCategoryTitle;
    public PolsatDualScreenHelper dualScreenHelper;


    private boolean mUseTabletScreen;

    public NewsAdapter(Context context) {
        this.context = context;
        dualScreenHelper = PolsatDualScreenHelper.getInstance();
    }

    /**
     * The instanceof test runs first, so the cast is reached only for a BaseActivity. The row
     * counts as showing when dual screen runs for this activity or is retained by the helper, and
     * the helper's current id equals newsId.
     */
    public boolean isDualScreenShowing(String newsId) {
        return (context instanceof BaseActivity) && (PolsatDualScreenHelper.isRunningDualScreen((BaseActivity) context) || dualScreenHelper.isRetainDualScreen()) && dualScreenHelper.getCurrentDataId().equals(newsId);
    }

    /**
     * Chooses the helper's current id when the flag is true and its previous id otherwise. It then
     * refreshes the first News whose small news id matches and returns. For example, with rows [a,
     * b], flag false and previous id b, only position 1 is refreshed.
     */
    public void clearNewsChangedInDualScreen(boolean isCheckCurrentDualScreenId) {
        final String dualScreenId = isCheckCurrentDualScreenId ? dualScreenHelper.getCurrentDataId() : dualScreenHelper.getPreviousDataId();
        for (int i = 0; i < newsList.size(); i++) {
            Object newsObject = newsList.get(i);
            if (newsObject instanceof News) {
                News news = (News) newsObject;
                SmallNews smallNews = news.getSmall_news();
                if (dualScreenId != null && smallNews != null && dualScreenId.equals(smallNews.getNews_id())) {
                    notifyItemChanged(i);
                    return;
                }
            }
        }

        // Reached when the id is null or no row matches. Row 0 is refreshed instead.
        notifyItemChanged(0);
    }

    /**
     * Unlike clearNewsChangedInDualScreen, this scans the whole list with no early exit, so if
     * several rows share an id the last one wins. For example, old id at 2 and new id at 5 refresh
     * rows 0, 2 and 5. When both ids sit at the same position, that row is notified twice.
     */
    public void onNewsChangedInDualScreen(String currentDualScreenId) {
        String oldDualScreenId = dualScreenHelper.getPreviousDataId();

        int oldPosition = -1, currentPosition = -1;
        for (int i = 0; i < newsList.size(); i++) {
            Object newsObject = newsList.get(i);
            if (newsObject instanceof News) {
                News news = (News) newsObject;
                SmallNews smallNews = news.getSmall_news();

                if (oldDualScreenId != null && smallNews != null && oldDualScreenId.equals(smallNews.getNews_id())) {
                    oldPosition = i;
                }
                if (currentDualScreenId != null && smallNews != null && currentDualScreenId.equals(smallNews.getNews_id())) {
                    currentPosition = i;
                }
            }
        }

        String logMessage = "onNewsChangedInDualScreen: " + oldPosition + " -> " + currentPosition;

        notifyItemChanged(0);
        if (oldPosition != -1) {
            notifyItemChanged(oldPosition);
        }
        if (currentPosition != -1) {
            notifyItemChanged(currentPosition);
        }
    }

    /**
     * Reports the number of data rows in newsList to InfiniteAdapter.
     */
    @Override
    public int getCount() {
        return newsList.size();
    }

    /**
     * Appends without notifying, so the caller must call notify for the new range.
     */
    public void addListNews(List<News> listNews) {
        newsList.addAll(listNews);
    }

    /**
     * Replaces the contents of the same list object, again without notifying.
     */
    public void setListNews(List<News> listNews) {
        newsList.clear();
        newsList.addAll(listNews);
    }

    public int getSize() {
        return newsList.size();
    }

    public boolean isUseTabletScreen() {
        return mUseTabletScreen;
    }

    public void setUseTabletScreen(boolean useTabletScreen) {
        String logMessage = "setUseTabletScreen: " + useTabletScreen;
        this.mUseTabletScreen = useTabletScreen;
    }

    /**
     * Refreshes only the first position whose type is TYPE_SURVEY. Any later survey rows are not
     * refreshed.
     */
    public void notifySurveyChanged() {
        for (int i = 0; i < newsList.size(); i++) {
            if (getViewType(i) == ItemDisplayType.TYPE_SURVEY) {
                notifyItemChanged(i);
                break;
            }
        }
    }

    public void setOnItemClickListener(OnNewsItemClickListener listener) {
        itemClickListener = listener;
    }

    public boolean isNeedHideCategoryTitle() {
        return needHideCategoryTitle;
    }

    public void setNeedHideCategoryTitle(boolean needHideCategoryTitle) {
        this.needHideCategoryTitle = needHideCategoryTitle;
    }

    /**
     * The layout is inflated against parent so it takes the parent's layout params, but it is not
     * attached, because RecyclerView attaches holders itself. Any view type other than these two
     * gets null from this method.
     */
    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case ItemDisplayType.TYPE_COMMENTARY: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_type_commentary, parent, false);
                return new ItemTypeCommentary(view);
            }

            case ItemDisplayType.TYPE_THEMATIC_BOX: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_type_thematic_box, parent, false);
                return new ItemTypeThematicBox(view);
            }
        }
        return null;
    }

    /**
     * InfiniteAdapter asks for this holder for the row it shows while more items load. The holder
     * binds no data.
     */
    @Override
    public RecyclerView.ViewHolder getLoadingViewHolder(ViewGroup viewGroup) {
        LayoutInflater li = (LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = li.inflate(R.layout.progress_list_view, viewGroup, false);
        return new LoadingViewHolder(view);
    }

    /**
     * Empties the list without notifying the adapter.
     */
    public void clearAll() {
        newsList.clear();
    }


    /**
     * Notifies every position up to getItemCount one by one. Rebinding then runs FontManager.bind
     * again in each holder's bind method.
     */
    public void notifyTextSizeChanged() {
        for (int i = 0; i < getItemCount(); i++) {
            notifyItemChanged(i);
        }
    }

    /**
     * The four banner cases fall through into one block, so any banner position is refreshed, and
     * other rows are left alone. This uses getItemViewType, not getViewType.
     */
    public void notifyAdViewChange() {
        for (int i = 0; i < getItemCount(); i++) {
            int viewType = getItemViewType(i);
            switch (viewType) {
                case ItemDisplayType.TYPE_AD_BANNER_S1:
                case ItemDisplayType.TYPE_AD_BANNER_S2:
                case ItemDisplayType.TYPE_AD_BANNER_S3:
                case ItemDisplayType.TYPE_AD_BANNER_S4: {
                    notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Positive values are row types. TYPE_NONE and TYPE_NOT_SET are negative, so they never equal
     * a row type.
     */
    public interface ItemDisplayType {
        int TYPE_NONE = -1000;
        int TYPE_NOT_SET = -2000;
        int TYPE_NEWS_SMALL = 1;
        int TYPE_NEWS_BIG = 2;
        int TYPE_COMMENTARY = 3;
        int TYPE_THEMATIC_BOX = 4;
        int TYPE_SLIDER = 5;
        int TYPE_SURVEY = 6;
        int TYPE_AD_BANNER_S1 = 7;
        int TYPE_AD_BANNER_S2 = 8;
        int TYPE_AD_BANNER_S3 = 9;
        int TYPE_AD_BANNER_S4 = 10;
        int TYPE_NEWS_SMALL_AD = 11;
    }

    /**
     * onNewsClick is handed to the thematic-box adapters. onVote is called by SurveyViewHolder
     * with the survey and the chosen answer.
     */
    public interface OnNewsItemClickListener {
        void onNewsClick(View view, News news);

        void onVote(Survey survey, Answers result);
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    abstract public class ViewHolder extends RecyclerView.ViewHolder {
        public News currentNews;
        public int position;


        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife binds by the runtime class of this, so a subclass's fields are set here,
            // before its own constructor body runs. A field initializer on a @BindView field would
            // run after this and overwrite the bound view.
            ButterKnife.bind(this, itemView);
        }

        /**
         * currentNews is set before bindNewsToView runs, so the subclass can read it during
         * rendering.
         */
        public void bindNews(News news) {
            currentNews = news;
            bindNewsToView(news);
        }


        abstract public void bindNewsToView(News news);
    }

    /**
     * news.getCommentary() is dereferenced without a null check, so this holder needs News objects
     * that carry a commentary.
     */
    public class ItemTypeCommentary extends ViewHolder {
        @BindView(R.id.itemNewsType3Title)
        @FontAutoScale
        public TextView txtTitle;

        @BindView(R.id.itemNewsType3Des)
        @FontAutoScale
        public TextView txtDes;

        @BindView(R.id.itemNewsType3UserName)
        @FontAutoScale
        public TextView txtUserName;

        @BindView(R.id.itemNewsType3UserAvatar)
        public ImageView imgAvatar;

        @BindView(R.id.txtTime)
        @FontAutoScale
        public TextView txtTime;


        public ItemTypeCommentary(View itemView) {
            super(itemView);
        }

        @Override
        public void bindNewsToView(final News news) {
            // Called on each bind, so a recycled holder picks up the current font settings.
            FontManager.bind(this);
            txtTitle.setText(news.getCommentary().getTitle());
            txtDes.setText(news.getCommentary().getDesc_short());
            txtUserName.setText(news.getCommentary().getAuthor_name());
            // The timestamp is turned into display text by Utility using the adapter's context.
            txtTime.setText(Utility.getDisplayTimeFromTimeStamp(context, news.getCommentary().getTs()));

            // The plain picture: the CircleImageView rounds it itself, copying the drawable into a
            // bitmap of the drawable's size, which the loader's round drawable does not have.
            ImageLoader.getInstance().displayImage(news.getCommentary().getAuthor_photo_url(), imgAvatar, Common.normalDisplayImageOptions);

            // The listener is replaced on every bind and captures this call's news. A recycled
            // holder therefore opens the commentary it currently shows.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The commentary is passed as a parcelable argument with PARAM_TYPE 0. The
                    // fragment is shown through the MainActivity singleton.
                    Fragment fragment = new CommentContainerFragment();
                    Bundle args = new Bundle();
                    args.putInt("PARAM_TYPE", 0);
                    args.putParcelable("PARAM_COMMENT_ITEM", news.getCommentary());
                    fragment.setArguments(args);
                    MainActivity.getInstance().pushFragment(fragment, true, true, false);
                    // After navigation, a Gemius audience event is sent with the comment category
                    // string, followed by a partial page view event.
                    String category = PolsatApplication.getAppContext().getResources().getString(R.string.gemius_prism_category_comment);
                    GemiusReport.getInstance(context).audienceExtra(context, "Interfejs/Przegl\u0105danie", category);
                    // AudienceReporter
                    AudienceReporter.getInstance().sendEventPartialPageView();
                }
            });

        }
    }

    /**
     * Shows a box title over a horizontal list of the box's items.
     */
    public class ItemTypeThematicBox extends ViewHolder {

        @BindView(R.id.txtTitle)
        @FontAutoScale
        public TextView txtTitle;

        @BindView(R.id.listItems)
        public InfiniteRecyclerView listItems;

        public ItemTypeThematicBox(View itemView) {
            super(itemView);
        }

        @Override
        public void bindNewsToView(News news) {
            FontManager.bind(this);
            txtTitle.setText(news.getThematic_box().getTitle());

            // This local newsList shadows the adapter field of the same name, so within this
            // method newsList means the box's item array.
            News[] newsList = news.getThematic_box().getItems();

            // A new layout manager and adapter are created on every bind, so scroll position
            // inside the box is not kept across rebinds.
            LinearLayoutManager lm = new LinearLayoutManager(context);
            lm.setOrientation(LinearLayoutManager.HORIZONTAL);
            listItems.setLayoutManager(lm);

            ThematicBoxAdapter adapter = new ThematicBoxAdapter(newsList);
            // The listener is read at bind time. Setting a new listener later reaches a box only
            // after it is bound again.
            adapter.setOnNewsItemClickListener(itemClickListener);
            listItems.setAdapter(adapter);
        }
    }

    /**
     * Being static, this holder cannot see adapter fields, so context and the click listener come
     * in through the constructor. Its views are bound by its own ButterKnife.bind call.
     */
    public static class SurveyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_question)
        @FontAutoScale
        public TextView tvQuestion;

        @BindView(R.id.team1Logo)
        public ImageView team1Logo;

        @BindView(R.id.team1Name)
        @FontAutoScale
        public TextView team1Name;

        @BindView(R.id.team1Button)
        @FontAutoScale
        public Button team1Button;

        @BindView(R.id.team2Logo)
        public ImageView team2Logo;

        @BindView(R.id.team2Name)
        @FontAutoScale
        public TextView team2Name;

        @BindView(R.id.team2Button)
        @FontAutoScale
        public Button team2Button;

        @BindView(R.id.grid_view_image)
        public GridView gridViewImage;

        @BindView(R.id.list_view_no_image)
        public ListView listViewNoImage;

        @BindView(R.id.list_view_result)
        public ListView listViewResult;

        @BindView(R.id.submit_image)
        @FontAutoScale
        public Button buttonSubmitImage;

        @BindView(R.id.submit_no_image)
        @FontAutoScale
        public Button buttonSubmitNoImage;

        @BindView(R.id.child0)
        public LinearLayout linearLayout0;

        @BindView(R.id.child1)
        public LinearLayout linearLayout1;

        @BindView(R.id.child2)
        public LinearLayout linearLayout2;

        @BindView(R.id.child3)
        public LinearLayout linearLayout3;

        /**
         * Filled in the order child0 to child3, so setLayout index 0 means two answers with
         * images, 1 many with images, 2 many without images, and 3 results.
         */
        private List<LinearLayout> listLayout = new ArrayList<>();

        private Context mContext;

        private OnNewsItemClickListener onItemClickListener;

        /**
         * Defaults to false and is set from outside. When false, lists are sized to show all rows.
         * When true, checkMaxHeightView may cap them.
         */
        public boolean isTablet;

        public SurveyViewHolder(View itemView, Context context, OnNewsItemClickListener listener) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            mContext = context;
            onItemClickListener = listener;

            listLayout.add(linearLayout0);
            listLayout.add(linearLayout1);
            listLayout.add(linearLayout2);
            listLayout.add(linearLayout3);
        }

        /**
         * If the question is shown but the type matches none of the three cases, setLayout is not
         * called and the previous container visibility stays.
         */
        public void bindToView(final Survey survey) {
            FontManager.bind(this);
            tvQuestion.setText(survey.getQuestion());

            if (survey.isShowQuestion()) {
                switch (survey.getType()) {
                    case TwoWithImage: {
                        setLayout(0);
                        updateViewTwoWithImage(survey);
                        break;
                    }
                    case MultiWithImage: {
                        setLayout(1);
                        updateViewMultiWithImage(survey);
                        break;
                    }
                    case MultiWithoutImage: {
                        setLayout(2);
                        updateViewMultiWithoutImage(survey);
                        break;
                    }
                }
            } else {
                setLayout(3);
                updateViewResult(survey);
            }
        }

        /**
         * Exactly one container becomes VISIBLE and the rest become GONE, so hidden layouts take
         * no space. An index outside 0 to 3 hides all four.
         */
        private void setLayout(int selectedIndex) {
            for (int i = 0; i < listLayout.size(); i++) {
                LinearLayout linearLayout = listLayout.get(i);
                linearLayout.setVisibility(i == selectedIndex ? View.VISIBLE : View.GONE);
            }
        }

        /**
         * While a finger is down, the parent is asked not to intercept, so a height-capped list
         * can scroll inside the scrolling feed. On release, interception is allowed again. The
         * event is then passed to the view's own onTouchEvent and always consumed.
         */
        @SuppressLint("ClickableViewAccessibility")
        private void updateTouchForView(final View viewToChange) {
            viewToChange.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    int action = event.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            view.getParent().requestDisallowInterceptTouchEvent(true);
                            break;
                        case MotionEvent.ACTION_UP:
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }

                    view.onTouchEvent(event);
                    return true;
                }
            });
        }

        /**
         * The first bind creates the adapter. Later binds push new data into the existing adapter
         * and post the notify and resize to the main looper, so they run after the current bind
         * returns.
         */
        private void updateViewResult(final Survey survey) {
            if (listViewResult.getAdapter() == null) {
                SurveyResultAdapter adapter = new SurveyResultAdapter(mContext, survey.getResults(), survey.getAnswers());
                listViewResult.setAdapter(adapter);
                if (!isTablet) {
                    Utility.setListViewHeightBasedOnChildren(listViewResult);
                } else {
                    checkMaxHeightView(adapter, listViewResult, survey.getAnswers().length);
                }
            } else {
                final SurveyResultAdapter adapter = (SurveyResultAdapter) listViewResult.getAdapter();
                adapter.setListData(survey.getResults(), survey.getAnswers());

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                        if (!isTablet) {
                            Utility.setListViewHeightBasedOnChildren(listViewResult);
                        } else {
                            checkMaxHeightView(adapter, listViewResult, survey.getAnswers().length);
                        }
                    }
                });
            }
        }

        /**
         * Estimates the full height by measuring row 0 with an unspecified spec and multiplying by
         * listSize. For example, a 60 px row times 5 rows gives 300 px; with a 250 px maximum the
         * view is capped at 250 and gets the nested touch handling. The adapter must have at least
         * one item, and the view's layout params must be LinearLayout.LayoutParams.
         */
        private void checkMaxHeightView(BaseAdapter adapter, View viewToResize, int listSize) {
            View v = adapter.getView(0, null, (ViewGroup) viewToResize);
            v.measure(0, 0);
            int maxHeight = mContext.getResources().getDimensionPixelSize(R.dimen.survey_max_height);
            if (listSize * v.getMeasuredHeight() > maxHeight) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewToResize.getLayoutParams();
                params.height = maxHeight;
                viewToResize.requestLayout();
                updateTouchForView(viewToResize);
            } else {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewToResize.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                viewToResize.requestLayout();
            }
        }

        /**
         * Needs at least two answers, because indexes 0 and 1 are read directly. Each logo's tag
         * holds the last loaded image URL, so a rebind with the same URL skips reloading.
         */
        private void updateViewTwoWithImage(final Survey survey) {
            team1Name.setText(survey.getAnswers()[0].getText());
            if (team1Logo.getTag() == null || !team1Logo.getTag().equals(survey.getAnswers()[0].getImg())) {
                ImageLoader.getInstance().displayImage(survey.getAnswers()[0].getImg(), team1Logo, Common.normalDisplayImageOptions);
                team1Logo.setTag(survey.getAnswers()[0].getImg());
            }


            // The listener is fetched through the static accessor on each click, and the vote
            // fires only if a listener was given.
            team1Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getItemClickListener(SurveyViewHolder.this) != null) {
                        getItemClickListener(SurveyViewHolder.this).onVote(survey, survey.getAnswers()[0]);
                    }
                }
            });

            team2Name.setText(survey.getAnswers()[1].getText());
            if (team2Logo.getTag() == null || !team2Logo.getTag().equals(survey.getAnswers()[1].getImg())) {
                ImageLoader.getInstance().displayImage(survey.getAnswers()[1].getImg(), team2Logo, Common.normalDisplayImageOptions);
                team2Logo.setTag(survey.getAnswers()[1].getImg());
            }

            team2Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getItemClickListener(SurveyViewHolder.this) != null) {
                        getItemClickListener(SurveyViewHolder.this).onVote(survey, survey.getAnswers()[1]);
                    }
                }
            });

            // Buttons are disabled when the survey is not votable or its status is not 0. With
            // status 0 and showResults not 1, they are enabled only if the user has not voted yet.
            // With showResults equal to 1, the enabled state is left as it was.
            if (survey.votable) {
                if (survey.getStatus() == 0) {
                    if (survey.getShowResults() != 1) {
                        team1Button.setEnabled(!survey.isHasVoted());
                        team2Button.setEnabled(!survey.isHasVoted());
                    }
                } else {
                    team1Button.setEnabled(false);
                    team2Button.setEnabled(false);
                }
            } else {
                team1Button.setEnabled(false);
                team2Button.setEnabled(false);
            }
        }

        /**
         * Uses the same create-or-reuse pattern as updateViewResult for the adapter.
         */
        private void updateViewMultiWithoutImage(final Survey survey) {
            if (listViewNoImage.getAdapter() == null) {
                SurveyAnswerWithoutImageAdapter adapter = new SurveyAnswerWithoutImageAdapter(mContext, survey.getAnswers());
                listViewNoImage.setAdapter(adapter);
                if (!isTablet) {
                    Utility.setListViewHeightBasedOnChildren(listViewNoImage);
                } else {
                    checkMaxHeightView(adapter, listViewNoImage, survey.getAnswers().length);
                }
            } else {
                final SurveyAnswerWithoutImageAdapter surveyAnswerWithoutImageAdapter = (SurveyAnswerWithoutImageAdapter) listViewNoImage.getAdapter();
                surveyAnswerWithoutImageAdapter.setListData(survey.getAnswers());


                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        surveyAnswerWithoutImageAdapter.notifyDataSetChanged();
                        if (!isTablet) {
                            Utility.setListViewHeightBasedOnChildren(listViewNoImage);
                        } else {
                            checkMaxHeightView(surveyAnswerWithoutImageAdapter, listViewNoImage, survey.getAnswers().length);
                        }
                    }
                });
            }

            // Sends one onVote per answer marked selected. The row click handler clears all
            // selections first, so through that path at most one answer is sent. Nothing is sent
            // if none is selected.
            buttonSubmitNoImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (Answers answers : survey.getAnswers()) {
                        if (answers.selected) {
                            if (getItemClickListener(SurveyViewHolder.this) != null) {
                                getItemClickListener(SurveyViewHolder.this).onVote(survey, answers);
                            }
                        }
                    }
                }
            });


            // The selection is kept on the Answers objects of the survey, so it survives rebinds
            // of the same survey. Taps are ignored when the survey is not votable.
            listViewNoImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    if (survey.votable) {
                        Answers answers = (Answers) adapterView.getItemAtPosition(position);
                        survey.deselectAll();
                        answers.selected = true;
                        ((SurveyAnswerWithoutImageAdapter) adapterView.getAdapter()).notifyDataSetChanged();
                    }
                }
            });


            // Uses the same enable rule as the two-answer layout, applied to the single submit
            // button.
            if (survey.votable) {
                if (survey.getStatus() == 0) {
                    if (survey.getShowResults() != 1) {
                        buttonSubmitNoImage.setEnabled(!survey.isHasVoted());
                    }
                } else {
                    buttonSubmitNoImage.setEnabled(false);
                }
            } else {
                buttonSubmitNoImage.setEnabled(false);
            }
        }

        private void updateViewMultiWithImage(final Survey survey) {
            final SurveyAnswerWithImageAdapter adapter;
            if (gridViewImage.getAdapter() == null) {
                adapter = new SurveyAnswerWithImageAdapter(mContext, survey.getAnswers());
                gridViewImage.setAdapter(adapter);
            } else {
                adapter = (SurveyAnswerWithImageAdapter) gridViewImage.getAdapter();
                adapter.setListData(survey.getAnswers());

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            // The estimate treats the answers as rows of three and rounds up: 7 answers give (7 +
            // 2) / 3 = 3 rows. It runs right away, even when the adapter notify has only been
            // posted. Phones get no sizing here.
            if (isTablet) {
                int rowCount = (survey.getAnswers().length + 2) / 3;
                checkMaxHeightView(adapter, gridViewImage, rowCount);
            }

            // Like the list variant, this sends one onVote per selected answer.
            buttonSubmitImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (Answers answers : survey.getAnswers()) {
                        if (answers.selected) {
                            if (getItemClickListener(SurveyViewHolder.this) != null) {
                                getItemClickListener(SurveyViewHolder.this).onVote(survey, answers);
                            }
                        }
                    }
                }
            });

            gridViewImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    if (survey.votable) {
                        Answers answers = (Answers) adapterView.getItemAtPosition(position);
                        survey.deselectAll();
                        answers.selected = true;
                        ((SurveyAnswerWithImageAdapter) adapterView.getAdapter()).notifyDataSetChanged();
                    }
                }
            });

            if (survey.votable) {
                if (survey.getStatus() == 0) {
                    if (survey.getShowResults() != 1) {
                        buttonSubmitImage.setEnabled(!survey.isHasVoted());
                    }
                } else {
                    buttonSubmitImage.setEnabled(false);
                }
            } else {
                buttonSubmitImage.setEnabled(false);
            }
        }

        /**
         * Static accessor used by the click handlers. It returns null when no listener was passed
         * in.
         */
        public static OnNewsItemClickListener getItemClickListener(SurveyViewHolder holder) {
            return holder.onItemClickListener;
        }

        /**
         * Lets code outside the holder apply the same height cap to a view it gives.
         */
        public static void checkMaxHeightViewOf(SurveyViewHolder holder, BaseAdapter adapter, View viewToResize, int listSize) {
            holder.checkMaxHeightView(adapter, viewToResize, listSize);
        }
    }
}

/*
 * Shows a growing list of user-submitted video items in an infinite-scrolling RecyclerView and
 * marks the item open on a second screen. Callers fill the list with setListVideo or addListVideo.
 * onCreateView builds a NormalVideoViewHolder per row, and onBindViewHolder passes the item at
 * that position to bindNewsToView. The dual-screen helper holds current and previous item ids;
 * onNewsChangedInDualScreen and clearNewsChangedInDualScreen map those ids to list positions and
 * request rebinds, so the marker moves. On tablets the constructor installs a span lookup that
 * gives the loading row the full grid width.
 */
package pl.prinodex.polsatsport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sa90.infiniterecyclerview.InfiniteAdapter;
import com.vn.fa.font.FontAutoScale;
import com.vn.fa.font.FontManager;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.base.BaseActivity;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.newsfeed.SmallNews;
import pl.prinodex.polsatsport.data.newsfeed.UserContentFeedItem;
import pl.prinodex.polsatsport.data.newsfeed.UserContentFeedSubItem;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.Utility;

public class UserContentAdapter extends InfiniteAdapter<RecyclerView.ViewHolder> {

    /**
     * Holders use it to format time and author text, and isNewsInDualScreen checks whether it is a
     * BaseActivity.
     */
    public Context context;
    public OnUserContentItemClickListener itemClickListener = null;
    /**
     * This is the live backing list: getCount, binding and every id lookup read it directly.
     */
    public List<UserContentFeedItem> videoList = new ArrayList<>();


    public PolsatDualScreenHelper dualScreenHelper;

    public interface OnUserContentItemClickListener {
        void onVideoClick(View v, UserContentFeedItem item);

        void onShare(View v, UserContentFeedItem item);
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getViewType(int position) {
        // Every position reports type 1, so onCreateView always builds a NormalVideoViewHolder,
        // and isFullSpan never sees type 4 or 5.
        return 1;
    }

    @Override
    public int getCount() {
        return videoList.size();
    }


    @Override
    public RecyclerView.ViewHolder getLoadingViewHolder(final ViewGroup parent) {
        // The loading row inflates a progress layout, and onBindViewHolder skips it because it is
        // not a NormalVideoViewHolder.
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.progress_list_view, parent, false);
        return new LoadingViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_content_feed, parent, false);
        return this.new NormalVideoViewHolder(view);
    }

    public abstract class ViewHolder extends RecyclerView.ViewHolder {

        public int position;
        public UserContentFeedItem currentItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindNews(UserContentFeedItem feedItem) {
            // Keeps the item on the holder and then delegates drawing to the subclass.
            this.currentItem = feedItem;
            bindNewsToView(feedItem);
        }

        public abstract void bindNewsToView(UserContentFeedItem newsFeedItem);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof NormalVideoViewHolder) {
            UserContentFeedItem currentItem = videoList.get(position);
            NormalVideoViewHolder newsHolder = (NormalVideoViewHolder) holder;
            newsHolder.bindNewsToView(currentItem);
        }
    }

    public class NormalVideoViewHolder extends ViewHolder {

        @BindView(R.id.layout_background)
        public View layout_background;

        @BindView(R.id.root)
        public View root;

        @BindView(R.id.button_play)
        public ImageView button_play;

        @BindView(R.id.imgTitle)
        public ImageView imgTitle;

        @BindView(R.id.txtBadgeText)
        @FontAutoScale
        public TextView txtBadgeText;

        @BindView(R.id.txtAuthor)
        @FontAutoScale
        public TextView txtAuthor;

        @BindView(R.id.txtTitle)
        @FontAutoScale
        public TextView txtTitle;

        @BindView(R.id.txtTime)
        @FontAutoScale
        public TextView txtTime;

        @BindView(R.id.button_share)
        public ImageView button_share;

        @BindView(R.id.im_dual_screen)
        public AppCompatImageView imDualScreen;

        public UserContentFeedItem feedItem;

        public NormalVideoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // On tablets the title is fixed at two lines; on phones the layout's own setting
            // stays.
            if (PolsatApplication.getAppContext().isTablet()) {
                txtTitle.setLines(2);
            }

            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both handlers read the holder's feedItem, which each bind replaces, so a tap
                    // reports the item currently shown; itemClickListener must be set before the
                    // first tap.
                    itemClickListener.onVideoClick(root, feedItem);
                }
            });

            button_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onShare(v, feedItem);
                }
            });
        }

        @Override
        public void bindNewsToView(final UserContentFeedItem feedItem) {
            FontManager.bind(this);

            this.feedItem = feedItem;

            // The marker shows only for the item whose id equals the dual-screen helper's current
            // id, under the conditions in isNewsInDualScreen.
            imDualScreen.setVisibility(
                    isNewsInDualScreen(feedItem.getUser_content().getNews_id())
                            ? View.VISIBLE : View.GONE);

            // The image is requested on every bind, with no check of the URL previously loaded.
            ImageLoader.getInstance().displayImage(feedItem.getUser_content().getImage_url(), imgTitle, Common.normalDisplayImageOptions);


            //update badge
            txtTitle.setText(feedItem.getUser_content().getTitle());
            // The badge is hidden for every item in this list, whatever the item carries.
            txtBadgeText.setVisibility(View.GONE);

            //set datetime
            txtTime.setText(Utility.getDisplayTimeFromTimeStamp(context, feedItem.getUser_content().getTs()));

            // The author name fills the placeholder of the title_author string resource.
            txtAuthor.setText(context.getString(R.string.title_author, feedItem.getUser_content().getAuthor()));

            if (feedItem.getUser_content().getPrimary_video()) {
                button_play.setVisibility(View.VISIBLE);
            } else {
                button_play.setVisibility(View.GONE);
            }

            //set background
            layout_background.setBackgroundResource(R.drawable.background_white_gray_normal);
        }

        UserContentAdapter getOuterAdapter() {
            return UserContentAdapter.this;
        }

    }


    /**
     * @return true if the layout manager is set and its span count is 3
     */
    private boolean isHorizontal() {
        // Returns false until updateSpan has stored a grid layout manager, for example on phones,
        // where the constructor skips updateSpan.
        if (mLayoutManager == null) return false;
        return mLayoutManager.getSpanCount() == 3;
    }

    private GridLayoutManager mLayoutManager;

    private boolean isFullSpan(int position) {
        // rows past the list (the loading row) take the full width
        if (position >= videoList.size()) {
            return true;
        }
        int viewType = getViewType(position);
        return viewType == 5 || viewType == 4;
    }

    public void updateSpan(final RecyclerView rv) {
        // The recycler must already hold a GridLayoutManager, or this cast fails.
        mLayoutManager = (GridLayoutManager) rv.getLayoutManager();
        // Example with a span count of 3 and 10 items: positions 0 to 9 take one column each,
        // three per line, and position 10 takes all 3.
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return isFullSpan(position) ? mLayoutManager.getSpanCount() : 1;
            }
        });
    }

    public void addListVideo(List<UserContentFeedItem> listVideo) {
        // Only the list changes; no notify call is made here, so the caller must refresh the view.
        videoList.addAll(listVideo);
    }

    public void setOnItemClickListener(OnUserContentItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public List<UserContentFeedItem> getListVideo() {
        // Returns the live list, not a copy, so changes made through it alter what the adapter
        // shows.
        return videoList;
    }

    public int getVideoIndexFromList(UserContentFeedSubItem newsItem) {
        for (int i = 0; i < videoList.size(); i++) {
            UserContentFeedItem news = videoList.get(i);
            String newsId = news.getUser_content().getNews_id();
            // Ids are compared so that two null ids count as equal, and the first match wins.
            // Example: with ids [a, b, b], searching for b returns 1; no match returns -1.
            if (newsId == null ? newsItem.getNews_id() == null : newsId.equals(newsItem.getNews_id())) {
                return i;
            }
        }
        return -1;
    }

    public void setListVideo(List<UserContentFeedItem> listVideo) {
        videoList.clear();
        // As in addListVideo, nothing is notified, so the caller must refresh the view after
        // replacing the list.
        videoList.addAll(listVideo);
    }

    public void clearAll() {
        videoList.clear();
    }

    public UserContentAdapter(Context context, RecyclerView rv) {
        this.context = context;
        // The helper from getInstance supplies the current and previous dual-screen ids used by
        // the marker and the refresh methods.
        this.dualScreenHelper = PolsatDualScreenHelper.getInstance();
        // On tablets rv must already have a GridLayoutManager, because updateSpan casts it.
        if (PolsatApplication.getAppContext().isTablet()) {
            updateSpan(rv);
        }
    }

    public void notifyTextSizeChanged() {
        // Rebinds every row up to getItemCount, so bindNewsToView, including its FontManager.bind
        // call, runs again for each row.
        int numberOfItems = getItemCount();
        for (int i = 0; i < numberOfItems; i++) {
            notifyItemChanged(i);
        }
    }

    public boolean isNewsInDualScreen(String currentNewsId) {
        // The instanceof test comes first, so the cast runs only on a BaseActivity. The id
        // comparison runs only when dual screen is running or retained.
        boolean result =
                context instanceof BaseActivity
                        && (PolsatDualScreenHelper.isRunningDualScreen((BaseActivity) context) ||
                        dualScreenHelper.isRetainDualScreen())
                        && dualScreenHelper.getCurrentDataId().equals(currentNewsId);
        return result;
    }

    public void onNewsChangedInDualScreen(String dataId) {
        String oldNewsId = dualScreenHelper.getPreviousDataId();
        int oldIndex = -1;
        int newIndex = -1;

        for (int i = 0; i < videoList.size(); i++) {
            UserContentFeedItem feedItem = videoList.get(i);
            SmallNews item = feedItem.getUser_content();
            // There is no break, so if an id appears twice, the last index wins for both the old
            // and the new id.
            if (oldNewsId != null && item != null && oldNewsId.equals(item.getNews_id())) {
                oldIndex = i;
            }
            if (dataId != null && item != null && dataId.equals(item.getNews_id())) {
                newIndex = i;
            }
        }

        // Row 0 is refreshed every time, in addition to the rows of the old and new ids.
        notifyItemChanged(0);
        if (oldIndex != -1) {
            notifyItemChanged(oldIndex);
        }
        if (newIndex != -1) {
            notifyItemChanged(newIndex);
        }
    }

    public void clearNewsChangedInDualScreen(boolean previousNewsId) {
        String dataId;
        // true selects the helper's current id, and false selects its previous id.
        if (previousNewsId) {
            dataId = dualScreenHelper.getCurrentDataId();
        } else {
            dataId = dualScreenHelper.getPreviousDataId();
        }

        int newIndex = -1;
        for (int i = 0; i < videoList.size(); i++) {
            UserContentFeedItem feedItem = videoList.get(i);
            SmallNews item = feedItem.getUser_content();
            if (dataId != null && item != null && dataId.equals(item.getNews_id())) {
                newIndex = i;
                // Stops at the first match, unlike onNewsChangedInDualScreen, which keeps the
                // last.
                break;
            }
        }

        if (newIndex != -1) {
            notifyItemChanged(newIndex);
        } else {
            // With no matching row, or a null id, row 0 is refreshed instead.
            notifyItemChanged(0);
        }
    }


}

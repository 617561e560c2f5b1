/*
 * Feeds a RecyclerView with news notifications through an endless-scroll base adapter. Each row is
 * an ItemHolder showing the category, a formatted date and the short text, bold while unread, plus
 * an icon marking the news currently shown in dual screen. The list is filled by addItem, addItems
 * or setListItems, none of which notify, so callers must trigger refreshes themselves. When the
 * dual-screen news changes, onNewsChangedInDualScreen and clearNewsChangedInDualScreen find the
 * matching rows by news id and request rebinds, which re-run isNewsShownInDualScreen. Row taps
 * reach an optional listener with the position stored at bind time.
 */
package pl.prinodex.polsatsport.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leo.font.lib.binder.FontBinding;
import com.sa90.infiniterecyclerview.InfiniteAdapter;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.base.BaseActivity;
import pl.prinodex.polsatsport.data.NewsNotificationModel;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.utils.DateTimeUtils;

public class ListNotificationAdapter extends InfiniteAdapter<ListNotificationAdapter.ViewHolder> {


    /**
     * Receives the position and model of a tapped row; it is registered through
     * setOnItemClickListener.
     */
    public interface OnNewsItemClickListener {
        void onNewsClick(int position, NewsNotificationModel news);
    }

    /**
     * Backs getCount and is indexed directly by bind position, so adapter positions must match
     * this list.
     */
    private List<NewsNotificationModel> listItems = new ArrayList<>();
    private Context mContext;
    /**
     * Singleton helper holding the current and previous dual-screen data ids used to match rows.
     */
    private PolsatDualScreenHelper mPolsatDualScreenHelper;
    private OnNewsItemClickListener onItemClickListener = null;

    public ListNotificationAdapter(Context context) {
        mContext = context;
        mPolsatDualScreenHelper = PolsatDualScreenHelper.getInstance();
    }

    /**
     * Appends without calling any notify method, so the caller must refresh for the row to appear.
     */
    public void addItem(NewsNotificationModel item) {
        listItems.add(item);
    }

    public void addItems(List<NewsNotificationModel> items) {
        listItems.addAll(items);
    }

    /**
     * Returns true only when the context is a BaseActivity, dual screen is running or retained
     * (minimized), and the helper's current id equals newsId. Any other context always gives
     * false.
     */
    public boolean isNewsShownInDualScreen(final String newsId) {
        boolean res = false;
        if (mContext instanceof BaseActivity) {
            // show in dual screen mode (split screen) OR minimized screen
            if (PolsatDualScreenHelper.isRunningDualScreen(((BaseActivity) mContext)) || mPolsatDualScreenHelper.isRetainDualScreen()) {
                if (PolsatDualScreenHelper.getInstance().getCurrentDataId().equals(newsId)) {
                    res = true;
                }
            }
        }

        return res;
    }

    /**
     * Rebinds the row whose news id matches the helper's current id (true) or previous id (false),
     * so its dual-screen icon follows the helper's state. A null id or no match changes nothing.
     */
    public void clearNewsChangedInDualScreen(boolean currentIDOrPrevious) {
        String dualScreenDataId;
        if (currentIDOrPrevious) { // current
            dualScreenDataId = mPolsatDualScreenHelper.getCurrentDataId();
        } else { // previous
            dualScreenDataId = mPolsatDualScreenHelper.getPreviousDataId();
        }
        for (int i = 0; i < listItems.size(); i++) {
            NewsNotificationModel news = listItems.get(i);
            if (dualScreenDataId != null && news != null) {
                if (dualScreenDataId.equals(news.getNewsId())) {
                    notifyItemChanged(i);
                    // Stops at the first match, so a duplicate id later in the list is not
                    // refreshed.
                    break;
                }
            }
        }
    }

    @Override
    public int getCount() {
        return listItems.size();
    }

    /**
     * Requests a rebind of every row so bindNews re-applies fonts at the new scale. It counts with
     * the base adapter's getItemCount rather than getCount.
     */
    public void notifyTextSizeChanged() {
        for (int i = 0; i < getItemCount(); i++) {
            notifyItemChanged(i);
        }
    }

    @Override
    public RecyclerView.ViewHolder getLoadingViewHolder(ViewGroup parent) {
        View v = ((LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                inflate(R.layout.progress_list_view, parent, false);

        // The progress layout takes up its row's space but is not shown.
        v.setVisibility(View.INVISIBLE);
        return new LoadingViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only content holders are bound; the loading holder falls through. The position indexes
        // listItems directly.
        if (holder instanceof ViewHolder) {
            NewsNotificationModel item = listItems.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bindNews(item);
            // Stored for the click listener, which looks up the model by this position when the
            // row is tapped. It stays stale if rows shift without a rebind.
            viewHolder.position = position;
        }
    }

    @Override
    public ViewHolder onCreateView(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_news_notification, parent, false);
        return new ItemHolder(itemView);
    }

    @Override
    public int getViewType(int position) {
        // Every content row uses the same type, and onCreateView ignores viewType.
        return 1;
    }

    /**
     * Rebinds the rows for the helper's previous id and for currentDataId, so the old row loses
     * the dual-screen icon and the new row gains it. The loop scans the whole list and keeps the
     * last match for each id.
     */
    public void onNewsChangedInDualScreen(String currentDataId) {
        String previousDataId = mPolsatDualScreenHelper.getPreviousDataId();
        int previousPosition = -1;
        int currentPosition = -1;
        for (int i = 0; i < listItems.size(); i++) {
            NewsNotificationModel news = listItems.get(i);
            // get position of previous news
            if (previousDataId != null && news != null) {
                if (previousDataId.equals(news.getNewsId())) {
                    previousPosition = i;
                }
            }
            //get position of current news
            if (currentDataId != null && news != null) {
                if (currentDataId.equals(news.getNewsId())) {
                    currentPosition = i;
                }
            }
        }

        if (previousPosition != -1) {
            notifyItemChanged(previousPosition);
        }

        // Avoids a second notify when both ids sit on the same row: previous and current both at 3
        // give a single notifyItemChanged(3).
        if ((currentPosition != -1) && (currentPosition != previousPosition)) {
            notifyItemChanged(currentPosition);
        }
    }

    /**
     * Copies the references into the adapter's own list, so later changes to the argument list
     * don't affect the rows. No notify is issued.
     */
    public void setListItems(List<NewsNotificationModel> listItems) {
        this.listItems.clear();
        this.listItems.addAll(listItems);
    }

    public void setOnItemClickListener(OnNewsItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Base holder: the constructor binds rootView through ButterKnife, and bindNews applies fonts
     * before delegating to bindNewsToView.
     */
    public abstract class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.root)
        public View rootView;
        public int position;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife binds against the runtime class, so an ItemHolder's text views and icon
            // are also filled before any bind call.
            ButterKnife.bind(this, itemView);
        }

        public void bindNews(NewsNotificationModel newsNotification) {
            FontBinding.bind(this);
            bindNewsToView(newsNotification);
        }

        public abstract void bindNewsToView(NewsNotificationModel newsNotificationToBind);
    }

    public class ItemHolder extends ViewHolder {

        @BindView(R.id.txtActor)
        public TextView txtActor;
        @BindView(R.id.txtTime)
        public TextView txtTime;
        @BindView(R.id.txtContent)
        public TextView txtContent;

        @BindView(R.id.im_dual_screen)
        public AppCompatImageView imDualScreen;

        public ItemHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindNewsToView(NewsNotificationModel newsNotification) {
            // bindNews has already run FontBinding.bind on this holder before calling here.
            FontBinding.bind(this);

            // Show/hide dual screen icon
            boolean shouldShowDualScreenIcon = isNewsShownInDualScreen(newsNotification.getNewsId());
            imDualScreen.setVisibility(shouldShowDualScreenIcon ? View.VISIBLE : View.GONE);

            txtActor.setText(newsNotification.category);
            String strNewsDate = DateTimeUtils.convertTo_yyyyMMdd(newsNotification.dateTimeMillis);
            txtTime.setText(strNewsDate);
            txtContent.setText(newsNotification.shortDesc);

            // An isRead of 0 means unread and shows the text bold. Any other value gets normal
            // weight, set explicitly because holders are reused.
            if (newsNotification.isRead == 0) {
                txtContent.setTypeface(null, Typeface.BOLD);
            } else {
                txtContent.setTypeface(null, Typeface.NORMAL);
            }

            // A new listener is set on every bind. It reads position and listItems at click time
            // rather than capturing the model.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onNewsClick(position, listItems.get(position));
                    }
                }
            });
        }
    }

    /**
     * Holder for the loading row; onBindViewHolder skips it because it is not a ViewHolder.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }
}

/*
 * Feeds a fixed array of news items to an infinite-scrolling RecyclerView, one big-news card per
 * entry. onCreateView inflates the card and builds an ItemTypeBigNews holder, whose constructor
 * has ButterKnife fill its view fields. onBindViewHolder then pushes the item into the holder and
 * records its position, which the holder's click handler uses to look the item up again. The
 * loading row is a bare TextView, and onBindViewHolder skips it because it is not a ViewHolder.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sa90.infiniterecyclerview.InfiniteAdapter;
import com.vn.fa.font.FontAutoScale;
import com.vn.fa.font.FontManager;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.newsfeed.News;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.Utility;

public class ThematicBoxAdapter extends InfiniteAdapter<ThematicBoxAdapter.ViewHolder> {

    /**
     * The array passed to the constructor is kept as given; getCount reads its length, so it must
     * not be null.
     */
    private News[] listItems;
    private NewsAdapter.OnNewsItemClickListener onNewsItemClickListener;

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getViewType(int position) {
        // Every position reports the same type, so onCreateView always builds a big-news holder
        // whatever viewType it receives.
        return 1;
    }

    @Override
    public int getCount() {
        return listItems.length;
    }


    @Override
    public RecyclerView.ViewHolder getLoadingViewHolder(ViewGroup parent) {
        TextView textView = new TextView(parent.getContext());
        return new LoadingViewHolder(textView);
    }

    @Override
    public ViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_thematic_box, parent, false);
        return this.new ItemTypeBigNews(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            News currentItem = listItems[position];
            ViewHolder newsHolder = (ViewHolder) holder;
            newsHolder.bindNews(currentItem);
            // Stored on each bind, so a tap on this recycled holder resolves to the item at its
            // current position.
            newsHolder.position = position;
        }
    }

    public abstract class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root)
        public View rootView;

        public int position;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife picks the binding class for the holder's runtime class, so for
            // ItemTypeBigNews the subclass binding fills every field, rootView included.
            ButterKnife.bind(this, view);
        }

        public void bindNews(News feedItem) {
            bindNewsToView(feedItem);
        }

        public abstract void bindNewsToView(News newsFeedItem);
    }

    public class ItemTypeBigNews extends ViewHolder {
        @BindView(R.id.txtTitle)
        @FontAutoScale
        public TextView txtTitle;
        @BindView(R.id.txtSnippet)
        @FontAutoScale
        public TextView txtSnippet;
        @BindView(R.id.imgTitle)
        public ImageView imgTitle;

        @BindView(R.id.txtBadgeText)
        @FontAutoScale
        public TextView txtBadgeText;
        @BindView(R.id.txtCategory)
        @FontAutoScale
        public TextView txtCategory;
        @BindView(R.id.button_play)
        public ImageView iconPlay;
        @BindView(R.id.icon_gallery)
        public ImageView iconGallery;
        @BindView(R.id.txtTime)
        @FontAutoScale
        public TextView txtTime;

        public ItemTypeBigNews(View view) {
            super(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps made before a listener is set are ignored, and the listener receives
                    // rootView rather than the tapped view.
                    if (onNewsItemClickListener != null) {
                        onNewsItemClickListener.onNewsClick(rootView, listItems[position]);
                    }
                }
            });
        }

        @Override
        public void bindNewsToView(News feedItem) {
            FontManager.bind(this);
            txtTitle.setText(feedItem.getSmall_news().getTitle());
            txtSnippet.setText(feedItem.getSmall_news().getDesc_short());

            iconPlay.setVisibility(feedItem.getSmall_news().getPrimary_video() ? View.VISIBLE : View.GONE);

            // Video takes precedence over gallery: an item flagged with both shows only the play
            // icon, and the gallery icon appears only for gallery items without video.
            iconGallery.setVisibility(feedItem.getSmall_news().getPrimary_gallery() && !feedItem.getSmall_news().getPrimary_video() ? View.VISIBLE : View.GONE);
            txtTime.setText(Utility.getDisplayTimeFromTimeStamp(PolsatApplication.getAppContext(), feedItem.getSmall_news().getTs()));
            // reload the image only when its url changed
            if (imgTitle.getTag() == null || !((String) imgTitle.getTag()).equalsIgnoreCase(feedItem.getSmall_news().getImage_url())) {
                ImageLoader.getInstance().displayImage(feedItem.getSmall_news().getImage_url(), imgTitle, Common.normalDisplayImageOptions);
                // Recording the URL after the request is what lets the next bind of the same item
                // skip the reload.
                imgTitle.setTag(feedItem.getSmall_news().getImage_url());
            }

            txtTitle.setTextColor(0xFFFFFFFF);

            txtSnippet.setTextColor(0xFFFFFFFF);

            String text = feedItem.getSmall_news().getBadge_text();
            // Null or empty badge text hides the label, so a recycled row does not keep an earlier
            // item's badge; the category below follows the same rule.
            if (Utility.isStringNullOrEmpty(text)) {
                txtBadgeText.setVisibility(View.GONE);
            } else {
                txtBadgeText.setVisibility(View.VISIBLE);
                txtBadgeText.setText(text);
            }

            text = feedItem.getSmall_news().getCategory_text();
            if (Utility.isStringNullOrEmpty(text)) {
                txtCategory.setVisibility(View.GONE);
            } else {
                txtCategory.setVisibility(View.VISIBLE);
                txtCategory.setText(text);
            }
        }

        ThematicBoxAdapter getOuterAdapter() {
            return ThematicBoxAdapter.this;
        }
    }

    public ThematicBoxAdapter(News[] items) {
        this.listItems = items;
    }

    public void setOnNewsItemClickListener(NewsAdapter.OnNewsItemClickListener listener) {
        onNewsItemClickListener = listener;
    }
}

/*
 * Feeds a horizontal RecyclerView of related news items, each row half the screen wide.
 * onCreateViewHolder inflates a row and creates a ViewHolder, which binds its views and sizes
 * itself. onBindViewHolder fills that holder from the list entry at the given position. A click on
 * a row reaches the shared public listener, if one is set, with the row view and its SmallNews.
 */
package pl.prinodex.polsatsport.adapter.tablet;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.vn.fa.font.FontAutoScale;
import com.vn.fa.font.FontManager;

import java.util.List;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.adapter.ArticleAdapter;
import pl.prinodex.polsatsport.data.newsfeed.SmallNews;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.Utility;

public class HorizontalRelatedNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SmallNews> mListNews;
    private Context mContext;
    /**
     * Left null, clicks are silently ignored; the click handler reads this field at click time, so
     * setting it after rows are bound still takes effect.
     */
    public ArticleAdapter.ArticleAdapterListener onItemClickListener = null;
    public HorizontalRelatedNewsAdapter(Context context, List<SmallNews> listNews){
        mContext = context;
        mListNews = listNews;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_detail_related_news, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder articleItem = (ViewHolder) holder;
        // The cast holds because onCreateViewHolder is the only source of holders and it always
        // builds this ViewHolder.
        articleItem.bindDataToViews(mListNews.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty strip instead of throwing.
        return mListNews == null ? 0 : mListNews.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder{

        @FontAutoScale
        @BindView(R.id.txtTitle) public TextView txtTitle;

        @FontAutoScale
        @BindView(R.id.txtActor) public TextView txtActor;

        @BindView(R.id.imgTitle) public ImageView imgTitle;

        @FontAutoScale
        @BindView(R.id.txtBadgeText) public TextView txtBadgeText;

        @FontAutoScale
        @BindView(R.id.txtDescription) public TextView txtDescription;

        @BindView(R.id.root) public View rootView;

        public ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Each item takes half of the screen width
            Activity activity = (Activity) mContext;
            int displayWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
            rootView.getLayoutParams().width = displayWidth / 2;
            rootView.requestLayout();
        }

        public void bindDataToViews(final SmallNews news){
            // Font scaling is applied on every bind, so recycled holders pick up the current
            // scale.
            FontManager.bind(ViewHolder.this);
            txtTitle.setText(news.getTitle());
            txtActor.setText(news.getCategory_text());
            txtDescription.setText(news.getDesc_short());

            ImageLoader.getInstance().displayImage(news.getImage_url(), imgTitle, Common.normalDisplayImageOptions);

            String badgeText = news.getBadge_text();
            // VISIBLE is set explicitly in the other branch because a recycled holder may still be
            // hidden from an earlier badgeless item.
            if (Utility.isStringNullOrEmpty(badgeText)) {
                txtBadgeText.setVisibility(View.GONE);
            } else {
                txtBadgeText.setVisibility(View.VISIBLE);
                txtBadgeText.setText(badgeText);
            }

            // A new listener is attached on each bind so the captured news matches the item now
            // shown in this recycled row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onItemClickListener != null){
                        onItemClickListener.onNewsClick(itemView, news);
                    }
                }
            });
        }
    }

    public ArticleAdapter.ArticleAdapterListener getOnItemClickListener() {
        return onItemClickListener;
    }
    public void setOnItemClickListener(ArticleAdapter.ArticleAdapterListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}

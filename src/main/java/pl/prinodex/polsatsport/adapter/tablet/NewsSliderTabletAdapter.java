/*
 * Shows an array of slider entries as news cards in a RecyclerView. Each position reads the
 * SmallNews from the matching Slider and fills a card with text, time, icons, image, badge and
 * category. A card click first reports its adapter position to the preserve-index listener, then
 * wraps the SmallNews in a new News and passes it to the news click listener. Both listeners are
 * optional and are read at click time.
 */
package pl.prinodex.polsatsport.adapter.tablet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.vn.fa.font.FontAutoScale;
import com.vn.fa.font.FontManager;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.adapter.NewsAdapter;
import pl.prinodex.polsatsport.data.newsfeed.News;
import pl.prinodex.polsatsport.data.newsfeed.Slider;
import pl.prinodex.polsatsport.data.newsfeed.SmallNews;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.Utility;

public class NewsSliderTabletAdapter extends RecyclerView.Adapter<NewsSliderTabletAdapter.ViewHolder> {
    /**
     * The array must not be null, since getItemCount reads its length without a check.
     */
    private Slider pagerItems[];
    private OnPreserveIndexListener mPreserveIndexListener;
    private Context context;
    private NewsAdapter.OnNewsItemClickListener newsItemClickListener;

    public NewsSliderTabletAdapter(Context context, Slider pagerItems[]) {
        this.pagerItems = pagerItems;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_pager, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each Slider contributes only its SmallNews; every other part of the Slider is not shown.
        SmallNews smallNews = pagerItems[position].getNews();
        holder.bindNewsToView(smallNews);
    }

    @Override
    public int getItemCount() {
        return pagerItems.length;
    }

    public void setNewsItemClickListener(NewsAdapter.OnNewsItemClickListener newsItemClickListener) {
        this.newsItemClickListener = newsItemClickListener;
    }


    /**
     * Receives the clicked card's adapter position before the click is forwarded, so a caller can
     * restore the same slide later.
     */
    public interface OnPreserveIndexListener{
        void onPreserveIndex(int index);
    }

    public void setmPreserveIndexListener(OnPreserveIndexListener listener){
        this.mPreserveIndexListener = listener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder{

        @FontAutoScale @BindView(R.id.txtTitle) public TextView txtTitle;
        @FontAutoScale @BindView(R.id.txtSnippet) public TextView txtSnippet;
        @FontAutoScale @BindView(R.id.txtCategory) public TextView txtCategory;
        @FontAutoScale @BindView(R.id.txtBadgeText) public TextView txtBadgeText;
        @FontAutoScale @BindView(R.id.txtTime) public TextView txtTime;

        @BindView(R.id.imgTitle) public ImageView imgTitle;
        @BindView(R.id.button_play) public ImageView iconPlay;
        @BindView(R.id.icon_gallery) public ImageView iconGallery;

        public int position;
        /**
         * Holds the same view as itemView and is passed to the click listener as the clicked view.
         */
        public View rootView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
        }

        public void bindNewsToView(final SmallNews smallNews){
            FontManager.bind(ViewHolder.this);
            txtTitle.setText(smallNews.getTitle());
            txtSnippet.setText(smallNews.getDesc_short());
            // When both flags are true, only the play icon shows; the gallery icon appears only
            // for a gallery that is not also a video.
            iconPlay.setVisibility(smallNews.getPrimary_video() ? View.VISIBLE : View.GONE);
            iconGallery.setVisibility(smallNews.getPrimary_gallery()  && smallNews.getPrimary_video() == false ? View.VISIBLE : View.GONE);
            txtTime.setText(Utility.getDisplayTimeFromTimeStamp(context, smallNews.getTs()));


            // After layout, the line count is the measured height divided by the line height with
            // integer division, for example 100 / 24 = 4 lines, so a partly visible last line is
            // dropped instead of being cut through.
            txtSnippet.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int heightOfText = txtSnippet.getHeight();
                    int totalLines = heightOfText/txtSnippet.getLineHeight();
                    txtSnippet.setLines(totalLines);

                    //Remove the observable so that the lines will be set only once
                    txtSnippet.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }

            });

            // The tag holds the last image URL loaded into this view, so a recycled card showing
            // the same URL, compared ignoring case, is not reloaded.
            if(!(imgTitle.getTag() != null && ((String) imgTitle.getTag()).equalsIgnoreCase(smallNews.getImage_url()))) {
                ImageLoader.getInstance().displayImage(smallNews.getImage_url(), imgTitle, Common.normalDisplayImageOptions);
                imgTitle.setTag(smallNews.getImage_url());
            }

            String badgeText = smallNews.getBadge_text();
            // Each branch sets visibility explicitly because recycled holders keep the state from
            // the previous item.
            if(Utility.isStringNullOrEmpty(badgeText))
                txtBadgeText.setVisibility(View.GONE);
            else {
                txtBadgeText.setVisibility(View.VISIBLE);
                txtBadgeText.setText(badgeText);
            }

            String categoryText = smallNews.getCategory_text();
            // An empty or null category hides the label so no blank text area is left behind.
            if(Utility.isStringNullOrEmpty(categoryText))
                txtCategory.setVisibility(View.GONE);
            else{
                txtCategory.setVisibility(View.VISIBLE);
                txtCategory.setText(categoryText);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the item was
                    // removed before the click is handled, and that value is passed on unchanged.
                    if(mPreserveIndexListener !=null) mPreserveIndexListener.onPreserveIndex(getAdapterPosition());
                    if(newsItemClickListener != null){
                        // The click listener expects a News, so the SmallNews is wrapped in a
                        // fresh News on each click.
                        News news = new News();
                        news.setSmall_news(smallNews);
                        newsItemClickListener.onNewsClick(rootView, news);
                    }
                }
            });

        }
    }
}

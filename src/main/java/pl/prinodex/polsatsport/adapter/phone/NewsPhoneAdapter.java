/*
 * Turns a paged feed into one flat list of News entries with advert markers spliced in, then maps
 * each entry to a row type and holder. setListNews empties the list and the four slot flags before
 * handing over to addListNews, which appends a page and inserts any advert slot the list has grown
 * past. getViewType reads each entry's kind, onCreateView picks the layout for it and
 * onBindViewHolder fills the holder; both news row holders share bindSmallNews for their common
 * fields.
 */
package pl.prinodex.polsatsport.adapter.phone;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.vn.fa.font.FontManager;
import com.vn.fa.font.TextViewUtil;

import java.util.List;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatnews.databinding.ItemNewsTypeBigBinding;
import pl.prinodex.polsatnews.databinding.ItemNewsTypeSliderBinding;
import pl.prinodex.polsatnews.databinding.ItemNewsTypeSmallOneBinding;
import pl.prinodex.polsatsport.adapter.NewsAdapter;
import pl.prinodex.polsatsport.adapter.NewsPagerAdapter;
import pl.prinodex.polsatsport.advertising.AdManager;
import pl.prinodex.polsatsport.data.newsfeed.AdViewObject;
import pl.prinodex.polsatsport.data.newsfeed.News;
import pl.prinodex.polsatsport.data.newsfeed.SmallNews;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.Utility;

/**
 * The news feed in one column: the first news of each loaded page big, the others small, the
 * slider as a pager, and the four advert slots put in at fixed places of the list.
 */
public class NewsPhoneAdapter extends NewsAdapter {

    /**
     * Where the S1 to S4 adverts go; one place later when the list starts with a slider.
     */
    private static final int[] AD_POSITION_WITH_SLIDER = new int[]{3, 6, 9, 12};
    /**
     * Positions refer to the list after earlier slots went in, so three apart leaves two news
     * between adverts: without a slider the list reads news, news, S1, news, news, S2 and so on.
     */
    private static final int[] AD_POSITION_WITHOUT_SLIDER = new int[]{2, 5, 8, 11};
    /**
     * Slot i uses the i-th declared constant, so the enum must list S1 to S4 first and in that
     * order.
     */
    private static final AdViewObject.PolsatAdType[] AD_TYPES = AdViewObject.PolsatAdType.values();

    /**
     * One flag per slot, set once that slot's advert is in newsList so later pages do not add it
     * again.
     */
    private final boolean[] mIsAdAdded = new boolean[4];

    public NewsPhoneAdapter(Context context) {
        super(context);
    }

    @Override
    public void setListNews(List<News> listNews) {
        newsList.clear();
        // Without this reset a reloaded feed would get no adverts, since each slot reached before
        // would still count as added.
        for (int i = 0; i < mIsAdAdded.length; i++) {
            mIsAdAdded[i] = false;
        }
        addListNews(listNews);
    }

    /**
     * Appends a page; each advert slot is filled once, as soon as the list reaches past it.
     */
    @Override
    public void addListNews(List<News> listNews) {
        // Only the first entry of this page for which isNews() holds is marked; other kinds before
        // it are skipped, and a page with no news marks nothing.
        for (News news : listNews) {
            if (news.isNews()) {
                news.isBig = true;
                break;
            }
        }
        newsList.addAll(listNews);
        // The slider check looks at the head of the whole list, not of this page, so a slider at
        // the start of the first page sets the positions used for all later pages too.
        int[] positions = !newsList.isEmpty() && newsList.get(0) instanceof News && ((News) newsList.get(0)).isSlider()
                ? AD_POSITION_WITH_SLIDER : AD_POSITION_WITHOUT_SLIDER;
        // Slots are tried in order and each insert shifts what follows. Example without slider: a
        // first page of 4 news gives size 4, so S1 goes in at 2 (size 5) and S2 waits because 5 is
        // not above 5; a second page of 4 brings size 9, so S2 goes in at 5 (size 10) and S3 at 8
        // (size 11).
        for (int i = 0; i < positions.length; i++) {
            // Requiring the size to exceed the position means an item already sits there, so an
            // advert is never put at the end of the list.
            if (!mIsAdAdded[i] && newsList.size() > positions[i]) {
                newsList.add(positions[i], new AdViewObject(AD_TYPES[i]));
                mIsAdAdded[i] = true;
            }
        }
    }

    @Override
    public int getViewType(int position) {
        Object object = newsList.get(position);
        if (object instanceof AdViewObject) {
            // S3 has ordinal 2 and gives TYPE_AD_BANNER_S1 + 2; this matches the cases in
            // onCreateView only while the four banner constants are consecutive in enum order.
            return ItemDisplayType.TYPE_AD_BANNER_S1 + ((AdViewObject) object).getAdType().ordinal();
        }
        // Anything that is not an advert is cast to News; isNews is checked first, so for news the
        // big flag alone picks the type, and an entry matching no check yields TYPE_NONE.
        News news = (News) object;
        if (news.isNews()) {
            return news.isBig ? ItemDisplayType.TYPE_NEWS_BIG : ItemDisplayType.TYPE_NEWS_SMALL;
        } else if (news.isCommentary()) {
            return ItemDisplayType.TYPE_COMMENTARY;
        } else if (news.isThematicBox()) {
            return ItemDisplayType.TYPE_THEMATIC_BOX;
        } else if (news.isSlider()) {
            return ItemDisplayType.TYPE_SLIDER;
        } else if (news.isSurvey()) {
            return ItemDisplayType.TYPE_SURVEY;
        }
        return ItemDisplayType.TYPE_NONE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Commentary, thematic box, none and any other types fall through to the parent's
        // onCreateView.
        switch (viewType) {
            case ItemDisplayType.TYPE_NEWS_BIG:
                return new ItemTypeBigNews(inflater.inflate(R.layout.item_news_type_big, parent, false));
            case ItemDisplayType.TYPE_NEWS_SMALL:
                return new ItemTypeSmallNews(inflater.inflate(R.layout.item_news_type_small_one, parent, false));
            case ItemDisplayType.TYPE_SLIDER:
                return new ItemTypeSlider(inflater.inflate(R.layout.item_news_type_slider, parent, false));
            case ItemDisplayType.TYPE_SURVEY:
                return new SurveyViewHolder(inflater.inflate(R.layout.item_news_type_survey, parent, false), context, itemClickListener);
            case ItemDisplayType.TYPE_AD_BANNER_S1:
            case ItemDisplayType.TYPE_AD_BANNER_S2:
            case ItemDisplayType.TYPE_AD_BANNER_S3:
            case ItemDisplayType.TYPE_AD_BANNER_S4:
                // All four slots share one layout; which advert fills it is decided in
                // AdViewHolder.bind from the entry's type.
                return new AdViewHolder(inflater.inflate(R.layout.adview_all, parent, false));
        }
        return super.onCreateView(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // the loading row at the end has no entry of its own
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // The index is stored before bindNews so it is current for the entry being shown.
            viewHolder.position = position;
            viewHolder.bindNews((News) newsList.get(position));
        } else if (holder instanceof SurveyViewHolder) {
            ((SurveyViewHolder) holder).bindToView(((News) newsList.get(position)).getSurvey());
        } else if (holder instanceof AdViewHolder) {
            ((AdViewHolder) holder).bind((AdViewObject) newsList.get(position));
        }
    }

    private void scaleFont(TextView... views) {
        for (TextView view : views) {
            // Each view is scaled from the size FontManager reports as its original by the current
            // default scale, so a rebound row picks up the present setting.
            TextViewUtil.scaleUp(view, FontManager.getOriginSize(view), FontManager.getDefault().getScale());
        }
    }

    /**
     * Fills the views every news row has and makes the row open its news.
     */
    private void bindSmallNews(final View row, final News news, TextView title, TextView category, TextView time,
                               TextView badge, ImageView image, View iconPlay, View iconGallery) {
        SmallNews smallNews = news.getSmall_news();
        title.setText(smallNews.getTitle());
        category.setText(smallNews.getCategory_text());
        // The category is hidden when the adapter asks to hide categories or the text is empty, so
        // needHideCategoryTitle wins over any text.
        category.setVisibility(needHideCategoryTitle || TextUtils.isEmpty(smallNews.getCategory_text()) ? View.GONE : View.VISIBLE);
        time.setText(Utility.getDisplayTimeFromTimeStamp(context, smallNews.getTs()));
        badge.setText(smallNews.getBadge_text());
        badge.setVisibility(Utility.isStringNullOrEmpty(smallNews.getBadge_text()) ? View.GONE : View.VISIBLE);
        iconPlay.setVisibility(smallNews.getPrimary_video() ? View.VISIBLE : View.GONE);
        // The gallery icon needs the video flag false, so at most one of the two icons shows:
        // video and gallery both true shows play alone.
        iconGallery.setVisibility(smallNews.getPrimary_gallery() && !smallNews.getPrimary_video() ? View.VISIBLE : View.GONE);
        // the tag keeps the url shown, so rebinding the same news does not load the image again
        if (image.getTag() == null || !((String) image.getTag()).equalsIgnoreCase(smallNews.getImage_url())) {
            ImageLoader.getInstance().displayImage(smallNews.getImage_url(), image, Common.normalDisplayImageOptions);
            // The tag is cast to String and compared ignoring case, so no other kind of tag may be
            // stored on this image view; a null url leaves the tag null and the next bind loads
            // again.
            image.setTag(smallNews.getImage_url());
        }
        // Scaling follows setting the texts and covers the four views both row kinds share; the
        // big row scales its snippet itself.
        scaleFont(title, category, time, badge);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still gets the
                // click; with none set, the click does nothing.
                if (itemClickListener != null) {
                    itemClickListener.onNewsClick(row, news);
                }
            }
        });
    }

    public class ItemTypeBigNews extends ViewHolder {
        private final ItemNewsTypeBigBinding binding;

        public ItemTypeBigNews(View itemView) {
            super(itemView);
            // Bound once per holder; every later bindNewsToView call reuses these views.
            binding = ItemNewsTypeBigBinding.bind(itemView);
        }

        @Override
        public void bindNewsToView(News news) {
            binding.txtSnippet.setText(news.getSmall_news().getDesc_short());
            scaleFont(binding.txtSnippet);
            bindSmallNews(itemView, news, binding.txtTitle, binding.txtCategory, binding.txtTime, binding.txtBadgeText,
                    binding.imgTitle, binding.buttonPlay, binding.iconGallery);
        }
    }

    public class ItemTypeSmallNews extends ViewHolder {
        private final ItemNewsTypeSmallOneBinding binding;

        public ItemTypeSmallNews(View itemView) {
            super(itemView);
            binding = ItemNewsTypeSmallOneBinding.bind(itemView);
        }

        @Override
        public void bindNewsToView(News news) {
            // The small layout's txtActor view takes the category text.
            bindSmallNews(itemView, news, binding.txtTitle, binding.txtActor, binding.txtTime, binding.txtBadgeText,
                    binding.imgTitle, binding.buttonPlay, binding.iconGallery);
        }
    }

    /**
     * The slider: one page a news, with the page dots under it.
     */
    public class ItemTypeSlider extends ViewHolder {
        private final ItemNewsTypeSliderBinding binding;
        public NewsPagerAdapter pagerAdapter;

        public ItemTypeSlider(View itemView) {
            super(itemView);
            binding = ItemNewsTypeSliderBinding.bind(itemView);
            // The list inside the slider layout is hidden once at creation; this holder fills only
            // the pager and its indicator.
            binding.listItems.setVisibility(View.GONE);
        }

        @Override
        public void bindNewsToView(News news) {
            // A new pager adapter is made on every bind from this news' slider items, replacing
            // the one a recycled holder had, and gets the same click listener as the feed rows.
            pagerAdapter = new NewsPagerAdapter(context, news.getSliders());
            pagerAdapter.setNewsItemClickListener(itemClickListener);
            binding.sliderPager.setAdapter(pagerAdapter);
            binding.pagerIndicator.setViewPager(binding.sliderPager);
        }
    }

    /**
     * An advert slot: S1 and S3 take the big adverts, S2 and S4 the small ones.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        public ViewGroup rootLayout;

        public AdViewHolder(View itemView) {
            super(itemView);
            // Found with findViewById, so adview_all must hold a view with this id or the field is
            // null.
            rootLayout = itemView.findViewById(R.id.rootLayout);
        }

        public void bind(AdViewObject adViewObject) {
            // Each bind hands rootLayout to AdManager again with the key of the slot this entry
            // holds, so a recycled holder switches to its new slot's advert.
            switch (adViewObject.getAdType()) {
                case S1:
                    AdManager.getInstance().displayAd("AD_KEY_S1_250", rootLayout);
                    break;
                case S2:
                    AdManager.getInstance().displayAd("AD_KEY_S2_100", rootLayout);
                    break;
                case S3:
                    AdManager.getInstance().displayAd("AD_KEY_S3_250", rootLayout);
                    break;
                case S4:
                    AdManager.getInstance().displayAd("AD_KEY_S4_100", rootLayout);
                    break;
            }
        }
    }
}

/*
 * Turns an article into RecyclerView rows. Subclasses fill items, and getItemViewType returns each
 * row's type. onCreateViewHolder maps each non-media type to a holder, and onBindViewHolder first
 * copies the item's position and parameter into that holder and then passes it the object. The
 * font size, the ready-for-view flag and the article are shared state read at bind time, which is
 * why the notify methods rebind selected types after they change. Media rows are created and bound
 * by subclasses.
 */
package pl.prinodex.polsatsport.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatnews.databinding.ItemNewsDetailHeaderBinding;
import pl.prinodex.polsatnews.databinding.ItemNewsDetailLiveblogHeaderBinding;
import pl.prinodex.polsatnews.databinding.ItemNewsDetailRelatedNewsBinding;
import pl.prinodex.polsatsport.activity.WebsiteViewActivity;
import pl.prinodex.polsatsport.advertising.AdManager;
import pl.prinodex.polsatsport.data.article.Article;
import pl.prinodex.polsatsport.data.article.LiveBlogPostItem;
import pl.prinodex.polsatsport.data.article.Media;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.data.newsfeed.News;
import pl.prinodex.polsatsport.data.newsfeed.SmallNews;
import pl.prinodex.polsatsport.data.survey.Survey;
import pl.prinodex.polsatsport.database.PreferencesHelper;
import pl.prinodex.polsatsport.fragment.ArticleFragment;
import pl.prinodex.polsatsport.polsatplayer.FlexiObject;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.Utility;
import pl.prinodex.polsatsport.view.TagGroup;

/**
 * Base adapter of an article screen. Subclasses build {@link #items} (one Item per row, tagged with
 * a view type) from the article and create the media rows (types 0 and 24); the other rows are
 * created and bound here: 1 header, 2 tags, 3 section title, 4 related news, 7 survey, 8 text,
 * 12 YouTube, 13 Twitter, 14 text with a link, 15 Instagram, 16 Facebook post, 17 to 19 adverts,
 * 20 street view, 22 live blog header, 23 embedded video page. Text rows carry
 * {LiveBlogPostItem, Boolean continuesPreviousPost[, hrefUrl]} as their parameter.
 */
public abstract class ArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public enum ArticleMode {NEWS_FEED, USER_CONTENT_FEED}

    public interface ArticleAdapterListener {
        void onNewsClick(View view, SmallNews news);

        void onLoadMoreClick(String title, List<Media> medias);
    }

    /**
     * Told the next URL of the player's queue (null at its end) and whether it plays on its own.
     */
    public interface QueueListener {
        void onNextUrl(String url, boolean autoPlayNext);
    }

    /**
     * Told when another media row takes the player over.
     */
    public interface OnVideoChangedListener {
        void onVideoChanged();
    }

    /**
     * One row: type picks the holder, object goes to bindDataToViews, and parameter is copied into
     * the holder before binding.
     */
    public class Item {
        public int type;
        public Object object;
        public Object parameter;

        public Item(int type, Object object) {
            this.type = type;
            this.object = object;
        }

        public Item(int type, Object object, Object parameter) {
            this(type, object);
            this.parameter = parameter;
        }
    }

    public Context context;
    public Article article;
    public List<News> seeAlso;
    public List<Item> items = new ArrayList<>();
    public ArticleMode mode = ArticleMode.NEWS_FEED;
    public int pendingCount;
    public ArticleFragment fragment;
    public ViewGroup parentLayout;
    /**
     * Counts the media rows created, each of which takes the count as its video position.
     */
    public int index;
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    public Handler postHandler = new Handler(Looper.getMainLooper());
    public boolean isFontChanged;

    // the phone and the tablet media rows read the listeners under these names
    public ArticleAdapterListener articleAdapterListener;
    public ArticleAdapterListener adapterListener;
    public OnVideoChangedListener onVideoChangedListener;
    public OnVideoChangedListener videoChangedListener;
    public NewsAdapter.OnNewsItemClickListener onNewsItemClickListener;
    public GenerateViewAdapterListener generateViewListener;

    private boolean mUseTabletScreen;
    private boolean isReadyForView;
    private int font;
    private String fmId;
    private String fbCommentUrl;

    public ArticleAdapter(Context context) {
        this.context = context;
        // The stored size is read once at construction; 0 is used when none has been saved.
        this.font = PreferencesHelper.getInstance(context).getInt("PREF_FONT_SIZE", 0);
    }

    /**
     * Rebuilds the rows from the article and refreshes the list.
     */
    public abstract void notifyChanged();

    /**
     * Rebuilds the rows after live blog posts came in and reports the inserted range.
     */
    public abstract void notifyAdded(int positionStart, int itemCount);

    public void setArticle(Article article) {
        this.article = article;
    }

    public Article getArticle() {
        return article;
    }

    public void setSeeAlso(List<News> seeAlso) {
        this.seeAlso = seeAlso;
    }

    public List<News> getSeeAlso() {
        return seeAlso;
    }

    public void setArticleMode(ArticleMode mode) {
        this.mode = mode;
    }

    public boolean isUseTabletScreen() {
        return mUseTabletScreen;
    }

    public void setUseTabletScreen(boolean useTabletScreen) {
        mUseTabletScreen = useTabletScreen;
    }

    public void setFmId(String fmId) {
        this.fmId = fmId;
    }

    public String getFmId() {
        return fmId;
    }

    public void setFbCommentUrl(String fbCommentUrl) {
        this.fbCommentUrl = fbCommentUrl;
    }

    public boolean isReadyForView() {
        return isReadyForView;
    }

    public void setReadyForView(boolean readyForView) {
        isReadyForView = readyForView;
    }

    /**
     * Stores the text size chosen in the font dialog; the rows take it at their next bind.
     */
    public void setFont(int font) {
        this.font = font;
        isFontChanged = true;
    }

    public int getFont() {
        return font;
    }

    public void setOnItemClickListener(ArticleAdapterListener listener) {
        // Both names are set to the same listener, so phone and tablet rows see the same one.
        articleAdapterListener = listener;
        adapterListener = listener;
    }

    public void setOnNewsItemClickListener(NewsAdapter.OnNewsItemClickListener listener) {
        onNewsItemClickListener = listener;
    }

    public void setGenerateViewAdapterListener(GenerateViewAdapterListener listener) {
        generateViewListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row's own type is the view type, so rows with equal types share recycled holders.
        return items.get(position).type;
    }

    /**
     * Rebinds every survey row, for example after a vote changes the survey's state.
     */
    public void notifySurvey() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).type == 7) {
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Rebinds every row but the media rows, whose rebind could restart the player.
     */
    public void notifyTextSizeChanged() {
        // The flag is cleared before the rows rebind.
        isFontChanged = false;
        for (int i = 0; i < items.size(); i++) {
            // For example, with rows of types [1, 0, 8, 24], only positions 0 and 2 are rebound.
            if (items.get(i).type != 0 && items.get(i).type != 24) {
                notifyItemChanged(i);
            }
        }
    }

    public void notifyAdViewChange() {
        for (int i = 0; i < items.size(); i++) {
            int type = items.get(i).type;
            // Rebinds every advert slot, so a change of isReadyForView fills or empties them.
            if (type == 17 || type == 18 || type == 19) {
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Types 0 and 24 are not handled here; the subclasses create those media rows.
        switch (viewType) {
            case 1:
                return new HeaderViewHolder(inflater.inflate(R.layout.item_news_detail_header, parent, false));
            case 2:
                return new TagViewHolder(inflater.inflate(R.layout.item_news_detail_tag_view, parent, false));
            case 3:
                return new SectionViewHolder(inflater.inflate(R.layout.item_news_detail_section, parent, false));
            case 4:
                return new RelatedViewHolder(inflater.inflate(R.layout.item_news_detail_related_news, parent, false));
            case 7:
                // The survey holder is not one of this adapter's ViewHolder classes, so
                // onBindViewHolder binds it on its own branch.
                return new NewsAdapter.SurveyViewHolder(inflater.inflate(R.layout.item_news_detail_survey, parent, false), context, onNewsItemClickListener);
            case 8:
            // Types 8 and 14 share one holder; a link row differs only by the URL in the third
            // element of its parameter.
            case 14:
                return new HtmlViewHolder(inflater.inflate(R.layout.item_news_detail_html_content, parent, false));
            case 12:
                return new YoutubeViewHolder(inflater.inflate(R.layout.item_news_detail_youtube, parent, false));
            case 13:
                return new EmbedViewHolder(inflater.inflate(R.layout.item_news_detail_twitter, parent, false));
            case 15:
                return new EmbedViewHolder(inflater.inflate(R.layout.item_news_detail_instagram, parent, false));
            case 16:
                return new EmbedViewHolder(inflater.inflate(R.layout.item_news_detail_facebook_plugin, parent, false));
            case 20:
                return new EmbedViewHolder(inflater.inflate(R.layout.item_news_detail_google_street, parent, false));
            case 23:
                return new EmbedViewHolder(inflater.inflate(R.layout.item_news_detail_video_html, parent, false));
            case 17:
                // Each advert type gets its own layout and AdManager key; types 18 and 19 share a
                // layout but not a key.
                return new AdViewHolder(inflater.inflate(R.layout.adview_s1_300x250, parent, false), "AD_KEY_S1_250");
            case 18:
                return new AdViewHolder(inflater.inflate(R.layout.adview_all, parent, false), "AD_KEY_BTF_250");
            case 19:
                return new AdViewHolder(inflater.inflate(R.layout.adview_all, parent, false), "AD_KEY_BTF_50");
            case 22:
                return new LiveBlogHeaderViewHolder(inflater.inflate(R.layout.item_news_detail_liveblog_header, parent, false));
        }
        return null;
    }

    /**
     * Media rows are bound by the subclass that created them.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Item item = items.get(position);
        // MediaViewHolder is excluded from the generic branch, so media rows stay untouched unless
        // a subclass binds them.
        if (holder instanceof NewsAdapter.SurveyViewHolder) {
            ((NewsAdapter.SurveyViewHolder) holder).bindToView((Survey) item.object);
        } else if (holder instanceof ViewHolder && !(holder instanceof MediaViewHolder)) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Position and parameter are set before binding because the binds read them: the tag
            // row passes position on, and the text rows read parameter.
            viewHolder.position = position;
            viewHolder.parameter = item.parameter;
            viewHolder.bindDataToViews(item.object);
        }
    }

    /**
     * A media row that comes on screen may take the fragment's player back.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // This runs each time a media row is attached to the window, not only on its first bind.
        if (holder instanceof MediaViewHolder) {
            ((MediaViewHolder) holder).onShown();
        }
    }

    /**
     * The text size the font dialog chose.
     */
    private void applyFont(TextView... views) {
        for (TextView view : views) {
            // The size is given in pixels, as Utility.getFontSizeText returns it for the current
            // font setting.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utility.getFontSizeText(context, font));
        }
    }

    public abstract class ViewHolder<T> extends RecyclerView.ViewHolder {
        public int position;
        public Object parameter;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the @BindView fields, such as playerLayout through the generated
            // binding class.
            ButterKnife.bind(this, itemView);
        }

        public abstract void bindDataToViews(T data);
    }

    /**
     * A row that shows the article's main or second media and can hold the fragment's player.
     */
    public abstract class MediaViewHolder extends ViewHolder<List<Media>> implements FlexiObject.VideoProcessListener {
        @BindView(R.id.player_layout)
        public FrameLayout playerLayout;
        public FrameLayout rootLayout;
        public ArticleFragment articleFragment;
        public List<Media> mediaList;
        public boolean autoPlayEnabled;
        public int height;

        public MediaViewHolder(View itemView, ArticleFragment fragment) {
            super(itemView);
            articleFragment = fragment;
        }

        @Override
        public void bindDataToViews(List<Media> medias) {
            mediaList = medias;
        }

        public boolean canAutoPlayFullScreen() {
            // Media rows do not start full screen on their own unless a subclass overrides this.
            return false;
        }

        public void onShown() {
        }

        public abstract void play(boolean showLoader);

        public abstract void pauseVideo();
    }

    public class HeaderViewHolder extends ViewHolder<Article> {
        private final ItemNewsDetailHeaderBinding binding;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            binding = ItemNewsDetailHeaderBinding.bind(itemView);
        }

        @Override
        public void bindDataToViews(Article article) {
            // A null title becomes empty text, so Html.fromHtml always gets a string.
            binding.title.setText(Html.fromHtml(article.getTitle() == null ? "" : article.getTitle()));
            binding.source.setText(article.getSource_text());
            binding.time.setText(article.getDate_text());
            binding.shortDesc.setText(article.getShort_description());
            // An empty or missing short description hides its view, so no blank line is left.
            binding.shortDesc.setVisibility(TextUtils.isEmpty(article.getShort_description()) ? View.GONE : View.VISIBLE);
            applyFont(binding.shortDesc, binding.source, binding.time);
            // The title takes the title size; the other texts take the text size through
            // applyFont.
            binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utility.getFontSizeTitle(context, font));
        }
    }

    /**
     * Shows the tag names and hands the tag row to the listener, which points its guide at it.
     */
    public class TagViewHolder extends ViewHolder<Category[]> {
        public TagGroup tagGroup;

        public TagViewHolder(View itemView) {
            super(itemView);
            tagGroup = itemView.findViewById(R.id.tag_group);
        }

        @Override
        public void bindDataToViews(Category[] tags) {
            List<String> names = new ArrayList<>();
            // Null tags are treated as none, and the row is then hidden.
            if (tags != null) {
                for (Category tag : tags) {
                    names.add(tag.getName());
                }
            }
            tagGroup.setTags(names);
            itemView.setVisibility(names.isEmpty() ? View.GONE : View.VISIBLE);
            if (generateViewListener != null && !names.isEmpty()) {
                // The listener is told only when the row has tags and is visible.
                generateViewListener.generateViewsSuccessfully(ArticleAdapter.this, position, tagGroup);
            }
        }
    }

    public class SectionViewHolder extends ViewHolder<String> {
        public TextView tvTitle;

        public SectionViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }

        @Override
        public void bindDataToViews(String title) {
            tvTitle.setText(title);
            applyFont(tvTitle);
        }
    }

    /**
     * A related or see-also article; a tap opens it through the adapter listener.
     */
    public class RelatedViewHolder extends ViewHolder<SmallNews> {
        private final ItemNewsDetailRelatedNewsBinding binding;

        public RelatedViewHolder(View itemView) {
            super(itemView);
            binding = ItemNewsDetailRelatedNewsBinding.bind(itemView);
        }

        @Override
        public void bindDataToViews(final SmallNews news) {
            binding.txtTitle.setText(news.getTitle());
            binding.txtActor.setText(news.getCategory_text());
            binding.txtDescription.setText(news.getDesc_short());
            binding.txtBadgeText.setText(news.getBadge_text());
            binding.txtBadgeText.setVisibility(Utility.isStringNullOrEmpty(news.getBadge_text()) ? View.GONE : View.VISIBLE);
            // The URL is kept in the view's tag, so a rebind with the same URL does not reload the
            // image; a recycled row with another URL, or none yet, loads it.
            if (binding.imgTitle.getTag() == null || !binding.imgTitle.getTag().equals(news.getImage_url())) {
                ImageLoader.getInstance().displayImage(news.getImage_url(), binding.imgTitle, Common.normalDisplayImageOptions);
                binding.imgTitle.setTag(news.getImage_url());
            }
            applyFont(binding.txtTitle, binding.txtActor, binding.txtDescription, binding.txtBadgeText);
            // The listener is replaced on each bind, so it always opens the article currently
            // bound to the row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (articleAdapterListener != null) {
                        articleAdapterListener.onNewsClick(itemView, news);
                    }
                }
            });
        }
    }

    /**
     * Marks the rows of a live blog post: the first row of a post gets the divider and the post's
     * time line, the rows that continue it the glue; highlighted posts get a tinted background.
     */
    private void bindLiveBlog(View itemView, Object parameter) {
        // A parameter that is not an array gives no post, so every live blog mark is hidden and
        // the background stays transparent.
        Object[] params = parameter instanceof Object[] ? (Object[]) parameter : new Object[0];
        LiveBlogPostItem post = params.length > 0 ? (LiveBlogPostItem) params[0] : null;
        // Only Boolean.TRUE counts as continued; a missing or null second element means the row
        // starts its post.
        boolean continued = params.length > 1 && Boolean.TRUE.equals(params[1]);
        View divider = itemView.findViewById(R.id.liveblogDivider);
        View glue = itemView.findViewById(R.id.liveblogGlue);
        TextView time = itemView.findViewById(R.id.txtLiveBlogTime);
        // For example, a post's first row shows its divider and time, and each following row of
        // the same post shows only the glue.
        divider.setVisibility(post != null && !continued ? View.VISIBLE : View.GONE);
        glue.setVisibility(post != null && continued ? View.VISIBLE : View.GONE);
        time.setVisibility(post != null && !continued ? View.VISIBLE : View.GONE);
        time.setText(post != null ? Utility.getDisplayTimeFromTimeStamp(context, post.getCreate()) : null);
        // A post type above 0 is taken as highlighted.
        itemView.setBackgroundColor(post != null && post.getType() > 0 ? context.getResources().getColor(R.color.colorLiveBlogHighlight) : Color.TRANSPARENT);
    }

    /**
     * A piece of the article's HTML. A table goes to the web view, other text to the text view with
     * working links; a row with a link (type 14) opens its page in the app on a tap.
     */
    public class HtmlViewHolder extends ViewHolder<String> {
        public TextView content;
        public WebView contentTable;

        public HtmlViewHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.content);
            contentTable = itemView.findViewById(R.id.contentTable);
        }

        @Override
        public void bindDataToViews(String html) {
            bindLiveBlog(itemView, parameter);
            String text = html == null ? "" : html;
            // Any text containing "<table" goes to the web view whole. For example,
            // "<p>a</p><table>…" is shown in the web view, not as text.
            boolean isTable = text.contains("<table");
            contentTable.setVisibility(isTable ? View.VISIBLE : View.GONE);
            content.setVisibility(isTable ? View.GONE : View.VISIBLE);
            if (isTable) {
                // A null base URL means relative links in the table are not resolved against the
                // article's page.
                contentTable.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
            } else {
                content.setText(Html.fromHtml(text));
                content.setMovementMethod(LinkMovementMethod.getInstance());
                applyFont(content);
            }
            Object[] params = parameter instanceof Object[] ? (Object[]) parameter : new Object[0];
            // The third parameter element, when present, is the link the row opens; type 8 rows
            // have no such element.
            final String hrefUrl = params.length > 2 ? (String) params[2] : null;
            View.OnClickListener openLink = hrefUrl == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, WebsiteViewActivity.class);
                    intent.putExtra(WebsiteViewActivity.EXTRA_URL_KEY, hrefUrl);
                    intent.putExtra(WebsiteViewActivity.EXTRA_TITLE_KEY, article != null ? article.getTitle() : "");
                    context.startActivity(intent);
                }
            };
            // A null listener clears any listener a recycled link row left behind.
            content.setOnClickListener(openLink);
        }
    }

    /**
     * A YouTube film: its play button opens the film in the YouTube app or the browser.
     */
    public class YoutubeViewHolder extends ViewHolder<String> {
        public YoutubeViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindDataToViews(final String youtubeId) {
            bindLiveBlog(itemView, parameter);
            // An empty id shows the failure text, but the play button still gets its listener.
            itemView.findViewById(R.id.txtFailToLoadYoutube).setVisibility(TextUtils.isEmpty(youtubeId) ? View.VISIBLE : View.GONE);
            itemView.findViewById(R.id.btnYoutube_player).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The watch URL is built from the id, and ACTION_VIEW lets the system pick the
                    // YouTube app or a browser.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + youtubeId)));
                }
            });
        }
    }

    /**
     * An embedded post or page (Twitter, Instagram, Facebook, street view, video page) shown as
     * HTML in its web view.
     */
    public class EmbedViewHolder extends ViewHolder<String> {
        public WebView webView;

        public EmbedViewHolder(View itemView) {
            super(itemView);
            webView = itemView.findViewById(R.id.web_view);
            // JavaScript and DOM storage are switched on once per holder, when it is created.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
        }

        @Override
        public void bindDataToViews(String html) {
            bindLiveBlog(itemView, parameter);
            // The article's page address is the base URL, so relative paths in the embed resolve
            // against it; it is null when no article is set.
            String baseUrl = article != null ? article.getWww_url() : null;
            webView.loadDataWithBaseURL(baseUrl, html == null ? "" : html, "text/html", "utf-8", null);
        }
    }

    /**
     * Fills its slot with the advert of its key while the article's page is the one shown.
     */
    public class AdViewHolder extends ViewHolder<Object> {
        public ViewGroup rootLayout;
        private final String adKey;

        public AdViewHolder(View itemView, String adKey) {
            super(itemView);
            this.adKey = adKey;
            rootLayout = itemView.findViewById(R.id.rootLayout);
        }

        @Override
        public void bindDataToViews(Object adViewObject) {
            // Until the article is ready for view, the slot is emptied, which also clears an
            // advert left in a recycled row.
            if (isReadyForView()) {
                AdManager.getInstance().displayAd(adKey, rootLayout);
            } else {
                rootLayout.removeAllViews();
            }
        }
    }

    /**
     * Heads a live blog; the object says whether the live blog has finished.
     */
    public class LiveBlogHeaderViewHolder extends ViewHolder<Boolean> {
        private final ItemNewsDetailLiveblogHeaderBinding binding;

        public LiveBlogHeaderViewHolder(View itemView) {
            super(itemView);
            binding = ItemNewsDetailLiveblogHeaderBinding.bind(itemView);
        }

        @Override
        public void bindDataToViews(Boolean finished) {
            binding.title.setText(R.string.live_blog_title);
            binding.titleFinish.setText(R.string.live_blog_finished);
            // Only Boolean.TRUE shows the finished label; null is treated as not finished.
            binding.titleFinish.setVisibility(Boolean.TRUE.equals(finished) ? View.VISIBLE : View.GONE);
            applyFont(binding.title, binding.titleFinish);
        }
    }
}

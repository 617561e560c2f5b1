/*
 * Builds and binds the rows of a video detail screen in a RecyclerView: a media row with the
 * player preview, a header, an HTML description, an ad slot and a list of related videos. Callers
 * set the video detail and the related list, then call notifyChanged, which rebuilds the flat
 * items list on the main thread and refreshes the whole list; notifyChangedWithoutContent rebuilds
 * only the related tail. Each row is an Item whose type picks the holder class in
 * onCreateViewHolder, and onBindViewHolder hands the row's object to that holder's
 * bindDataToViews. The media holder drives playback through the owning fragment's FlexiObject and
 * receives its player callbacks. The fragment field must be set before the media or ad rows are
 * created or bound.
 */
package pl.prinodex.polsatsport.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.vn.fa.font.FontAutoScale;
import com.vn.fa.font.FontManager;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.helper.StringUtil;

import pl.prinodex.flexiplayercore.player.PlayerError;
import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.advertising.AdManager;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.article.Media;
import pl.prinodex.polsatsport.data.article.VideoDetail;
import pl.prinodex.polsatsport.data.newsfeed.SmallNews;
import pl.prinodex.polsatsport.data.newsfeed.VideoFeedItem;
import pl.prinodex.polsatsport.data.newsfeed.VideoItem;
import pl.prinodex.polsatsport.database.PreferencesHelper;
import pl.prinodex.polsatsport.fragment.VideoDetailFragment;
import pl.prinodex.polsatsport.player.Utilities.ScreenUtils;
import pl.prinodex.polsatsport.polsatplayer.FlexiObject;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.DialogUtils;
import pl.prinodex.polsatsport.utils.NetworkUtil;
import pl.prinodex.polsatsport.utils.Utility;

/**
 * The row order is fixed by reCreateItems: media, header, description, ad, then a section title
 * followed by the related rows. Other methods rely on that order, such as
 * notifyChangedWithoutContent cutting at the first section row and notifyTextSizeChanged skipping
 * position 0.
 */
public class VideoDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    private static final String TAG = "VideoDetailAdapter";

    public static final int VIEW_TYPE_HEADER = 1;
    public static final int VIEW_TYPE_RELATED_NEWS = 2;
    public static final int VIEW_TYPE_SECTION = 4;
    public static final int VIEW_TYPE_DESCRIPTION_CONTENT = 5;
    public static final int VIEW_TYPE_2_RELATED_NEWS = 6;
    public static final int VIEW_TYPE_MEDIA_2ND = 7;
    public static final int VIEW_TYPE_MEDIA = 8;
    public static final int VIEW_TYPE_AD = 9;

    public Context context;
    /**
     * Flat list of rows shown by the RecyclerView; getItemCount and getItemViewType read it
     * directly, so it must only change on the main thread and be followed by a matching notify
     * call.
     */
    public List<Item> items;

    public VideoDetail videoDetail;
    public List<VideoItem> seeAlsoItems;

    public String urlPattern = "(?<!\\w)((ht|f)tp(s?):\\/\\/|www\\.)"
            + "(([\\w\\-]+\\.){1,}?([\\w\\-.~]+\\/?)*"
            + "[\\p{Alnum}.,%_=?&#\\-+()\\[\\]\\*$~@!:/{};']*)";

    // posts UI changes from player callbacks
    public Handler postHandler = new Handler();

    public VideoDetailAdapterListener itemClickListener = null;
    public GenerateViewAdapterListener generateViewListener = null;
    public boolean isMediaAutoPlayed = false;

    public List<Media> mediaList;

    /**
     * Set by setUseTabletScreen; together with the dual screen flag it makes getItemLayout pick
     * the wide media layout.
     */
    private boolean mUseTabletScreen;
    private boolean isReadyForView;
    public VideoDetailFragment fragment;
    public VideoAdapter.OnVideoItemClickListener onVideoItemClickListener;
    public ViewGroup parentLayout;
    /**
     * Font size preference read from PREF_FONT_SIZE with 0 as default; DescriptionViewHolder turns
     * it into a pixel size for inline emoji images.
     */
    private int font;
    private String fmId;
    private int mAdPosition = -1;
    private boolean mIsDualScreen = false;
    private String fbCommentUrl;

    public interface QueueListener {
        void onNextUrl(String url);
    }

    /**
     * One row of the list. type is one of the VIEW_TYPE constants and decides the holder class;
     * object is the data that holder expects, e.g. a String for section and ad rows, a VideoItem
     * for a single related row, a VideoItem array for a two-column row and a List of Media for the
     * media row.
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
            this.type = type;
            this.object = object;
            this.parameter = parameter;
        }
    }

    /**
     * Receives clicks from the detail rows; the media row calls onLoadMoreClick with a null
     * gallery URL and its full media list when the load more button is tapped.
     */
    public interface VideoDetailAdapterListener {
        void onVideoDetailClick(View itemView, SmallNews item);
        void onLoadMoreClick(String externalGalleryUrl, List<Media> mediaItems);
    }

    /**
     * Placeholder task that does nothing in either step; notifyChanged cancels it through
     * stopTaskGenerateItems and replaces it with the task that rebuilds the rows.
     */
    public AsyncTask<Integer, Integer, Integer> generateTask = new AsyncTask<Integer, Integer, Integer>() {

        @Override
        protected Integer doInBackground(Integer... params) {
            return null;
        }

        @Override
        protected void onPostExecute(Integer result) {
        }

    };

    /**
     * Starts with an empty row list, so nothing shows until notifyChanged runs after the data
     * setters.
     */
    public VideoDetailAdapter(Context context) {
        this.context = context;

        this.items = new ArrayList<>();
        // Reads the stored font size once; later changes arrive through setFont.
        this.font = PreferencesHelper.getInstance(this.context).getInt("PREF_FONT_SIZE", 0);
    }

    /**
     * The dual screen flag makes the media row use the wide layout and lets the description size
     * inline images from the real screen size, as on tablets.
     */
    public VideoDetailAdapter(Context context, boolean isDualScreen) {
        this(context);

        this.mIsDualScreen = isDualScreen;
    }


    /**
     * Section rows mark where the related part of the list begins; notifyChangedWithoutContent
     * uses the first one as the cut point for rebuilding that tail.
     */
    private boolean isEndOfChangedItem(Item item) {
        return item.type == VIEW_TYPE_SECTION;
    }

    /**
     * Rebuilds every row from the current fields. It clears the list first, so calling it twice
     * gives the same rows rather than duplicates; the caller must notify the RecyclerView
     * afterwards.
     */
    private void reCreateItems() {
        this.items.clear();

        // The media row comes first when present, which notifyTextSizeChanged counts on when it
        // leaves position 0 alone.
        if (this.mediaList != null) {
            this.items.add(new Item(VIEW_TYPE_MEDIA, this.mediaList));
        }
        // Header and description rows both come from the same detail; the description row carries
        // only the short description string.
        if (this.videoDetail != null) {
            this.items.add(new Item(VIEW_TYPE_HEADER, this.videoDetail));
            this.items.add(new Item(VIEW_TYPE_DESCRIPTION_CONTENT, this.videoDetail.getShort_description()));
        }

        // The ad row is always added, even with no detail or related list; its object is the ad
        // key handed to AdManager when bound.
        this.items.add(new Item(VIEW_TYPE_AD, "AD_KEY_S1_250"));

        // A null related list adds no section title; an empty one still adds the title with no
        // rows under it.
        if (this.seeAlsoItems != null) {
            this.items.add(new Item(VIEW_TYPE_SECTION, context.getString(R.string.related_video)));

            // Tablets held in portrait show related videos two to a row, everything else one per
            // row.
            boolean isTwoColumnLayout = PolsatApplication.isTablet() &&
                    ScreenUtils.getContextOrientation(context) == Configuration.ORIENTATION_PORTRAIT;

            // Pairs items up: each even index opens a new array and the next odd index fills slot
            // 1 and adds the row. When the last item falls on an even index it gets a one-slot
            // array added at once. With 5 items the rows are [0,1], [2,3] and [4]; with 4 items,
            // [0,1] and [2,3].
            if (isTwoColumnLayout) {
                int count = this.seeAlsoItems.size();
                int index = 0;

                VideoItem relatedItem[] = null;
                for (VideoItem item : this.seeAlsoItems) {
                    if (index % 2 == 0) {
                        // index < count - 1 means another item follows, so a two-slot array is
                        // opened and only added when the odd index fills it.
                        if (index < (count - 1)) {
                            relatedItem = new VideoItem[2];
                            relatedItem[0] = item;
                        } else {
                            relatedItem = new VideoItem[1];
                            relatedItem[0] = item;
                            items.add(new Item(VIEW_TYPE_2_RELATED_NEWS, relatedItem));
                        }
                    } else {
                        // Odd indexes always follow an even one that opened a two-slot array, so
                        // relatedItem is non-null here.
                        relatedItem[1] = item;
                        items.add(new Item(VIEW_TYPE_2_RELATED_NEWS, relatedItem));
                    }
                    index++;
                }
            } else {
                for (VideoItem item : this.seeAlsoItems) {
                    this.items.add(new Item(VIEW_TYPE_RELATED_NEWS, item));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    /**
     * Creates the holder for a row type by inflating its layout. Types not listed return null, so
     * every type placed in items must have a case here.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                return new MainHeaderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_news_detail_header, viewGroup, false));
            case VIEW_TYPE_RELATED_NEWS:
                return new RelatedViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_video_related, viewGroup, false));
            case VIEW_TYPE_2_RELATED_NEWS:
                return new Related2ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_video_related_2, viewGroup, false));
            case VIEW_TYPE_SECTION:
                return new SectionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_news_detail_section, viewGroup, false));
            case VIEW_TYPE_DESCRIPTION_CONTENT:
                return new DescriptionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_news_detail_html_content, viewGroup, false));
            case VIEW_TYPE_MEDIA_2ND:
                return new MainImageViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(getItemLayout(viewType), viewGroup, false));
            case VIEW_TYPE_MEDIA:
                // The media holder is made only once per fragment: the first one is handed to the
                // fragment through bindMediaView, and later requests return that same holder so
                // the player view is not recreated when the row is recycled.
                if (fragment.mMediaView == null) {
                    MainImageViewHolder viewHolder = new MainImageViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(getItemLayout(viewType), viewGroup, false));
                    fragment.bindMediaView(viewHolder);

                    return viewHolder;
                } else {
                    return fragment.mMediaView;
                }
            case VIEW_TYPE_AD:
                return new AdViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adview_all, viewGroup, false));
        }

        return null;
    }

    /**
     * Binds by holder class rather than by row type and casts the row object to the type that
     * holder expects; a row whose object has another type fails the cast.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object object = this.items.get(position).object;
        Object parameter = items.get(position).parameter;

        if (holder instanceof MainHeaderViewHolder) {
            MainHeaderViewHolder mainHeaderViewHolder = (MainHeaderViewHolder) holder;
            // The header binds the adapter's current detail, not the row object; both are the same
            // object when rows come from reCreateItems.
            mainHeaderViewHolder.bindDataToViews(this.videoDetail);
        } else if (holder instanceof DescriptionViewHolder) {
            ((DescriptionViewHolder) holder).bindDataToViews((String) object);
        } else if (holder instanceof RelatedViewHolder) {
            RelatedViewHolder relatedViewHolder = (RelatedViewHolder) holder;
            relatedViewHolder.bindDataToViews((VideoItem) object);
        } else if (holder instanceof Related2ViewHolder) {
            Related2ViewHolder related2ViewHolder = (Related2ViewHolder) holder;
            related2ViewHolder.bindDataToViews((VideoItem[]) object);
        } else if (holder instanceof MainImageViewHolder) {
            MainImageViewHolder mainImageHolder = (MainImageViewHolder) holder;
            mainImageHolder.bindDataToViews((List<Media>) object);
        } else if (holder instanceof SectionViewHolder) {
            SectionViewHolder sectionHolder = (SectionViewHolder) holder;
            sectionHolder.bindDataToViews((String) object);
        } else if (holder instanceof AdViewHolder) {
            AdViewHolder sectionHolder = (AdViewHolder) holder;
            sectionHolder.bindDataToViews((String) object);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Cancels any pending rebuild, then rebuilds the rows once the task is done. The rows are
     * rebuilt and the adapter notified on the main thread, where the list reads them, and only if
     * this task was not cancelled meanwhile, so a superseded rebuild never triggers a refresh.
     */
    public void notifyChanged() {
        stopTaskGenerateItems();
        generateTask = new AsyncTask<Integer, Integer, Integer>() {

            @Override
            protected Integer doInBackground(Integer... params) {
                return null;
            }

            @Override
            protected void onPostExecute(Integer result) {
                if (!isCancelled()) {
                    reCreateItems();
                    notifyDataSetChanged();
                }
            }

        }.execute();
    }

    public void notifyChangedWithoutContent(boolean isChanged) {
        // An empty list has no rows to keep or replace, so nothing is changed or notified.
        if (this.items == null || this.items.size() <= 0)
            return;

        // Starting from size means no section row leaves the cut at the end, so nothing is removed
        // and any new rows are appended.
        int beginChangedPosition = this.items.size();
        for (int i = 0; i < items.size(); i++) {
            Item item = this.items.get(i);
            if (isEndOfChangedItem(item)) {
                beginChangedPosition = i;
                break;
            }
        }

        // A section row at position 0 is treated like no section row: the cut moves to the end and
        // no rows are removed.
        if (beginChangedPosition == 0)
            beginChangedPosition = this.items.size();

        // Example: rows media, header, description, ad, section, r1, r2 give a cut at 4 and a
        // lastPosition of 7, so three rows go and notifyItemRangeRemoved(4, 3) is reported.
        int lastPosition = this.items.size();
        // Each pass removes at the same index because the list shrinks after each removal, so the
        // loop drops every row from the cut to the old end.
        for (int i = beginChangedPosition; i < lastPosition; i++) {
            this.items.remove(beginChangedPosition);
        }

        // The rebuilt tail uses the same section title and the same one or two column split as
        // reCreateItems, so a full rebuild and a tail rebuild give the same rows.
        if (isChanged) {
            this.items.add(new Item(VIEW_TYPE_SECTION, context.getString(R.string.related_video)));

            boolean isTwoColumnLayout = PolsatApplication.isTablet() &&
                    ScreenUtils.getContextOrientation(context) == Configuration.ORIENTATION_PORTRAIT;

            if (isTwoColumnLayout) {
                int count = this.seeAlsoItems.size();
                int index = 0;

                VideoItem relatedItem[] = null;
                for (VideoItem item : this.seeAlsoItems) {
                    if (index % 2 == 0) {
                        if (index < (count - 1)) {
                            relatedItem = new VideoItem[2];
                            relatedItem[0] = item;
                        } else {
                            relatedItem = new VideoItem[1];
                            relatedItem[0] = item;
                            items.add(new Item(VIEW_TYPE_2_RELATED_NEWS, relatedItem));
                        }
                    } else {
                        relatedItem[1] = item;
                        items.add(new Item(VIEW_TYPE_2_RELATED_NEWS, relatedItem));
                    }
                    index++;
                }
            } else {
                for (VideoItem item : this.seeAlsoItems) {
                    this.items.add(new Item(VIEW_TYPE_RELATED_NEWS, item));
                }
            }
        }

        // Reports the removed old tail, then the rebuilt tail inserted at the same position.
        notifyItemRangeRemoved(beginChangedPosition, lastPosition - beginChangedPosition);
        notifyItemRangeInserted(beginChangedPosition, this.items.size() - beginChangedPosition);
    }

    public void setGenerateViewAdapterListener(GenerateViewAdapterListener listener) {
        this.generateViewListener = listener;
    }

    public void setUseTabletScreen(boolean isTabletScreen) {
        this.mUseTabletScreen = isTabletScreen;
        String tmp = "setUseTabletScreen: " + isTabletScreen;
    }

    public void setFont(int fontSize) {
        this.font = fontSize;
    }

    public void setFmId(String fmId) {
        this.fmId = fmId;
    }

    public void setReadyForView(boolean isReadyForView) {
        this.isReadyForView = isReadyForView;
    }

    /**
     * Wraps the detail in a one-item media list for the media row: the preplay data as URL, type
     * video, the id as text, the short description and the image URL as thumbnail. videoDetail
     * must not be null. The rows are not rebuilt here; notifyChanged must run afterwards.
     */
    public void setVideoDetail(VideoDetail videoDetail) {
        this.videoDetail = videoDetail;
        this.mediaList = new ArrayList<>();
        Media media = new Media();
        media.setCopyright(videoDetail.getCopyright());
        media.setUrl(videoDetail.getPreplaydata());
        media.setType("video");
        media.setId(videoDetail.getId() + "");
        media.setDescription(videoDetail.getShort_description());
        media.setThumbnail(videoDetail.getImage_url());
        this.mediaList.add(media);
    }

    public void setFbCommentUrl(String fbCommentUrl) {
        this.fbCommentUrl = fbCommentUrl;
    }

    public VideoDetail getVideoDetail() {
        return videoDetail;
    }

    public List<VideoItem> getSeeAlso() {
        return seeAlsoItems;
    }

    public void setSeeAlso(List<VideoItem> relateds) {
        this.seeAlsoItems = relateds;
    }

    public void setOnItemClickListener(VideoDetailAdapterListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnVideoItemClickListener(VideoAdapter.OnVideoItemClickListener listener) {
        this.onVideoItemClickListener = listener;
    }

    /**
     * Only the two media types get a layout from here; the wide variant is used on tablet or dual
     * screen. Any other type gets 0, which is not a valid layout id.
     */
    public int getItemLayout(int viewType) {
        int resId = 0;
        if (viewType == VIEW_TYPE_MEDIA_2ND || viewType == VIEW_TYPE_MEDIA) {
            resId = (this.isUseTabletScreen() || this.isDualScreen()) ? R.layout.item_news_detail_main_video_tab : R.layout.item_news_detail_main_video;
        }

        return resId;
    }

    private boolean isDualScreen() {
        return this.mIsDualScreen;
    }

    public boolean isUseTabletScreen() {
        return this.mUseTabletScreen;
    }

    public boolean isReadyForView() {
        return this.isReadyForView;
    }

    public int getFont() {
        return font;
    }

    public String getFmId() {
        return fmId;
    }


    /**
     * Rebinds each media row whose first media is a video when autoplay is enabled, so the holder
     * runs its autoplay check again in bindDataToViews. The media list must not be empty for
     * list.get(0).
     */
    public void notifyPlayer() {
        for (int pos = 0; pos < getItemCount(); pos++) {
            if (getItemViewType(pos) == VIEW_TYPE_MEDIA) {
                List<Media> list = (List<Media>) this.items.get(pos).object;
                if (list.get(0).isVideo() && Utility.isAutoPlay(context)) {
                    this.notifyItemChanged(pos);
                }
            }
        }
    }

    /**
     * position 0 holds the media row whenever media is set, so the player row is left unbound
     * while text rows are redrawn with the new size.
     */
    public void notifyTextSizeChanged() {
        for (int pos = 0; pos < getItemCount(); pos++) {
            getItemViewType(pos);
            // every row except the first one is refreshed
            if (pos > 0) {
                this.notifyItemChanged(pos);
            }
        }
    }

    /**
     * cancel(true) makes isCancelled true for the running task, so its onPostExecute skips the
     * rebuild; dropping the reference lets the next notifyChanged start fresh.
     */
    public void stopTaskGenerateItems() {
        if (generateTask != null) {
            generateTask.cancel(true);
            generateTask = null;
        }
    }

    public abstract static class ViewHolder<T> extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public abstract void bindDataToViews(T data);
    }

    /**
     * Holder type for the media row that keeps the bound media list for play(); it does not
     * autoplay full screen and play does nothing unless a subclass overrides them.
     */
    public abstract static class MediaViewHolder extends ViewHolder<List<Media>> implements FlexiObject.VideoProcessListener {

        public List<Media> mediaItems;

        public MediaViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindDataToViews(List<Media> items) {
            this.mediaItems = items;
        }

        public boolean canAutoPlayFullScreen(){ return  false;};
        public void play() { };
    }

    /**
     * Shows the preview image, play and load more buttons for the media row and acts as the
     * FlexiObject listener while bound. Playback swaps the preview layout for the fragment's
     * player frame, and pauseVideo swaps them back.
     */
    public class MainImageViewHolder extends MediaViewHolder {
        @BindView(R.id.imgMain)
        public ImageView imgMain;
        @BindView(R.id.tv_category)
        @FontAutoScale
        public TextView tvCategory;
        @BindView(R.id.button_load_more)
        public TextView tvLoadMore;
        @BindView(R.id.copyright)
        public TextView tvCopyright;
        @BindView(R.id.button_play)
        public FrameLayout btnPlay;
        @BindView(R.id.frame_player1)
        public FrameLayout framePlayer;
        @BindView(R.id.preview_layout)
        public FrameLayout previewLayout;
        /**
         * Half of the preview layout's height, updated on every layout pass by the listener set in
         * the constructor.
         */
        public int height;
        public boolean videoPlayable = true;
        /**
         * Set once the player has asked for its UI fragment through onAddUIFragment; nothing here
         * resets it.
         */
        public boolean uiFragmentAdded = false;

        private String description;
        private String currentProgram;
        private boolean isGallery;
        private Context mContext;

        public MainImageViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();

            previewLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int h = previewLayout.getHeight() / 2;
                    height = h;
                }
            });
        }

        public void setDescription(String description) {
            this.description = description;
        }

        @Override
        public void bindDataToViews(List<Media> items) {
            super.bindDataToViews(items);
            final List<Media> mediaItem = items;

            // Player callbacks go to whichever media holder was bound last, since each bind
            // registers itself again.
            fragment.getFlexiObject().setVideoProcessListener(this);

            // The first media is the default; the loop does not stop early, so when several are
            // marked selected the last one wins.
            Media media = null;
            if (items.size() > 0) {
                media = items.get(0);
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isSelected) {
                        media = items.get(i);
                    }
                }
            }

            if (media != null) {
                isGallery = false;
                // The tag stores the thumbnail URL last loaded, so rebinding with the same URL,
                // compared case-insensitively, skips a reload of the image.
                if (imgMain.getTag() == null || !((String) imgMain.getTag()).equalsIgnoreCase(media.getImageThumbnail())) {
                    ImageLoader.getInstance().displayImage(media.getImageThumbnail(), imgMain, Common.normalDisplayImageOptions);
                    imgMain.setTag(media.getImageThumbnail());
                }
            }

            // The load more button only appears when there is more than one media item to browse.
            tvLoadMore.setVisibility(items.size() > 1 ? View.VISIBLE : View.GONE);
            // Play is offered only for a single media item that is a video; with 2 or more items,
            // or a photo, the row shows the preview and load more instead.
            videoPlayable = items.size() <= 1 && (media != null && media.isVideo());

            boolean isAutoPlay = Utility.isAutoPlay(mContext) || Utility.isBackgroundActivitiesKillingOptionEnabled();
            // Autoplay needs network, a playable single video, this page being the selected one, a
            // player whose UI is not yet set up, and autoplay either turned on or forced by the
            // background activities option. The GUI check stops a rebind from starting the same
            // video again.
            boolean canPlay = NetworkUtil.getInstance().isOnline() && videoPlayable && VideoDetailAdapter.this.fragment.isSelectedPage()
                    && !VideoDetailAdapter.this.fragment.getFlexiObject().isFragmentGuiInited() && isAutoPlay;

            if (canPlay) {
                play();
            }

            btnPlay.setVisibility(videoPlayable ? View.VISIBLE : View.GONE);
            tvLoadMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onLoadMoreClick(null, mediaItem);
                    }
                }
            });

            // Tapping play without network shows a confirmation dialog whose confirm action opens
            // the system Wi-Fi settings instead of starting playback.
            btnPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetworkUtil.getInstance().isOnline()) {
                        play();
                    } else {
                        DialogUtils.showConfirmation(mContext, 0, R.string.player_no_net_dialog_text, R.string.ok_uppercase,
                                R.string.cancel_uppercase, new Runnable() {
										@Override
										public void run() {
											mContext.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
										}
									});
                    }
                }
            });

            // Labels the load more button by content: only photos gives the photo gallery text and
            // camera icon, no photos gives the video gallery text and icon, a mix gives the
            // generic see more text.
            boolean isGallery = false;
            boolean isVideoMedia = false;
            for (int i = 0; i < mediaItem.size(); i++) {
                if (mediaItem.get(i).isPhoto()) {
                    isGallery = true;
                } else {
                    isVideoMedia = true;
                }
            }

            if (isGallery && !isVideoMedia) {
                // gallery only with photo
                tvLoadMore.setText(mContext.getString(R.string.gallery_of_photos));
                tvLoadMore.setCompoundDrawablesWithIntrinsicBounds(
                        mContext.getResources().getDrawable(R.drawable.icon_camera_white),
                        null,
                        null,
                        null);
            } else if (!isGallery && isVideoMedia) {
                // gallery only with video
                tvLoadMore.setText(mContext.getString(R.string.gallery_of_videos));
                tvLoadMore.setCompoundDrawablesWithIntrinsicBounds(
                        mContext.getResources().getDrawable(R.drawable.wideo),
                        null,
                        null,
                        null);
            } else {
                // gallery with mix media
                tvLoadMore.setText(mContext.getString(R.string.see_more));
            }

            // The category name comes from the adapter's detail, so videoDetail and its category
            // must be set when this row binds.
            tvCategory.setText(videoDetail.getCategory().getName());

            for (Media m : items) {
                if (m.isSelected) {
                    tvCopyright.setText(m.getCopyright() != null ? m.getCopyright() : "");
                    if (m.getCopyright() == null || m.getCopyright().isEmpty()) {
                        tvCopyright.setVisibility(View.GONE);
                    }
                    break;
                }
            }


            FontManager.bind(this);
        }

        @Override
        public boolean canAutoPlayFullScreen() {
            return videoPlayable;
        }

        /**
         * Does nothing unless a single video can play and the fragment is not paused. The
         * visibility swap is posted to the handler made when the adapter was built, so it runs
         * after the current bind finishes. The first media is played, which is the only one
         * whenever videoPlayable is true.
         */
        @Override
        public void play() {
            if (!videoPlayable) return;
            if (fragment.isFragmentPaused) return;

            VideoDetailAdapter.this.postHandler.post(new Runnable() {
                @Override
                public void run() {
                    previewLayout.setVisibility(View.GONE);
                    VideoDetailAdapter.this.fragment.frame_player2.setVisibility(View.VISIBLE);
                }
            });

            final Media media = mediaItems.get(0);
            VideoDetailAdapter.this.fragment.getFlexiObject().startPlaying(media);
        }

        /**
         * Pauses the player and, if the hosting activity is paused too, tells the player so. The
         * preview is shown again on the UI thread because this can be called from player or
         * lifecycle code on other threads.
         */
        public void pauseVideo() {
            VideoDetailAdapter.this.fragment.getFlexiObject().pauseVideo();
            if (fragment.isActivityPaused()) {
                VideoDetailAdapter.this.fragment.getFlexiObject().setActivityPaused(true);
            }

            VideoDetailAdapter.this.fragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    previewLayout.setVisibility(View.VISIBLE);
                    VideoDetailAdapter.this.fragment.frame_player2.setVisibility(View.GONE);
                }
            });
        }

        @Override
        public void onAdvertLoaded() {

        }

        @Override
        public void onPlayerInited() {

        }

        /**
         * Shows a short error toast on the handler's thread; any exception while doing so, such as
         * when the fragment no longer has an activity, is caught and ignored.
         */
        @Override
        public void onVideoFailed(int error, PlayerError playerError) {

            VideoDetailAdapter.this.postHandler.post(new Runnable() {
                @Override
                public void run() {
                    try{
                        Toast.makeText(VideoDetailAdapter.this.fragment.getActivity(), VideoDetailAdapter.this.fragment.getActivity().getString(R.string.video_error), Toast.LENGTH_SHORT).show();
                    } catch (Exception ex){

                    }
                }
            });

        }

        @Override
        public void onVideoEndBufferingAndStartPlaying() {

        }

        @Override
        public void onVideoStartBuffering() {

        }

        @Override
        public void onPreplayDataStartLoad() {

        }

        @Override
        public void onPreplayDataLoaded(boolean isSmarthdLicense) {

        }

        /**
         * A replay request is passed to the fragment, which starts the media again.
         */
        @Override
        public void onVideoReplay() {
            VideoDetailAdapter.this.fragment.playNewMedia();
        }

        /**
         * The player asks for its UI fragment; the fragment adds it and the holder records that
         * this happened.
         */
        @Override
        public void onAddUIFragment(FlexiObject flexiObject) {
            VideoDetailAdapter.this.fragment.addFrgUI();
            uiFragmentAdded = true;
        }
    }

    /**
     * Binds the title (parsed as HTML), source and formatted timestamp with a clock icon. The
     * short description view is always hidden because the description has its own row below.
     */
    public class MainHeaderViewHolder extends ViewHolder<VideoDetail> {
        @BindView(R.id.title)
        @FontAutoScale
        public TextView title;
        @BindView(R.id.time)
        @FontAutoScale
        public TextView time;
        @BindView(R.id.source)
        @FontAutoScale
        public TextView source;
        @BindView(R.id.short_desc)
        @FontAutoScale
        public TextView shortDesc;

        public MainHeaderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindDataToViews(VideoDetail item) {
            FontManager.bind(this);

            title.setText(Html.fromHtml(item.getTitle()));
            source.setText(item.getSource_text());
            time.setText(Utility.getDisplayTimeFromTimeStamp(context, item.getTs()));
            time.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_time, 0, 0, 0);

            shortDesc.setVisibility(View.GONE);
        }
    }

    public class SectionViewHolder extends ViewHolder<String> {
        @BindView(R.id.tv_title)
        @FontAutoScale
        public TextView tvTitle;

        public SectionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindDataToViews(String item) {
            FontManager.bind(this);

            tvTitle.setText(item);
        }
    }

    /**
     * Hosts the ad for the ad row. Nothing is done before the fragment is set; an ad is shown only
     * while this page is the selected one, otherwise any previous ad views are removed so hidden
     * pages hold none.
     */
    public class AdViewHolder extends ViewHolder<String> {
        @BindView(R.id.rootLayout)
        public LinearLayout rootLayout;

        public AdViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindDataToViews(String item) {
            String message = "load ads: " + item;
            if (VideoDetailAdapter.this.fragment == null) {
                return;
            }

            if (VideoDetailAdapter.this.fragment.isSelectedPage()) {
                AdManager.getInstance().displayAd(item, rootLayout);
            } else {
                rootLayout.removeAllViews();
            }
        }
    }

    /**
     * Renders the short description as HTML with clickable links and inline images, plus extra
     * links for plain URLs found by urlPattern.
     */
    public class DescriptionViewHolder extends ViewHolder<String> {

        @BindView(R.id.content)
        @FontAutoScale
        public TextView tvContent;

        public DescriptionViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindDataToViews(final String item) {
            FontManager.bind(this);

            // A blank description hides the view; when not blank it is shown again, since a
            // recycled holder may have been hidden before.
            if (StringUtil.isBlank(item)) {
                tvContent.setVisibility(View.GONE);
            } else {
                tvContent.setVisibility(View.VISIBLE);

                // Turns each carriage return followed by a space into an HTML line break, since
                // Html.fromHtml ignores plain line breaks.
                String html = item.replaceAll("\\r ", "<br/>");

                tvContent.setVisibility(View.VISIBLE);
                tvContent.setOnClickListener(null);

                tvContent.setMovementMethod(LinkMovementMethod.getInstance());

                int maxWidth;

                // Inline images are scaled to a full screen width: on tablets and dual screens it
                // comes from the real screen size, taking the second value in landscape; on phones
                // it is the system display width.
                boolean isTablet = PolsatApplication.isTablet() || VideoDetailAdapter.this.isDualScreen();
                if (isTablet) {
                    int[] realScreenSize = ScreenUtils.getRealScreenSize((Activity)VideoDetailAdapter.this.context);
                    maxWidth = realScreenSize[0];
                    int contextOrientation = ScreenUtils.getContextOrientation(VideoDetailAdapter.this.context);
                    if (contextOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                        maxWidth = realScreenSize[1];
                    }
                } else {
                    maxWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                }

                final int realScreenWidth = maxWidth;
                // Pixel size matching the chosen font size, used as the square size of emoji
                // images so they sit in line with the text.
                final float fontSize = Utility.getFontSizeText(VideoDetailAdapter.this.context, VideoDetailAdapter.this.font);

                // The image getter runs once per img tag while the HTML is parsed. It returns a
                // drawable right away for data URIs and valid URLs and null otherwise, which
                // leaves the image out of the text.
                Spanned spanned = Html.fromHtml(html, new Html.ImageGetter() {
                    public Drawable getDrawable(final String url) {

                        try {
                            // For data URIs, the match runs from the first "data" to the last
                            // "base64," and is stripped, leaving the Base64 payload to decode into
                            // a bitmap drawn at its own size.
                            Pattern pattern = Pattern.compile("data(.*)base64,", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
                            Matcher m = pattern.matcher(url);

                            if (m.find()) {
                                byte[] dataImg = Base64.decode(m.replaceAll(""), Base64.DEFAULT);
                                Bitmap img = BitmapFactory.decodeByteArray(dataImg, 0, dataImg.length);
                                BitmapDrawable d = new BitmapDrawable(VideoDetailAdapter.this.context.getResources(), img);
                                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());

                                return d;
                            }

                            // Remote images return a level list drawable at once so parsing does
                            // not wait: level 0 is the placeholder and level 1 is added when the
                            // bitmap arrives.
                            if (URLUtil.isValidUrl(url)) {

                                final Drawable defaultDrawable = VideoDetailAdapter.this.context.getResources().getDrawable(R.drawable.placeholder_default);
                                final LevelListDrawable d = new LevelListDrawable();
                                d.addLevel(0, 0, defaultDrawable);

                                int width = realScreenWidth;
                                // The placeholder keeps its aspect ratio at screen width; e.g.
                                // width 1080 with a 400 by 300 placeholder gives a height of 1080
                                // * 300 / 400 = 810.
                                int height = width * defaultDrawable.getIntrinsicHeight() / defaultDrawable.getIntrinsicWidth();
                                d.setBounds(0, 0, width, height);

                                // The Target is built by hand, so only onResourceReady does
                                // anything; the other callbacks are left empty.
                                Glide.with(VideoDetailAdapter.this.context).asBitmap().load(url).into(new Target<Bitmap>() {
                                    @Override
                                    public void onLoadStarted(@Nullable Drawable placeholder) {

                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {

                                    }

                                    // Swaps in the loaded bitmap: emoji URLs get a square of the
                                    // font size, others keep the bitmap's aspect ratio at screen
                                    // width, e.g. 1080 wide for a 600 by 400 bitmap gives 1080 *
                                    // 400 / 600 = 720 high.
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        Drawable drawable = new BitmapDrawable(VideoDetailAdapter.this.context.getResources(), resource);
                                        d.addLevel(1, 1, drawable);

                                        if (url.startsWith("https://www.facebook.com/images/emoji.php")) {
                                            d.setBounds(0, 0, (int) fontSize, (int) fontSize);
                                        } else {
                                            int width = realScreenWidth;
                                            int height = width * resource.getHeight() / resource.getWidth();
                                            d.setBounds(0, 0, width, height);
                                        }

                                        d.setLevel(1);

                                        // Setting the same text again makes the TextView measure
                                        // and draw it again with the new drawable bounds; the
                                        // movement method is set again so links stay clickable.
                                        CharSequence t = tvContent.getText();
                                        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                                        tvContent.setText(t);
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }

                                    @Override
                                    public void getSize(@NonNull SizeReadyCallback cb) {

                                    }

                                    @Override
                                    public void removeCallback(@NonNull SizeReadyCallback cb) {

                                    }

                                    @Override
                                    public void setRequest(@Nullable Request request) {

                                    }

                                    @Nullable
                                    @Override
                                    public Request getRequest() {
                                        return null;
                                    }

                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onStop() {

                                    }

                                    @Override
                                    public void onDestroy() {

                                    }
                                });

                                return d;
                            }
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }

                        return null;
                    }
                }, null);

                SpannableString spannableString = new SpannableString(spanned);
                // The matched text is the link target, with http:// put before one that starts
                // with www. These links are added on top of any links that came from the HTML.
                Linkify.addLinks(spannableString, Pattern.compile(urlPattern), "", null,
                        (match, url) -> url.startsWith("www.") ? "http://" + url : url);

                tvContent.setText(spannableString);
            }
        }
    }

    /**
     * Binds one related video: thumbnail, title, category, time and duration, with the badge
     * hidden. Clicks on the row and on its share button go to the adapter's video item listener,
     * wrapped in a VideoFeedItem.
     */
    public class RelatedViewHolder extends ViewHolder<VideoItem> {

        @BindView(R.id.layout_background)
        public View layout_background;
        @BindView(R.id.root)
        public View root;
        @BindView(R.id.imgTitle)
        public ImageView imgTitle;
        @BindView(R.id.txtTitle)
        @FontAutoScale
        public TextView txtTitle;
        @BindView(R.id.button_share)
        public ImageView button_share;
        @BindView(R.id.txtTime)
        @FontAutoScale
        public TextView txtTime;
        @BindView(R.id.txtCategory)
        @FontAutoScale
        public TextView txtCategory;
        @BindView(R.id.txtBadgeText)
        @FontAutoScale
        public TextView txtBadgeText;
        @BindView(R.id.txtSeen)
        @FontAutoScale
        public TextView txtSeen;

        public RelatedViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindDataToViews(final VideoItem item) {
            FontManager.bind(this);

            ImageLoader.getInstance().displayImage(item.getImage_url(), imgTitle, Common.normalDisplayImageOptions);
            txtTitle.setText(item.getTitle());
            txtCategory.setText(item.getCategory_text());
            txtBadgeText.setVisibility(View.GONE);
            txtTime.setText(Utility.getDisplayTimeFromTimeStamp(context, item.getTs()));
            txtSeen.setText(Utility.getDisplayCountTimeMinute(context, item.getDuration()));

            final VideoFeedItem videoItem = new VideoFeedItem();
            videoItem.setVideo(item);

            // The listener is read at click time, so one set after binding still receives the
            // click; with none set the tap does nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (RelatedViewHolder.this.getOuterAdapter().onVideoItemClickListener != null)
                        RelatedViewHolder.this.getOuterAdapter().onVideoItemClickListener.onVideoClick(itemView, videoItem);
                }
            });

            button_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (RelatedViewHolder.this.getOuterAdapter().onVideoItemClickListener != null)
                        RelatedViewHolder.this.getOuterAdapter().onVideoItemClickListener.onShare(itemView, videoItem);
                }
            });

            // Promoted videos get a different background; both branches set one so a recycled row
            // does not keep the previous row's background.
            if (item.isPromoted()) {
                layout_background.setBackgroundResource(R.drawable.background_lowblue_gray_normal);
            } else {
                layout_background.setBackgroundResource(R.drawable.background_white_gray_normal);
            }
        }

        private VideoDetailAdapter getOuterAdapter() {
            return VideoDetailAdapter.this;
        }
    }

    /**
     * Binds a two-column row of related videos from a one or two item array built by reCreateItems
     * or notifyChangedWithoutContent. Each slot has its own click and share listeners that pass
     * that slot's layout and item to the adapter's listener.
     */
    public class Related2ViewHolder extends ViewHolder<VideoItem[]> {

        @BindView(R.id.layout_background_1)
        public View layout_background_1;
        @BindView(R.id.layout_background_2)
        public View layout_background_2;
        @BindView(R.id.layout_1)
        public View layout_1;
        @BindView(R.id.imgTitle1)
        public ImageView imgTitle1;
        @BindView(R.id.txtTitle1)
        @FontAutoScale
        public TextView txtTitle1;
        @BindView(R.id.button_share1)
        public ImageView button_share1;
        @BindView(R.id.txtTime1)
        @FontAutoScale
        public TextView txtTime1;
        @BindView(R.id.txtCategory1)
        @FontAutoScale
        public TextView txtCategory1;
        @BindView(R.id.txtBadgeText1)
        @FontAutoScale
        public TextView txtBadgeText1;
        @BindView(R.id.txtSeen1)
        @FontAutoScale
        public TextView txtSeen1;
        @BindView(R.id.layout_2)
        public View layout_2;
        @BindView(R.id.imgTitle2)
        public ImageView imgTitle2;
        @BindView(R.id.txtTitle2)
        @FontAutoScale
        public TextView txtTitle2;
        @BindView(R.id.button_share2)
        public ImageView button_share2;
        @BindView(R.id.txtTime2)
        @FontAutoScale
        public TextView txtTime2;
        @BindView(R.id.txtCategory2)
        @FontAutoScale
        public TextView txtCategory2;
        @BindView(R.id.txtBadgeText2)
        @FontAutoScale
        public TextView txtBadgeText2;
        @BindView(R.id.txtSeen2)
        @FontAutoScale
        public TextView txtSeen2;

        public Related2ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindDataToViews(VideoItem[] item) {
            FontManager.bind(this);

            // An empty array leaves the first slot as it was; the arrays built in this adapter
            // always have at least one item.
            if (item.length > 0) {
                final VideoItem item1 = item[0];

                // The first slot is made visible on every bind in case the recycled view was
                // hidden before.
                layout_1.setVisibility(View.VISIBLE);

                ImageLoader.getInstance().displayImage(item1.getImage_url(), imgTitle1, Common.normalDisplayImageOptions);
                txtTitle1.setText(item1.getTitle());
                txtCategory1.setText(item1.getCategory_text());
                txtBadgeText1.setVisibility(View.GONE);
                txtTime1.setText(Utility.getDisplayTimeFromTimeStamp(context, item1.getTs()));
                txtSeen1.setText(Utility.getDisplayCountTimeMinute(context, item1.getDuration()));

                final VideoFeedItem feed1 = new VideoFeedItem();
                feed1.setVideo(item1);

                layout_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getOuterAdapter().onVideoItemClickListener != null)
                            getOuterAdapter().onVideoItemClickListener.onVideoClick(layout_1, feed1);
                    }
                });

                button_share1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getOuterAdapter().onVideoItemClickListener != null)
                            getOuterAdapter().onVideoItemClickListener.onShare(layout_1, feed1);
                    }
                });

                if (item1.isPromoted()) {
                    layout_background_1.setBackgroundResource(R.drawable.background_lowblue_gray_normal);
                } else {
                    layout_background_1.setBackgroundResource(R.drawable.background_white_gray_normal);
                }
            }

            // The second slot is filled only for two-item arrays; with one item it is made
            // INVISIBLE rather than GONE, so it keeps its space and the single video stays half
            // width.
            if (item.length > 1) {
                final VideoItem item2 = item[1];

                layout_2.setVisibility(View.VISIBLE);

                ImageLoader.getInstance().displayImage(item2.getImage_url(), imgTitle2, Common.normalDisplayImageOptions);
                txtTitle2.setText(item2.getTitle());
                txtCategory2.setText(item2.getCategory_text());
                txtBadgeText2.setVisibility(View.GONE);
                txtTime2.setText(Utility.getDisplayTimeFromTimeStamp(context, item2.getTs()));
                txtSeen2.setText(Utility.getDisplayCountTimeMinute(context, item2.getDuration()));

                final VideoFeedItem feed2 = new VideoFeedItem();
                feed2.setVideo(item2);

                layout_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getOuterAdapter().onVideoItemClickListener != null)
                            getOuterAdapter().onVideoItemClickListener.onVideoClick(layout_2, feed2);
                    }
                });

                button_share2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getOuterAdapter().onVideoItemClickListener != null)
                            getOuterAdapter().onVideoItemClickListener.onShare(layout_2, feed2);
                    }
                });

                if (item2.isPromoted()) {
                    layout_background_2.setBackgroundResource(R.drawable.background_lowblue_gray_normal);
                } else {
                    layout_background_2.setBackgroundResource(R.drawable.background_white_gray_normal);
                }
            } else {
                layout_2.setVisibility(View.INVISIBLE);
            }
        }

        private VideoDetailAdapter getOuterAdapter() {
            return VideoDetailAdapter.this;
        }
    }
}

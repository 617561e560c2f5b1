/*
 * Builds and shows the phone layout of an article as RecyclerView rows. reCreateItems turns the
 * article's main media, heading, survey, body fragments and second media into a list of typed
 * items, adding ads, tags and up to two related news in news-feed mode. notifyChanged and
 * notifyAdded cancel any pending rebuild and run the new one in an AsyncTask's onPostExecute
 * before notifying the RecyclerView. Rows of type 0 and 24 get a MainImageViewHolder, which shows
 * a preview or an inline player and shares the ArticleFragment's FlexiObject with other holders
 * through videoChangedListener.
 */
package pl.prinodex.polsatsport.adapter.phone;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.flexiplayercore.player.PlayerError;
import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.adapter.ArticleAdapter;
import pl.prinodex.polsatsport.data.article.Article;
import pl.prinodex.polsatsport.data.article.Media;
import pl.prinodex.polsatsport.data.newsfeed.AdViewObject;
import pl.prinodex.polsatsport.fragment.ArticleFragment;
import pl.prinodex.polsatsport.polsatplayer.FlexiObject;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.DialogUtils;
import pl.prinodex.polsatsport.utils.NetworkUtil;
import pl.prinodex.polsatsport.utils.ParserYoutubeTwitter;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public class ArticlePhoneAdapter extends ArticleAdapter {
    private static final String TAG = "ArticlePhoneAdapter";
    /**
     * Holds the pending rebuild. Each notify call replaces it, and stopTaskGenerateItems cancels
     * it, so only the newest rebuild can reach onPostExecute.
     */
    public AsyncTask<Integer, Integer, Integer> generateItemsTask = new AsyncTask<Integer, Integer, Integer>() {
        @Override
        public Integer doInBackground(Integer... integers) {
            return null;
        }

        @Override
        public void onPostExecute(Integer integer) {

        }
    };

    public ArticlePhoneAdapter(Context context) {
        super(context);
    }

    /**
     * Same as the one-argument constructor, but also presets the inherited pendingCount.
     */
    public ArticlePhoneAdapter(Context context, final int pendingVideoCount) {
        super(context);
        this.pendingCount = pendingVideoCount;
    }

    /**
     * One instance of each ad item is reused across rebuilds, so in news-feed mode every rebuilt
     * list holds the same top and bottom ad objects.
     */
    public Item topAdItem = new Item(17, new AdViewObject(AdViewObject.PolsatAdType.S1));
    public Item bottomAdItem = new Item(18, new AdViewObject(AdViewObject.PolsatAdType.BTF));

    // Builds the view items of the article; the numbers are the view types handled by ArticleAdapter.
    private void reCreateItems() {
        // The rows are built in a local list and published in one assignment at the end, so items
        // is never seen half filled; a missing article yields an empty list.
        ArrayList<Item> tmpList = new ArrayList<>();
        tmpList.clear();
        List<String> listVideoId = new ArrayList<>();
        if (article == null) {
            items = tmpList;
            return;
        }
        List<Media> mainMedias = article.getMainMedias();
        List<Media> secondMedias = article.getSecondMedias();

        // bindDataToViews shows the last medium flagged isSelected, so flagging the first one
        // guarantees there is a choice; flags already set on later media are kept and win over it.
        if (mainMedias != null && mainMedias.size() > 0) {
            mainMedias.get(0).isSelected = true;
        }
        if (secondMedias != null && secondMedias.size() > 0) {
            secondMedias.get(0).isSelected = true;
        }

        // A main-media row is added even for an empty list; its holder then shows only the
        // category label.
        if (mainMedias != null) {
            final Item mainImage = new Item(0, mainMedias);
            tmpList.add(mainImage);
        }

        final Item heading = new Item(1, article);
        tmpList.add(heading);
        if (article.getSurvey() != null) {
            final Item surveyItem = new Item(7, article.getSurvey());
            tmpList.add(surveyItem);
        }

        // Ads, tags and related news appear only in news-feed mode.
        if (mode == ArticleMode.NEWS_FEED) {
            tmpList.add(topAdItem);
        }

        if (article.getHtmlItems() != null) {
            for (int i = 0; i < article.getHtmlItems().size(); i++) {
                ParserYoutubeTwitter.HtmlItem htmlItem = article.getHtmlItems().get(i);

                // True when the previous fragment belongs to the same live blog post. For example,
                // two paragraphs of post 7 in a row give false and then true, so the second one
                // renders as a continuation.
                boolean nextBlogContent = false;
                if (htmlItem.liveBlogPostItem != null) {
                    nextBlogContent = i > 0 && article.getHtmlItems().get(i - 1).liveBlogPostItem != null && htmlItem.liveBlogPostItem.getId() == article.getHtmlItems().get(i - 1).liveBlogPostItem.getId();
                }
                // The first matching flag decides the row type, so a fragment flagged as several
                // kinds takes the earliest branch. Every row carries the blog post and the
                // continuation flag, and link rows also carry hrefUrl.
                if (htmlItem.isYoutube) {
                    tmpList.add(new Item(12, htmlItem.youtubeId, new Object[]{htmlItem.liveBlogPostItem, nextBlogContent}));
                } else if (htmlItem.isTwitter) {
                    tmpList.add(new Item(13, htmlItem.text, new Object[]{htmlItem.liveBlogPostItem, nextBlogContent}));
                } else if (htmlItem.isInstagram) {
                    tmpList.add(new Item(15, htmlItem.text, new Object[]{htmlItem.liveBlogPostItem, nextBlogContent}));
                } else if (htmlItem.isFacebookPlugin) {
                    tmpList.add(new Item(16, htmlItem.text, new Object[]{htmlItem.liveBlogPostItem, nextBlogContent}));
                } else if (htmlItem.isGoogleStreetView) {
                    tmpList.add(new Item(20, htmlItem.text, new Object[]{htmlItem.liveBlogPostItem, nextBlogContent}));
                } else if (htmlItem.hrefUrl != null) {
                    tmpList.add(new Item(14, htmlItem.text, new Object[]{htmlItem.liveBlogPostItem, nextBlogContent, htmlItem.hrefUrl}));
                } else if (htmlItem.isLiveBlogHeader) {
                    tmpList.add(new Item(22, htmlItem.isLiveBlogFinish, new Object[]{htmlItem.liveBlogPostItem, nextBlogContent}));
                } else if (htmlItem.isVideoHtml) {
                    // The id is recorded even when no medium matches, because the second-media
                    // check below relies on these ids; without matching media the fragment falls
                    // back to a type 23 row holding its text.
                    List<Media> videoMedia = article.getVideoWithId(htmlItem.videoId);
                    listVideoId.add(htmlItem.videoId);
                    final String logV = "Video item: " + htmlItem.videoId;
                    if (!TextUtils.isEmpty(htmlItem.videoId) && videoMedia != null) {
                        tmpList.add(new Item(24, videoMedia));
                    } else {
                        tmpList.add(new Item(23, htmlItem.text, new Object[]{htmlItem.liveBlogPostItem, nextBlogContent}));
                    }
                } else {
                    tmpList.add(new Item(8, htmlItem.text, new Object[]{htmlItem.liveBlogPostItem, nextBlogContent}));
                }
            }
        } else {
            // Without parsed fragments, the whole content text becomes one plain row that is
            // outside any blog post.
            tmpList.add(new Item(8, article.getContent_text(), new Object[]{null, false}));
        }

        if (secondMedias != null) {
            // isMediaIdAdd becomes true when any inline video id equals the id of a video among
            // the second media.
            boolean isMediaIdAdd = false;
            for (int i = 0; i < listVideoId.size(); i++) {
                for (int j = 0; j < secondMedias.size(); j++) {
                    if (secondMedias.get(j).isVideo() && listVideoId.get(i).equals(secondMedias.get(j).getId())) {
                        isMediaIdAdd = true;
                        break;
                    }
                }
            }

            // && binds tighter than ||, so the row is added when there are several second media,
            // or when inline videos exist and none of them is among the second media. For example,
            // one second video v1 that is also shown inline as v1 gives no row, and one second
            // photo with no inline video gives no row either.
            if (!isMediaIdAdd && listVideoId.size() > 0 || secondMedias.size() > 1) {
                tmpList.add(new Item(24, secondMedias));
            }
        }


        if (mode == ArticleMode.NEWS_FEED) {
            tmpList.add(bottomAdItem);

            final Item tags = new Item(2, article.getTags());
            tmpList.add(tags);

            final Item rTitle = new Item(3, context.getString(R.string.related_news));
            tmpList.add(rTitle);

            // Related news come first, then see-also entries that are neither already related nor
            // the article itself; only the first two candidates become rows.
            List<Object> tmpSmallNews = new ArrayList<>();
            for (int i = 0; i < article.getRelated().length; i++) {
                tmpSmallNews.add(article.getRelated()[i]);
            }

            if (seeAlso != null) {
                for (int i = 0; i < seeAlso.size(); i++) {
                    boolean isRelatedExist = false;
                    for (int j = 0; j < article.getRelated().length; j++) {
                        if (article.getRelated()[j].getNews_id().equals(seeAlso.get(i).getSmall_news().getNews_id())) {
                            isRelatedExist = true;
                            break;
                        }
                    }
                    if (!isRelatedExist && !seeAlso.get(i).getSmall_news().getNews_id().equals(article.getId())) {
                        tmpSmallNews.add(seeAlso.get(i).getSmall_news());
                    }
                }
            }

            // For example, one related item and three new see-also entries give four candidates,
            // and rows only for the related item and the first see-also entry.
            int maxSmallNews = Math.min(2, tmpSmallNews.size());

            for (int i = 0; i < maxSmallNews; i++) {
                Item smallNewsPhone = new Item(4, tmpSmallNews.get(i));
                tmpList.add(smallNewsPhone);
            }
        }
        items = tmpList;
    }

    @Override
    public void notifyChanged() {
        // Cancelling first keeps an older pending rebuild from running after this one.
        stopTaskGenerateItems();
        generateItemsTask = new AsyncTask<Integer, Integer, Integer>() {
            // No work is done off the UI thread; the task only defers the rebuild to
            // onPostExecute, which runs on the UI thread.
            @Override
            public Integer doInBackground(Integer... params) {
                return null;
            }

            @Override
            public void onPostExecute(Integer integer) {
                // Skips the rebuild when a newer notify call has cancelled this task.
                if (!isCancelled()) {
                    reCreateItems();
                    notifyDataSetChanged();
                }
            }
        };
        // reCreateItems and the notify both run in onPostExecute on the UI thread, so a layout
        // never sees rows it was not told of.
        generateItemsTask.execute();

    }

    @Override
    public void notifyAdded(final int positionStart, final int itemCount) {
        stopTaskGenerateItems();
        generateItemsTask = new AsyncTask<Integer, Integer, Integer>() {
            @Override
            public Integer doInBackground(Integer... params) {
                return null;
            }

            @Override
            public void onPostExecute(Integer integer) {
                // The whole list is rebuilt, yet only positionStart to positionStart+itemCount-1
                // is reported as inserted, so rows outside that range must be unchanged for the
                // RecyclerView to stay consistent.
                if (!isCancelled()) {
                    reCreateItems();
                    notifyItemRangeInserted(positionStart, itemCount);
                }
            }
        };
        generateItemsTask.execute();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // ArticleAdapter binds every row first; main-image holders then also get their media list,
        // which both type 0 and type 24 items carry as their object.
        super.onBindViewHolder(holder, position);
        Item item = items.get(position);
        Object object = item.object;

        if (holder instanceof MainImageViewHolder) {
            ((MainImageViewHolder) holder).bindDataToViews((List<Media>) object);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        RecyclerView.ViewHolder vh = null;
        switch (viewType) {
            // Both types inflate the same layout and differ only in MEDIATYPE. index counts
            // created holders rather than adapter positions, so a recycled holder keeps the number
            // it was created with, and that number is later matched against
            // fragment.videoPosition.
            case 24:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_detail_main_image, parent, false);
                vh = new MainImageViewHolder(v, fragment, index, Article.MEDIATYPE.SECOND);
                index++;
                break;
            case 0:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_detail_main_image, parent, false);
                vh = new MainImageViewHolder(v, fragment, index, Article.MEDIATYPE.MAIN);
                index++;
                break;
            default:
                vh = super.onCreateViewHolder(parent, viewType);
        }
        return vh;
    }

    public void stopTaskGenerateItems() {
        // cancel(true) also interrupts the task if it is running, and the field stays null until
        // the next notify call creates a new task.
        if (generateItemsTask != null) {
            generateItemsTask.cancel(true);
            generateItemsTask = null;
        }
    }

    /**
     * Row that shows an article's main or second media as a preview image or, for a single video,
     * as an inline player, and that receives the shared FlexiObject's playback events once play
     * has registered it.
     */
    public class MainImageViewHolder extends MediaViewHolder implements OnVideoChangedListener {
        @BindView(R.id.imgMain)
        public ImageView imgMain;
        @BindView(R.id.ll_info_photo)
        public LinearLayout llInfoPhoto;
        @BindView(R.id.txtTitlePhoto)
        public CustomTextView txtTitlePhoto;
        @BindView(R.id.imgMask)
        public ImageView imgMask;
        @BindView(R.id.button_load_more)
        public TextView tvLoadMore;
        @BindView(R.id.tv_category)
        public TextView tvCategory;
        @BindView(R.id.copyright)
        public TextView tvCopyright;
        @BindView(R.id.button_play)
        public FrameLayout btnPlay;
        @BindView(R.id.preview_layout)
        public FrameLayout previewLayout;
        private boolean isGallery;
        private Context mContext;
        private Article.MEDIATYPE mediatype;
        /**
         * Creation-order number from onCreateViewHolder, compared with fragment.videoPosition to
         * decide whether this row shows the player.
         */
        private int videoPosition = 0;
        private String description;
        private String currentProgram;

        public MainImageViewHolder(View itemView, ArticleFragment fragment, int videoPosition, Article.MEDIATYPE mediatype) {
            super(itemView, fragment);
            rootLayout = (FrameLayout) itemView.findViewById(R.id.ll_root);
            this.videoPosition = videoPosition;
            this.mediatype = mediatype;
            mContext = itemView.getContext();
            // Every row inflates the same layout, so each holder's player container gets its own
            // generated id.
            int id = View.generateViewId();
            playerLayout.setId(id);
            previewLayout.getViewTreeObserver().
                    addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Recomputed on each layout pass, so height stays at half of the
                            // preview's current height.
                            height = previewLayout.getHeight() / 2;
                        }
                    });
        }

        @Override
        public void pauseVideo() {
            // The activity-paused flag is passed on to the player only when it is set.
            // runOnUiThread lets the view swap run even when this method is called off the UI
            // thread.
            fragment.getFlexiObject().pauseVideo();
            if (fragment.isActivityPaused()) {
                fragment.getFlexiObject().setActivityPaused(true);
            }
            fragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    playerLayout.setVisibility(View.GONE);
                    previewLayout.setVisibility(View.VISIBLE);
                }
            });
        }

        @Override
        public void onPreplayDataStartLoad() {
        }

        @Override
        public void onPreplayDataLoaded(boolean validData) {
        }

        @Override
        public void onPlayerInited() {
        }

        @Override
        public void onVideoStartBuffering() {
        }

        @Override
        public void onVideoEndBufferingAndStartPlaying() {
        }

        @Override
        public void onAdvertLoaded() {
        }

        @Override
        public void onAddUIFragment(final FlexiObject flexiObject) {
            fragment.addFrgUI();
        }

        @Override
        public void onShown() {
            final String logShown = "onShown: " + (fragment.mMediaView != null ? fragment.mMediaView.hashCode() : "null") + " -- " + this.hashCode();
            // Reattaches the player only if the fragment's recorded media view has the same
            // hashCode as this holder.
            if (fragment.mMediaView != null && fragment.mMediaView.hashCode() == this.hashCode()) {
                fragment.bindMediaView(this);
                fragment.setPlayerLayout(rootLayout);
                fragment.addFrgUI();
            }
        }

        @Override
        public void onVideoFailed(final int reason, final PlayerError playerError) {
            // For reason -200 the article's videos are dropped and its HTML items rebuilt, and the
            // row falls back to a static preview with no play button.
            if (reason == -200) {
                article.setVideos(null);
                article.updateHtmlItems();
                postHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        articleFragment.currentPlayer.setVisibility(View.GONE);
                        previewLayout.setVisibility(View.VISIBLE);
                        btnPlay.setVisibility(View.GONE);

                    }
                });
            } else {
                postHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Any exception raised while showing the toast is swallowed, for example
                        // when the fragment no longer has an activity.
                        try {
                            Toast.makeText(fragment.getActivity(), fragment.getActivity().getString(R.string.video_error), Toast.LENGTH_SHORT).show();
                        } catch (Exception ignored) {
                        }
                    }
                });
            }
        }

        @Override
        public void onVideoReplay() {
            articleFragment.playNewMedia();
        }

        /**
         * Called by the holder that starts a different medium in play, so this holder returns to
         * its preview.
         */
        @Override
        public void onVideoChanged() {
            postHandler.post(new Runnable() {
                @Override
                public void run() {
                    playerLayout.setVisibility(View.GONE);
                    previewLayout.setVisibility(View.VISIBLE);
                }
            });
        }

        public void setDescription(String description) {
            this.description = description;
        }

        @Override
        public void bindDataToViews(final List<Media> medias) {
            String logxxx = "bindDataToViews: " + this.hashCode() + " -- " + fragment.hashCode();
            super.bindDataToViews(medias);

            // The parent binding runs first; a null list leaves every view of this row unchanged
            // by this method.
            if (medias == null) return;

            Media mainMedia=null;
            if (medias.size() > 0) {
                Media tempMeida = medias.get(0);

                // The last selected medium wins, with the first as fallback. The thumbnail is
                // reloaded only when it differs, ignoring case, from the URL kept in the image
                // tag, so rebinding does not reload the same image.
                for (int i = 0; i < medias.size(); i++) {
                    if (medias.get(i).isSelected) {
                        tempMeida = medias.get(i);
                    }
                }

                mainMedia = tempMeida;

                isGallery = article.getPhotoservice() != null;
                if (imgMain.getTag() == null || !((String) imgMain.getTag()).equalsIgnoreCase(tempMeida.getImageThumbnail())) {
                    ImageLoader.getInstance().displayImage(tempMeida.getImageThumbnail(), imgMain, Common.normalDisplayImageOptions);
                    imgMain.setTag(tempMeida.getImageThumbnail());
                }
            }

            // Only a single video medium is played in place
            autoPlayEnabled = medias.size() <= 1 && mainMedia != null && mainMedia.isVideo();


            // Main media show the gallery overlay only when the photoservice has photos, while
            // second media show it whenever there is a medium and autoplay is off. The category
            // label appears only for an empty list.
            if (mediatype == Article.MEDIATYPE.MAIN) {
                llInfoPhoto.setVisibility(!autoPlayEnabled && medias.size() > 0 && article.getPhotoservice() != null && article.getPhotoservice().getPhotos() != null
                        && article.getPhotoservice().getPhotos().size() > 0 ? View.VISIBLE : View.GONE);
                imgMask.setVisibility(!autoPlayEnabled && medias.size() > 0 && article.getPhotoservice() != null && article.getPhotoservice().getPhotos() != null
                        && article.getPhotoservice().getPhotos().size() > 0
                        ? View.VISIBLE : View.GONE);
                tvLoadMore.setVisibility(!autoPlayEnabled && medias.size() > 0 && article.getPhotoservice() != null && article.getPhotoservice().getPhotos() != null
                        && article.getPhotoservice().getPhotos().size() > 0 ? View.VISIBLE : View.GONE);
                tvCategory.setVisibility(medias.size() == 0 ? View.VISIBLE : View.GONE);
            } else {
                llInfoPhoto.setVisibility(!autoPlayEnabled && medias.size() > 0 ? View.VISIBLE : View.GONE);
                imgMask.setVisibility(!autoPlayEnabled && medias.size() > 0 ? View.VISIBLE : View.GONE);
                tvLoadMore.setVisibility(!autoPlayEnabled && medias.size() > 0 ? View.VISIBLE : View.GONE);
                tvCategory.setVisibility(medias.size() == 0 ? View.VISIBLE : View.GONE);
            }
            txtTitlePhoto.setText("");

            if (medias.size() > 0) {
                txtTitlePhoto.setText(article.getPhotoservice() != null && article.getPhotoservice().getTitle() != null ? article.getPhotoservice().getTitle() : "");
            }
            // Of the autoplay rows, only the one whose creation number equals
            // fragment.videoPosition shows the player; all the others show the preview.
            if (autoPlayEnabled) {
                if (fragment.videoPosition != videoPosition) {
                    playerLayout.setVisibility(View.GONE);
                    previewLayout.setVisibility(View.VISIBLE);
                } else {
                    playerLayout.setVisibility(View.VISIBLE);
                    previewLayout.setVisibility(View.GONE);
                }
            } else {
                playerLayout.setVisibility(View.GONE);
                previewLayout.setVisibility(View.VISIBLE);
            }
            btnPlay.setVisibility(autoPlayEnabled ? View.VISIBLE : View.GONE);

            tvLoadMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The title is null unless the article has a photoservice, and empty when that
                    // photoservice has no title.
                    if (adapterListener != null) {
                        String title = null;
                        if (isGallery && article.getPhotoservice() != null) {
                            if (article.getPhotoservice() != null && article.getPhotoservice().getTitle() != null) {
                                title = article.getPhotoservice().getTitle();
                            } else {
                                title = "";
                            }
                        }
                        adapterListener.onLoadMoreClick(title, medias);
                    }
                }
            });

            btnPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When offline, a confirmation dialog offers to open the Wi-Fi settings
                    // instead of playing.
                    if (NetworkUtil.getInstance().isOnline()) {
                        play(true);
                    } else {
                        DialogUtils.showConfirmation(mContext, 0, R.string.player_no_net_dialog_text, R.string.ok_uppercase, R.string.cancel_uppercase, new Runnable() {
                            @Override
                            public void run() {
                                mContext.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                            }
                        });
                    }
                }
            });

            boolean istPhotos = false;
            boolean isVideos = false;

            // Any medium that is not a photo counts as a video. For example, two photos give the
            // photo-gallery label with a right arrow, while a photo plus a video give the plain
            // see-more label with no icon, and so does an empty list.
            for (int k = 0; k < medias.size(); k++) {
                if (medias.get(k).isPhoto()) {
                    istPhotos = true;
                } else {
                    isVideos = true;
                }
            }

            if (istPhotos && !isVideos) {
                tvLoadMore.setText(mContext.getString(R.string.gallery_of_photos));
                tvLoadMore.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.ic_arrow_right_white), null);
            } else if (!istPhotos && isVideos) {
                tvLoadMore.setText(mContext.getString(R.string.gallery_of_videos));
                tvLoadMore.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.wideo), null, null, null);
            } else {
                tvLoadMore.setText(mContext.getString(R.string.see_more));
                tvLoadMore.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            tvCategory.setText(article.getCategoryTitle());

            for (Media mediaTmp : medias) {
                if (mediaTmp.isSelected) {
                    tvCopyright.setText(mediaTmp.getCopyright() != null ? mediaTmp.getCopyright() : "");
                    if (mediaTmp.getCopyright() == null || mediaTmp.getCopyright().isEmpty()) {
                        tvCopyright.setVisibility(View.GONE);
                    } else {
                        tvCopyright.setVisibility(View.VISIBLE);
                    }
                    break;
                }
            }
            final String log = "can Play video: " + autoPlayEnabled;
            final String log2 = "playIf can: " + fragment.isPlayVideoIfCan();
            // If the fragment wants to play and its player already holds this medium's id
            // (ignoring case), the row takes over the player and resumes without a loader, so a
            // rebound row continues the running video.
            if (autoPlayEnabled) {
                if (fragment.isPlayVideoIfCan() && fragment.getFlexiObject() != null) {
                    String mID = fragment.getFlexiObject().getMediaId();
                    final String log3 = "currentMedia: " + mID + " -- " + mainMedia.getId();
                    if (!TextUtils.isEmpty(mID) && !TextUtils.isEmpty(mainMedia.getId()) && mID.equalsIgnoreCase(mainMedia.getId())) {
                        fragment.bindMediaView(this);
                        fragment.setPlayerLayout(rootLayout);
                        fragment.addFrgUI();
                        play(false);
                    }
                }
                final String log4 = "bindMedia: " + mainMedia.getId() + " -- media: " + mainMedia.getMediaId();
            }
        }

        @Override
        public void play(boolean isShowLoader) {
            // Registered before the checks below, so this holder receives player events even when
            // it then does nothing.
            fragment.getFlexiObject().setVideoProcessListener(this);
            String logV = "play: video: " + playerLayout.getId();
            // Nothing happens unless autoplay is on and the fragment is not paused.
            if (autoPlayEnabled && !fragment.isFragmentPaused) {
                String logp = "call play " + article.getId();
                postHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        playerLayout.setVisibility(View.VISIBLE);
                        previewLayout.setVisibility(View.GONE);
                    }
                });
                fragment.setPlayerLayout(rootLayout);


                Media mainMedia = mediaList.get(0);
                // The play button passes true and the rebind path passes false; true also asks the
                // fragment to play this row's creation number.
                if (isShowLoader) {
                    fragment.playVideo(videoPosition);
                }
                String mID = fragment.getFlexiObject().getMediaId();
                // Counts as changed only when both ids are non-empty and differ ignoring case; an
                // empty id on either side skips the teardown below.
                boolean changedMedia = false;
                if (!TextUtils.isEmpty(mID) && !TextUtils.isEmpty(mainMedia.getId())) {
                    if (!mID.equalsIgnoreCase(mainMedia.getId())) {
                        changedMedia = true;
                    }
                }
                final String log2 = "media changed: " + changedMedia;

                fragment.bindMediaView(this);
                // Changing media tears the old player down: the video fragment is removed and the
                // player is paused, released, reset and stripped of its GUI, after which this
                // holder is registered as listener again.
                if (changedMedia) {
                    fragment.removeVideoFragment();

                    if (fragment.getFlexiObject() != null) {
                        fragment.getFlexiObject().pauseVideo();
                        fragment.getFlexiObject().releaseFlexi();
                        fragment.getFlexiObject().reset();
                        fragment.getFlexiObject().setIplaFragmentGui(null);
                    }
                    fragment.getFlexiObject().setVideoProcessListener(this);
                }
                // The previous holder is told first so it swaps back to its preview, and then this
                // holder becomes the one to notify on the next change.
                if (videoChangedListener != null && changedMedia) {
                    videoChangedListener.onVideoChanged();
                }
                videoChangedListener = this;
                fragment.getFlexiObject().startPlaying(mainMedia, article);
            }
        }
    }
}

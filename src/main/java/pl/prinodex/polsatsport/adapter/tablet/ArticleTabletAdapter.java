/*
 * Builds the rows of an article screen for tablet and dual-screen layouts and binds media rows to
 * the fragment's video player. The type field picks the rows: TYPE_MAIN gives media, header,
 * survey, top ad, body and second media; TYPE_SUB gives the bottom ad, tags and related news; any
 * other value gives both in one list. notifyChanged and notifyAdded rebuild the whole list with
 * reCreateItems, while notifyChangedWithoutContent swaps only the tail after the body.
 * MainImageViewHolder shows the selected media and drives playback through the fragment's
 * FlexiObject. The adapter's onVideoChangedListener points at the holder that last started
 * playing.
 */
package pl.prinodex.polsatsport.adapter.tablet;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.leo.font.lib.binder.FontBinding;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.flexiplayercore.player.PlayerError;
import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.adapter.ArticleAdapter;
import pl.prinodex.polsatsport.adapter.SelectMediaAdapter;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.article.Article;
import pl.prinodex.polsatsport.data.article.Media;
import pl.prinodex.polsatsport.data.newsfeed.AdViewObject;
import pl.prinodex.polsatsport.data.newsfeed.SmallNews;
import pl.prinodex.polsatsport.fragment.ArticleFragment;
import pl.prinodex.polsatsport.polsatplayer.FlexiObject;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.DialogUtils;
import pl.prinodex.polsatsport.utils.NetworkUtil;
import pl.prinodex.polsatsport.utils.ParserYoutubeTwitter;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

/**
 * Row view types are plain ints: 0 and 24 are media rows, 4 a single related item, 11 a horizontal
 * related strip, 17 to 19 the ad rows, and other types are created by the superclass.
 */
public class ArticleTabletAdapter extends ArticleAdapter {

    private static final String TAG = "ArticleTabletAdapter";

    /**
     * Only 0 and 1 have their own branch in reCreateItems; any other value, not just 2, takes the
     * full-list branch there. updateListItemWithoutContent, however, checks for exactly TYPE_ALL.
     */
    public static final int TYPE_MAIN = 0;
    public static final int TYPE_SUB = 1;
    public static final int TYPE_ALL = 2;
    public int type;

    /**
     * Built once per adapter and re-added by each rebuild, so the same Item instance sits in every
     * new list. The bottom and BTF items both hold a BTF ad but carry different view types, 19 and
     * 18.
     */
    public Item topAdItem;
    public Item btfAdItem;
    public Item bottomAdItem;

    /**
     * Leaves mIsDualScreen at its default of false.
     */
    public ArticleTabletAdapter(Context context, int type) {
        super(context);
        this.type = type;
        topAdItem = new Item(17, new AdViewObject(AdViewObject.PolsatAdType.S1));
        btfAdItem = new Item(18, new AdViewObject(AdViewObject.PolsatAdType.BTF));
        bottomAdItem = new Item(19, new AdViewObject(AdViewObject.PolsatAdType.BTF));
    }

    public ArticleTabletAdapter(Context context, int type, boolean isDualScreen) {
        super(context);
        this.type = type;
        this.mIsDualScreen = isDualScreen;
        topAdItem = new Item(17, new AdViewObject(AdViewObject.PolsatAdType.S1));
        btfAdItem = new Item(18, new AdViewObject(AdViewObject.PolsatAdType.BTF));
        bottomAdItem = new Item(19, new AdViewObject(AdViewObject.PolsatAdType.BTF));
    }

    /**
     * Marks the first row of the tail that notifyChangedWithoutContent replaces: the BTF ad (18),
     * the related-news header (3) or the tags row (2). In a TYPE_ALL news-feed list laid out as
     * [0,1,17,8,8,24,18,2,3,4,4], the first match is at index 6.
     */
    private boolean isEndOfChangedItem(Item item) {
        if (item.type == 18) {
            return true;
        }
        if (item.type == 3 || item.type == 2) {
            return true;
        }
        return false;
    }

    /**
     * Filled only by the TYPE_MAIN branch, with the id of each inline video html item. It then
     * decides whether the second-media row is added.
     */
    public ArrayList<String> videoIds = new ArrayList<>();
    public boolean hasBothVideoAndImage = false;

    /**
     * Builds a new row list and assigns it to items only at the end. A rebuild on a null article
     * leaves items empty. It runs from onPostExecute, on the main thread.
     */
    private void reCreateItems() {

        // Both outputs are reset first, so a null article leaves them false and empty.
        hasBothVideoAndImage = false;
        videoIds.clear();
        ArrayList<Item> tmp = new ArrayList<>();
        String typeTmp = "reCreateItems: " + type;
        if (article != null) {
            hasBothVideoAndImage = article.haveBothVideoAndImage();
            List<Media> mainMedias = article.getMainMedias();
            List<Media> secondMedias = article.getSecondMedias();
            // Only the first entry is marked here; other entries keep their flags. bindDataToViews
            // then picks the last entry that is flagged.
            if(mainMedias != null && mainMedias.size() > 0)
                mainMedias.get(0).isSelected = true;
            if(secondMedias != null && secondMedias.size() > 0)
                secondMedias.get(0).isSelected = true;

            // Row order is main media (0), the header with the whole article (1), the survey (7)
            // and the top ad in news-feed mode, then the body rows and finally the second media.
            if (type == TYPE_MAIN) {
                if (mainMedias != null) {
                    tmp.add(new Item(0, mainMedias));
                }
                tmp.add(new Item(1, article));
                if (article.getSurvey() != null) {
                    tmp.add(new Item(7, article.getSurvey()));
                }
                if (mode == ArticleMode.NEWS_FEED) {
                    tmp.add(topAdItem);
                }

                // Each html item becomes rows through the first flag that matches, so the order of
                // the checks matters. For example, an item that is both YouTube and has an hrefUrl
                // becomes type 12. The extra array always holds the live blog post and the repeat
                // flag; link rows (14) also carry the URL.
                if (article.getHtmlItems() != null) {
                    for (int i = 0; i < article.getHtmlItems().size(); i++) {
                        ParserYoutubeTwitter.HtmlItem hitem = article.getHtmlItems().get(i);
                        // marks a post that continues the previous live blog post
                        boolean isRepeatedLiveBlog = false;
                        // Ids are compared only with the previous item. For posts with ids 5, 5, 7
                        // the flags come out false, true, false, and an item with no post is never
                        // flagged.
                        if (hitem.liveBlogPostItem != null && i > 0 && article.getHtmlItems().get(i - 1).liveBlogPostItem != null) {
                            if (hitem.liveBlogPostItem.getId() == article.getHtmlItems().get(i - 1).liveBlogPostItem.getId()) {
                                isRepeatedLiveBlog = true;
                            }
                        }

                        if (hitem.isYoutube) {
                            tmp.add(new Item(12, hitem.youtubeId, new Object[]{hitem.liveBlogPostItem,isRepeatedLiveBlog}));
                        } else if (hitem.isTwitter) {
                            tmp.add(new Item(13, hitem.text, new Object[]{hitem.liveBlogPostItem,isRepeatedLiveBlog}));
                        } else if (hitem.isInstagram) {
                            tmp.add(new Item(15, hitem.text, new Object[]{hitem.liveBlogPostItem,isRepeatedLiveBlog}));
                        } else if (hitem.isFacebookPlugin) {
                            tmp.add(new Item(16, hitem.text, new Object[]{hitem.liveBlogPostItem,isRepeatedLiveBlog}));
                        } else if (hitem.isGoogleStreetView) {
                            tmp.add(new Item(20, hitem.text, new Object[]{hitem.liveBlogPostItem,isRepeatedLiveBlog}));
                        } else if (hitem.hrefUrl != null) {
                            tmp.add(new Item(14, hitem.text, new Object[]{hitem.liveBlogPostItem,isRepeatedLiveBlog, hitem.hrefUrl}));
                        } else if (hitem.isLiveBlogHeader) {
                            tmp.add(new Item(22, hitem.isLiveBlogFinish, new Object[]{hitem.liveBlogPostItem,isRepeatedLiveBlog}));
                        } else if (hitem.isVideoHtml) {
                            videoIds.add(hitem.videoId);
                            String typePos = "Video item: " + hitem.videoId;
                            List<Media> videos = article.getVideoWithId(hitem.videoId);
                            boolean currentVideoIdNotValid = TextUtils.isEmpty(hitem.videoId) || videos == null;
                            if (!currentVideoIdNotValid) {
                                tmp.add(new Item(24, videos));
                            } else {
                                tmp.add(new Item(23, hitem.text, new Object[]{hitem.liveBlogPostItem,isRepeatedLiveBlog}));
                            }
                            tmp.add(new Item(8, hitem.text,new Object[]{hitem.liveBlogPostItem,isRepeatedLiveBlog}));
                        } else {
                            tmp.add(new Item(8, hitem.text,new Object[]{hitem.liveBlogPostItem,isRepeatedLiveBlog}));
                        }
                    }
                }else {
                    // With no parsed html items, the whole content text becomes one body row with
                    // no live blog post and the flag set to false.
                    tmp.add(new Item(8, article.getContent_text(),new Object[]{null,false}));
                }
                // The flag turns true as soon as any inline video id equals the id of a video in
                // secondMedias. Examples: inline [a] with second [video a] matches, and with only
                // one entry no row is added. Inline [a] with second [video b] adds the row. No
                // inline videos and a single second media adds nothing. Two or more second media
                // always add the row.
                if (secondMedias != null) {
                    boolean uniqueSecondVideoId = false;
                    for (int i = 0; i < videoIds.size(); i++) {
                        for (int j = 0; j < secondMedias.size(); j++) {
                            if (secondMedias.get(j).isVideo()) {
                                if (videoIds.get(i).equals(secondMedias.get(j).getId())) {
                                    uniqueSecondVideoId = true;
                                    // This break leaves only the inner loop; later matches just
                                    // set the same flag again.
                                    break;
                                }
                            }
                        }
                    }
                    if ((!uniqueSecondVideoId && videoIds.size() > 0) || secondMedias.size() > 1) {
                        tmp.add(new Item(24, secondMedias));
                    }
                }
            } else if (type == TYPE_SUB) {
                if (mode == ArticleMode.NEWS_FEED) {
                    tmp.add(bottomAdItem);
                    tmp.add(new Item(2, article.getTags()));
                    tmp.add(new Item(3, context.getString(R.string.related_news)));
                    // Related rows list the article's related news first, then seeAlso entries
                    // whose news id is neither already in related nor the article's own id.
                    // getRelated() is read without a null check, so this path needs a non-null
                    // array. Example: related [A,B] and seeAlso [B,C,self] give [A,B,C].
                    List<SmallNews> tmpList = new ArrayList<>();
                    for (int i = 0; i < article.getRelated().length; i++) {
                        tmpList.add(article.getRelated()[i]);
                    }
                    if (seeAlso != null) {
                        for (int i = 0; i < seeAlso.size(); i++) {
                            boolean found = false;
                            for (int j = 0; j < article.getRelated().length; j++) {
                                if (article.getRelated()[j].getNews_id().equals(seeAlso.get(i).getSmall_news().getNews_id())) {
                                    found = true;
                                    break;
                                }
                            }
                            // Only ids from related and the article id are filtered out. seeAlso
                            // entries are not compared with each other.
                            if (!found) {
                                if (!seeAlso.get(i).getSmall_news().getNews_id().equals(article.getId())) {
                                    tmpList.add(seeAlso.get(i).getSmall_news());
                                }
                            }
                        }
                    }

                    // Each related story is its own type 4 row; this branch does not apply the
                    // tablet strip.
                    for (int i = 0; i < tmpList.size(); i++) {
                        tmp.add(new Item(4, tmpList.get(i)));
                    }
                }
            } else {
                if (mainMedias != null) {
                    tmp.add(new Item(0, mainMedias));
                }
                tmp.add(new Item(1, article));
                if (article.getSurvey() != null) {
                    tmp.add(new Item(7, article.getSurvey()));
                }
                if (mode == ArticleMode.NEWS_FEED) {
                    tmp.add(topAdItem);
                }
                if (article.getHtmlItems() != null) {
                    for (int i = 0; i < article.getHtmlItems().size(); i++) {
                        ParserYoutubeTwitter.HtmlItem hitem = article.getHtmlItems().get(i);
                        // marks a post that continues the previous live blog post
                        boolean isRepeatedLiveBlog = false;
                        if (hitem.liveBlogPostItem != null && i > 0 && article.getHtmlItems().get(i - 1).liveBlogPostItem != null) {
                            if (hitem.liveBlogPostItem.getId() == article.getHtmlItems().get(i - 1).liveBlogPostItem.getId()) {
                                isRepeatedLiveBlog = true;
                            }
                        }


                        if (hitem.isYoutube) {
                            tmp.add(new Item(12, hitem.youtubeId, new Object[]{hitem.liveBlogPostItem,isRepeatedLiveBlog}));
                        } else if (hitem.isTwitter) {
                            tmp.add(new Item(13, hitem.text, new Object[]{hitem.liveBlogPostItem,isRepeatedLiveBlog}));
                        } else if (hitem.isInstagram) {
                            tmp.add(new Item(15, hitem.text, new Object[]{hitem.liveBlogPostItem,isRepeatedLiveBlog}));
                        } else if (hitem.isFacebookPlugin) {
                            tmp.add(new Item(16, hitem.text, new Object[]{hitem.liveBlogPostItem,isRepeatedLiveBlog}));
                        } else if (hitem.isGoogleStreetView) {
                            tmp.add(new Item(20, hitem.text, new Object[]{hitem.liveBlogPostItem,isRepeatedLiveBlog}));
                        } else if (hitem.hrefUrl != null) {
                            tmp.add(new Item(14, hitem.text, new Object[]{hitem.liveBlogPostItem,isRepeatedLiveBlog, hitem.hrefUrl}));
                        } else if (hitem.isLiveBlogHeader) {
                            tmp.add(new Item(22, hitem.isLiveBlogFinish, new Object[]{hitem.liveBlogPostItem,isRepeatedLiveBlog}));
                        } else if (hitem.isVideoHtml) {
                            List<Media> videos = article.getVideoWithId(hitem.videoId);
                            String typePos = "Video item: " + hitem.videoId;
                            boolean currentVideoIdNotValid = TextUtils.isEmpty(hitem.videoId) || videos == null;
                            if (!currentVideoIdNotValid) {
                                tmp.add(new Item(24, videos));
                            } else {
                                tmp.add(new Item(23, hitem.text, new Object[]{hitem.liveBlogPostItem,isRepeatedLiveBlog}));
                            }
                            tmp.add(new Item(8, hitem.text,new Object[]{hitem.liveBlogPostItem,isRepeatedLiveBlog}));
                        } else {
                            tmp.add(new Item(8, hitem.text,new Object[]{hitem.liveBlogPostItem,isRepeatedLiveBlog}));
                        }
                    }
                }else{
                    tmp.add(new Item(8, article.getContent_text(),new Object[]{null,false}));
                }
                if (secondMedias != null) {
                    tmp.add(new Item(24, secondMedias));
                }
                if (mode == ArticleMode.NEWS_FEED) {
                    tmp.add(btfAdItem);
                    tmp.add(new Item(2, article.getTags()));
                    tmp.add(new Item(3, context.getString(R.string.related_news)));
                    List<SmallNews> tmpList = new ArrayList<>();
                    for (int i = 0; i < article.getRelated().length; i++) {
                        tmpList.add(article.getRelated()[i]);
                    }
                    if (seeAlso != null) {
                        for (int i = 0; i < seeAlso.size(); i++) {
                            boolean found = false;
                            for (int j = 0; j < article.getRelated().length; j++) {
                                if (article.getRelated()[j].getNews_id().equals(seeAlso.get(i).getSmall_news().getNews_id())) {
                                    found = true;
                                    break;
                                }
                            }
                            if (!found) {
                                if (!seeAlso.get(i).getSmall_news().getNews_id().equals(article.getId())) {
                                    tmpList.add(seeAlso.get(i).getSmall_news());
                                }
                            }
                        }
                    }
                    PolsatApplication.getAppContext();
                    // On phones at most two related stories become separate type 4 rows. On
                    // tablets the whole list goes into one type 11 row shown as a horizontal
                    // strip. With five stories that is two rows on a phone or one row on a tablet.
                    if (!PolsatApplication.isTablet()) {
                        int length = Math.min(2, tmpList.size());
                        for (int i = 0; i < length; i++) {
                            tmp.add(new Item(4, tmpList.get(i)));
                        }
                    } else {
                        tmp.add(new Item(11, tmpList));
                    }
                }
            }
        }
        // The new list replaces items in one step, after it is complete.
        items = tmp;
    }

    /**
     * Appends the news-feed tail (BTF ad, tags, related header and related stories) to items in
     * place, using the current seeAlso. It acts only for TYPE_ALL in news-feed mode and otherwise
     * adds nothing. notifyChangedWithoutContent removes the old tail before calling it.
     */
    private void updateListItemWithoutContent() {

        if (type == TYPE_ALL && mode == ArticleMode.NEWS_FEED) {
            items.add(btfAdItem);
            items.add(new Item(2, article.getTags()));
            items.add(new Item(3, context.getString(R.string.related_news)));
            List<SmallNews> tmpList = new ArrayList<>();
            for (int i = 0; i < article.getRelated().length; i++) {
                tmpList.add(article.getRelated()[i]);
            }
            if (seeAlso != null) {
                for (int i = 0; i < seeAlso.size(); i++) {
                    boolean found = false;
                    for (int j = 0; j < article.getRelated().length; j++) {
                        if (article.getRelated()[j].getNews_id().equals(seeAlso.get(i).getSmall_news().getNews_id())) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        if (!seeAlso.get(i).getSmall_news().getNews_id().equals(article.getId())) {
                            tmpList.add(seeAlso.get(i).getSmall_news());
                        }
                    }
                }
            }

            PolsatApplication.getAppContext();
            if (!PolsatApplication.isTablet()) {
                int length = Math.min(2, tmpList.size());
                for (int i = 0; i < length; i++) {
                    items.add(new Item(4, tmpList.get(i)));
                }
            } else {
                items.add(new Item(11, tmpList));
            }
        }
    }

    /**
     * Any pending rebuild is cancelled first, so after several quick calls only the last one
     * rebuilds. doInBackground does nothing; the task only defers the rebuild to onPostExecute.
     */
    @Override
    public void notifyChanged() {
        stopTaskGenerateItems();
        generateItemsTask = new AsyncTask<Integer, Integer, Integer>() {
            @Override
            protected Integer doInBackground(Integer... params) {
                return null;
            }

            @Override
            protected void onPostExecute(Integer result) {
                // A task cancelled by stopTaskGenerateItems neither rebuilds nor notifies.
                if (!isCancelled()) {
                    reCreateItems();
                    notifyDataSetChanged();
                }
            }
        };

        // The rebuild and RecyclerView's notify both run in onPostExecute, on the main thread, so a
        // layout never sees rows it was not told of.
        generateItemsTask.execute();
    }

    /**
     * The whole list is rebuilt, but RecyclerView is told only of itemCount rows inserted at
     * startIndex. The caller must ensure that the new list differs from the old one by exactly
     * that range, or the adapter's reported counts will not match.
     */
    @Override
    public void notifyAdded(int startIndex, int itemCount) {
        stopTaskGenerateItems();
        final int positionStart = startIndex;
        final int finalItemCount = itemCount;
        generateItemsTask = new AsyncTask<Integer, Integer, Integer>() {
            @Override
            protected Integer doInBackground(Integer... params) {
                return null;
            }

            @Override
            protected void onPostExecute(Integer result) {
                if (!isCancelled()) {
                    reCreateItems();
                    notifyItemRangeInserted(positionStart, finalItemCount);
                }
            }
        };

        generateItemsTask.execute();
    }

    /**
     * Works synchronously on the current items. It keeps every row before the first tail marker,
     * drops the rest and lets updateListItemWithoutContent append a fresh tail. Example: with 11
     * rows and the marker at 6, it removes 5 rows, appends the new tail, reports 6..10 as removed
     * and inserts from 6 up to the new size.
     */
    public void notifyChangedWithoutContent() {
        // A null or empty list is left alone; no tail is appended.
        if (items != null && items.size() > 0) {
            int oldItemCount = items.size();
            int startPos = 0;
            for (int i = 0; i < items.size(); i++) {
                if (isEndOfChangedItem(items.get(i))) {
                    startPos = i;
                    break;
                }
            }
            // No marker, or a marker at index 0, sets the start to the end of the list, so nothing
            // is removed and the new tail is simply appended.
            if (startPos == 0) {
                startPos = oldItemCount;
            }
            // The same index is removed each time because each removal shifts the following rows
            // down.
            for (int i = startPos; i < oldItemCount; i++) {
                items.remove(startPos);
            }

            updateListItemWithoutContent();

            // When updateListItemWithoutContent adds nothing (any type but TYPE_ALL, or not
            // news-feed mode), the rows from the marker on are removed and the inserted count is
            // 0.
            notifyItemRangeRemoved(startPos, oldItemCount - startPos);
            notifyItemRangeInserted(startPos, items.size() - startPos);
        }
    }

    /**
     * setDualScreen only stores the flag. Holders that already exist keep the visibility they set
     * at construction, and getLayoutRes uses the new value only for views inflated later.
     */
    private boolean mIsDualScreen;

    public boolean isDualScreen() {
        return mIsDualScreen;
    }

    public void setDualScreen(boolean dualScreen) {
        mIsDualScreen = dualScreen;
    }

    /**
     * The superclass binds first. Then the two holder types defined here are bound with the row's
     * object, cast to the list type that the rows of types 0/24 and 11 carry.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Object object = items.get(position).object;
        if (holder instanceof MainImageViewHolder) {
            ((MainImageViewHolder) holder).bindDataToViews((List<Media>) object);
        } else if (holder instanceof HorizontalRelatedViewHolder) {
            ((HorizontalRelatedViewHolder) holder).bindDataToViews((List<SmallNews>) object);
        }
    }

    /**
     * Types 0 and 24 share a holder class and differ only in MEDIATYPE. Each new media holder
     * takes the current index as its videoPosition, and the index is then incremented, so holders
     * are numbered in creation order and a recycled holder keeps its number.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutRes(viewType), parent, false);
                MainImageViewHolder holder = new MainImageViewHolder(view, fragment, index, Article.MEDIATYPE.MAIN);
                index++;
                return holder;

            case 24:
                view = LayoutInflater.from(parent.getContext()).inflate(getLayoutRes(viewType), parent, false);
                holder = new MainImageViewHolder(view, fragment, index, Article.MEDIATYPE.SECOND);
                index++;
                return holder;
            case 11:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_news_detail_horizontal_related_news, parent, false);
                return new HorizontalRelatedViewHolder(view);
            case 4:
                view = LayoutInflater.from(parent.getContext()).inflate(getLayoutRes(viewType), parent, false);
                return new RelatedViewHolder(view);
        }

        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * The tablet media layout is used on tablet screens or in dual-screen mode. Related items use
     * the landscape layout only in dual-screen mode. Types not listed return 0; onCreateViewHolder
     * only calls this for 0, 24 and 4.
     */
    public int getLayoutRes(int viewType) {
        switch (viewType) {
            case 24:
                if(isUseTabletScreen() || isDualScreen()) {
                    return R.layout.item_news_detail_main_image_tab;
                }else {
                    return R.layout.item_news_detail_main_image;
                }
            case 4:
                if (isDualScreen()) {
                    return R.layout.item_news_detail_related_news_land;
                }
                return R.layout.item_news_detail_related_news;
            case 0:
                if(isUseTabletScreen() || isDualScreen()) {
                    return R.layout.item_news_detail_main_image_tab;
                }else {
                    return R.layout.item_news_detail_main_image;
                }
        }

        return 0;
    }

    /**
     * Shows the selected entry of a media list as a preview image with a play button. On tablets
     * it adds a horizontal picker when there is more than one entry, and in dual-screen mode it
     * adds an info overlay and a load-more link. It starts and pauses playback through the
     * fragment and receives its video events.
     */
    public class MainImageViewHolder extends MediaViewHolder implements OnVideoChangedListener {

        public RecyclerView mRecyclerView;
        private boolean mIsVideo;
        /**
         * Index into the bound list that play uses to pick the media; bindDataToViews and picker
         * taps update it.
         */
        private int mSelectedIndex = 0;
        private Context mContext;
        private String description;
        @BindView(R.id.imgMask)
        public ImageView imgMask;
        @BindView(R.id.imgMain)
        public ImageView imgMain;
        @BindView(R.id.button_play)
        public FrameLayout btnPlay;
        @BindView(R.id.ll_root)
        public LinearLayout llRoot;

        @BindView(R.id.txtTitlePhoto)
        public CustomTextView txtTitlePhoto;
        @BindView(R.id.button_load_more)
        public TextView tvLoadMore;
        @BindView(R.id.ll_info_photo)
        public LinearLayout llInfoPhoto;
        /**
         * Set only in dual-screen mode, to true when the list has more than one entry. Load-more
         * passes the photoservice title only when it is true.
         */
        private boolean isGallery;

        @BindView(R.id.preview_layout)
        public FrameLayout previewLayout;
        /**
         * Creation number from onCreateViewHolder. bindDataToViews shows the player only when it
         * equals the fragment's videoPosition.
         */
        private int videoPosition = 0;
        private Article.MEDIATYPE mediatype;

        @BindView(R.id.tv_category)
        public TextView tvCategory;
        @BindView(R.id.copyright)
        public TextView tvCopyright;

        public MainImageViewHolder(View itemView, ArticleFragment articleFragment, int videoPosition, Article.MEDIATYPE mediatype) {
            super(itemView, articleFragment);
            
            this.videoPosition = videoPosition;
            this.mediatype = mediatype;

            // playerLayout gets a newly generated id so that player layouts of different rows
            // never share an id.
            rootLayout = (FrameLayout) itemView.findViewById(R.id.player_container_layout);
            playerLayout.setId(View.generateViewId());
            mRecyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view);
            LinearLayoutManager lm = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            mRecyclerView.setLayoutManager(lm);

            // Outside dual-screen mode the overlay views are hidden once here; bindDataToViews
            // changes them only in dual-screen mode.
            if (!ArticleTabletAdapter.this.isDualScreen()) {
                imgMask.setVisibility(View.GONE);
                tvLoadMore.setVisibility(View.GONE);
                llInfoPhoto.setVisibility(View.GONE);
            }
            mContext = itemView.getContext();
            // The listener stays registered, so height is reset to half the preview height on
            // every layout pass.
            previewLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    height = previewLayout.getHeight() / 2;
                }
            });
        }

        /**
         * Reattaches the player only when the fragment's current media view has this holder's hash
         * code.
         */
        @Override
        public void onShown() {
            String type = "onShown: " + (fragment.mMediaView != null ? fragment.mMediaView.hashCode() : "null") + " -- " + hashCode();
            if (fragment.mMediaView != null && fragment.mMediaView.hashCode() == this.hashCode()) {
                fragment.bindMediaView(this);
                fragment.setPlayerLayout(rootLayout);
                fragment.addFrgUI();
            }

        }

        /**
         * In dual-screen mode autoPlayEnabled is false for multi-entry lists, so only a single
         * video can auto-play full screen.
         */
        @Override
        public boolean canAutoPlayFullScreen() {
            return mIsVideo && autoPlayEnabled;
        }

        @Override
        public void onAddUIFragment(final FlexiObject ft) {
            fragment.addFrgUI();
        }

        /**
         * A null list returns right after the base bind and listener registration, leaving the
         * views as they were. The holder registers itself as the player's process listener on
         * every bind.
         */
        @Override
        public void bindDataToViews(final List<Media> medias) {
            super.bindDataToViews(medias);
            FontBinding.bind(this);
            fragment.getFlexiObject().setVideoProcessListener(this);
            if (medias == null) {
                return;
            }

            // Takes the last flagged entry, and index 0 when none is flagged. Flags
            // [true,false,true] select index 2.
            if (medias.size() > 0) {
                Media media = medias.get(0);
                mSelectedIndex = 0;
                for(int i = 0; i < medias.size(); i++){
                    if(medias.get(i).isSelected){
                        media = medias.get(i);
                        mSelectedIndex = i;
                    }
                }
                mIsVideo = media.isVideo();
                // Outside dual-screen mode any video enables auto-play. In dual-screen mode the
                // list must also have exactly one entry.
                autoPlayEnabled = mIsVideo;
                if (ArticleTabletAdapter.this.isDualScreen()) {
                    autoPlayEnabled = !(medias.size() > 1) && media.isVideo();
                    isGallery = medias.size() > 1;

                    // For the main media row, the overlay, mask and load-more link show only when
                    // auto-play is off and the article has a photoservice with at least one photo.
                    // Second media rows skip the photoservice check.
                    if (mediatype == Article.MEDIATYPE.MAIN) {
                        llInfoPhoto.setVisibility(autoPlayEnabled || medias.size() <= 0
                                || article.getPhotoservice() == null || article.getPhotoservice().getPhotos() == null
                                || article.getPhotoservice().getPhotos().size() <= 0 ? View.GONE : View.VISIBLE);
                        imgMask.setVisibility(autoPlayEnabled || medias.size() <= 0
                                || article.getPhotoservice() == null || article.getPhotoservice().getPhotos() == null
                                || article.getPhotoservice().getPhotos().size() <= 0 ? View.GONE : View.VISIBLE);
                        tvLoadMore.setVisibility(autoPlayEnabled || medias.size() <= 0
                                || article.getPhotoservice() == null || article.getPhotoservice().getPhotos() == null
                                || article.getPhotoservice().getPhotos().size() <= 0 ? View.GONE : View.VISIBLE);
                        tvCategory.setVisibility(medias.size() == 0 ? View.VISIBLE : View.GONE);
                    } else {
                        llInfoPhoto.setVisibility(autoPlayEnabled || medias.size() <= 0
                                 ? View.GONE : View.VISIBLE);
                        imgMask.setVisibility(autoPlayEnabled || medias.size() <= 0
                                 ? View.GONE : View.VISIBLE);
                        tvLoadMore.setVisibility(autoPlayEnabled || medias.size() <= 0
                                ? View.GONE : View.VISIBLE);
                        tvCategory.setVisibility(medias.size() == 0 ? View.VISIBLE : View.GONE);
                    }

                    // The photoservice title is passed only for galleries; a single entry passes
                    // null along with the list.
                    tvLoadMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (articleAdapterListener != null) {
                                String photoserviceTitle = isGallery && article.getPhotoservice() != null ? article.getPhotoservice().getTitle() : null;
                                articleAdapterListener.onLoadMoreClick(photoserviceTitle, medias);
                            }
                        }
                    });
                    // Any entry that is not a photo counts as video. All photos gives the photo
                    // gallery label with a right arrow, no photos gives the video gallery label
                    // with a video icon, and a mix gives the see-more label with no icon.
                    boolean videoExisting = false;
                    boolean photoExisting = false;
                    for (int i = 0; i < medias.size(); i++) {
                        if (medias.get(i).isPhoto()) {
                            photoExisting = true;
                        } else {
                            videoExisting = true;
                        }
                    }
                    if (photoExisting && !videoExisting) {
                        tvLoadMore.setText(mContext.getString(R.string.gallery_of_photos));
                        tvLoadMore.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.ic_arrow_right), null);
                    } else if ((!photoExisting && videoExisting)) {
                        tvLoadMore.setText(mContext.getString(R.string.gallery_of_videos));
                        tvLoadMore.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.wideo), null, null, null);
                    } else {
                        tvLoadMore.setText(mContext.getString(R.string.see_more));
                        tvLoadMore.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                }

                btnPlay.setVisibility(autoPlayEnabled ? View.VISIBLE : View.GONE);

                txtTitlePhoto.setText("");
                // The photoservice title is shown only when more than one media is bound;
                // otherwise the text stays empty.
                if (medias.size()>1 && article.getPhotoservice() != null && article.getPhotoservice().getTitle() != null) {
                    txtTitlePhoto.setText(article.getPhotoservice().getTitle());
                }

                // The tag holds the last thumbnail URL loaded into imgMain. A rebind with the same
                // URL, compared ignoring case, skips reloading.
                if (imgMain.getTag() == null || !((String) imgMain.getTag()).equalsIgnoreCase(media.getImageThumbnail())) {
                    ImageLoader.getInstance().displayImage(media.getImageThumbnail(), imgMain, Common.normalDisplayImageOptions);
                    imgMain.setTag(media.getImageThumbnail());
                }

                // The picker appears only on tablets with two or more entries, and each bind
                // builds a new SelectMediaAdapter over the same list.
                if (mRecyclerView != null && medias.size() > 1) {
                    PolsatApplication.getAppContext();
                    if (PolsatApplication.isTablet()) {
                        mRecyclerView.setVisibility(View.VISIBLE);
                        SelectMediaAdapter selectMediaAdapter = new SelectMediaAdapter(mContext);
                        selectMediaAdapter.setMedias(medias);
                        selectMediaAdapter.setOnItemClickListener(new SelectMediaAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position, View v, Media media) {
                                // Tapping the entry that is already selected does nothing.
                                if (position == mSelectedIndex) return;
                                // Clears the blur on the previously flagged entry, found by its
                                // child position in the picker. A child that is not laid out is
                                // skipped.
                                for (int i = 0; i < medias.size(); i++) {
                                    if (medias.get(i).isSelected) {
                                        View previousMediaView = mRecyclerView.getChildAt(i);
                                        if (previousMediaView != null) {
                                            View viewBlur = previousMediaView.findViewById(R.id.view_blur);
                                            viewBlur.setVisibility(View.GONE);
                                        }
                                        break;
                                    }
                                }

                                // All flags are cleared so that only the tapped entry stays
                                // selected. These Media objects are the ones in the bound list.
                                for (Media tmpMedia : medias) {
                                    tmpMedia.isSelected = false;
                                }
                                media = medias.get(position);
                                media.isSelected = true;
                                mSelectedIndex = position;
                                View mediaView = v.findViewById(R.id.view_blur);
                                mediaView.setVisibility(View.VISIBLE);
                                ImageLoader.getInstance().displayImage(media.getImageThumbnail(), imgMain, Common.normalDisplayImageOptions);

                                // Playback starts only when the media just tapped is a video.
                                if (media.isVideo()) {
                                    ArticleTabletAdapter.this.fragment.playNewMedia();
                                }
                            }
                        });
                        mRecyclerView.setAdapter(selectMediaAdapter);
                    } else {
                        mRecyclerView.setVisibility(View.GONE);
                    }
                } else {
                    mRecyclerView.setVisibility(View.GONE);
                }

                // When offline, a confirmation dialog opens instead; its positive action opens the
                // Wi-Fi settings screen.
                btnPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NetworkUtil.getInstance().isOnline()) {
                            play(true);
                        } else {
                            DialogUtils.showConfirmation(mContext,
                                    0,
                                    R.string.player_no_net_dialog_text, R.string.ok_uppercase, R.string.cancel_uppercase, new Runnable() {
                                        @Override
                                        public void run() {
                                            mContext.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                                        }
                                    }
                            );
                        }
                    }
                });
                // If the fragment allows playback and its player already holds this media
                // (non-empty ids, equal when case is ignored), this holder takes over the player
                // and resumes without the skip dialog.
                if (autoPlayEnabled) {
                    if (fragment.isPlayVideoIfCan() && fragment.getFlexiObject() != null) {
                        String currentMedia = fragment.getFlexiObject().getMediaId();
                        String type = "currentMedia: " + currentMedia + " -- " + media.getId();
                        if (!TextUtils.isEmpty(currentMedia) && !TextUtils.isEmpty(media.getId()) && currentMedia.equalsIgnoreCase(media.getId())) {
                            fragment.bindMediaView(this);
                            fragment.setPlayerLayout(rootLayout);
                            fragment.addFrgUI();
                            play(false);
                        }
                    }
                    String type = "bindMedia: " + media.getId() + " -- media: " + media.getMediaId();
                }

                // Only the holder whose creation number matches the fragment's videoPosition shows
                // the player; all others show the preview.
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
            }
            tvCategory.setText(article.getCategoryTitle());
            for (Media tmpMedia : medias) {
                if (tmpMedia.isSelected) {
                    String copyright = tmpMedia.getCopyright() != null ? tmpMedia.getCopyright() : "";
                    tvCopyright.setText(copyright);
                    if (tmpMedia.getCopyright() == null || tmpMedia.getCopyright().isEmpty()) {
                        tvCopyright.setVisibility(View.GONE);
                    } else {
                        tvCopyright.setVisibility(View.VISIBLE);
                    }
                    break;
                }
            }
        }

        /**
         * For error -200 the article's videos are cleared, its html items are refreshed, and the
         * player is swapped for the preview with the play button hidden, on the UI thread. Any
         * other error posts a short toast, and any exception while showing it, such as one caused
         * by a missing activity, is swallowed.
         */
        @Override
        public void onVideoFailed(int error, PlayerError errorMessage) {
            if (error == -200) {
                article.setVideos(null);
                article.updateHtmlItems();
                fragment.getActivity().runOnUiThread(new Runnable() {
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
                        try {
                            Toast.makeText(fragment.getActivity(), fragment.getActivity().getString(R.string.video_error), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            //do nothing
                        }
                    }
                });
            }
        }

        @Override
        public void onVideoStartBuffering() {

        }

        /**
         * Called by play on another holder when a different media starts, so this holder goes back
         * to its preview.
         */
        @Override
        public void onVideoChanged() {
            playerLayout.setVisibility(View.GONE);
            previewLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onVideoReplay() {
            articleFragment.playNewMedia();
        }

        @Override
        public void onVideoEndBufferingAndStartPlaying() {

        }

        @Override
        public void onPreplayDataStartLoad() {

        }

        @Override
        public void onPreplayDataLoaded(boolean success) {

        }

        @Override
        public void onAdvertLoaded() {

        }

        @Override
        public void onPlayerInited() {

        }

        /**
         * Does nothing unless auto-play is enabled and the fragment is not paused. When the player
         * holds a different non-empty media id, the old video fragment is removed and the player
         * is paused, released and reset before the new media starts. The previous listener is told
         * of the change before this holder replaces it.
         */
        @Override
        public void play(boolean needShowVideoSkipDialog) {
            if (!this.autoPlayEnabled) return;
            if (fragment.isFragmentPaused) {
                return;
            }
            fragment.getFlexiObject().setVideoProcessListener(this);

            postHandler.post(new Runnable() {
                @Override
                public void run() {
                    previewLayout.setVisibility(View.GONE);
                    playerLayout.setVisibility(View.VISIBLE);
                }
            });
            fragment.setPlayerLayout(rootLayout);

            // mediaList is the list kept by the base holder; mSelectedIndex must be a valid index
            // into it.
            Media media = mediaList.get(mSelectedIndex);
            String currentMedia = fragment.getFlexiObject().getMediaId();
            boolean isChangeMedia = false;
            if (!TextUtils.isEmpty(currentMedia) && !TextUtils.isEmpty(media.getId()) && !currentMedia.equalsIgnoreCase(media.getId())) {
                isChangeMedia = true;
            }
            if (needShowVideoSkipDialog) {
                // Only a user tap (true) goes through playVideo with this holder's position;
                // auto-resume from bindDataToViews passes false.
                fragment.playVideo(this.videoPosition);
            }
            fragment.bindMediaView(this);
            if (isChangeMedia) {
                fragment.removeVideoFragment();
                if (fragment.getFlexiObject() != null) {
                    fragment.getFlexiObject().pauseVideo();
                    fragment.getFlexiObject().releaseFlexi();
                    fragment.getFlexiObject().reset();
                    fragment.getFlexiObject().setIplaFragmentGui(null);
                }
                // The listener is registered again after reset so that events for the new media
                // reach this holder.
                fragment.getFlexiObject().setVideoProcessListener(this);
            }
            if (ArticleTabletAdapter.this.onVideoChangedListener != null && isChangeMedia) {
                ArticleTabletAdapter.this.onVideoChangedListener.onVideoChanged();
            }

            // This holder becomes the one notified when the next holder starts a different media.
            ArticleTabletAdapter.this.onVideoChangedListener = this;
            fragment.getFlexiObject().startPlaying(media, article);
        }

        /**
         * Marks the player as activity-paused only when the fragment reports its activity paused;
         * the preview swap runs on the UI thread.
         */
        @Override
        public void pauseVideo() {
            fragment.getFlexiObject().pauseVideo();
            if (fragment.isActivityPaused()) {
                fragment.getFlexiObject().setActivityPaused(true);
            }
            fragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    previewLayout.setVisibility(View.VISIBLE);
                    playerLayout.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * A task cancelled this way never reaches onPostExecute, so the pending rebuild and notify are
     * dropped; the field is cleared so it is not cancelled twice.
     */
    public void stopTaskGenerateItems() {
        if (generateItemsTask != null) {
            generateItemsTask.cancel(true);
            generateItemsTask = null;
        }
    }

    /**
     * Starts as a no-op task that is never executed, so the first stopTaskGenerateItems call just
     * cancels it.
     */
    public AsyncTask<Integer, Integer, Integer> generateItemsTask = new AsyncTask<Integer, Integer, Integer>() {

        @Override
        protected Integer doInBackground(Integer... params) {
            return null;
        }

        @Override
        protected void onPostExecute(Integer result) {
        }
    };

    /**
     * Binds a single row holding all related stories as a horizontal strip; the adapter creates it
     * only on tablets.
     */
    public class HorizontalRelatedViewHolder extends ArticleAdapter.ViewHolder<List<SmallNews>> {

        @BindView(R.id.recycler_view)
        public RecyclerView recyclerView;

        public HorizontalRelatedViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Each bind creates a new layout manager and adapter over the list, and story clicks go to
         * the adapter's articleAdapterListener.
         */
        @Override
        public void bindDataToViews(List<SmallNews> list) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            HorizontalRelatedNewsAdapter adapter = new HorizontalRelatedNewsAdapter(context, list);
            adapter.setOnItemClickListener(articleAdapterListener);
            recyclerView.setAdapter(adapter);
        }
    }
}

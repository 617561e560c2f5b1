/*
 * Arranges a news feed for a tablet grid in two layouts at once, one for a three-column grid and
 * one for a two-column grid, and shows whichever matches the current span count. setListNews and
 * addListNews pass every incoming page through addMoreNews once per layout. That pass groups small
 * news into lists of up to three, inserts sliders and thematic boxes at row boundaries, and places
 * S1–S4 ad entries at fixed slots when Utility allows ads. updateSpan binds the GridLayoutManager,
 * installs the span lookup and points the inherited newsList at the matching layout. getViewType
 * maps each entry (News, Survey, List or AdViewObject) to an int code, and onCreateView and
 * onBindViewHolder turn that code into one of the nested holders.
 */
package pl.prinodex.polsatsport.adapter.tablet;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.vn.fa.font.FontAutoScale;
import com.vn.fa.font.FontManager;
import com.vn.fa.font.TextViewUtil;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.adapter.NewsAdapter;
import pl.prinodex.polsatsport.advertising.AdManager;
import pl.prinodex.polsatsport.data.newsfeed.AdViewObject;
import pl.prinodex.polsatsport.data.newsfeed.News;
import pl.prinodex.polsatsport.data.survey.Survey;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.Utility;

/**
 * Also receives the slider row's current index from NewsSliderTabletAdapter so that a rebound
 * slider can return to it. setListNews, addListNews and updateSpan rely on the two lists and the
 * grid binding that the two-argument constructor sets up.
 */
public class NewsTabletAdapter extends NewsAdapter implements NewsSliderTabletAdapter.OnPreserveIndexListener {

    private static final String TAG = NewsTabletAdapter.class.getSimpleName();

    /**
     * Entries 0 and 2 are the list indexes where S1 and S3 ad rows are inserted. Entries 1 and 3
     * are the layout sizes at which an S2 or S4 ad is placed inside a small-news group. The slider
     * variant shifts every slot one later and is chosen when a page starts with a thematic box or
     * slider.
     */
    private static final int[] AD_POSITION_WITH_SLIDER = new int[]{3, 6, 8, 10};
    private static final int[] AD_POSITION_WITHOUT_SLIDER = new int[]{2, 5, 7, 9};

    /**
     * Two parallel layouts built from the same news: horizontal for a span count of 3, vertical
     * for 2. newsList points at one of them.
     */
    private List<Object> mListHorizontal;
    private List<Object> mListVertical;
    private GridLayoutManager mLayoutManager;

    /**
     * Record, per layout, which of the four ad slots have been filled. setListNews clears them.
     */
    private boolean isAd1AddedVertical = false;
    private boolean isAd2AddedVertical = false;
    private boolean isAd3AddedVertical = false;
    private boolean isAd4AddedVertical = false;
    private boolean isAd1AddedHorizontal = false;
    private boolean isAd2AddedHorizontal = false;
    private boolean isAd3AddedHorizontal = false;
    private boolean isAd4AddedHorizontal = false;

    /**
     * Last index reported by a slider row; one value is shared by every slider row.
     */
    private int mSliderItemIndex = 0;
    /**
     * Cursors kept between pages. lastFill is where the last slider or thematic box went, and the
     * next one scans from there. lastSmall is the index of the newest small-news group, where the
     * search for an open group starts.
     */
    private int mLastFillHorizontal = 0;
    private int mLastSmallHorizontal = 0;

    private int mLastFillVertical = 0;
    private int mLastSmallVertical = 0;

    public NewsTabletAdapter(Context context) {
        super(context);
    }

    /**
     * recyclerView must already use a GridLayoutManager, because updateSpan casts to it.
     */
    public NewsTabletAdapter(Context context, RecyclerView recyclerView) {
        super(context);
// Init list
        mListHorizontal = new ArrayList();
        mListVertical = new ArrayList();

        // Runs after both lists exist because it aims newsList at one of them. setListNews later
        // clears and refills these same list objects, so that reference stays valid.
        updateSpan(recyclerView);
    }

    /**
     * Codes 1 and 5 take their layout from getLayoutResId, which picks a tablet or phone variant.
     * Codes 7 and 9 share the ad layout and differ only in the key chosen at bind time. Code 11 is
     * a small-news row whose middle slot holds an ad. Codes 3, 4, -1000 and any other fall through
     * to NewsAdapter.
     */
    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(getLayoutResId(viewType), parent, false);
                holder = new ItemTypeSmallNews(view);
                break;
            case 2:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_news_type_big, parent, false);
                holder = new ItemTypeBigNews(view);
                break;
            case 5:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(getLayoutResId(viewType), parent, false);
                holder = new ItemTypeSlider(view);
                break;
            case 6:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_news_type_survey, parent, false);
                holder = new SurveyViewHolder(view, context, itemClickListener);
                ((SurveyViewHolder) holder).isTablet = true;
                break;
            case 7:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adview_all, parent, false);
                holder = new AdViewHolder(view);
                break;
            case 9:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adview_all, parent, false);
                holder = new AdViewHolder(view);
                break;
            case 11:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_type_small_ad, parent, false);
                holder = new ItemTypeSmallNewsAd(view);
                break;
            default:
                holder = super.onCreateView(parent, viewType);
        }
        return holder;
    }

    /**
     * Ordinary news give 2 when marked big and 1 otherwise; commentary gives 3, thematic box 4,
     * slider 5, anything else -1000. isNews is tested first, so a news item never reaches the
     * later checks.
     */
    public int getNewsItemType(News news) {
        int type = -1000;

        if (news.isNews()) {
            type = news.isBig ? 2 : 1;
        } else if (news.isCommentary()) {
            type = 3;
        } else if (news.isThematicBox()) {
            type = 4;
        } else if (news.isSlider()) {
            type = 5;
        } else {
            type = -1000;
        }

        return type;
    }

    /**
     * Small-news groups are stored as Lists. A group whose second element is an AdViewObject, such
     * as [news, S2 ad, news], gets 11; any other group gets 1. Standalone ads map S1 to 7 and S3
     * to 9, while other ad types and unknown objects yield -1000.
     */
    @Override
    public int getViewType(int position) {
        Object object = newsList.get(position);
        int type = -1000;

        if (object instanceof News) {
            News news = (News) object;
            type = getNewsItemType(news);
        } else if (object instanceof Survey) {
            type = 6;
        } else if (object instanceof List) {
            List listNews = (List) object;
            if (listNews.size() > 1 && listNews.get(1) instanceof AdViewObject) {
                type = 11;
            } else {
                type = 1;
            }
        } else if (object instanceof AdViewObject) {
            AdViewObject adViewObject = (AdViewObject) object;
            switch (adViewObject.getAdType()) {
                case S1:
                    type = 7;
                    break;
                case S3:
                    type = 9;
                    break;
                default:
                    type = -1000;
                    break;
            }

        }
        return type;
    }

    /**
     * Dispatches on the holder's class rather than the view code. Any entry in a
     * NewsAdapter.ViewHolder row that is not a News is cast to List. The same second-element test
     * as getViewType then decides whether the holder is cast to the ad variant, so both tests must
     * stay in step with onCreateView.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            final Object object = newsList.get(position);
            if (object instanceof News) {
                News news = (News) object;
                ViewHolder viewHolder = (ViewHolder) holder;
                viewHolder.bindNews(news);
                viewHolder.position = position;
            } else {
                List listObj = (List) object;
                if (listObj.size() > 1 && listObj.get(1) instanceof AdViewObject) {
                    ItemTypeSmallNewsAd smallNewsAd = (ItemTypeSmallNewsAd) holder;
                    smallNewsAd.bindNewsToView(listObj);
                    smallNewsAd.position = position;
                } else {
                    ItemTypeSmallNews smallNews = (ItemTypeSmallNews) holder;
                    smallNews.bindNewsToView(listObj);
                    smallNews.position = position;
                }
            }
        } else if (holder instanceof SurveyViewHolder) {
            Survey survey = (Survey) newsList.get(position);
            ((SurveyViewHolder) holder).bindToView(survey);
        }else if (holder instanceof AdViewHolder){
            AdViewHolder viewHolder = (AdViewHolder) holder;
            // The ad key is derived from the view code again: 7 loads the S1 key and 9 the S3 key
            // into the holder's root layout.
            if(getViewType(position) == 7){
                AdManager.getInstance().displayAd("AD_KEY_S1_250", viewHolder.rootLayout);
            } else if(getViewType(position) == 9){
                AdManager.getInstance().displayAd("AD_KEY_S3_250", viewHolder.rootLayout);
            }
        }
    }

    /**
     * Rebuilds both layouts from scratch. It clears them, resets the cursors and ad flags, then
     * runs addMoreNews for each orientation over the same input, so a change of span count only
     * has to swap lists.
     */
    @Override
    public void setListNews(List<News> listNews) {
        mListHorizontal.clear();
        mListVertical.clear();

        // Null or empty input leaves both layouts empty and returns before the cursors and flags
        // are reset.
        if (listNews == null || listNews.size() == 0)
            return;
        mLastFillHorizontal = 0;
        mLastSmallHorizontal = 0;

        mLastFillVertical = 0;
        mLastSmallVertical = 0;

        isAd1AddedVertical = false;
        isAd2AddedVertical = false;
        isAd3AddedVertical = false;
        isAd4AddedVertical = false;

        isAd1AddedHorizontal = false;
        isAd2AddedHorizontal = false;
        isAd3AddedHorizontal = false;
        isAd4AddedHorizontal = false;

        // Both passes work on the same News objects, so the isBig flag set during the first pass
        // is already set in the second.
        addMoreNews(listNews, true);
        addMoreNews(listNews, false);
    }

    /**
     * Appends a page to both layouts, continuing from the saved cursors and ad flags. Nothing is
     * cleared, so entries and ads placed by earlier pages stay where they are.
     */
    @Override
    public void addListNews(List<News> listNews) {
        addMoreNews(listNews, true);
        addMoreNews(listNews, false);
    }

    /**
     * Merges one page into a single layout. It works on local copies of that layout's cursors and
     * writes them back at the end.
     */
    private void addMoreNews(List<News> listNews, boolean isHorizontal) {
        final int maxHorizontalSpan = 3;
        final int maxVerticalSpan = 2;
        // Units count one grid cell as 3, so maxSpan is one full row: 9 for three columns, 6 for
        // two. maxSpan / 3 gives the column count passed to getSpaceSize.
        final int maxSpan = isHorizontal ? maxHorizontalSpan * 3 : maxVerticalSpan * 3;
        int itemSpan = 0;
        int lastFill = isHorizontal ? mLastFillHorizontal : mLastFillVertical;
        int lastSmall = isHorizontal ? mLastSmallHorizontal : mLastSmallVertical;

        List listNewsVisibility = isHorizontal ? mListHorizontal : mListVertical;

        // Only the first ordinary news item of this page is marked big here; the others keep
        // whatever isBig they already had.
        for (int i = 0; i < listNews.size(); i++) {
            News news = listNews.get(i);

            if (news.isNews()) {
                news.isBig = true;
                break;
            }
        }

        // The slot table is picked by the first item of this page, not of the whole layout, so it
        // is re-chosen on every call.
        int[] POSITION_AD = AD_POSITION_WITHOUT_SLIDER;
        if (!listNews.isEmpty() && (listNews.get(0).isThematicBox() || listNews.get(0).isSlider())) {
            POSITION_AD = AD_POSITION_WITH_SLIDER;
        }

        for (int i = 0; i < listNews.size(); i++) {
            News news = listNews.get(i);

            // Sliders and thematic boxes go at the start of a row. The scan from lastFill sums
            // each entry's units (a group counts its size, a News its getSpaceSize, anything else
            // 3) and records the index after each point where the total hits exactly maxSpan. Two
            // columns example: two full groups of 3 sum to 6 right after the second group, so the
            // slider goes after it. With no complete row it goes at lastFill.
            if (news.isThematicBox() || news.isSlider()) {
                itemSpan = 0;
                int positionToPush = lastFill;
                for (int j = lastFill; j < listNewsVisibility.size(); j++) {
                    Object item = listNewsVisibility.get(j);
                    itemSpan += (item instanceof List) ?
                            ((List) item).size() : ((item instanceof News) ? ((News) item).getSpaceSize(maxSpan / 3) : 3);
                    if (itemSpan == maxSpan) {
                        positionToPush = j + 1;
                        itemSpan = 0;
                    }
                }
                listNewsVisibility.add(positionToPush, news);
                lastFill = positionToPush;
            } else if ((news.isNews() && news.isBig) || news.isCommentary()) {
                listNewsVisibility.add(news);
            } else if (news.isSurvey()) {
                // The Survey itself is stored rather than its News wrapper, which is what lets
                // getViewType return 6.
                listNewsVisibility.add(news.getSurvey());
            } else {
                // get small news

                boolean found = false;
                // find slot to push to
                for (int j = lastSmall; j < listNewsVisibility.size(); j++) {
                    // The search starts at the newest group, so earlier full groups are skipped.
                    // The first List with fewer than three elements takes the news.
                    Object item = listNewsVisibility.get(j);
                    if (item instanceof List) {
                        List subList = (List) item;
                        //Ads display if canDisplayAd true
                        if (Utility.canTabletDisplayAd(fragment.getBaseActivity(), fragment.getScreenOrientation()) && subList.size() == 1) {
                            // An S2 or S4 ad is added only while a group holds one item and the
                            // layout's entry count equals slot 1 or slot 3. The ad becomes the
                            // group's second element and the news goes third. Example with no
                            // slider: at 5 entries a one-item group becomes [news, S2 ad, news].
                            if (listNewsVisibility.size() == POSITION_AD[1]) {
                                subList.add(new AdViewObject(AdViewObject.PolsatAdType.S2));
                                if (isHorizontal) {
                                    isAd2AddedHorizontal = true;
                                } else {
                                    isAd2AddedVertical = true;
                                }
                            } else if (listNewsVisibility.size() == POSITION_AD[3]) {
                                subList.add(new AdViewObject(AdViewObject.PolsatAdType.S4));
                                if (isHorizontal) {
                                    isAd4AddedHorizontal = true;
                                } else {
                                    isAd4AddedVertical = true;
                                }
                            }
                        }
                        // The cap of three matches the three slots of the small-news layouts. A
                        // group that just received an ad is full after this one news item.
                        if (subList.size() < 3) {
                            subList.add(news);
                            found = true;
                            break;
                        }
                    }
                }

                // No open group was found, so a new one is started at the end and lastSmall moves
                // to it.
                if (!found) {
                    List listSmallNews = new ArrayList();
                    lastSmall = listNewsVisibility.size();
                    listSmallNews.add(news);
                    listNewsVisibility.add(listSmallNews);
                }
            }
        }

        if (isHorizontal) {
            mLastFillHorizontal = lastFill;
            mLastSmallHorizontal = lastSmall;
        } else {
            mLastFillVertical = lastFill;
            mLastSmallVertical = lastSmall;
        }

        // S1 and S3 rows are inserted after the page is merged, once per layout until setListNews
        // resets the flags, and only when the layout already has more entries than the slot index.
        // S1 goes in first, so the S3 check sees the grown size. With 8 entries and no slider, S1
        // lands at 2 giving 9, then S3 lands at 7.
        if (Utility.canTabletDisplayAd(fragment.getBaseActivity(), fragment.getScreenOrientation())) {
            if (isHorizontal) {
                if (listNewsVisibility.size() > POSITION_AD[0] && !isAd1AddedHorizontal) {
                    listNewsVisibility.add(POSITION_AD[0], new AdViewObject(AdViewObject.PolsatAdType.S1));
                    isAd1AddedHorizontal = true;
                }

                if (listNewsVisibility.size() > POSITION_AD[2] && !isAd3AddedHorizontal) {
                    listNewsVisibility.add(POSITION_AD[2], new AdViewObject(AdViewObject.PolsatAdType.S3));
                    isAd3AddedHorizontal = true;
                }
            } else {
                if (listNewsVisibility.size() > POSITION_AD[0] && !isAd1AddedVertical) {
                    listNewsVisibility.add(POSITION_AD[0], new AdViewObject(AdViewObject.PolsatAdType.S1));
                    isAd1AddedVertical = true;
                }
                if (listNewsVisibility.size() > POSITION_AD[2] && !isAd3AddedVertical) {
                    listNewsVisibility.add(POSITION_AD[2], new AdViewObject(AdViewObject.PolsatAdType.S3));
                    isAd3AddedVertical = true;
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder getLoadingViewHolder(ViewGroup parent) {
        View v1 = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.progress_list_view, parent, false);
        return new LoadingViewHolder(v1);
    }

    /**
     * Holder for code 2. A tap passes the item view and currentNews to itemClickListener, and is
     * ignored when no listener is set.
     */
    public class ItemTypeBigNews extends NewsAdapter.ViewHolder {
        @BindView(R.id.txtTitle)
        @FontAutoScale
        public TextView txtTitle;
        @BindView(R.id.txtCategory)
        @FontAutoScale
        public TextView txtCategory;
        @BindView(R.id.txtSnippet)
        @FontAutoScale
        public TextView txtSnippet;
        @BindView(R.id.txtBadgeText)
        @FontAutoScale
        public TextView txtBadgeText;
        @BindView(R.id.imgTitle)
        public ImageView imgTitle;
        @BindView(R.id.button_play)
        public ImageView iconPlay;
        @BindView(R.id.txtTime)
        @FontAutoScale
        public TextView txtTime;
        @BindView(R.id.icon_gallery)
        public ImageView iconGallery;

        public ItemTypeBigNews(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onNewsClick(itemView, currentNews);
                    }
                }
            });
        }

        @Override
        public void bindNewsToView(News news) {
            // FontManager.bind receives this holder, whose text fields carry @FontAutoScale,
            // before any text is set.
            FontManager.bind(this);
            txtTitle.setText(news.getSmall_news().getTitle());
            txtSnippet.setText(news.getSmall_news().getDesc_short());
            txtBadgeText.setVisibility(TextUtils.isEmpty(news.getSmall_news().getBadge_text()) ? View.GONE : View.VISIBLE);
            txtBadgeText.setText(news.getSmall_news().getBadge_text());
            txtCategory.setText(news.getSmall_news().getCategory_text());
            txtCategory.setVisibility(TextUtils.isEmpty(news.getSmall_news().getCategory_text()) ? View.GONE : View.VISIBLE);
            iconPlay.setVisibility(news.getSmall_news().getPrimary_video() ? View.VISIBLE : View.GONE);
            iconGallery.setVisibility(news.getSmall_news().getPrimary_gallery() && !news.getSmall_news().getPrimary_video() ? View.VISIBLE : View.GONE);
            txtTime.setText(Utility.getDisplayTimeFromTimeStamp(context, news.getSmall_news().getTs()));
            // The last loaded URL is kept in the view's tag and compared case-insensitively, so
            // rebinding the same item does not reload its image.
            if (imgTitle.getTag() == null || !((String) imgTitle.getTag()).equalsIgnoreCase(news.getSmall_news().getImage_url())) {
                ImageLoader.getInstance().displayImage(news.getSmall_news().getImage_url(), imgTitle, Common.normalDisplayImageOptions);
                imgTitle.setTag(news.getSmall_news().getImage_url());
            }
            // Runs last so it overrides the category visibility set above.
            if (needHideCategoryTitle)
                txtCategory.setVisibility(View.GONE);
        }
    }

    /**
     * Holder for code 1: up to three slot views, each showing one small news item from a group
     * List.
     */
    public class ItemTypeSmallNews extends NewsAdapter.ViewHolder {
        @BindView(R.id.small_news_1)
        public View smallNews1;
        @BindView(R.id.small_news_2)
        public View smallNews2;
        @BindView(R.id.small_news_3)
        public View smallNews3;

        private List<View> listSmallNews = new ArrayList<>();

        /**
         * Only slots present in the layout are kept, in the order 1, 2, 3. A bound group must not
         * hold more items than were kept.
         */
        public ItemTypeSmallNews(View itemView) {
            super(itemView);
            if (smallNews1 != null)
                listSmallNews.add(smallNews1);
            if (smallNews2 != null)
                listSmallNews.add(smallNews2);
            if (smallNews3 != null)
                listSmallNews.add(smallNews3);
        }

        public void bindNewsToView(List<Object> listNews) {
            for (int i = 0; i < listSmallNews.size(); i++) {
                // Unused slots become INVISIBLE rather than GONE, so a group of one or two still
                // leaves their space in the row.
                listSmallNews.get(i).setVisibility(i < listNews.size() ? View.VISIBLE : View.INVISIBLE);
            }
            for (int i = 0; i < listNews.size(); i++) {
                // Every element is cast to News, so a group bound here must hold no ad;
                // getViewType routes ad groups to code 11.
                final News news = (News) listNews.get(i);
                final View smallNewsView = listSmallNews.get(i);
                TextView txtTitle = (TextView) smallNewsView.findViewById(R.id.txtTitle);
                TextView txtActor = (TextView) smallNewsView.findViewById(R.id.txtActor);
                TextView txtTime = (TextView) smallNewsView.findViewById(R.id.txtTime);
                ImageView imgTitle = (ImageView) smallNewsView.findViewById(R.id.imgTitle);
                TextView txtBadgeText = (TextView) smallNewsView.findViewById(R.id.txtBadgeText);
                ImageView iconPlay = (ImageView) smallNewsView.findViewById(R.id.button_play);
                ImageView iconGallery = (ImageView) smallNewsView.findViewById(R.id.icon_gallery);
                LinearLayout linearLayout = (LinearLayout) smallNewsView.findViewById(R.id.ll_news_container);
                // Scaling starts from FontManager's stored original size and the current default
                // scale on every bind.
                TextViewUtil.scaleUp(txtTitle, FontManager.getOriginSize(txtTitle), FontManager.getDefault().getScale());
                TextViewUtil.scaleUp(txtActor, FontManager.getOriginSize(txtActor), FontManager.getDefault().getScale());
                TextViewUtil.scaleUp(txtTime, FontManager.getOriginSize(txtTime), FontManager.getDefault().getScale());
                TextViewUtil.scaleUp(txtBadgeText, FontManager.getOriginSize(txtBadgeText), FontManager.getDefault().getScale());
                txtTitle.setText(news.getSmall_news().getTitle());
                txtActor.setText(news.getSmall_news().getCategory_text());

                iconPlay.setVisibility(news.getSmall_news().getPrimary_video() ? View.VISIBLE : View.GONE);
                iconGallery.setVisibility(news.getSmall_news().getPrimary_gallery() && !news.getSmall_news().getPrimary_video() ? View.VISIBLE : View.GONE);

                txtTime.setText(Utility.getDisplayTimeFromTimeStamp(context, news.getSmall_news().getTs()));
                if (imgTitle.getTag() == null || !((String) imgTitle.getTag()).equalsIgnoreCase(news.getSmall_news().getImage_url())) {
                    ImageLoader.getInstance().displayImage(news.getSmall_news().getImage_url(), imgTitle, Common.normalDisplayImageOptions);
                    imgTitle.setTag(news.getSmall_news().getImage_url());
                }
                String badgeText = news.getSmall_news().getBadge_text();
                if (Utility.isStringNullOrEmpty(badgeText)) {
                    txtBadgeText.setVisibility(View.GONE);
                } else {
                    txtBadgeText.setVisibility(View.VISIBLE);
                    txtBadgeText.setText(badgeText);
                }
                // A new listener is set on each bind so that a tap reports the news now shown in
                // this slot.
                smallNewsView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onNewsClick(smallNewsView, news);
                        }
                    }
                });

                // With the category hidden, the text container and the title are centred
                // vertically in the slot.
                if (NewsTabletAdapter.this.needHideCategoryTitle) {
                    txtActor.setVisibility(View.GONE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
                    layoutParams.gravity = Gravity.CENTER_VERTICAL;
                    linearLayout.setLayoutParams(layoutParams);
                    txtTitle.setGravity(Gravity.CENTER_VERTICAL);
                }
            }
        }

        /**
         * Does nothing: rows of this type are bound through the List overload from
         * onBindViewHolder.
         */
        @Override
        public void bindNewsToView(News news) {
        }
    }

    /**
     * Holder for code 11. Slot index 1 is an ad container and indexes 0 and 2 are news slots,
     * matching groups shaped [news, ad, news].
     */
    public class ItemTypeSmallNewsAd extends NewsAdapter.ViewHolder {
        @BindView(R.id.small_news_1)
        public View smallNews1;
        @BindView(R.id.adView_2)
        public LinearLayout adView_2;
        @BindView(R.id.small_news_3)
        public View smallNews3;

        private List<View> listSmallNews = new ArrayList<>();

        public ItemTypeSmallNewsAd(View itemView) {
            super(itemView);
            if (smallNews1 != null)
                listSmallNews.add(smallNews1);
            if (adView_2 != null)
                listSmallNews.add(adView_2);
            if (smallNews3 != null)
                listSmallNews.add(smallNews3);
        }

        public void bindNewsToView(List<Object> listNews) {
            for (int i = 0; i < listSmallNews.size(); i++) {
                listSmallNews.get(i).setVisibility(i < listNews.size() ? View.VISIBLE : View.INVISIBLE);
            }
            for (int i = 0; i < listNews.size(); i++) {
                // Index 1 is always treated as the ad, and its key follows the ad type. Any type
                // other than S2 or S4 loads nothing into the container.
                if (i == 1) {
                    // AdView
                    AdViewObject adViewObject = (AdViewObject) listNews.get(1);
                    if (adViewObject.getAdType() == AdViewObject.PolsatAdType.S2) {
                        AdManager.getInstance().displayAd("AD_KEY_S2_100", adView_2);
                    } else if (adViewObject.getAdType() == AdViewObject.PolsatAdType.S4) {
                        AdManager.getInstance().displayAd("AD_KEY_S4_100", adView_2);
                    }
                } else {
                    final News news = (News) listNews.get(i);
                    final View smallNewsView = listSmallNews.get(i);
                    TextView txtTitle = (TextView) smallNewsView.findViewById(R.id.txtTitle);
                    TextView txtActor = (TextView) smallNewsView.findViewById(R.id.txtActor);
                    TextView txtTime = (TextView) smallNewsView.findViewById(R.id.txtTime);
                    ImageView imgTitle = (ImageView) smallNewsView.findViewById(R.id.imgTitle);
                    TextView txtBadgeText = (TextView) smallNewsView.findViewById(R.id.txtBadgeText);
                    ImageView iconPlay = (ImageView) smallNewsView.findViewById(R.id.button_play);
                    ImageView iconGallery = (ImageView) smallNewsView.findViewById(R.id.icon_gallery);
                    LinearLayout linearLayout = (LinearLayout) smallNewsView.findViewById(R.id.ll_news_container);
                    TextViewUtil.scaleUp(txtTitle, FontManager.getOriginSize(txtTitle), FontManager.getDefault().getScale());
                    TextViewUtil.scaleUp(txtActor, FontManager.getOriginSize(txtActor), FontManager.getDefault().getScale());
                    TextViewUtil.scaleUp(txtTime, FontManager.getOriginSize(txtTime), FontManager.getDefault().getScale());
                    TextViewUtil.scaleUp(txtBadgeText, FontManager.getOriginSize(txtBadgeText), FontManager.getDefault().getScale());
                    txtTitle.setText(news.getSmall_news().getTitle());
                    txtActor.setText(news.getSmall_news().getCategory_text());

                    iconPlay.setVisibility(news.getSmall_news().getPrimary_video() ? View.VISIBLE : View.GONE);
                    iconGallery.setVisibility(news.getSmall_news().getPrimary_gallery() && !news.getSmall_news().getPrimary_video() ? View.VISIBLE : View.GONE);

                    txtTime.setText(Utility.getDisplayTimeFromTimeStamp(context, news.getSmall_news().getTs()));
                    if (imgTitle.getTag() == null || !((String) imgTitle.getTag()).equalsIgnoreCase(news.getSmall_news().getImage_url())) {
                        ImageLoader.getInstance().displayImage(news.getSmall_news().getImage_url(), imgTitle, Common.normalDisplayImageOptions);
                        imgTitle.setTag(news.getSmall_news().getImage_url());
                    }
                    String badgeText = news.getSmall_news().getBadge_text();
                    if (Utility.isStringNullOrEmpty(badgeText)) {
                        txtBadgeText.setVisibility(View.GONE);
                    } else {
                        txtBadgeText.setVisibility(View.VISIBLE);
                        txtBadgeText.setText(badgeText);
                    }
                    smallNewsView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemClickListener != null) {
                                itemClickListener.onNewsClick(smallNewsView, news);
                            }
                        }
                    });

                    if (NewsTabletAdapter.this.needHideCategoryTitle) {
                        txtActor.setVisibility(View.GONE);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
                        layoutParams.gravity = Gravity.CENTER_VERTICAL;
                        linearLayout.setLayoutParams(layoutParams);
                        txtTitle.setGravity(Gravity.CENTER_VERTICAL);
                    }
                }
            }
        }

        @Override
        public void bindNewsToView(News news) {
        }
    }

    /**
     * Only codes 1 and 5 have a layout here, the tablet variant when isUseTabletScreen is true.
     * Every other code returns 0, and onCreateView calls this only for those two codes.
     */
    public int getLayoutResId(int viewType) {
        int layout = 0;
        switch (viewType) {

            case 1:
                layout = isUseTabletScreen() ? R.layout.item_news_type_small_tab : R.layout.item_news_type_small;
                break;

            case 5:
                layout = isUseTabletScreen() ? R.layout.item_news_type_slider_tab : R.layout.item_news_type_slider;
                break;

            default:
                break;
        }

        return layout;
    }

    /**
     * Stores the index the slider last reported. ItemTypeSlider scrolls to it the next time its
     * list is laid out.
     */
    @Override
    public void onPreserveIndex(int sliderItemIndex) {
        mSliderItemIndex = sliderItemIndex;
    }

    /**
     * Holder for code 5: a horizontal RecyclerView of the slider's items, moved to
     * mSliderItemIndex once it has been laid out.
     */
    public class ItemTypeSlider extends NewsAdapter.ViewHolder implements ViewTreeObserver.OnGlobalLayoutListener {

        @BindView(R.id.listItems)
        @Nullable
        public RecyclerView listItems;

        public ItemTypeSlider(View itemView) {
            super(itemView);
        }

        @Override
        public void bindNewsToView(News news) {
            // A new adapter and layout manager are made on every bind, so a rebound slider starts
            // at position 0 until onGlobalLayout restores the index.
            NewsSliderTabletAdapter sliderAdapter = new NewsSliderTabletAdapter(context, news.getSliders());
            sliderAdapter.setNewsItemClickListener(itemClickListener);
            sliderAdapter.setmPreserveIndexListener(NewsTabletAdapter.this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            if (listItems != null) {
                // The listener is registered before the adapter is set, so the first layout after
                // binding triggers the restore.
                listItems.getViewTreeObserver().addOnGlobalLayoutListener(this);
                listItems.setLayoutManager(layoutManager);
                listItems.setAdapter(sliderAdapter);
            }
        }

        @Override
        public void onGlobalLayout() {
            if (listItems != null) {
                // Removed on the first callback, so the restore happens once per bind. Index 0
                // needs no scroll because a fresh layout already starts there.
                listItems.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (mSliderItemIndex != 0) {
                    listItems.scrollToPosition(mSliderItemIndex);
                }
            }
        }
    }

    /**
     * Holder for codes 7 and 9; AdManager loads the ad into rootLayout. It binds its own fields
     * with ButterKnife and does not extend NewsAdapter.ViewHolder.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rootLayout)
        public LinearLayout rootLayout;

        public AdViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // Positions past the end of the list (e.g. the loading row) span the full width
    private boolean isFullSpan(int position) {
        // Slider (5) and thematic box (4) rows also take the whole row; every other entry fills
        // one column.
        return position >= newsList.size() ||
                (getViewType(position) == 5 ||
                        getViewType(position) == 4);
    }

    /**
     * A span count of 3 means the three-column layout; with no layout manager the two-column list
     * is assumed.
     */
    private boolean isHorizontal() {
        if (mLayoutManager == null)
            return false;

        return mLayoutManager.getSpanCount() == 3;
    }

    /**
     * newsList is chosen only here, from the span count at call time, so a change of span count
     * needs another call to switch layouts. The RecyclerView must use a GridLayoutManager.
     */
    public void updateSpan(final RecyclerView recyclerView) {
        mLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Full-span rows get the span count read when the lookup runs, 3 or 2.
                return isFullSpan(position) ? mLayoutManager.getSpanCount() : 1;
            }
        });

        newsList = isHorizontal() ? mListHorizontal : mListVertical;
    }
}

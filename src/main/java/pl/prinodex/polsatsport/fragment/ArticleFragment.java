/*
 * Shows one news article as a page inside a container of articles, using ArticlePresenter, which
 * loads the article and reports back through showArticle, showError or showLiveBlog. initViews
 * reads the arguments and picks the adapters: one ArticlePhoneAdapter on phones, or a main and a
 * side ArticleTabletAdapter on tablets and in dual screen. It then fills them from an article the
 * presenter already holds, or starts a load. The container calls onPageSelected and
 * onPageDeselected, which control hit reporting, ad refreshes, live blog polling and resuming or
 * pausing video. Video runs through a FlexiObject whose player GUI fragment is placed as a child
 * fragment into currentPlayer, a frame taken from the bound media view holder. The receivers and
 * the EventBus registration made in initViews are removed again in onDestroyView, so the two
 * methods must stay paired.
 */
package pl.prinodex.polsatsport.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.leo.font.lib.binder.FontBinding;
import com.wooplr.spotlight.SpotlightView;
import com.wooplr.spotlight.utils.SpotlightItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.prinodex.flexigui.utils.Screen;
import pl.prinodex.flexistats.ReportStaticData;
import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.PlayerScreenType;
import pl.prinodex.polsatsport.RemoveFrgUIEvent;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.adapter.ArticleAdapter;
import pl.prinodex.polsatsport.adapter.GenerateViewAdapterListener;
import pl.prinodex.polsatsport.adapter.NewsAdapter;
import pl.prinodex.polsatsport.adapter.phone.ArticlePhoneAdapter;
import pl.prinodex.polsatsport.adapter.tablet.ArticleTabletAdapter;
import pl.prinodex.polsatsport.audience.AudienceReporter;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.article.Article;
import pl.prinodex.polsatsport.data.article.Media;
import pl.prinodex.polsatsport.data.newsfeed.News;
import pl.prinodex.polsatsport.data.newsfeed.SmallNews;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.data.runtime.RuntimeVariableManager;
import pl.prinodex.polsatsport.data.survey.Answers;
import pl.prinodex.polsatsport.data.survey.Survey;
import pl.prinodex.polsatsport.database.PreferencesHelper;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.font.FontChangeEvent;
import pl.prinodex.polsatsport.fragment.weekly.WeeklyFragment;
import pl.prinodex.polsatsport.mvpview.ArticleMVPView;
import pl.prinodex.polsatsport.player.ReportingSystems.GemiusReport;
import pl.prinodex.polsatsport.player.Utilities.Utils;
import pl.prinodex.polsatsport.polsatplayer.FlexiObject;
import pl.prinodex.polsatsport.polsatplayer.IFlexiGuiUiManager;
import pl.prinodex.polsatsport.polsatplayer.IplaFragmentGui;
import pl.prinodex.polsatsport.polsatplayer.util.ScreenUtils;
import pl.prinodex.polsatsport.presenter.ArticlePresenter;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.DialogUtils;
import pl.prinodex.polsatsport.utils.FeedUtil;
import pl.prinodex.polsatsport.utils.NetworkUtil;
import pl.prinodex.polsatsport.utils.UiUtil;
import pl.prinodex.polsatsport.utils.Utility;
import pl.prinodex.polsatsport.view.ReloadDataControl;
import pl.prinodex.polsatsport.view.layoutmanager.WrapContentLinearLayoutManager;

/**
 * The adapters, the reload control, the font dialog and the player GUI each call back into this
 * fragment through one of these interfaces.
 */
public class ArticleFragment extends BaseFragment implements ArticleMVPView,
        ArticleAdapter.ArticleAdapterListener, DialogUtils.ChangeFontSizeListener,
        NewsAdapter.OnNewsItemClickListener, GenerateViewAdapterListener,
        ReloadDataControl.ReloadDataControlListener, IFlexiGuiUiManager {

    private static final String TAG = "ArticleFragment";

    /**
     * Bound by ButterKnife. onDestroyView passes it to releaseAllWebviewData, while mParentLayout
     * is looked up separately by the same id in initViews.
     */
    @BindView(R.id.parentLayout)
    public View parentLayout;
    @BindView(R.id.reload_data_control)
    public ReloadDataControl reloadDataControl;

    /**
     * Created with the fragment rather than with its view, so onCreate can set the dual-screen
     * flags before getLayoutResId runs. An article it already holds also survives a rebuilt view.
     */
    private ArticlePresenter mPresenter = new ArticlePresenter();

    /**
     * Argument keys. onCreate reads the dual-screen and prepare keys; initViews reads the others.
     */
    public static final String PARAM_POSITION = "POSITION";
    public static final String PARAM_FIRST_POSITION = "FIRST_POSITION";
    public static final String PARAM_DUAL_SCREEN = "PARAM_DUAL_SCREEN";
    public static final String PARAM_PREPARE_SCREEN = "PARAM_PREPARE_DUAL_SCREEN";
    public static final String PARAM_NEWS = "PARAM_NEWS";
    public static final String IS_FIRST_NEWS_IN_CONTAINER = "IS_FIRST_NEWS_IN_CONTAINER";

    @BindView(R.id.llLoadingVideo)
    public View llLoadingVideo;

    /**
     * -1 means no first position. onPageSelected skips the partial page view event once for the
     * page whose position matches, then clears this back to -1.
     */
    private int mFirstPosition = -1;
    /**
     * True while a popup WebView created by FacebookChromeClient covers the layout. Back handling
     * and onCreateWindow both check it.
     */
    private boolean mIsWebViewMode = false;

    //for spotlight
    private SpotlightView mSpotlightView;
    /**
     * Filled by generateViewsSuccessfully and used as the spotlight target for tags. mTagPosition
     * stays -1 until that call.
     */
    private ViewGroup mTagView;
    private int mTagPosition = -1;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    /**
     * Nullable because only some layouts contain it. It is touched only on the tablet and
     * dual-screen paths.
     */
    @BindView(R.id.recycler_view_2)
    @Nullable
    public RecyclerView mRecyclerViewSub;
    /**
     * mAdapter drives the main list. mAdapterSub drives the side column and stays null on the
     * phone path.
     */
    private ArticleAdapter mAdapter;
    private ArticleAdapter mAdapterSub;
    private int mCurentPos = 0;
    /**
     * Stays NEWS_FEED unless the arguments carry a PARAM_ARTICLE_MODE value.
     */
    private ArticleAdapter.ArticleMode articleMode = ArticleAdapter.ArticleMode.NEWS_FEED;
    private String mHitCategory;
    private ArticleContainerFragment mParentFragment;
    private ViewGroup mParentLayout;
    private SmallNews news;

    /**
     * Set by the adapter through bindMediaView. The video code checks it for null before use in
     * most places.
     */
    public ArticleAdapter.MediaViewHolder mMediaView;
    /**
     * Read by the layout manager each time the main list asks whether it may scroll vertically, so
     * setting it to false freezes vertical scrolling at once.
     */
    public boolean canScrollVertically = true;
    private FlexiObject flexiObject = new FlexiObject();
    private boolean isVideoEnabling = true;
    /**
     * Records whether video was playing when the page was paused or deselected. onPageSelected
     * resumes playback only when this is true.
     */
    private boolean isVideoPlaying = false;

    /**
     * The article's web URL from showArticle. onResume hands it to the adapter again.
     */
    private String mUrlFb = "";
    public int videoPosition = -1;

    private int mPosition;
    private boolean mIsFirstNewsInContainer;

    /**
     * Registered for both the network-off and network-on actions, but it only reacts to
     * network-off.
     */
    private BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("MainActivity.ACTION_NETWORK_OFF".equals(action)) {
                if (null != mMediaView) {
                    mMediaView.pauseVideo();

                    // The player is torn down only when buffering had not finished. A video that
                    // was already buffered is just paused.
                    if (getFlexiObjectOf(ArticleFragment.this) != null && !getFlexiObjectOf(ArticleFragment.this).isBufferingFinished()) {

                        removeAllFragmentOf(ArticleFragment.this);
                        if (getFlexiObjectOf(ArticleFragment.this) != null) {
                            getFlexiObjectOf(ArticleFragment.this).pauseVideo();
                            getFlexiObjectOf(ArticleFragment.this).releaseFlexi();
                            getFlexiObjectOf(ArticleFragment.this).reset();
                        }
                        // The new FlexiObject starts without a listener, so the media view is
                        // attached again for the next play.
                        setFlexiObjectOf(ArticleFragment.this, new FlexiObject());
                        getFlexiObjectOf(ArticleFragment.this).setVideoProcessListener(mMediaView);
                    }
                }
            }
        }
    };

    /**
     * Scrolls so the top of view lines up with the top of the scroll view. For example, a view 40
     * px from the top of a container that sits 300 px down the scroll content gives an offset of
     * 340.
     */
    private void scrollToView(NestedScrollView scrollViewParent, View view) {
        Point point = new Point();
        getDeepChildOffset(scrollViewParent, view.getParent(), view, point);
        scrollViewParent.smoothScrollTo(0, point.y);
    }

    /**
     * Adds the child's left and top, which are relative to its direct parent, and then climbs one
     * level, until the parent equals mainParent. If a parent in the chain is not a ViewGroup, the
     * cast throws, the exception is printed, and the offset holds only the levels summed so far.
     */
    private void getDeepChildOffset(final ViewGroup mainParent, final ViewParent parent, final View child, final Point accumulatedOffset) {
        try {
            ViewGroup parentGroup = (ViewGroup) parent;
            accumulatedOffset.x += child.getLeft();
            accumulatedOffset.y += child.getTop();
            if (mainParent != null && !parentGroup.equals(mainParent)) {
                getDeepChildOffset(mainParent, parentGroup.getParent(), parentGroup, accumulatedOffset);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the parent in both directions. The popup WebView gets these through getLayoutParamsOf.
     */
    private FrameLayout.LayoutParams getLayoutParams() {
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
    }

    /**
     * Reads the html/fb_comment.html asset line by line and joins the lines with their line breaks
     * dropped, since readLine strips them. It then replaces every %link% in the text with URL. A
     * read error is printed, and the text keeps whatever was read before it.
     */
    private void loadFbCommentFromURL(String URL) {
        StringBuilder htmlBuilder = new StringBuilder();

        try {
            InputStream inputStream = getBaseActivity().getAssets().open("html/fb_comment.html");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            String line = null;
            while ((line = bufferedReader.readLine()) != null) {
                htmlBuilder.append(line);
            }
            bufferedReader.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        String html = htmlBuilder.toString();
        html = html.replace("%link%", URL);
    }
    /**
     * Picks the two-column layout for tablet layouts or dual screen. This relies on onCreate
     * having set the dual-screen flag first.
     */
    @Override
    public int getLayoutResId() {
        if (ScreenUtils.needUseTabletLayout(this) || mPresenter.isDualScreen()) {
            return R.layout.fragment_article_tab;
        }
        return R.layout.fragment_article;
    }

    /**
     * In landscape outside multi-window, the main list is as wide as the display height and the
     * side list is shown. For example, on a 1920x1200 display the main list gets 1200 px. In
     * multi-window the main list takes the full width, and portrait hides the side list.
     */
    private void calculateLayoutSize() {
        if (!PolsatApplication.isTablet() && !mPresenter.isDualScreen()) {
            return;
        }
        int[] screen = ScreenUtils.getScreenSize(this);
        int widthDisplay = screen[0];
        int heightDisplay = screen[1];

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            int width = widthDisplay;
            if (!isMultiWindow()) {
                width = heightDisplay;
                mRecyclerViewSub.setVisibility(View.VISIBLE);
            }
            mRecyclerView.getLayoutParams().width = width;
            mRecyclerView.requestLayout();
        } else {
            mRecyclerViewSub.setVisibility(View.GONE);
            mRecyclerView.getLayoutParams().width = widthDisplay;
            mRecyclerView.requestLayout();
        }
    }

    /**
     * True only when the full-screen flag is set, dual screen is on, a media view can auto-play
     * full screen, a player GUI exists and this page is selected.
     */
    private boolean needPlayFullScreen() {
        if (mPresenter.isPlayFullscreen() && mPresenter.isDualScreen() && mMediaView != null && mMediaView.canAutoPlayFullScreen() && flexiObject.getIplaFragmentGui() != null && mIsSelectedPage) {
            return true;
        }
        return false;
    }
    /**
     * Order matters: the presenter is attached before any load starts, and the adapters are
     * created and set before data is handed to them.
     */
    @Override
    public void initViews(View view) {
        String url = "";
        // Each new view starts with a fresh player object set to the mini player type.
        flexiObject = new FlexiObject();
        flexiObject.setPlayerScreenType(PlayerScreenType.MINI_PLAYER);

        Bundle bundle = this.getArguments();
        news = (SmallNews) bundle.getParcelable(PARAM_NEWS);
        mCurentPos = bundle.getInt("PARAM_VIDEO_ITEM_POS");

        if (bundle.getSerializable("PARAM_ARTICLE_MODE") != null) {
            articleMode = (ArticleAdapter.ArticleMode) bundle.getSerializable("PARAM_ARTICLE_MODE");
        }

        // Without a news item nothing below runs, so no adapter, receiver or presenter view is set
        // up.
        if (news == null)
            return;

        mPosition = bundle.getInt(PARAM_POSITION);
        // Defaults to -1 when the argument is absent, so onPageSelected finds no match.
        mFirstPosition = bundle.getInt(PARAM_FIRST_POSITION, -1);
        mPresenter.position = mPosition;
        url = news.getJson_url();
        mPresenter.setUrl(url);

        mIsFirstNewsInContainer = bundle.getBoolean(IS_FIRST_NEWS_IN_CONTAINER, false);

        mPresenter.attachView(this);
        reloadDataControl.setListener(this);

        // The anonymous manager reads the field on every call instead of a copy, so
        // canScrollVertically takes effect on the next scroll.
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getBaseActivity()) {
            @Override
            public boolean canScrollVertically() {
                return ArticleFragment.this.canScrollVertically;
            }
        });
        // Keeps up to 50 off-screen item views before they are recycled, so heavy items are not
        // rebound when the user scrolls back.
        mRecyclerView.setItemViewCacheSize(50);
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.scrollToPosition(0);

        initWebViewComment();
        if (!TextUtils.isEmpty(news.getUrl()))
            loadFbCommentFromURL(news.getUrl());

        // Tablets and dual screen get a main and a side adapter. The mode and orientation choose
        // how the main adapter lays out its content.
        if (PolsatApplication.isTablet() || mPresenter.isDualScreen()) {
            int[] screen = ScreenUtils.getScreenSize(this);
            int widthDisplay = screen[0];

            mRecyclerViewSub.setLayoutManager(new LinearLayoutManager(getActivity()));

            // Landscape news feed: the main adapter is type 0 and the side list sits beside it.
            // Any other case uses type 2 as a single column, with the side list hidden.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                    && articleMode == ArticleAdapter.ArticleMode.NEWS_FEED) {

                // A player already shown full screen keeps its type.
                if (!flexiObject.isPlayFullShow()){
                    flexiObject.setPlayerScreenType(PlayerScreenType.MINI_PLAYER_TABLET_LANSCAPE);
                }

                mAdapter = new ArticleTabletAdapter(getActivity(), 0, mPresenter.isDualScreen());
                mAdapter.setUseTabletScreen(ScreenUtils.needUseTabletLayout(this));
            } else {
                flexiObject.setPlayerScreenType(PlayerScreenType.MINI_PLAYER);
                mAdapter = new ArticleTabletAdapter(getActivity(), 2, mPresenter.isDualScreen());
                mAdapter.setArticleMode(articleMode);
                mAdapter.setUseTabletScreen(ScreenUtils.needUseTabletLayout(this));

                mRecyclerView.getLayoutParams().width = widthDisplay;
                mRecyclerView.requestLayout();
                mRecyclerViewSub.setVisibility(View.GONE);
            }

            // In landscape outside multi-window this call shows the side list again, even where
            // the branch above hid it.
            calculateLayoutSize();
            // The side adapter is type 1 and gets the same listeners, parent layout and fragment
            // as the main adapter.
            mAdapterSub = new ArticleTabletAdapter(getActivity(), 1, mPresenter.isDualScreen());
            mAdapterSub.setUseTabletScreen(ScreenUtils.needUseTabletLayout(this));
            mAdapterSub.setArticleMode(articleMode);
            mAdapterSub.setOnItemClickListener(this);
            mAdapterSub.setOnNewsItemClickListener(this);
            mAdapterSub.setGenerateViewAdapterListener(this);
            mParentLayout = view.findViewById(R.id.parentLayout);
            mAdapterSub.parentLayout = mParentLayout;
            mAdapterSub.fragment = this;
            mRecyclerViewSub.setAdapter(mAdapterSub);
        } else {
            mAdapter = new ArticlePhoneAdapter(getActivity(), mPosition);
            mAdapter.setArticleMode(articleMode);
            mAdapter.setUseTabletScreen(ScreenUtils.needUseTabletLayout(this));
        }

        // This instance's hash code, as text, is the adapter's fragment id.
        mAdapter.setFmId(hashCode() + "");
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnNewsItemClickListener(this);
        mAdapter.setGenerateViewAdapterListener(this);
        mParentLayout = view.findViewById(R.id.parentLayout);
        mAdapter.parentLayout = mParentLayout;
        mAdapter.fragment = this;
        mRecyclerView.setAdapter(mAdapter);

        // When the presenter still holds an article from an earlier view, both adapters are filled
        // from it directly and no load is made.
        if (mPresenter.getArticle() != null) {
            reloadDataControl.hide();
            if (mAdapter != null) {
                mAdapter.setArticle(mPresenter.getArticle());
                mAdapter.setSeeAlso(mPresenter.getSeeAlso());
                mAdapter.notifyChanged();
            }

            if (mAdapterSub != null) {
                mAdapterSub.setArticle(mPresenter.getArticle());
                mAdapterSub.setSeeAlso(mPresenter.getSeeAlso());
                mAdapterSub.notifyChanged();
            }
        }

        mParentLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            }
        });

        // The reload control stays visible until showArticle or showError answers the load.
        if (mPresenter.getArticle() == null) {
            reloadDataControl.show();
            mPresenter.loadArticle();
        } else {
            reloadDataControl.hide();
        }
        // Both this registration and the EventBus one are undone in onDestroyView. Registering
        // again without that would deliver each event twice.
        IntentFilter settingGuideFilter = new IntentFilter("ACTION_CHANGE_SETTING_GUIDE");
        LocalBroadcastManager.getInstance(getBaseActivity()).registerReceiver(settingGuideReceiver, settingGuideFilter);

        EventBus.getDefault().register(this);
        // Applies the font bindings for this fragment. onChangeFont repeats this after a font
        // change.
        FontBinding.bind(this);

        ReportStaticData.init(getActivity());
        ReportStaticData.getInstance().setUserId("555");
        ReportStaticData.getInstance().setAppVersion(96);
        ReportStaticData.getInstance().setAppVersionName("1.9.73");

        // Returning false does not consume the touch, so the loading view's own handling still
        // runs.
        llLoadingVideo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        // Records the main list's vertical scroll offset into mTotalScrolled on each scroll.
        final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                setTotalScrolledOf(ArticleFragment.this, recyclerView.computeVerticalScrollOffset());
                if (getFlexiObjectOf(ArticleFragment.this).getPlayerScreenType() == PlayerScreenType.FULL_SCREEN_PLAYER) {
                    return;
                }
            }
        };

        // From API level M it adds the listener. Older versions use the single-listener setter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mRecyclerView.addOnScrollListener(scrollListener);
        } else {
            mRecyclerView.setOnScrollListener(scrollListener);
        }

        // The activity holds this receiver until onDestroyView unregisters it.
        IntentFilter filter = new IntentFilter();
        filter.addAction("MainActivity.ACTION_NETWORK_OFF");
        filter.addAction("MainActivity.ACTION_NETWORK_ON");
        getActivity().registerReceiver(networkChangeReceiver, filter);
    }

    private void initWebViewComment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utility.hideKeyboard(getActivity());

        // Read here, before the view exists, because getLayoutResId and initViews branch on the
        // dual-screen flag. If the arguments do not set them, dual screen defaults to false and
        // prepare defaults to true.
        mPresenter.setDualScreen(getArguments().getBoolean(PARAM_DUAL_SCREEN,false));
        mPresenter.setPrepareDualScreen(getArguments().getBoolean(PARAM_PREPARE_SCREEN,true));
    }

    /**
     * Called by the presenter once the article has loaded. It fills both adapters and then tells
     * the container if this was the first article.
     */
    @Override
    public void showArticle(Article article, List<News> peopleAlsoReadList) {
        String title = null;
        if (article != null) {
            title = article.getTitle();
            // Only the resumed, selected page records its article id as the current one. Pages
            // loaded in the background do not overwrite it.
            if (news != null && isResumed() && isSelectedPage()) {
                news.setNews_id(article.getId());
                if (mPresenter.isDualScreen()) {
                    mPresenter.setCurrentNewsForDualScreen(news.getNews_id());
                } else {
                    FeedUtil.setCurrentArticleId(news.getNews_id());
                }
            }
        }

        article.getTitle();

        // Reports a deep-link open once, then clears the shared flag so the next article loaded is
        // not counted again.
        if (MainActivity.isDeepLinkArticle) {
            GemiusReport.getInstance(getBaseActivity()).audienceExtra(getBaseActivity(), "Interfejs/News/Przejście_do_newsa", getResources().getString(R.string.gemius_prism_category_Deeplink), title);
            MainActivity.isDeepLinkArticle = false;
        }
        reloadDataControl.hide();

        // Tablet player type: the news feed uses the tablet-landscape mini player and user content
        // uses the plain mini player, unless the player is shown full screen.
        if (PolsatApplication.isTablet() || mPresenter.isDualScreen()) {
            if (!flexiObject.isPlayFullShow()) {
                if (articleMode == ArticleAdapter.ArticleMode.NEWS_FEED)
                    flexiObject.setPlayerScreenType(PlayerScreenType.MINI_PLAYER_TABLET_LANSCAPE);
                else if (articleMode == ArticleAdapter.ArticleMode.USER_CONTENT_FEED)
                    flexiObject.setPlayerScreenType(PlayerScreenType.MINI_PLAYER);
            }
            // On this path mAdapterSub is expected to have been created by initViews.
            mAdapterSub.setArticle(article);
        }

        mAdapter.setArticle(article);

        // Kept so onResume can hand the same URL back to the adapter.
        String url_fb = article.getWww_url();
        mUrlFb = url_fb;
        mAdapter.setFbCommentUrl(url_fb);

        // A null list leaves both adapters with their previous see-also items.
        if (peopleAlsoReadList != null) {
            if (mAdapterSub != null)
                mAdapterSub.setSeeAlso(peopleAlsoReadList);
            mAdapter.setSeeAlso(peopleAlsoReadList);
        }

        // Notified after all setters, so each adapter rebinds once with the full data.
        if (mAdapterSub != null) {
            mAdapterSub.notifyChanged();
        }
        mAdapter.notifyChanged();

        // Only the page flagged as first in the container reports that loading is done.
        if (mIsFirstNewsInContainer && mParentFragment != null) {
            mParentFragment.onLoadTheFirstArticleDone(article);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The player fragment is removed and released only when a media view was bound.
        if (mMediaView != null) {
            removeVideoFragment();
            flexiObject.releaseFlexi();
        }
        // Detached so later presenter callbacks no longer reach this destroyed view.
        mPresenter.detachView();
        if (mSpotlightView != null && !mSpotlightView.isDismiss()) {
            mSpotlightView.dismiss();
        }
        // Clearing the adapter first lets its view holders detach before the list references are
        // dropped.
        mRecyclerView.setAdapter(null);
        mRecyclerView = null;
        mRecyclerViewSub = null;
        Utility.releaseAllWebviewData(parentLayout);
        Utility.unbindDrawable(getRootView());
        // Undoes the three registrations made in initViews.
        EventBus.getDefault().unregister(this);
        LocalBroadcastManager.getInstance(getBaseActivity()).unregisterReceiver(settingGuideReceiver);
        getActivity().unregisterReceiver(networkChangeReceiver);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Builds a guided tour: the share action in the container's root view, plus the first child of
     * the tag view when the presenter reports tags. It then shows the tour and sets a shared flag
     * that keeps it from showing again.
     */
    private void showSpotlightView() {
        if (!isAdded())
            return;

        // Needs the container's root view to find the share action. Without it nothing is shown
        // and the flag stays unset.
        if (mParentFragment != null && mParentFragment.getRootView() != null) {
            List<SpotlightItem> spotlightItemList = new ArrayList<>();
            View share = mParentFragment.getRootView().findViewById(R.id.action_share);
            SpotlightItem item = new SpotlightItem.Builder(getBaseActivity())
                    .setConfiguration(Common.getSpotlightConfiguration())
                    .headingTvText(getString(R.string.guide_share))
                    .target(share).build();
            spotlightItemList.add(item);

            if (mPresenter.checkHasTags() && mTagView != null) {
                View tagImage = mTagView.getChildAt(0);
                if (tagImage != null) {
                    spotlightItemList.add(new SpotlightItem.Builder(getBaseActivity())
                            .setConfiguration(Common.getSpotlightConfiguration())
                            .headingTvText(getString(R.string.guide_for_tags))
                            .target(tagImage)
                            .setShapeType(SpotlightItem.ShapeType.Rectangle).build());
                    item.setRunnableFinish(new Runnable() {
                        @Override
                        public void run() {
                            int[] location = new int[2];
                            mTagView.getLocationInWindow(location);
                        }
                    });
                }
            }
            mSpotlightView = new SpotlightView(getBaseActivity());
            mSpotlightView.setupWithListSpotlightItem("ArticleFragment",spotlightItemList);
            mSpotlightView.setHudGravity(SpotlightView.HUD_Gravity.Bottom);
            mSpotlightView.show(getBaseActivity());
            // The navigation drawer is closed so it does not cover the tour.
            MainActivity.getInstance().closeNavDrawer();
            DataPool.getInstance().isShowGuideArticle = true;
        }
    }

    /**
     * Refreshes the tag item at mTagPosition in the main list in portrait and in the side list in
     * landscape.
     */
    private void updateTagViewPosition() {
        int orientation = ScreenUtils.getOrientation(getContext());
        switch (orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                mAdapter.notifyItemChanged(mTagPosition);
                break;

            case Configuration.ORIENTATION_LANDSCAPE:
                mAdapterSub.notifyItemChanged(mTagPosition);
                break;

            default:
                break;
        }
    }

    /**
     * Shows the tour on request, but only on the resumed, selected page and only if no tour has
     * been shown yet.
     */
    public BroadcastReceiver settingGuideReceiver  = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isResumed() && !DataPool.getInstance().isShowGuideArticle && mIsSelectedPage)
                showSpotlightView();
        }
    };

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * In portrait the full-screen flag is set, so a later rotation to landscape can open the full
     * player through needPlayFullScreen.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (!Screen.isLandscape(getContext()))
            mPresenter.setPlayFullScreen(true);

        if (mIsSelectedPage) {
            RuntimeVariableManager.getInstance().setCurrentContentUrl(news.getUrl());
        }

        if (mAdapter != null)
            mAdapter.setFbCommentUrl(mUrlFb);

        // Cleared here and set in onPause. isPlayVideoIfCan reads it.
        isFragmentPaused = false;
    }

    /**
     * True between onPause and onResume. While it is true, isPlayVideoIfCan returns false.
     */
    public boolean isFragmentPaused = false;
    @Override
    public void onPause() {
        super.onPause();
        isFragmentPaused = true;
        // isVideoPlaying becomes true only when a player exists and is playing. With no player it
        // is false, and onPageSelected will not resume.
        if (mIsSelectedPage && mMediaView != null) {
            isVideoPlaying = !(flexiObject.getFlexiPlayer() == null
                    || !flexiObject.getFlexiPlayer().isPlaying());
            mMediaView.pauseVideo();
        }
    }

    /**
     * 404 and 500 get their own texts only while online. Offline, every code shows the generic
     * connection error.
     */
    @Override
    public void showError(int respondCode) {
        TextView textView = reloadDataControl.findViewById(R.id.connection_error);
        Button buttonReload = reloadDataControl.findViewById(R.id.button_reload);

        if (NetworkUtil.getInstance().isOnline()) {
            if (respondCode == 404) {
                textView.setText(PolsatApplication.getAppContext().getString(R.string.msg_404));
                buttonReload.setText(PolsatApplication.getAppContext().getString(R.string.btn_404));
            } else if (respondCode == 500) {
                textView.setText(PolsatApplication.getAppContext().getString(R.string.msg_500));
                buttonReload.setText(PolsatApplication.getAppContext().getString(R.string.btn_500));
            } else {
                textView.setText(PolsatApplication.getAppContext().getString(R.string.connection_error));
                buttonReload.setText(PolsatApplication.getAppContext().getString(R.string.reload));
            }
        } else {
            textView.setText(PolsatApplication.getAppContext().getString(R.string.connection_error));
            buttonReload.setText(PolsatApplication.getAppContext().getString(R.string.reload));
        }

        reloadDataControl.showReload();
    }

    /**
     * The action is chosen by comparing the shown text with the string resources, so it depends on
     * showError setting exactly those strings. 404 clears back to the first fragment, 500 pops
     * this one, and anything else reloads.
     */
    @Override
    public void onClickReload() {
        TextView textView = reloadDataControl.findViewById(R.id.connection_error);

        if (textView.getText().toString().equals(PolsatApplication.getAppContext().getString(R.string.msg_404))){
            MainActivity.getInstance().clearAllFragmentsExceptTheFirstOne();
        } else if (textView.getText().toString().equals(PolsatApplication.getAppContext().getString(R.string.msg_500))){
            MainActivity.getInstance().popFragment(true);
        } else {
            mPresenter.loadArticle();
        }
    }

    /**
     * Forwarded to the container, which is null until setParentFragment is called.
     */
    @Override
    public void onLoadMoreClick(String titleNextFragment, List<Media> medias) {
        if (mParentFragment != null) {
            mParentFragment.onLoadMoreClick(titleNextFragment, medias);
        }
    }

    /**
     * The survey is marked as voted and redrawn before the vote is posted, so the screen changes
     * without waiting for the network. markVote stores the vote in preferences.
     */
    @Override
    public void onVote(Survey survey, Answers answers) {
        survey.setHasVoted(true);
        mAdapter.notifySurvey();
        Toast.makeText(getBaseActivity(), getString(R.string.thank_you_for_your_vote), Toast.LENGTH_SHORT).show();
        mPresenter.postVote(survey, answers);
        PreferencesHelper.getInstance(getBaseActivity()).markVote(survey);
        GemiusReport.getInstance(getBaseActivity()).audienceExtra(getBaseActivity(), "Interfejs/Sonda/Głosowanie", getResources().getString(R.string.gemius_prism_category_news));
    }

    /**
     * A null type is handled like standard. An unknown type does nothing.
     */
    @Override
    public void onNewsClick(View view, SmallNews newsItem) {
        String newsType = newsItem.getNews_type();
        if (newsType != null)
            switch (newsType) {
                case "tygodnik":
                    // When the app bar flag is set, the weekly tab is opened through an EventBus
                    // event instead of a new fragment.
                    if (Utils.isShowAppbarFragment) {
                        EventBus.getDefault().post(new EventData(EventData.EVENT_OPEN_TAB_WEEEKLY, newsItem.getUrl()));
                    } else {
                        openWeeklyFragment(newsItem);
                    }
                    break;
                case "browser":
                    Uri uriUrl = Uri.parse(newsItem.getUrl());
                    Intent intentLaunch = new Intent(Intent.ACTION_VIEW, uriUrl);
                    startActivity(intentLaunch);
                    break;
                case "standard":
                    if (mParentFragment != null) {
                        mParentFragment.onNewsClick(view, newsItem);
                    }
                    break;

                default:
                    break;
            }
        else {
            if (mParentFragment != null) {
                mParentFragment.onNewsClick(view, newsItem);
            }
        }
    }

    @Override
    public void onNewsClick(View view, News newsItem) {
    }

    /**
     * Any exception while building or pushing the fragment is printed, and the click then does
     * nothing.
     */
    private void openWeeklyFragment(SmallNews news) {
        try {
            Fragment fragment = new WeeklyFragment();
            Bundle bundle = new Bundle();
            bundle.putString("URL", news.getUrl());
            fragment.setArguments(bundle);
            pushFragment(fragment, true, true, false, "content_back_stack");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Records the generated tag view for the tour. It shows the tour only if none has been shown,
     * none is showing now, and this page is resumed and selected.
     */
    @Override
    public void generateViewsSuccessfully(RecyclerView.Adapter adapter, int position, View view) {
        //for spotlight
        mTagView = (ViewGroup) view;
        mTagPosition = position;
        if (!DataPool.getInstance().isShowGuideArticle && isResumed() && !SpotlightView.isShowingGuide && mIsSelectedPage) {//prevent show multi guide
            // Posted so the tour runs after the tag view's layout pass, when its position is
            // known.
            mTagView.post(new Runnable() {
                public void run() {
                    showSpotlightView();
                }
            });
        }
    }

    /**
     * The container used for load-more, news clicks and the first-article callback. Each of those
     * checks it for null.
     */
    public void setParentFragment(ArticleContainerFragment fragment) {
        mParentFragment = fragment;
    }

    public void setHitCategory(String hitCategory) {
        mHitCategory = hitCategory;
    }

    public boolean isSelectedPage() {
        return mIsSelectedPage;
    }

    public boolean mIsSelectedPage;

    private int mTotalScrolled = 0;
    /**
     * Makes this page the current one: it records ids and URLs, refreshes ads and text size, posts
     * a hit, resumes video and starts live blog polling.
     */
    public void onPageSelected() {

        if (news != null && mPresenter.isDualScreen())
            mPresenter.setCurrentNewsForDualScreen(news.getNews_id());

        mPresenter.setCurrentPositionForDualScreen(mPosition);

        mPresenter.isPageSelected = true;

        // Example: with first position 2, the first selection of page 2 resets the field to -1 and
        // sends no event. Later selections of page 2 do send the partial page view event.
        if (mFirstPosition == mPosition)
            mFirstPosition = -1;
        else
            AudienceReporter.getInstance().sendEventPartialPageView();

        if (news != null)
            RuntimeVariableManager.getInstance().setCurrentContentUrl(news.getUrl());

        mIsSelectedPage = true;
        if (mAdapter != null) {
            mAdapter.setReadyForView(true);
            // When the font changed, the text size is refreshed instead of the ads in this block.
            if (mAdapter.isFontChanged) {
                mAdapter.notifyTextSizeChanged();
            } else {
                if (mAdapter.getItemCount() > 0) {
                    mAdapter.notifyAdViewChange();
                }

                int orientation = getResources().getConfiguration().orientation;
                PolsatApplication.getAppContext();
                if (PolsatApplication.isTablet() || mPresenter.isDualScreen()) {
                    //tablet
                    if (mAdapterSub != null && mAdapterSub.getItemCount() > 0
                            && orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        mAdapterSub.notifyAdViewChange();
                    }
                }
            }
        }
        // After the guarded block, the main adapter's ads and text size are refreshed again on
        // every selection.
        mIsSelectedPage = true;
        if (mAdapter.getItemCount() > 0) {
            mAdapter.notifyAdViewChange();
        }
        int orientation = getResources().getConfiguration().orientation;
        PolsatApplication.getAppContext();
        if (!(PolsatApplication.isTablet() || mPresenter.isDualScreen())) {
            //phone
        } else {
            //tablet
            if (mAdapterSub != null && mAdapterSub.getItemCount() > 0
                    && orientation == Configuration.ORIENTATION_LANDSCAPE) {
                mAdapterSub.notifyAdViewChange();
            }
        }
        mAdapter.notifyTextSizeChanged();

        // A hit is posted for each selection, including those made through onReplay.
        mPresenter.postHit();

        // Resumes only video that onPause or onPageDeselected found playing, and only while
        // online.
        if (NetworkUtil.getInstance().isOnline() && isVideoEnabling) {
            if (null != mMediaView) {
                if (isVideoPlaying)
                    mMediaView.play(false);
            }
        }

        // Starts live blog updates. onPageDeselected stops the timer again.
        mPresenter.getLiveBlog();
    }

    /**
     * Saves whether video was playing, pauses it, stops live blog polling and marks the page
     * unselected.
     */
    public void onPageDeselected() {
        if (mIsSelectedPage && mMediaView != null) {
            isVideoPlaying = !(flexiObject.getFlexiPlayer() == null
                    || !flexiObject.getFlexiPlayer().isPlaying());
            mMediaView.pauseVideo();
        }
        mPresenter.isPageSelected = false;

        if (mAdapter != null)
            mAdapter.setReadyForView(false);

        mIsSelectedPage = false;
        mPresenter.stopLiveBlogTimer();
    }

    /**
     * Returns true when the popup WebView consumed the back press. When the popup has no history
     * left, it stops loading, is removed from the layout, and the comment template is rebuilt.
     */
    public boolean needHandleNavigationBack() {
        if (mIsWebViewMode && mWebView != null) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                mWebView.stopLoading();
                mParentLayout.removeView(mWebView);
                mIsWebViewMode = false;
                loadFbCommentFromURL(news.getUrl());
            }
            return true;
        }
        return false;
    }

    /**
     * Steps back in the popup WebView or closes it when there is no history, returning false in
     * both cases. Otherwise BaseFragment decides.
     */
    @Override
    public boolean onBackPressed() {
        if (mIsWebViewMode && mWebView != null) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                mParentLayout.removeView(mWebView);
                mIsWebViewMode = false;
            }
            return false;
        }

        return super.onBackPressed();
    }
    /**
     * Created by FacebookChromeClient for a popup window. The font binding scales it.
     */
    public WebView mWebView;

    /**
     * An unselected page only stores the new size. onPageSelected refreshes the text size when the
     * page is next shown.
     */
    @Override
    public void changeFontSize(int position) {
        if (!mIsSelectedPage) {
            mAdapter.setFont(position);
            return;
        }

        if (mAdapter != null) {
            mAdapter.setFont(position);
            mAdapter.notifyTextSizeChanged();
        }
    }

    /**
     * Runs on the main thread for each font change. It rebinds fonts, refreshes both adapters, and
     * asks the main list for a new layout 300 ms later if the fragment is still added.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeFont(FontChangeEvent event) {
        FontBinding.bind(this);
        if (mAdapter != null) {
            mAdapter.notifyTextSizeChanged();
        }

        if (mAdapterSub != null) {
            mAdapterSub.notifyTextSizeChanged();
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAdded())
                    mRecyclerView.requestLayout();
            }
        },300);
    }

    /**
     * Creates a popup WebView over the parent layout when a page opens a new window. Only one
     * level is allowed: while web view mode is on, further requests return false.
     */
    public final class FacebookChromeClient extends WebChromeClient {
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            if (isWebViewModeOf(ArticleFragment.this))
                return false;

            mWebView = new WebView(getBaseActivity());
            mWebView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));

            getParentLayoutOf(ArticleFragment.this).addView(mWebView);
            mWebView.getSettings().setDomStorageEnabled(true);
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.setWebViewClient(new FaceBookClient());
            // The popup gets the same clients and allows multiple windows, so its own window
            // requests come back to onCreateWindow and are refused.
            mWebView.setWebChromeClient(new FacebookChromeClient());
            mWebView.setLayoutParams(getLayoutParamsOf(ArticleFragment.this));
            mWebView.getSettings().setSupportMultipleWindows(true);
            mWebView.requestFocus();
            setWebViewModeOf(ArticleFragment.this, true);

            // Setting the new WebView on the transport and sending the message makes WebView load
            // the new window into it.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(mWebView);
            resultMsg.sendToTarget();
            return true;
        }

        /**
         * Removes the popup from the layout and leaves web view mode. mWebView keeps its
         * reference.
         */
        @Override
        public void onCloseWindow(WebView view) {
            if (mWebView != null) {
                getParentLayoutOf(ArticleFragment.this).removeView(mWebView);
            }
            setWebViewModeOf(ArticleFragment.this, false);
        }

        /**
         * Returning true marks each console message as handled.
         */
        @Override
        public boolean onConsoleMessage(ConsoleMessage cm) {
            return true;
        }
    }

    /**
     * Leaves every URL for the WebView to load itself, since shouldOverrideUrlLoading returns
     * false.
     */
    public class FaceBookClient extends WebViewClient {

        private FaceBookClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            url.contains("?stype=lo&jlou=");
        }
    }

    /**
     * Runs the whole selection logic again, including the hit and the live blog request.
     */
    @Override
    public void onReplay() {
        onPageSelected();
    }

    /**
     * Needs currentPlayer. It puts the player GUI fragment into that frame, allowing state loss,
     * then after 200 ms switches the GUI. If the player is not playing, it starts playback and
     * pauses it again 100 ms later.
     */
    @Override
    public void onAddFlexiFragment() {
        if (!isPlayerViewAvailable())
            return;

        getChildFragmentManager().beginTransaction().replace(currentPlayer.getId(),
                getFlexiObjectOf(ArticleFragment.this).getIplaFragmentGui(), "playerFragment").commitAllowingStateLoss();
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getFlexiObjectOf(ArticleFragment.this).getIplaFragmentGui().switchGui(true);
                if (getFlexiObjectOf(ArticleFragment.this).getFlexiPlayer() != null && !getFlexiObjectOf(ArticleFragment.this).getFlexiPlayer().isPlaying()) {
                    getFlexiObjectOf(ArticleFragment.this).getFlexiPlayer().play();

                    final Handler pauseHandler = new Handler();
                    pauseHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getFlexiObjectOf(ArticleFragment.this).getFlexiPlayer() != null)
                                getFlexiObjectOf(ArticleFragment.this).getFlexiPlayer().pause();
                        }
                    }, 100);
                }
            }
        }, 200);

    }

    @Override
    public void onRemoveFlexiFragment() {
        removeAllFragment();
    }

    public void onRemoveFrgUI() {
        removeAllFragment();
    }

    /**
     * The GUI fragment is always released. It is removed from this fragment only if it is added
     * and the event carries a news id, and the frame is then painted black.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoveFrgUI(RemoveFrgUIEvent event) {
        IplaFragmentGui iplaFragmentGui = event.getIplaFragmentGui();
        iplaFragmentGui.release();
        if (iplaFragmentGui.isAdded() && event.getNewsId() != null) {
            getChildFragmentManager().beginTransaction().remove(event.getIplaFragmentGui()).commitAllowingStateLoss();
            if (currentPlayer != null) currentPlayer.setBackgroundColor(Color.BLACK);
        }
    }

    public void bindMediaView(ArticleAdapter.MediaViewHolder mediaView) {
        mMediaView = mediaView;
    }

    public boolean isWebViewMode() {
        return mIsWebViewMode;
    }

    public void setWebViewMode(boolean webViewMode) {
        this.mIsWebViewMode = webViewMode;
    }

    /**
     * The frame that holds the player fragment, set through setPlayerLayout. Null means
     * isPlayerViewAvailable is false and no player can be added.
     */
    public FrameLayout currentPlayer;

    /**
     * If the player GUI's view already sits in a wrapper inside another root, the wrapper is moved
     * into this media view's root, replacing the holder's own player frame, and no transaction is
     * run. Otherwise the fragment is put into the holder's frame with a plain commit.
     */
    public void addFrgUI() {
        if (!isPlayerViewAvailable())
            return;

        FragmentManager fragmentManager = getChildFragmentManager();

        flexiObject.setiFlexiGuiUiManager(ArticleFragment.this);
        Fragment playerFragment =  getFlexiObjectOf(ArticleFragment.this).getIplaFragmentGui();
        if (playerFragment != null) {
            View playerFragmentView = playerFragment.getView();
            if (playerFragmentView != null) {
                ViewGroup viewParent = (ViewGroup) playerFragmentView.getParent();
                if (viewParent != null) {
                    if (mMediaView != null) {
                        FrameLayout frameLayout = mMediaView.playerLayout;
                        ViewGroup grandParent = (ViewGroup) viewParent.getParent();

                        if (grandParent != null) {
                            ViewGroup parentRootLayout = mMediaView.rootLayout;
                            if (grandParent != parentRootLayout) {
                                if (frameLayout != null) {
                                    parentRootLayout.removeView(frameLayout);
                                }
                                grandParent.removeView(viewParent);
                                parentRootLayout.addView(viewParent);
                                mMediaView.playerLayout = (FrameLayout) viewParent;
                                setPlayerLayout((FrameLayout) viewParent);
                                return;
                            }
                        }
                    }
                }
            }

            // Only when the holder's player frame is inside this fragment's view.
            if (getView().findViewById(mMediaView.playerLayout.getId()) != null) {
                setPlayerLayout(mMediaView.playerLayout);
                fragmentManager.beginTransaction().replace(mMediaView.playerLayout.getId(),
                        getFlexiObjectOf(ArticleFragment.this).getIplaFragmentGui(), "playerFragment").commit();
            }

        }
    }
    /**
     * Finds the player by the playerFragment tag that both replace calls use. Errors are printed,
     * and the frame is painted black whether or not a fragment was found.
     */
    private void removeAllFragment() {

        FragmentManager fragmentManager = getChildFragmentManager();
        Fragment playerFragment = fragmentManager.findFragmentByTag("playerFragment");
        try {
            if (playerFragment != null) {
                fragmentManager.beginTransaction().remove(playerFragment).commitAllowingStateLoss();
            }
            if (currentPlayer != null)  currentPlayer.setBackgroundColor(Color.BLACK);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always returns false.
     */
    public boolean setPlayerLayout(FrameLayout newCurrentPlayerLayout) {
        currentPlayer = newCurrentPlayerLayout;
        return false;
    }

    /**
     * Only tablets and dual screen re-layout on rotation. The casts to ArticleTabletAdapter hold
     * because initViews creates that adapter under the same condition.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (!PolsatApplication.isTablet() && !mPresenter.isDualScreen()) {
            //phone
        } else {
            //tablet
            int orientation = newConfig.orientation;

            calculateLayoutSize();

            ScreenUtils.getRealScreenSize(getBaseActivity());

            // The user content feed is always a single type 2 column with a plain mini player. The
            // news feed uses type 0, and content is not refreshed.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (articleMode == ArticleAdapter.ArticleMode.USER_CONTENT_FEED) {
                    if (flexiObject.getPlayerScreenType() != PlayerScreenType.FULL_SCREEN_PLAYER) {
                        flexiObject.setPlayerScreenType(PlayerScreenType.MINI_PLAYER);
                    }
                    ((ArticleTabletAdapter) mAdapter).type = 2;
                    mAdapter.setUseTabletScreen(ScreenUtils.needUseTabletLayout(this));
                    ((ArticleTabletAdapter) mAdapter).notifyChanged();
                } else {
                    if (flexiObject.getPlayerScreenType() != PlayerScreenType.FULL_SCREEN_PLAYER) {
                        // A player shown full screen outside dual screen drops to the mini player,
                        // and the flag is cleared.
                        if (flexiObject.isPlayFullShow() && !mPresenter.isDualScreen()) {
                            flexiObject.setPlayerScreenType(PlayerScreenType.MINI_PLAYER);
                            mPresenter.setPlayFullScreen(false);
                        } else {
                            flexiObject.setPlayerScreenType(PlayerScreenType.MINI_PLAYER_TABLET_LANSCAPE);
                            // The flag is cleared before the full player opens, so it opens once
                            // per rotation until onResume or a portrait rotation sets it again.
                            if (needPlayFullScreen()) {
                                mPresenter.setPlayFullScreen(false);

                                UiUtil.openFullPlayer(getContext(), flexiObject, true);
                            }
                        }
                    }

                    ((ArticleTabletAdapter) mAdapter).type = 0;
                    // Unlike the user content case, this path refreshes only the non-content
                    // items.
                    mAdapter.setUseTabletScreen(ScreenUtils.needUseTabletLayout(this));
                    ((ArticleTabletAdapter) mAdapter).notifyChangedWithoutContent();
                }
            } else {
                // Portrait sets the flag again, so the next rotation to landscape may open the
                // full player.
                mPresenter.setPlayFullScreen(true);

                if (articleMode == ArticleAdapter.ArticleMode.USER_CONTENT_FEED) {
                    ((ArticleTabletAdapter) mAdapter).type = 2;
                    mAdapter.setUseTabletScreen(ScreenUtils.needUseTabletLayout(this));
                    ((ArticleTabletAdapter) mAdapter).notifyChanged();
                } else {
                    ((ArticleTabletAdapter) mAdapter).type = 2;
                    mAdapter.setUseTabletScreen(ScreenUtils.needUseTabletLayout(this));
                    ((ArticleTabletAdapter) mAdapter).notifyChangedWithoutContent();
                    mRecyclerViewSub.setVisibility(View.GONE);
                }
            }
        }

        // An open tour is dismissed on rotation, and the shared flag is cleared so it can show
        // again. The tag item is then refreshed.
        if (mSpotlightView != null && !mSpotlightView.isDismiss() && mIsSelectedPage) {
            mSpotlightView.dismiss();
            DataPool.getInstance().isShowGuideArticle = false;
            updateTagViewPosition();
        }
    }

    public void setFlexiObject(FlexiObject newFlexiObject) {
        flexiObject = newFlexiObject;
    }

    public FlexiObject getFlexiObject() {
        return flexiObject;
    }

    /**
     * Video may start only while enabled, online, selected and not paused.
     */
    public boolean isPlayVideoIfCan() {
        return isVideoEnabling && NetworkUtil.getInstance().isOnline() && isSelectedPage() && !isFragmentPaused;
    }

    /**
     * Releases the current player, continues with a clone of its object and starts playback.
     */
    public void playNewMedia() {
        removeAllFragment();
        if (flexiObject != null) {
            flexiObject.pauseVideo();
            flexiObject.releaseFlexi();
        }
        flexiObject = flexiObject.clone();
        mMediaView.play(false);
    }
    /**
     * Stores the position, tears down the current player and prepares a clone or a fresh object
     * for the player container. For example, a dual screen in portrait still gets the
     * tablet-landscape mini player. The adapter is refreshed only when getIplalive returns 0.
     */
    public void playVideo(int pos) {
        videoPosition = pos;
        removeAllFragment();
        if (flexiObject != null) {
            flexiObject.pauseVideo();
            flexiObject.releaseFlexi();
        }

        if (flexiObject != null) {
            flexiObject = flexiObject.clone();
        }else {
            flexiObject = new FlexiObject();
            flexiObject.setVideoProcessListener(mMediaView);
        }

        flexiObject.setPlayerContainerId(R.id.player_container);

        int orientation = getResources().getConfiguration().orientation;
        if (isDualScreen() || (PolsatApplication.isTablet() && orientation == Configuration.ORIENTATION_LANDSCAPE)) {
            flexiObject.setPlayerScreenType(PlayerScreenType.MINI_PLAYER_TABLET_LANSCAPE);
        } else {
            flexiObject.setPlayerScreenType(PlayerScreenType.MINI_PLAYER);
        }

        if (getArticle().getIplalive() == 0)
            mAdapter.notifyChanged();
    }

    public boolean isPlayerViewAvailable() {
        return currentPlayer != null;
    }

    public ArticleAdapter.MediaViewHolder getMediaView() {
        return mMediaView;
    }

    /**
     * Returns null when there is no presenter or no loaded article.
     */
    public Article getArticle() {
        return mPresenter != null ? mPresenter.getArticle() : null;
    }

    /**
     * Sets the updated article and tells the adapter which range was added, from the article's
     * live blog start index and the given startIndex.
     */
    @Override
    public void showLiveBlog(Article article, int startIndex) {
        mAdapter.setArticle(article);
        mAdapter.notifyAdded(article.getLiveBlogStartIndex(), startIndex);
    }

    /**
     * Releases the GUI whenever one exists, and removes it only if it is added. Any error during
     * removal is ignored.
     */
    public void removeVideoFragment() {
        if (getFlexiObjectOf(ArticleFragment.this).getIplaFragmentGui() != null) {
            getFlexiObjectOf(ArticleFragment.this).getIplaFragmentGui().release();
            if (getFlexiObjectOf(ArticleFragment.this).getIplaFragmentGui().isAdded()) {
                try {
                    getChildFragmentManager().beginTransaction().remove(getFlexiObjectOf(ArticleFragment.this).getIplaFragmentGui()).commitAllowingStateLoss();
                    currentPlayer.setBackgroundColor(Color.BLACK);
                } catch (Exception e) {
                }
            }
        }

    }

    /**
     * Static accessors that reach a given instance's private state. The receiver and
     * FacebookChromeClient call several of them. The setters return the value they stored.
     */
    public static int setTotalScrolledOf(ArticleFragment fragment, int totalScrolled) {
        fragment.mTotalScrolled = totalScrolled;
        return totalScrolled;
    }

    public static ViewGroup getParentLayoutOf(ArticleFragment fragment) {
        return fragment.mParentLayout;
    }

    public static ViewGroup getTagViewOf(ArticleFragment fragment) {
        return fragment.mTagView;
    }

    public static FlexiObject getFlexiObjectOf(ArticleFragment fragment) {
        return fragment.flexiObject;
    }

    public static FrameLayout.LayoutParams getLayoutParamsOf(ArticleFragment fragment) {
        return fragment.getLayoutParams();
    }

    public static void removeAllFragmentOf(ArticleFragment fragment) {
        fragment.removeAllFragment();
    }

    public static boolean isWebViewModeOf(ArticleFragment fragment) {
        return fragment.isWebViewMode();
    }

    public static boolean setWebViewModeOf(ArticleFragment fragment, boolean value) {
        fragment.setWebViewMode(value);
        return value;
    }

    public static FlexiObject setFlexiObjectOf(ArticleFragment fragment, FlexiObject flexiObject) {
        fragment.setFlexiObject(flexiObject);
        return flexiObject;
    }

    public static void showSpotlightViewOf(ArticleFragment fragment) {
        fragment.showSpotlightView();
    }
}

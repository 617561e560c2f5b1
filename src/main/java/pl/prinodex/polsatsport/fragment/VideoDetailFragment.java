/*
 * Shows one video article as a page: it loads the article through a presenter, lists it in a
 * RecyclerView and hosts a player fragment, taken from a FlexiObject, as a child fragment in
 * frame_player2. On tablets or in dual screen in landscape, the related videos move to a second
 * list beside the first, and rotation moves them back. Playback follows page selection and the
 * lifecycle: onPause and onPageDeselected record whether the player was playing before pausing it,
 * and onResume and onPageSelected replay only when that flag is set. The player fragment is added
 * or removed by EventBus events, by player callbacks and by a broadcast when the network goes off,
 * and all of these share the same flexiObject, mMediaView and mIsSelectedPage. onCreate must read
 * the dual screen argument before the layout is chosen and initViews runs, and setParentFragment
 * must be called before the share guide is shown.
 */
package pl.prinodex.polsatsport.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.wooplr.spotlight.SpotlightView;
import com.wooplr.spotlight.utils.SpotlightItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import pl.prinodex.flexigui.utils.Screen;
import pl.prinodex.flexistats.ReportStaticData;
import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.AddFrgUIEvent;
import pl.prinodex.polsatsport.PlayerScreenType;
import pl.prinodex.polsatsport.RemoveFrgUIEvent;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.adapter.VideoAdapter;
import pl.prinodex.polsatsport.adapter.VideoDetailAdapter;
import pl.prinodex.polsatsport.audience.AudienceReporter;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.article.Media;
import pl.prinodex.polsatsport.data.article.VideoDetail;
import pl.prinodex.polsatsport.data.newsfeed.SmallNews;
import pl.prinodex.polsatsport.data.newsfeed.VideoFeedItem;
import pl.prinodex.polsatsport.data.newsfeed.VideoItem;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.data.runtime.RuntimeVariableManager;
import pl.prinodex.polsatsport.font.FontChangeEvent;
import pl.prinodex.polsatsport.mvpview.VideoDetailMVPView;
import pl.prinodex.polsatsport.player.ReportingSystems.GemiusReport;
import pl.prinodex.polsatsport.polsatplayer.FlexiObject;
import pl.prinodex.polsatsport.polsatplayer.IFlexiGuiUiManager;
import pl.prinodex.polsatsport.polsatplayer.IplaFragmentGui;
import pl.prinodex.polsatsport.polsatplayer.util.ScreenUtils;
import pl.prinodex.polsatsport.presenter.VideoDetailPresenter;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.DialogUtils;
import pl.prinodex.polsatsport.utils.DynamicLinkUtil;
import pl.prinodex.polsatsport.utils.NetworkUtil;
import pl.prinodex.polsatsport.utils.UiUtil;
import pl.prinodex.polsatsport.utils.Utility;
import pl.prinodex.polsatsport.view.ReloadDataControl;
import pl.prinodex.polsatsport.view.layoutmanager.WrapContentLinearLayoutManager;

public class VideoDetailFragment extends BaseFragment implements VideoDetailMVPView, VideoDetailAdapter.VideoDetailAdapterListener, DialogUtils.ChangeFontSizeListener, VideoAdapter.OnVideoItemClickListener, ReloadDataControl.ReloadDataControlListener, IFlexiGuiUiManager {
    private static final String TAG = "VideoDetailFragment";
    public static final String PARAM_VIDEO_ITEM_POS = "PARAM_VIDEO_ITEM_POS";
    public static final String PARAM_VIDEO_ITEM = "PARAM_VIDEO_ITEM";
    /**
     * Read in onCreate and passed to the presenter, with a default of true when the argument is
     * absent.
     */
    public static final String PARAM_PREPARE_SCREEN = "PARAM_PREPARE_DUAL_SCREEN";
    /**
     * Read in onCreate with a default of false, and fixed for the fragment's life through
     * mIsDualScreen.
     */
    public static final String PARAM_DUAL_SCREEN = "PARAM_DUAL_SCREEN";

    @BindView(R.id.reload_data_control)
    public ReloadDataControl reloadDataControl;

    /**
     * Created with the fragment rather than the view, so the loaded detail and related list
     * outlive a recreated view, and initViews reuses them instead of loading again.
     */
    private VideoDetailPresenter mPresenter = new VideoDetailPresenter();
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.llLoadingVideo)
    public View llLoadingVideo;
    /**
     * Present only in the tablet layout, hence nullable; every use sits behind a tablet or dual
     * screen check.
     */
    @BindView(R.id.recycler_view_2)
    @Nullable
    public RecyclerView mRecyclerViewSub;
    /**
     * Both adapters stay in fields after onDestroyView, so the next initViews refills them from
     * the presenter instead of building new ones.
     */
    private VideoDetailAdapter mAdapter;
    private VideoDetailAdapter mAdapterSub;
    private ViewGroup mParentLayout;
    private ViewGroup mTagView;
    private boolean isVideoEnabling = true;
    /**
     * Comes from the arguments and is sent to the presenter each time the page is selected.
     */
    private int mCurentPos = 0;
    /**
     * Null until bindMediaView is called; play and pause requests go through this holder, and most
     * of them check it for null first.
     */
    public VideoDetailAdapter.MainImageViewHolder mMediaView;
    private VideoItem mVideoItem;
    private SpotlightView mSpotlightView;
    /**
     * Records whether the player was playing when the page was last paused or deselected, so a
     * later resume or reselect restarts only video that was playing.
     */
    private boolean isVideoPlaying = false;
    private boolean mIsDualScreen = false;

    private VideoDetailContainerFragment mParentFragment;
    /**
     * Created in initViews, and replaced by the network-off receiver and by playNewMedia; it holds
     * the player GUI fragment and the current screen type.
     */
    private FlexiObject flexiObject;

    @BindView(R.id.frame_player2)
    public FrameLayout frame_player2;
    /**
     * When null, onPageSelected sends no extra audience events.
     */
    private String mHitCategory;


    /**
     * Sizes the main list and the player frame to one screen dimension; on phones outside dual
     * screen it does nothing. With getScreenSize returning {1200, 800}, landscape without
     * multi-window shows the second list and sets both widths to 800, while multi-window landscape
     * and portrait hide it and set them to 1200. It needs the second list to be present in the
     * inflated layout.
     */
    private void calculateLayoutSize() {
        if (!(PolsatApplication.isTablet() || isDualScreen())) {
            return;
        }

        int[] screenSize = ScreenUtils.getScreenSize(this);
        int width = screenSize[0];
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!isMultiWindow()) {
                mRecyclerViewSub.setVisibility(View.VISIBLE);
                width = screenSize[1];
            } else {
                width = screenSize[0];
                mRecyclerViewSub.setVisibility(View.GONE);
            }
            ViewGroup.LayoutParams lpRec1 = mRecyclerView.getLayoutParams();
            lpRec1.width = width;
            mRecyclerView.requestLayout();

            ViewGroup.LayoutParams lpFramePlayer = frame_player2.getLayoutParams();
            lpFramePlayer.width = width;
            frame_player2.requestLayout();
        } else {
            mRecyclerViewSub.setVisibility(View.GONE);
            ViewGroup.LayoutParams lpRec1ProtraitM = mRecyclerView.getLayoutParams();
            lpRec1ProtraitM.width = width;
            mRecyclerView.requestLayout();

            ViewGroup.LayoutParams lpFramePlayerProtraitM = frame_player2.getLayoutParams();
            lpFramePlayerProtraitM.width = width;
            frame_player2.requestLayout();
        }
    }

    @Override
    public int getLayoutResId() {
        // Called while the view is being created, after onCreate has set mIsDualScreen, so dual
        // screen always gets the tablet layout.
        return ScreenUtils.needUseTabletLayout(this) || isDualScreen() ? R.layout.fragment_video_detail_tab : R.layout.fragment_video_detail;
    }


    /**
     * True only when the presenter still asks for full screen, the page is in dual screen and
     * selected, the media view can auto-play full screen and a player GUI exists. flexiObject must
     * already be built by initViews.
     */
    private boolean needPlayFullScreen() {
        if (mPresenter.isPlayFullscreen() && isDualScreen() && mMediaView != null && mMediaView.canAutoPlayFullScreen() && flexiObject.getIplaFragmentGui() != null && mIsSelectedPage) {
            return true;
        }

        return false;
    }


    /**
     * Registered on the activity in initViews and unregistered in onDestroyView. When the network
     * goes off it pauses the media view, and if the player has not finished buffering it tears
     * down the player fragment and the FlexiObject so a fresh one can start over.
     */
    private BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The network-on action is registered as well, but it reaches this receiver without
            // any effect.
            if ("MainActivity.ACTION_NETWORK_OFF".equals(intent.getAction())) {
                if (mMediaView != null) {
                    mMediaView.pauseVideo();


                    if (flexiObject != null && !flexiObject.isBufferingFinished()) {
                        // The child fragment is removed first, so the old object is released only
                        // after its GUI has left the frame.
                        removeAllFragment();
                        if (flexiObject != null) {
                            flexiObject.pauseVideo();
                            flexiObject.releaseFlexi();
                            flexiObject.reset();
                        }
                        // The new object has the default container and screen type, not the values
                        // set in initViews.
                        flexiObject = new FlexiObject();
                        flexiObject.setVideoProcessListener(mMediaView);
                    }
                }
            }
        }
    };

    /**
     * Listens on the local broadcast manager; it shows the share guide only while resumed, on the
     * selected page and while the guide is not yet marked as shown.
     */
    public BroadcastReceiver guideSettingReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!isResumed()) {
                return;
            }
            if (!DataPool.getInstance().isShowGuideVideo && mIsSelectedPage) {
                showSpotlightView();
            }
        }
    };

    /**
     * Points one spotlight item at the parent fragment's share action and marks the guide as shown
     * in DataPool, which stops initViews and the guide receiver from showing it again.
     * mParentFragment must be set, since it is used without a null check.
     */
    private void showSpotlightView() {
        if (mParentFragment.getRootView() == null) return;
        List<SpotlightItem> mSpotlightItems = new ArrayList<>();

        View viewTodo = mParentFragment.getRootView().findViewById(R.id.action_share);
        mSpotlightItems.add(new SpotlightItem.Builder(getBaseActivity())
                .setConfiguration(Common.getSpotlightConfiguration())
                .headingTvText(getString(R.string.guide_share))
                .target(viewTodo)
                .build());

        mSpotlightView = new SpotlightView(getBaseActivity());
        mSpotlightView.setupWithListSpotlightItem(VideoDetailFragment.class.getSimpleName(), mSpotlightItems);
        mSpotlightView.setHudGravity(SpotlightView.HUD_Gravity.Bottom);
        mSpotlightView.show(getBaseActivity());

        MainActivity.getInstance().closeNavDrawer();

        DataPool.getInstance().isShowGuideVideo = true;


    }

    /**
     * Registers this fragment as the GUI manager so the player's add and remove callbacks come
     * back here, then adds the GUI under the tag that removeAllFragment looks up.
     */
    public void addFrgUI() {
        FragmentManager fragmentManager = getChildFragmentManager();
        flexiObject.setiFlexiGuiUiManager(this);
        fragmentManager.beginTransaction()
                .add(R.id.frame_player2, flexiObject.getIplaFragmentGui(), "playerFragment")
                .commit();
    }


    /**
     * Runs on every view creation: it builds a new FlexiObject, wires both lists, loads the detail
     * only if the presenter has none, shows the guide if needed and registers both receivers,
     * which onDestroyView unregisters.
     */
    @Override
    public void initViews(View view) {
        flexiObject = new FlexiObject();
        flexiObject.setPlayerContainerId(R.id.frame_player2);
        flexiObject.setPlayerScreenType(PlayerScreenType.MINI_PLAYER);

        // Arguments are assumed present here; a missing video item would fail when the detail is
        // requested below.
        mVideoItem = getArguments().getParcelable(PARAM_VIDEO_ITEM);
        mCurentPos = getArguments().getInt(PARAM_VIDEO_ITEM_POS);
        mPresenter.attachView(this);
        reloadDataControl.setListener(this);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getBaseActivity()));
        mRecyclerView.setItemViewCacheSize(50);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        // On a recreated view the existing adapters only get the related list back from the
        // presenter.
        if (mAdapter != null){
            mAdapter.setSeeAlso(mPresenter.getSeeAlso());

        }else {
            mAdapter = new VideoDetailAdapter(getActivity(), isDualScreen());

        }

        if (mAdapterSub != null){
            mAdapterSub.setSeeAlso(mPresenter.getSeeAlso());
        }else {
            mAdapterSub = new VideoDetailAdapter(getActivity(), isDualScreen());
        }

        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnVideoItemClickListener(this);

        mAdapterSub.setOnItemClickListener(this);
        mAdapterSub.setOnVideoItemClickListener(this);

        mParentLayout = view.findViewById(R.id.parentLayout);
        mAdapter.parentLayout = mParentLayout;
        mAdapter.fragment = this;

        mRecyclerView.setAdapter(mAdapter);
        // View type 8 gets a pool size of zero, so its holders are never kept in the shared pool
        // for reuse.
        mRecyclerView.getRecycledViewPool().setMaxRecycledViews(8, 0);
        if (PolsatApplication.isTablet() || isDualScreen()) {
            mRecyclerViewSub.setAdapter(mAdapterSub);
            ScreenUtils.getRealScreenSize(getBaseActivity());
            mRecyclerViewSub.setLayoutManager(new LinearLayoutManager(getActivity()));
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // A player already showing full screen keeps its screen type; only the mini player
                // switches to the landscape tablet type.
                if (!flexiObject.isPlayFullShow()) {
                    flexiObject.setPlayerScreenType(PlayerScreenType.MINI_PLAYER_TABLET_LANSCAPE);
                }
                calculateLayoutSize();
                mAdapterSub.notifyChanged();
            } else {
                calculateLayoutSize();
            }
        }


        // The result comes back through showVideo; while the presenter holds no detail, the reload
        // control stays visible.
        if (mPresenter.getVideDetail() == null) {
            reloadDataControl.show();
            mPresenter.loadVideoDetail(mVideoItem.getJson_url());
        } else {
            reloadDataControl.hide();
        }
        // This instance's hash code becomes the id that onAddFrgUI compares with an event's news
        // id, so only the matching page adds the player.
        mAdapter.setFmId(hashCode() + "");
        mAdapter.notifyChanged();
        IntentFilter mFilter = new IntentFilter("ACTION_CHANGE_SETTING_GUIDE");
        LocalBroadcastManager.getInstance(getBaseActivity()).registerReceiver(guideSettingReceiver, mFilter);
        // Skipped while another spotlight guide is on screen, even if this page's guide was never
        // shown.
        if (!DataPool.getInstance().isShowGuideVideo && !SpotlightView.isShowingGuide) {
            showSpotlightView();
        }

        // Static report data is set up again with fixed values on every view creation.
        ReportStaticData.init(getActivity());
        ReportStaticData.getInstance().setUserId("555");
        ReportStaticData.getInstance().setAppVersion(96);
        ReportStaticData.getInstance().setAppVersionName("1.9.73");

        // Returning false means the loading overlay never consumes the touches it receives.
        llLoadingVideo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        RecyclerView.OnScrollListener recycleScroll = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The player frame moves up by the list's total vertical scroll, so at an offset
                // of 300 it sits at y = -300 and scrolls with the content.
                mTotalScrolled = recyclerView.computeVerticalScrollOffset();
                frame_player2.setY(-mTotalScrolled);
                // This early return in full screen comes after the frame has already been moved.
                if (flexiObject.getPlayerScreenType() == PlayerScreenType.FULL_SCREEN_PLAYER) {
                    return;
                }
                if (mMediaView != null && !mIsSelectedPage) {
                }


            }
        };
        // The additive listener API is used from API level 23; older devices fall back to the
        // single-listener setter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mRecyclerView.addOnScrollListener(recycleScroll);
        } else {
            mRecyclerView.setOnScrollListener(recycleScroll);
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("MainActivity.ACTION_NETWORK_OFF");
        intentFilter.addAction("MainActivity.ACTION_NETWORK_ON");
        getActivity().registerReceiver(networkChangeReceiver, intentFilter);


    }

    /**
     * Player callback: replace clears whatever fragment is in the frame, and the state-loss commit
     * lets this run after state is saved. After 200 ms the GUI is switched, and a player that is
     * not playing is started and then paused 50 ms later, so it is left paused.
     */
    @Override
    public void onAddFlexiFragment() {
        FragmentManager fragmentManager = getChildFragmentManager();

        fragmentManager.beginTransaction()
                .replace(R.id.frame_player2, flexiObject.getIplaFragmentGui(), "playerFragment")
                .commitAllowingStateLoss();

        new android.os.Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                flexiObject.getIplaFragmentGui().switchGui(true);
                if (flexiObject.getFlexiPlayer() != null && !flexiObject.getFlexiPlayer().isPlaying()) {
                    flexiObject.getFlexiPlayer().play();

                    new android.os.Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            flexiObject.getFlexiPlayer().pause();
                        }
                    }, 50);
                }
            }
        }, 200);

        // The frame turns white while a player is attached; the removal paths set it back to
        // black.
        frame_player2.setBackgroundColor(Color.WHITE);
    }

    /**
     * Acts only when both the article id and this instance's id match the event, and does nothing
     * before the detail is loaded. Uses commit(), which throws if state is already saved; the catch
     * only prints it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddFrgUI(AddFrgUIEvent event) {
        if (mPresenter.getVideDetail() == null) return;
        if (!(mPresenter.getVideDetail().getId() + "").equals(event.articleId)) return;

        try {
            // The news id is matched against the hash code string given to the adapter in
            // initViews.
            if (event.getNewsId().equals(hashCode() + "")) {
                FragmentManager fragmentManager = getChildFragmentManager();
                flexiObject.setiFlexiGuiUiManager(this);
                fragmentManager.beginTransaction()
                        .add(R.id.frame_player2, flexiObject.getIplaFragmentGui(), "playerFragment")
                        .commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Last vertical offset seen by the scroll listener in initViews.
     */
    private int mTotalScrolled = 0;

    /**
     * Public flag that is true from onPause until the next onResume.
     */
    public boolean isFragmentPaused = false;

    @Override
    public void onPause() {
        super.onPause();
        isFragmentPaused = true;
        if (mIsSelectedPage && mMediaView != null) {
            // The playing state must be read before pauseVideo, or it would always record false.
            isVideoPlaying = flexiObject.getFlexiPlayer() != null && flexiObject.getFlexiPlayer().isPlaying();

            mMediaView.pauseVideo();
        }
    }

    /**
     * Makes the first onResume after creation skip the replay logic.
     */
    private boolean isFirst = true;
    @Override
    public void onResume() {
        super.onResume();
        // getVideoItem must already be set by initViews, since its URL is read without a null
        // check.
        RuntimeVariableManager.getInstance().setCurrentContentUrl(getVideoItem().getUrl());
        if (!Screen.isLandscape(getContext())) {
            // Portrait re-arms the full screen request, so a later turn to landscape can open the
            // full player through needPlayFullScreen.
            mPresenter.setPlayFullScreen(true);
        }
        isFragmentPaused = false;

        if (isFirst) {
            isFirst = false;
            return;
        }

        // Replays only when online, on the selected page, with a bound media view, and only if
        // playback was running when it was paused.
        if (NetworkUtil.getInstance().isOnline()) {
            if (mIsSelectedPage && mMediaView != null && isVideoPlaying) {
                mMediaView.play();
            }
        }
    }


    /**
     * Only the main list gets the new size; the related list is not touched.
     */
    @Override
    public void changeFontSize(int fontSize) {
        if (mAdapter != null) {
            mAdapter.setFont(fontSize);
            mAdapter.notifyTextSizeChanged();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeFont(FontChangeEvent event) {
        if (mAdapter != null) {
            // The event carries no size, so 0 is passed to setFont before the text is redrawn.
            mAdapter.setFont(0);
            mAdapter.notifyTextSizeChanged();
        }
        if (mAdapterSub != null) {
            mAdapterSub.notifyTextSizeChanged();
        }
    }

    /**
     * Stores the holder that later play and pause calls go through; until this is called, the
     * pause, resume and teardown paths skip the player.
     */
    public void bindMediaView(VideoDetailAdapter.MainImageViewHolder mediaView) {
        mMediaView = mediaView;
    }

    /**
     * Does nothing until setParentFragment has been called; the dual screen flag is passed along.
     */
    @Override
    public void onVideoClick(View sender, VideoFeedItem item) {
        if (mParentFragment != null) {
            mParentFragment.onVideoClick(sender, item, isDualScreen());
        }
    }

    @Override
    public void onVideoDetailClick(View sender, SmallNews videoDetail) {

    }

    @Override
    public void onShare(View sender, VideoFeedItem videoFeedItem) {
        // Shares nothing when the video has no URL.
        if (videoFeedItem.getVideo().getUrl() != null) {
            DynamicLinkUtil.createDynamicLink(videoFeedItem.getVideo().getUrl(), new DynamicLinkUtil.OnCreateDynamicLinkListener() {
                @Override
                public void onComplete(Uri shortLink) {
                    // The link arrives through a callback, so the chooser opens only if the
                    // fragment is still attached by then.
                    if (isAdded()) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_TEXT, shortLink.toString());
                        startActivityForResult(Intent.createChooser(intent, "Share with..."), 1);
                    }
                }
                @Override
                public void onFailed() {
                    // Without a short link, the full URL is shared instead.
                    onComplete(Uri.parse(videoFeedItem.getVideo().getUrl()));
                }
            });
        }
    }


    /**
     * EventBus registration is tied to start and stop, so the subscribers only receive events
     * while the fragment is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs when the pager shows this page: it records the current video and position for dual
     * screen, reports views, marks the page selected, posts a hit and replays video that was
     * playing when the page was left.
     */
    public void onPageSelected() {

        String category = mHitCategory;
        if (getVideoItem() != null && isDualScreen()) {
            mPresenter.setCurrentVideoForDualScreen(String.valueOf(getVideoItem().getVideo_id()));
        }
        mPresenter.setCurrentPositionForDualScreen(mCurentPos);
        if (category != null) {
            GemiusReport.getInstance(getBaseActivity()).audienceExtra(getBaseActivity(), "Interfejs/Przeglądanie", category);
            GemiusReport.getInstance(getBaseActivity()).audienceExtra(getBaseActivity(), "Interfejs/News/Przejście_do_newsa", category);
        }

        AudienceReporter.getInstance().sendEventPartialPageView();

        if (mAdapter != null) {
            mAdapter.setReadyForView(true);
        }
        mIsSelectedPage = true;
        mPresenter.postHit();
        if (NetworkUtil.getInstance().isOnline()) {
            if (mMediaView != null && isVideoEnabling && isVideoPlaying) {
                mMediaView.play();
            }
        }
    }

    /**
     * Saves the playing state and pauses only when the adapter exists and the page was selected;
     * the selection flag is cleared in every case.
     */
    public void onPageDeselected() {
        if (mAdapter != null) {
            mAdapter.setReadyForView(false);
            if (mIsSelectedPage && mMediaView != null) {
                isVideoPlaying = flexiObject.getFlexiPlayer() != null && flexiObject.getFlexiPlayer().isPlaying();
                mMediaView.pauseVideo();
            }
        }
        mIsSelectedPage = false;
    }


    public boolean isSelectedPage() {
        return mIsSelectedPage;
    }

    /**
     * Set by onPageSelected and onPageDeselected; it gates playback, the share guide, auto full
     * screen and the add event.
     */
    public boolean mIsSelectedPage;

    public VideoItem getVideoItem() {
        return mVideoItem;
    }


    public void showLoadingVideoProgress(boolean show) {
        if (show) {
            llLoadingVideo.setVisibility(View.VISIBLE);
        } else {
            llLoadingVideo.setVisibility(View.GONE);
        }
    }


    public VideoDetailAdapter.MediaViewHolder getMediaView() {
        return mMediaView;
    }

    /**
     * Removes and releases the current player, then continues on a clone of the FlexiObject and
     * starts playback through the media view, which must be bound.
     */
    public void playNewMedia() {
        removeAllFragment();
        if (flexiObject != null) {
            flexiObject.pauseVideo();
            flexiObject.releaseFlexi();
        }
        flexiObject = flexiObject.clone();
        mMediaView.play();
    }

    @Override
    public boolean isDualScreen() {
        return mIsDualScreen;
    }

    @Override
    public void showError() {
    }

    /**
     * Presenter callback. A null detail leaves the reload control showing. On phones or in
     * portrait the related list goes to the main list; on a tablet or in dual screen in landscape
     * it goes to the second list, and the main list gets null unless its adapter uses the tablet
     * screen.
     */
    @Override
    public void showVideo(VideoDetail data, List<VideoItem> seeAlso) {
        if (data != null) {
            reloadDataControl.hide();
            mAdapter.setVideoDetail(data);
            mAdapter.setFbCommentUrl(data.getWww_url());
            // The video id is updated only while resumed, so a page loading in the background does
            // not change it.
            if (mVideoItem != null && isResumed()) {
                mVideoItem.setVideo_id(data.getId());
                if (isDualScreen()) {
                    mPresenter.setCurrentVideoForDualScreen(String.valueOf(data.getId()));
                }
            }
        }

        if (seeAlso != null) {
            if (mAdapterSub != null)
                mAdapterSub.setSeeAlso(seeAlso);
            mAdapter.setSeeAlso(seeAlso);
        }

        if ((!PolsatApplication.isTablet() && !isDualScreen()) || ScreenUtils.getOrientation(getContext()) != Configuration.ORIENTATION_LANDSCAPE) {
            mAdapter.setSeeAlso(seeAlso);
        } else {
            if (!flexiObject.isPlayFullShow()) {
                flexiObject.setPlayerScreenType(PlayerScreenType.MINI_PLAYER_TABLET_LANSCAPE);
            }
            mAdapterSub.setSeeAlso(seeAlso);
            if (!mAdapter.isUseTabletScreen()) {
                mAdapter.setSeeAlso(null);
            }
            mAdapterSub.notifyChanged();

        }

        mAdapter.notifyChanged();
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);


        // Only tablets and dual screen change layout on rotation; the guide check below runs on
        // every device.
        if ((PolsatApplication.isTablet() || isDualScreen())) {
            calculateLayoutSize();
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (!flexiObject.isPlayFullShow()) {
                    flexiObject.setPlayerScreenType(PlayerScreenType.MINI_PLAYER_TABLET_LANSCAPE);

                    // The full player opens at most once per request, since the flag is cleared
                    // just before; portrait sets it again.
                    if (needPlayFullScreen()) {
                        mPresenter.setPlayFullScreen(false);
                        UiUtil.openFullPlayer(getContext(), flexiObject, true);
                    }
                } else {
                    // If the full player is already showing, the screen type falls back to the
                    // mini player and the request is dropped.
                    flexiObject.setPlayerScreenType(PlayerScreenType.MINI_PLAYER);
                    mPresenter.setPlayFullScreen(false);
                }
                mAdapter.setUseTabletScreen(ScreenUtils.needUseTabletLayout(this));
                mAdapterSub.setUseTabletScreen(ScreenUtils.needUseTabletLayout(this));
                mAdapter.notifyChangedWithoutContent(false);
                mRecyclerViewSub.setVisibility(View.VISIBLE);
                mAdapterSub.notifyChanged();
            } else {
                mAdapter.setUseTabletScreen(ScreenUtils.needUseTabletLayout(this));
                mAdapterSub.setUseTabletScreen(ScreenUtils.needUseTabletLayout(this));
                mPresenter.setPlayFullScreen(true);
                if (mAdapterSub != null) {
                    // In portrait the related list moves from the second list back into the main
                    // list before the second list is hidden.
                    mAdapter.setSeeAlso(mAdapterSub.getSeeAlso());
                }
                mAdapter.notifyChangedWithoutContent(true);
                mRecyclerViewSub.setVisibility(View.GONE);

            }
        }

        // A guide still on screen is dismissed and built again for the new layout, and the shown
        // flag is cleared first so showSpotlightView will run.
        if (mSpotlightView != null && !mSpotlightView.isDismiss() && mIsSelectedPage) {
            DataPool.getInstance().isShowGuideVideo = false;
            mSpotlightView.dismiss();
            showSpotlightView();

        }
    }



    /**
     * Reads the arguments before any view exists, because getLayoutResId and initViews depend on
     * isDualScreen.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arg = getArguments();

        if (arg != null) {
            mIsDualScreen = arg.getBoolean(PARAM_DUAL_SCREEN, false);
            mPresenter.setPrepareDualScreen(getArguments().getBoolean(PARAM_PREPARE_SCREEN, true));
        } else {
            mIsDualScreen = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Undoes initViews: it releases the player only if a media view was bound, detaches the
     * presenter, dismisses the guide and unregisters both receivers.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mMediaView != null) {
            removeVideoFragment();
            flexiObject.releaseFlexi();
        }
        mPresenter.detachView();
        if (mSpotlightView != null && !mSpotlightView.isDismiss()) {
            mSpotlightView.dismiss();
        }
        mRecyclerView.setAdapter(null);
        mRecyclerView = null;
        mRecyclerViewSub = null;
        Utility.unbindDrawable(getRootView());
        getActivity().unregisterReceiver(networkChangeReceiver);
        LocalBroadcastManager.getInstance(getBaseActivity()).unregisterReceiver(guideSettingReceiver);
    }

    /**
     * Removes the player fragment found by its tag. Running the pending transactions right away
     * empties the frame before callers such as playNewMedia release the player, and any exception
     * is only printed.
     */
    public void removeAllFragment() {
        FragmentManager fragmentManager = getChildFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag("playerFragment");

        if (fragment != null) {
            try {
                fragmentManager.beginTransaction()
                        .remove(fragment)
                        .commitAllowingStateLoss();
                fragmentManager.executePendingTransactions();

                frame_player2.setBackgroundColor(Color.BLACK);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
    /**
     * For this article the fragment GUI is always released, but it is removed only when added and
     * the event has a news id. Nothing happens before the detail is loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoveFrgUI(RemoveFrgUIEvent event) {

        if (mPresenter.getVideDetail() == null) return;
        if (!(mPresenter.getVideDetail().getId() + "").equals(event.articleId)) return;
        IplaFragmentGui fragmentGui = event.getIplaFragmentGui();
        fragmentGui.release();
        if (fragmentGui.isAdded()) {
            if (event.getNewsId() != null)
                getChildFragmentManager()
                        .beginTransaction()
                        .remove(event.getIplaFragmentGui()).commitAllowingStateLoss();
        }
    }

    /**
     * Releases the current GUI whenever one exists, but removes it from the frame only when it is
     * added; exceptions from the removal are ignored.
     */
    public void removeVideoFragment() {
        if (flexiObject.getIplaFragmentGui() != null) {
            flexiObject.getIplaFragmentGui().release();
            if (flexiObject.getIplaFragmentGui().isAdded()) {
                try {
                    getChildFragmentManager()
                            .beginTransaction()
                            .remove(flexiObject.getIplaFragmentGui())
                            .commitAllowingStateLoss();
                    frame_player2.setBackgroundColor(Color.BLACK);

                } catch (Exception e) {

                }
            }

        }
    }

    @Override
    public void onReplay() {

    }


    @Override
    public void onClickReload() {
    }

    @Override
    public void onLoadMoreClick(String tag, List<Media> items) {

    }

    /**
     * Must be called before showSpotlightView and onVideoClick can do their work.
     */
    public void setParentFragment(VideoDetailContainerFragment parentFragment) {
        mParentFragment = parentFragment;
    }

    /**
     * Overload with no arguments, separate from the event subscriber of the same name; it simply
     * removes the player fragment.
     */
    public void onRemoveFrgUI() {
        removeAllFragment();
    }

    /**
     * Player callback routed to the same removal path as the no-argument onRemoveFrgUI.
     */
    @Override
    public void onRemoveFlexiFragment() {
        onRemoveFrgUI();
    }

    /**
     * Read in onPageSelected; leaving it null turns off the extra audience events.
     */
    public void setHitCategory(String aHitCategory) {
        mHitCategory = aHitCategory;
    }

    public FlexiObject getFlexiObject() {
        return flexiObject;
    }
}

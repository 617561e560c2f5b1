package pl.prinodex.polsatsport.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.vn.fa.font.FontAutoScale;
import com.vn.fa.font.FontManager;
import com.vn.fa.font.ViewGroupUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.prinodex.flexiplayercore.player.PlayerError;
import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.PlayerScreenType;
import pl.prinodex.polsatsport.adapter.SelectMediaAdapter;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.data.article.Media;
import pl.prinodex.polsatsport.font.FontChangeEvent;
import pl.prinodex.polsatsport.mvpview.GalleryMVPView;
import pl.prinodex.polsatsport.polsatplayer.FlexiObject;
import pl.prinodex.polsatsport.polsatplayer.IFlexiGuiUiManager;
import pl.prinodex.polsatsport.presenter.GalleryPresenter;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.DialogUtils;
import pl.prinodex.polsatsport.utils.NetworkUtil;
import pl.prinodex.polsatsport.utils.UiUtil;
import pl.prinodex.polsatsport.utils.Utility;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

/**
 * Implements the player's process listener, its GUI manager and the MVP view, so FlexiObject
 * callbacks such as onAddFlexiFragment and onVideoReplay arrive directly on this fragment.
 */
public class GalleryFragment extends BaseFragment implements FlexiObject.VideoProcessListener, IFlexiGuiUiManager, GalleryMVPView {
    public static final String PARAM_LIST_MEDIA = "PARAM_LIST_MEDIA";
    public static final String PARAM_TITLE = "PARAM_TITLE";
    /**
     * Read in onCreate, before the view is inflated, so that getLayoutResId can choose between the
     * landscape layout and the plain one.
     */
    public static final String PARAM_DUAL_SCREEN = "PARAM_DUAL_SCREEN";
    private static final String TAG = "GalleryFragment";
    @BindView(R.id.preview_layout)
    public View previewLayout;
    @BindView(R.id.player_container)
    public View framePlayer;
    @BindView(R.id.button_next)
    public LinearLayout btnNext;
    @BindView(R.id.button_previous)
    public LinearLayout btnPrevious;
    @BindView(R.id.button_play)
    public FrameLayout btnPlay;
    @BindView(R.id.copyright)
    public TextView tvCopyright;
    @BindView(R.id.imgMain)
    public ImageView imgMain;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.txtTitle)
    public CustomTextView txtTitle;
    @BindView(R.id.txtContent)
    public CustomTextView txtContent;
    @BindView(R.id.txtIndex)
    @FontAutoScale
    public TextView txtIndex;
    /**
     * Looked up only in dual-screen mode and left null otherwise; changeLayoutForLandscape and
     * changeLayoutForPortrait dereference them, which is why both are reached only behind an
     * isDualScreen check.
     */
    public LinearLayout mainLayout;
    public LinearLayout rootLayout;

    /**
     * Set from the first media item in initFirstMedia and not reassigned afterwards, so the play
     * button, autoplay and pause/resume all follow item 0, whichever item is currently shown.
     */
    private boolean isVideo = false;
    /**
     * Zero-based cursor into mMedias that currentMedia reads; the arrow listeners keep it between
     * 0 and size minus 1, and a thumbnail click sets it to the tapped adapter position.
     */
    private int currentMediaIndex = 0;
    /**
     * Count of items, used only for the total in the index caption; for five items the caption
     * ends in "z 5".
     */
    private int totalMediaIndex = 0;
    private List<Media> mMedias;
    private SelectMediaAdapter mAdapter;
    private GalleryPresenter mPresenter;
    /**
     * Null until the first play. play and onVideoReplay replace it with a clone of the previous
     * instance, the network-off receiver may swap in a fresh one, and onDestroyView clears it for
     * video galleries.
     */
    private FlexiObject flexiObject;
    private String title;
    private boolean mDualScreen = false;

    /**
     * Registered for both network actions but reacts only to the network-off one.
     */
    private BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("MainActivity.ACTION_NETWORK_OFF".equals(intent.getAction())) {
                // Hiding and pausing happen in every case. A player that has already finished
                // buffering is only paused and kept. One still buffering has its fragment removed
                // and is released, reset and replaced by a new FlexiObject that reports to this
                // fragment.
                stopCurrentPlay();
                if (flexiObject != null && !flexiObject.isBufferingFinished()) {
                    removeAllFragment();
                    if (flexiObject != null) {
                        flexiObject.pauseVideo();
                        flexiObject.releaseFlexi();
                        flexiObject.reset();
                    }
                    flexiObject = new FlexiObject();
                    flexiObject.setVideoProcessListener(GalleryFragment.this);
                }
            }
        }
    };
    /**
     * Does nothing on the first item rather than wrapping around; setContent then redraws text,
     * image and button backgrounds for the new index.
     */
    private View.OnClickListener btnPreviousListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (currentMediaIndex != 0) {
                currentMediaIndex--;
                setContent();
            }
        }
    };
    private View.OnClickListener btnNextListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Stops at the last item: with five media, index 4 fails the check 4 < 4 and the click
            // is ignored.
            if (currentMediaIndex < mMedias.size() - 1) {
                currentMediaIndex++;
                setContent();
            }
        }
    };
    private View.OnClickListener onClickPlay = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // When offline, a tap shows a confirmation dialog instead of playing; the dialog's
            // positive action opens the system Wi-Fi settings screen.
            if (NetworkUtil.getInstance().isOnline()) {
                play();
            } else {
                DialogUtils.showConfirmation(getActivity(), 0, R.string.player_no_net_dialog_text, R.string.ok_uppercase, R.string.cancel_uppercase, new Runnable() {
                    @Override
                    public void run() {
                        getActivity().startActivity(new Intent(
                                android.provider.Settings.ACTION_WIFI_SETTINGS));
                    }
                });
            }

        }
    };
    private SelectMediaAdapter.OnItemClickListener selectMediaListener = new SelectMediaAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position, View v, Media media) {
            // Identity comparison: tapping the thumbnail already shown returns early, so the
            // running playback is not stopped.
            if (media == currentMedia()) {
                return;
            }

            stopCurrentPlay();

            // Clears the blur overlay on the previously selected row; the view holder is null when
            // that row is scrolled off screen, and then only the flag reset below applies.
            for (int i = 0; i < mMedias.size(); i++) {
                Media m = mMedias.get(i);
                if (m.isSelected) {
                    RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(i);
                    View itemView = holder != null ? holder.itemView : null;
                    if (itemView != null) {
                        itemView.findViewById(R.id.view_blur).setVisibility(View.GONE);
                    }
                    break;
                }
            }

            // Resetting every flag before setting the new one keeps exactly one item marked as
            // selected.
            for (Media m : mMedias) {
                m.isSelected = false;
            }

            currentMediaIndex = position;
            currentMedia().isSelected = true;
            // v is the tapped row, so its overlay can be shown without looking up a holder.
            v.findViewById(R.id.view_blur).setVisibility(View.VISIBLE);

            tvCopyright.setText((currentMedia() != null ? currentMedia().getCopyright() : ""));
            if (currentMedia().getCopyright() == null || currentMedia().getCopyright().isEmpty()) {
                tvCopyright.setVisibility(View.GONE);
            }

            // media is the tapped item, which matches currentMedia once the index has been set to
            // position.
            ImageLoader.getInstance().displayImage(media.getImageThumbnail(), imgMain, Common.normalDisplayImageOptions);

            setContent();

        }
    };

    @Override
    public boolean isDualScreen() {
        return mDualScreen;
    }

    /**
     * The title field is filled from the arguments in initViews, which also sets the toolbar title
     * itself.
     */
    @Override
    public void prepareViews() {
        super.prepareViews();
        toolbar.setNavigationIcon(R.drawable.arrow_back_white);
        toolbar.setTitle(title);
        toolbar.setTitleTextColor(Color.WHITE);
    }

    /**
     * onCreate fills mDualScreen from the arguments, so once onCreate has run this choice follows
     * PARAM_DUAL_SCREEN.
     */
    @Override
    public int getLayoutResId() {
        if (mDualScreen) {
            return R.layout.fragment_gallery_land;
        } else {
            return R.layout.fragment_gallery;
        }
    }

    @Override
    public void initViews(View v) {
        // The main and root layouts must be found before setupLayout, because in dual-screen mode
        // it calls the orientation helpers that resize them.
        if (isDualScreen()) {
            mainLayout = getRootView().findViewById(R.id.main_layout);
            rootLayout = getRootView().findViewById(R.id.root_layout);
        }
        // Order matters below: setupLayout creates mAdapter, which receives the media list only
        // after the arguments are read and the first item is selected.
        mPresenter = new GalleryPresenter();
        setupLayout();
        title = getArguments().getString(PARAM_TITLE);
        mMedias = getArguments().getParcelableArrayList(PARAM_LIST_MEDIA);
        totalMediaIndex = mMedias.size();

        toolbar.setTitle(title);

        btnNext.setOnClickListener(btnNextListener);
        btnPrevious.setOnClickListener(btnPreviousListener);

        if (mMedias != null) {
            initFirstMedia();
            // The play button appears only when the first item is a video.
            btnPlay.setVisibility(isVideo ? View.VISIBLE : View.GONE);
            btnPlay.setOnClickListener(onClickPlay);

            // Autoplay applies when either the user's autoplay setting or the
            // background-activities-killing option is on.
            boolean isAutoPlay = Utility.isAutoPlay(getBaseActivity()) || Utility.isBackgroundActivitiesKillingOptionEnabled();
            if (NetworkUtil.getInstance().isOnline() && isVideo && isAutoPlay) {
                play();
            }
            mAdapter.setMedias(mMedias);
            setContent();
            ImageLoader.getInstance().displayImage(currentMedia().getImageThumbnail(), imgMain, Common.normalDisplayImageOptions);
            mAdapter.setOnItemClickListener(selectMediaListener);
            mAdapter.notifyDataSetChanged();
        }
        // The receiver is registered on the activity here and the fragment on the default
        // EventBus; onDestroyView undoes both, and EventBus throws if the same subscriber
        // registers twice without unregistering in between.
        IntentFilter filter = new IntentFilter();
        filter.addAction("MainActivity.ACTION_NETWORK_OFF");
        filter.addAction("MainActivity.ACTION_NETWORK_ON");
        getActivity().registerReceiver(networkChangeReceiver, filter);

        EventBus.getDefault().register(this);
        // Font binding and scaling run last, after every bound view has its content.
        FontManager.bind(this);
        setScale();
    }

    @Override
    public boolean needPlayFullScreen() {
        // True only in dual-screen mode, with a player GUI attached, not already shown full
        // screen, in a video gallery and with the presenter flag set; onConfigurationChanged sets
        // that flag on rotation to portrait and clears it on landscape.
        if (isDualScreen() && flexiObject != null && flexiObject.getIplaFragmentGui() != null && !flexiObject.isPlayFullShow() && isVideo && mPresenter.isNeedPlayFullScreen()) {
            return true;
        }
        return false;
    }

    @Override
    public void onAddFlexiFragment() {
        // replace keeps a single player fragment under the "playerFragment" tag;
        // commitAllowingStateLoss lets the transaction go through even after the activity state
        // has been saved.
        getChildFragmentManager().beginTransaction().replace(R.id.player_container, flexiObject.getIplaFragmentGui(), "playerFragment").commitAllowingStateLoss();
        // After 200 ms the GUI is switched, and if the player is not playing it is started, then
        // paused again 100 ms later; each delayed step re-checks flexiObject because onDestroyView
        // may have set it to null in the meantime.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (flexiObject == null) {
                    return;
                }
                flexiObject.getIplaFragmentGui().switchGui(true);
                if (flexiObject.getFlexiPlayer() != null && !flexiObject.getFlexiPlayer().isPlaying()) {
                    flexiObject.getFlexiPlayer().play();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (flexiObject != null && flexiObject.getFlexiPlayer() != null) {
                                flexiObject.getFlexiPlayer().pause();
                            }
                        }
                    }, 100);
                }


            }
        }, 200);
        // White while a player fragment is attached; removeAllFragment turns the frame black
        // again.
        framePlayer.setBackgroundColor(Color.WHITE);
    }

    @Override
    public void onRemoveFlexiFragment() {
        removeAllFragment();
    }

    @Override
    public void onAddUIFragment(FlexiObject flexiObject) {
        String message = "call play onPreplayDataStartLoad " + currentMedia().getId();
        // Adds rather than replaces, using the object passed in, and makes this fragment its GUI
        // manager; play removes any earlier player fragment before starting.
        getChildFragmentManager().beginTransaction().add(R.id.player_container, flexiObject.getIplaFragmentGui(), "playerFragment").commitAllowingStateLoss();
        flexiObject.setiFlexiGuiUiManager(this);
        framePlayer.setBackgroundColor(Color.WHITE);
    }

    @Override
    public void onAdvertLoaded() {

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
    public void onVideoReplay() {
        // Removes the current player fragment, releases the player and restarts the current media
        // on a clone that reports back to this fragment.
        removeAllFragment();
        if (flexiObject != null) {
            flexiObject.pauseVideo();
            flexiObject.releaseFlexi();

        }
        flexiObject = flexiObject.clone();
        flexiObject.setVideoProcessListener(this);
        flexiObject.startPlaying(currentMedia());
    }

    @Override
    public void onReplay() {

    }

    @Override
    public void onPreplayDataStartLoad() {
        String message = "call play onPreplayDataStartLoad " + currentMedia().getId();
    }

    @Override
    public void onPreplayDataLoaded(boolean success) {
        String message = "call play onPreplayDataLoaded " + currentMedia().getId() + " / " + success;
    }

    @Override
    public void onVideoFailed(int errorCode, PlayerError playerError) {
        if (getView() != null) {
            // Posting to the view's queue shows the toast on the UI thread, whatever thread
            // reports the failure; once the view is gone the error is not shown.
            getView().post(() -> Toast.makeText(getContext(), getString(R.string.video_error), Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * Side-by-side layout: with zero widths the weights split the row 60/40, so a 1000 px row
     * gives the main pane 600 px and the thumbnails 400 px, shown as a single vertical list.
     */
    private void changeLayoutForLandscape() {
        rootLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.6f);
        mainLayout.setLayoutParams(params);

        // Existing layout params are reused when present, so other attributes such as margins are
        // kept; only width, height and weight are overwritten.
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) mRecyclerView.getLayoutParams();

        if (params1 == null) {
            params1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.4f);
        } else {
            params1.width = 0;
            params1.height = LinearLayout.LayoutParams.MATCH_PARENT;
            params1.weight = 0.4f;
        }

        mRecyclerView.setLayoutParams(params1);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * Stacked layout: main pane on top at its natural height and thumbnails below in a
     * three-column grid, the same grid used outside dual-screen mode.
     */
    private void changeLayoutForPortrait() {
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mainLayout.setLayoutParams(params);

        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        mRecyclerView.setLayoutParams(params1);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
    }

    /**
     * Restarts the current item on the existing player; before the first play flexiObject is null
     * and nothing happens.
     */
    private void continuePlay() {
        if (flexiObject != null) {
            flexiObject.startPlaying(currentMedia());
        }
    }

    /**
     * Assumes a non-empty list and an in-range index; with an empty media list, get throws
     * IndexOutOfBoundsException.
     */
    private Media currentMedia() {
        return mMedias.get(currentMediaIndex);
    }

    /**
     * Resets the cursor to 0 and marks only the first item as selected, so the thumbnails start
     * with one highlighted entry.
     */
    private void initFirstMedia() {
        currentMediaIndex = 0;
        isVideo = mMedias.get(0).isVideo();
        for (int i = 0; i < mMedias.size(); i++) {
            Media m = mMedias.get(i);
            if (i == 0) {
                m.isSelected = true;
            } else {
                m.isSelected = false;
            }
        }
        tvCopyright.setText(mMedias.get(currentMediaIndex).getCopyright() != null ? mMedias.get(currentMediaIndex).getCopyright() : "");
    }

    /**
     * Removes the old player fragment and releases the previous player before reusing it as a
     * clone, so only one player is active; a first play creates a fresh FlexiObject with this
     * fragment as listener.
     */
    private void play() {
        removeAllFragment();
        if (flexiObject != null) {
            stopCurrentPlay();
            flexiObject.releaseFlexi();
        }
        // The inverse of stopCurrentPlay: the player frame becomes visible and the still preview
        // is hidden.
        framePlayer.setVisibility(View.VISIBLE);
        previewLayout.setVisibility(View.GONE);
        if (flexiObject != null) {
            flexiObject = flexiObject.clone();
        } else {
            flexiObject = new FlexiObject();
            flexiObject.setVideoProcessListener(this);
        }
        flexiObject.setPlayerContainerId(R.id.player_container);
        // The mini-player type follows dual-screen mode, not the current orientation.
        if (isDualScreen()) {
            flexiObject.setPlayerScreenType(PlayerScreenType.MINI_PLAYER_TABLET_LANSCAPE);
        } else {
            flexiObject.setPlayerScreenType(PlayerScreenType.MINI_PLAYER);
        }
        flexiObject.startPlaying(currentMedia());
    }

    /**
     * Finds the player fragment by its shared tag and removes it if present; the frame is set back
     * to black either way, and any exception from the transaction is printed rather than thrown.
     */
    private void removeAllFragment() {
        FragmentManager fragmentManager = getChildFragmentManager();
        Fragment playerFragment = fragmentManager.findFragmentByTag("playerFragment");
        try {
            if (playerFragment != null) {
                fragmentManager.beginTransaction().remove(playerFragment).commitAllowingStateLoss();
            }
            framePlayer.setBackgroundColor(Color.BLACK);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setContent() {
        // The caption is one-based: index 1 of 5 items reads as the gallery_title string followed
        // by "2 z 5".
        txtIndex.setText(getResources().getText(R.string.gallery_title) + " " + (currentMediaIndex + 1) + " z " + (totalMediaIndex));
        txtTitle.setText(currentMedia().getTitle() != null ? currentMedia().getTitle() : "");
        // A missing or empty title hides the title view; the description is parsed as HTML and
        // shown empty when absent.
        if (currentMedia().getTitle() == null || currentMedia().getTitle().isEmpty()) {
            txtTitle.setVisibility(View.GONE);
        } else {
            txtTitle.setVisibility(View.VISIBLE);
        }
        txtContent.setText(currentMedia().getDescription() != null ? Html.fromHtml(currentMedia().getDescription()) : "");
        tvCopyright.setText(currentMedia().getCopyright() != null ? currentMedia().getCopyright() : null);
        if (currentMedia().getCopyright() == null || currentMedia().getCopyright().isEmpty()) {
            tvCopyright.setVisibility(View.GONE);
        } else {
            tvCopyright.setVisibility(View.VISIBLE);
        }
        // The button at an end that cannot move gets the grey outline; with a single item the
        // first branch applies, so Previous is grey and Next keeps the normal outline.
        if (currentMediaIndex == 0) {
            btnPrevious.setBackground(getResources().getDrawable(R.drawable.bg_gray_outline_border));
            btnNext.setBackground(getResources().getDrawable(R.drawable.bg_outline_border));
        } else if (currentMediaIndex == mMedias.size() - 1) {
            btnNext.setBackground(getResources().getDrawable(R.drawable.bg_gray_outline_border));
            btnPrevious.setBackground(getResources().getDrawable(R.drawable.bg_outline_border));
        } else {
            btnNext.setBackground(getResources().getDrawable(R.drawable.bg_outline_border));
            btnPrevious.setBackground(getResources().getDrawable(R.drawable.bg_outline_border));

        }
        ImageLoader.getInstance().displayImage(currentMedia().getImageThumbnail(), imgMain, Common.normalDisplayImageOptions);

        // Every content change repeats the autoplay check, so moving to another item while online
        // in a video gallery restarts playback with the new current media through play.
        boolean isAutoPlay = Utility.isAutoPlay(getBaseActivity()) || Utility.isBackgroundActivitiesKillingOptionEnabled();
        if (NetworkUtil.getInstance().isOnline() && isVideo && isAutoPlay) {
            play();
        }
        // Notifying the adapter rebinds the thumbnails against the updated isSelected flags.
        mAdapter.setOnItemClickListener(selectMediaListener);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Only hides and pauses; the player and its fragment stay in place, so continuePlay or play
     * can use them afterwards.
     */
    private void stopCurrentPlay() {
        framePlayer.setVisibility(View.GONE);
        previewLayout.setVisibility(View.VISIBLE);
        if (flexiObject != null) {
            flexiObject.pauseVideo();
        }
    }

    /**
     * Delivered on the main thread because it touches views; re-applies the font binding and scale
     * after a font change event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeFont(FontChangeEvent event) {
        FontManager.bind(this);
        setScale();
    }

    /**
     * Applies the current default font scale to the toolbar, the three text views and both
     * navigation buttons on each call.
     */
    private void setScale() {
        ViewGroupUtil.scaleUp(toolbar, FontManager.getDefault().getScale());
        ViewGroupUtil.scaleUp(txtIndex, FontManager.getDefault().getScale());
        ViewGroupUtil.scaleUp(txtContent, FontManager.getDefault().getScale());
        ViewGroupUtil.scaleUp(txtTitle, FontManager.getDefault().getScale());
        ViewGroupUtil.scaleUp(btnPrevious, FontManager.getDefault().getScale());
        ViewGroupUtil.scaleUp(btnNext, FontManager.getDefault().getScale());
    }

    /**
     * Outside dual-screen mode the thumbnails are always a three-column grid; in dual-screen mode
     * the current orientation picks between the two layout helpers.
     */
    private void setupLayout() {
        mAdapter = new SelectMediaAdapter(getBaseActivity());
        mRecyclerView.setAdapter(mAdapter);
        if (!isDualScreen()) {
            mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        } else {
            if (getScreenOrientation() == Configuration.ORIENTATION_PORTRAIT) {
                changeLayoutForPortrait();
            } else {
                changeLayoutForLandscape();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses without releasing, so onResume can continue with the same player.
        if (isVideo) {
            if (isRemoving()) {
            }
            if (this.flexiObject != null) {
                this.flexiObject.pauseVideo();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only when online and in a video gallery; continuePlay does nothing if no player
        // has been created.
        if (NetworkUtil.getInstance().isOnline() && isVideo) {
            continuePlay();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // For video galleries the player is hidden, released and dropped; the receiver and the
        // EventBus subscription registered in initViews are removed in every case.
        if (isVideo) {
            stopCurrentPlay();
            if (flexiObject != null) {
                flexiObject.releaseFlexi();
                flexiObject = null;
            }
            flexiObject = null;
        }
        EventBus.getDefault().unregister(this);
        getActivity().unregisterReceiver(networkChangeReceiver);
    }

    @Override
    public boolean hasActionBar() {
        return true;
    }

    /**
     * Whenever arguments exist, onCreate overwrites this with the PARAM_DUAL_SCREEN argument,
     * which defaults to false; the setter only takes effect for a fragment without arguments or
     * when called after onCreate.
     */
    public void setDualScreen(boolean dualScreen) {
        mDualScreen = dualScreen;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mDualScreen = getArguments().getBoolean(PARAM_DUAL_SCREEN);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Single-pane galleries keep their layout on rotation.
        if(!isDualScreen())
            return;

        // Rotation to landscape opens the full player when needPlayFullScreen allows it and clears
        // the presenter flag either way; rotation to portrait sets the flag, so turning back to
        // landscape during video playback switches to full screen.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

            // needPlayFullScreen reads the presenter flag, so it must be checked before the flag
            // is cleared below.
            if (needPlayFullScreen()) {
                UiUtil.openFullPlayer(getContext(), flexiObject);
                mPresenter.setPlayFullScreen(false);
            } else {
                mPresenter.setPlayFullScreen(false);
            }
            changeLayoutForLandscape();
            mAdapter.notifyDataSetChanged();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            changeLayoutForPortrait();

            mAdapter.notifyDataSetChanged();
            mPresenter.setPlayFullScreen(true);
        }
    }
}

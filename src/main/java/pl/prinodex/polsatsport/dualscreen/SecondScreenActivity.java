/*
 * Shows content on the second display. Bundles arrive through EventBus posts, onNewIntent, or the
 * presenter's stored data at creation. Each Bundle is dispatched on PARAMS_DATA_TYPE: all
 * fragments are replaced with an article, video or weekly-detail fragment, or AboutActivity is
 * started. The intro layout and the fragment container swap visibility as content is pushed and
 * the back stack empties. Emptying the stack also tells the presenter to clear its dual-screen
 * data. Lifecycle callbacks register and unregister the event bus and second-screen listener, and
 * toggle the dual-screen mode flag.
 */
package pl.prinodex.polsatsport.dualscreen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.prinodex.lgdualscreen.LgDualScreenUtils;
import pl.prinodex.lgdualscreen.LgSecondScreenListener;
import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.activity.AboutActivity;
import pl.prinodex.polsatsport.base.BaseActivity;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.eventbus.Finish2ndScreenEvent;
import pl.prinodex.polsatsport.eventbus.StartPlayer2ndEvent;
import pl.prinodex.polsatsport.fragment.ArticleContainerFragment;
import pl.prinodex.polsatsport.fragment.VideoDetailContainerFragment;
import pl.prinodex.polsatsport.fragment.weekly.WeeklyDetailFragment;
import pl.prinodex.polsatsport.mvpview.SecondScreenMVPView;
import pl.prinodex.polsatsport.polsatplayer.FlexiObject;
import pl.prinodex.polsatsport.presenter.SecondScreenPresenter;
import pl.prinodex.polsatsport.utils.ToastUtils;

public class SecondScreenActivity extends BaseActivity implements SecondScreenMVPView, LgSecondScreenListener {

    private static final String TAG = "SecondScreenActivity";

    /**
     * Values stored under PARAMS_DATA_TYPE in incoming Bundles. onEvent(Bundle) dispatches on
     * them, and PolsatDualScreenHelper.setDataPosition reads the same key.
     */
    public static final int PARAMS_TYPE_NEWS = 0;
    public static final int PARAMS_TYPE_VIDEO = 1;
    public static final int PARAMS_TYPE_ABOUT = 2;
    public static final int PARAMS_TYPE_WEEKLY = 3;
    public static final String PARAMS_DATA_TYPE = "bundle_type";
    public static final String PARAMS_HIT_CATEGORY = "hit_category";
    public static final String PARAMS_ARTICLE_HIT_CATEGORY = "article_hit_category";
    public static final String PARAMS_WEEKLY_URL = "weekly_url";
    /**
     * Type last read by onEvent(Bundle); it is -1 when the Bundle has no PARAMS_DATA_TYPE key.
     */
    private int mDataType = 0;
    private FrameLayout mFragmentContainer;
    private RelativeLayout mIntroLayout;
    private SecondScreenPresenter mPresenter;

    private FlexiObject flexiObject;

    /**
     * The presenter is created with the activity object, before onCreate, so every later callback
     * can use it.
     */
    public SecondScreenActivity() {
        mPresenter = new SecondScreenPresenter();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_screen);
        // Registration comes before checkForFirstNewsAvailable, so Bundle posts reach onEvent from
        // here on. eventBus is an inherited field.
        eventBus.register(this);
        mFragmentContainer = (FrameLayout) findViewById(R.id.player_container);
        mIntroLayout = (RelativeLayout) findViewById(R.id.intro_layout);
        setActionBarVisible(false);
        LgDualScreenUtils.INSTANCE.registerSecondScreenListener(this);
        checkForFirstNewsAvailable();
        // Marks the dual screen as retained while this activity lives; onDestroy sets it back to
        // false.
        mPresenter.setRetainDualScreen(true);
    }

    private void checkForFirstNewsAvailable() {
        // Replays data the presenter already holds, so content chosen before launch appears at
        // once. With null, nothing is opened.
        Bundle extras = mPresenter.getCurrentDataToShow();
        if (extras != null) {
            onEvent(extras);
            mPresenter.notifyForPopbackFirstScreen();
        }
    }

    @Override
    public void onDestroy() {
        // Other subscribers learn the dual screen is gone before this activity drops its own
        // registration.
        EventBus.getDefault().post(new EventData(EventData.EVENT_DUAL_SCREEN_DISABLED));
        mPresenter.setRetainDualScreen(false);
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        LgDualScreenUtils.INSTANCE.unregisterSecondScreenListener(this);
        super.onDestroy();
        if (flexiObject != null) {
            flexiObject.releaseFlexi();
            flexiObject = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public int getTabContentId() {
        return R.id.player_container;
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        // Precondition: the container holds only BaseFragment instances, or this cast throws.
        BaseFragment visibleFragment = (BaseFragment) fm.findFragmentById(R.id.player_container);
        if (visibleFragment == null) {
            super.onBackPressed();
        } else {
            // A fragment returning false has handled the back press itself.
            if (!visibleFragment.onBackPressed())
                return;

            // With no back stack entry, the shown fragment is the only content, so back closes the
            // second screen.
            if (fm.getBackStackEntryCount() == 0) {
                finish();
                return;
            }
            super.onBackPressed();
            // After the last entry is popped, the intro returns and the presenter clears its data,
            // as in popFragment.
            if (fm.getBackStackEntryCount() == 0) {
                setContentVisibility(false);
                mPresenter.notifyClearDualScreenData();
            }
        }
    }

    @Override
    public boolean isOpenInDualScreen() {
        return true;
    }

    @Override
    public void openAboutScreen() {
        Intent intent = new Intent(this, AboutActivity.class);
        startActivity(intent);
    }

    @Override
    public void openWeeklyDetailScreen(Bundle extras) {
        // extras must be non-null. Only the weekly URL is forwarded, under the key extra_url.
        WeeklyDetailFragment fragment = new WeeklyDetailFragment();
        String weeklyUrl = extras.getString(PARAMS_WEEKLY_URL);
        Bundle args = new Bundle();
        args.putString("extra_url", weeklyUrl);
        fragment.setArguments(args);
        setContentVisibility(true);
        // The pop uses clearData false, so it does not notify the presenter. The new fragment is
        // then pushed onto content_back_stack with state loss allowed and no animation.
        popFragment(true, false);
        pushFragment(fragment, false, true, false, "content_back_stack");
    }

    private void openVideo(Bundle extras) {
        VideoDetailContainerFragment fragment = new VideoDetailContainerFragment();
        // The hit category moves from the Bundle to a setter and is removed. The fragment's
        // arguments keep the other keys plus PARAM_DUAL_SCREEN=true. The passed Bundle itself is
        // modified.
        fragment.setHitCategory(extras.getString(PARAMS_HIT_CATEGORY));
        extras.remove(PARAMS_HIT_CATEGORY);
        extras.putBoolean("PARAM_DUAL_SCREEN", true);
        fragment.setArguments(extras);
        setContentVisibility(true);
        popFragment(true, false);
        pushFragment(fragment, false, true, false, "content_back_stack");
    }

    private void openNews(Bundle extras) {
        ArticleContainerFragment fragment = new ArticleContainerFragment();
        // As in openVideo, both hit-category keys are taken out of the arguments and passed by
        // setters.
        fragment.setHitCategory(extras.getString(PARAMS_HIT_CATEGORY));
        fragment.setArticleHitCat(extras.getString(PARAMS_ARTICLE_HIT_CATEGORY));
        extras.remove(PARAMS_HIT_CATEGORY);
        extras.remove(PARAMS_ARTICLE_HIT_CATEGORY);
        extras.putBoolean("PARAM_DUAL_SCREEN", true);
        fragment.setArguments(extras);
        setContentVisibility(true);
        popFragment(true, false);
        pushFragment(fragment, false, true, false, "content_back_stack");
    }

    /**
     * Exactly one of the intro layout and the fragment container is visible at a time.
     */
    private void setContentVisibility(Boolean fragmentVisible) {
        mIntroLayout.setVisibility(fragmentVisible ? View.GONE : View.VISIBLE);
        mFragmentContainer.setVisibility(fragmentVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Using Event bus allows to start playback from main screen and some event on second screen.
     * So this is just stub for playback on second screen
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StartPlayer2ndEvent e) {
        // Only shows a toast; no playback starts here.
        ToastUtils.showLongToast(this, "Start Player on second screen");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Bundle extras) {
        // A missing key gives -1, which matches no case, so unknown types change nothing.
        mDataType = extras.getInt(PARAMS_DATA_TYPE,-1);
        switch (mDataType) {
            case PARAMS_TYPE_NEWS:
                // Removing every fragment first shows the intro and makes the presenter clear its
                // data before the new content is pushed.
                removeAllFragment();
                openNews(extras);
                break;
            case PARAMS_TYPE_VIDEO:
                removeAllFragment();
                openVideo(extras);
                break;
            // About opens a separate activity and leaves the current fragments in place.
            case PARAMS_TYPE_ABOUT:
                openAboutScreen();
                break;
            case PARAMS_TYPE_WEEKLY:
                removeAllFragment();
                openWeeklyDetailScreen(extras);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Finish2ndScreenEvent event) {
        // Posted by PolsatDualScreenHelper.finishSecondScreen, for example from the dual-screen
        // button.
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        // getIntent no longer returns this data once it has been handled here.
        setIntent(null);
        if (extras != null) {
            onEvent(extras);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Dual-screen mode is true only while this activity is resumed. PolsatDualScreenButton
        // reads it to choose between launching and finishing.
        LgDualScreenUtils.INSTANCE.setDualScreenMode(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        LgDualScreenUtils.INSTANCE.setDualScreenMode(false);
    }

    @Override
    public void onSecondScreenStateChanged(boolean isEnabled) {
        // isEnabled is ignored and the mode flag is read instead. That flag is false while this
        // activity is paused and below API 26, so a state change then finishes it.
        if (!PolsatDualScreenHelper.isDualScreenModeEnabled()) {
            finish();
        }
    }

    @Override
    public synchronized void pushFragment(Fragment fragment, boolean animation,
                                          boolean allowStateLoss, boolean noAnimFlag) {
        super.pushFragment(fragment, animation, allowStateLoss, noAnimFlag);
        // Each push override shows the fragment container afterwards, hiding the intro.
        setContentVisibility(true);
    }

    @Override
    public synchronized void popFragment(boolean animation) {
        // The one-argument pop always clears presenter data once the stack is empty.
        popFragment(animation, true);
    }

    public synchronized void popFragment(boolean animation, boolean clearData) {
        super.popFragment(animation);
        FragmentManager fm = getSupportFragmentManager();
        // The intro reappears only when the last entry is gone. clearData decides whether the
        // presenter is told to drop its data.
        if (fm.getBackStackEntryCount() == 0) {
            setContentVisibility(false);
            if (clearData) {
                mPresenter.notifyClearDualScreenData();
            }
        }
    }

    @Override
    public synchronized void pushFragment(Fragment fragment, boolean animation, boolean allowStateLoss,
                                          boolean replaceAll, String backStack) {
        super.pushFragment(fragment, animation, allowStateLoss, replaceAll, backStack);
        setContentVisibility(true);
    }

    @Override
    public void removeAllFragment() {
        // Unlike popFragment(animation, false), this always clears presenter data.
        super.removeAllFragment();
        setContentVisibility(false);
        mPresenter.notifyClearDualScreenData();
    }
}

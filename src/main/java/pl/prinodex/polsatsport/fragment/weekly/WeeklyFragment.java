/*
 * Shows a web page in a CustomWebView inside a pull-to-refresh container, with back and share
 * buttons when the fragment was given arguments. initViews chooses the URL from the "URL" argument
 * or the default, then sets up the web view, the swipe layout and the buttons, and registers for
 * EventBus events. onViewCreated calls startLoading on the web view. Links tapped in the page come
 * back through a JavaScript bridge and open on a second screen or as a detail fragment on the back
 * stack. Font change events set the text zoom, URL events reload the page, and the EventBus
 * registration is dropped in onDestroyView.
 */
package pl.prinodex.polsatsport.fragment.weekly;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.vn.fa.font.FontManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.prinodex.commonutils.BackendHost;
import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.base.BackPressObserver;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.dualscreen.SecondScreenActivity;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.font.FontChangeEvent;
import pl.prinodex.polsatsport.presenter.WeeklyPresenter;
import pl.prinodex.polsatsport.utils.DynamicLinkUtil;
import pl.prinodex.polsatsport.view.webview.CustomWebView;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public class WeeklyFragment extends BaseFragment implements CustomWebView.WebviewHandle,
        SwipeRefreshLayout.OnRefreshListener, BackPressObserver {

    private static final String TAG = "WeeklyFragment";
    /**
     * Arguments captured in initViews. When null, the buttons stay hidden, the scroll listener
     * does nothing and onResume leaves the action bar alone.
     */
    private Bundle bundle;
    @BindView(R.id.webview)
    public CustomWebView mWebView;

    @BindView(R.id.swipeContainer)
    public SwipeRefreshLayout swipeContainer;

    @BindView(R.id.tv_connection_error)
    public CustomTextView mTvConnectionError;

    @BindView(R.id.imgBack)
    public ImageView imgBack;

    @BindView(R.id.imgShare)
    public ImageView imgShare;

    // Default BASE URL
    private static final String DEFAULT_URL = "https://tygodnik.interia.pl/";
    /**
     * Raw URL before BackendHost.url is applied. initViews and onEvent both replace it.
     */
    private static String BASE_URL = DEFAULT_URL;
    /**
     * Whether back and share are currently visible, so the scroll listener changes visibility only
     * when the threshold is crossed. It starts true to match the VISIBLE state that
     * handleButtonBack sets when arguments exist.
     */
    private boolean isShow = true;
    /**
     * True only when arguments exist. It gates all scroll-driven button toggling.
     */
    private boolean isCheck = false;

    /**
     * Only consulted here to ask whether a dual screen has been retained.
     */
    private WeeklyPresenter mPresenter = new WeeklyPresenter();





    /**
     * Sets the first visibility from whether arguments exist. The click listeners are attached
     * either way, even while the buttons are hidden.
     */
    private void handleButtonBack() {

        if (bundle != null) {
            isCheck = true;
            imgShare.setVisibility(View.VISIBLE);
            imgBack.setVisibility(View.VISIBLE);
        } else {
            isCheck = false;
            imgBack.setVisibility(View.GONE);
            imgShare.setVisibility(View.GONE);
        }

        imgBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                popFragment(true);
            }
        });

        imgShare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The link is built asynchronously from the raw BASE_URL, not from the
                // BackendHost.url form that the web view loads.
                DynamicLinkUtil.createDynamicLink(getBaseUrl(), new DynamicLinkUtil.OnCreateDynamicLinkListener() {
                    @Override
                    public void onComplete(Uri dynamicLink) {

                        // The callback can arrive after the fragment is detached. Starting an
                        // activity from a detached fragment throws IllegalStateException, so it
                        // returns early.
                        if (!isAdded())
                            return;
                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("text/plain");
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, dynamicLink.toString());
                        // Wraps the send intent in a system chooser, started with request code 1.
                        startActivityForResult(Intent.createChooser(sharingIntent, "Share with..."), 1);
                    }

                    @Override
                    public void onFailed() {

                    }
                });

            }
        });

    }

    /**
     * BASE_URL is static, and each new instance resets it to the default before applying its
     * arguments. The share link uses it too.
     */
    public static String getBaseUrl() {
        return BASE_URL;
    }

    public class WeeklyWebInterface {

        @JavascriptInterface
        public void didTapOnUrl(String url) {


            onWeeklyItemSelected(url);
        }

    }

    /**
     * Chooses one of three routes. If a dual screen is running, the Bundle is posted on EventBus
     * for a subscriber. Otherwise, if the presenter has a retained dual screen and the API level
     * is 26 (O) or higher, the second screen is launched with it. Otherwise a WeeklyDetailFragment
     * is pushed. The second-screen routes use the key "weekly_url", while the detail fragment gets
     * "extra_url".
     */
    private void onWeeklyItemSelected(String url) {

        Bundle bundle = new Bundle();

        if (PolsatDualScreenHelper.isRunningDualScreen(getActivity())) {
            bundle.putInt("bundle_type", SecondScreenActivity.PARAMS_TYPE_WEEKLY);
            bundle.putString("weekly_url", url);
            EventBus.getDefault().post(bundle);
        } else if (mPresenter.isDualScreenRetained() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            bundle.putInt("bundle_type", SecondScreenActivity.PARAMS_TYPE_WEEKLY);
            bundle.putString("weekly_url", url);
            PolsatDualScreenHelper.launch2ndScreenDefault(getActivity(), bundle);
        } else {
            Fragment weeklyDetailFragment = new WeeklyDetailFragment();
            bundle.putString("extra_url", url);
            weeklyDetailFragment.setArguments(bundle);
            pushFragment(weeklyDetailFragment, true, true, false, "content_back_stack");
        }
    }

    /**
     * The scroll-up callback defers to the WebView, so a pull starts a refresh only when the page
     * is at its top. canScrollVertically(-1) returns true while the page can still scroll upward.
     */
    private void setupSwipeLayout() {
        swipeContainer.setOnRefreshListener(this);

        swipeContainer.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
                return mWebView.canScrollVertically(-1);
            }
        });
    }

    private void setupWebView() {
        mWebView.addJavascriptInterface(new WeeklyWebInterface(), "PolsatNews");
        // The loaded URL is BackendHost.url(BASE_URL), so it can differ from the raw value that
        // sharing uses.
        mWebView.setUrl(BackendHost.url(BASE_URL));
        mWebView.setWebViewHandle(this);

        // View.setOnScrollChangeListener needs API 23. Below that, the buttons keep the visibility
        // that handleButtonBack set.
        if (Build.VERSION.SDK_INT >= 23) {



            mWebView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Show the back/share buttons only near the top of the page
                    if (isCheck) {
                        // scrollY is in pixels. For example, scrolling from 100 to 200 hides both
                        // buttons once, later scrolls past 164 change nothing, and returning to
                        // 164 or less shows them again.
                        if (scrollY <= 164) {
                            if (!isShow) {
                                isShow = true;
                                imgBack.setVisibility(View.VISIBLE);
                                imgShare.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (isShow) {
                                isShow = false;
                                imgBack.setVisibility(View.GONE);
                                imgShare.setVisibility(View.GONE);
                            }
                        }
                    }

                }
            });
        }
    }

    private void updateWebViewFontSize() {
        // FontManager's scale is turned into the percentage that setTextZoom expects, truncated to
        // an int. For example, 1.25 gives 125 and 1.0 gives 100.
        int scale = (int) (FontManager.getDefault().getScale() * 100);
        mWebView.getSettings().setTextZoom(scale);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_weekly;
    }

    @Override
    public void initViews(View v) {

        // A non-empty "URL" argument replaces the shared BASE_URL before setupWebView runs, so
        // that URL is the one loaded. Otherwise the default URL is loaded.
        bundle = this.getArguments();
        BASE_URL = DEFAULT_URL;
        if (bundle != null) {
            String url = bundle.getString("URL");
            if (url != null && !url.isEmpty()) {
                BASE_URL = url;
            }
        }
        setupWebView();
        setupSwipeLayout();
        handleButtonBack();


        // EventBus throws if the same subscriber registers twice, so this check keeps a repeated
        // initViews safe.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);

        }

    }




    @Override
    public void onWebViewStart() {
        // Shows the refresh spinner whenever a page load starts, including loads that were not
        // started by a pull.
        swipeContainer.setRefreshing(true);
    }

    @Override
    public void onWebViewError() {

    }

    @Override
    public void onWebViewFinish() {
        // Keeps the spinner for 3000 ms after the page reports finished, and only then hides it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeContainer.setRefreshing(false);
            }
        }, 3000);
    }

    @Override
    public void onRefresh() {
        // The pull gesture reloads through the web view's own refresh.
        mWebView.refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the action bar only when the arguments set "hide_action_bar" to true and the host
        // is MainActivity.
        if (bundle != null && bundle.getBoolean("hide_action_bar", false)) {
            ActionBar actionBar = getBaseActivity().getSupportActionBar();
            if (getBaseActivity() instanceof MainActivity) {
                MainActivity activity = (MainActivity) getBaseActivity();
                activity.setupListenerActionExpand(activity.searchMenuItem);
                if (actionBar != null) {
                    actionBar.hide();
                }
            }
        }

        // Runs on every resume, so the fragment receives back presses while it is in the
        // foreground.
        getBaseActivity().registerBackPressObserve(this);
    }

    @Override
    public void onStop() {
        super.onStop();
    }





    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        mWebView.startLoading();
    }

    @Override
    public boolean onBackPressed() {
        // Returns true when not resumed or when the page has no history. It returns false only
        // after stepping back in the page's own history.
        if (!isResumed()) {
            return true;
        }
        if (mWebView.canGoBack() && isAdded()) {
            mWebView.goBack();
            return false;
        } else {
            return true;
        }
    }

    /**
     * MAIN thread mode keeps the WebSettings change on the UI thread whatever thread posts the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeFont(FontChangeEvent event) {
        updateWebViewFontSize();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in initViews, so no events reach the fragment once its views
        // are gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * With the default thread mode this runs on the posting thread. EVENT_SENT_UTL_TO_WEEEKLY
     * carries a String URL that replaces the shared BASE_URL and is loaded immediately.
     */
    @Subscribe
    public void onEvent(EventData eventData) {
        if (eventData.getType() == EventData.EVENT_SENT_UTL_TO_WEEEKLY) {
            BASE_URL = (String) eventData.getData();
            // Goes through BackendHost.url, the same mapping as setupWebView, while sharing keeps
            // the raw value just stored.
            mWebView.loadUrl(BackendHost.url(BASE_URL));
        }
    }

    @Override
    public void onShowFileChooser(ValueCallback<Uri[]> filePathCallback, String[] accept, boolean isMultiple) {

    }

}

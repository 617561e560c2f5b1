/*
 * Shows one weekly page, whose URL comes from the fragment arguments, in a web view with
 * pull-to-refresh, a share menu item and a text size that follows the app's font scale. initViews
 * reads the URL, sets up the toolbar, the web view with its JavaScript bridge and the swipe
 * layout, then registers for EventBus font events. onViewCreated starts loading when a URL is
 * present. Links the page reports through the bridge either go to the second screen as an EventBus
 * bundle or open a new instance of this fragment on the back stack. onResume gives the presenter
 * the current URL for dual-screen use. Sharing turns the URL into a short link and falls back to
 * the full URL.
 */
package pl.prinodex.polsatsport.fragment.weekly;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.vn.fa.font.FontManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.dualscreen.SecondScreenActivity;
import pl.prinodex.polsatsport.font.FontChangeEvent;
import pl.prinodex.polsatsport.mvpview.WeeklyDetailView;
import pl.prinodex.polsatsport.presenter.WeeklyDetailPresenter;
import pl.prinodex.polsatsport.utils.DynamicLinkUtil;
import pl.prinodex.polsatsport.utils.Utility;
import pl.prinodex.polsatsport.view.webview.CustomWebView;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public class WeeklyDetailFragment extends BaseFragment
        implements WeeklyDetailView, CustomWebView.WebviewHandle, SwipeRefreshLayout.OnRefreshListener, Toolbar.OnMenuItemClickListener {

    private static final String TAG = "WeeklyDetailFragment"; //$NON-NLS-1$

    /**
     * Argument key that initVariables reads and onWeeklyItemSelected writes for each new detail
     * fragment.
     */
    public static final String EXTRA_URL = "extra_url"; //$NON-NLS-1$

    @BindView(R.id.webview)
    public CustomWebView mWebView;

    @BindView(R.id.swipeContainer)
    public SwipeRefreshLayout swipeContainer;

    @BindView(R.id.tv_connection_error)
    public CustomTextView mTvConnectionError;

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    public class WeeklyWebInterface {

        @JavascriptInterface
        public void didTapOnUrl(String url) {

            selectWeeklyItem(WeeklyDetailFragment.this, url);
        }
    }

    /**
     * Starts as an empty string so the isEmpty checks skip loading and sharing when no arguments
     * are given. It can become null if the arguments lack the key, which TextUtils.isEmpty treats
     * the same as empty.
     */
    private String mUrl = ""; //$NON-NLS-1$
    private WeeklyDetailPresenter mPresenter = new WeeklyDetailPresenter();

    private void setupWebView() {

        // Page scripts reach the bridge as PolsatNews.didTapOnUrl(url).
        mWebView.addJavascriptInterface(new WeeklyWebInterface(), "PolsatNews");

        mWebView.setUrl(mUrl);

        mWebView.setWebViewHandle(this);

        updateWebViewFontSize();
    }

    private void updateWebViewFontSize() {

        // The scale becomes a whole percent by truncation: 1.0 gives 100 and 1.157 gives 115,
        // because the cast drops the fraction.
        int fontScale = (int)(FontManager.getDefault().getScale() * 100);

        mWebView.getSettings().setTextZoom(fontScale);
    }

    private void setupSwipeLayout() {
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
                // Returns true while the page is not at its top, so the pull gesture starts a
                // refresh only when the page is scrolled to the top.
                return mWebView.canScrollVertically(-1);
            }
        });
    }

    private void setupToolbar() {
        mToolbar.setNavigationOnClickListener(v -> getBaseActivity().onBackPressed());

        mToolbar.inflateMenu(R.menu.share);
        mToolbar.setOnMenuItemClickListener(this);
    }

    @Override
    public void initViews(View root) {
        // The arguments must be read first, because setupWebView passes mUrl to the web view.
        initVariables();
        setupToolbar();
        setupWebView();
        setupSwipeLayout();

        // initViews can run again when the view is rebuilt, and registering the same subscriber
        // twice would make EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void initVariables() {
        Bundle data = getArguments();
        if (data != null) {
            // getString returns null when the key is absent.
            mUrl = data.getString(EXTRA_URL);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_weekly_detail;
    }

    /**
     * Static entry point for the JavaScript bridge, which has only the outer fragment reference.
     */
    public static void selectWeeklyItem(WeeklyDetailFragment fragment, String url) {

        fragment.onWeeklyItemSelected(url);
    }

    private void onWeeklyItemSelected(String url) {

        Bundle args = new Bundle();

        // In dual-screen mode the link goes out as an EventBus bundle whose type and URL keys
        // match the ones onResume gives the presenter. Otherwise a new detail fragment for the
        // link is pushed on the content back stack.
        if (getBaseActivity().isOpenInDualScreen()) {
            args.putInt("bundle_type", SecondScreenActivity.PARAMS_TYPE_WEEKLY);
            args.putString("weekly_url", url);

            EventBus.getDefault().post(args);
        } else {

            Fragment fragment = new WeeklyDetailFragment();
            args.putString(WeeklyDetailFragment.EXTRA_URL, url);
            fragment.setArguments(args);

            pushFragment(fragment, true, true, false, "content_back_stack");
        }
    }

    @Override
    public void onWebViewStart() {

        // The swipe spinner doubles as the page-loading indicator, from load start until
        // onWebViewFinish.
        swipeContainer.setRefreshing(true);
    }

    @Override
    public void onWebViewFinish() {

        swipeContainer.setRefreshing(false);
    }

    @Override
    public void onWebViewError() {

    }

    @Override
    public void onShowFileChooser(ValueCallback<Uri[]> filePathCallback, String[] acceptTypes, boolean fileChooser) {
        // nothing happens
    }

    @Override
    public boolean onBackPressed() {

        // Returns true when the fragment is not resumed or the web view has no history. It returns
        // false only after stepping back one page inside the web view.
        if (!isResumed()) {
            return true;
        }
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            return true;
        }
        return false;
    }

    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onChangeFont(FontChangeEvent fontChance) {

        // Reapplies the text zoom so an open page follows a font-size change at once.
        updateWebViewFontSize();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides any keyboard left open by the screen that opened this fragment.
        Utility.hideKeyboard(getActivity());
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in initViews, so font events stop once the views are gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_share: {
                // Shares the URL this fragment was opened with, not the last link tapped inside
                // the page.
                shareWeeklyItem(mUrl);
                return true;
            }
        }
        return super.onMenuItemClick(item);
    }

    @Override
    public void onRefresh() {
        mWebView.refresh();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Skipped when the fragment is not attached, because getBaseActivity would have nothing to
        // return.
        if (!isAdded()) {
            return;
        }

        if (getBaseActivity().isOpenInDualScreen()) {
            // In dual-screen mode only the presenter's show mode is reset to 0. In single-screen
            // mode, a non-empty URL is passed to the presenter with the same keys
            // onWeeklyItemSelected posts.
            mPresenter.setDualScreenShowMode(0);
        } else {
            if (!TextUtils.isEmpty(mUrl)) {
                Bundle args = new Bundle();

                args.putInt("bundle_type", SecondScreenActivity.PARAMS_TYPE_WEEKLY);
                args.putString("weekly_url", mUrl);

                mPresenter.setFirstDataForDualScreen(args);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Loading starts only once the view exists and a URL is known, so a fragment opened
        // without arguments shows a blank page.
        if (!TextUtils.isEmpty(mUrl)) {
            mWebView.startLoading();
        }
    }

    @Override
    public void shareWeeklyItem(String url) {
        // An empty or null URL ends the method without creating any link.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        DynamicLinkUtil.createDynamicLink(url, new DynamicLinkUtil.OnCreateDynamicLinkListener() {
            @Override
            public void onComplete(Uri uriShort) {
                // The link can arrive after the fragment is detached, and starting an activity
                // then would fail, so the callback returns early.
                if (!isAdded()) {
                    return;
                }

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain"); //$NON-NLS-1$
                sendIntent.putExtra(Intent.EXTRA_TEXT, uriShort.toString());

                // Opens the system chooser with request code 1 and the short link as plain text.
                startActivityForResult(Intent.createChooser(sendIntent, "Share with..."), 1);
            }

            @Override
            public void onFailed() {
                // Without a short link, the full URL is shared instead.
                onComplete(Uri.parse(url));
            }
        });
    }
}

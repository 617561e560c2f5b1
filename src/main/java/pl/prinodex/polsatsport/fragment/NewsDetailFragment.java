/*
 * Shows one news page in a WebView with a progress bar, pinch zoom, a share action and HTML5 video
 * that can go fullscreen. initViews reads the URL argument and adds an app tag with the version
 * name to the user agent. It then wires a VideoEnabledWebChromeClient for progress and fullscreen
 * changes and MyWebViewClient for navigation. Last, it either loads the URL or restores the
 * WebView from the bundle that onCreate kept. onSaveInstanceState writes the WebView state into
 * that bundle for the next creation. The toolbar back arrow and onBackPressed follow one rule: go
 * back in WebView history when online and history exists, otherwise leave the page.
 */
package pl.prinodex.polsatsport.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import butterknife.BindView;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.audience.AudienceReporter;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.utils.Utility;
import pl.prinodex.polsatsport.view.webview.VideoEnabledWebChromeClient;
import pl.prinodex.polsatsport.view.webview.VideoEnabledWebView;

public class NewsDetailFragment extends BaseFragment {
    /**
     * Argument key for the page URL; a missing value becomes an empty string in initViews.
     */
    public static final String PARAM_NEWS_URL = "PARAM_NEWS_URL";

    @BindView(R.id.web_view)
    public VideoEnabledWebView mWebView;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    private VideoEnabledWebChromeClient webChromeClient;
    private ViewGroup videoLayout;
    private String url;
    /**
     * Non-null only when the fragment is recreated with saved state, and that decides in initViews
     * whether the page is restored or loaded fresh.
     */
    private Bundle mSaveState;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_news_detail;
    }

    @Override
    public void initViews(View view) {
        // getArguments() must be non-null here; an absent key yields an empty string, which is
        // then passed to loadUrl.
        url = getArguments().getString(PARAM_NEWS_URL, "");

        // progress bar
        progressBar.setMax(100);
        // A max of 100 matches the 0 to 100 range that WebChromeClient.onProgressChanged reports.
        progressBar.setProgress(0);

        // Stays empty if the package lookup fails, so the tag then ends in "/v]" with no number.
        String appVersion = "";
        try {
            PackageInfo pInfo = getBaseActivity().getPackageManager().getPackageInfo(getBaseActivity().getPackageName(), 0);
            appVersion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String userAgentString = mWebView.getSettings().getUserAgentString();
        // The leading space keeps the tag apart from the stock agent string; for versionName "1.2"
        // the tag ends in "/v1.2]".
        String appUserAgent = String.format(" [NewsViewer Android/v%s]", appVersion);
        userAgentString += appUserAgent;
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setUserAgentString(userAgentString);

        // Initial scale comes from Utility.getWebviewScale for a width of 600, the same 600 later
        // written into the page viewport in onPageFinished.
        mWebView.setInitialScale(Utility.getWebviewScale(getBaseActivity(), 600.0F));
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(true);//Zoomable
        // Pinch zoom stays on, but the on-screen zoom buttons are hidden.
        mWebView.getSettings().setDisplayZoomControls(false);

        //fullscreen
        // videoLayout receives the video when VideoEnabledWebChromeClient switches to fullscreen
        final View nonVideoLayout = view.findViewById(R.id.nonVideoLayout);
        // videoLayout is looked up in the activity's layout, while nonVideoLayout comes from this
        // fragment's view.
        videoLayout = getBaseActivity().findViewById(R.id.videoLayout);
        // Inflated without a parent, so the view is handed to the chrome client unattached.
        View loadingView = getBaseActivity().getLayoutInflater().inflate(R.layout.view_loading_video, null);
        webChromeClient  = new VideoEnabledWebChromeClient(nonVideoLayout, videoLayout, loadingView, mWebView) {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Pushes each progress report to the bar before the base class handles it.
                progressBar.setProgress(progress);
                super.onProgressChanged(view, progress);
            }
        };
        webChromeClient.setOnToggledFullscreen(new VideoEnabledWebChromeClient.ToggledFullscreenCallback() {
            @Override
            public void toggledFullscreen(boolean fullscreen) {
                if (fullscreen) {
                    // enter fullscreen, follow the sensor orientation
                    WindowManager.LayoutParams attrs = getBaseActivity().getWindow().getAttributes();
                    // Fullscreen also keeps the screen on, and both flags are cleared again on
                    // exit.
                    attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getBaseActivity().getWindow().setAttributes(attrs);
                    if (android.os.Build.VERSION.SDK_INT >= 14) {
                        getBaseActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                    }
                    // FULL_SENSOR lets the video rotate freely; on exit the activity is forced to
                    // portrait, not to the orientation it had before.
                    getBaseActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
                } else {
                    // back to portrait
                    WindowManager.LayoutParams attrs = getBaseActivity().getWindow().getAttributes();
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getBaseActivity().getWindow().setAttributes(attrs);
                    if (android.os.Build.VERSION.SDK_INT >= 14) {
                        getBaseActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    }
                    getBaseActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                // Re-lays out the WebView after the window changes in either direction.
                mWebView.requestLayout();
            }
        });

        mWebView.setWebChromeClient(webChromeClient);

        mWebView.setWebViewClient(new MyWebViewClient());
        //zoom in params
        mWebView.getSettings().setBuiltInZoomControls(true);

        // Loads fresh only when onCreate saw no saved bundle; otherwise restoreState brings back
        // the page and its back/forward history.
        if (mSaveState == null) {
            mWebView.loadUrl(url);
        } else {
            mWebView.restoreState(mSaveState);
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When offline or with no history, the back arrow reports a partial page view and
                // pops this fragment through MainActivity instead of navigating in the WebView.
                if (Utility.hasNetworkConnection(getBaseActivity()) && mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    AudienceReporter.getInstance().sendEventPartialPageView();
                    MainActivity.getInstance().popFragment(true);
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the bundle written by onSaveInstanceState so initViews can restore the WebView
        // from it.
        if (savedInstanceState != null) {
            mSaveState = savedInstanceState;
        }
    }

    /**
     * Keeps navigation inside this WebView and shows or hides the progress bar for each page load;
     * the private constructor means only this fragment creates it.
     */
    public class MyWebViewClient extends WebViewClient {
        private MyWebViewClient() {}

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // mailto links open an e-mail intent built by Utility.newEmailIntent()
            if (url.startsWith("mailto:")) {
                // getBaseActivity() can be null when the fragment is detached; then no intent is
                // sent and the method still returns true.
                Activity baseActivity = getBaseActivity();
                if (baseActivity != null) {
                    // MailTo.parse splits the link into recipients, subject, body and cc, which
                    // become the fields of the e-mail intent.
                    MailTo mailTo = MailTo.parse(url);
                    Intent i = Utility.newEmailIntent(baseActivity, mailTo.getTo(), mailTo.getSubject(), mailTo.getBody(), mailTo.getCc());
                    baseActivity.startActivity(i);
                    // Reloads the current page after the e-mail activity is started.
                    view.reload();
                    return true;
                }
            } else {
                // Any link other than mailto is loaded into this same WebView, and returning true
                // tells WebView the URL was handled here.
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) { // Hide the progress bar after the first page has loaded.
            super.onPageFinished(view, url);
            // Runs on every finished page, not only the first, and onPageStarted shows the bar
            // again.
            progressBar.setVisibility(View.GONE);

            // Rewrites the page's viewport meta tag to width 600 with scale fixed at 1.0, matching
            // the width used for setInitialScale; this needs the JavaScript enabled in initViews.
            view.loadUrl(String.format("javascript:document.querySelector('meta[name=viewport]').setAttribute('content', 'width=%d, initial-scale=1.0, maximum-scale=1.0, user-scalable=yes', false);", 600));
            // Scrolls the element whose id is news into view once the page has loaded.
            view.loadUrl("javascript:document.getElementById('news').scrollIntoView();");
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Shares the page URL as plain text through a chooser; every item, share or not, also goes
        // to the base handler, and its result is returned.
        if (item.getItemId() == R.id.action_share) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, url);
            startActivityForResult(Intent.createChooser(sharingIntent, "Share with..."), 1);
        }

        return super.onMenuItemClick(item);
    }

    @Override
    public boolean hasActionBar() {
        return true;
    }

    @Override
    public boolean onBackPressed() {
        // Returns false after stepping back inside the WebView; otherwise BaseFragment's handling
        // decides.
        if (Utility.hasNetworkConnection(getBaseActivity()) && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            return super.onBackPressed();
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwarded so the WebView pauses and resumes together with the fragment.
        mWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);

        // History and the current page are stored into the same bundle that onCreate later keeps
        // as mSaveState.
        mWebView.saveState(state);
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}

/*
 * Shows one web page, whose URL and title come from intent extras, in a WebView with JavaScript
 * and DOM storage on. The chrome client fills the progress bar, and the view client shows the bar
 * while a page loads and hides it when loading ends. Back moves through the page history before
 * leaving. Leaving through back or home first swaps the page for about:blank. A full-screen view
 * requested by the page replaces the activity content with a black container until the page hides
 * it again. The mCustom fields are the state shared between those two calls.
 */
package pl.prinodex.polsatsport.activity;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vn.fa.font.FontManager;
import com.vn.fa.font.ViewGroupUtil;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.base.BaseActivity;
import pl.prinodex.polsatsport.utils.DialogUtils;

public class WebsiteViewActivity extends BaseActivity {

    public static final String EXTRA_TITLE_KEY = "EXTRA_TITLE_KEY";
    public static final String EXTRA_URL_KEY = "EXTRA_URL_KEY";

    @BindView(R.id.web_view)
    public WebView mWebView;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    /**
     * Set only while a full-screen view from the page is showing; null means the normal layout is
     * active.
     */
    private View mCustomView;
    private FrameLayout mCustomViewContainer;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    private RelativeLayout mContentView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_website_detail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ButterKnife.bind(this);
        // Matches the 0 to 100 scale that onProgressChanged reports.
        progressBar.setMax(100);

        String title = getIntent().getStringExtra(EXTRA_TITLE_KEY);
        String url = getIntent().getStringExtra(EXTRA_URL_KEY);

        if (url != null) {
            url = url.trim();
            if (url.startsWith("http") == false) {
                url = "http://" + url;
            }
        }
        getSupportActionBar().setTitle(title);

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        //Adding support for local storage
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        mWebView.setWebChromeClient(new MyWebChromeViewClient());
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.loadUrl(url);
        progressBar.setProgress(0);
        ViewGroupUtil.scaleUp(getWindow().getDecorView(), FontManager.getDefault().getScale());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.web_refresh, menu);
        // The OR with true makes the result always true, so the refresh menu is always shown.
        return super.onCreateOptionsMenu(menu) | true;
    }

    @Override
    public void onBackPressed() {
        // Back moves to the previous page while there is one; the activity closes only when no
        // history is left.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            // Replaces the current page with an empty one before the activity closes.
            mWebView.loadUrl("about:blank");
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mWebView.onPause();
        // pauseTimers is process-wide in WebView, so timers of every WebView stop; onResume
        // restarts them.
        mWebView.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.resumeTimers();
        mWebView.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the WebView's native resources when the activity is destroyed.
        mWebView.destroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // respond to menu item selection
        if (id == android.R.id.home) {
            mWebView.loadUrl("about:blank");
            // Home calls the superclass back directly, so it leaves at once instead of walking
            // back through the page history.
            super.onBackPressed();
        } else if(id == R.id.action_refresh) {
            mWebView.reload();
        }
        return super.onOptionsItemSelected(item);
    }

    public class MyWebChromeViewClient extends WebChromeClient {

        /**
         * Makes both the black container and the page's view fill the whole window.
         */
        public FrameLayout.LayoutParams fullScreenParams =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);

        private MyWebChromeViewClient() {}

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Only one full-screen view is allowed at a time; a second request is refused by
            // reporting it as hidden straight away.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }

            // The root layout is kept so onHideCustomView can put it back with setContentView.
            mContentView = findViewById(R.id.rootLayout);
            mContentView.setVisibility(View.GONE);
            mCustomViewContainer = new FrameLayout(WebsiteViewActivity.this);
            mCustomViewContainer.setLayoutParams(fullScreenParams);
            mCustomViewContainer.setBackgroundResource(android.R.color.black);
            view.setLayoutParams(fullScreenParams);
            mCustomViewContainer.addView(view);
            mCustomView = view;
            mCustomViewCallback = callback;
            mCustomViewContainer.setVisibility(View.VISIBLE);
            // Replaces the activity content, so the normal layout and the WebView stay off screen
            // until onHideCustomView.
            setContentView(mCustomViewContainer);
        }

        @Override
        public void onHideCustomView() {
            // A hide request with no full-screen view showing does nothing.
            if (mCustomView == null) {
                return;
            } else {
                // Hide the custom view.
                mCustomView.setVisibility(View.GONE);
                // Remove the custom view from its container.
                mCustomViewContainer.removeView(mCustomView);
                mCustomView = null;
                mCustomViewContainer.setVisibility(View.GONE);
                // Tells the WebView its full-screen view has been dismissed.
                mCustomViewCallback.onCustomViewHidden();
                // Show the content view.
                mContentView.setVisibility(View.VISIBLE);
                setContentView(mContentView);
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress goes to the bar in the activity, whose maximum was set to 100 in onCreate.
            progressBar.setProgress(newProgress);
            super.onProgressChanged(view, newProgress);
        }
    }

    public class MyWebViewClient extends WebViewClient {

        private MyWebViewClient() {}

        @Override
        public void onReceivedSslError( WebView view, SslErrorHandler handler, SslError error) {
            // pages with certificate errors are not loaded
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The bar is visible only between a page's start and finish.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
            // Returning false makes the WebView load every link itself rather than passing it to
            // another app.
            return false;
        }
    }
}

package pl.prinodex.polsatsport.view.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView for a whole web page (the weekly tab): JavaScript on, the page's URL kept for loading and
 * refreshing, and its load start, end and errors reported to a WebviewHandle.
 */
public class CustomWebView extends WebView {

    public interface WebviewHandle {
        void onWebViewStart();

        void onWebViewError();

        void onWebViewFinish();

        void onShowFileChooser(ValueCallback<Uri[]> filePathCallback, String[] acceptTypes, boolean isMultiple);
    }

    private String mUrl;
    private WebviewHandle mHandle;

    public CustomWebView(Context context) {
        super(context);
        init();
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // the page talks to the app through its JavaScript interface
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (mHandle != null) {
                    mHandle.onWebViewStart();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (mHandle != null) {
                    mHandle.onWebViewFinish();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // only a failed page counts, not one of its images or scripts
                if (mHandle != null && request.isForMainFrame()) {
                    mHandle.onWebViewError();
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams params) {
                if (mHandle == null) {
                    return false;
                }
                mHandle.onShowFileChooser(filePathCallback, params.getAcceptTypes(),
                        params.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE);
                return true;
            }
        });
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setWebViewHandle(WebviewHandle handle) {
        mHandle = handle;
    }

    /**
     * Loads the URL given to setUrl.
     */
    public void startLoading() {
        if (mUrl != null) {
            loadUrl(mUrl);
        }
    }

    /**
     * Reloads the page shown now, or loads the set URL when nothing was loaded yet.
     */
    public void refresh() {
        if (getUrl() == null) {
            startLoading();
        } else {
            reload();
        }
    }
}

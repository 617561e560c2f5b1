package pl.prinodex.polsatsport.view.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView for a piece of HTML inside a scrolling list: it never scrolls itself, so the page is as
 * high as its content and the list does the scrolling.
 */
public class NoScrollWebView extends WebView {

    public interface WebViewCallback {
        void onSizeChaned(int width, int height);
    }

    public NoScrollWebView(Context context) {
        super(context);
    }

    public NoScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                                   int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        return false;
    }

    @Override
    public void scrollTo(int x, int y) {
        // the list scrolls, not the page
    }

    @Override
    public void computeScroll() {
    }
}

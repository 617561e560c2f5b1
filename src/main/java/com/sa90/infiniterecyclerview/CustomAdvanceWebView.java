/*
 * WebView that never moves its own content: over-scroll, scrollTo and computeScroll are overridden
 * to do nothing. Touches still reach the WebView and stop parents from intercepting the gesture,
 * and size changes go to an optional callback after the superclass handles them.
 */
package com.sa90.infiniterecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import pl.prinodex.polsatsport.view.webview.NoScrollWebView;

public class CustomAdvanceWebView extends WebView {
    private NoScrollWebView.WebViewCallback callback;

    public interface WebViewCallback{
        void onSizeChaned(int width, int height);
    }

    public CustomAdvanceWebView(Context context) {
        super(context);
    }

    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        return false; // do nothing
    }

    /**
     * Ignoring every scroll request, including the WebView's own, keeps content pinned at its
     * current offset.
     */
    @Override
    public void scrollTo(int x, int y) {
        return;// do nothing
    }

    @Override
    public void computeScroll() {
        // do nothing
    }

    @Override
    public void onSizeChanged(int w, int h, int ow, int oh) {
        super.onSizeChanged(w, h, ow, oh);
        // With no callback set, the resize is simply not reported.
        if (callback != null){
            callback.onSizeChaned(w, h);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Repeated on each touch event so an enclosing scrolling parent does not take over the
        // gesture.
        requestDisallowInterceptTouchEvent(true);
        return super.onTouchEvent(ev);
    }

    public CustomAdvanceWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomAdvanceWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

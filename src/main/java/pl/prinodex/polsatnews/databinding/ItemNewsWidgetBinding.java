/*
 * Wraps the item_news_widget layout, whose root is itself a CustomAdvanceWebView, so the binding
 * holds one view under two names; both the inflate path and the bind path end in bind, which
 * checks for null and casts.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sa90.infiniterecyclerview.CustomAdvanceWebView;

import pl.prinodex.polsatnews.R;

public final class ItemNewsWidgetBinding implements ViewBinding {
  @NonNull
  private final CustomAdvanceWebView rootView;

  @NonNull
  public final CustomAdvanceWebView webView;

  private ItemNewsWidgetBinding(@NonNull CustomAdvanceWebView rootView,
      @NonNull CustomAdvanceWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CustomAdvanceWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the returned root the inflated view rather
    // than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_news_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsWidgetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup because the root is the web view, so rootView and webView are the
    // same object, and a root of another type throws ClassCastException.
    CustomAdvanceWebView webView = (CustomAdvanceWebView) rootView;

    return new ItemNewsWidgetBinding((CustomAdvanceWebView) rootView, webView);
  }
}

/*
 * Wraps the item_news_detail_instagram layout and gives typed, non-null references to its root,
 * divider, glue view, time label and web view. Callers can inflate the layout with one of the two
 * inflate methods, or pass an already inflated root to bind. Both paths end in bind, which looks
 * up each child once and stores it in a final field, so later access needs no further lookups.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.webview.NoScrollWebView;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ItemNewsDetailInstagramBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final View liveblogDivider;

  @NonNull
  public final View liveblogGlue;

  @NonNull
  public final CustomTextView txtLiveBlogTime;

  @NonNull
  public final NoScrollWebView webView;

  private ItemNewsDetailInstagramBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull View liveblogDivider,
      @NonNull View liveblogGlue, @NonNull CustomTextView txtLiveBlogTime,
      @NonNull NoScrollWebView webView) {
    this.rootView = rootView;
    this.container = container;
    this.liveblogDivider = liveblogDivider;
    this.liveblogGlue = liveblogGlue;
    this.txtLiveBlogTime = txtLiveBlogTime;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDetailInstagramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailInstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; the parent only supplies layout parameters, and
    // attaching happens below. When attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_news_detail_instagram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailInstagramBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its resource id in id before searching, so a break out of this block
    // leaves id naming the first missing view. For example, if both liveblogGlue and web_view are
    // absent, the message names liveblogGlue, because the checks stop at the first miss.
    missingId: {
      // The root itself serves as container, so rootView must be a RelativeLayout or this cast
      // throws ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.liveblogDivider;
      View liveblogDivider = rootView.findViewById(id);
      if (liveblogDivider == null) {
        break missingId;
      }

      id = R.id.liveblogGlue;
      View liveblogGlue = rootView.findViewById(id);
      if (liveblogGlue == null) {
        break missingId;
      }

      id = R.id.txtLiveBlogTime;
      CustomTextView txtLiveBlogTime = rootView.findViewById(id);
      if (txtLiveBlogTime == null) {
        break missingId;
      }

      id = R.id.web_view;
      NoScrollWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ItemNewsDetailInstagramBinding((RelativeLayout) rootView, container,
          liveblogDivider, liveblogGlue, txtLiveBlogTime, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the plugin row layout, whose root is a RelativeLayout that also serves as the container
 * field. The inflate methods build the tree and pass the root to bind. bind casts the root, then
 * finds a divider, a glue view, a time text view and a no-scroll web view by id. bind returns only
 * when all four lookups succeed; otherwise it throws with the absent id's resource name.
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

public final class ItemNewsDetailFacebookPluginBinding implements ViewBinding {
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

  private ItemNewsDetailFacebookPluginBinding(@NonNull RelativeLayout rootView,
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
  public static ItemNewsDetailFacebookPluginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailFacebookPluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_news_detail_facebook_plugin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailFacebookPluginBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      // container is the root itself, so container and getRoot() return the same object. This cast
      // runs before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // even when every id is present.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.liveblogDivider;
      // liveblogDivider and liveblogGlue are typed as plain View, so a view of any class under
      // these ids passes the check.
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

      // The lookup uses R.id.web_view while the field is named webView, so a failure message for
      // this view names web_view.
      id = R.id.web_view;
      NoScrollWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ItemNewsDetailFacebookPluginBinding((RelativeLayout) rootView, container,
          liveblogDivider, liveblogGlue, txtLiveBlogTime, webView);
    }
    // getResourceName converts the failing numeric id into its package:type/entry name for the
    // message, for example one ending in id/txtLiveBlogTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the HTML-video layout: a LinearLayout root, exposed both through getRoot and as container,
 * holding two liveblog spacer views, a time label and a NoScrollWebView. inflate loads
 * R.layout.item_news_detail_video_html, attaches it to a parent only when asked, and then calls
 * bind. bind checks four ids in order and throws on the first absent one, naming it in the
 * message.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.webview.NoScrollWebView;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ItemNewsDetailVideoHtmlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View liveblogDivider;

  @NonNull
  public final View liveblogGlue;

  @NonNull
  public final CustomTextView txtLiveBlogTime;

  @NonNull
  public final NoScrollWebView webView;

  /**
   * container and rootView are the same object, because bind passes the cast root for both.
   */
  private ItemNewsDetailVideoHtmlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull View liveblogDivider, @NonNull View liveblogGlue,
      @NonNull CustomTextView txtLiveBlogTime, @NonNull NoScrollWebView webView) {
    this.rootView = rootView;
    this.container = container;
    this.liveblogDivider = liveblogDivider;
    this.liveblogGlue = liveblogGlue;
    this.txtLiveBlogTime = txtLiveBlogTime;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDetailVideoHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailVideoHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false yields layout params from parent but no attachment.
    // The addView below does the attaching and needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_news_detail_video_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailVideoHtmlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    LinearLayout container = (LinearLayout) rootView;
    // The cast just above runs before any lookup. A root that is not a LinearLayout therefore
    // throws ClassCastException before id is ever assigned, and no missing-view message is
    // produced.
    int id;
    // Four lookups, in this order: liveblogDivider, liveblogGlue, txtLiveBlogTime, web_view. If
    // only web_view is missing, id equals R.id.web_view when control reaches the exception.
    missingId: {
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

      // The root is cast a second time here. That succeeds whenever the earlier cast did, and both
      // results name the same view.
      return new ItemNewsDetailVideoHtmlBinding((LinearLayout) rootView, container, liveblogDivider,
          liveblogGlue, txtLiveBlogTime, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

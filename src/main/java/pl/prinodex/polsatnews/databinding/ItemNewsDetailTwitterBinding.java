/*
 * Binds the layout used for an embedded post: a text view, two liveblog spacer views, a time label
 * and a NoScrollWebView. The layout's LinearLayout root is also exposed as parentLayout. inflate
 * loads R.layout.item_news_detail_twitter, optionally adds it to a parent, and then calls bind.
 * bind finds the five child views by id and throws on the first missing one, naming it by its
 * resource name.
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

public final class ItemNewsDetailTwitterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView content;

  @NonNull
  public final View liveblogDivider;

  @NonNull
  public final View liveblogGlue;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final CustomTextView txtLiveBlogTime;

  @NonNull
  public final NoScrollWebView webView;

  /**
   * parentLayout and rootView receive the same object from bind. Changing one field's assignment
   * means keeping them consistent.
   */
  private ItemNewsDetailTwitterBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView content, @NonNull View liveblogDivider, @NonNull View liveblogGlue,
      @NonNull LinearLayout parentLayout, @NonNull CustomTextView txtLiveBlogTime,
      @NonNull NoScrollWebView webView) {
    this.rootView = rootView;
    this.content = content;
    this.liveblogDivider = liveblogDivider;
    this.liveblogGlue = liveblogGlue;
    this.parentLayout = parentLayout;
    this.txtLiveBlogTime = txtLiveBlogTime;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDetailTwitterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailTwitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends layout params here. The root is added to it below, and only
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_news_detail_twitter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailTwitterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Searching runs content, liveblogDivider, liveblogGlue, txtLiveBlogTime, web_view. For
    // example, a layout without txtLiveBlogTime breaks with id set to R.id.txtLiveBlogTime, so
    // that is the id reported.
    missingId: {
      id = R.id.content;
      CustomTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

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

      // parentLayout is the root itself, not a lookup. It leaves id untouched and cannot break out
      // of the block, but it throws ClassCastException if the root is not a LinearLayout.
      LinearLayout parentLayout = (LinearLayout) rootView;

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

      // The same root object is passed twice, once as rootView and once as parentLayout.
      return new ItemNewsDetailTwitterBinding((LinearLayout) rootView, content, liveblogDivider,
          liveblogGlue, parentLayout, txtLiveBlogTime, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the HTML content row: a RelativeLayout root holding a text view, a no-scroll web view for
 * tables, a divider, a glue view and a time text view. The inflate methods build the tree and pass
 * the root to bind. bind looks up each child by id and also exposes the root a second time as
 * rootLayout. It returns only when every lookup succeeds; otherwise it throws, naming the first
 * absent id.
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

public final class ItemNewsDetailHtmlContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView content;

  @NonNull
  public final NoScrollWebView contentTable;

  @NonNull
  public final View liveblogDivider;

  @NonNull
  public final View liveblogGlue;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final CustomTextView txtLiveBlogTime;

  private ItemNewsDetailHtmlContentBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView content, @NonNull NoScrollWebView contentTable,
      @NonNull View liveblogDivider, @NonNull View liveblogGlue,
      @NonNull RelativeLayout rootLayout, @NonNull CustomTextView txtLiveBlogTime) {
    this.rootView = rootView;
    this.content = content;
    this.contentTable = contentTable;
    this.liveblogDivider = liveblogDivider;
    this.liveblogGlue = liveblogGlue;
    this.rootLayout = rootLayout;
    this.txtLiveBlogTime = txtLiveBlogTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDetailHtmlContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailHtmlContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToParent set to true needs a non-null
    // parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_news_detail_html_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailHtmlContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      // Lookup order is content, contentTable, liveblogDivider, liveblogGlue, then
      // txtLiveBlogTime, and an error names the first absent view in that order.
      id = R.id.content;
      CustomTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentTable;
      NoScrollWebView contentTable = rootView.findViewById(id);
      if (contentTable == null) {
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

      // rootLayout is the root itself, so it and getRoot() return the same object. This cast sits
      // between the glue and time lookups. A root that is not a RelativeLayout therefore throws
      // ClassCastException only after the first four lookups pass, and an absent content view is
      // still reported as a missing id.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.txtLiveBlogTime;
      CustomTextView txtLiveBlogTime = rootView.findViewById(id);
      if (txtLiveBlogTime == null) {
        break missingId;
      }

      return new ItemNewsDetailHtmlContentBinding((RelativeLayout) rootView, content, contentTable,
          liveblogDivider, liveblogGlue, rootLayout, txtLiveBlogTime);
    }
    // Converts the failing numeric id into its package:type/entry name, for example one ending in
    // id/contentTable, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the comment-row layout, whose root is a RelativeLayout. The inflate methods create the
 * tree from the layout resource and pass the root to bind. bind finds the reload control and the
 * no-scroll web view by id and stores them with the root. It returns only when both views exist;
 * otherwise it throws, naming the absent view's resource.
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
import pl.prinodex.polsatsport.view.ReloadDataControl;
import pl.prinodex.polsatsport.view.webview.NoScrollWebView;

public final class ItemNewsDetailCommentFbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ReloadDataControl reloadFb;

  @NonNull
  public final NoScrollWebView wvFacebook;

  private ItemNewsDetailCommentFbBinding(@NonNull RelativeLayout rootView,
      @NonNull ReloadDataControl reloadFb, @NonNull NoScrollWebView wvFacebook) {
    this.rootView = rootView;
    this.reloadFb = reloadFb;
    this.wvFacebook = wvFacebook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDetailCommentFbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailCommentFbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false only shapes layout params. A true attachToParent
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_news_detail_comment_fb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailCommentFbBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      // reloadFb is checked first, so when both views are absent the message names reloadFb.
      id = R.id.reloadFb;
      ReloadDataControl reloadFb = rootView.findViewById(id);
      if (reloadFb == null) {
        break missingId;
      }

      id = R.id.wvFacebook;
      NoScrollWebView wvFacebook = rootView.findViewById(id);
      if (wvFacebook == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after both lookups. A root of another type fails with
      // ClassCastException rather than a missing-id error.
      return new ItemNewsDetailCommentFbBinding((RelativeLayout) rootView, reloadFb, wvFacebook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

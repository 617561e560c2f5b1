/*
 * Binds the street-view row layout, whose root is a LinearLayout that also serves as the container
 * field. The inflate methods build the tree and pass the root to bind. bind finds a divider, a
 * glue view, a time text view and a CustomAdvanceWebView by id. bind returns a populated instance
 * only when all four exist; otherwise it throws, naming the absent view's resource.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sa90.infiniterecyclerview.CustomAdvanceWebView;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ItemNewsDetailGoogleStreetBinding implements ViewBinding {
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
  public final CustomAdvanceWebView webView;

  private ItemNewsDetailGoogleStreetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull View liveblogDivider, @NonNull View liveblogGlue,
      @NonNull CustomTextView txtLiveBlogTime, @NonNull CustomAdvanceWebView webView) {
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
  public static ItemNewsDetailGoogleStreetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailGoogleStreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent set to true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_news_detail_google_street, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailGoogleStreetBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      // The root doubles as container, so container and getRoot() refer to the same view. The cast
      // runs first, so a root of another class throws ClassCastException before any id is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.liveblogDivider;
      // Plain View type: any view class under liveblogDivider satisfies this check, and the same
      // holds for liveblogGlue below.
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

      // Looked up under R.id.web_view, so a failure message names web_view rather than the field
      // name webView.
      id = R.id.web_view;
      CustomAdvanceWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ItemNewsDetailGoogleStreetBinding((LinearLayout) rootView, container,
          liveblogDivider, liveblogGlue, txtLiveBlogTime, webView);
    }
    // Converts the id of the first absent view, in lookup order, into its package:type/entry name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the news detail layout, giving typed access to a VideoEnabledWebView, a ProgressBar and a
 * RelativeLayout under a FrameLayout root. inflate builds the tree, attaches it if asked, and
 * hands it to bind. bind finds the three children in the order nonVideoLayout, progressBar,
 * web_view, and throws naming the first one not found, so no binding is built with a child
 * missing.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.webview.VideoEnabledWebView;

public final class FragmentNewsDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout nonVideoLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final VideoEnabledWebView webView;

  private FragmentNewsDetailBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout nonVideoLayout, @NonNull ProgressBar progressBar,
      @NonNull VideoEnabledWebView webView) {
    this.rootView = rootView;
    this.nonVideoLayout = nonVideoLayout;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater derive layout params without adding the view. The
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.nonVideoLayout;
      RelativeLayout nonVideoLayout = rootView.findViewById(id);
      if (nonVideoLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      VideoEnabledWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is some other view type.
      return new FragmentNewsDetailBinding((FrameLayout) rootView, nonVideoLayout, progressBar,
          webView);
    }
    // Reached only through a break. id still holds the failed lookup, for example web_view when
    // the first two views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

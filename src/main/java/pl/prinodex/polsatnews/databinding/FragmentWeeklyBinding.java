/*
 * Binds the weekly fragment layout: a RelativeLayout root with back and share images, a
 * SwipeRefreshLayout, a connection-error text view and a custom web view. The inflate overloads
 * inflate the layout and pass its root to bind. bind requires all five children in that order and
 * throws a NullPointerException naming the first one missing. The resulting holder exposes each
 * child as a final field and the root through getRoot.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.webview.CustomWebView;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class FragmentWeeklyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final CustomTextView tvConnectionError;

  @NonNull
  public final CustomWebView webview;

  private FragmentWeeklyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgShare, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull CustomTextView tvConnectionError, @NonNull CustomWebView webview) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.swipeContainer = swipeContainer;
    this.tvConnectionError = tvConnectionError;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the layout params derived from the parent,
    // while attachment follows the caller's flag; a null parent with that flag set fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_weekly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeeklyBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves this block early, and id keeps the ID just searched for use in the
    // exception message.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The text and web views are checked after the images and the swipe container, so a layout
      // missing both an image and the web view reports the image.
      id = R.id.tv_connection_error;
      CustomTextView tvConnectionError = rootView.findViewById(id);
      if (tvConnectionError == null) {
        break missingId;
      }

      id = R.id.webview;
      CustomWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even after every
      // lookup has succeeded.
      return new FragmentWeeklyBinding((RelativeLayout) rootView, imgBack, imgShare, swipeContainer,
          tvConnectionError, webview);
    }
    // Converts the failing numeric ID into its resource name so the exception identifies the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

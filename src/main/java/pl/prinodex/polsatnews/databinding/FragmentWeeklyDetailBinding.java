/*
 * Binds the weekly detail layout: a LinearLayout root with a SwipeRefreshLayout, a toolbar, a
 * connection-error text view and a custom web view. The inflate overloads create the layout and
 * hand its root to bind, which finds each child in that order. bind builds the holder only when
 * all four children are present; otherwise it throws a NullPointerException naming the first
 * absent ID.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.webview.CustomWebView;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class FragmentWeeklyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView tvConnectionError;

  @NonNull
  public final CustomWebView webview;

  private FragmentWeeklyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull Toolbar toolbar,
      @NonNull CustomTextView tvConnectionError, @NonNull CustomWebView webview) {
    this.rootView = rootView;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
    this.tvConnectionError = tvConnectionError;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeeklyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeeklyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; adding to it is a separate step
    // that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_weekly_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeeklyDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block jumps past the constructor call to the throw, with id still
    // set to the lookup that returned null.
    missingId: {
      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The field uses the AndroidX Toolbar type, so the view with this ID must be of that class
      // or the assignment throws ClassCastException.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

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

      // Reached only when all four lookups succeeded; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new FragmentWeeklyDetailBinding((LinearLayout) rootView, swipeContainer, toolbar,
          tvConnectionError, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException, so callers catching binding failures must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_main layout, whose RelativeLayout root contains six children: a DrawerLayout,
 * a LinearLayout adView, an ImageView, a RelativeLayout videoLayout, a videoLoading View and the
 * mainLgDualScreenButton widget. Either inflate overload builds the tree and calls bind. bind
 * finds the six children in field order and throws a NullPointerException naming the first missing
 * ID. The root is kept private and returned by getRoot with its concrete type.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenButton;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a LinearLayout, so code using it sees only LinearLayout and View methods.
   */
  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imgShowAds;

  @NonNull
  public final PolsatDualScreenButton mainLgDualScreenButton;

  @NonNull
  public final RelativeLayout videoLayout;

  /**
   * Typed as plain View, so the layout may use any View subclass under this ID.
   */
  @NonNull
  public final View videoLoading;

  /**
   * Private; bind is the only caller and passes it only non-null views.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adView,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView imgShowAds,
      @NonNull PolsatDualScreenButton mainLgDualScreenButton, @NonNull RelativeLayout videoLayout,
      @NonNull View videoLoading) {
    this.rootView = rootView;
    this.adView = adView;
    this.drawerLayout = drawerLayout;
    this.imgShowAds = imgShowAds;
    this.mainLgDualScreenButton = mainLgDualScreenButton;
    this.videoLayout = videoLayout;
    this.videoLoading = videoLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached and without parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the result; parent only contributes LayoutParams.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID that returned null.
    int id;
    missingId: {
      id = R.id.adView;
      LinearLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.imgShowAds;
      ImageView imgShowAds = rootView.findViewById(id);
      if (imgShowAds == null) {
        break missingId;
      }

      id = R.id.main_lg_dual_screen_button;
      PolsatDualScreenButton mainLgDualScreenButton = rootView.findViewById(id);
      if (mainLgDualScreenButton == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      RelativeLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.videoLoading;
      View videoLoading = rootView.findViewById(id);
      if (videoLoading == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new ActivityMainBinding((RelativeLayout) rootView, adView, drawerLayout, imgShowAds,
          mainLgDualScreenButton, videoLayout, videoLoading);
    }
    // Reached only via a break. For example, if videoLayout is absent, the message names the
    // videoLayout resource and videoLoading is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the app_bar_main layout, giving typed references to its toolbar, its title text, a weather
 * icon with location and temperature texts, an additional-info LinearLayout and a tab content
 * FrameLayout, all under a CoordinatorLayout root. inflate creates the view tree detached,
 * attaches it when asked, and passes the root to bind. bind resolves seven IDs in a fixed order
 * and either returns a fully populated, immutable binding or throws naming the first missing ID.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.WeatherIcon;

public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final WeatherIcon ivWeather;

  @NonNull
  public final LinearLayout llAdditionalInfo;

  @NonNull
  public final FrameLayout tabContent;

  /**
   * This is the androidx Toolbar, not android.widget.Toolbar. If the view under R.id.toolbar is of
   * another class, the assignment from findViewById in bind fails with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTitle;

  private AppBarMainBinding(@NonNull CoordinatorLayout rootView, @NonNull WeatherIcon ivWeather,
      @NonNull LinearLayout llAdditionalInfo, @NonNull FrameLayout tabContent,
      @NonNull Toolbar toolbar, @NonNull TextView tvLocation, @NonNull TextView tvTemperature,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivWeather = ivWeather;
    this.llAdditionalInfo = llAdditionalInfo;
    this.tabContent = tabContent;
    this.toolbar = toolbar;
    this.tvLocation = tvLocation;
    this.tvTemperature = tvTemperature;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build layout params. Because it returns the layout's
    // own root rather than parent, the CoordinatorLayout cast in bind stays valid even when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_weather;
      WeatherIcon ivWeather = rootView.findViewById(id);
      if (ivWeather == null) {
        break missingId;
      }

      // ID names differ from field names (ll_additionalInfo is stored as llAdditionalInfo), so
      // search the layout by ID, not by field name.
      id = R.id.ll_additionalInfo;
      LinearLayout llAdditionalInfo = rootView.findViewById(id);
      if (llAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.tab_content;
      FrameLayout tabContent = rootView.findViewById(id);
      if (tabContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = rootView.findViewById(id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout throws ClassCastException if the root of the layout is
      // another type.
      return new AppBarMainBinding((CoordinatorLayout) rootView, ivWeather, llAdditionalInfo,
          tabContent, toolbar, tvLocation, tvTemperature, tvTitle);
    }
    // For a tree that lacks only tv_temperature, id still holds R.id.tv_temperature here, and the
    // message ends in id/tv_temperature.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

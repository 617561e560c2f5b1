/*
 * Binds the additional-info fragment layout. It holds an EditText, several image views, nested
 * LinearLayouts and RelativeLayouts, three RecyclerViews, a SpinKitView and a set of TextViews.
 * bind looks up the children in declaration order: 24 are required and any absent one throws,
 * while four containers are looked up without a check and may be stored as null. The root is kept
 * as a plain View, so this binding accepts any root type without a cast.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomImageView;
import pl.prinodex.polsatsport.view.widget.LocationImageView;

public final class FragmentAdditionalInfoBinding implements ViewBinding {
  /**
   * Declared as View rather than a layout subclass, so neither bind nor getRoot depends on the
   * root's class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final LocationImageView ivLocation;

  @NonNull
  public final CustomImageView ivMenuRight;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout llAir;

  /**
   * Filled without a null check, so this is null whenever the inflated tree has no view with this
   * ID. Test it before use.
   */
  @Nullable
  public final LinearLayout llAirWraper;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llMainAdditional;

  /**
   * Like llAirWraper, stored as found and possibly null.
   */
  @Nullable
  public final LinearLayout llWeather;

  @NonNull
  public final RelativeLayout rlMainAdditional;

  /**
   * Possibly null for the same reason; bind never checks it.
   */
  @Nullable
  public final RelativeLayout rlNameDay;

  @NonNull
  public final RelativeLayout rlToolBar;

  /**
   * Possibly null; bind stores whatever findViewById returned.
   */
  @Nullable
  public final RelativeLayout rlWeather;

  @NonNull
  public final RecyclerView rvAir;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvWeather;

  @NonNull
  public final SpinKitView skvLoading;

  @NonNull
  public final TextView tvAirLevel;

  @NonNull
  public final TextView tvAirLevel1;

  @NonNull
  public final TextView tvNameDay;

  @NonNull
  public final TextView tvNameDayTitle;

  @NonNull
  public final TextView tvNoPopulation;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvWeather;

  /**
   * Typed as plain View, so a widget of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View vSeparate;

  private FragmentAdditionalInfoBinding(@NonNull View rootView, @NonNull EditText etLocation,
      @NonNull LocationImageView ivLocation, @NonNull CustomImageView ivMenuRight,
      @NonNull ImageView ivWeather, @NonNull LinearLayout llAir,
      @Nullable LinearLayout llAirWraper, @NonNull LinearLayout llApply,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llMainAdditional,
      @Nullable LinearLayout llWeather, @NonNull RelativeLayout rlMainAdditional,
      @Nullable RelativeLayout rlNameDay, @NonNull RelativeLayout rlToolBar,
      @Nullable RelativeLayout rlWeather, @NonNull RecyclerView rvAir, @NonNull RecyclerView rvCity,
      @NonNull RecyclerView rvWeather, @NonNull SpinKitView skvLoading,
      @NonNull TextView tvAirLevel, @NonNull TextView tvAirLevel1, @NonNull TextView tvNameDay,
      @NonNull TextView tvNameDayTitle, @NonNull TextView tvNoPopulation,
      @NonNull TextView tvSource, @NonNull TextView tvTemperature, @NonNull TextView tvToday,
      @NonNull TextView tvWeather, @NonNull View vSeparate) {
    this.rootView = rootView;
    this.etLocation = etLocation;
    this.ivLocation = ivLocation;
    this.ivMenuRight = ivMenuRight;
    this.ivWeather = ivWeather;
    this.llAir = llAir;
    this.llAirWraper = llAirWraper;
    this.llApply = llApply;
    this.llLocation = llLocation;
    this.llMainAdditional = llMainAdditional;
    this.llWeather = llWeather;
    this.rlMainAdditional = rlMainAdditional;
    this.rlNameDay = rlNameDay;
    this.rlToolBar = rlToolBar;
    this.rlWeather = rlWeather;
    this.rvAir = rvAir;
    this.rvCity = rvCity;
    this.rvWeather = rvWeather;
    this.skvLoading = skvLoading;
    this.tvAirLevel = tvAirLevel;
    this.tvAirLevel1 = tvAirLevel1;
    this.tvNameDay = tvNameDay;
    this.tvNameDayTitle = tvNameDayTitle;
    this.tvNoPopulation = tvNoPopulation;
    this.tvSource = tvSource;
    this.tvTemperature = tvTemperature;
    this.tvToday = tvToday;
    this.tvWeather = tvWeather;
    this.vSeparate = vSeparate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens on the next line so that bind
    // receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_additional_info, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdditionalInfoBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the exception can name the first absent required view.
    // The four unchecked lookups also overwrite it, but they never break, so their IDs cannot be
    // reported.
    int id;
    missingId: {
      id = R.id.et_location;
      // The generic result of findViewById is cast to the declared type on assignment. A view with
      // the right ID but the wrong class therefore throws ClassCastException instead of being
      // treated as absent.
      EditText etLocation = rootView.findViewById(id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.iv_location;
      LocationImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_menuRight;
      CustomImageView ivMenuRight = rootView.findViewById(id);
      if (ivMenuRight == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = rootView.findViewById(id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.ll_air;
      LinearLayout llAir = rootView.findViewById(id);
      if (llAir == null) {
        break missingId;
      }

      id = R.id.ll_air_wraper;
      // No null check: if this view is absent, llAirWraper stays null and the lookups go on,
      // matching the @Nullable constructor parameter.
      LinearLayout llAirWraper = rootView.findViewById(id);

      id = R.id.ll_apply;
      LinearLayout llApply = rootView.findViewById(id);
      if (llApply == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_mainAdditional;
      LinearLayout llMainAdditional = rootView.findViewById(id);
      if (llMainAdditional == null) {
        break missingId;
      }

      id = R.id.ll_weather;
      // Unchecked lookup; llWeather may be null.
      LinearLayout llWeather = rootView.findViewById(id);

      id = R.id.rl_mainAdditional;
      RelativeLayout rlMainAdditional = rootView.findViewById(id);
      if (rlMainAdditional == null) {
        break missingId;
      }

      id = R.id.rl_nameDay;
      // Unchecked lookup; rlNameDay may be null.
      RelativeLayout rlNameDay = rootView.findViewById(id);

      id = R.id.rl_toolBar;
      RelativeLayout rlToolBar = rootView.findViewById(id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.rl_weather;
      // Unchecked lookup; rlWeather may be null.
      RelativeLayout rlWeather = rootView.findViewById(id);

      id = R.id.rv_air;
      RecyclerView rvAir = rootView.findViewById(id);
      if (rvAir == null) {
        break missingId;
      }

      id = R.id.rv_city;
      RecyclerView rvCity = rootView.findViewById(id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.rv_weather;
      RecyclerView rvWeather = rootView.findViewById(id);
      if (rvWeather == null) {
        break missingId;
      }

      id = R.id.skv_loading;
      SpinKitView skvLoading = rootView.findViewById(id);
      if (skvLoading == null) {
        break missingId;
      }

      id = R.id.tv_airLevel;
      TextView tvAirLevel = rootView.findViewById(id);
      if (tvAirLevel == null) {
        break missingId;
      }

      id = R.id.tv_airLevel1;
      TextView tvAirLevel1 = rootView.findViewById(id);
      if (tvAirLevel1 == null) {
        break missingId;
      }

      id = R.id.tv_nameDay;
      TextView tvNameDay = rootView.findViewById(id);
      if (tvNameDay == null) {
        break missingId;
      }

      id = R.id.tv_nameDayTitle;
      TextView tvNameDayTitle = rootView.findViewById(id);
      if (tvNameDayTitle == null) {
        break missingId;
      }

      id = R.id.tv_noPopulation;
      TextView tvNoPopulation = rootView.findViewById(id);
      if (tvNoPopulation == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = rootView.findViewById(id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = rootView.findViewById(id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = rootView.findViewById(id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.v_separate;
      View vSeparate = rootView.findViewById(id);
      if (vSeparate == null) {
        break missingId;
      }

      // Reached only when all 24 checked lookups have succeeded. The arguments must stay in the
      // constructor's parameter order: many neighbours share a type, so swapping two of them would
      // still compile but wire the wrong views.
      return new FragmentAdditionalInfoBinding(rootView, etLocation, ivLocation, ivMenuRight,
          ivWeather, llAir, llAirWraper, llApply, llLocation, llMainAdditional, llWeather,
          rlMainAdditional, rlNameDay, rlToolBar, rlWeather, rvAir, rvCity, rvWeather, skvLoading,
          tvAirLevel, tvAirLevel1, tvNameDay, tvNameDayTitle, tvNoPopulation, tvSource,
          tvTemperature, tvToday, tvWeather, vSeparate);
    }
    // Example: if every lookup before tv_source succeeds and tv_source fails, id still equals
    // R.id.tv_source, and the message ends with its resource name, ending in id/tv_source.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

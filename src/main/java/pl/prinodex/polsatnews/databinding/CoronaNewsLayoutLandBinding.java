package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;

/**
 * View binding for {@code corona_news_layout_land.xml}.
 */
public final class CoronaNewsLayoutLandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout coronaInfoLayout;

  @NonNull
  public final Guideline guide0;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final Guideline guide3;

  /**
   * bind fetches this without a check, so it stays null when the layout has no guide_4 view.
   */
  @Nullable
  public final Guideline guide4;

  @NonNull
  public final AppCompatImageView imCovidNewsSeemore;

  /**
   * Holds the root itself, cast in bind, so it is the same LinearLayout that getRoot() returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvCoronaNewsLabel;

  @NonNull
  public final AppCompatTextView tvCovidDeath;

  @NonNull
  public final AppCompatTextView tvCovidDeathLabel;

  @NonNull
  public final AppCompatTextView tvCovidInfected;

  @NonNull
  public final AppCompatTextView tvCovidInfectedLabel;

  /**
   * Optional like guide4 and null when tv_covid_news_seemore is absent, while the image view
   * imCovidNewsSeemore is always required.
   */
  @Nullable
  public final AppCompatTextView tvCovidNewsSeemore;

  @NonNull
  public final AppCompatTextView tvCovidNewsShare;

  @NonNull
  public final AppCompatTextView tvCovidRecovered;

  @NonNull
  public final AppCompatTextView tvCovidRecoveredLabel;

  /**
   * Only bind calls this, once all non-null arguments have passed their checks; guide4 and
   * tvCovidNewsSeemore arrive as found, possibly null.
   */
  private CoronaNewsLayoutLandBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout coronaInfoLayout, @NonNull Guideline guide0,
      @NonNull Guideline guide1, @NonNull Guideline guide2, @NonNull Guideline guide3,
      @Nullable Guideline guide4, @NonNull AppCompatImageView imCovidNewsSeemore,
      @NonNull LinearLayout rootLayout, @NonNull AppCompatTextView tvCoronaNewsLabel,
      @NonNull AppCompatTextView tvCovidDeath, @NonNull AppCompatTextView tvCovidDeathLabel,
      @NonNull AppCompatTextView tvCovidInfected, @NonNull AppCompatTextView tvCovidInfectedLabel,
      @Nullable AppCompatTextView tvCovidNewsSeemore, @NonNull AppCompatTextView tvCovidNewsShare,
      @NonNull AppCompatTextView tvCovidRecovered, @NonNull AppCompatTextView tvCovidRecoveredLabel) {
    this.rootView = rootView;
    this.coronaInfoLayout = coronaInfoLayout;
    this.guide0 = guide0;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.guide3 = guide3;
    this.guide4 = guide4;
    this.imCovidNewsSeemore = imCovidNewsSeemore;
    this.rootLayout = rootLayout;
    this.tvCoronaNewsLabel = tvCoronaNewsLabel;
    this.tvCovidDeath = tvCovidDeath;
    this.tvCovidDeathLabel = tvCovidDeathLabel;
    this.tvCovidInfected = tvCovidInfected;
    this.tvCovidInfectedLabel = tvCovidInfectedLabel;
    this.tvCovidNewsSeemore = tvCovidNewsSeemore;
    this.tvCovidNewsShare = tvCovidNewsShare;
    this.tvCovidRecovered = tvCovidRecovered;
    this.tvCovidRecoveredLabel = tvCovidRecoveredLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoronaNewsLayoutLandBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: it gives no parent and does no attaching, so the root keeps no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoronaNewsLayoutLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens in addView
    // below, which fails on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.corona_news_layout_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoronaNewsLayoutLandBinding bind(@NonNull View rootView) {
    // Optional views are looked up without a check; a missing required view ends in the throw below.
    int id;
    // id is set just before each required lookup, so a break leaves it holding the failed view's
    // id. For example, if tv_covid_death_label is missing, the break leaves id equal to
    // R.id.tv_covid_death_label, and tv_covid_infected and the views after it are not searched.
    missingId: {
      id = R.id.corona_info_layout;
      ConstraintLayout coronaInfoLayout = rootView.findViewById(R.id.corona_info_layout);
      if (coronaInfoLayout == null) {
        break missingId;
      }

      id = R.id.guide_0;
      Guideline guide0 = rootView.findViewById(R.id.guide_0);
      if (guide0 == null) {
        break missingId;
      }

      id = R.id.guide_1;
      Guideline guide1 = rootView.findViewById(R.id.guide_1);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.guide_2;
      Guideline guide2 = rootView.findViewById(R.id.guide_2);
      if (guide2 == null) {
        break missingId;
      }

      id = R.id.guide_3;
      Guideline guide3 = rootView.findViewById(R.id.guide_3);
      if (guide3 == null) {
        break missingId;
      }

      // guide_4 is fetched without touching id, so its absence cannot lead to the throw; the next
      // line moves id on to the image view.
      Guideline guide4 = rootView.findViewById(R.id.guide_4);
      id = R.id.im_covid_news_seemore;
      AppCompatImageView imCovidNewsSeemore = rootView.findViewById(R.id.im_covid_news_seemore);
      if (imCovidNewsSeemore == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException rather than with
      // the missing-view exception.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_corona_news_label;
      AppCompatTextView tvCoronaNewsLabel = rootView.findViewById(R.id.tv_corona_news_label);
      if (tvCoronaNewsLabel == null) {
        break missingId;
      }

      id = R.id.tv_covid_death;
      AppCompatTextView tvCovidDeath = rootView.findViewById(R.id.tv_covid_death);
      if (tvCovidDeath == null) {
        break missingId;
      }

      id = R.id.tv_covid_death_label;
      AppCompatTextView tvCovidDeathLabel = rootView.findViewById(R.id.tv_covid_death_label);
      if (tvCovidDeathLabel == null) {
        break missingId;
      }

      id = R.id.tv_covid_infected;
      AppCompatTextView tvCovidInfected = rootView.findViewById(R.id.tv_covid_infected);
      if (tvCovidInfected == null) {
        break missingId;
      }

      id = R.id.tv_covid_infected_label;
      AppCompatTextView tvCovidInfectedLabel = rootView.findViewById(R.id.tv_covid_infected_label);
      if (tvCovidInfectedLabel == null) {
        break missingId;
      }

      // Optional text view: like guide4, it is read without setting id or checking for null.
      AppCompatTextView tvCovidNewsSeemore = rootView.findViewById(R.id.tv_covid_news_seemore);
      id = R.id.tv_covid_news_share;
      AppCompatTextView tvCovidNewsShare = rootView.findViewById(R.id.tv_covid_news_share);
      if (tvCovidNewsShare == null) {
        break missingId;
      }

      id = R.id.tv_covid_recovered;
      AppCompatTextView tvCovidRecovered = rootView.findViewById(R.id.tv_covid_recovered);
      if (tvCovidRecovered == null) {
        break missingId;
      }

      id = R.id.tv_covid_recovered_label;
      AppCompatTextView tvCovidRecoveredLabel = rootView.findViewById(R.id.tv_covid_recovered_label);
      if (tvCovidRecoveredLabel == null) {
        break missingId;
      }

      // Reached only after every required lookup succeeded; the root object fills both rootView
      // and rootLayout.
      return new CoronaNewsLayoutLandBinding((LinearLayout) rootView, coronaInfoLayout, guide0,
          guide1, guide2, guide3, guide4, imCovidNewsSeemore, rootLayout, tvCoronaNewsLabel,
          tvCovidDeath, tvCovidDeathLabel, tvCovidInfected, tvCovidInfectedLabel,
          tvCovidNewsSeemore, tvCovidNewsShare, tvCovidRecovered, tvCovidRecoveredLabel);
    }
    // Converts the recorded numeric id into its resource name, so the exception text identifies
    // the first missing required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

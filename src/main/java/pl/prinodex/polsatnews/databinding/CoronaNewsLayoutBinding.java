package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;

/**
 * View binding for {@code corona_news_layout.xml}.
 */
public final class CoronaNewsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind looks this up without a null check, so it is null when the layout has no
   * corona_header_layout view.
   */
  @Nullable
  public final RelativeLayout coronaHeaderLayout;

  @NonNull
  public final ConstraintLayout coronaInfoLayout;

  /**
   * Optional in the same way as coronaHeaderLayout: null when covid_info_layout is absent.
   */
  @Nullable
  public final LinearLayout covidInfoLayout;

  @NonNull
  public final Guideline guide0;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  /**
   * Unlike guide0 to guide2, guide3 is optional here and stays null when guide_3 is not in the
   * layout.
   */
  @Nullable
  public final Guideline guide3;

  @NonNull
  public final AppCompatImageView imCovidNewsSeemore;

  /**
   * Set to the root view itself rather than a found child, so it is the same object as rootView.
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

  @NonNull
  public final AppCompatTextView tvCovidNewsShare;

  @NonNull
  public final AppCompatTextView tvCovidRecovered;

  @NonNull
  public final AppCompatTextView tvCovidRecoveredLabel;

  /**
   * Only bind calls this, after it has null-checked every non-null argument; the nullable
   * arguments pass through exactly as found.
   */
  private CoronaNewsLayoutBinding(@NonNull LinearLayout rootView,
      @Nullable RelativeLayout coronaHeaderLayout, @NonNull ConstraintLayout coronaInfoLayout,
      @Nullable LinearLayout covidInfoLayout, @NonNull Guideline guide0, @NonNull Guideline guide1,
      @NonNull Guideline guide2, @Nullable Guideline guide3,
      @NonNull AppCompatImageView imCovidNewsSeemore, @NonNull LinearLayout rootLayout,
      @NonNull AppCompatTextView tvCoronaNewsLabel, @NonNull AppCompatTextView tvCovidDeath,
      @NonNull AppCompatTextView tvCovidDeathLabel, @NonNull AppCompatTextView tvCovidInfected,
      @NonNull AppCompatTextView tvCovidInfectedLabel, @NonNull AppCompatTextView tvCovidNewsShare,
      @NonNull AppCompatTextView tvCovidRecovered, @NonNull AppCompatTextView tvCovidRecoveredLabel) {
    this.rootView = rootView;
    this.coronaHeaderLayout = coronaHeaderLayout;
    this.coronaInfoLayout = coronaInfoLayout;
    this.covidInfoLayout = covidInfoLayout;
    this.guide0 = guide0;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.guide3 = guide3;
    this.imCovidNewsSeemore = imCovidNewsSeemore;
    this.rootLayout = rootLayout;
    this.tvCoronaNewsLabel = tvCoronaNewsLabel;
    this.tvCovidDeath = tvCovidDeath;
    this.tvCovidDeathLabel = tvCovidDeathLabel;
    this.tvCovidInfected = tvCovidInfected;
    this.tvCovidInfectedLabel = tvCovidInfectedLabel;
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
  public static CoronaNewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoronaNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false
    // leaves attaching to the addView call; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.corona_news_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoronaNewsLayoutBinding bind(@NonNull View rootView) {
    // Optional views are looked up without a check; a missing required view ends in the throw below.
    int id;
    // Each required lookup first stores its id in id, so a break out of this block leaves id
    // naming the view that failed. Lookups run in this order and stop at the first miss. For
    // example, if guide_0 is present but guide_1 is not, id is R.id.guide_1 and the later views
    // are never searched.
    missingId: {
      // Optional lookup: no id is recorded for it and no check follows, so a null here can never
      // reach the throw.
      RelativeLayout coronaHeaderLayout = rootView.findViewById(R.id.corona_header_layout);
      id = R.id.corona_info_layout;
      ConstraintLayout coronaInfoLayout = rootView.findViewById(R.id.corona_info_layout);
      if (coronaInfoLayout == null) {
        break missingId;
      }

      LinearLayout covidInfoLayout = rootView.findViewById(R.id.covid_info_layout);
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

      Guideline guide3 = rootView.findViewById(R.id.guide_3);
      id = R.id.im_covid_news_seemore;
      AppCompatImageView imCovidNewsSeemore = rootView.findViewById(R.id.im_covid_news_seemore);
      if (imCovidNewsSeemore == null) {
        break missingId;
      }

      // This is a cast, not a lookup: a root that is not a LinearLayout throws ClassCastException
      // here, before the remaining text views are checked.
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

      // Reached only when every required view was found; rootView is cast again, and the same
      // object is passed as both rootView and rootLayout.
      return new CoronaNewsLayoutBinding((LinearLayout) rootView, coronaHeaderLayout,
          coronaInfoLayout, covidInfoLayout, guide0, guide1, guide2, guide3, imCovidNewsSeemore,
          rootLayout, tvCoronaNewsLabel, tvCovidDeath, tvCovidDeathLabel, tvCovidInfected,
          tvCovidInfectedLabel, tvCovidNewsShare, tvCovidRecovered, tvCovidRecoveredLabel);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

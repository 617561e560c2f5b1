/*
 * Gives typed access to the views of the activity_about layout, whose root is a ScrollView holding
 * four LinearLayout entries and nine CustomTextView fields. Either inflate overload creates the
 * view tree and hands it to bind. bind looks up every child by ID and either builds the binding or
 * throws, naming the first ID it could not find. Callers use getRoot for the tree itself and the
 * public final fields for the children, all set once in the constructor and never reassigned.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as a ScrollView so callers get the
   * concrete type without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout aboutOcen;

  @NonNull
  public final LinearLayout aboutPolitykaCookies;

  @NonNull
  public final LinearLayout aboutRegular;

  @NonNull
  public final LinearLayout aboutReklama;

  @NonNull
  public final CustomTextView tvAbout1;

  @NonNull
  public final CustomTextView tvAbout2;

  @NonNull
  public final CustomTextView tvAbout3;

  @NonNull
  public final CustomTextView tvAbout4;

  @NonNull
  public final CustomTextView tvAbout5;

  @NonNull
  public final CustomTextView tvAbout6;

  @NonNull
  public final CustomTextView tvAbout7;

  @NonNull
  public final CustomTextView tvAbout8;

  @NonNull
  public final CustomTextView txtVersion;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAboutBinding(@NonNull ScrollView rootView, @NonNull LinearLayout aboutOcen,
      @NonNull LinearLayout aboutPolitykaCookies, @NonNull LinearLayout aboutRegular,
      @NonNull LinearLayout aboutReklama, @NonNull CustomTextView tvAbout1,
      @NonNull CustomTextView tvAbout2, @NonNull CustomTextView tvAbout3,
      @NonNull CustomTextView tvAbout4, @NonNull CustomTextView tvAbout5,
      @NonNull CustomTextView tvAbout6, @NonNull CustomTextView tvAbout7,
      @NonNull CustomTextView tvAbout8, @NonNull CustomTextView txtVersion) {
    this.rootView = rootView;
    this.aboutOcen = aboutOcen;
    this.aboutPolitykaCookies = aboutPolitykaCookies;
    this.aboutRegular = aboutRegular;
    this.aboutReklama = aboutReklama;
    this.tvAbout1 = tvAbout1;
    this.tvAbout2 = tvAbout2;
    this.tvAbout3 = tvAbout3;
    this.tvAbout4 = tvAbout4;
    this.tvAbout5 = tvAbout5;
    this.tvAbout6 = tvAbout6;
    this.tvAbout7 = tvAbout7;
    this.tvAbout8 = tvAbout8;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies LayoutParams
    // and the returned View is the layout's own root rather than parent; addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it still holds the ID of the view that came
    // back null.
    int id;
    // Any null lookup breaks out of this labelled block; reaching the return inside means all
    // thirteen views were found.
    missingId: {
      id = R.id.about_ocen;
      LinearLayout aboutOcen = rootView.findViewById(id);
      if (aboutOcen == null) {
        break missingId;
      }

      id = R.id.about_polityka_cookies;
      LinearLayout aboutPolitykaCookies = rootView.findViewById(id);
      if (aboutPolitykaCookies == null) {
        break missingId;
      }

      id = R.id.about_regular;
      LinearLayout aboutRegular = rootView.findViewById(id);
      if (aboutRegular == null) {
        break missingId;
      }

      id = R.id.about_reklama;
      LinearLayout aboutReklama = rootView.findViewById(id);
      if (aboutReklama == null) {
        break missingId;
      }

      id = R.id.tv_about1;
      CustomTextView tvAbout1 = rootView.findViewById(id);
      if (tvAbout1 == null) {
        break missingId;
      }

      id = R.id.tv_about2;
      CustomTextView tvAbout2 = rootView.findViewById(id);
      if (tvAbout2 == null) {
        break missingId;
      }

      id = R.id.tv_about3;
      CustomTextView tvAbout3 = rootView.findViewById(id);
      if (tvAbout3 == null) {
        break missingId;
      }

      id = R.id.tv_about4;
      CustomTextView tvAbout4 = rootView.findViewById(id);
      if (tvAbout4 == null) {
        break missingId;
      }

      id = R.id.tv_about5;
      CustomTextView tvAbout5 = rootView.findViewById(id);
      if (tvAbout5 == null) {
        break missingId;
      }

      id = R.id.tv_about6;
      CustomTextView tvAbout6 = rootView.findViewById(id);
      if (tvAbout6 == null) {
        break missingId;
      }

      id = R.id.tv_about7;
      CustomTextView tvAbout7 = rootView.findViewById(id);
      if (tvAbout7 == null) {
        break missingId;
      }

      id = R.id.tv_about8;
      CustomTextView tvAbout8 = rootView.findViewById(id);
      if (tvAbout8 == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      CustomTextView txtVersion = rootView.findViewById(id);
      if (txtVersion == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; a root of any other type throws
      // ClassCastException here instead of the missing-ID error.
      return new ActivityAboutBinding((ScrollView) rootView, aboutOcen, aboutPolitykaCookies,
          aboutRegular, aboutReklama, tvAbout1, tvAbout2, tvAbout3, tvAbout4, tvAbout5, tvAbout6,
          tvAbout7, tvAbout8, txtVersion);
    }
    // Reached only by a break. getResourceName turns the int ID into its package:type/entry name,
    // so a missing about_reklama is reported by that name rather than a raw number. Checks run in
    // field order, so only the first missing view is reported even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

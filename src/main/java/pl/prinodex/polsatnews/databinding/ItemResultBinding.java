/*
 * Binds the item_result layout, a LinearLayout row holding a red button text, three divider views,
 * two team images and names, a ShadowLayout, a score layout, a result text and a discipline text.
 * inflate builds the tree from the layout and hands it to bind. bind resolves all twelve children
 * by id in declaration order and stops at the first absent one. Every field is final and non-null
 * once construction succeeds, so callers can read them without checks; the divider fields are
 * typed as plain View, so only View methods such as setVisibility are available on them without a
 * cast.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dd.ShadowLayout;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ItemResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView buttonRed;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final View dividerShadow;

  @NonNull
  public final View dividerSpace;

  @NonNull
  public final ImageView imgTeam1;

  @NonNull
  public final ImageView imgTeam2;

  @NonNull
  public final ShadowLayout layoutBlue;

  @NonNull
  public final LinearLayout layoutScore;

  @NonNull
  public final CustomTextView resultText;

  @NonNull
  public final CustomTextView team1Name;

  @NonNull
  public final CustomTextView team2Name;

  @NonNull
  public final CustomTextView txtDiscipline;

  private ItemResultBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView buttonRed,
      @NonNull View dividerLine, @NonNull View dividerShadow, @NonNull View dividerSpace,
      @NonNull ImageView imgTeam1, @NonNull ImageView imgTeam2,
      @NonNull ShadowLayout layoutBlue, @NonNull LinearLayout layoutScore,
      @NonNull CustomTextView resultText, @NonNull CustomTextView team1Name,
      @NonNull CustomTextView team2Name, @NonNull CustomTextView txtDiscipline) {
    this.rootView = rootView;
    this.buttonRed = buttonRed;
    this.dividerLine = dividerLine;
    this.dividerShadow = dividerShadow;
    this.dividerSpace = dividerSpace;
    this.imgTeam1 = imgTeam1;
    this.imgTeam2 = imgTeam2;
    this.layoutBlue = layoutBlue;
    this.layoutScore = layoutScore;
    this.resultText = resultText;
    this.team1Name = team1Name;
    this.team2Name = team2Name;
    this.txtDiscipline = txtDiscipline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is returned detached and its root layout_* attributes
    // have nothing to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the row itself; attaching is done
    // with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in the same order as the constructor arguments; for example, if layout_blue is
    // absent, the block is left with id = R.id.layout_blue, and the later lookups for layoutScore
    // through txtDiscipline never run.
    missingId: {
      id = R.id.button_red;
      CustomTextView buttonRed = rootView.findViewById(id);
      if (buttonRed == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.divider_shadow;
      View dividerShadow = rootView.findViewById(id);
      if (dividerShadow == null) {
        break missingId;
      }

      id = R.id.divider_space;
      View dividerSpace = rootView.findViewById(id);
      if (dividerSpace == null) {
        break missingId;
      }

      id = R.id.imgTeam1;
      ImageView imgTeam1 = rootView.findViewById(id);
      if (imgTeam1 == null) {
        break missingId;
      }

      id = R.id.imgTeam2;
      ImageView imgTeam2 = rootView.findViewById(id);
      if (imgTeam2 == null) {
        break missingId;
      }

      id = R.id.layout_blue;
      // The result of findViewById is cast to ShadowLayout on assignment, so a view with this id
      // but of another type throws ClassCastException instead of breaking out.
      ShadowLayout layoutBlue = rootView.findViewById(id);
      if (layoutBlue == null) {
        break missingId;
      }

      id = R.id.layoutScore;
      LinearLayout layoutScore = rootView.findViewById(id);
      if (layoutScore == null) {
        break missingId;
      }

      id = R.id.result_text;
      CustomTextView resultText = rootView.findViewById(id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.team1Name;
      CustomTextView team1Name = rootView.findViewById(id);
      if (team1Name == null) {
        break missingId;
      }

      id = R.id.team2Name;
      CustomTextView team2Name = rootView.findViewById(id);
      if (team2Name == null) {
        break missingId;
      }

      id = R.id.txtDiscipline;
      CustomTextView txtDiscipline = rootView.findViewById(id);
      if (txtDiscipline == null) {
        break missingId;
      }

      return new ItemResultBinding((LinearLayout) rootView, buttonRed, dividerLine, dividerShadow,
          dividerSpace, imgTeam1, imgTeam2, layoutBlue, layoutScore, resultText, team1Name,
          team2Name, txtDiscipline);
    }
    // getResourceName turns the int id into its package:type/entry form, so the exception carries
    // the view's resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

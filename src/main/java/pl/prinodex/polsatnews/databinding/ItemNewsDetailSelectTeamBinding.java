/*
 * Wraps the inflated select-team layout in one object with typed references to two button, logo
 * and name views. inflate builds the view tree from R.layout.item_news_detail_select_team, adds it
 * to a parent only when asked, and then hands the root to bind. bind looks up all six children by
 * id and passes them to the private constructor. Callers then read the public final fields and do
 * not search the tree again. If any child is absent, bind throws and no binding is created.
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

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomButton;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ItemNewsDetailSelectTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton team1Button;

  @NonNull
  public final ImageView team1Logo;

  @NonNull
  public final CustomTextView team1Name;

  @NonNull
  public final CustomButton team2Button;

  @NonNull
  public final ImageView team2Logo;

  @NonNull
  public final CustomTextView team2Name;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ItemNewsDetailSelectTeamBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton team1Button, @NonNull ImageView team1Logo,
      @NonNull CustomTextView team1Name, @NonNull CustomButton team2Button,
      @NonNull ImageView team2Logo, @NonNull CustomTextView team2Name) {
    this.rootView = rootView;
    this.team1Button = team1Button;
    this.team1Logo = team1Logo;
    this.team1Name = team1Name;
    this.team2Button = team2Button;
    this.team2Logo = team2Logo;
    this.team2Name = team2Name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the layout's own root, the view that was passed to bind, and not the parent it may
    // have been added to.
    return rootView;
  }

  @NonNull
  public static ItemNewsDetailSelectTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailSelectTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it. The addView below attaches it only when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_news_detail_select_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailSelectTeamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookups run in field order. For example, if team1Button and team1Logo are found but
    // team1Name is not, id still holds R.id.team1Name at the break, and that name ends up in the
    // exception.
    missingId: {
      id = R.id.team1Button;
      CustomButton team1Button = rootView.findViewById(id);
      if (team1Button == null) {
        break missingId;
      }

      id = R.id.team1Logo;
      ImageView team1Logo = rootView.findViewById(id);
      if (team1Logo == null) {
        break missingId;
      }

      id = R.id.team1Name;
      CustomTextView team1Name = rootView.findViewById(id);
      if (team1Name == null) {
        break missingId;
      }

      id = R.id.team2Button;
      CustomButton team2Button = rootView.findViewById(id);
      if (team2Button == null) {
        break missingId;
      }

      id = R.id.team2Logo;
      ImageView team2Logo = rootView.findViewById(id);
      if (team2Logo == null) {
        break missingId;
      }

      id = R.id.team2Name;
      CustomTextView team2Name = rootView.findViewById(id);
      if (team2Name == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all six lookups have succeeded.
      return new ItemNewsDetailSelectTeamBinding((LinearLayout) rootView, team1Button, team1Logo,
          team1Name, team2Button, team2Logo, team2Name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

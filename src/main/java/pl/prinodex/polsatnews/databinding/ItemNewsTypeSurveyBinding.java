/*
 * Binds the item_news_type_survey layout, whose root may be any View type and is also exposed as
 * cardView. bind checks the views in a fixed order: the four childN containers, the grid and two
 * lists, the two submit buttons, the button, logo and name of team 1 and then team 2, the question
 * text and finally view_flipper. The first missing one ends binding with a NullPointerException
 * that names it. divider_shadow is the only optional view and is stored as null when absent.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomButton;
import pl.prinodex.polsatsport.view.widget.CustomTextView;
import pl.prinodex.polsatsport.view.widget.WrapContentGridView;

/**
 * Every field is non-null after bind except dividerShadow.
 */
public final class ItemNewsTypeSurveyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * This is the root view itself, not a separate child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final View cardView;

  @NonNull
  public final LinearLayout child0;

  @NonNull
  public final LinearLayout child1;

  @NonNull
  public final LinearLayout child2;

  @NonNull
  public final LinearLayout child3;

  /**
   * The only field bind tolerates as absent, so callers must null-check it.
   */
  @Nullable
  public final View dividerShadow;

  @NonNull
  public final WrapContentGridView gridViewImage;

  @NonNull
  public final ListView listViewNoImage;

  @NonNull
  public final ListView listViewResult;

  @NonNull
  public final CustomButton submitImage;

  @NonNull
  public final CustomButton submitNoImage;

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

  @NonNull
  public final CustomTextView tvQuestion;

  @NonNull
  public final LinearLayout viewFlipper;

  private ItemNewsTypeSurveyBinding(@NonNull View rootView, @NonNull View cardView,
      @NonNull LinearLayout child0, @NonNull LinearLayout child1, @NonNull LinearLayout child2,
      @NonNull LinearLayout child3, @Nullable View dividerShadow,
      @NonNull WrapContentGridView gridViewImage, @NonNull ListView listViewNoImage,
      @NonNull ListView listViewResult, @NonNull CustomButton submitImage,
      @NonNull CustomButton submitNoImage, @NonNull CustomButton team1Button,
      @NonNull ImageView team1Logo, @NonNull CustomTextView team1Name,
      @NonNull CustomButton team2Button, @NonNull ImageView team2Logo,
      @NonNull CustomTextView team2Name, @NonNull CustomTextView tvQuestion,
      @NonNull LinearLayout viewFlipper) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.child0 = child0;
    this.child1 = child1;
    this.child2 = child2;
    this.child3 = child3;
    this.dividerShadow = dividerShadow;
    this.gridViewImage = gridViewImage;
    this.listViewNoImage = listViewNoImage;
    this.listViewResult = listViewResult;
    this.submitImage = submitImage;
    this.submitNoImage = submitNoImage;
    this.team1Button = team1Button;
    this.team1Logo = team1Logo;
    this.team1Name = team1Name;
    this.team2Button = team2Button;
    this.team2Logo = team2Logo;
    this.team2Name = team2Name;
    this.tvQuestion = tvQuestion;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsTypeSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsTypeSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand so bind receives the survey item and not the parent.
    View root = inflater.inflate(R.layout.item_news_type_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsTypeSurveyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken straight from the root with no lookup, so cardView can never be the missing view and
      // does not change id.
      View cardView = rootView;

      // This is the first required lookup; if child0 is missing, id still holds R.id.child0 when
      // the break reaches the throw.
      id = R.id.child0;
      LinearLayout child0 = rootView.findViewById(id);
      if (child0 == null) {
        break missingId;
      }

      id = R.id.child1;
      LinearLayout child1 = rootView.findViewById(id);
      if (child1 == null) {
        break missingId;
      }

      id = R.id.child2;
      LinearLayout child2 = rootView.findViewById(id);
      if (child2 == null) {
        break missingId;
      }

      id = R.id.child3;
      LinearLayout child3 = rootView.findViewById(id);
      if (child3 == null) {
        break missingId;
      }

      // Optional; left null when the layout has no shadow divider.
      View dividerShadow = rootView.findViewById(R.id.divider_shadow);

      // The optional divider lookup above does not update id, but every required lookup sets id
      // first, so a failure from here on still names the right view.
      id = R.id.grid_view_image;
      WrapContentGridView gridViewImage = rootView.findViewById(id);
      if (gridViewImage == null) {
        break missingId;
      }

      id = R.id.list_view_no_image;
      ListView listViewNoImage = rootView.findViewById(id);
      if (listViewNoImage == null) {
        break missingId;
      }

      id = R.id.list_view_result;
      ListView listViewResult = rootView.findViewById(id);
      if (listViewResult == null) {
        break missingId;
      }

      id = R.id.submit_image;
      CustomButton submitImage = rootView.findViewById(id);
      if (submitImage == null) {
        break missingId;
      }

      id = R.id.submit_no_image;
      CustomButton submitNoImage = rootView.findViewById(id);
      if (submitNoImage == null) {
        break missingId;
      }

      // The two team groups are checked in the same order, button, logo, then name, so a missing
      // team2Logo is reported only after all of team 1 is found.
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

      id = R.id.tv_question;
      CustomTextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      // view_flipper is the last required view, so finding it means every check has passed and the
      // constructor gets only non-null required values.
      id = R.id.view_flipper;
      LinearLayout viewFlipper = rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as cardView.
      return new ItemNewsTypeSurveyBinding(rootView, cardView, child0, child1, child2, child3,
          dividerShadow, gridViewImage, listViewNoImage, listViewResult, submitImage, submitNoImage,
          team1Button, team1Logo, team1Name, team2Button, team2Logo, team2Name, tvQuestion,
          viewFlipper);
    }
    // The id is converted to its resource name only on failure, so successful binds never call
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

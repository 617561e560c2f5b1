/*
 * Turns the survey layout into one object holding typed references to its eighteen children. These
 * are four child containers, a grid, two lists, two submit buttons, the two-team button/logo/name
 * set, a question text and a container with id view_flipper. inflate loads
 * R.layout.item_news_detail_survey, optionally adds the root to a parent, and then calls bind.
 * bind resolves each id in turn and fails fast on the first one it cannot find. The team views use
 * the same ids that the select-team binding looks up, so one survey layout carries that block too.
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

public final class ItemNewsDetailSurveyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout child0;

  @NonNull
  public final LinearLayout child1;

  @NonNull
  public final LinearLayout child2;

  @NonNull
  public final LinearLayout child3;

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

  /**
   * Private. Only bind calls it, after every lookup has returned a view, so none of these eighteen
   * fields can be null.
   */
  private ItemNewsDetailSurveyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout child0, @NonNull LinearLayout child1, @NonNull LinearLayout child2,
      @NonNull LinearLayout child3, @NonNull WrapContentGridView gridViewImage,
      @NonNull ListView listViewNoImage, @NonNull ListView listViewResult,
      @NonNull CustomButton submitImage, @NonNull CustomButton submitNoImage,
      @NonNull CustomButton team1Button, @NonNull ImageView team1Logo,
      @NonNull CustomTextView team1Name, @NonNull CustomButton team2Button,
      @NonNull ImageView team2Logo, @NonNull CustomTextView team2Name,
      @NonNull CustomTextView tvQuestion, @NonNull LinearLayout viewFlipper) {
    this.rootView = rootView;
    this.child0 = child0;
    this.child1 = child1;
    this.child2 = child2;
    this.child3 = child3;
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
  public LinearLayout getRoot() {
    // Hands back the LinearLayout that bind received, which is the root of the inflated survey
    // layout.
    return rootView;
  }

  @NonNull
  public static ItemNewsDetailSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params. The caller must add getRoot() to
    // a container before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens in the addView below, so a
    // true attachToParent with a null parent cannot proceed past that call.
    View root = inflater.inflate(R.layout.item_news_detail_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailSurveyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Eighteen lookups run in declaration order, and each one overwrites id before it searches.
    // For example, if the tree holds child0 through list_view_result but no submit_image, the
    // break leaves id equal to R.id.submit_image, and only that missing view is reported, even if
    // later ones are absent too.
    missingId: {
      id = R.id.child0;
      // findViewById searches the root and its descendants, and the result is cast to the declared
      // type. A view with the right id but a different class throws ClassCastException instead of
      // taking the missing-view path.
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

      // From here on, the ids and types match the six team lookups in the select-team binding, in
      // the same order.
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

      // This is the last lookup. Reaching the return below means every id in the layout was found.
      id = R.id.view_flipper;
      LinearLayout viewFlipper = rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, so a root of another type fails after
      // all lookups rather than before them.
      return new ItemNewsDetailSurveyBinding((LinearLayout) rootView, child0, child1, child2,
          child3, gridViewImage, listViewNoImage, listViewResult, submitImage, submitNoImage,
          team1Button, team1Logo, team1Name, team2Button, team2Logo, team2Name, tvQuestion,
          viewFlipper);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

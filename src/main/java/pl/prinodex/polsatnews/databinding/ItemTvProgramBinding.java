/*
 * Binds the TV program item layout: a LinearLayout root, three plain View dividers, two image
 * views and five text views, one of which is named buttonRed. inflate builds the tree and passes
 * it to bind, which looks the children up by id in a fixed order and throws NullPointerException
 * naming the first id not found. The root is held twice: privately as rootContainer for getRoot,
 * and publicly under the name rootView. Code reading rootView therefore gets the whole item, not a
 * child.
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
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ItemTvProgramBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootContainer;

  @NonNull
  public final CustomTextView buttonRed;

  /**
   * Typed as plain View because bind stores the lookup without a cast, so a view of any class with
   * this id is accepted.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final View dividerShadow;

  @NonNull
  public final View dividerSpace;

  @NonNull
  public final ImageView imgAlarm;

  @NonNull
  public final ImageView imgChannel;

  /**
   * Not found by id: bind fills it from the root view passed in, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView txtBlue;

  @NonNull
  public final CustomTextView txtGray;

  @NonNull
  public final CustomTextView txtRed;

  private ItemTvProgramBinding(@NonNull LinearLayout rootContainer,
      @NonNull CustomTextView buttonRed, @NonNull View dividerLine, @NonNull View dividerShadow,
      @NonNull View dividerSpace, @NonNull ImageView imgAlarm, @NonNull ImageView imgChannel,
      @NonNull LinearLayout rootView, @NonNull CustomTextView tvDate, @NonNull CustomTextView tvName,
      @NonNull CustomTextView txtBlue, @NonNull CustomTextView txtGray,
      @NonNull CustomTextView txtRed) {
    this.rootContainer = rootContainer;
    this.buttonRed = buttonRed;
    this.dividerLine = dividerLine;
    this.dividerShadow = dividerShadow;
    this.dividerSpace = dividerSpace;
    this.imgAlarm = imgAlarm;
    this.imgChannel = imgChannel;
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.txtBlue = txtBlue;
    this.txtGray = txtGray;
    this.txtRed = txtRed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootContainer;
  }

  @NonNull
  public static ItemTvProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is done by the addView call below, so
    // the root is never attached by both the inflater and this method.
    View root = inflater.inflate(R.layout.item_tv_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvProgramBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_red;
      CustomTextView buttonRed = (CustomTextView) rootView.findViewById(id);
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

      id = R.id.imgAlarm;
      ImageView imgAlarm = (ImageView) rootView.findViewById(id);
      if (imgAlarm == null) {
        break missingId;
      }

      id = R.id.imgChannel;
      ImageView imgChannel = (ImageView) rootView.findViewById(id);
      if (imgChannel == null) {
        break missingId;
      }

      // This cast happens before the text view lookups, so a root that is not a LinearLayout
      // throws ClassCastException after the six earlier views are found.
      LinearLayout rootViewAlias = (LinearLayout) rootView;

      id = R.id.tvDate;
      CustomTextView tvDate = (CustomTextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomTextView tvName = (CustomTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.txtBlue;
      CustomTextView txtBlue = (CustomTextView) rootView.findViewById(id);
      if (txtBlue == null) {
        break missingId;
      }

      id = R.id.txtGray;
      CustomTextView txtGray = (CustomTextView) rootView.findViewById(id);
      if (txtGray == null) {
        break missingId;
      }

      id = R.id.txtRed;
      CustomTextView txtRed = (CustomTextView) rootView.findViewById(id);
      if (txtRed == null) {
        break missingId;
      }

      // The cast root appears twice in this call: as rootContainer and, through rootViewAlias, as
      // the public rootView field.
      return new ItemTvProgramBinding((LinearLayout) rootView, buttonRed, dividerLine, dividerShadow,
          dividerSpace, imgAlarm, imgChannel, rootViewAlias, tvDate, tvName, txtBlue, txtGray,
          txtRed);
    }
    // Only the first absent view is named. With imgAlarm and txtRed both absent, the message names
    // imgAlarm because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

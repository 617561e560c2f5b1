/*
 * Binds the fragment_edit_favourite_team layout, a LinearLayout root holding cancel and OK
 * CustomTextViews, a category GridView, two LinearLayout containers and two title CustomTextViews.
 * inflate creates the tree detached, attaches it if requested, and delegates to bind. bind
 * resolves all seven ids in a fixed order: button_cancel, button_ok, gridCategory, layoutButton,
 * layoutTitle, txtTitle1, txtTitle2. The first null result aborts with a NullPointerException
 * naming that id.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class FragmentEditFavouriteTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView buttonCancel;

  @NonNull
  public final CustomTextView buttonOk;

  @NonNull
  public final GridView gridCategory;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final CustomTextView txtTitle1;

  @NonNull
  public final CustomTextView txtTitle2;

  private FragmentEditFavouriteTeamBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView buttonCancel, @NonNull CustomTextView buttonOk,
      @NonNull GridView gridCategory, @NonNull LinearLayout layoutButton,
      @NonNull LinearLayout layoutTitle, @NonNull CustomTextView txtTitle1,
      @NonNull CustomTextView txtTitle2) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.gridCategory = gridCategory;
    this.layoutButton = layoutButton;
    this.layoutTitle = layoutTitle;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditFavouriteTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditFavouriteTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added to it by the check below, not by
    // the inflater.
    View root = inflater.inflate(R.layout.fragment_edit_favourite_team, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here, before any
      // lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditFavouriteTeamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is reassigned before each lookup, a break leaves it holding the first failed id;
    // if gridCategory and txtTitle2 were both missing, gridCategory is reported and txtTitle2 is
    // never looked up.
    missingId: {
      id = R.id.button_cancel;
      CustomTextView buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_ok;
      CustomTextView buttonOk = rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.gridCategory;
      // The result is cast to GridView on assignment, so a gridCategory view of another class
      // throws a ClassCastException instead of the missing-id error.
      GridView gridCategory = rootView.findViewById(id);
      if (gridCategory == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle1;
      CustomTextView txtTitle1 = rootView.findViewById(id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txtTitle2;
      CustomTextView txtTitle2 = rootView.findViewById(id);
      if (txtTitle2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups succeed; any other root type
      // throws a ClassCastException here.
      return new FragmentEditFavouriteTeamBinding((LinearLayout) rootView, buttonCancel, buttonOk,
          gridCategory, layoutButton, layoutTitle, txtTitle1, txtTitle2);
    }
    // getResourceName renders the failed id as its package:type/entry name, so the message shows a
    // readable name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

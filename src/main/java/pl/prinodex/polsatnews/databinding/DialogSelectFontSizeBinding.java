/*
 * Binds the dialog_select_font_size layout, a LinearLayout root, to three RadioButton views, their
 * RadioGroup and two CustomButton actions. Both inflate overloads inflate the layout without
 * attaching it, optionally add it to a parent, then call bind. bind finds all six views by id
 * before calling the private constructor, and throws naming the first absent resource.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomButton;

public final class DialogSelectFontSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton big;

  @NonNull
  public final CustomButton btnCancel;

  @NonNull
  public final CustomButton btnOk;

  @NonNull
  public final RadioButton huge;

  @NonNull
  public final RadioButton normal;

  /**
   * Found by id separately from the three RadioButton fields; the layout decides which buttons it
   * contains.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Private, so bind is the only path to an instance, and it calls this only with all six views
   * found.
   */
  private DialogSelectFontSizeBinding(@NonNull LinearLayout rootView, @NonNull RadioButton big,
      @NonNull CustomButton btnCancel, @NonNull CustomButton btnOk, @NonNull RadioButton huge,
      @NonNull RadioButton normal, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.big = big;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.huge = huge;
    this.normal = normal;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the LinearLayout root, not parent. With
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_select_font_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectFontSizeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      // The order of these checks sets which id is reported. For example, if normal and
      // radio_group are both absent, normal is named because it is checked fifth and radio_group
      // sixth.
      id = R.id.big;
      RadioButton big = rootView.findViewById(id);
      if (big == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      // The generic findViewById casts to CustomButton from the assignment. A view of another type
      // under this id throws ClassCastException instead of being reported as missing.
      CustomButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      CustomButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.huge;
      RadioButton huge = rootView.findViewById(id);
      if (huge == null) {
        break missingId;
      }

      id = R.id.normal;
      RadioButton normal = rootView.findViewById(id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast after all lookups have
      // passed.
      return new DialogSelectFontSizeBinding((LinearLayout) rootView, big, btnCancel, btnOk, huge,
          normal, radioGroup);
    }
    // Reached only through a break, with id set to the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

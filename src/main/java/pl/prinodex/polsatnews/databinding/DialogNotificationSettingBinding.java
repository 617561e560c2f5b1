/*
 * Binds the dialog_notification_setting layout, whose root is a ScrollView, to typed fields. These
 * cover two RadioGroup views, six RadioButton views, two SwitchCompat toggles, three CustomButton
 * views, a note label and the container named layoutChangeFontSize. Either inflate overload
 * inflates the layout and hands its root to bind. bind looks up all fifteen views by id and builds
 * the binding only when every one is present. If a view is missing, bind throws with that
 * resource's name, so a returned binding has no null fields.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomButton;

public final class DialogNotificationSettingBinding implements ViewBinding {
  /**
   * The root ScrollView, exposed only through getRoot. Unlike the public fields, it is never
   * looked up by id; it is cast from the view passed to bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioButton allNotification;

  @NonNull
  public final RadioButton big;

  @NonNull
  public final CustomButton btnCancel;

  @NonNull
  public final CustomButton btnCookie;

  @NonNull
  public final CustomButton btnOk;

  @NonNull
  public final RadioButton huge;

  @NonNull
  public final RadioButton importantNotification;

  @NonNull
  public final SwitchCompat internetTypeSetting;

  @NonNull
  public final LinearLayout layoutChangeFontSize;

  @NonNull
  public final TextView lblNote;

  @NonNull
  public final RadioButton noneNotification;

  @NonNull
  public final RadioButton normal;

  /**
   * Both RadioGroup fields are found by id independently of the RadioButton fields. Which buttons
   * sit in which group is decided by the layout, not by this binding.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroupNotification;

  @NonNull
  public final SwitchCompat showGuideSetting;

  /**
   * Private, so only bind builds instances, and only after all fifteen lookups have succeeded.
   */
  private DialogNotificationSettingBinding(@NonNull ScrollView rootView,
      @NonNull RadioButton allNotification, @NonNull RadioButton big,
      @NonNull CustomButton btnCancel, @NonNull CustomButton btnCookie, @NonNull CustomButton btnOk,
      @NonNull RadioButton huge, @NonNull RadioButton importantNotification,
      @NonNull SwitchCompat internetTypeSetting, @NonNull LinearLayout layoutChangeFontSize,
      @NonNull TextView lblNote, @NonNull RadioButton noneNotification, @NonNull RadioButton normal,
      @NonNull RadioGroup radioGroup, @NonNull RadioGroup radioGroupNotification,
      @NonNull SwitchCompat showGuideSetting) {
    this.rootView = rootView;
    this.allNotification = allNotification;
    this.big = big;
    this.btnCancel = btnCancel;
    this.btnCookie = btnCookie;
    this.btnOk = btnOk;
    this.huge = huge;
    this.importantNotification = importantNotification;
    this.internetTypeSetting = internetTypeSetting;
    this.layoutChangeFontSize = layoutChangeFontSize;
    this.lblNote = lblNote;
    this.noneNotification = noneNotification;
    this.normal = normal;
    this.radioGroup = radioGroup;
    this.radioGroupNotification = radioGroupNotification;
    this.showGuideSetting = showGuideSetting;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root has no container layout params
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own ScrollView root; with true
    // it would return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.dialog_notification_setting, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationSettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. For example, if btnOk and lblNote
      // are both absent, btnOk is named, since it is checked fifth and lblNote tenth.
      id = R.id.all_notification;
      RadioButton allNotification = rootView.findViewById(id);
      if (allNotification == null) {
        break missingId;
      }

      id = R.id.big;
      RadioButton big = rootView.findViewById(id);
      if (big == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      // The generic findViewById takes CustomButton from the assignment target. If a view with
      // this id exists but is of another type, the implicit cast throws ClassCastException instead
      // of taking the missing-id path.
      CustomButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCookie;
      CustomButton btnCookie = rootView.findViewById(id);
      if (btnCookie == null) {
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

      id = R.id.important_notification;
      RadioButton importantNotification = rootView.findViewById(id);
      if (importantNotification == null) {
        break missingId;
      }

      id = R.id.internet_type_setting;
      SwitchCompat internetTypeSetting = rootView.findViewById(id);
      if (internetTypeSetting == null) {
        break missingId;
      }

      id = R.id.layoutChangeFontSize;
      LinearLayout layoutChangeFontSize = rootView.findViewById(id);
      if (layoutChangeFontSize == null) {
        break missingId;
      }

      id = R.id.lblNote;
      TextView lblNote = rootView.findViewById(id);
      if (lblNote == null) {
        break missingId;
      }

      id = R.id.none_notification;
      RadioButton noneNotification = rootView.findViewById(id);
      if (noneNotification == null) {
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

      id = R.id.radio_group_notification;
      RadioGroup radioGroupNotification = rootView.findViewById(id);
      if (radioGroupNotification == null) {
        break missingId;
      }

      id = R.id.show_guide_setting;
      SwitchCompat showGuideSetting = rootView.findViewById(id);
      if (showGuideSetting == null) {
        break missingId;
      }

      // The cast to ScrollView is the only check on the root's type. A root of any other type
      // throws ClassCastException, but only after all lookups have succeeded.
      return new DialogNotificationSettingBinding((ScrollView) rootView, allNotification, big,
          btnCancel, btnCookie, btnOk, huge, importantNotification, internetTypeSetting,
          layoutChangeFontSize, lblNote, noneNotification, normal, radioGroup,
          radioGroupNotification, showGuideSetting);
    }
    // Only a break reaches this point, so id is the first id in lookup order that was not found.
    // It is converted to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

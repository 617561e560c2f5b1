/*
 * Binds the dialog_rate_app layout, whose root is a RelativeLayout, to typed fields. These cover
 * its title and message text views, three CustomButton actions, two button separators, a title
 * divider and several LinearLayout panels. Both inflate overloads finish in bind, which resolves
 * each of the twelve views by id in a fixed order. bind hands the views to the private
 * constructor, or throws naming the first one it could not find.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomButton;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class DialogRateAppBinding implements ViewBinding {
  /**
   * The RelativeLayout root, reachable only through getRoot. It is cast from the view given to
   * bind and not looked up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dialogButtonPanel;

  @NonNull
  public final View dialogButtonsSeparator;

  @NonNull
  public final View dialogButtonsSeparator2;

  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final CustomTextView dialogMessage;

  @NonNull
  public final CustomTextView dialogTitle;

  @NonNull
  public final View dialogTitleDivider;

  @NonNull
  public final LinearLayout dialogTopPanel;

  /**
   * Looked up by id like the other panels, so it is a LinearLayout inside the RelativeLayout root,
   * not the root itself.
   */
  @NonNull
  public final LinearLayout rateAppBackground;

  @NonNull
  public final CustomButton rateAppCancelButton;

  @NonNull
  public final CustomButton rateAppRateButton;

  @NonNull
  public final CustomButton rateAppRemindLaterButton;

  /**
   * Private, so every instance comes from bind with all twelve views already confirmed non-null.
   */
  private DialogRateAppBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dialogButtonPanel, @NonNull View dialogButtonsSeparator,
      @NonNull View dialogButtonsSeparator2, @NonNull LinearLayout dialogContent,
      @NonNull CustomTextView dialogMessage, @NonNull CustomTextView dialogTitle,
      @NonNull View dialogTitleDivider, @NonNull LinearLayout dialogTopPanel,
      @NonNull LinearLayout rateAppBackground, @NonNull CustomButton rateAppCancelButton,
      @NonNull CustomButton rateAppRateButton, @NonNull CustomButton rateAppRemindLaterButton) {
    this.rootView = rootView;
    this.dialogButtonPanel = dialogButtonPanel;
    this.dialogButtonsSeparator = dialogButtonsSeparator;
    this.dialogButtonsSeparator2 = dialogButtonsSeparator2;
    this.dialogContent = dialogContent;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.dialogTitleDivider = dialogTitleDivider;
    this.dialogTopPanel = dialogTopPanel;
    this.rateAppBackground = rateAppBackground;
    this.rateAppCancelButton = rateAppCancelButton;
    this.rateAppRateButton = rateAppRateButton;
    this.rateAppRemindLaterButton = rateAppRemindLaterButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment; the root stays detached until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the RelativeLayout root that bind expects;
    // passing true would make it return parent instead.
    View root = inflater.inflate(R.layout.dialog_rate_app, parent, false);
    // When this flag is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateAppBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      // Checks run in this order, so the earliest missing id wins the report. For example, if
      // dialog_title and rate_app_rate_button are both absent, dialog_title is named because it is
      // checked sixth.
      id = R.id.dialog_button_panel;
      LinearLayout dialogButtonPanel = rootView.findViewById(id);
      if (dialogButtonPanel == null) {
        break missingId;
      }

      id = R.id.dialog_buttons_separator;
      View dialogButtonsSeparator = rootView.findViewById(id);
      if (dialogButtonsSeparator == null) {
        break missingId;
      }

      id = R.id.dialog_buttons_separator2;
      View dialogButtonsSeparator2 = rootView.findViewById(id);
      if (dialogButtonsSeparator2 == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      LinearLayout dialogContent = rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      // The type comes from the assignment through the generic findViewById. A view with this id
      // that is not a CustomTextView throws ClassCastException rather than being treated as
      // missing.
      CustomTextView dialogMessage = rootView.findViewById(id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      CustomTextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_title_divider;
      View dialogTitleDivider = rootView.findViewById(id);
      if (dialogTitleDivider == null) {
        break missingId;
      }

      id = R.id.dialog_top_panel;
      LinearLayout dialogTopPanel = rootView.findViewById(id);
      if (dialogTopPanel == null) {
        break missingId;
      }

      id = R.id.rate_app_background;
      LinearLayout rateAppBackground = rootView.findViewById(id);
      if (rateAppBackground == null) {
        break missingId;
      }

      id = R.id.rate_app_cancel_button;
      CustomButton rateAppCancelButton = rootView.findViewById(id);
      if (rateAppCancelButton == null) {
        break missingId;
      }

      id = R.id.rate_app_rate_button;
      CustomButton rateAppRateButton = rootView.findViewById(id);
      if (rateAppRateButton == null) {
        break missingId;
      }

      id = R.id.rate_app_remind_later_button;
      CustomButton rateAppRemindLaterButton = rootView.findViewById(id);
      if (rateAppRemindLaterButton == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout is the only check on its type, and it happens only
      // after every lookup has succeeded.
      return new DialogRateAppBinding((RelativeLayout) rootView, dialogButtonPanel,
          dialogButtonsSeparator, dialogButtonsSeparator2, dialogContent, dialogMessage, dialogTitle,
          dialogTitleDivider, dialogTopPanel, rateAppBackground, rateAppCancelButton,
          rateAppRateButton, rateAppRemindLaterButton);
    }
    // Reached only by a break, so id still holds the id that was not found; its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

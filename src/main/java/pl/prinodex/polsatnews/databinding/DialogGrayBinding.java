/*
 * Wraps the inflated dialog_gray layout and holds typed references to its title, message, two
 * buttons and the panels and dividers around them, so callers read fields instead of searching the
 * view tree. Both inflate overloads end in bind, which resolves every reference once with
 * findViewById and passes them to the private constructor. If a view cannot be found, binding
 * stops with an exception that names its resource. The fields are final, so a binding reflects the
 * tree as it was when it was bound.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;

public final class DialogGrayBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same LinearLayout object that dialogLayout
   * exposes publicly, because bind takes both from the root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogButtonPanel;

  @NonNull
  public final View dialogButtonsSeparator;

  @NonNull
  public final LinearLayout dialogContent;

  /**
   * Not searched for by id: bind casts the root view itself, so this field always refers to the
   * object getRoot returns.
   */
  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final Button dialogNegButton;

  @NonNull
  public final Button dialogPosButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final View dialogTitleDivider;

  @NonNull
  public final LinearLayout dialogTopPanel;

  /**
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * returned non-null.
   */
  private DialogGrayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogButtonPanel,
      @NonNull View dialogButtonsSeparator, @NonNull LinearLayout dialogContent,
      @NonNull LinearLayout dialogLayout, @NonNull TextView dialogMessage,
      @NonNull Button dialogNegButton, @NonNull Button dialogPosButton,
      @NonNull TextView dialogTitle, @NonNull View dialogTitleDivider,
      @NonNull LinearLayout dialogTopPanel) {
    this.rootView = rootView;
    this.dialogButtonPanel = dialogButtonPanel;
    this.dialogButtonsSeparator = dialogButtonsSeparator;
    this.dialogContent = dialogContent;
    this.dialogLayout = dialogLayout;
    this.dialogMessage = dialogMessage;
    this.dialogNegButton = dialogNegButton;
    this.dialogPosButton = dialogPosButton;
    this.dialogTitle = dialogTitle;
    this.dialogTitleDivider = dialogTitleDivider;
    this.dialogTopPanel = dialogTopPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGrayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere. The caller has to place it, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater returns the parent instead of
    // the inflated layout, and bind needs the layout's own root. Passing parent still lets the
    // root's layout params be built for that container type.
    View root = inflater.inflate(R.layout.dialog_gray, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGrayBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent the exception names the
      // earliest one. For example, if both dialog_title and dialog_message are missing,
      // dialog_message is reported because it is checked first.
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

      id = R.id.dialog_content;
      LinearLayout dialogContent = rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a LinearLayout throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayout dialogLayout = (LinearLayout) rootView;

      id = R.id.dialog_message;
      TextView dialogMessage = rootView.findViewById(id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_neg_button;
      Button dialogNegButton = rootView.findViewById(id);
      if (dialogNegButton == null) {
        break missingId;
      }

      id = R.id.dialog_pos_button;
      Button dialogPosButton = rootView.findViewById(id);
      if (dialogPosButton == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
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

      // The root is cast a second time for the private rootView field; both casts apply to the
      // same object.
      return new DialogGrayBinding((LinearLayout) rootView, dialogButtonPanel,
          dialogButtonsSeparator, dialogContent, dialogLayout, dialogMessage, dialogNegButton,
          dialogPosButton, dialogTitle, dialogTitleDivider, dialogTopPanel);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    // getResourceName turns it into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

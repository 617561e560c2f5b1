/*
 * Gives typed access to the player settings panel: back and close buttons, a title text and its
 * bar, a divider, and a RecyclerView. inflate inflates R.layout.player_settings_content and hands
 * the root to bind. bind finds all six children by id in a fixed order and builds the instance. If
 * any child is missing, the labeled block is left early and a NullPointerException names the first
 * missing id.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;

/**
 * ViewBinding for the player settings content layout - allows more convenient and safe access to views.
 */
public final class PlayerSettingsContentBinding implements ViewBinding {
  /**
   * The root passed to bind; unlike the children it is not looked up, only cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView PlayerSettingsBackButton;

  @NonNull
  public final ImageView PlayerSettingsCloseButton;

  @NonNull
  public final View PlayerSettingsDivider;

  @NonNull
  public final RecyclerView PlayerSettingsRecyclerView;

  @NonNull
  public final RelativeLayout PlayerSettingsTitleBarContent;

  @NonNull
  public final TextView PlayerSettingsTitleTextView;

  /**
   * Reached only from bind once all six children are found, so every field is non-null.
   */
  private PlayerSettingsContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView PlayerSettingsBackButton, @NonNull ImageView PlayerSettingsCloseButton,
      @NonNull View PlayerSettingsDivider, @NonNull RecyclerView PlayerSettingsRecyclerView,
      @NonNull RelativeLayout PlayerSettingsTitleBarContent,
      @NonNull TextView PlayerSettingsTitleTextView) {
    this.rootView = rootView;
    this.PlayerSettingsBackButton = PlayerSettingsBackButton;
    this.PlayerSettingsCloseButton = PlayerSettingsCloseButton;
    this.PlayerSettingsDivider = PlayerSettingsDivider;
    this.PlayerSettingsRecyclerView = PlayerSettingsRecyclerView;
    this.PlayerSettingsTitleBarContent = PlayerSettingsTitleBarContent;
    this.PlayerSettingsTitleTextView = PlayerSettingsTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerSettingsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is always false in the inflate call, so the layout's own root comes back; addView then
   * attaches it when asked, which needs a non-null parent.
   */
  @NonNull
  public static PlayerSettingsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_settings_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerSettingsContentBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported after the block.
    int id;
    // The checks run back button, close button, divider, RecyclerView, title bar, title text. If,
    // for example, the divider and title are both missing, only R.id.Player_Settings_Divider is
    // reported, because the first break ends the search.
    missingId: {
      id = R.id.Player_Settings_Back_Button;
      ImageView PlayerSettingsBackButton = rootView.findViewById(id);
      if (PlayerSettingsBackButton == null) {
        break missingId;
      }

      id = R.id.Player_Settings_Close_Button;
      ImageView PlayerSettingsCloseButton = rootView.findViewById(id);
      if (PlayerSettingsCloseButton == null) {
        break missingId;
      }

      id = R.id.Player_Settings_Divider;
      View PlayerSettingsDivider = rootView.findViewById(id);
      if (PlayerSettingsDivider == null) {
        break missingId;
      }

      id = R.id.Player_Settings_RecyclerView;
      // findViewById is generic, so the result is assigned straight to RecyclerView; a view with
      // this id of another type fails with ClassCastException rather than the missing-view
      // message.
      RecyclerView PlayerSettingsRecyclerView = rootView.findViewById(id);
      if (PlayerSettingsRecyclerView == null) {
        break missingId;
      }

      id = R.id.Player_Settings_Title_Bar_Content;
      RelativeLayout PlayerSettingsTitleBarContent = rootView.findViewById(id);
      if (PlayerSettingsTitleBarContent == null) {
        break missingId;
      }

      id = R.id.Player_Settings_Title_TextView;
      TextView PlayerSettingsTitleTextView = rootView.findViewById(id);
      if (PlayerSettingsTitleTextView == null) {
        break missingId;
      }

      return new PlayerSettingsContentBinding((RelativeLayout) rootView, PlayerSettingsBackButton,
          PlayerSettingsCloseButton, PlayerSettingsDivider, PlayerSettingsRecyclerView,
          PlayerSettingsTitleBarContent, PlayerSettingsTitleTextView);
    }
    // Runs only after a break; the numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

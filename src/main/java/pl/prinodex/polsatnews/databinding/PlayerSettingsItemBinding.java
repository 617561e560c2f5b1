/*
 * Gives typed access to one row of the player settings list: title and state texts, a state
 * container, a next arrow, a selected mark and a divider. inflate inflates
 * R.layout.player_settings_item and passes the root to bind. bind takes the root itself as the
 * content view and finds the other six children by id. The private constructor runs only when all
 * six are found; otherwise a NullPointerException names the first missing id.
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
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;

/**
 * ViewBinding for the player settings item layout - allows more convenient and safe access to views.
 */
public final class PlayerSettingsItemBinding implements ViewBinding {
  /**
   * The row root; playerSettingsItemContent holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by id: bind casts the root into this field, so it is the row itself.
   */
  @NonNull
  public final RelativeLayout playerSettingsItemContent;

  @NonNull
  public final View playerSettingsItemDivider;

  @NonNull
  public final ImageView playerSettingsItemNextArrow;

  @NonNull
  public final ImageView playerSettingsItemSelectedSign;

  @NonNull
  public final TextView playerSettingsItemState;

  @NonNull
  public final RelativeLayout playerSettingsItemStateContent;

  @NonNull
  public final TextView playerSettingsItemTitle;

  /**
   * Private, and called only from bind after every lookup has succeeded.
   */
  private PlayerSettingsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout playerSettingsItemContent, @NonNull View playerSettingsItemDivider,
      @NonNull ImageView playerSettingsItemNextArrow,
      @NonNull ImageView playerSettingsItemSelectedSign, @NonNull TextView playerSettingsItemState,
      @NonNull RelativeLayout playerSettingsItemStateContent,
      @NonNull TextView playerSettingsItemTitle) {
    this.rootView = rootView;
    this.playerSettingsItemContent = playerSettingsItemContent;
    this.playerSettingsItemDivider = playerSettingsItemDivider;
    this.playerSettingsItemNextArrow = playerSettingsItemNextArrow;
    this.playerSettingsItemSelectedSign = playerSettingsItemSelectedSign;
    this.playerSettingsItemState = playerSettingsItemState;
    this.playerSettingsItemStateContent = playerSettingsItemStateContent;
    this.playerSettingsItemTitle = playerSettingsItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the row root get layout parameters for that container, while attach stays
   * false so bind receives the row root; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static PlayerSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerSettingsItemBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported after the block.
    int id;
    // The root cast comes first and cannot trigger a break; a root that is not a RelativeLayout
    // ends in ClassCastException before any lookup.
    missingId: {
      RelativeLayout playerSettingsItemContent = (RelativeLayout) rootView;

      // Lookups then run divider, next arrow, selected sign, state, state content, title. If only
      // the title is missing, the first five succeed and the message names
      // R.id.player_settings_item_title.
      id = R.id.player_settings_item_divider;
      View playerSettingsItemDivider = rootView.findViewById(id);
      if (playerSettingsItemDivider == null) {
        break missingId;
      }

      id = R.id.player_settings_item_next_arrow;
      ImageView playerSettingsItemNextArrow = rootView.findViewById(id);
      if (playerSettingsItemNextArrow == null) {
        break missingId;
      }

      id = R.id.player_settings_item_selected_sign;
      ImageView playerSettingsItemSelectedSign = rootView.findViewById(id);
      if (playerSettingsItemSelectedSign == null) {
        break missingId;
      }

      id = R.id.player_settings_item_state;
      TextView playerSettingsItemState = rootView.findViewById(id);
      if (playerSettingsItemState == null) {
        break missingId;
      }

      id = R.id.player_settings_item_state_content;
      RelativeLayout playerSettingsItemStateContent = rootView.findViewById(id);
      if (playerSettingsItemStateContent == null) {
        break missingId;
      }

      id = R.id.player_settings_item_title;
      TextView playerSettingsItemTitle = rootView.findViewById(id);
      if (playerSettingsItemTitle == null) {
        break missingId;
      }

      return new PlayerSettingsItemBinding((RelativeLayout) rootView, playerSettingsItemContent,
          playerSettingsItemDivider, playerSettingsItemNextArrow, playerSettingsItemSelectedSign,
          playerSettingsItemState, playerSettingsItemStateContent, playerSettingsItemTitle);
    }
    // id holds the last id assigned before the break, which is the missing one; getResourceName
    // turns it into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

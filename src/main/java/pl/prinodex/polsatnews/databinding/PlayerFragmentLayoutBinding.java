/*
 * Exposes the parts of the player fragment view tree as typed fields, so callers need no lookups
 * of their own. Either inflate overload inflates R.layout.player_fragment_layout, optionally adds
 * the root to a parent, and hands it to bind. bind can also be called directly on a tree inflated
 * elsewhere. It finds each child by id, wraps included sub-layouts in their own binding classes,
 * and calls the private constructor once every required view is found. A missing required view
 * ends binding with a NullPointerException naming it, while the two nullable parts are left null.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;

/**
 * ViewBinding for the player fragment layout - allows more convenient and safe access to views.
 */
public final class PlayerFragmentLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to FrameLayout; getRoot returns it, and playerLayout refers to
   * the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Binding for the included advert bottom HUD, built by passing the found view to
   * PlayerAdvertBottomLayoutBinding.bind; the other fields typed as a binding class are filled the
   * same way.
   */
  @NonNull
  public final PlayerAdvertBottomLayoutBinding playerAdvertBottomHud;

  @NonNull
  public final RelativeLayout playerAdvertLayout;

  @NonNull
  public final PlayerAdvertTopLayoutBinding playerAdvertTopHud;

  @NonNull
  public final PlayerAutoplayLayoutBinding playerAutoplay;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it and rootView are one
   * object.
   */
  @NonNull
  public final FrameLayout playerLayout;

  @NonNull
  public final FragmentLoadingVideoBinding playerLoading;

  @NonNull
  public final FrameLayout playerQualityFrame;

  @NonNull
  public final View playerQualitySettingsMaskView;

  @NonNull
  public final RelativeLayout playerReplayLayout;

  @NonNull
  public final FrameLayout playerSettingFrame;

  @NonNull
  public final RelativeLayout playerSurfaceLayout;

  @NonNull
  public final FrameLayout playerSurfaceLayoutIrdetoSurface;

  @NonNull
  public final RelativeLayout playerSurfaceLayoutSurfaceContainer;

  @NonNull
  public final PlayerVideoBottomLayoutBinding playerVideoBottomHud;

  @NonNull
  public final RelativeLayout playerVideoLayout;

  /**
   * Null when the inflated tree has no view with R.id.playerVideoSettings; bind does not treat its
   * absence as an error, so callers must check for null before use.
   */
  @Nullable
  public final PlayerVideoSettingsBinding playerVideoSettings;

  /**
   * Null under the same rule as playerVideoSettings, when R.id.playerVideoTopHud is absent from
   * the tree.
   */
  @Nullable
  public final PlayerVideoTopLayoutBinding playerVideoTopHud;

  /**
   * Private, so that bind, which has already checked every required view, is the only way to build
   * an instance; only the last two arguments may arrive as null.
   */
  private PlayerFragmentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull PlayerAdvertBottomLayoutBinding playerAdvertBottomHud,
      @NonNull RelativeLayout playerAdvertLayout,
      @NonNull PlayerAdvertTopLayoutBinding playerAdvertTopHud,
      @NonNull PlayerAutoplayLayoutBinding playerAutoplay, @NonNull FrameLayout playerLayout,
      @NonNull FragmentLoadingVideoBinding playerLoading,
      @NonNull FrameLayout playerQualityFrame, @NonNull View playerQualitySettingsMaskView,
      @NonNull RelativeLayout playerReplayLayout, @NonNull FrameLayout playerSettingFrame,
      @NonNull RelativeLayout playerSurfaceLayout,
      @NonNull FrameLayout playerSurfaceLayoutIrdetoSurface,
      @NonNull RelativeLayout playerSurfaceLayoutSurfaceContainer,
      @NonNull PlayerVideoBottomLayoutBinding playerVideoBottomHud,
      @NonNull RelativeLayout playerVideoLayout,
      @Nullable PlayerVideoSettingsBinding playerVideoSettings,
      @Nullable PlayerVideoTopLayoutBinding playerVideoTopHud) {
    this.rootView = rootView;
    this.playerAdvertBottomHud = playerAdvertBottomHud;
    this.playerAdvertLayout = playerAdvertLayout;
    this.playerAdvertTopHud = playerAdvertTopHud;
    this.playerAutoplay = playerAutoplay;
    this.playerLayout = playerLayout;
    this.playerLoading = playerLoading;
    this.playerQualityFrame = playerQualityFrame;
    this.playerQualitySettingsMaskView = playerQualitySettingsMaskView;
    this.playerReplayLayout = playerReplayLayout;
    this.playerSettingFrame = playerSettingFrame;
    this.playerSurfaceLayout = playerSurfaceLayout;
    this.playerSurfaceLayoutIrdetoSurface = playerSurfaceLayoutIrdetoSurface;
    this.playerSurfaceLayoutSurfaceContainer = playerSurfaceLayoutSurfaceContainer;
    this.playerVideoBottomHud = playerVideoBottomHud;
    this.playerVideoLayout = playerVideoLayout;
    this.playerVideoSettings = playerVideoSettings;
    this.playerVideoTopHud = playerVideoTopHud;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes are not turned into
   * layout parameters for any container.
   */
  @NonNull
  public static PlayerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root's layout parameters are built for that container, but always
    // with attach false; attaching is done by addView afterwards, so bind receives the layout's
    // own root rather than the parent. When attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.player_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree whose root must be a FrameLayout, since the root is cast twice;
   * any required id not found below it raises the exception built after the labeled block.
   */
  @NonNull
  public static PlayerFragmentLayoutBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported after the block.
    int id;
    // Each break jumps past this block with id still holding the id just looked up, so only the
    // first missing view is reported. For example, if the bottom HUD is found but
    // playerAdvertLayout is not, the message names R.id.player_AdvertLayout.
    missingId: {
      id = R.id.playerAdvertBottomHud;
      View playerAdvertBottomHud = rootView.findViewById(id);
      if (playerAdvertBottomHud == null) {
        break missingId;
      }
      // Each included sub-layout is wrapped right after its null check, so a nested bind runs only
      // on a view that exists.
      PlayerAdvertBottomLayoutBinding binding_playerAdvertBottomHud = PlayerAdvertBottomLayoutBinding.bind(playerAdvertBottomHud);

      id = R.id.player_AdvertLayout;
      RelativeLayout playerAdvertLayout = rootView.findViewById(id);
      if (playerAdvertLayout == null) {
        break missingId;
      }

      id = R.id.playerAdvertTopHud;
      View playerAdvertTopHud = rootView.findViewById(id);
      if (playerAdvertTopHud == null) {
        break missingId;
      }
      PlayerAdvertTopLayoutBinding binding_playerAdvertTopHud = PlayerAdvertTopLayoutBinding.bind(playerAdvertTopHud);

      id = R.id.playerAutoplay;
      View playerAutoplay = rootView.findViewById(id);
      if (playerAutoplay == null) {
        break missingId;
      }
      PlayerAutoplayLayoutBinding binding_playerAutoplay = PlayerAutoplayLayoutBinding.bind(playerAutoplay);

      // The root stands in for playerLayout; if the root is another view type, this cast throws
      // ClassCastException rather than the missing-view exception.
      FrameLayout playerLayout = (FrameLayout) rootView;

      id = R.id.playerLoading;
      View playerLoading = rootView.findViewById(id);
      if (playerLoading == null) {
        break missingId;
      }
      FragmentLoadingVideoBinding binding_playerLoading = FragmentLoadingVideoBinding.bind(playerLoading);

      id = R.id.playerQualityFrame;
      FrameLayout playerQualityFrame = rootView.findViewById(id);
      if (playerQualityFrame == null) {
        break missingId;
      }

      id = R.id.playerQualitySettingsMaskView;
      View playerQualitySettingsMaskView = rootView.findViewById(id);
      if (playerQualitySettingsMaskView == null) {
        break missingId;
      }

      id = R.id.player_ReplayLayout;
      RelativeLayout playerReplayLayout = rootView.findViewById(id);
      if (playerReplayLayout == null) {
        break missingId;
      }

      id = R.id.playerSettingFrame;
      FrameLayout playerSettingFrame = rootView.findViewById(id);
      if (playerSettingFrame == null) {
        break missingId;
      }

      id = R.id.player_SurfaceLayout;
      RelativeLayout playerSurfaceLayout = rootView.findViewById(id);
      if (playerSurfaceLayout == null) {
        break missingId;
      }

      id = R.id.player_SurfaceLayout_IrdetoSurface;
      FrameLayout playerSurfaceLayoutIrdetoSurface = rootView.findViewById(id);
      if (playerSurfaceLayoutIrdetoSurface == null) {
        break missingId;
      }

      id = R.id.player_SurfaceLayout_SurfaceContainer;
      RelativeLayout playerSurfaceLayoutSurfaceContainer = rootView.findViewById(id);
      if (playerSurfaceLayoutSurfaceContainer == null) {
        break missingId;
      }

      id = R.id.playerVideoBottomHud;
      View playerVideoBottomHud = rootView.findViewById(id);
      if (playerVideoBottomHud == null) {
        break missingId;
      }
      PlayerVideoBottomLayoutBinding binding_playerVideoBottomHud = PlayerVideoBottomLayoutBinding.bind(playerVideoBottomHud);

      id = R.id.player_VideoLayout;
      RelativeLayout playerVideoLayout = rootView.findViewById(id);
      if (playerVideoLayout == null) {
        break missingId;
      }

      // From here on a lookup that returns null yields a null binding instead of a break, because
      // bind treats these two views as optional.
      id = R.id.playerVideoSettings;
      View playerVideoSettings = rootView.findViewById(id);
      PlayerVideoSettingsBinding binding_playerVideoSettings;
      if (playerVideoSettings == null) {
        binding_playerVideoSettings = null;
      } else {
        binding_playerVideoSettings = PlayerVideoSettingsBinding.bind(playerVideoSettings);
      }

      id = R.id.playerVideoTopHud;
      View playerVideoTopHud = rootView.findViewById(id);
      PlayerVideoTopLayoutBinding binding_playerVideoTopHud;
      if (playerVideoTopHud == null) {
        binding_playerVideoTopHud = null;
      } else {
        binding_playerVideoTopHud = PlayerVideoTopLayoutBinding.bind(playerVideoTopHud);
      }

      return new PlayerFragmentLayoutBinding((FrameLayout) rootView, binding_playerAdvertBottomHud,
          playerAdvertLayout, binding_playerAdvertTopHud, binding_playerAutoplay, playerLayout,
          binding_playerLoading, playerQualityFrame, playerQualitySettingsMaskView,
          playerReplayLayout, playerSettingFrame, playerSurfaceLayout,
          playerSurfaceLayoutIrdetoSurface, playerSurfaceLayoutSurfaceContainer,
          binding_playerVideoBottomHud, playerVideoLayout, binding_playerVideoSettings,
          binding_playerVideoTopHud);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

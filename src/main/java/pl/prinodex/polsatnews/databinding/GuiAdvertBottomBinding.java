/*
 * Gives typed access to the eight controls of the R.layout.gui_advert_bottom tree: the bar layout,
 * the fullscreen, volume and play/pause image buttons, two SecureTextView fields, an image and a
 * button. bind looks each one up by id in a fixed order and returns a binding only when all are
 * found; otherwise it throws, naming the first id absent. GuiAdvertBinding.bind calls bind on its
 * gui_bottom subview, and inflate can build the tree on its own.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.flexigui.utils.SecureTextView;
import pl.prinodex.polsatnews.R;

public final class GuiAdvertBottomBinding implements ViewBinding {

  /**
   * The view the lookups started from, which getRoot returns; when bound from GuiAdvertBinding it
   * is the view found there under R.id.gui_bottom.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout advertBottomHud;

  @NonNull
  public final ImageButton advertBottomHudFullscreen;

  @NonNull
  public final ImageView advertBottomHudGetRidOfAds;

  @NonNull
  public final Button advertBottomHudGetRidOfAdsTv;

  @NonNull
  public final SecureTextView advertBottomHudInfo;

  @NonNull
  public final SecureTextView advertBottomHudTimeLeft;

  @NonNull
  public final ImageButton advertBottomHudVolume;

  @NonNull
  public final ImageButton guiVodPlayPause;

  private GuiAdvertBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout advertBottomHud, @NonNull ImageButton advertBottomHudFullscreen,
      @NonNull ImageView advertBottomHudGetRidOfAds, @NonNull Button advertBottomHudGetRidOfAdsTv,
      @NonNull SecureTextView advertBottomHudInfo,
      @NonNull SecureTextView advertBottomHudTimeLeft, @NonNull ImageButton advertBottomHudVolume,
      @NonNull ImageButton guiVodPlayPause) {
    this.rootView = rootView;
    this.advertBottomHud = advertBottomHud;
    this.advertBottomHudFullscreen = advertBottomHudFullscreen;
    this.advertBottomHudGetRidOfAds = advertBottomHudGetRidOfAds;
    this.advertBottomHudGetRidOfAdsTv = advertBottomHudGetRidOfAdsTv;
    this.advertBottomHudInfo = advertBottomHudInfo;
    this.advertBottomHudTimeLeft = advertBottomHudTimeLeft;
    this.advertBottomHudVolume = advertBottomHudVolume;
    this.guiVodPlayPause = guiVodPlayPause;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuiAdvertBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root stays detached and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuiAdvertBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the inflated root, not parent, so bind receives the
    // view holding these ids; attaching is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.gui_advert_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuiAdvertBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one exit for every failed lookup; id is set before each
    // findViewById, so after a break it still holds the id that came back null.
    missingId: {
      id = R.id.advert_BottomHud;
      RelativeLayout advertBottomHud = rootView.findViewById(id);
      if (advertBottomHud == null) {
        break missingId;
      }

      id = R.id.advert_BottomHud_Fullscreen;
      ImageButton advertBottomHudFullscreen = rootView.findViewById(id);
      if (advertBottomHudFullscreen == null) {
        break missingId;
      }

      id = R.id.advert_BottomHud_GetRidOfAds;
      ImageView advertBottomHudGetRidOfAds = rootView.findViewById(id);
      if (advertBottomHudGetRidOfAds == null) {
        break missingId;
      }

      id = R.id.advert_BottomHud_GetRidOfAds_tv;
      Button advertBottomHudGetRidOfAdsTv = rootView.findViewById(id);
      if (advertBottomHudGetRidOfAdsTv == null) {
        break missingId;
      }

      id = R.id.advert_BottomHud_Info;
      // findViewById's generic result is cast to the declared type, so a view of another class
      // under this id throws ClassCastException at this assignment.
      SecureTextView advertBottomHudInfo = rootView.findViewById(id);
      if (advertBottomHudInfo == null) {
        break missingId;
      }

      id = R.id.advert_BottomHud_TimeLeft;
      SecureTextView advertBottomHudTimeLeft = rootView.findViewById(id);
      if (advertBottomHudTimeLeft == null) {
        break missingId;
      }

      id = R.id.advert_BottomHud_Volume;
      ImageButton advertBottomHudVolume = rootView.findViewById(id);
      if (advertBottomHudVolume == null) {
        break missingId;
      }

      id = R.id.gui_vod_play_pause;
      ImageButton guiVodPlayPause = rootView.findViewById(id);
      if (guiVodPlayPause == null) {
        break missingId;
      }

      // All eight lookups succeeded. rootView is cast here, so a root of another class than
      // RelativeLayout throws at this point.
      return new GuiAdvertBottomBinding((RelativeLayout) rootView, advertBottomHud,
          advertBottomHudFullscreen, advertBottomHudGetRidOfAds, advertBottomHudGetRidOfAdsTv,
          advertBottomHudInfo, advertBottomHudTimeLeft, advertBottomHudVolume, guiVodPlayPause);
    }
    // Example: if the volume button is absent but the six views before it exist, id equals
    // R.id.advert_BottomHud_Volume and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

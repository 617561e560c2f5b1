/*
 * Gives typed access to the seven controls of the R.layout.gui_advert_bottom_mini tree. It shares
 * six ids with GuiAdvertBottomBinding but has advertBottomHudPlay in place of the info text and
 * the gui_vod_play_pause button. GuiAdvertMiniBinding.bind binds its gui_bottom subview through
 * this class, and inflate builds the tree on its own. bind checks every id in a fixed order and
 * throws on the first one absent.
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

public final class GuiAdvertBottomMiniBinding implements ViewBinding {

  /**
   * The view the lookups started from; getRoot returns it, and it is the view that
   * GuiAdvertMiniBinding found under R.id.gui_bottom when bound from there.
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

  /**
   * Only this layout's binding has this id; GuiAdvertBottomBinding has guiVodPlayPause and
   * advertBottomHudInfo instead.
   */
  @NonNull
  public final ImageButton advertBottomHudPlay;

  @NonNull
  public final SecureTextView advertBottomHudTimeLeft;

  @NonNull
  public final ImageButton advertBottomHudVolume;

  private GuiAdvertBottomMiniBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout advertBottomHud, @NonNull ImageButton advertBottomHudFullscreen,
      @NonNull ImageView advertBottomHudGetRidOfAds, @NonNull Button advertBottomHudGetRidOfAdsTv,
      @NonNull ImageButton advertBottomHudPlay,
      @NonNull SecureTextView advertBottomHudTimeLeft, @NonNull ImageButton advertBottomHudVolume) {
    this.rootView = rootView;
    this.advertBottomHud = advertBottomHud;
    this.advertBottomHudFullscreen = advertBottomHudFullscreen;
    this.advertBottomHudGetRidOfAds = advertBottomHudGetRidOfAds;
    this.advertBottomHudGetRidOfAdsTv = advertBottomHudGetRidOfAdsTv;
    this.advertBottomHudPlay = advertBottomHudPlay;
    this.advertBottomHudTimeLeft = advertBottomHudTimeLeft;
    this.advertBottomHudVolume = advertBottomHudVolume;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuiAdvertBottomMiniBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuiAdvertBottomMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout's root for bind, and parent, when
    // given, supplies layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.gui_advert_bottom_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuiAdvertBottomMiniBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id and then looks it up, so leaving the block by break keeps the failing id
    // for the message built after it.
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

      // If the four views above exist but this id does not, the break leaves id equal to
      // R.id.advert_BottomHud_Play, so the exception message ends with that id's resource name.
      id = R.id.advert_BottomHud_Play;
      ImageButton advertBottomHudPlay = rootView.findViewById(id);
      if (advertBottomHudPlay == null) {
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

      // Reached only when all seven lookups returned a view; the cast needs the root to be a
      // RelativeLayout.
      return new GuiAdvertBottomMiniBinding((RelativeLayout) rootView, advertBottomHud,
          advertBottomHudFullscreen, advertBottomHudGetRidOfAds, advertBottomHudGetRidOfAdsTv,
          advertBottomHudPlay, advertBottomHudTimeLeft, advertBottomHudVolume);
    }
    // Turns the stored int id into a readable resource name, so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

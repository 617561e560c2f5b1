/*
 * Wraps gui_live_bottom_mini, a reduced bottom bar in which every exposed view is @NonNull. The
 * inflate methods create the tree and delegate to bind. bind looks up each ID once, uses the root
 * itself as the HUD container, and passes everything to the private constructor.
 * GuiLiveMiniBinding builds one of these from its gui_bottom child.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.flexigui.utils.SecureTextView;
import pl.prinodex.polsatnews.R;

public final class GuiLiveBottomMiniBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as videoBottomHud.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton guiVodAudioVolume;

  @NonNull
  public final ImageButton guiVodPlayPause;

  @NonNull
  public final SecureTextView guiVodPlayingPosition;

  @NonNull
  public final SecureTextView guiVodVideoLength;

  /**
   * Not looked up by ID. bind assigns the root view itself here.
   */
  @NonNull
  public final RelativeLayout videoBottomHud;

  @NonNull
  public final ImageButton videoBottomHudFullscreen;

  @NonNull
  public final ImageView videoBottomHudPlayLive;

  @NonNull
  public final SecureTextView videoBottomHudSlash;

  @NonNull
  public final ImageButton videoBottomHudTV;

  /**
   * Private, so it is reached only after bind has found every required view.
   */
  private GuiLiveBottomMiniBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton guiVodAudioVolume, @NonNull ImageButton guiVodPlayPause,
      @NonNull SecureTextView guiVodPlayingPosition, @NonNull SecureTextView guiVodVideoLength,
      @NonNull RelativeLayout videoBottomHud, @NonNull ImageButton videoBottomHudFullscreen,
      @NonNull ImageView videoBottomHudPlayLive, @NonNull SecureTextView videoBottomHudSlash,
      @NonNull ImageButton videoBottomHudTV) {
    this.rootView = rootView;
    this.guiVodAudioVolume = guiVodAudioVolume;
    this.guiVodPlayPause = guiVodPlayPause;
    this.guiVodPlayingPosition = guiVodPlayingPosition;
    this.guiVodVideoLength = guiVodVideoLength;
    this.videoBottomHud = videoBottomHud;
    this.videoBottomHudFullscreen = videoBottomHudFullscreen;
    this.videoBottomHudPlayLive = videoBottomHudPlayLive;
    this.videoBottomHudSlash = videoBottomHudSlash;
    this.videoBottomHudTV = videoBottomHudTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root unattached and without parent-derived layout
   * params.
   */
  @NonNull
  public static GuiLiveBottomMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since it is then used to add the root.
   */
  @NonNull
  public static GuiLiveBottomMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root and uses parent only for layout params.
    // Attaching happens next, before bind.
    View root = inflater.inflate(R.layout.gui_live_bottom_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a complete binding, or throws NullPointerException naming the first missing view. The
   * check order is audio volume, play/pause, playing position, video length, fullscreen,
   * play-live, slash, then TV.
   */
  @NonNull
  public static GuiLiveBottomMiniBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID, which is reported by resource name.
    int id;
    missingId: {
      ImageButton guiVodAudioVolume = rootView.findViewById(R.id.gui_vod_audio_volume);
      if (guiVodAudioVolume == null) {
        id = R.id.gui_vod_audio_volume;
        break missingId;
      }

      ImageButton guiVodPlayPause = rootView.findViewById(R.id.gui_vod_play_pause);
      if (guiVodPlayPause == null) {
        id = R.id.gui_vod_play_pause;
        break missingId;
      }

      SecureTextView guiVodPlayingPosition = rootView.findViewById(R.id.gui_vod_playing_position);
      if (guiVodPlayingPosition == null) {
        id = R.id.gui_vod_playing_position;
        break missingId;
      }

      SecureTextView guiVodVideoLength = rootView.findViewById(R.id.gui_vod_video_length);
      if (guiVodVideoLength == null) {
        id = R.id.gui_vod_video_length;
        break missingId;
      }

      // The root doubles as the HUD container. The cast throws ClassCastException before the
      // remaining lookups if the top view is not a RelativeLayout.
      RelativeLayout videoBottomHud = (RelativeLayout) rootView;

      ImageButton videoBottomHudFullscreen = rootView.findViewById(R.id.video_BottomHud_Fullscreen);
      if (videoBottomHudFullscreen == null) {
        id = R.id.video_BottomHud_Fullscreen;
        break missingId;
      }

      ImageView videoBottomHudPlayLive = rootView.findViewById(R.id.video_BottomHud_PlayLive);
      if (videoBottomHudPlayLive == null) {
        id = R.id.video_BottomHud_PlayLive;
        break missingId;
      }

      SecureTextView videoBottomHudSlash = rootView.findViewById(R.id.video_BottomHud_Slash);
      if (videoBottomHudSlash == null) {
        id = R.id.video_BottomHud_Slash;
        break missingId;
      }

      ImageButton videoBottomHudTV = rootView.findViewById(R.id.video_BottomHud_TV);
      if (videoBottomHudTV == null) {
        id = R.id.video_BottomHud_TV;
        break missingId;
      }

      // Every required reference is non-null here. rootView is the same object as videoBottomHud.
      return new GuiLiveBottomMiniBinding((RelativeLayout) rootView, guiVodAudioVolume,
          guiVodPlayPause, guiVodPlayingPosition, guiVodVideoLength, videoBottomHud,
          videoBottomHudFullscreen, videoBottomHudPlayLive, videoBottomHudSlash, videoBottomHudTV);
    }
    // Reached only through a break, so id is always set. Example: a missing TV button yields a
    // message ending in id/video_BottomHud_TV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

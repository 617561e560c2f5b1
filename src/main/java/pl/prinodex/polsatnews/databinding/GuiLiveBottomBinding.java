/*
 * Wraps the gui_live_bottom layout and keeps direct references to its controls, so callers need
 * not look them up again. Either inflate the layout with one of the inflate methods, or pass an
 * already inflated tree to bind. Both paths end in bind, which looks up each view by ID once and
 * passes the results to the private constructor. Views marked @NonNull are checked and must be
 * present. The @Nullable ones are stored as found and may be null. The root must be a
 * LinearLayout.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.flexigui.utils.SecureTextView;
import pl.prinodex.polsatnews.R;

public final class GuiLiveBottomBinding implements ViewBinding {
  /**
   * Top of the tree given to bind. It is cast to LinearLayout there and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton guiVodAudioVolume;

  @Nullable
  public final RelativeLayout guiVodBottomHud;

  @NonNull
  public final ImageButton guiVodPlayPause;

  @NonNull
  public final SecureTextView guiVodPlayingPosition;

  @Nullable
  public final SecureTextView guiVodTitle;

  @NonNull
  public final SecureTextView guiVodVideoLength;

  @Nullable
  public final RelativeLayout time;

  @Nullable
  public final ImageView videoAgeRestriction;

  @Nullable
  public final RelativeLayout videoBottomHud;

  @NonNull
  public final ImageView videoBottomHudCamera;

  @NonNull
  public final Button videoBottomHudCameraNumber;

  @NonNull
  public final ImageButton videoBottomHudFullscreen;

  @NonNull
  public final ImageView videoBottomHudPlayLive;

  @NonNull
  public final ImageButton videoBottomHudSettings;

  @NonNull
  public final SecureTextView videoBottomHudSlash;

  @NonNull
  public final ImageButton videoBottomHudTV;

  /**
   * Private, so every instance comes from bind after all required lookups have succeeded. It only
   * stores the references.
   */
  private GuiLiveBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton guiVodAudioVolume, @Nullable RelativeLayout guiVodBottomHud,
      @NonNull ImageButton guiVodPlayPause, @NonNull SecureTextView guiVodPlayingPosition,
      @Nullable SecureTextView guiVodTitle, @NonNull SecureTextView guiVodVideoLength,
      @Nullable RelativeLayout time, @Nullable ImageView videoAgeRestriction,
      @Nullable RelativeLayout videoBottomHud, @NonNull ImageView videoBottomHudCamera,
      @NonNull Button videoBottomHudCameraNumber, @NonNull ImageButton videoBottomHudFullscreen,
      @NonNull ImageView videoBottomHudPlayLive, @NonNull ImageButton videoBottomHudSettings,
      @NonNull SecureTextView videoBottomHudSlash, @NonNull ImageButton videoBottomHudTV) {
    this.rootView = rootView;
    this.guiVodAudioVolume = guiVodAudioVolume;
    this.guiVodBottomHud = guiVodBottomHud;
    this.guiVodPlayPause = guiVodPlayPause;
    this.guiVodPlayingPosition = guiVodPlayingPosition;
    this.guiVodTitle = guiVodTitle;
    this.guiVodVideoLength = guiVodVideoLength;
    this.time = time;
    this.videoAgeRestriction = videoAgeRestriction;
    this.videoBottomHud = videoBottomHud;
    this.videoBottomHudCamera = videoBottomHudCamera;
    this.videoBottomHudCameraNumber = videoBottomHudCameraNumber;
    this.videoBottomHudFullscreen = videoBottomHudFullscreen;
    this.videoBottomHudPlayLive = videoBottomHudPlayLive;
    this.videoBottomHudSettings = videoBottomHudSettings;
    this.videoBottomHudSlash = videoBottomHudSlash;
    this.videoBottomHudTV = videoBottomHudTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params derived from a parent and is left
   * unattached for the caller to add.
   */
  @NonNull
  public static GuiLiveBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is then used to add the root.
   */
  @NonNull
  public static GuiLiveBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build the root's layout params.
    // Attaching, if asked for, happens on the next lines, so bind runs on the finished tree either
    // way.
    View root = inflater.inflate(R.layout.gui_live_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to parent before this call. So if bind throws for a missing view,
    // the inflated view stays in parent.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants with findViewById. It returns a fully populated binding,
   * or throws NullPointerException naming the first absent required view. Required views are
   * checked in field order, starting with the audio volume button, and checking stops at the first
   * miss.
   */
  @NonNull
  public static GuiLiveBottomBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID, which is reported by resource name.
    int id;
    // Every successful path returns inside this block. Reaching its end therefore means id holds
    // the resource ID of a missing required view.
    missingId: {
      ImageButton guiVodAudioVolume = rootView.findViewById(R.id.gui_vod_audio_volume);
      if (guiVodAudioVolume == null) {
        id = R.id.gui_vod_audio_volume;
        break missingId;
      }

      // Optional view: a null result is kept instead of breaking out, and the same applies to the
      // title, time, age restriction and videoBottomHud lookups below.
      RelativeLayout guiVodBottomHud = rootView.findViewById(R.id.gui_vod_bottom_hud);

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

      SecureTextView guiVodTitle = rootView.findViewById(R.id.gui_vod_title);

      SecureTextView guiVodVideoLength = rootView.findViewById(R.id.gui_vod_video_length);
      if (guiVodVideoLength == null) {
        id = R.id.gui_vod_video_length;
        break missingId;
      }

      RelativeLayout time = rootView.findViewById(R.id.time);

      ImageView videoAgeRestriction = rootView.findViewById(R.id.video_AgeRestriction);

      RelativeLayout videoBottomHud = rootView.findViewById(R.id.video_BottomHud);

      ImageView videoBottomHudCamera = rootView.findViewById(R.id.video_BottomHud_Camera);
      if (videoBottomHudCamera == null) {
        id = R.id.video_BottomHud_Camera;
        break missingId;
      }

      Button videoBottomHudCameraNumber = rootView.findViewById(R.id.video_BottomHud_CameraNumber);
      if (videoBottomHudCameraNumber == null) {
        id = R.id.video_BottomHud_CameraNumber;
        break missingId;
      }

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

      ImageButton videoBottomHudSettings = rootView.findViewById(R.id.video_BottomHud_Settings);
      if (videoBottomHudSettings == null) {
        id = R.id.video_BottomHud_Settings;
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

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after every
      // lookup has succeeded.
      return new GuiLiveBottomBinding((LinearLayout) rootView, guiVodAudioVolume, guiVodBottomHud,
          guiVodPlayPause, guiVodPlayingPosition, guiVodTitle, guiVodVideoLength, time,
          videoAgeRestriction, videoBottomHud, videoBottomHudCamera, videoBottomHudCameraNumber,
          videoBottomHudFullscreen, videoBottomHudPlayLive, videoBottomHudSettings,
          videoBottomHudSlash, videoBottomHudTV);
    }
    // getResourceName turns the int ID into its full package:type/entry name. For a missing
    // play/pause button, the message ends in id/gui_vod_play_pause and shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

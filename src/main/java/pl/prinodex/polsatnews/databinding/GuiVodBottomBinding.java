/*
 * Binds the views of the gui_vod_bottom layout to typed fields. bind looks up each child by ID in
 * a fixed order and returns an immutable binding holding them all, or throws on the first required
 * view it cannot find. Three fields, guiVodTitle, time and videoAgeRestriction, are optional and
 * stay null when absent. The root is cast to RelativeLayout and also stored as guiVodBottomHud.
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

/**
 * {@link ViewBinding} for {@code gui_vod_bottom.xml}
 */
public final class GuiVodBottomBinding implements ViewBinding {
    /**
     * Same object as guiVodBottomHud, because bind assigns the root to both.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton guiVodAudioVolume;

    @NonNull
    public final RelativeLayout guiVodBottomHud;

    @NonNull
    public final ImageButton guiVodPlayPause;

    /**
     * The view must be a SecureTextView; the cast in bind throws ClassCastException for any other
     * view class.
     */
    @NonNull
    public final SecureTextView guiVodPlayingPosition;

    /**
     * Nullable because the layout may omit this view, in which case bind passes null instead of
     * throwing.
     */
    @Nullable
    public final SecureTextView guiVodTitle;

    @NonNull
    public final SecureTextView guiVodVideoLength;

    @Nullable
    public final LinearLayout time;

    @Nullable
    public final ImageView videoAgeRestriction;

    @NonNull
    public final ImageView videoBottomHudCamera;

    @NonNull
    public final Button videoBottomHudCameraNumber;

    @NonNull
    public final ImageButton videoBottomHudFullscreen;

    @NonNull
    public final ImageButton videoBottomHudSettings;

    @NonNull
    public final ImageButton videoBottomHudTV;

    /**
     * Only bind calls this. The argument order must match the call there, because several
     * neighbouring parameters share a type and a swap would still compile.
     */
    private GuiVodBottomBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton guiVodAudioVolume, @NonNull RelativeLayout guiVodBottomHud, @NonNull ImageButton guiVodPlayPause, @NonNull SecureTextView guiVodPlayingPosition, @Nullable SecureTextView guiVodTitle, @NonNull SecureTextView guiVodVideoLength, @Nullable LinearLayout time, @Nullable ImageView videoAgeRestriction, @NonNull ImageView videoBottomHudCamera, @NonNull Button videoBottomHudCameraNumber, @NonNull ImageButton videoBottomHudFullscreen, @NonNull ImageButton videoBottomHudSettings, @NonNull ImageButton videoBottomHudTV) {
        this.rootView = rootView;
        this.guiVodAudioVolume = guiVodAudioVolume;
        this.guiVodBottomHud = guiVodBottomHud;
        this.guiVodPlayPause = guiVodPlayPause;
        this.guiVodPlayingPosition = guiVodPlayingPosition;
        this.guiVodTitle = guiVodTitle;
        this.guiVodVideoLength = guiVodVideoLength;
        this.time = time;
        this.videoAgeRestriction = videoAgeRestriction;
        this.videoBottomHudCamera = videoBottomHudCamera;
        this.videoBottomHudCameraNumber = videoBottomHudCameraNumber;
        this.videoBottomHudFullscreen = videoBottomHudFullscreen;
        this.videoBottomHudSettings = videoBottomHudSettings;
        this.videoBottomHudTV = videoBottomHudTV;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuiVodBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuiVodBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout's root rather than the parent. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.gui_vod_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuiVodBottomBinding bind(@NonNull View rootView) {
        // Holds the ID of the most recent required lookup, so after a break it names the view that
        // was missing.
        int id;
        missingId:
        {
            id = R.id.gui_vod_audio_volume;
            ImageButton guiVodAudioVolume = (ImageButton) rootView.findViewById(id);
            if (guiVodAudioVolume == null) {
                break missingId;
            }

            // Not a lookup: the root itself is the bottom HUD. A root that is not a RelativeLayout
            // fails this cast with ClassCastException, not with the missing-ID error.
            RelativeLayout guiVodBottomHud = (RelativeLayout) rootView;

            id = R.id.gui_vod_play_pause;
            ImageButton guiVodPlayPause = (ImageButton) rootView.findViewById(id);
            if (guiVodPlayPause == null) {
                break missingId;
            }

            id = R.id.gui_vod_playing_position;
            SecureTextView guiVodPlayingPosition = (SecureTextView) rootView.findViewById(id);
            if (guiVodPlayingPosition == null) {
                break missingId;
            }

            // Optional lookups leave id untouched, so it still holds gui_vod_playing_position. A
            // missing title therefore never appears in the error message.
            SecureTextView guiVodTitle = (SecureTextView) rootView.findViewById(R.id.gui_vod_title);

            id = R.id.gui_vod_video_length;
            SecureTextView guiVodVideoLength = (SecureTextView) rootView.findViewById(id);
            if (guiVodVideoLength == null) {
                break missingId;
            }

            // This lookup and the next are optional; a null is stored and the chain continues.
            LinearLayout time = (LinearLayout) rootView.findViewById(R.id.time);

            ImageView videoAgeRestriction = (ImageView) rootView.findViewById(R.id.video_AgeRestriction);

            // Each required lookup sets id first. For example, a missing video_BottomHud_Camera
            // breaks out with id equal to that ID, and the thrown message carries its resource
            // name.
            id = R.id.video_BottomHud_Camera;
            ImageView videoBottomHudCamera = (ImageView) rootView.findViewById(id);
            if (videoBottomHudCamera == null) {
                break missingId;
            }

            id = R.id.video_BottomHud_CameraNumber;
            Button videoBottomHudCameraNumber = (Button) rootView.findViewById(id);
            if (videoBottomHudCameraNumber == null) {
                break missingId;
            }

            id = R.id.video_BottomHud_Fullscreen;
            ImageButton videoBottomHudFullscreen = (ImageButton) rootView.findViewById(id);
            if (videoBottomHudFullscreen == null) {
                break missingId;
            }

            id = R.id.video_BottomHud_Settings;
            ImageButton videoBottomHudSettings = (ImageButton) rootView.findViewById(id);
            if (videoBottomHudSettings == null) {
                break missingId;
            }

            id = R.id.video_BottomHud_TV;
            ImageButton videoBottomHudTV = (ImageButton) rootView.findViewById(id);
            if (videoBottomHudTV == null) {
                break missingId;
            }

            return new GuiVodBottomBinding((RelativeLayout) rootView, guiVodAudioVolume, guiVodBottomHud, guiVodPlayPause, guiVodPlayingPosition, guiVodTitle, guiVodVideoLength, time, videoAgeRestriction, videoBottomHudCamera, videoBottomHudCameraNumber, videoBottomHudFullscreen, videoBottomHudSettings, videoBottomHudTV);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String missingId;
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

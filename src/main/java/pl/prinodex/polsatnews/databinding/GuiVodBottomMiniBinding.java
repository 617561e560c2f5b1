/*
 * Binds the gui_vod_bottom_mini layout, which uses a subset of the IDs found in gui_vod_bottom, to
 * typed fields. bind checks five required children in turn and throws on the first one missing.
 * Unlike the full bottom binding, this binding has no optional field. The root is cast to
 * RelativeLayout and also exposed as guiVodBottomHud.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.flexigui.utils.SecureTextView;
import pl.prinodex.polsatnews.R;

/**
 * {@link ViewBinding} for {@code gui_vod_bottom_mini.xml}
 */
public final class GuiVodBottomMiniBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton guiVodAudioVolume;

    /**
     * bind assigns the root itself here, so this equals getRoot().
     */
    @NonNull
    public final RelativeLayout guiVodBottomHud;

    @NonNull
    public final ImageButton guiVodPlayPause;

    @NonNull
    public final SecureTextView guiVodPlayingPosition;

    @NonNull
    public final SecureTextView guiVodVideoLength;

    @NonNull
    public final ImageButton videoBottomHudFullscreen;

    /**
     * Private, so only bind builds instances, and only after every required view has been found;
     * that keeps every field non-null.
     */
    private GuiVodBottomMiniBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton guiVodAudioVolume, @NonNull RelativeLayout guiVodBottomHud, @NonNull ImageButton guiVodPlayPause, @NonNull SecureTextView guiVodPlayingPosition, @NonNull SecureTextView guiVodVideoLength, @NonNull ImageButton videoBottomHudFullscreen) {
        this.rootView = rootView;
        this.guiVodAudioVolume = guiVodAudioVolume;
        this.guiVodBottomHud = guiVodBottomHud;
        this.guiVodPlayPause = guiVodPlayPause;
        this.guiVodPlayingPosition = guiVodPlayingPosition;
        this.guiVodVideoLength = guiVodVideoLength;
        this.videoBottomHudFullscreen = videoBottomHudFullscreen;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuiVodBottomMiniBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuiVodBottomMiniBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so that the root, not the parent, goes to bind.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.gui_vod_bottom_mini, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuiVodBottomMiniBinding bind(@NonNull View rootView) {
        // Updated before each required lookup so that, after any break, it identifies the view
        // that could not be found.
        int id;
        missingId:
        {
            id = R.id.gui_vod_audio_volume;
            ImageButton guiVodAudioVolume = (ImageButton) rootView.findViewById(id);
            if (guiVodAudioVolume == null) {
                break missingId;
            }

            // The root doubles as the HUD container. A root of any other type fails here with
            // ClassCastException rather than with the missing-ID error.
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

            id = R.id.gui_vod_video_length;
            SecureTextView guiVodVideoLength = (SecureTextView) rootView.findViewById(id);
            if (guiVodVideoLength == null) {
                break missingId;
            }

            // Last required check. If it fails, id equals video_BottomHud_Fullscreen and that name
            // appears in the exception.
            id = R.id.video_BottomHud_Fullscreen;
            ImageButton videoBottomHudFullscreen = (ImageButton) rootView.findViewById(id);
            if (videoBottomHudFullscreen == null) {
                break missingId;
            }

            return new GuiVodBottomMiniBinding((RelativeLayout) rootView, guiVodAudioVolume, guiVodBottomHud, guiVodPlayPause, guiVodPlayingPosition, guiVodVideoLength, videoBottomHudFullscreen);
        }
        // Turns id into its package:type/entry resource name for the NullPointerException message.
        String missingId;
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

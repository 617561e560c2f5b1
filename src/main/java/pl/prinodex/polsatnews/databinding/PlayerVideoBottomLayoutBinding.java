/*
 * Binds the views of the player_video_bottom_layout layout to typed fields, so callers can reach
 * the player's bottom bar, touch-seek text, midroll container and an embedded overlay without
 * repeated lookups. An inflate method inflates the layout and passes its root to bind, or bind is
 * called directly on a root that is already inflated. bind looks up each id under that root in a
 * fixed order, throws on the first required view it cannot find, and otherwise passes every result
 * to the private constructor. Instances hold only final references and keep no other state.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;

public final class PlayerVideoBottomLayoutBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy, reachable only through getRoot. bind casts the root to
     * RelativeLayout, so a layout whose top element is another view type fails there with
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds a nested binding built over the overlay subtree, not the view itself, so the overlay's
     * own children are reached through this field's members.
     */
    @NonNull
    public final PlayerOverlayBinding playerOverlayAdvert;

    @NonNull
    public final RelativeLayout touchSeek;

    @NonNull
    public final TextView touchSeekHowmuch;

    @NonNull
    public final TextView touchSeekTime;

    /**
     * Nullable because bind looks up video_AgeRestriction without a null check. The binding is
     * still built when no such view exists, so callers must test this field before using it.
     */
    @Nullable
    public final ImageView videoAgeRestriction;

    @NonNull
    public final RelativeLayout videoBottomHud;

    @NonNull
    public final TextView videoBottomHudFullTime;

    @NonNull
    public final ImageButton videoBottomHudFullscreen;

    @NonNull
    public final RelativeLayout videoBottomHudMidroll;

    @NonNull
    public final TextView videoBottomHudPendingTime;

    @NonNull
    public final ImageView videoBottomHudPlayLive;

    @NonNull
    public final ImageButton videoBottomHudPlayPause;

    @NonNull
    public final SeekBar videoBottomHudSeekBar;

    @NonNull
    public final RelativeLayout videoBottomHudSeekBarRelative;

    @NonNull
    public final ImageButton videoBottomHudSettings;

    @NonNull
    public final TextView videoBottomHudSlash;

    @NonNull
    public final ImageButton videoBottomHudVolume;

    /**
     * Like videoAgeRestriction, this field and videoTitle below store whatever findViewById
     * returned, including null.
     */
    @Nullable
    public final RelativeLayout videoTimeRelative;

    @Nullable
    public final TextView videoTitle;

    private PlayerVideoBottomLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull PlayerOverlayBinding playerOverlayAdvert,
            @NonNull RelativeLayout touchSeek, @NonNull TextView touchSeekHowmuch,
            @NonNull TextView touchSeekTime, @Nullable ImageView videoAgeRestriction,
            @NonNull RelativeLayout videoBottomHud, @NonNull TextView videoBottomHudFullTime,
            @NonNull ImageButton videoBottomHudFullscreen,
            @NonNull RelativeLayout videoBottomHudMidroll,
            @NonNull TextView videoBottomHudPendingTime, @NonNull ImageView videoBottomHudPlayLive,
            @NonNull ImageButton videoBottomHudPlayPause, @NonNull SeekBar videoBottomHudSeekBar,
            @NonNull RelativeLayout videoBottomHudSeekBarRelative,
            @NonNull ImageButton videoBottomHudSettings, @NonNull TextView videoBottomHudSlash,
            @NonNull ImageButton videoBottomHudVolume, @Nullable RelativeLayout videoTimeRelative,
            @Nullable TextView videoTitle) {
        this.rootView = rootView;
        this.playerOverlayAdvert = playerOverlayAdvert;
        this.touchSeek = touchSeek;
        this.touchSeekHowmuch = touchSeekHowmuch;
        this.touchSeekTime = touchSeekTime;
        this.videoAgeRestriction = videoAgeRestriction;
        this.videoBottomHud = videoBottomHud;
        this.videoBottomHudFullTime = videoBottomHudFullTime;
        this.videoBottomHudFullscreen = videoBottomHudFullscreen;
        this.videoBottomHudMidroll = videoBottomHudMidroll;
        this.videoBottomHudPendingTime = videoBottomHudPendingTime;
        this.videoBottomHudPlayLive = videoBottomHudPlayLive;
        this.videoBottomHudPlayPause = videoBottomHudPlayPause;
        this.videoBottomHudSeekBar = videoBottomHudSeekBar;
        this.videoBottomHudSeekBarRelative = videoBottomHudSeekBarRelative;
        this.videoBottomHudSettings = videoBottomHudSettings;
        this.videoBottomHudSlash = videoBottomHudSlash;
        this.videoBottomHudVolume = videoBottomHudVolume;
        this.videoTimeRelative = videoTimeRelative;
        this.videoTitle = videoTitle;
    }

    /**
     * Returns the same view that was passed to bind, typed as RelativeLayout, as the ViewBinding
     * contract requires.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere; the caller must add it to a hierarchy.
     */
    @NonNull
    public static PlayerVideoBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on it
     * directly.
     */
    @NonNull
    public static PlayerVideoBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root rather than
        // the parent, which bind needs. parent is still passed so the inflater can build layout
        // params that suit it, and the view is attached by hand below.
        View root = inflater.inflate(R.layout.player_video_bottom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds these ids, whether it came from inflate above or was
     * inflated elsewhere; findViewById searches rootView and its descendants.
     */
    @NonNull
    public static PlayerVideoBottomLayoutBinding bind(@NonNull View rootView) {
        // On a missing required view, id holds the resource id reported in the exception.
        int id;
        // Each required lookup nests the next one inside its null check, so control reaches the
        // return only when all of them succeed. Any null drops out of the nesting to the throw
        // below, with id still naming the view that failed. For example, if touch_seek is absent,
        // id was last set to R.id.touch_seek, and touch_seek_howmuch and the later ids are never
        // looked up.
        missingId: {
            id = R.id.playerOverlayAdvert;
            View playerOverlayAdvert = rootView.findViewById(id);
            if (playerOverlayAdvert != null) {
                // The nested overlay binding is created as soon as the overlay view is found,
                // before the remaining views are checked, so its bind runs even when a later
                // required view turns out to be absent.
                PlayerOverlayBinding binding_playerOverlayAdvert = PlayerOverlayBinding.bind(playerOverlayAdvert);
                id = R.id.touch_seek;
                // The cast is unchecked beyond Java's own check: a view with this id but of
                // another class throws ClassCastException, not the missing-view exception.
                RelativeLayout touchSeek = (RelativeLayout) rootView.findViewById(id);
                if (touchSeek != null) {
                    id = R.id.touch_seek_howmuch;
                    TextView touchSeekHowmuch = (TextView) rootView.findViewById(id);
                    if (touchSeekHowmuch != null) {
                        id = R.id.touch_seek_time;
                        TextView touchSeekTime = (TextView) rootView.findViewById(id);
                        if (touchSeekTime != null) {
                            // The age-restriction result is not tested, so a null moves straight
                            // on to video_BottomHud. id is overwritten at once, so an absent
                            // optional view is never what the exception reports.
                            id = R.id.video_AgeRestriction;
                            ImageView videoAgeRestriction = (ImageView) rootView.findViewById(id);
                            id = R.id.video_BottomHud;
                            RelativeLayout videoBottomHud = (RelativeLayout) rootView.findViewById(id);
                            if (videoBottomHud != null) {
                                id = R.id.video_BottomHud_FullTime;
                                TextView videoBottomHudFullTime = (TextView) rootView.findViewById(id);
                                if (videoBottomHudFullTime != null) {
                                    id = R.id.video_BottomHud_Fullscreen;
                                    ImageButton videoBottomHudFullscreen = (ImageButton) rootView.findViewById(id);
                                    if (videoBottomHudFullscreen != null) {
                                        id = R.id.video_BottomHud_Midroll;
                                        RelativeLayout videoBottomHudMidroll = (RelativeLayout) rootView.findViewById(id);
                                        if (videoBottomHudMidroll != null) {
                                            id = R.id.video_BottomHud_PendingTime;
                                            TextView videoBottomHudPendingTime = (TextView) rootView.findViewById(id);
                                            if (videoBottomHudPendingTime != null) {
                                                id = R.id.video_BottomHud_PlayLive;
                                                ImageView videoBottomHudPlayLive = (ImageView) rootView.findViewById(id);
                                                if (videoBottomHudPlayLive != null) {
                                                    id = R.id.video_BottomHud_PlayPause;
                                                    ImageButton videoBottomHudPlayPause = (ImageButton) rootView.findViewById(id);
                                                    if (videoBottomHudPlayPause != null) {
                                                        id = R.id.video_BottomHud_SeekBar;
                                                        SeekBar videoBottomHudSeekBar = (SeekBar) rootView.findViewById(id);
                                                        if (videoBottomHudSeekBar != null) {
                                                            id = R.id.video_BottomHud_SeekBar_Relative;
                                                            RelativeLayout videoBottomHudSeekBarRelative = (RelativeLayout) rootView.findViewById(id);
                                                            if (videoBottomHudSeekBarRelative != null) {
                                                                id = R.id.video_BottomHud_Settings;
                                                                ImageButton videoBottomHudSettings = (ImageButton) rootView.findViewById(id);
                                                                if (videoBottomHudSettings != null) {
                                                                    id = R.id.video_BottomHud_Slash;
                                                                    TextView videoBottomHudSlash = (TextView) rootView.findViewById(id);
                                                                    if (videoBottomHudSlash != null) {
                                                                        id = R.id.video_BottomHud_Volume;
                                                                        ImageButton videoBottomHudVolume = (ImageButton) rootView.findViewById(id);
                                                                        if (videoBottomHudVolume != null) {
                                                                            // Both remaining lookups are optional, so once
                                                                            // video_BottomHud_Volume is found the method always
                                                                            // returns, whatever these two give back.
                                                                            id = R.id.video_time_relative;
                                                                            RelativeLayout videoTimeRelative = (RelativeLayout) rootView.findViewById(id);
                                                                            id = R.id.video_Title;
                                                                            TextView videoTitle = (TextView) rootView.findViewById(id);
                                                                            // The arguments follow the constructor's parameter
                                                                            // order, which matches the field order; adding or
                                                                            // reordering a view means changing all three
                                                                            // together.
                                                                            return new PlayerVideoBottomLayoutBinding((RelativeLayout) rootView, binding_playerOverlayAdvert, touchSeek, touchSeekHowmuch, touchSeekTime, videoAgeRestriction, videoBottomHud, videoBottomHudFullTime, videoBottomHudFullscreen, videoBottomHudMidroll, videoBottomHudPendingTime, videoBottomHudPlayLive, videoBottomHudPlayPause, videoBottomHudSeekBar, videoBottomHudSeekBarRelative, videoBottomHudSettings, videoBottomHudSlash, videoBottomHudVolume, videoTimeRelative, videoTitle);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required lookup returned null. getResourceName turns the recorded
        // int id into its full resource name, so the message names the view instead of giving a
        // bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

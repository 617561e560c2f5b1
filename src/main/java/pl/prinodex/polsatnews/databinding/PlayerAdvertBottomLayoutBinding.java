/*
 * Inflates player_advert_bottom_layout and binds seven children under a RelativeLayout root: a
 * nested RelativeLayout, three ImageButtons, an ImageView and two TextViews. Both inflate
 * overloads delegate to bind, which resolves each child by id in a fixed order and stops at the
 * first absent one, throwing with its resource name. Callers get either a fully populated binding
 * or an exception, never a partial one, so reads of the fields need no null checks.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;

public final class PlayerAdvertBottomLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found by id, and findViewById also matches the root itself, so this is the root only if the
     * root carries the advert_BottomHud id; otherwise it is a descendant.
     */
    @NonNull
    public final RelativeLayout advertBottomHud;

    @NonNull
    public final ImageButton advertBottomHudFullscreen;

    @NonNull
    public final ImageView advertBottomHudGetRidOfAds;

    @NonNull
    public final TextView advertBottomHudInfo;

    @NonNull
    public final TextView advertBottomHudTimeLeft;

    @NonNull
    public final ImageButton advertBottomHudVolume;

    @NonNull
    public final ImageButton guiVodPlayPause;

    /**
     * Private; bind is the only path that creates instances, and only after all seven lookups
     * succeed.
     */
    private PlayerAdvertBottomLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout advertBottomHud, @NonNull ImageButton advertBottomHudFullscreen,
            @NonNull ImageView advertBottomHudGetRidOfAds, @NonNull TextView advertBottomHudInfo,
            @NonNull TextView advertBottomHudTimeLeft, @NonNull ImageButton advertBottomHudVolume,
            @NonNull ImageButton guiVodPlayPause) {
        this.rootView = rootView;
        this.advertBottomHud = advertBottomHud;
        this.advertBottomHudFullscreen = advertBottomHudFullscreen;
        this.advertBottomHudGetRidOfAds = advertBottomHudGetRidOfAds;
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
    public static PlayerAdvertBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root is not attached and gets no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerAdvertBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent serves only for layout params here; attaching is done by the explicit addView
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.player_advert_bottom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerAdvertBottomLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            // Lookups run in the order the fields are declared, so with several ids missing the
            // message names the earliest, for example advert_BottomHud before gui_vod_play_pause.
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

            id = R.id.advert_BottomHud_Info;
            TextView advertBottomHudInfo = rootView.findViewById(id);
            if (advertBottomHudInfo == null) {
                break missingId;
            }

            id = R.id.advert_BottomHud_TimeLeft;
            TextView advertBottomHudTimeLeft = rootView.findViewById(id);
            if (advertBottomHudTimeLeft == null) {
                break missingId;
            }

            id = R.id.advert_BottomHud_Volume;
            ImageButton advertBottomHudVolume = rootView.findViewById(id);
            if (advertBottomHudVolume == null) {
                break missingId;
            }

            // gui_vod_play_pause is required as well, so a layout without it fails to bind even
            // when the other six views exist.
            id = R.id.gui_vod_play_pause;
            ImageButton guiVodPlayPause = rootView.findViewById(id);
            if (guiVodPlayPause == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; another root type throws ClassCastException
            // instead of the missing-view exception.
            return new PlayerAdvertBottomLayoutBinding((RelativeLayout) rootView, advertBottomHud,
                                                       advertBottomHudFullscreen, advertBottomHudGetRidOfAds, advertBottomHudInfo,
                                                       advertBottomHudTimeLeft, advertBottomHudVolume, guiVodPlayPause);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

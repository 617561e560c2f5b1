/*
 * Binds the container, text and button views of the player_video_settings layout to typed fields.
 * The inflate methods inflate the layout and pass its root to bind. bind looks up the twelve ids
 * in a fixed order and throws on the first one it cannot find. Every view here is required, so all
 * fields are non-null once construction succeeds, and callers need no null checks.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;

public final class PlayerVideoSettingsBinding implements ViewBinding {
    /**
     * Private root of the hierarchy, exposed through getRoot. bind casts it to RelativeLayout, so
     * the layout's top element must be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout quality;

    @NonNull
    public final TextView qualityText;

    @NonNull
    public final RelativeLayout screenSize;

    @NonNull
    public final TextView screenSizeText;

    @NonNull
    public final RelativeLayout settingsAll;

    @NonNull
    public final ImageButton settingsCloseBtn;

    @NonNull
    public final TextView subtitleOnOff;

    @NonNull
    public final RelativeLayout subtitleSize;

    @NonNull
    public final TextView subtitleSizeText;

    @NonNull
    public final RelativeLayout subtitles;

    @NonNull
    public final RelativeLayout voiceOver;

    @NonNull
    public final TextView voiceOverOnOff;

    /**
     * Private, so only bind creates instances, after it has null-checked every argument. The
     * constructor only stores the references.
     */
    private PlayerVideoSettingsBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout quality, @NonNull TextView qualityText,
            @NonNull RelativeLayout screenSize, @NonNull TextView screenSizeText,
            @NonNull RelativeLayout settingsAll, @NonNull ImageButton settingsCloseBtn,
            @NonNull TextView subtitleOnOff, @NonNull RelativeLayout subtitleSize,
            @NonNull TextView subtitleSizeText, @NonNull RelativeLayout subtitles,
            @NonNull RelativeLayout voiceOver, @NonNull TextView voiceOverOnOff) {
        this.rootView = rootView;
        this.quality = quality;
        this.qualityText = qualityText;
        this.screenSize = screenSize;
        this.screenSizeText = screenSizeText;
        this.settingsAll = settingsAll;
        this.settingsCloseBtn = settingsCloseBtn;
        this.subtitleOnOff = subtitleOnOff;
        this.subtitleSize = subtitleSize;
        this.subtitleSizeText = subtitleSizeText;
        this.subtitles = subtitles;
        this.voiceOver = voiceOver;
        this.voiceOverOnOff = voiceOverOnOff;
    }

    /**
     * Returns the view that bind received, typed as RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; the caller must place the returned root into a
     * hierarchy.
     */
    @NonNull
    public static PlayerVideoSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, because addView is called on it
     * directly.
     */
    @NonNull
    public static PlayerVideoSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's own root, not parent,
        // which bind needs for its cast. parent is still passed so that layout params suited to it
        // are created, and attaching is then done by hand.
        View root = inflater.inflate(R.layout.player_video_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree contains these ids, not only one produced by inflate above.
     */
    @NonNull
    public static PlayerVideoSettingsBinding bind(@NonNull View rootView) {
        // On a missing required view, id holds the resource id reported in the exception.
        int id;
        // Each lookup is nested inside the previous null check, so only the innermost level
        // returns. A null at any step falls out to the throw with id still set to that view. For
        // example, if subtitleSize is absent, id holds R.id.subtitleSize, and subtitleSizeText,
        // subtitles, voiceOver and voiceOverOnOff are never looked up.
        missingId: {
            id = R.id.quality;
            // A view that has this id but is not a RelativeLayout fails here with
            // ClassCastException instead of the missing-view exception.
            RelativeLayout quality = (RelativeLayout) rootView.findViewById(id);
            if (quality != null) {
                id = R.id.qualityText;
                TextView qualityText = (TextView) rootView.findViewById(id);
                if (qualityText != null) {
                    id = R.id.screenSize;
                    RelativeLayout screenSize = (RelativeLayout) rootView.findViewById(id);
                    if (screenSize != null) {
                        id = R.id.screenSizeText;
                        TextView screenSizeText = (TextView) rootView.findViewById(id);
                        if (screenSizeText != null) {
                            id = R.id.settings_all;
                            RelativeLayout settingsAll = (RelativeLayout) rootView.findViewById(id);
                            if (settingsAll != null) {
                                id = R.id.settings_CloseBtn;
                                ImageButton settingsCloseBtn = (ImageButton) rootView.findViewById(id);
                                if (settingsCloseBtn != null) {
                                    id = R.id.subtitleOnOff;
                                    TextView subtitleOnOff = (TextView) rootView.findViewById(id);
                                    if (subtitleOnOff != null) {
                                        id = R.id.subtitleSize;
                                        RelativeLayout subtitleSize = (RelativeLayout) rootView.findViewById(id);
                                        if (subtitleSize != null) {
                                            id = R.id.subtitleSizeText;
                                            TextView subtitleSizeText = (TextView) rootView.findViewById(id);
                                            if (subtitleSizeText != null) {
                                                id = R.id.subtitles;
                                                RelativeLayout subtitles = (RelativeLayout) rootView.findViewById(id);
                                                if (subtitles != null) {
                                                    id = R.id.voiceOver;
                                                    RelativeLayout voiceOver = (RelativeLayout) rootView.findViewById(id);
                                                    if (voiceOver != null) {
                                                        id = R.id.voiceOverOnOff;
                                                        TextView voiceOverOnOff = (TextView) rootView.findViewById(id);
                                                        if (voiceOverOnOff != null) {
                                                            // Argument order must match the constructor's
                                                            // parameter order; adding a view means a new nested
                                                            // check, parameter, field and argument.
                                                            return new PlayerVideoSettingsBinding((RelativeLayout) rootView, quality, qualityText, screenSize, screenSizeText, settingsAll, settingsCloseBtn, subtitleOnOff, subtitleSize, subtitleSizeText, subtitles, voiceOver, voiceOverOnOff);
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
        // getResourceName converts the recorded int id into its full resource name, so the
        // exception names the first required view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

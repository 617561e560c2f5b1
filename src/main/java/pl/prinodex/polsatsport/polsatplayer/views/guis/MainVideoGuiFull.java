/*
 * Adds a title, a settings button and a settings panel to the base controls. The settings button
 * toggles a GuiSettings view inside the sandbox. Showing it rebuilds every entry from the state
 * and from the quality and language lists, stops auto-hide, and hides the top bar through the
 * abstract setTopVisible. Hiding it removes the view, restarts the hide timer and shows the top
 * bar. Choices made in the panel go back to the player through playerEvents, or through
 * updateCallback for screen size.
 */
package pl.prinodex.polsatsport.polsatplayer.views.guis;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import pl.prinodex.custommodule.CustomModule;
import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexigui.utils.ASPECT;
import pl.prinodex.flexigui.utils.GuiHelpers;
import pl.prinodex.flexigui.utils.GuiUpdateCallback;
import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.polsatplayer.components.settings.GuiSettings;
import pl.prinodex.polsatsport.polsatplayer.components.settings.GuiSettingsListener;

public abstract class MainVideoGuiFull extends MainVideoGui {

    public TextView titleText;
    public GuiSettings settingsView;
    public ImageButton settingsButton;

    @Override
    public boolean isSystemUiAllowed() {
        return true;
    }

    public MainVideoGuiFull(Context context) {
        this(context, null, null);
    }

    public MainVideoGuiFull(Context context, GuiState state, GuiUpdateCallback updateCallback) {
        super(context, state, updateCallback);
    }

    @Override
    public void restoreState(GuiState state) {
        super.restoreState(state);
    }

    @Override
    public void setViews() {
        super.setViews();
        titleText = (TextView) findViewById(R.id.gui_vod_title);
        settingsButton = (ImageButton) findViewById(R.id.video_BottomHud_Settings);
        // The title is set only when video info is present; otherwise the layout's text stays.
        if (state.videoInfo != null) {
            titleText.setText(state.videoInfo.getTitle());
        }
    }

    @Override
    public void setListeners() {
        super.setListeners();
        settingsButton.setOnClickListener(mOnSettingsClickListener);
    }

    private OnClickListener mOnSettingsClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            boolean settingsFlag = false;
            // Settings count as open only when the panel is visible and the sandbox holds a child
            // view. In every other case the click opens them.
            if (settingsView != null && settingsView.getVisibility() == View.VISIBLE) {
                if (sandBox.getChildCount() > 0) {
                    settingsFlag = true;
                }
            }

            if (settingsFlag) {
                hideSettingsOf(MainVideoGuiFull.this);
            } else {
                showSettings();
            }
        }
    };

    @Override
    public void setGuiVisible(boolean isVisible) {
        super.setGuiVisible(isVisible);
    }

    public abstract void setTopVisible(boolean visible);

    private void hideSettingsView() {
        sandBox.removeView(settingsView);
        resetHideTimer();
        setTopVisible(true);
    }

    public void showSettings() {
        // The panel is created once and reused. It is added again only when the sandbox is empty,
        // so it is never added twice.
        if (settingsView == null) {
            settingsView = new GuiSettings(getContext(), mGuiSettingsListener);
            sandBox.addView(settingsView);
            cancelHideGui();
        } else if (sandBox.getChildCount() == 0) {
            sandBox.addView(settingsView);
            cancelHideGui();
        }

        // The panel is cleared and refilled on every show, so its entries always match the current
        // state.
        settingsView.clearSettings();
        for (CustomModule.SettingItem item : state.settingItems) {
            settingsView.addCustomSetting(item);
        }
        settingsView.addQualities(getAvailableQualitiesStr(), getSelectedQualityStr());
        settingsView.addLangs(getAvailableAudioLangsStr(), getSelectedLangStr());
        // The screen-size row is added only when an aspect is selected.
        if (state.selectedAspect != null) {
            settingsView.addScreenSizes(GuiHelpers.getAspectsString(), state.selectedAspect.getName());
        }
        setTopVisible(false);
    }

    private GuiSettingsListener mGuiSettingsListener = new GuiSettingsListener() {
        @Override
        public void onClose() {
            hideSettingsView();
        }

        @Override
        public void onOpen() {
            setTopVisible(false);
        }

        @Override
        public void qualityChanged(String quality) {
            // Picking the current quality does nothing. Otherwise the first available quality
            // whose string matches is selected locally and sent to the player. An unknown string
            // changes nothing.
            if (!quality.equals(getSelectedQualityStr())) {
                for (Quality available : getAvailableQualities()) {
                    if (quality.equals(available.getQualityString())) {
                        setSelectedQuality(available);
                        playerEvents.changeQuality(available);
                        return;
                    }
                }
            }
        }

        @Override
        public void audioLangChanged(String lang) {
            if (!lang.equals(getSelectedLangStr())) {
                // Audio languages are also held as Quality objects and are matched by their
                // quality string, using the same first-match rule as quality.
                for (Quality available : getAvailableLangs()) {
                    if (lang.equals(available.getQualityString())) {
                        setSelectedLang(available);
                        playerEvents.changeLang(available);
                        return;
                    }
                }
            }
        }

        @Override
        public void screenSizeChanged(String string) {
            ASPECT selectedAspect = GuiHelpers.getAspect(string);
            // An unrecognised name is ignored. For a valid one, the panel's selection is updated
            // before the callback is told.
            if (selectedAspect != null) {
                settingsView.getScreenSizeSetting().setSelected(string);
                updateCallback.screenSizeChanged(selectedAspect);
            }
        }
    };

    public static void hideSettingsOf(MainVideoGuiFull gui) {
        gui.hideSettingsView();
    }
}

/*
 * Settings panel of the player: a vertical list of rows, one per setting, each opening a choice
 * dialog. Callers add rows through addQualities, addLangs, addScreenSizes or addCustomSetting, and
 * each row is backed by a CustomModule.SettingItem whose subscriber is called when the user picks
 * a value. For the built-in rows the subscriber forwards the value to the matching
 * GuiSettingsListener method. The listener also hears onOpen when the panel is built and onClose
 * when it is closed or a value is picked. Those paths call the listener, which only the
 * two-argument constructor sets.
 */
package pl.prinodex.polsatsport.polsatplayer.components.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import pl.prinodex.custommodule.CustomModule;
import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.polsatplayer.components.CustomDialog;
import pl.prinodex.polsatsport.polsatplayer.components.PlayerDialog;

public class GuiSettings extends RelativeLayout {
    private GuiSettingsListener mGuiListener;
    private ImageButton mClose;
    private LinearLayout mSettingsContainer;

    public GuiSettings(Context context){
        super(context);
        init();
    }

    public GuiSettings(Context context, GuiSettingsListener guiListener){
        super(context);
        this.mGuiListener = guiListener;
        init();
    }

    public GuiSettings(Context context, AttributeSet attrs){
        super(context, attrs);
        init();
    }

    public GuiSettings(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.gui_settings, this, false);
        // Added before setViews because the lookups there search this layout's children.
        addView(view);
        setViews();
        setListeners();
        // Only the constructor taking a listener sets one
        if (mGuiListener != null) {
            mGuiListener.onOpen();
        }
    }

    public View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            mGuiListener.onClose();
        }
    };

    private void setListeners(){
        mClose.setOnClickListener(closeClickListener);
    }

    private void setViews(){
        mClose = (ImageButton)findViewById(R.id.settings_CloseBtn);
        mSettingsContainer = (LinearLayout)findViewById(R.id.settings_LinearLayout);
    }

    /**
     * Shows the options in a CustomDialog whose custom view is driven by PlayerDialog, which
     * receives the options, the current choice and the callback. The context must be a
     * FragmentActivity, because the fragment manager is taken from it.
     */
    private void showCustomSettingDialog(String title, List<String> items, String selected, GuiSettingItem.Changed changed) {

        PlayerDialog dialog = new PlayerDialog(getContext(), items, selected, changed, PlayerDialog.TYPE.CUSTOM);

        CustomDialog customDialog = new CustomDialog();
        customDialog.setTitle(title);
        customDialog.setView(R.layout.dialog_gray);
        customDialog.setCustomView(R.layout.player_dialog);
        customDialog.setCancelable(true);
        customDialog.setCustomViewListener(dialog);
        customDialog.show(((FragmentActivity)(getContext())).getSupportFragmentManager(), "dialog_with_radio");
    }

    public void addLangs(List<String> lang, String selected){
        addCustomSetting(createAudioLang(selected, lang));
    }

    public void addQualities(List<String> qualities, String selected) {
        addCustomSetting(createQuality(selected, qualities));
    }


    /**
     * Set by addScreenSizes to the item it last added, so callers can read the aspect setting
     * later; it is null before then, and clearSettings leaves it in place.
     */
    public CustomModule.SettingItem screenSizeSetting;

    public CustomModule.SettingItem getScreenSizeSetting() {
        return screenSizeSetting;
    }

    public void addScreenSizes(List<String> qualities, String selected) {
        screenSizeSetting = createScreenSizes(selected, qualities);
        addCustomSetting(screenSizeSetting);
    }

    public void addVoiceOvers(List<String> qualities, String selected) {
    }

    /**
     * Each call appends a new row, so adding the same setting twice shows two rows; clearSettings
     * removes all rows so the list can be rebuilt.
     */
    public void addCustomSetting(final CustomModule.SettingItem item) {
        final GuiSettingItem settingItem = new GuiSettingItem(getContext());
        settingItem.setTitle(item.getTitle());
        settingItem.setSelected(item.getSelected());
        settingItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog gets item.getSelected() as the current choice, so storing the pick in
                // the item below means the next opening receives the new value.
                showCustomSettingDialog(item.getTitle(), item.getOptions(), item.getSelected(), new GuiSettingItem.Changed() {
                    @Override
                    public void onChanged(String selected) {
                        // On a pick, the panel's onClose runs first, then the row label and the
                        // item are updated, and last the subscriber hears the value; for a quality
                        // row that ends in qualityChanged.
                        mGuiListener.onClose();
                        settingItem.setSelected(selected);
                        item.setSelected(selected);
                        item.getSubscriber().settingChanged(selected);
                    }
                });
            }
        });
        mSettingsContainer.addView(settingItem);
    }

    public void clearSettings(){
        if(mSettingsContainer != null){
            mSettingsContainer.removeAllViews();
        }
    }

    /**
     * Builds the audio-language item titled from player_audio_lang, with a subscriber that
     * forwards the picked value to audioLangChanged; createQuality and createScreenSizes below
     * follow the same pattern with their own title and listener method.
     */
    private CustomModule.SettingItem createAudioLang(String selected, final List<String> audioLangs) {
        return new CustomModule.SettingItem(getContext().getString(R.string.player_audio_lang), selected, "", audioLangs, new CustomModule.SettingChangedListener() {
            @Override
            public void settingChanged(String value) {
                mGuiListener.audioLangChanged(value);
            }
        });
    }

    private CustomModule.SettingItem createQuality(String selected, final List<String> qualities) {
        return new CustomModule.SettingItem(getContext().getString(R.string.player_quality), selected, "", qualities, new CustomModule.SettingChangedListener() {
            @Override
            public void settingChanged(String value) {
                mGuiListener.qualityChanged(value);
            }
        });
    }

    private CustomModule.SettingItem createScreenSizes(String selected, final List<String> screenSizes) {
        return new CustomModule.SettingItem(getContext().getString(R.string.player_aspect), selected, "", screenSizes, new CustomModule.SettingChangedListener() {
            @Override
            public void settingChanged(String value) {
                mGuiListener.screenSizeChanged(value);
            }
        });
    }

}

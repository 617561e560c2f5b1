/*
 * Defines the contract between a host player and a pluggable module. The host hands the module its
 * callbacks through the setters: a CustomEventListener for adding or removing views and settings
 * and for reading the current State, a ModuleActionListener for seeking, and an
 * ExternalEventListener for setting changes. The host then reports surface size, GUI visibility,
 * playback position, rendering, completion and info text to the module. It calls release when
 * finished. Settings travel as SettingItem objects, and each one carries its own
 * SettingChangedListener.
 */
package pl.prinodex.custommodule;

import android.view.View;

import java.util.List;

public interface CustomModule {
    interface CustomEventListener {
        void addCustomView(View view);

        void removeCustomView(View view);

        void addCustomSettings(SettingItem settingItem);

        void removeCustomSetting(SettingItem settingItem);

        State shouldPostEvents();

        void withModule(CustomModule module);
    }

    /**
     * Mutable setting description with public fields: options lists the choices, selected holds
     * the current one, and setSelected replaces it without calling subscriber.
     */
    class SettingItem {

        public String title;

        public String selected;

        public String description;

        public List<String> options;

        public SettingChangedListener subscriber;

        public SettingItem(String title, String selected, String description, List<String> options, SettingChangedListener subscriber) {
            this.title = title;
            this.selected = selected;
            this.description = description;
            this.options = options;
            this.subscriber = subscriber;
        }

        public List<String> getOptions() {
            return options;
        }

        public String getSelected() {
            return selected;
        }

        public SettingChangedListener getSubscriber() {
            return subscriber;
        }

        public String getTitle() {
            return title;
        }

        public void setSelected(String selected) {
            this.selected = selected;
        }

        /**
         * The subscriber field appears under the label settingChanged in this output.
         */
        @Override
        public String toString() {
            return "SettingItem{" +
                    "title='" + title + '\'' +
                    ", selected='" + selected + '\'' +
                    ", description='" + description + '\'' +
                    ", options=" + options +
                    ", settingChanged=" + subscriber +
                    '}';
        }
    }

    interface SettingChangedListener {
        void settingChanged(String setting);
    }

    interface ExternalEventListener {
        void settingChanged(String settings, String value);
    }

    interface ModuleActionListener {
        void seekTo(long ms);

        void seekTo(int ms);
    }

    void setSurfaceSize(int width, int height);

    void setActionListener(ModuleActionListener actionListener);

    void setListener(CustomEventListener listener);

    void setExternalListener(ExternalEventListener externalListener);

    void mainAppGuiVisibilityChanged(boolean isVisible);

    void updatePosition(int position, boolean isPlayerResumed);

    void guiIsRendered();

    void playingCompleted();

    void onNerdInfo(String info);

    void release();

    public enum PLAYBACK_STATE {
        VOD,
        LIVE,
        ADVERT
    }

    public enum VIEW_STATE {
        FULL,
        MINI
    }

    /**
     * Snapshot returned by shouldPostEvents; a fresh instance starts as VOD playback in MINI view
     * until its public fields are changed.
     */
    public class State {
        public PLAYBACK_STATE playbackState = PLAYBACK_STATE.VOD;
        public VIEW_STATE viewState = VIEW_STATE.MINI;
    }
}

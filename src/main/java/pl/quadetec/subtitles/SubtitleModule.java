/*
 * Plugs subtitles into the host player as a CustomModule: it owns a white, shadowed TextView line
 * and a SubtitleManager whose callbacks write into that line. The host must call setListener
 * before the line can appear, because setText attaches the line through mEventListener and
 * updatePosition does nothing without it. guiIsRendered adds the track and size settings; their
 * changes drive the manager and are reported to the external listener. updatePosition converts
 * seconds to milliseconds and enables the manager only in full view outside adverts.
 */
package pl.quadetec.subtitles;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.custommodule.CustomModule;
import pl.prinodex.flexidataadapter.media.Subtitle;

public class SubtitleModule implements CustomModule {
    private SubtitleManager mSubtitleManager;
    private CustomModule.CustomEventListener mEventListener;
    private CustomModule.ExternalEventListener mExternalListener;

    private Context mContext;
    private List<Subtitle> mSubtitleList;
    private String mDefaultSize;
    private TextView mSubtitleLine;
    private SettingItem mSettingSize;
    /**
     * On the first call, this attaches the line to the host view, bottom-centred and wrapped to
     * its text; it needs mEventListener to be set by then.
     */
    private SubtitleManager.PlayerSubtitlesInterface mSubtitleListener = new SubtitleManager.PlayerSubtitlesInterface() {
        @Override
        public void setText(CharSequence text) {
            if (mSubtitleLine == null) {
                return;
            }
            if (mSubtitleLine.getParent() == null) {
                mEventListener.addCustomView(mSubtitleLine);
                mSubtitleLine.setGravity(Gravity.CENTER);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

                mSubtitleLine.setLayoutParams(lp);
            }
            mSubtitleLine.setText(text);

        }

        // Posted to the main looper, so the change lands after the current main-thread work; a
        // line released in the meantime is skipped.
        @Override
        public void setVisibility(final int visibility) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (mSubtitleLine != null) {
                        mSubtitleLine.setVisibility(visibility);
                    }
                }
            });
        }
    };

    /**
     * setList already starts downloading the preferred track, if subtitles hold one. The line is
     * created afterwards; setText ignores calls until it exists.
     */
    public SubtitleModule(String defaultSize, List<Subtitle> subtitles, Context context, boolean startWithSubtitles) {
        mDefaultSize = defaultSize;
        mSubtitleList = subtitles;
        mContext = context;
        mSubtitleManager = new SubtitleManager(mSubtitleListener);
        mSubtitleManager.setList(subtitles);
        mSubtitleManager.play();
        createSubtitleLine(context);
        // Sets only the manager's on flag; mEnabled follows when enable() runs later, from
        // updatePosition or a track change.
        startWithSubtitles(startWithSubtitles);
    }

    private void addCustomSettings() {
        // The setting shows the preferred track's name while subtitles are on, and the off label
        // otherwise.
        String videoName = mSubtitleManager.isOn() ? mSubtitleManager.getPreferredSubtitle().name : SubtitlesInfo.SUBS_OFF;
        mEventListener.addCustomSettings(new SettingItem(mContext.getString(R.string.subtitles), videoName, mContext.getString(R.string.select_subtitles), getSubtitles(),
                new SettingChangedListener() {
                    @Override
                    public void settingChanged(String setting) {
                        // The enabled flag is reported for every choice, the language only when a
                        // track is chosen.
                        if (mExternalListener != null) {
                            mExternalListener.settingChanged("subtitles-enabled", String.valueOf(!setting.equals(SubtitlesInfo.SUBS_OFF)));
                        }
                        if (!setting.equals(SubtitlesInfo.SUBS_OFF)) {
                            if (mExternalListener != null) {
                                mExternalListener.settingChanged("subtitles-lang", setting);
                            }
                            mSubtitleManager.changeSubtitles(setting);
                            mEventListener.addCustomSettings(mSettingSize);
                        } else {

                            // The size setting is removed when switching off from an on state.
                            if (mSubtitleManager.isOn()) {
                                mEventListener.removeCustomSetting(mSettingSize);
                            } else if (!setting.equals(SubtitlesInfo.SUBS_OFF)) {
                                mEventListener.addCustomSettings(mSettingSize);
                            }
                            mSubtitleManager.changeSubtitles(setting);

                        }
                    }
                }));

        // Built right after the track setting, so it exists before the track listener can add it
        // back.
        mSettingSize = new SettingItem(mContext.getString(R.string.subtitles_size), mDefaultSize, mContext.getString(R.string.select_subtitles_size), getSubtitlesSizes(),
                new SettingChangedListener() {
                    @Override
                    public void settingChanged(String setting) {
                        if (mExternalListener != null) {
                            mExternalListener.settingChanged("subtitles-size", setting);
                        }
                        setSubtitlesSize(setting);
                    }
                });

        // The size setting is shown only while subtitles are on.
        if (mSubtitleManager.isOn()) {
            mEventListener.addCustomSettings(mSettingSize);
        }

    }

    private void createSubtitleLine(Context context) {
        mSubtitleLine = new TextView(context);
        mSubtitleLine.setShadowLayer(1.0f, 3.0f, 3.0f, Color.BLACK);
        mSubtitleLine.setTextColor(Color.WHITE);
        setSubtitlesSize(mDefaultSize);
    }

    /**
     * Track names in list order, followed by the off choice as the last entry.
     */
    private List<String> getSubtitles() {
        List<String> subs = new ArrayList<>();
        for (Subtitle sub : mSubtitleList) {
            subs.add(sub.name);
        }
        subs.add(SubtitlesInfo.SUBS_OFF);
        return subs;
    }

    private List<String> getSubtitlesSizes() {
        List<String> sizes = new ArrayList<>();
        sizes.add(SubtitlesInfo.SUBS_VERY_BIG);
        sizes.add(SubtitlesInfo.SUBS_BIG);
        sizes.add(SubtitlesInfo.SUBS_MEDIUM);
        sizes.add(SubtitlesInfo.SUBS_SMALL);
        return sizes;
    }

    /**
     * Maps the size labels to 20, 25, 30 or 35 sp; null or any other label leaves the size
     * unchanged.
     */
    private void setSubtitlesSize(String size) {
        if (size == null) {
            return;
        }
        switch (size) {
            case SubtitlesInfo.SUBS_SMALL: {
                mSubtitleLine.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                break;
            }
            case SubtitlesInfo.SUBS_MEDIUM: {
                mSubtitleLine.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
                break;
            }
            case SubtitlesInfo.SUBS_BIG: {
                mSubtitleLine.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
                break;
            }
            case SubtitlesInfo.SUBS_VERY_BIG: {
                mSubtitleLine.setTextSize(TypedValue.COMPLEX_UNIT_SP, 35);
                break;
            }
        }
    }

    private void startWithSubtitles(boolean on) {
        mSubtitleManager.turnOn(on);
    }

    @Override
    public void guiIsRendered() {
        addCustomSettings();
    }

    @Override
    public void mainAppGuiVisibilityChanged(boolean isGuiHidden) {
    }

    @Override
    public void onNerdInfo(String info) {
    }

    @Override
    public void playingCompleted() {
    }

    /**
     * Dropping the line turns the manager's later setText and setVisibility calls into no-ops.
     */
    @Override
    public void release() {
        mEventListener = null;
        mExternalListener = null;

        mContext = null;
        mSubtitleLine = null;
    }

    @Override
    public void setActionListener(ModuleActionListener handler) {
    }

    @Override
    public void setExternalListener(CustomModule.ExternalEventListener listener) {
        mExternalListener = listener;
    }

    /**
     * Must be called before guiIsRendered, which adds the settings through this listener.
     */
    @Override
    public void setListener(CustomEventListener listener) {
        mEventListener = listener;
        mEventListener.withModule(this);
    }

    @Override
    public void setSurfaceSize(int width, int height) {
    }

    /**
     * time is in seconds; for example, 12 becomes 12000 ms. Outside full view or during an advert,
     * the manager is disabled, which hides the line with GONE.
     */
    @Override
    public void updatePosition(int time, boolean advert) {
        if (mEventListener == null) {
            return;
        }
        CustomModule.State eventsRule = mEventListener.shouldPostEvents();
        if (eventsRule.viewState != CustomModule.VIEW_STATE.FULL || eventsRule.playbackState == CustomModule.PLAYBACK_STATE.ADVERT) {
            mSubtitleManager.disable();
        } else {
            mSubtitleManager.enable();
            mSubtitleManager.updatePosition(time * 1000);
        }
    }
}

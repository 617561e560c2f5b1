/*
 * Wraps one Event constant together with the GenericPlayer it concerns, as the event counterpart
 * of PlayerError on the shared PlayerData base.
 */
package pl.prinodex.flexiplayercore.player;

public class PlayerEvent extends PlayerData {

    /**
     * Ad phases come in pairs: each BEGIN_ constant for a pre-roll, mid-roll or post-roll, or for
     * a block of them, has a matching END_ constant.
     */
    public enum Event {
        BEGIN_DRM,
        BEGIN_MID_ROLL,
        BEGIN_MID_ROLL_BLOCK,
        BEGIN_POST_ROLL_BLOCK,
        BEGIN_POST_ROLL,
        BEGIN_PRE_ROLL_BLOCK,
        BEGIN_PRE_ROLL,
        BUFFERING,
        CHANGE_QUALITY,
        CHANGE_AUDIO,
        CONTACT,
        CYCLE,
        END_MID_ROLL,
        END_MID_ROLL_BLOCK,
        END_POST_ROLL_BLOCK,
        END_POST_ROLL,
        END_PRE_ROLL_BLOCK,
        END_PRE_ROLL,
        FIRST_FRAME_PLAYED,
        FIRST_FRAME_PROPER_MATERIAL,
        FIRST_PLAY,
        INIT,
        MEDIA_PLAYER_INFO,
        NEXT_MATERIAL,
        ON_EMITTED,
        PAUSE,
        PLAY,
        PLAYBACK_COMPLETED,
        PLAYBACK_COMPLETED_LAST_ELEMENT,
        PLAYERS_CREATED,
        QUALITIES_AVAILABLE,
        RESTART,
        SEEK,
        SEEK_COMPLETED,
        SHOW_SWIRLY,
        STOP,
        UPDATE_POSITION,
        VIDEO_SIZE_CHANGED,
        WATCHED_PERCENT,
        BITRATE,
        STREAMING_SPEED_CHANGE
    }

    private Event mEvent;

    /**
     * Carries nothing beyond the constant and the player, so an event has no payload of its own.
     */
    public PlayerEvent(Event event, GenericPlayer player) {
        mEvent = event;
        this.player = player;
    }

    public Event getEvent() {
        return mEvent;
    }
}

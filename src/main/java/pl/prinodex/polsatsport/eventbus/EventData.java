/*
 * Carries an int event code and an optional untyped payload over the event bus. Receivers switch
 * on getType and cast getData to whatever that code carries. Codes sit in three numeric bands:
 * 1000s, 2000s and 3000s.
 */
package pl.prinodex.polsatsport.eventbus;

public class EventData {

    /**
     * Compared against the EVENT_* constants by subscribers; any int is accepted, and unknown
     * codes are simply ignored by the subscriber shown.
     */
    private int type;
    public static final int EVENT_NEWS_NOTIFICATION_CHANGE = 1000;
    public static final int EVENT_ALARM_NOTIFICATION_CHANGE = 1002;
    public static final int EVENT_CATEGORY_CHANGE = 1001;
    public static final int EVENT_ADD_FAVORITE = 1004;
    public static final int EVENT_REMOVE_FAVORITE = 1005;
    public static final int EVENT_NEW_FEED = 1003;
    public static final int EVENT_NEED_RELOAD_DATA = 1006;

    public static final int EVENT_NEWS_DUALSCREEN_CHANGED = 3000;
    public static final int EVENT_VIDEO_DUALSCREEN_CHANGED = 3001;
    public static final int EVENT_DUAL_SCREEN_POP_BACK = 3002;
    public static final int EVENT_CLEAR_DUALSCREEN_DATA = 3003;
    public static final int EVENT_DUAL_SCREEN_DISABLED = 3004;
    public static final int EVENT_DUAL_SCREEN_ABOUT = 3005;
    public static final int EVENT_GET_CATEGORY_BACKGROUND_SUCCESS = 3006;
    public static final int EVENT_RELOAD_DRAWER_NAVIGATION = 3007;
    public static final int EVENT_DYNAMIC_LINK = 3008;
    /**
     * The data must be a String URL or null; AppBarMainFragment casts it and forwards it.
     */
    public static final int EVENT_OPEN_TAB_WEEEKLY = 3009;
    /**
     * AppBarMainFragment posts this with the URL taken from EVENT_OPEN_TAB_WEEEKLY as its data.
     */
    public static final int EVENT_SENT_UTL_TO_WEEEKLY = 3010;
    public static final int EVENT_NOTIFY_SHOW_ONE_TRUST = 3012;

    public static final int EVENT_APP_ENTER_BACKGROUND = 2001;
    public static final int EVENT_APP_ENTER_FOREGROUND = 2002;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /**
     * Stays null when the one-argument constructor is used, so payload-free codes leave getData
     * returning null.
     */
    private Object data;

    public EventData(int type) {
        this.type = type;
    }

    public EventData(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}

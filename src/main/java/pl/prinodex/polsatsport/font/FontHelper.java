/*
 * Maps a stored font-size level to a global text scale in FontManager. changeFontSize saves,
 * applies and broadcasts a new level, while init reapplies the saved level without posting
 * anything.
 */
package pl.prinodex.polsatsport.font;

import android.content.Context;

import com.vn.fa.font.FontManager;

import org.greenrobot.eventbus.EventBus;

import pl.prinodex.polsatsport.database.PreferencesHelper;

public class FontHelper {

    public static final float SCALE_NORMAL = 1.0f;
    public static final float SCALE_BIG = 1.2f;
    public static final float SCALE_HUG = 1.3f;

    public static void changeFontSize(Context context, int fontSize) {
        // Saved first so that a later init restores the same level.
        PreferencesHelper.getInstance(context).putInt("PREF_FONT_SIZE", fontSize);

        float scale = 1;
        // Level 2 gives 1.3, level 1 gives 1.2, and any other value, including 0 or a negative,
        // gives 1.0.
        if (fontSize == 2) {
            scale = SCALE_HUG;
        } else if (fontSize == 1) {
            scale = SCALE_BIG;
        } else {
            scale = SCALE_NORMAL;
        }
        FontManager.getDefault().setScale(scale);

        // Posted after setScale, so a subscriber that reads FontManager's scale, like
        // AppBarMainFragment's tab strip, sees the new value.
        EventBus.getDefault().post(new FontChangeEvent(fontSize));

    }

    public static void init (Context context) {
        // update Font
        int fontSize = PreferencesHelper.getInstance(context).getInt("PREF_FONT_SIZE", 0);

        float scale = 1;
        if (fontSize == 2) {
            scale = SCALE_HUG;
        } else if (fontSize == 1) {
            scale = SCALE_BIG;
        } else {
            scale = SCALE_NORMAL;
        }
        FontManager.getDefault().setScale(scale);
    }

}

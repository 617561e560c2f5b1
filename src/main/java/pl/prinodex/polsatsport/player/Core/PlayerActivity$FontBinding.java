/*
 * Constructing this binding with a PlayerActivity immediately passes that activity to
 * FontManager.applyScaleFont, and the instance keeps no state afterwards.
 */
package pl.prinodex.polsatsport.player.Core;

import com.leo.font.lib.annotations.Keep;
import com.vn.fa.font.FontManager;

@Keep
public class PlayerActivity$FontBinding {

    public PlayerActivity$FontBinding(PlayerActivity activity) {
        bindFonts(activity);
    }

    private void bindFonts(PlayerActivity activity) {
        FontManager.applyScaleFont(activity);
    }

}

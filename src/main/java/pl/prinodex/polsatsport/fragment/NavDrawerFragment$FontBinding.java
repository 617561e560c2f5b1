/*
 * Applies FontManager's scaled fonts to the given NavDrawerFragment as soon as this binding is
 * constructed for it.
 */
package pl.prinodex.polsatsport.fragment;

import com.leo.font.lib.annotations.Keep;
import com.vn.fa.font.FontManager;

@Keep
public class NavDrawerFragment$FontBinding {
    public NavDrawerFragment$FontBinding(NavDrawerFragment classBeingBinded) {
        bindFonts(classBeingBinded);
    }

    private void bindFonts(NavDrawerFragment classBeingBinded) {
        FontManager.applyScaleFont(classBeingBinded);
    }
}

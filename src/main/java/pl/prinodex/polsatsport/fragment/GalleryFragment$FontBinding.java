/*
 * Applies FontManager font scaling to the gallery fragment's title and content text views as soon
 * as a binding for that fragment is constructed.
 */
package pl.prinodex.polsatsport.fragment;

import com.leo.font.lib.annotations.Keep;
import com.vn.fa.font.FontManager;

@Keep
@SuppressWarnings("unused")
public class GalleryFragment$FontBinding {
    public GalleryFragment$FontBinding(GalleryFragment target) {
        bindFonts(target);
    }

    private void bindFonts(GalleryFragment target) {
        FontManager.applyScaleFont(target.txtTitle);
        FontManager.applyScaleFont(target.txtContent);
    }
}

/*
 * As soon as it is built for a NewsNotificationPopup, applies scaled fonts to the popup's clear
 * button, empty-list text and settings button.
 */
package pl.prinodex.polsatsport.fragment;

import com.leo.font.lib.annotations.Keep;
import com.vn.fa.font.FontManager;

@Keep
public class NewsNotificationPopup$FontBinding {
    public NewsNotificationPopup$FontBinding(NewsNotificationPopup host) {
        bindFonts(host);
    }

    private void bindFonts(NewsNotificationPopup target) {
        FontManager.applyScaleFont(target.btnClear);
        FontManager.applyScaleFont(target.txtNoNotification);
        FontManager.applyScaleFont(target.btnSetting);
    }
}

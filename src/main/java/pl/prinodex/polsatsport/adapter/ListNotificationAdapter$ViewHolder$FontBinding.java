/*
 * Applies FontManager's scaled font to a ViewHolder's root view. The view is read once at
 * construction, so rootView must already be bound.
 */
package pl.prinodex.polsatsport.adapter;

import com.leo.font.lib.annotations.Keep;
import com.vn.fa.font.FontManager;

@Keep
public class ListNotificationAdapter$ViewHolder$FontBinding {
    public ListNotificationAdapter$ViewHolder$FontBinding(final ListNotificationAdapter.ViewHolder viewHolder) {
        bindFonts(viewHolder);
    }

    private void bindFonts(final ListNotificationAdapter.ViewHolder viewHolder) {
        FontManager.applyScaleFont(viewHolder.rootView);
    }
}

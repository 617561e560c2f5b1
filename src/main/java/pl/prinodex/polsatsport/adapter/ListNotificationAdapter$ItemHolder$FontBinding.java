/*
 * Applies FontManager's scaled font to the actor, time and content text views of an ItemHolder.
 * The work runs once, from the constructor, so the three views must already be bound when this is
 * built.
 */
package pl.prinodex.polsatsport.adapter;

import android.widget.TextView;

import com.leo.font.lib.annotations.Keep;
import com.vn.fa.font.FontManager;

@Keep
public class ListNotificationAdapter$ItemHolder$FontBinding {
    public ListNotificationAdapter$ItemHolder$FontBinding(final ListNotificationAdapter.ItemHolder itemHolder) {
        bindFonts(itemHolder);
    }
    private void bindFonts(final ListNotificationAdapter.ItemHolder itemHolder) {
        final TextView[] textViewsToBindFont = new TextView[]{
                itemHolder.txtActor, itemHolder.txtTime, itemHolder.txtContent
        };

        for (TextView view : textViewsToBindFont) {
            FontManager.applyScaleFont(view);
        }

    }
}

/*
 * Looks up an ItemHolder's three text views and dual-screen icon in an inflated item view, after
 * the superclass has bound the shared root view. unbind clears them again. Construction and unbind
 * are paired, and a second unbind throws because the target is already gone.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;

public class ListNotificationAdapter$ItemHolder_ViewBinding extends ListNotificationAdapter$ViewHolder_ViewBinding {
    private ListNotificationAdapter.ItemHolder target;

    @UiThread
    public ListNotificationAdapter$ItemHolder_ViewBinding(final ListNotificationAdapter.ItemHolder target, View source) {
        // Runs first so rootView is set before this subclass looks up its own views.
        super(target, source);

        this.target = target;

        target.txtActor = Utils.findRequiredViewAsType(source, R.id.txtActor, "field 'txtActor'", TextView.class);
        target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
        target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
        target.imDualScreen = Utils.findRequiredViewAsType(source, R.id.im_dual_screen, "field 'imDualScreen'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        ListNotificationAdapter.ItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target before clearing the fields makes a repeated unbind fail at the check
        // above. super.unbind runs last, so the root view is released after the item views.
        this.target = null;

        target.txtActor = null;
        target.txtTime = null;
        target.txtContent = null;

        target.imDualScreen = null;

        super.unbind();
    }
}

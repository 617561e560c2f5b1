/*
 * Wires a category row's icon and name views into its holder by id; the constructor fails at once
 * if either view is missing or has the wrong type, and unbind nulls those fields and the target.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;

public class EditFavoriteAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
    private EditFavoriteAdapter.CategoryViewHolder target;

    @UiThread
    public EditFavoriteAdapter$CategoryViewHolder_ViewBinding(EditFavoriteAdapter.CategoryViewHolder categoryViewHolder, View view) {
        this.target = categoryViewHolder;
        categoryViewHolder.imgIcon = Utils.findRequiredViewAsType(view, R.id.icon, "field 'imgIcon'", ImageView.class);
        categoryViewHolder.tvName = Utils.findRequiredViewAsType(view, R.id.name, "field 'tvName'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        EditFavoriteAdapter.CategoryViewHolder categoryViewHolder = this.target;
        if (categoryViewHolder != null) {
            this.target = null;
            categoryViewHolder.imgIcon = null;
            categoryViewHolder.tvName = null;
            return;
        }
        // Reached only when unbind runs a second time, because the first call already set target
        // to null; a double unbind therefore fails loudly instead of passing unnoticed.
        throw new IllegalStateException("Bindings already cleared.");
    }
}

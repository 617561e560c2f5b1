/*
 * Fills the table section holder's title text view from its inflated row and clears it on unbind.
 * After the first unbind the target is null, so a repeat call throws.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;

public class TableAdapter$SectionViewHolder_ViewBinding implements Unbinder {
  private TableAdapter.SectionViewHolder target;

  @UiThread
  public TableAdapter$SectionViewHolder_ViewBinding(TableAdapter.SectionViewHolder target,
      View source) {
    this.target = target;

    // Fails at once if the section layout has no TextView with this id, instead of leaving the
    // field null.
    target.tvSection = Utils.findRequiredViewAsType(source, R.id.tv_section, "field 'tvSection'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableAdapter.SectionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSection = null;
  }
}

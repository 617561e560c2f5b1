/*
 * Looks up the day text and the calendar icon in a section header row and stores them in the
 * LiveAdapter.HeaderViewHolder fields, and unbind clears them again. The view with the tv_date id
 * is stored in tvSectionTitle.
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

public class LiveAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private LiveAdapter.HeaderViewHolder target;

  @UiThread
  public LiveAdapter$HeaderViewHolder_ViewBinding(LiveAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.tvSectionTitle = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvSectionTitle'", TextView.class);
    target.imgCalendar = Utils.findRequiredViewAsType(source, R.id.imgCalendar, "field 'imgCalendar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveAdapter.HeaderViewHolder target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSectionTitle = null;
    target.imgCalendar = null;
  }
}

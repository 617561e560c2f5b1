/*
 * Fills TwitterFragment's list and progress-bar fields from its layout in the constructor and
 * nulls both in unbind.
 */
package pl.prinodex.polsatsport.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;

/**
 * Connects TwitterFragment's fields to views in the layout; unbind clears them again.
 */
public class TwitterFragment_ViewBinding implements Unbinder {
  private TwitterFragment target;

  @UiThread
  public TwitterFragment_ViewBinding(TwitterFragment target, View source) {
    this.target = target;

    // Each id must be present in source with a view of the named type; the string names the field
    // in the failure message.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TwitterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated unbind throws instead of running
    // twice.
    this.target = null;

    target.mListView = null;
    target.mProgressBar = null;
  }
}

/*
 * Ties a row of three small news slots, ids small_news_1 to small_news_3, to its holder, and
 * clears them on unbind.
 */
package pl.prinodex.polsatsport.adapter.tablet;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;

/**
 * Binds the views of NewsTabletAdapter's ItemTypeSmallNews from its row layout.
 */
public class NewsTabletAdapter$ItemTypeSmallNews_ViewBinding implements Unbinder {
  private NewsTabletAdapter.ItemTypeSmallNews target;

  @UiThread
  public NewsTabletAdapter$ItemTypeSmallNews_ViewBinding(NewsTabletAdapter.ItemTypeSmallNews target, View source) {
    this.target = target;

    // These are plain View lookups, so any view type is accepted, but each of the three ids must
    // exist in the row, or construction throws.
    target.smallNews1 = Utils.findRequiredView(source, R.id.small_news_1, "field 'smallNews1'");
    target.smallNews2 = Utils.findRequiredView(source, R.id.small_news_2, "field 'smallNews2'");
    target.smallNews3 = Utils.findRequiredView(source, R.id.small_news_3, "field 'smallNews3'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsTabletAdapter.ItemTypeSmallNews target = this.target;
    // Unbind is allowed once; after it, target is null and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smallNews1 = null;
    target.smallNews2 = null;
    target.smallNews3 = null;
  }
}

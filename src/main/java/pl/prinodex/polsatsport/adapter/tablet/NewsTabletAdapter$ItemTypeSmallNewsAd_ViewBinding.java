/*
 * Ties a row of two small news slots with an ad container between them to its holder. The first
 * and third slots and the middle ad view are looked up by id, and unbind clears them again.
 */
package pl.prinodex.polsatsport.adapter.tablet;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;

/**
 * Binds the views of NewsTabletAdapter's ItemTypeSmallNewsAd from its row layout.
 */
public class NewsTabletAdapter$ItemTypeSmallNewsAd_ViewBinding implements Unbinder {
  private NewsTabletAdapter.ItemTypeSmallNewsAd target;

  @UiThread
  public NewsTabletAdapter$ItemTypeSmallNewsAd_ViewBinding(NewsTabletAdapter.ItemTypeSmallNewsAd target, View source) {
    this.target = target;

    // smallNews1 and smallNews3 are taken as plain Views with no type check; only adView_2 must be
    // a LinearLayout. Any of the three ids missing from the row makes construction throw.
    target.smallNews1 = Utils.findRequiredView(source, R.id.small_news_1, "field 'smallNews1'");
    target.adView_2 = Utils.findRequiredViewAsType(source, R.id.adView_2, "field 'adView_2'", LinearLayout.class);
    target.smallNews3 = Utils.findRequiredView(source, R.id.small_news_3, "field 'smallNews3'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsTabletAdapter.ItemTypeSmallNewsAd target = this.target;
    // target is nulled first, so unbinding twice throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smallNews1 = null;
    target.adView_2 = null;
    target.smallNews3 = null;
  }
}

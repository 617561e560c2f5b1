/*
 * Fills the web screen's WebView and progress bar fields by id under a root view, and clears them
 * in unbind. Butter Knife's required lookups throw when an id is missing or has another type. As
 * in the other binder, unbind can run only once.
 */
package pl.prinodex.polsatsport.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;

public class WebsiteViewActivity_ViewBinding implements Unbinder {
  private WebsiteViewActivity target;

  @UiThread
  public WebsiteViewActivity_ViewBinding(WebsiteViewActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebsiteViewActivity_ViewBinding(WebsiteViewActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebsiteViewActivity target = this.target;
    // Dropping the target first makes a repeated unbind throw instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.progressBar = null;
  }
}

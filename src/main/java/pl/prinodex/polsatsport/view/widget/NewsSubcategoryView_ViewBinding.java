/*
 * Connects NewsSubcategoryView's annotated fields to the views in its inflated layout and
 * disconnects them again. ButterKnife.bind(target, rootView) creates this object with the inflated
 * root as source. The constructor looks up each id and stores the view in the matching field, and
 * unbind clears them all. Each object serves one target and can be unbound once.
 */
package pl.prinodex.polsatsport.view.widget;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;

public class NewsSubcategoryView_ViewBinding implements Unbinder {
  private NewsSubcategoryView target;

  @UiThread
  public NewsSubcategoryView_ViewBinding(NewsSubcategoryView target) {
    // With one argument, the target view is also the root that is searched for the ids.
    this(target, target);
  }

  @UiThread
  public NewsSubcategoryView_ViewBinding(NewsSubcategoryView target, View source) {
    this.target = target;

    // The required lookups throw, naming the quoted field, when an id is missing from source or
    // its view has another type, so a changed layout fails at bind time.
    target.btnExpandSub = Utils.findRequiredView(source, R.id.btnExpandSub, "field 'btnExpandSub'");
    target.imgExand1 = Utils.findRequiredViewAsType(source, R.id.imgExand1, "field 'imgExand1'", ImageView.class);
    target.btnExpandSub2 = Utils.findRequiredView(source, R.id.btnExpandSub2, "field 'btnExpandSub2'");
    target.imgExand2 = Utils.findRequiredViewAsType(source, R.id.imgExand2, "field 'imgExand2'", ImageView.class);
    target.listSubcategory = Utils.findRequiredViewAsType(source, R.id.listSubcategory, "field 'listSubcategory'", GridView.class);
    target.listCategory = Utils.findRequiredViewAsType(source, R.id.listCategory, "field 'listCategory'", GridView.class);
    target.txtCategoryName = Utils.findRequiredViewAsType(source, R.id.txtCategoryName, "field 'txtCategoryName'", TextView.class);
    target.txtSubCategoryName = Utils.findRequiredViewAsType(source, R.id.txtSubCategoryName, "field 'txtSubCategoryName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsSubcategoryView target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnExpandSub = null;
    target.imgExand1 = null;
    target.btnExpandSub2 = null;
    target.imgExand2 = null;
    target.listSubcategory = null;
    target.listCategory = null;
    target.txtCategoryName = null;
    target.txtSubCategoryName = null;
  }
}

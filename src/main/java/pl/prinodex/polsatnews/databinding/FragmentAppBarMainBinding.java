/*
 * Binds a layout that pairs a ViewPager with a PagerSlidingTabStrip under a LinearLayout root.
 * Both inflate overloads end in bind, which requires both children and throws a
 * NullPointerException naming the first absent ID. The class only holds the references; it does
 * not connect the strip to the pager.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.PagerSlidingTabStrip;

public final class FragmentAppBarMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager tabanimViewpager;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  private FragmentAppBarMainBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager tabanimViewpager, @NonNull PagerSlidingTabStrip tabs) {
    this.rootView = rootView;
    this.tabanimViewpager = tabanimViewpager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the next line attaches the root, so the root
    // rather than the parent reaches bind.
    View root = inflater.inflate(R.layout.fragment_app_bar_main, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppBarMainBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up, so the exception names tabanim_viewpager or tabs, whichever
    // fails first.
    int id;
    missingId: {
      id = R.id.tabanim_viewpager;
      ViewPager tabanimViewpager = rootView.findViewById(id);
      if (tabanimViewpager == null) {
        break missingId;
      }

      id = R.id.tabs;
      PagerSlidingTabStrip tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FragmentAppBarMainBinding((LinearLayout) rootView, tabanimViewpager, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

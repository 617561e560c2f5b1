/*
 * Binds a layout whose FrameLayout root holds a single ViewPager. Both inflate overloads end in
 * bind, which requires the pager and otherwise throws a NullPointerException naming its resource
 * ID.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import pl.prinodex.polsatnews.R;

public final class FragmentArticleContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  private FragmentArticleContainerBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the next line attaches the root, so bind
    // receives the root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_article_container, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout throws ClassCastException here.
      return new FragmentArticleContainerBinding((FrameLayout) rootView, viewPager);
    }
    // view_pager is the only ID that can reach this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

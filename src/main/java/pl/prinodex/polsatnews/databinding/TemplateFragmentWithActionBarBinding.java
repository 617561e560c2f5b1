/*
 * Binds template_fragment_with_action_bar, whose LinearLayout root is also exposed as a public
 * field alongside the toolbar. bind casts the root once and passes the same object twice to the
 * constructor, so getRoot() and the public rootView field always return the same view. The toolbar
 * is the only child that is looked up, and if it is absent bind throws the missing-view exception.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;

public final class TemplateFragmentWithActionBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  private TemplateFragmentWithActionBarBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView, @NonNull Toolbar toolbar) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static TemplateFragmentWithActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateFragmentWithActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView lets the parent provide layout params;
    // a null parent is only allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.template_fragment_with_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateFragmentWithActionBarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The root has no lookup that could fail, so it is cast before the toolbar search, and a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new TemplateFragmentWithActionBarBinding((LinearLayout) rootView, rootView_, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

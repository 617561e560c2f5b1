/*
 * Holds typed references to a layout with a RelativeLayout root, containing a frame holder, two
 * relative layouts and a SwirlyView. The inflate methods build the tree and pass it to bind. bind
 * looks up four ids and uses the root itself as guiMainLayout. The first missing id ends bind with
 * a NullPointerException naming that resource.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.flexigui.views.SwirlyView;
import pl.prinodex.polsatnews.R;

public final class FragmentIplaGuiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout guiHolder;

  /**
   * Same object as getRoot(), because bind assigns the root here rather than finding it by id.
   */
  @NonNull
  public final RelativeLayout guiMainLayout;

  @NonNull
  public final RelativeLayout guiModules;

  @NonNull
  public final RelativeLayout guiSurface;

  @NonNull
  public final SwirlyView guiSwirly;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentIplaGuiBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout guiHolder,
      @NonNull RelativeLayout guiMainLayout, @NonNull RelativeLayout guiModules,
      @NonNull RelativeLayout guiSurface, @NonNull SwirlyView guiSwirly) {
    this.rootView = rootView;
    this.guiHolder = guiHolder;
    this.guiMainLayout = guiMainLayout;
    this.guiModules = guiModules;
    this.guiSurface = guiSurface;
    this.guiSwirly = guiSwirly;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIplaGuiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIplaGuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned rather than the parent; attaching,
    // when asked for, is done below.
    View root = inflater.inflate(R.layout.fragment_ipla_gui, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIplaGuiBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.gui_holder;
      FrameLayout guiHolder = rootView.findViewById(id);
      if (guiHolder == null) {
        break missingId;
      }

      // The cast runs after gui_holder is found and before the other three lookups, so a root that
      // is not a RelativeLayout throws ClassCastException before those views are checked.
      RelativeLayout guiMainLayout = (RelativeLayout) rootView;

      id = R.id.gui_modules;
      RelativeLayout guiModules = rootView.findViewById(id);
      if (guiModules == null) {
        break missingId;
      }

      id = R.id.gui_surface;
      RelativeLayout guiSurface = rootView.findViewById(id);
      if (guiSurface == null) {
        break missingId;
      }

      id = R.id.gui_swirly;
      SwirlyView guiSwirly = rootView.findViewById(id);
      if (guiSwirly == null) {
        break missingId;
      }

      return new FragmentIplaGuiBinding((RelativeLayout) rootView, guiHolder, guiMainLayout,
          guiModules, guiSurface, guiSwirly);
    }
    // For example, if gui_swirly is missing, id still holds its value here and the message ends
    // with a resource name ending in id/gui_swirly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

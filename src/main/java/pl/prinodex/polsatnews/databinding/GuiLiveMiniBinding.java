/*
 * Wraps gui_live_mini, a RelativeLayout root with a sandbox layout and two included sub-layouts.
 * The bottom bar and the seek bar are each exposed as their own binding object. bind finds each
 * included view's root and delegates to GuiLiveBottomMiniBinding.bind and GuiSeekbarBinding.bind.
 * A view missing inside an include is therefore reported by that nested bind, not here.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;

public final class GuiLiveMiniBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding built from the view with ID gui_bottom. Its own getRoot returns that view.
   */
  @NonNull
  public final GuiLiveBottomMiniBinding guiBottom;

  /**
   * Not looked up: this is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout guiLayout;

  @NonNull
  public final RelativeLayout guiSandbox;

  @NonNull
  public final GuiSeekbarBinding guiSeekbar;

  private GuiLiveMiniBinding(@NonNull RelativeLayout rootView,
      @NonNull GuiLiveBottomMiniBinding guiBottom, @NonNull RelativeLayout guiLayout,
      @NonNull RelativeLayout guiSandbox, @NonNull GuiSeekbarBinding guiSeekbar) {
    this.rootView = rootView;
    this.guiBottom = guiBottom;
    this.guiLayout = guiLayout;
    this.guiSandbox = guiSandbox;
    this.guiSeekbar = guiSeekbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuiLiveMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The nested bindings are created only
   * after attaching.
   */
  @NonNull
  public static GuiLiveMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gui_live_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding with both nested bindings built, or throws NullPointerException from here or
   * from a nested bind.
   */
  @NonNull
  public static GuiLiveMiniBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID, which is reported by resource name.
    int id;
    // Order matters here. The bottom bar's inner views are checked before gui_sandbox and
    // gui_seekbar are looked up, so a gap in the bottom layout throws from the nested bind first.
    missingId: {
      View guiBottom = rootView.findViewById(R.id.gui_bottom);
      if (guiBottom == null) {
        id = R.id.gui_bottom;
        break missingId;
      }
      // The found view must be a RelativeLayout, because the nested bind casts it to that type.
      GuiLiveBottomMiniBinding binding_guiBottom = GuiLiveBottomMiniBinding.bind(guiBottom);

      RelativeLayout guiLayout = (RelativeLayout) rootView;

      RelativeLayout guiSandbox = rootView.findViewById(R.id.gui_sandbox);
      if (guiSandbox == null) {
        id = R.id.gui_sandbox;
        break missingId;
      }

      View guiSeekbar = rootView.findViewById(R.id.gui_seekbar);
      if (guiSeekbar == null) {
        id = R.id.gui_seekbar;
        break missingId;
      }
      // Likewise, the gui_seekbar view must be a RelativeLayout, or GuiSeekbarBinding.bind throws
      // ClassCastException.
      GuiSeekbarBinding binding_guiSeekbar = GuiSeekbarBinding.bind(guiSeekbar);

      return new GuiLiveMiniBinding((RelativeLayout) rootView, binding_guiBottom, guiLayout,
          guiSandbox, binding_guiSeekbar);
    }
    // Reached only through a break, with id set to gui_bottom, gui_sandbox or gui_seekbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the R.layout.gui_live tree. bind requires the gui_bottom subtree, the
 * sandbox layout and the gui_seekbar subtree, checked in that order. The gui_top subtree is
 * optional and leaves guiTop null when absent. guiLayout is the root itself, so it and getRoot
 * return the same view.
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

public final class GuiLiveBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GuiLiveBottomBinding guiBottom;

  @NonNull
  public final RelativeLayout guiLayout;

  @NonNull
  public final RelativeLayout guiSandbox;

  @NonNull
  public final GuiSeekbarBinding guiSeekbar;

  /**
   * Null when the tree has no R.id.gui_top view, so callers must check it before use.
   */
  @Nullable
  public final GuiTopBinding guiTop;

  private GuiLiveBinding(@NonNull RelativeLayout rootView, @NonNull GuiLiveBottomBinding guiBottom,
      @NonNull RelativeLayout guiLayout, @NonNull RelativeLayout guiSandbox,
      @NonNull GuiSeekbarBinding guiSeekbar, @Nullable GuiTopBinding guiTop) {
    this.rootView = rootView;
    this.guiBottom = guiBottom;
    this.guiLayout = guiLayout;
    this.guiSandbox = guiSandbox;
    this.guiSeekbar = guiSeekbar;
    this.guiTop = guiTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuiLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuiLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root, not parent. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.gui_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuiLiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.gui_bottom;
      View guiBottom = rootView.findViewById(id);
      if (guiBottom == null) {
        break missingId;
      }
      GuiLiveBottomBinding binding_guiBottom = GuiLiveBottomBinding.bind(guiBottom);

      // There is no lookup here because the root is reused, so a root that is not a RelativeLayout
      // throws ClassCastException here, before gui_sandbox is searched.
      RelativeLayout guiLayout = (RelativeLayout) rootView;

      id = R.id.gui_sandbox;
      RelativeLayout guiSandbox = rootView.findViewById(id);
      if (guiSandbox == null) {
        break missingId;
      }

      id = R.id.gui_seekbar;
      View guiSeekbar = rootView.findViewById(id);
      if (guiSeekbar == null) {
        break missingId;
      }
      GuiSeekbarBinding binding_guiSeekbar = GuiSeekbarBinding.bind(guiSeekbar);

      // id is still set here, but the block never breaks after this point, so a missing gui_top
      // never reaches the exception below.
      id = R.id.gui_top;
      View guiTop = rootView.findViewById(id);
      // Only an existing gui_top is bound, and GuiTopBinding.bind may still throw for views
      // missing inside it.
      GuiTopBinding binding_guiTop = guiTop == null ? null : GuiTopBinding.bind(guiTop);

      return new GuiLiveBinding((RelativeLayout) rootView, binding_guiBottom, guiLayout, guiSandbox,
          binding_guiSeekbar, binding_guiTop);
    }
    // Reached only from the gui_bottom, gui_sandbox or gui_seekbar checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the R.layout.gui_advert_mini tree: its gui_bottom subtree, bound as a
 * GuiAdvertBottomMiniBinding, and its sandbox layout. inflate builds the tree, and bind looks both
 * up and throws on the first id that is absent.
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

public final class GuiAdvertMiniBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding of the view under R.id.gui_bottom; unlike GuiAdvertBinding, this tree binds no close
   * image.
   */
  @NonNull
  public final GuiAdvertBottomMiniBinding guiBottom;

  @NonNull
  public final RelativeLayout guiSandbox;

  private GuiAdvertMiniBinding(@NonNull RelativeLayout rootView,
      @NonNull GuiAdvertBottomMiniBinding guiBottom, @NonNull RelativeLayout guiSandbox) {
    this.rootView = rootView;
    this.guiBottom = guiBottom;
    this.guiSandbox = guiSandbox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuiAdvertMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuiAdvertMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's root instead of parent. attachToParent true then adds
    // that root and needs a non-null parent.
    View root = inflater.inflate(R.layout.gui_advert_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuiAdvertMiniBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.gui_bottom;
      View guiBottom = rootView.findViewById(id);
      if (guiBottom == null) {
        break missingId;
      }
      // The nested bind checks the bar's seven ids and throws on its own if one is absent, before
      // gui_sandbox is checked.
      GuiAdvertBottomMiniBinding binding_guiBottom = GuiAdvertBottomMiniBinding.bind(guiBottom);

      id = R.id.gui_sandbox;
      RelativeLayout guiSandbox = rootView.findViewById(id);
      if (guiSandbox == null) {
        break missingId;
      }

      return new GuiAdvertMiniBinding((RelativeLayout) rootView, binding_guiBottom, guiSandbox);
    }
    // id still holds the id of gui_bottom or gui_sandbox, whichever lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

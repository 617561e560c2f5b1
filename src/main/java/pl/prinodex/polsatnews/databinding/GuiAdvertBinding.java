/*
 * Gives typed access to the views of the R.layout.gui_advert tree. inflate builds the tree and
 * passes its root to bind, which finds the close image, the gui_bottom subtree and the sandbox
 * layout by id and throws on the first one absent. The gui_bottom subtree is bound through
 * GuiAdvertBottomBinding, so its controls are reached through guiBottom.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;

public final class GuiAdvertBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView advertTopHudClose;

  /**
   * Wraps the subtree under R.id.gui_bottom; its own views were checked by
   * GuiAdvertBottomBinding.bind.
   */
  @NonNull
  public final GuiAdvertBottomBinding guiBottom;

  @NonNull
  public final RelativeLayout guiSandbox;

  private GuiAdvertBinding(@NonNull RelativeLayout rootView, @NonNull ImageView advertTopHudClose,
      @NonNull GuiAdvertBottomBinding guiBottom, @NonNull RelativeLayout guiSandbox) {
    this.rootView = rootView;
    this.advertTopHudClose = advertTopHudClose;
    this.guiBottom = guiBottom;
    this.guiSandbox = guiSandbox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuiAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuiAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root instead of parent, which bind needs,
    // while parent still shapes the root's layout params. attachToParent true requires a non-null
    // parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.gui_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuiAdvertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its id first, so a break leaves id naming the view that was absent, and
    // only the first missing view is reported.
    missingId: {
      id = R.id.advert_TopHud_Close;
      ImageView advertTopHudClose = rootView.findViewById(id);
      if (advertTopHudClose == null) {
        break missingId;
      }

      id = R.id.gui_bottom;
      View guiBottom = rootView.findViewById(id);
      if (guiBottom == null) {
        break missingId;
      }
      // A view missing inside gui_bottom throws from this nested bind, and the message names that
      // inner id.
      GuiAdvertBottomBinding binding_guiBottom = GuiAdvertBottomBinding.bind(guiBottom);

      id = R.id.gui_sandbox;
      RelativeLayout guiSandbox = rootView.findViewById(id);
      if (guiSandbox == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new GuiAdvertBinding((RelativeLayout) rootView, advertTopHudClose, binding_guiBottom,
          guiSandbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

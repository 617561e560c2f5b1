/*
 * Wraps the notification layout, exposing three CustomTextView children and an
 * InfiniteRecyclerView. inflate builds the tree, optionally attaches it, and passes it to bind.
 * bind resolves the four children in the order btnClear, button_setting, listView,
 * txtNoNotification and throws on the first one not found. The root is kept as a plain View, so
 * bind casts nothing and accepts a root of any view type.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sa90.infiniterecyclerview.InfiniteRecyclerView;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class FragmentNewsNotificationBinding implements ViewBinding {
  /**
   * Typed View rather than a layout class, so getRoot returns View and callers needing layout
   * methods must cast it themselves.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomTextView btnClear;

  @NonNull
  public final CustomTextView buttonSetting;

  @NonNull
  public final InfiniteRecyclerView listView;

  @NonNull
  public final CustomTextView txtNoNotification;

  private FragmentNewsNotificationBinding(@NonNull View rootView,
      @NonNull CustomTextView btnClear, @NonNull CustomTextView buttonSetting,
      @NonNull InfiniteRecyclerView listView, @NonNull CustomTextView txtNoNotification) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.buttonSetting = buttonSetting;
    this.listView = listView;
    this.txtNoNotification = txtNoNotification;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params while false prevents attaching. attachToParent true with a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_news_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsNotificationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.btnClear;
      CustomTextView btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.button_setting;
      CustomTextView buttonSetting = rootView.findViewById(id);
      if (buttonSetting == null) {
        break missingId;
      }

      id = R.id.listView;
      InfiniteRecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.txtNoNotification;
      CustomTextView txtNoNotification = rootView.findViewById(id);
      if (txtNoNotification == null) {
        break missingId;
      }

      // rootView is stored uncast, so the only failure path in bind is a missing child id.
      return new FragmentNewsNotificationBinding(rootView, btnClear, buttonSetting, listView,
          txtNoNotification);
    }
    // For example, if btnClear and button_setting are found but listView is not, id still holds
    // listView's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

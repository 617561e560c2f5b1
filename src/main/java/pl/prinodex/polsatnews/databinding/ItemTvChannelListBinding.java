/*
 * Binds the channel list item layout: a LinearLayout root holding a single GridView with id
 * listChannel. inflate builds the tree from the layout resource and hands it to bind. bind returns
 * the binding, or throws NullPointerException naming listChannel when that view is absent.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;

public final class ItemTvChannelListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView listChannel;

  private ItemTvChannelListBinding(@NonNull LinearLayout rootView, @NonNull GridView listChannel) {
    this.rootView = rootView;
    this.listChannel = listChannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // The addView call below then attaches it at most once.
    View root = inflater.inflate(R.layout.item_tv_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvChannelListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.listChannel;
      GridView listChannel = (GridView) rootView.findViewById(id);
      if (listChannel == null) {
        break missingId;
      }

      // The cast of the root comes after the GridView is found, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ItemTvChannelListBinding((LinearLayout) rootView, listChannel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

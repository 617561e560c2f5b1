/*
 * Binds the tabbed video detail layout, which has the same fields as the non-tab video detail
 * binding but requires the second recycler view. Both inflate overloads route the root into bind.
 * bind checks the player frame, the loading view, both recyclers and the reload control in order,
 * and builds the holder only when all five are found. parentLayout needs no lookup because it is
 * the FrameLayout root itself.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.FrameSquareLayout;
import pl.prinodex.polsatsport.view.ReloadDataControl;

public final class FragmentVideoDetailTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameSquareLayout framePlayer2;

  @NonNull
  public final LinearLayout llLoadingVideo;

  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final ReloadDataControl reloadDataControl;

  private FragmentVideoDetailTabBinding(@NonNull FrameLayout rootView,
      @NonNull FrameSquareLayout framePlayer2, @NonNull LinearLayout llLoadingVideo,
      @NonNull FrameLayout parentLayout, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView2, @NonNull ReloadDataControl reloadDataControl) {
    this.rootView = rootView;
    this.framePlayer2 = framePlayer2;
    this.llLoadingVideo = llLoadingVideo;
    this.parentLayout = parentLayout;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.reloadDataControl = reloadDataControl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_video_detail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDetailTabBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before calling findViewById, so after any break id names the view that
    // was missing.
    missingId: {
      id = R.id.frame_player2;
      FrameSquareLayout framePlayer2 = rootView.findViewById(id);
      if (framePlayer2 == null) {
        break missingId;
      }

      id = R.id.llLoadingVideo;
      LinearLayout llLoadingVideo = rootView.findViewById(id);
      if (llLoadingVideo == null) {
        break missingId;
      }

      // The root doubles as parentLayout, so both fields reference the same FrameLayout. A root of
      // any other type throws ClassCastException here, before the later lookups run.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      // Unlike in the non-tab detail binding, a missing second recycler view is an error here
      // rather than a null field.
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.reload_data_control;
      ReloadDataControl reloadDataControl = rootView.findViewById(id);
      if (reloadDataControl == null) {
        break missingId;
      }

      return new FragmentVideoDetailTabBinding((FrameLayout) rootView, framePlayer2, llLoadingVideo,
          parentLayout, recyclerView, recyclerView2, reloadDataControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed prefix followed by the full resource name, for example one ending in
    // id/reload_data_control when the reload control is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

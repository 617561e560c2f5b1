/*
 * Holds typed references to a video-loading layout with a FrameLayout root, containing a GIF view,
 * a LoadingWheel and a TextView. The inflate methods build the tree and pass it to bind. bind uses
 * the root itself as loadingVideoLayout and requires the other three views by id. The first
 * missing view ends bind with a NullPointerException naming it.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.felipecsl.gifimageview.library.GifImageView;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.player.PlayerUI.LoadingWheel;

public final class FragmentLoadingVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as getRoot(), because bind assigns the root here rather than finding it by id.
   */
  @NonNull
  public final FrameLayout loadingVideoLayout;

  @NonNull
  public final GifImageView loadingVideoLoadingAdvert;

  @NonNull
  public final LoadingWheel loadingVideoLoadingWheel;

  @NonNull
  public final TextView loadingVideoTextView;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentLoadingVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadingVideoLayout, @NonNull GifImageView loadingVideoLoadingAdvert,
      @NonNull LoadingWheel loadingVideoLoadingWheel, @NonNull TextView loadingVideoTextView) {
    this.rootView = rootView;
    this.loadingVideoLayout = loadingVideoLayout;
    this.loadingVideoLoadingAdvert = loadingVideoLoadingAdvert;
    this.loadingVideoLoadingWheel = loadingVideoLoadingWheel;
    this.loadingVideoTextView = loadingVideoTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_loading_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingVideoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any view is checked; id is not yet set here, but every break
      // comes after an assignment.
      FrameLayout loadingVideoLayout = (FrameLayout) rootView;

      id = R.id.loadingVideo_LoadingAdvert;
      GifImageView loadingVideoLoadingAdvert = rootView.findViewById(id);
      if (loadingVideoLoadingAdvert == null) {
        break missingId;
      }

      id = R.id.loadingVideo_LoadingWheel;
      LoadingWheel loadingVideoLoadingWheel = rootView.findViewById(id);
      if (loadingVideoLoadingWheel == null) {
        break missingId;
      }

      id = R.id.loadingVideo_TextView;
      TextView loadingVideoTextView = rootView.findViewById(id);
      if (loadingVideoTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view.
      return new FragmentLoadingVideoBinding((FrameLayout) rootView, loadingVideoLayout,
          loadingVideoLoadingAdvert, loadingVideoLoadingWheel, loadingVideoTextView);
    }
    // For example, a missing loadingVideo_LoadingWheel gives a message ending in
    // id/loadingVideo_LoadingWheel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

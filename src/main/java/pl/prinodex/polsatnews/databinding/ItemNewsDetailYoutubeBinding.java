/*
 * Binds the YouTube item layout, whose root is a FrameLayout rather than the LinearLayout used by
 * its sibling bindings. Its children are a blackTheme frame, a player button image, two liveblog
 * spacer views, a load-failure text, a time label and a YouTubeThumbnailView. inflate loads
 * R.layout.item_news_detail_youtube, optionally adds the root to a parent, and then calls bind.
 * bind finds seven children by id, exposes the root once more as parentLayout, and throws on the
 * first id it cannot resolve.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.youtube.player.YouTubeThumbnailView;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ItemNewsDetailYoutubeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout blackTheme;

  @NonNull
  public final ImageView btnYoutubePlayer;

  @NonNull
  public final View liveblogDivider;

  @NonNull
  public final View liveblogGlue;

  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final TextView txtFailToLoadYoutube;

  @NonNull
  public final CustomTextView txtLiveBlogTime;

  @NonNull
  public final YouTubeThumbnailView youtubeThumbnail;

  /**
   * Private, so the only way in is through bind. There, parentLayout and rootView are given the
   * same FrameLayout.
   */
  private ItemNewsDetailYoutubeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout blackTheme, @NonNull ImageView btnYoutubePlayer,
      @NonNull View liveblogDivider, @NonNull View liveblogGlue,
      @NonNull FrameLayout parentLayout, @NonNull TextView txtFailToLoadYoutube,
      @NonNull CustomTextView txtLiveBlogTime,
      @NonNull YouTubeThumbnailView youtubeThumbnail) {
    this.rootView = rootView;
    this.blackTheme = blackTheme;
    this.btnYoutubePlayer = btnYoutubePlayer;
    this.liveblogDivider = liveblogDivider;
    this.liveblogGlue = liveblogGlue;
    this.parentLayout = parentLayout;
    this.txtFailToLoadYoutube = txtFailToLoadYoutube;
    this.txtLiveBlogTime = txtLiveBlogTime;
    this.youtubeThumbnail = youtubeThumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The return type is FrameLayout, so callers get frame-specific methods without casting. Code
    // that expects a LinearLayout root, as in the other item bindings, does not apply to this
    // binding.
    return rootView;
  }

  @NonNull
  public static ItemNewsDetailYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without attaching. The conditional addView below attaches the
    // root, and for that it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_news_detail_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailYoutubeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run blackTheme, btnYoutube_player, liveblogDivider, liveblogGlue,
    // txtFailToLoadYoutube, txtLiveBlogTime, youtube_thumbnail. For example, a missing
    // youtube_thumbnail breaks with id equal to R.id.youtube_thumbnail, and that id's resource
    // name goes into the message.
    missingId: {
      id = R.id.blackTheme;
      FrameLayout blackTheme = rootView.findViewById(id);
      if (blackTheme == null) {
        break missingId;
      }

      id = R.id.btnYoutube_player;
      ImageView btnYoutubePlayer = rootView.findViewById(id);
      if (btnYoutubePlayer == null) {
        break missingId;
      }

      id = R.id.liveblogDivider;
      View liveblogDivider = rootView.findViewById(id);
      if (liveblogDivider == null) {
        break missingId;
      }

      id = R.id.liveblogGlue;
      View liveblogGlue = rootView.findViewById(id);
      if (liveblogGlue == null) {
        break missingId;
      }

      // The root is reused as parentLayout rather than looked up, so id keeps R.id.liveblogGlue
      // until the next assignment. A root that is not a FrameLayout throws ClassCastException
      // here, not the missing-view exception.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = R.id.txtFailToLoadYoutube;
      TextView txtFailToLoadYoutube = rootView.findViewById(id);
      if (txtFailToLoadYoutube == null) {
        break missingId;
      }

      id = R.id.txtLiveBlogTime;
      CustomTextView txtLiveBlogTime = rootView.findViewById(id);
      if (txtLiveBlogTime == null) {
        break missingId;
      }

      id = R.id.youtube_thumbnail;
      // The thumbnail view comes from the YouTube Android Player API library. A view with this id
      // but a different class fails with ClassCastException at this assignment.
      YouTubeThumbnailView youtubeThumbnail = rootView.findViewById(id);
      if (youtubeThumbnail == null) {
        break missingId;
      }

      // The root is cast again here for rootView, and it is the same object already held as
      // parentLayout.
      return new ItemNewsDetailYoutubeBinding((FrameLayout) rootView, blackTheme, btnYoutubePlayer,
          liveblogDivider, liveblogGlue, parentLayout, txtFailToLoadYoutube, txtLiveBlogTime,
          youtubeThumbnail);
    }
    // getResourceName converts the last id assigned into its full resource name for the exception
    // message, so the report shows a name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

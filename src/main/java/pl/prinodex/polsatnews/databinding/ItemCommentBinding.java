/*
 * Binds the item_comment layout to typed fields. bind requires four children, img_avatar,
 * layout_author, tv_name and txtTime, and throws on the first one missing. The title and
 * short-description fields are looked up without that check and may be null. The root is kept as a
 * plain View, so unlike the other bindings it is never cast.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

/**
 * {@link ViewBinding} for {@code item_comment.xml}
 *
 */
public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final LinearLayout layoutAuthor;

  /**
   * The view must be a CustomTextView in the layout; otherwise the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CustomTextView tvName;

  /**
   * Null when the layout has no tv_short_description view; bind does not throw for it.
   */
  @Nullable
  public final CustomTextView tvShortDescription;

  @Nullable
  public final CustomTextView tvShortDescription1;

  @Nullable
  public final CustomTextView tvTitle;

  @Nullable
  public final CustomTextView tvTitle1;

  @NonNull
  public final CustomTextView txtTime;

  /**
   * Only bind calls this, once all required views are found. The argument order must match that
   * call, because many parameters share the CustomTextView type.
   */
  private ItemCommentBinding(@NonNull View rootView, @NonNull ImageView imgAvatar,
      @NonNull LinearLayout layoutAuthor, @NonNull CustomTextView tvName,
      @Nullable CustomTextView tvShortDescription, @Nullable CustomTextView tvShortDescription1,
      @Nullable CustomTextView tvTitle, @Nullable CustomTextView tvTitle1,
      @NonNull CustomTextView txtTime) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.layoutAuthor = layoutAuthor;
    this.tvName = tvName;
    this.tvShortDescription = tvShortDescription;
    this.tvShortDescription1 = tvShortDescription1;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Tracks the last required ID looked up, so the exception after a break names the missing
    // view.
    int id;
    missingId: {
      id = R.id.img_avatar;
      ImageView imgAvatar = (ImageView) rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.layout_author;
      LinearLayout layoutAuthor = (LinearLayout) rootView.findViewById(id);
      if (layoutAuthor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomTextView tvName = (CustomTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Optional lookups do not set id. If tv_short_description is absent, the field is null and
      // no exception follows.
      CustomTextView tvShortDescription = (CustomTextView) rootView.findViewById(R.id.tv_short_description);

      CustomTextView tvShortDescription1 = (CustomTextView) rootView.findViewById(R.id.tv_short_description);

      CustomTextView tvTitle = (CustomTextView) rootView.findViewById(R.id.tv_title);

      CustomTextView tvTitle1 = (CustomTextView) rootView.findViewById(R.id.tv_title);

      // Example: with every view present except txtTime, id becomes txtTime, the break fires, and
      // the message carries txtTime's resource name.
      id = R.id.txtTime;
      CustomTextView txtTime = (CustomTextView) rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      return new ItemCommentBinding(rootView, imgAvatar, layoutAuthor, tvName, tvShortDescription,
          tvShortDescription1, tvTitle, tvTitle1, txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

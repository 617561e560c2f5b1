package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;

/**
 * View binding for {@code dialog_app_update.xml}.
 */
public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivApplication;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateNow;

  private DialogAppUpdateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivApplication,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle, @NonNull TextView tvUpdateNow) {
    this.rootView = rootView;
    this.ivApplication = ivApplication;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvUpdateNow = tvUpdateNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params to the inflated root; addView attaches it afterwards and
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // A missing required view ends in the throw below.
    int id;
    // id is updated before each lookup, so after a break it names the view that failed. With
    // ivApplication and tvMessage found but tvTitle absent, the message names tvTitle and
    // tvUpdateNow is never searched.
    missingId: {
      id = R.id.ivApplication;
      ImageView ivApplication = rootView.findViewById(R.id.ivApplication);
      if (ivApplication == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(R.id.tvMessage);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdateNow;
      TextView tvUpdateNow = rootView.findViewById(R.id.tvUpdateNow);
      if (tvUpdateNow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all four
      // children were found.
      return new DialogAppUpdateBinding((RelativeLayout) rootView, ivApplication, tvMessage,
          tvTitle, tvUpdateNow);
    }
    // Turns the stored id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

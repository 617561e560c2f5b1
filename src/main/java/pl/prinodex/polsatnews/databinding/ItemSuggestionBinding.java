/*
 * Binds the item_suggestion layout, a LinearLayout root holding one CustomTextView exposed as
 * text. The inflate overloads produce the view tree and pass it to bind. bind finds the text child
 * by id and casts the root, throwing an exception that names the id when the child is absent.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ItemSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView text;

  private ItemSuggestionBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and no attach, so the result is a
    // free-standing view that the caller must add itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // There is only one lookup, so a break here always leaves id set to R.id.text, and the
    // exception message names that resource.
    missingId: {
      id = R.id.text;
      CustomTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root element is a LinearLayout. Any other
      // root type throws ClassCastException here.
      return new ItemSuggestionBinding((LinearLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

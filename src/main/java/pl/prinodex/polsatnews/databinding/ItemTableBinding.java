/*
 * Binds the item_table layout, a LinearLayout root holding five CustomTextViews exposed as
 * gateway, matches, number, points and team. inflate builds the tree and passes it to bind. bind
 * searches for the five children in that fixed order and builds the binding only when all of them
 * are found. The first one missing stops the search and is named in the thrown exception.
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

public final class ItemTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView gateway;

  @NonNull
  public final CustomTextView matches;

  @NonNull
  public final CustomTextView number;

  @NonNull
  public final CustomTextView points;

  @NonNull
  public final CustomTextView team;

  private ItemTableBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView gateway,
      @NonNull CustomTextView matches, @NonNull CustomTextView number,
      @NonNull CustomTextView points, @NonNull CustomTextView team) {
    this.rootView = rootView;
    this.gateway = gateway;
    this.matches = matches;
    this.number = number;
    this.points = points;
    this.team = team;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params, because attach is false. The
    // explicit addView below attaches the view only on request.
    View root = inflater.inflate(R.layout.item_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Lookups run in declaration order and stop at the first null. For example, if number is
    // missing, gateway and matches are already found, id holds R.id.number, and points and team
    // are never searched for.
    missingId: {
      id = R.id.gateway;
      CustomTextView gateway = rootView.findViewById(id);
      if (gateway == null) {
        break missingId;
      }

      id = R.id.matches;
      CustomTextView matches = rootView.findViewById(id);
      if (matches == null) {
        break missingId;
      }

      id = R.id.number;
      CustomTextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.points;
      CustomTextView points = rootView.findViewById(id);
      if (points == null) {
        break missingId;
      }

      id = R.id.team;
      CustomTextView team = rootView.findViewById(id);
      if (team == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order. The root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ItemTableBinding((LinearLayout) rootView, gateway, matches, number, points, team);
    }
    // Resolves the failed int id to its resource name, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

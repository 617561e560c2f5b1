/*
 * Binds the item_sensor layout, a LinearLayout root holding a SquareLinearLayout and three
 * TextViews, and exposes each child as a final field. inflate builds the view tree and hands it to
 * bind. bind looks the children up by id in a fixed order and builds the binding only when all
 * four are found. Otherwise it throws an exception naming the first id that came back null.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.SquareLinearLayout;

public final class ItemSensorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareLinearLayout llSensor;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemSensorBinding(@NonNull LinearLayout rootView, @NonNull SquareLinearLayout llSensor,
      @NonNull TextView tvPercentage, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llSensor = llSensor;
    this.tvPercentage = tvPercentage;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSensorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the returned
    // view is detached and the root's layout attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent after inflation, and only when attachToParent is true, so bind
    // receives the same tree either way.
    View root = inflater.inflate(R.layout.item_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSensorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Any break jumps past the return straight to the throw, with id still holding the lookup that
    // failed. For example, if tv_subTitle is absent, id equals R.id.tv_subTitle, ll_sensor and
    // tv_percentage were already found, and tv_title is never looked up.
    missingId: {
      id = R.id.ll_sensor;
      SquareLinearLayout llSensor = rootView.findViewById(id);
      if (llSensor == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = rootView.findViewById(id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_subTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemSensorBinding((LinearLayout) rootView, llSensor, tvPercentage, tvSubTitle,
          tvTitle);
    }
    // getResourceName turns the int id into its full resource name for the message. It throws
    // Resources.NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

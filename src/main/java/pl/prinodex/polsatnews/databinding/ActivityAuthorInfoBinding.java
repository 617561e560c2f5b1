/*
 * Binds the activity_author_info layout, a form under a RelativeLayout root. The form has three
 * CustomEditText inputs, a CheckBox, a LinearLayout btnNext, a ScrollView, a divider View and five
 * CustomTextView labels. The inflate overloads build the tree and pass it to bind, which fetches
 * each child by ID in field order. bind builds the binding only when all twelve are found;
 * otherwise it throws a NullPointerException naming the first absent ID. Fields are final and
 * fixed at construction, so one binding always refers to one view tree.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomEditText;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ActivityAuthorInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a LinearLayout, not a Button, so only LinearLayout and View methods are reachable
   * without a cast.
   */
  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final CheckBox chkAgree;

  /**
   * Typed as plain View, so any View subclass the layout uses under divider_line passes the
   * lookup.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomEditText txtEmailAddress;

  @NonNull
  public final CustomEditText txtName;

  @NonNull
  public final CustomTextView txtNeedAgree;

  @NonNull
  public final CustomTextView txtNeedInputEmail;

  @NonNull
  public final CustomTextView txtNeedInputName;

  @NonNull
  public final CustomTextView txtNeedInputPhone;

  @NonNull
  public final CustomTextView txtNext;

  @NonNull
  public final CustomEditText txtPhoneNo;

  /**
   * Private; only bind calls it, after every argument has passed its null check.
   */
  private ActivityAuthorInfoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnNext,
      @NonNull CheckBox chkAgree, @NonNull View dividerLine, @NonNull ScrollView scrollView,
      @NonNull CustomEditText txtEmailAddress, @NonNull CustomEditText txtName,
      @NonNull CustomTextView txtNeedAgree, @NonNull CustomTextView txtNeedInputEmail,
      @NonNull CustomTextView txtNeedInputName, @NonNull CustomTextView txtNeedInputPhone,
      @NonNull CustomTextView txtNext, @NonNull CustomEditText txtPhoneNo) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.chkAgree = chkAgree;
    this.dividerLine = dividerLine;
    this.scrollView = scrollView;
    this.txtEmailAddress = txtEmailAddress;
    this.txtName = txtName;
    this.txtNeedAgree = txtNeedAgree;
    this.txtNeedInputEmail = txtNeedInputEmail;
    this.txtNeedInputName = txtNeedInputName;
    this.txtNeedInputPhone = txtNeedInputPhone;
    this.txtNext = txtNext;
    this.txtPhoneNo = txtPhoneNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent LayoutParams and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the layout root; parent, when given, only shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_author_info, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorInfoBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the view that was missing.
    int id;
    missingId: {
      id = R.id.btnNext;
      LinearLayout btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.chkAgree;
      CheckBox chkAgree = rootView.findViewById(id);
      if (chkAgree == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtEmailAddress;
      CustomEditText txtEmailAddress = rootView.findViewById(id);
      if (txtEmailAddress == null) {
        break missingId;
      }

      id = R.id.txtName;
      CustomEditText txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNeedAgree;
      CustomTextView txtNeedAgree = rootView.findViewById(id);
      if (txtNeedAgree == null) {
        break missingId;
      }

      id = R.id.txtNeedInputEmail;
      CustomTextView txtNeedInputEmail = rootView.findViewById(id);
      if (txtNeedInputEmail == null) {
        break missingId;
      }

      id = R.id.txtNeedInputName;
      CustomTextView txtNeedInputName = rootView.findViewById(id);
      if (txtNeedInputName == null) {
        break missingId;
      }

      id = R.id.txtNeedInputPhone;
      CustomTextView txtNeedInputPhone = rootView.findViewById(id);
      if (txtNeedInputPhone == null) {
        break missingId;
      }

      id = R.id.txtNext;
      CustomTextView txtNext = rootView.findViewById(id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txtPhoneNo;
      CustomEditText txtPhoneNo = rootView.findViewById(id);
      if (txtPhoneNo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails with
      // ClassCastException instead of the missing-ID error.
      return new ActivityAuthorInfoBinding((RelativeLayout) rootView, btnNext, chkAgree, dividerLine,
          scrollView, txtEmailAddress, txtName, txtNeedAgree, txtNeedInputEmail, txtNeedInputName,
          txtNeedInputPhone, txtNext, txtPhoneNo);
    }
    // Reached only by a break. For example, if txtPhoneNo is absent, every earlier lookup
    // succeeded, id holds R.id.txtPhoneNo, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

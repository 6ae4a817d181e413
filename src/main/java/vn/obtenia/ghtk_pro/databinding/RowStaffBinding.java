/*
 * Binds the row_staff layout, a LinearLayout row that holds an image, an inner LinearLayout and
 * three text views for email, role and staff name. inflate inflates the layout, attaches it to the
 * parent only when asked, and passes its root to bind. bind looks up the five views in declaration
 * order and builds the binding only when all are present. The first absent view is reported by
 * resource name in a NullPointerException. Every field is final and assigned once, by the private
 * constructor.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class RowStaffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rowStaffImgStaff;

  @NonNull
  public final LinearLayout rowStaffLlStaffInfo;

  @NonNull
  public final GhtkTextView rowStaffTxtEmail;

  @NonNull
  public final GhtkTextView rowStaffTxtRole;

  @NonNull
  public final GhtkTextView rowStaffTxtStaffName;

  private RowStaffBinding(@NonNull LinearLayout rootView, @NonNull ImageView rowStaffImgStaff,
      @NonNull LinearLayout rowStaffLlStaffInfo, @NonNull GhtkTextView rowStaffTxtEmail,
      @NonNull GhtkTextView rowStaffTxtRole, @NonNull GhtkTextView rowStaffTxtStaffName) {
    this.rootView = rootView;
    this.rowStaffImgStaff = rowStaffImgStaff;
    this.rowStaffLlStaffInfo = rowStaffLlStaffInfo;
    this.rowStaffTxtEmail = rowStaffTxtEmail;
    this.rowStaffTxtRole = rowStaffTxtRole;
    this.rowStaffTxtStaffName = rowStaffTxtStaffName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params from the parent and still
    // returns the root itself, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.row_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStaffBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This image is checked first, so when several views are absent the exception names this
      // one.
      id = R.id.row_staff_img_staff;
      ImageView rowStaffImgStaff = ViewBindings.findChildViewById(rootView, id);
      if (rowStaffImgStaff == null) {
        break missingId;
      }

      id = R.id.row_staff_ll_staff_info;
      LinearLayout rowStaffLlStaffInfo = ViewBindings.findChildViewById(rootView, id);
      if (rowStaffLlStaffInfo == null) {
        break missingId;
      }

      id = R.id.row_staff_txt_email;
      GhtkTextView rowStaffTxtEmail = ViewBindings.findChildViewById(rootView, id);
      if (rowStaffTxtEmail == null) {
        break missingId;
      }

      id = R.id.row_staff_txt_role;
      GhtkTextView rowStaffTxtRole = ViewBindings.findChildViewById(rootView, id);
      if (rowStaffTxtRole == null) {
        break missingId;
      }

      id = R.id.row_staff_txt_staff_name;
      GhtkTextView rowStaffTxtStaffName = ViewBindings.findChildViewById(rootView, id);
      if (rowStaffTxtStaffName == null) {
        break missingId;
      }

      return new RowStaffBinding((LinearLayout) rootView, rowStaffImgStaff, rowStaffLlStaffInfo,
          rowStaffTxtEmail, rowStaffTxtRole, rowStaffTxtStaffName);
    }
    // Reached only through a break; id holds the value set just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

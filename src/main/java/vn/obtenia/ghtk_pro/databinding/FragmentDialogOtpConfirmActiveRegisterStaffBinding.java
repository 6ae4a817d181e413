/*
 * Connects a layout holding a button and an edit text to typed fields: inflate builds the view
 * tree from its layout resource and passes the root to bind. bind finds both children by id and
 * keeps them with the root. Instances hold only these final view references and are created only
 * by bind.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;

import vn.obtenia.ghtk_pro.R;

public final class FragmentDialogOtpConfirmActiveRegisterStaffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkButton fragmentDialogOtpConfirmActiveRegisterStaffBtnConfirm;

  @NonNull
  public final GhtkEditText fragmentDialogOtpConfirmActiveRegisterStaffEdtOtp;

  private FragmentDialogOtpConfirmActiveRegisterStaffBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkButton fragmentDialogOtpConfirmActiveRegisterStaffBtnConfirm,
      @NonNull GhtkEditText fragmentDialogOtpConfirmActiveRegisterStaffEdtOtp) {
    this.rootView = rootView;
    this.fragmentDialogOtpConfirmActiveRegisterStaffBtnConfirm = fragmentDialogOtpConfirmActiveRegisterStaffBtnConfirm;
    this.fragmentDialogOtpConfirmActiveRegisterStaffEdtOtp = fragmentDialogOtpConfirmActiveRegisterStaffEdtOtp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogOtpConfirmActiveRegisterStaffBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogOtpConfirmActiveRegisterStaffBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, while
    // parent still supplies its layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_dialog_otp_confirm_active_register_staff, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogOtpConfirmActiveRegisterStaffBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error can name the missing view.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still holding that
    // view's id; lookups run in field order, so the first missing view is the one named.
    missingId: {
      id = R.id.fragment_dialog_otp_confirm_active_register_staff_btn_confirm;
      GhtkButton fragmentDialogOtpConfirmActiveRegisterStaffBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogOtpConfirmActiveRegisterStaffBtnConfirm == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_otp_confirm_active_register_staff_edt_otp;
      GhtkEditText fragmentDialogOtpConfirmActiveRegisterStaffEdtOtp = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogOtpConfirmActiveRegisterStaffEdtOtp == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentDialogOtpConfirmActiveRegisterStaffBinding((LinearLayout) rootView,
          fragmentDialogOtpConfirmActiveRegisterStaffBtnConfirm,
          fragmentDialogOtpConfirmActiveRegisterStaffEdtOtp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

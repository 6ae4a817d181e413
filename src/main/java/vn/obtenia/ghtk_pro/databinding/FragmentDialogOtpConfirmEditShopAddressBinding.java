/*
 * Connects a layout holding two buttons and an edit text to typed fields: inflate builds the view
 * tree from its layout resource and passes the root to bind. bind finds the three children by id
 * and keeps them with the root. Nothing is mutable after construction, and bind is the only way to
 * get an instance.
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

public final class FragmentDialogOtpConfirmEditShopAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkButton dialogFragmentOtpConfirmEditShopaddressBtnCommit;

  @NonNull
  public final GhtkButton dialogFragmentOtpConfirmEditShopaddressBtnGetOtpAgain;

  @NonNull
  public final GhtkEditText dialogFragmentOtpConfirmEditShopaddressEdtOtp;

  private FragmentDialogOtpConfirmEditShopAddressBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkButton dialogFragmentOtpConfirmEditShopaddressBtnCommit,
      @NonNull GhtkButton dialogFragmentOtpConfirmEditShopaddressBtnGetOtpAgain,
      @NonNull GhtkEditText dialogFragmentOtpConfirmEditShopaddressEdtOtp) {
    this.rootView = rootView;
    this.dialogFragmentOtpConfirmEditShopaddressBtnCommit = dialogFragmentOtpConfirmEditShopaddressBtnCommit;
    this.dialogFragmentOtpConfirmEditShopaddressBtnGetOtpAgain = dialogFragmentOtpConfirmEditShopaddressBtnGetOtpAgain;
    this.dialogFragmentOtpConfirmEditShopaddressEdtOtp = dialogFragmentOtpConfirmEditShopaddressEdtOtp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogOtpConfirmEditShopAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogOtpConfirmEditShopAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, not parent; parent only
    // provides layout params here.
    View root = inflater.inflate(R.layout.fragment_dialog_otp_confirm_edit_shop_address, parent, false);
    if (attachToParent) {
      // Called only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogOtpConfirmEditShopAddressBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error can name the missing view.
    int id;
    // Each failed lookup breaks out here, skipping the constructor and reaching the throw with id
    // set to the missing view. For example, with the commit button present but the get-otp-again
    // button absent, the message names the second button's id.
    missingId: {
      id = R.id.dialog_fragment_otp_confirm_edit_shopaddress_btn_commit;
      GhtkButton dialogFragmentOtpConfirmEditShopaddressBtnCommit = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentOtpConfirmEditShopaddressBtnCommit == null) {
        break missingId;
      }

      id = R.id.dialog_fragment_otp_confirm_edit_shopaddress_btn_get_otp_again;
      GhtkButton dialogFragmentOtpConfirmEditShopaddressBtnGetOtpAgain = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentOtpConfirmEditShopaddressBtnGetOtpAgain == null) {
        break missingId;
      }

      id = R.id.dialog_fragment_otp_confirm_edit_shopaddress_edt_otp;
      GhtkEditText dialogFragmentOtpConfirmEditShopaddressEdtOtp = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentOtpConfirmEditShopaddressEdtOtp == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the cast expects a LinearLayout root.
      return new FragmentDialogOtpConfirmEditShopAddressBinding((LinearLayout) rootView,
          dialogFragmentOtpConfirmEditShopaddressBtnCommit,
          dialogFragmentOtpConfirmEditShopaddressBtnGetOtpAgain,
          dialogFragmentOtpConfirmEditShopaddressEdtOtp);
    }
    // getResourceName renders the id as package:type/name, which the message then appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the popup_confirm_package_policy layout: two checkboxes, a title, a
 * content text, a close text view and a further text view, under a RelativeLayout root. Callers
 * inflate through either inflate overload or pass an existing view to bind. bind fetches all six
 * children by resource ID and constructs the object only after every one is found, so each public
 * field is non-null for the binding's whole lifetime.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkTextView;

public final class PopupConfirmPackagePolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GhtkCheckBox cbChoXemHang;

  @NonNull
  public final GhtkCheckBox cbKhongChoXemHang;

  @NonNull
  public final GhtkTextView layoutDialogMessageBtnClose;

  @NonNull
  public final GhtkTextView layoutDialogMessageTxtContent;

  @NonNull
  public final GhtkTextView textKhongLuuKho;

  @NonNull
  public final GhtkTextView textViewTitle;

  private PopupConfirmPackagePolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull GhtkCheckBox cbChoXemHang, @NonNull GhtkCheckBox cbKhongChoXemHang,
      @NonNull GhtkTextView layoutDialogMessageBtnClose,
      @NonNull GhtkTextView layoutDialogMessageTxtContent,
      @NonNull GhtkTextView textKhongLuuKho, @NonNull GhtkTextView textViewTitle) {
    this.rootView = rootView;
    this.cbChoXemHang = cbChoXemHang;
    this.cbKhongChoXemHang = cbKhongChoXemHang;
    this.layoutDialogMessageBtnClose = layoutDialogMessageBtnClose;
    this.layoutDialogMessageTxtContent = layoutDialogMessageTxtContent;
    this.textKhongLuuKho = textKhongLuuKho;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupConfirmPackagePolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have nothing to resolve against and are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupConfirmPackagePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added by hand, so the value passed to bind is the
    // inflated view; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.popup_confirm_package_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupConfirmPackagePolicyBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id naming it. Checks run from cbChoXemHang to
    // textViewTitle, so only the first absent view is reported even when several are absent.
    missingId: {
      id = R.id.cbChoXemHang;
      GhtkCheckBox cbChoXemHang = ViewBindings.findChildViewById(rootView, id);
      if (cbChoXemHang == null) {
        break missingId;
      }

      id = R.id.cbKhongChoXemHang;
      GhtkCheckBox cbKhongChoXemHang = ViewBindings.findChildViewById(rootView, id);
      if (cbKhongChoXemHang == null) {
        break missingId;
      }

      id = R.id.layout_dialog_message_btn_close;
      GhtkTextView layoutDialogMessageBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialogMessageBtnClose == null) {
        break missingId;
      }

      id = R.id.layout_dialog_message_txt_content;
      GhtkTextView layoutDialogMessageTxtContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialogMessageTxtContent == null) {
        break missingId;
      }

      id = R.id.text_khong_luu_kho;
      GhtkTextView textKhongLuuKho = ViewBindings.findChildViewById(rootView, id);
      if (textKhongLuuKho == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      GhtkTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new PopupConfirmPackagePolicyBinding((RelativeLayout) rootView, cbChoXemHang,
          cbKhongChoXemHang, layoutDialogMessageBtnClose, layoutDialogMessageTxtContent,
          textKhongLuuKho, textViewTitle);
    }
    // The numeric ID is turned into its resource name for the message; a missing required view is
    // reported as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

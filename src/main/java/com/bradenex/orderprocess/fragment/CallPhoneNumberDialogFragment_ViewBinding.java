/*
 * Wires a CallPhoneNumberDialogFragment to its inflated layout. The constructor looks up the phone
 * input and the call label into the target's fields and hooks the cancel view to
 * target.cancelDialog(). unbind() undoes all of it. The constructor runs first, and unbind() may
 * run only once per binding.
 */
package com.bradenex.orderprocess.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public class CallPhoneNumberDialogFragment_ViewBinding implements Unbinder {
  private CallPhoneNumberDialogFragment target;

  /**
   * Kept so that unbind() can detach the click listener the constructor set on this view.
   */
  private View cancelView;

  public CallPhoneNumberDialogFragment_ViewBinding(final CallPhoneNumberDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_call_phonenumber_txt_phone, "field 'edtPhone'", GhtkEditText.class);
    target.txtCall = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_call_phonenumber_txt_call, "field 'txtCall'", GhtkTextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_dialog_call_phonenumber_txt_cancel, "method 'cancelDialog'");
    cancelView = view;
    // DebouncingOnClickListener debounces rapid repeated taps, so a burst of clicks on cancel
    // calls cancelDialog() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelDialog();
      }
    });
  }

  @Override
  public void unbind() {
    CallPhoneNumberDialogFragment target = this.target;
    // A second unbind() finds target already null and throws, so each binding is cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPhone = null;
    target.txtCall = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}

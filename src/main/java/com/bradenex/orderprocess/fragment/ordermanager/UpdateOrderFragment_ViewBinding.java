/*
 * Binds UpdateOrderFragment's view fields from its inflated root view and wires the back and save
 * buttons to target.back() and target.updatePackage() through debounced click listeners. unbind()
 * reverses all of this: it nulls the fields, detaches both listeners and forgets the target.
 * Calling unbind() a second time throws.
 */
package com.bradenex.orderprocess.fragment.ordermanager;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.addressLV4.AddressOptionViewSearchOnl;
import com.bradenex.ui.views.GhtkEditText;

public class UpdateOrderFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which uses that as its guard against a second call.
   */
  private UpdateOrderFragment target;

  /**
   * Holds the back button so unbind() can remove its listener.
   */
  private View view1d5b;

  /**
   * Holds the save button so unbind() can remove its listener.
   */
  private View view1ef7;

  /**
   * Every lookup is required: a missing id or a view of another type fails here instead of leaving
   * a null field.
   */
  public UpdateOrderFragment_ViewBinding(final UpdateOrderFragment target, View source) {
    this.target = target;

    View view;
    target.mPhoneNoEt = Utils.findRequiredViewAsType(source, R.id.update_order_phone_no_et, "field 'mPhoneNoEt'", GhtkEditText.class);
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.update_order_name_et, "field 'mNameEt'", GhtkEditText.class);
    target.editTextCustomerDetailAddress = Utils.findRequiredViewAsType(source, R.id.create_order_et_last_address, "field 'editTextCustomerDetailAddress'", AutoCompleteTextView.class);
    target.btnClearFirstAddress = Utils.findRequiredViewAsType(source, R.id.fragment_create_new_package_pick_deliver_info_btn_close, "field 'btnClearFirstAddress'", ImageButton.class);
    target.addressCustome = Utils.findRequiredViewAsType(source, R.id.addressCustome, "field 'addressCustome'", AddressOptionViewSearchOnl.class);
    target.mPaySp = Utils.findRequiredViewAsType(source, R.id.update_order_pay_sp, "field 'mPaySp'", Spinner.class);
    target.mPickMoneyEt = Utils.findRequiredViewAsType(source, R.id.update_order_pick_money_et, "field 'mPickMoneyEt'", GhtkEditText.class);
    target.mSafetyMoneyEt = Utils.findRequiredViewAsType(source, R.id.update_order_safety_money_et, "field 'mSafetyMoneyEt'", GhtkEditText.class);
    target.mNoteEt = Utils.findRequiredViewAsType(source, R.id.update_order_note_et, "field 'mNoteEt'", GhtkEditText.class);
    target.layout_list_package = Utils.findRequiredViewAsType(source, R.id.linear_list_package, "field 'layout_list_package'", LinearLayout.class);
    target.linear_container_package_info = Utils.findRequiredViewAsType(source, R.id.linear_container_package_info, "field 'linear_container_package_info'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.backIv, "method 'back'");
    view1d5b = view;
    // Rapid repeated taps are collapsed into one call, so back() is not run several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.create_order_save_bt, "method 'updatePackage'");
    view1ef7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updatePackage();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateOrderFragment target = this.target;
    // Reading target into a local first lets the fields be cleared after this.target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneNoEt = null;
    target.mNameEt = null;
    target.editTextCustomerDetailAddress = null;
    target.btnClearFirstAddress = null;
    target.addressCustome = null;
    target.mPaySp = null;
    target.mPickMoneyEt = null;
    target.mSafetyMoneyEt = null;
    target.mNoteEt = null;
    target.layout_list_package = null;
    target.linear_container_package_info = null;

    // The anonymous listeners capture target, so clearing them stops the views from keeping the
    // fragment reachable.
    view1d5b.setOnClickListener(null);
    view1d5b = null;
    view1ef7.setOnClickListener(null);
    view1ef7 = null;
  }
}

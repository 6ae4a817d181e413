/*
 * Connects RegisterFragment's form fields, selectors, buttons and root layout to views found by
 * id, and clears them again on unbind. The constructor must run on a layout that holds every id,
 * or it throws an exception naming the first missing field. After unbind all of these fields are
 * null, so any later access to them through the fragment fails.
 */
package com.bradenex.orderprocess.fragment.registeracc.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public class RegisterFragment_ViewBinding implements Unbinder {
  private RegisterFragment target;

  /**
   * The shop, password, bank account and area, bank and branch views use fragment_register ids.
   * The support link, condition checkbox and its label use ids without that prefix.
   */
  public RegisterFragment_ViewBinding(RegisterFragment target, View source) {
    this.target = target;

    target.btnClose = Utils.findRequiredViewAsType(source, R.id.fragment_register_btn_close, "field 'btnClose'", ImageButton.class);
    target.edtShopName = Utils.findRequiredViewAsType(source, R.id.fragment_register_edt_shopname, "field 'edtShopName'", GhtkEditText.class);
    target.edtShopPhone = Utils.findRequiredViewAsType(source, R.id.fragment_register_edt_shopphone, "field 'edtShopPhone'", GhtkEditText.class);
    target.edtShopEmail = Utils.findRequiredViewAsType(source, R.id.fragment_register_edt_shopemail, "field 'edtShopEmail'", GhtkEditText.class);
    target.edtShopAddress = Utils.findRequiredViewAsType(source, R.id.fragment_register_edt_shopaddress, "field 'edtShopAddress'", GhtkEditText.class);
    target.selectArea = Utils.findRequiredViewAsType(source, R.id.fragment_register_ll_select_area, "field 'selectArea'", LinearLayout.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.fragment_register_edt_pwd, "field 'edtPassword'", GhtkEditText.class);
    target.edtPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.fragment_register_edt_confirm_pwd, "field 'edtPasswordConfirm'", GhtkEditText.class);
    target.edtAccountName = Utils.findRequiredViewAsType(source, R.id.fragment_register_edt_accountname, "field 'edtAccountName'", GhtkEditText.class);
    target.edtAccountNumber = Utils.findRequiredViewAsType(source, R.id.fragment_register_edt_accountnumber, "field 'edtAccountNumber'", GhtkEditText.class);
    target.txtArea = Utils.findRequiredViewAsType(source, R.id.fragment_register_txt_area, "field 'txtArea'", GhtkTextView.class);
    target.txtBank = Utils.findRequiredViewAsType(source, R.id.fragment_register_txt_bank, "field 'txtBank'", GhtkTextView.class);
    target.txtBranch = Utils.findRequiredViewAsType(source, R.id.fragment_register_txt_branch, "field 'txtBranch'", GhtkTextView.class);
    // selectBank and selectBranch are bound as plain View with no type check, unlike selectArea,
    // which must be a LinearLayout.
    target.selectBank = Utils.findRequiredView(source, R.id.fragment_register_ll_select_bank, "field 'selectBank'");
    target.selectBranch = Utils.findRequiredView(source, R.id.fragment_register_ll_select_branch, "field 'selectBranch'");
    // The register button must be an android.widget.Button or a subclass of it.
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.fragment_register_btn_register, "field 'btnRegister'", Button.class);
    target.mActionOpenSupport = Utils.findRequiredViewAsType(source, R.id.action_open_support_chat_tv, "field 'mActionOpenSupport'", TextView.class);
    target.cbCondition = Utils.findRequiredViewAsType(source, R.id.checkbox_read, "field 'cbCondition'", CheckBox.class);
    target.txtCondition = Utils.findRequiredViewAsType(source, R.id.txt_condition, "field 'txtCondition'", GhtkTextView.class);
    // Fields are assigned in order, so a missing id here throws after every earlier field is
    // already set.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.fragment_register_coordinatorlayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    RegisterFragment target = this.target;
    // A second unbind throws because target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field that the constructor set is nulled, so the fragment keeps no reference to views
    // that were destroyed.
    target.btnClose = null;
    target.edtShopName = null;
    target.edtShopPhone = null;
    target.edtShopEmail = null;
    target.edtShopAddress = null;
    target.selectArea = null;
    target.edtPassword = null;
    target.edtPasswordConfirm = null;
    target.edtAccountName = null;
    target.edtAccountNumber = null;
    target.txtArea = null;
    target.txtBank = null;
    target.txtBranch = null;
    target.selectBank = null;
    target.selectBranch = null;
    target.btnRegister = null;
    target.mActionOpenSupport = null;
    target.cbCondition = null;
    target.txtCondition = null;
    target.coordinatorLayout = null;
  }
}

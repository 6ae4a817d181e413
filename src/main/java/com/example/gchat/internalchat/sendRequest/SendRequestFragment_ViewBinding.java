/*
 * Wires every view field of SendRequestFragment to the matching child of a given root view, and
 * clears those fields again on teardown. The constructor runs Utils.findRequiredViewAsType once
 * per field, which looks the view up by resource id and casts it to the stated class; the quoted
 * "field '…'" text only feeds the exception message when a view is missing or of the wrong type.
 * unbind must run at most once per binding and should follow the fragment's view teardown so the
 * fragment drops its view references.
 */
package com.example.gchat.internalchat.sendRequest;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkEditText;

/**
 * Each instance holds one fragment from construction until unbind, and the fragment's fields are
 * only valid while that holds.
 */
public class SendRequestFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind; the null is how unbind tells that it
   * already ran.
   */
  private SendRequestFragment target;

  /**
   * source must be the inflated root that contains every id listed below, because each lookup is
   * required and the first missing or mistyped view throws, leaving the fields after it
   * unassigned.
   */
  public SendRequestFragment_ViewBinding(SendRequestFragment target, View source) {
    this.target = target;

    // Each assignment below writes straight into a field of the fragment, so those fields must not
    // be private for this to compile.
    target.llTitleInfo = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_ll_title_info, "field 'llTitleInfo'", LinearLayout.class);
    target.btnShowListRequest = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_btn_show_listrequest, "field 'btnShowListRequest'", ImageButton.class);
    target.llListRequest = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_ll_listrequest, "field 'llListRequest'", LinearLayout.class);
    target.llShowOptions = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_ll_showoptions, "field 'llShowOptions'", LinearLayout.class);
    target.txtPackageAlias = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_txt_alias, "field 'txtPackageAlias'", TextView.class);
    target.txtPackageInfo = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_txt_content, "field 'txtPackageInfo'", TextView.class);
    target.txtPackageAddress = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_txt_address, "field 'txtPackageAddress'", TextView.class);
    target.txtPackageNumberOfFB = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_txt_number_FB, "field 'txtPackageNumberOfFB'", TextView.class);
    target.labelRequest = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_txt_label_request, "field 'labelRequest'", TextView.class);
    target.btnToggleRequestDetail = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_btn_toggle_request_detail, "field 'btnToggleRequestDetail'", ImageButton.class);
    target.llRequestDetail = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_ll_requestdetail, "field 'llRequestDetail'", LinearLayout.class);
    target.txtNoSelection = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_txt_noselection, "field 'txtNoSelection'", TextView.class);
    target.llDemanding = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_ll_request_demanding, "field 'llDemanding'", LinearLayout.class);
    target.textViewContentTimeSaveWarehouse = Utils.findRequiredViewAsType(source, R.id.textViewContentTimeSaveWarehouse, "field 'textViewContentTimeSaveWarehouse'", TextView.class);
    // The edit fields use the custom GhtkEditText class, so the layout must declare that exact
    // type (or a subclass) at these ids, or the cast check fails.
    target.edtComment = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_edt_comment, "field 'edtComment'", GhtkEditText.class);
    target.llEditWeightDetail = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_ll_weight_request, "field 'llEditWeightDetail'", LinearLayout.class);
    target.llChooseWeight = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_ll_edit_weight, "field 'llChooseWeight'", LinearLayout.class);
    // This id is named after the pick-address dialog, not the request dialog like its neighbours,
    // so the weight view must still sit inside this same root.
    target.txtPackageWeight = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_pick_address_txt_weight, "field 'txtPackageWeight'", TextView.class);
    target.llEditMoneyDetail = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_ll_request_editmoney, "field 'llEditMoneyDetail'", LinearLayout.class);
    target.edtMoney = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_edt_money, "field 'edtMoney'", GhtkEditText.class);
    target.edtPackageValue = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_edt_value, "field 'edtPackageValue'", GhtkEditText.class);
    target.mNoteMsgTv = Utils.findRequiredViewAsType(source, R.id.message_note_tv, "field 'mNoteMsgTv'", TextView.class);
    target.chkBoxClientPay = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_cb_client_pay, "field 'chkBoxClientPay'", CheckBox.class);
    target.chkBoxShopPay = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_cb_shop_pay, "field 'chkBoxShopPay'", CheckBox.class);
    target.txtShipCost = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_txt_ship_cost, "field 'txtShipCost'", TextView.class);
    target.txtTotalCost = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_txt_total_cost, "field 'txtTotalCost'", TextView.class);
    target.llEditInfoDetail = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_ll_request_editinfo, "field 'llEditInfoDetail'", LinearLayout.class);
    target.edtFullName = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_edt_fullname, "field 'edtFullName'", GhtkEditText.class);
    target.edtTel = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_edt_tel, "field 'edtTel'", GhtkEditText.class);
    target.llEditAddressDetail = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_ll_request_editaddress, "field 'llEditAddressDetail'", LinearLayout.class);
    // Although the field name starts with edt, it is bound as a plain TextView from a txt_ id, so
    // only TextView methods are reachable through it.
    target.edtAddressLast = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_txt_request_address_last, "field 'edtAddressLast'", TextView.class);
    target.edtAddressFirst = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_edt_request_address_first, "field 'edtAddressFirst'", GhtkEditText.class);
    target.llComplainCrashPackage = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_ll_complain_crash, "field 'llComplainCrashPackage'", LinearLayout.class);
    target.llEditShiftdateDetail = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_ll_request_shift_date, "field 'llEditShiftdateDetail'", LinearLayout.class);
    // The ll/btn prefixes are crossed here: the LinearLayout field takes the btn_shift id and the
    // btn-named field takes the txt_shift TextView, and the date pair below follows the same
    // pattern.
    target.llShift = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_btn_shift, "field 'llShift'", LinearLayout.class);
    target.btnShift = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_txt_shift, "field 'btnShift'", TextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_btn_date, "field 'llDate'", LinearLayout.class);
    target.btnDate = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_txt_date, "field 'btnDate'", TextView.class);
    target.llEditDateDelay = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_ll_request_return_delay, "field 'llEditDateDelay'", LinearLayout.class);
    target.textViewExtendSaveStore = Utils.findRequiredViewAsType(source, R.id.textViewExtendSaveStore, "field 'textViewExtendSaveStore'", TextView.class);
    target.textViewExtendSaveStoreNew = Utils.findRequiredViewAsType(source, R.id.textViewExtendSaveStoreNew, "field 'textViewExtendSaveStoreNew'", TextView.class);
    // btnReturnDelay is a LinearLayout container, not a Button, so click handling on it works
    // through View listeners only.
    target.btnReturnDelay = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_btn_return_delay, "field 'btnReturnDelay'", LinearLayout.class);
    target.txtReturnDelay = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_txt_return_delay, "field 'txtReturnDelay'", TextView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_package_request_btn_close, "field 'btnClose'", ImageButton.class);
    target.llDemandList = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_ll_listDemand, "field 'llDemandList'", LinearLayout.class);
    target.llSelectAddress = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_ll_select_address, "field 'llSelectAddress'", LinearLayout.class);
    // The submit control is bound as a TextView, so the layout can use any TextView subclass at
    // this id.
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_btn_submit, "field 'btnSubmit'", TextView.class);
    // The two clear icons are the final lookups, so a layout without them fails only after every
    // field above has already been set.
    target.clearName = Utils.findRequiredViewAsType(source, R.id.clearNameIv, "field 'clearName'", ImageView.class);
    target.clearphone = Utils.findRequiredViewAsType(source, R.id.clearphone, "field 'clearphone'", ImageView.class);
  }

  /**
   * Releases the fragment's view references so the destroyed view hierarchy can be collected while
   * the fragment itself lives on.
   */
  @Override
  public void unbind() {
    // The target is copied into a local before the field is nulled, so the clearing below still
    // has a reference to work on.
    SendRequestFragment target = this.target;
    // A second unbind on the same binding throws here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding keeps no link to the fragment, whatever
    // happens below.
    this.target = null;

    // Every field set in the constructor is nulled here, so any later fragment code that touches
    // these views must check for null or run only while the view exists.
    target.llTitleInfo = null;
    target.btnShowListRequest = null;
    target.llListRequest = null;
    target.llShowOptions = null;
    target.txtPackageAlias = null;
    target.txtPackageInfo = null;
    target.txtPackageAddress = null;
    target.txtPackageNumberOfFB = null;
    target.labelRequest = null;
    target.btnToggleRequestDetail = null;
    target.llRequestDetail = null;
    target.txtNoSelection = null;
    target.llDemanding = null;
    target.textViewContentTimeSaveWarehouse = null;
    target.edtComment = null;
    target.llEditWeightDetail = null;
    target.llChooseWeight = null;
    target.txtPackageWeight = null;
    target.llEditMoneyDetail = null;
    target.edtMoney = null;
    target.edtPackageValue = null;
    target.mNoteMsgTv = null;
    target.chkBoxClientPay = null;
    target.chkBoxShopPay = null;
    target.txtShipCost = null;
    target.txtTotalCost = null;
    target.llEditInfoDetail = null;
    target.edtFullName = null;
    target.edtTel = null;
    target.llEditAddressDetail = null;
    target.edtAddressLast = null;
    target.edtAddressFirst = null;
    target.llComplainCrashPackage = null;
    target.llEditShiftdateDetail = null;
    target.llShift = null;
    target.btnShift = null;
    target.llDate = null;
    target.btnDate = null;
    target.llEditDateDelay = null;
    target.textViewExtendSaveStore = null;
    target.textViewExtendSaveStoreNew = null;
    target.btnReturnDelay = null;
    target.txtReturnDelay = null;
    target.btnClose = null;
    target.llDemandList = null;
    target.llSelectAddress = null;
    target.btnSubmit = null;
    target.clearName = null;
    target.clearphone = null;
  }
}

/*
 * Connects a ReExportPackageFragment to its inflated layout. The constructor looks up each
 * required view by resource id, stores it in the fragment's fields, and attaches debounced click
 * listeners that forward to the fragment's handler methods. Every clickable view is also kept in
 * this object so unbind can detach its listener later. The constructor runs once after the layout
 * exists, and unbind may run once afterwards; a second call throws. Between the two calls the
 * fragment's bound fields are set, and after unbind they are all null again.
 */
package com.bradenex.orderprocess.fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.addressLV4.AddressOptionView;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Implements Butterknife's Unbinder so the fragment can keep this object and release every binding
 * through one unbind call.
 */
public class ReExportPackageFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which also marks the bindings as already
   * cleared.
   */
  private ReExportPackageFragment target;

  /**
   * Each view* field keeps the exact view that received a click listener, including the three
   * header and back views that have no fragment field, so unbind can remove listeners without
   * another lookup.
   */
  private View viewLlDeliverTime;

  private View viewLlTransportFly;

  private View viewLlTransportNormal;

  private View viewClearPickMoneyBtn;

  private View viewClearValueMoneyBtn;

  private View viewEditNote;

  private View viewClearEditNoteBtn;

  private View viewTxtInsuranceMoreInfo;

  private View viewClearClientIdBtn;

  private View viewBtnClearFirstAddress;

  private View viewBtnCreateOrder;

  private View viewOldPkgAliasTv;

  private View viewHeaderPickInfo;

  private View viewHeaderPackageInfo;

  private View viewBtnBack;

  /**
   * source is the root of the inflated layout. Every lookup is required, so a missing id or a view
   * of the wrong class fails at once with an exception whose message quotes the field or method
   * description passed in.
   */
  public ReExportPackageFragment_ViewBinding(final ReExportPackageFragment target, View source) {
    this.target = target;

    // Reused scratch variable for views that both fill a field and get a click listener.
    View view;
    // Plain field bindings look up and cast in one call; they get no listener and so need no view*
    // field.
    target.addressCustome = Utils.findRequiredViewAsType(source, R.id.addressCustome, "field 'addressCustome'", AddressOptionView.class);
    target.notifyVaildAddress = Utils.findRequiredViewAsType(source, R.id.notifyVaildAddress, "field 'notifyVaildAddress'", TextView.class);
    // Found without a type cast, so the fragment receives the view as a plain View.
    target.viewAddressDetail = Utils.findRequiredView(source, R.id.viewAddressDetail, "field 'viewAddressDetail'");
    target.linear_container_package_info = Utils.findRequiredView(source, R.id.linear_container_package_info, "field 'linear_container_package_info'");
    target.mContentPkgInfoView = Utils.findRequiredView(source, R.id.layout_content_package_info, "field 'mContentPkgInfoView'");
    // Views with a click handler are found once, then castView checks the type for the field, and
    // the same instance is saved in viewLlDeliverTime for unbind.
    view = Utils.findRequiredView(source, R.id.fragment_create_new_package_pick_deliver_info_ll_deliver_time, "field 'llDeliverTime' and method 'showSelectPick'");
    target.llDeliverTime = Utils.castView(view, R.id.fragment_create_new_package_pick_deliver_info_ll_deliver_time, "field 'llDeliverTime'", LinearLayout.class);
    viewLlDeliverTime = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicks after the previous one, so a quick double tap calls showSelectPick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, which is why unbind detaches it so the fragment
        // can be released.
        target.showSelectPick();
      }
    });
    target.deliverTimeSpinner = Utils.findRequiredViewAsType(source, R.id.row_order_info_money_spiner_deliver_time, "field 'deliverTimeSpinner'", CustomSpinner.class);
    target.llProvideDeliveOrder = Utils.findRequiredViewAsType(source, R.id.fragment_new_order_ll_provide_delive_order, "field 'llProvideDeliveOrder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_new_order_ll_transport_fly, "field 'llTransportFly' and method 'transportFlyClick'");
    target.llTransportFly = Utils.castView(view, R.id.fragment_new_order_ll_transport_fly, "field 'llTransportFly'", LinearLayout.class);
    viewLlTransportFly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike showSelectPick, transportFlyClick and transportRoadClick receive the clicked view
        // as their argument.
        target.transportFlyClick(p0);
      }
    });
    target.imgRadioFly = Utils.findRequiredViewAsType(source, R.id.fragment_new_order_ic_radio_plane, "field 'imgRadioFly'", ImageView.class);
    target.imgIconFly = Utils.findRequiredViewAsType(source, R.id.fragment_new_order_img_icon_fly, "field 'imgIconFly'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fragment_new_order_ll_transport_normal, "field 'llTransportNormal' and method 'transportRoadClick'");
    target.llTransportNormal = Utils.castView(view, R.id.fragment_new_order_ll_transport_normal, "field 'llTransportNormal'", LinearLayout.class);
    viewLlTransportNormal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.transportRoadClick(p0);
      }
    });
    target.imgRadioNormal = Utils.findRequiredViewAsType(source, R.id.fragment_new_order_ic_radio_truck, "field 'imgRadioNormal'", ImageView.class);
    target.imgIconNormal = Utils.findRequiredViewAsType(source, R.id.fragment_new_order_ic_normal, "field 'imgIconNormal'", ImageView.class);
    target.mProductListTv = Utils.findRequiredViewAsType(source, R.id.product_list_tv, "field 'mProductListTv'", GhtkTextView.class);
    target.mTxtShipFee = Utils.findRequiredViewAsType(source, R.id.txt_ship_fee, "field 'mTxtShipFee'", GhtkTextView.class);
    target.mEditPickMoney = Utils.findRequiredViewAsType(source, R.id.edit_pick_money, "field 'mEditPickMoney'", GhtkEditText.class);
    view = Utils.findRequiredView(source, R.id.clear_pick_money_btn, "field 'mClearPickMoneyBtn' and method 'clearPickMoney'");
    // Assigned without castView, so mClearPickMoneyBtn receives the view as a plain View; the
    // clear buttons and btn_create_order below are bound the same way.
    target.mClearPickMoneyBtn = view;
    viewClearPickMoneyBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearPickMoney();
      }
    });
    target.mEditValueMoney = Utils.findRequiredViewAsType(source, R.id.edit_value_money, "field 'mEditValueMoney'", GhtkEditText.class);
    view = Utils.findRequiredView(source, R.id.fragment_new_order_btn_clear_text, "field 'mClearValueMoneyBtn' and method 'clearValueMoney'");
    target.mClearValueMoneyBtn = Utils.castView(view, R.id.fragment_new_order_btn_clear_text, "field 'mClearValueMoneyBtn'", ImageButton.class);
    viewClearValueMoneyBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearValueMoney();
      }
    });
    target.mTxtTotalMoney = Utils.findRequiredViewAsType(source, R.id.txt_total_money, "field 'mTxtTotalMoney'", GhtkTextView.class);
    target.mTxtShopPayShipTv = Utils.findRequiredViewAsType(source, R.id.txt_shop_pay_ship, "field 'mTxtShopPayShipTv'", GhtkTextView.class);
    // mEditNote is an edit field that also has a click handler, focusEditNote, bound through the
    // same lookup.
    view = Utils.findRequiredView(source, R.id.edit_note, "field 'mEditNote' and method 'focusEditNote'");
    target.mEditNote = Utils.castView(view, R.id.edit_note, "field 'mEditNote'", GhtkEditText.class);
    viewEditNote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.focusEditNote();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_edit_note_btn, "field 'mClearEditNoteBtn' and method 'clearNoteBtn'");
    target.mClearEditNoteBtn = view;
    viewClearEditNoteBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearNoteBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_new_order_txt_insurance_more_info, "field 'txtInsuranceMoreInfo' and method 'showInsuranceDialog'");
    target.txtInsuranceMoreInfo = Utils.castView(view, R.id.fragment_new_order_txt_insurance_more_info, "field 'txtInsuranceMoreInfo'", GhtkTextView.class);
    viewTxtInsuranceMoreInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showInsuranceDialog();
      }
    });
    target.mTxtSummaryPackageInfo = Utils.findRequiredViewAsType(source, R.id.txt_summary_package_info, "field 'mTxtSummaryPackageInfo'", GhtkTextView.class);
    target.mImgHeader1Iv = Utils.findRequiredViewAsType(source, R.id.img_pick_right, "field 'mImgHeader1Iv'", ImageView.class);
    target.mImgHeader2Iv = Utils.findRequiredViewAsType(source, R.id.img_package_right, "field 'mImgHeader2Iv'", ImageView.class);
    target.mEditClientId = Utils.findRequiredViewAsType(source, R.id.edit_client_id, "field 'mEditClientId'", GhtkEditText.class);
    view = Utils.findRequiredView(source, R.id.clear_client_id_btn, "field 'mClearClientIdBtn' and method 'clearClientId'");
    target.mClearClientIdBtn = view;
    viewClearClientIdBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearClientId();
      }
    });
    target.editTextCustomerName = Utils.findRequiredViewAsType(source, R.id.create_order_et_name, "field 'editTextCustomerName'", GhtkEditText.class);
    target.autoCompleteCustomerTel = Utils.findRequiredViewAsType(source, R.id.create_order_et_phone, "field 'autoCompleteCustomerTel'", AutoCompleteTextView.class);
    target.editTextCustomerDetailAddress = Utils.findRequiredViewAsType(source, R.id.create_order_et_last_address, "field 'editTextCustomerDetailAddress'", GhtkEditText.class);
    view = Utils.findRequiredView(source, R.id.fragment_create_new_package_pick_deliver_info_btn_close, "field 'btnClearFirstAddress' and method 'clearCustomDetail'");
    target.btnClearFirstAddress = view;
    viewBtnClearFirstAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearCustomDetail();
      }
    });
    target.loadParseAddress = Utils.findRequiredViewAsType(source, R.id.loadParseAddress, "field 'loadParseAddress'", ProgressBar.class);
    target.mDeliverInfoTv = Utils.findRequiredViewAsType(source, R.id.deliver_info_tv, "field 'mDeliverInfoTv'", GhtkTextView.class);
    target.mLayoutContentPickInfo = Utils.findRequiredView(source, R.id.layout_content_pick_info, "field 'mLayoutContentPickInfo'");
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.fragment_new_order_scroll_root, "field 'mScrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_create_order, "field 'btn_create_order' and method 'createOrder'");
    target.btn_create_order = view;
    viewBtnCreateOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createOrder();
      }
    });
    target.txtProviceDeliverOrder = Utils.findRequiredViewAsType(source, R.id.fragment_new_order_txt_provide_deliver, "field 'txtProviceDeliverOrder'", GhtkTextView.class);
    target.btChoosePayShip = Utils.findRequiredView(source, R.id.bt_choose_pay_ship, "field 'btChoosePayShip'");
    target.spSelectOptionPayShip = Utils.findRequiredViewAsType(source, R.id.fragment_create_new_package_money_books_info_txt_sp_pay_ship_type, "field 'spSelectOptionPayShip'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.old_pkg_alias_tv, "field 'mOldPkgAliasTv' and method 'showDetailOldPkg'");
    target.mOldPkgAliasTv = Utils.castView(view, R.id.old_pkg_alias_tv, "field 'mOldPkgAliasTv'", GhtkTextView.class);
    viewOldPkgAliasTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDetailOldPkg();
      }
    });
    // The header views below bind only a method: no fragment field is set, so the view* field is
    // the only reference this object keeps to them.
    view = Utils.findRequiredView(source, R.id.layout_header_pick_info, "method 'showOrHidePickInfo'");
    viewHeaderPickInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOrHidePickInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_header_package_info, "method 'expandCollapsePkgInfo'");
    viewHeaderPackageInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expandCollapsePkgInfo();
      }
    });
    // back is the last click binding; unbind detaches listeners in the same order they were
    // attached here.
    view = Utils.findRequiredView(source, R.id.fragment_create_new_package_btn_back, "method 'back'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field so the rest of unbind can still reach the
    // fragment.
    ReExportPackageFragment target = this.target;
    // A null target means unbind already ran, so a second call throws IllegalStateException rather
    // than touching view fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later call hits the check above.
    this.target = null;

    // Nulling every bound field stops the fragment from holding views after its layout is gone;
    // fragment code that runs after unbind sees null for these fields.
    target.addressCustome = null;
    target.notifyVaildAddress = null;
    target.viewAddressDetail = null;
    target.linear_container_package_info = null;
    target.mContentPkgInfoView = null;
    target.llDeliverTime = null;
    target.deliverTimeSpinner = null;
    target.llProvideDeliveOrder = null;
    target.llTransportFly = null;
    target.imgRadioFly = null;
    target.imgIconFly = null;
    target.llTransportNormal = null;
    target.imgRadioNormal = null;
    target.imgIconNormal = null;
    target.mProductListTv = null;
    target.mTxtShipFee = null;
    target.mEditPickMoney = null;
    target.mClearPickMoneyBtn = null;
    target.mEditValueMoney = null;
    target.mClearValueMoneyBtn = null;
    target.mTxtTotalMoney = null;
    target.mTxtShopPayShipTv = null;
    target.mEditNote = null;
    target.mClearEditNoteBtn = null;
    target.txtInsuranceMoreInfo = null;
    target.mTxtSummaryPackageInfo = null;
    target.mImgHeader1Iv = null;
    target.mImgHeader2Iv = null;
    target.mEditClientId = null;
    target.mClearClientIdBtn = null;
    target.editTextCustomerName = null;
    target.autoCompleteCustomerTel = null;
    target.editTextCustomerDetailAddress = null;
    target.btnClearFirstAddress = null;
    target.loadParseAddress = null;
    target.mDeliverInfoTv = null;
    target.mLayoutContentPickInfo = null;
    target.mScrollView = null;
    target.btn_create_order = null;
    target.txtProviceDeliverOrder = null;
    target.btChoosePayShip = null;
    target.spSelectOptionPayShip = null;
    target.mOldPkgAliasTv = null;

    // Removing each listener drops the anonymous listener, and with it the captured fragment, from
    // views that may still be referenced elsewhere; each view* field is nulled right after.
    viewLlDeliverTime.setOnClickListener(null);
    viewLlDeliverTime = null;
    viewLlTransportFly.setOnClickListener(null);
    viewLlTransportFly = null;
    viewLlTransportNormal.setOnClickListener(null);
    viewLlTransportNormal = null;
    viewClearPickMoneyBtn.setOnClickListener(null);
    viewClearPickMoneyBtn = null;
    viewClearValueMoneyBtn.setOnClickListener(null);
    viewClearValueMoneyBtn = null;
    viewEditNote.setOnClickListener(null);
    viewEditNote = null;
    viewClearEditNoteBtn.setOnClickListener(null);
    viewClearEditNoteBtn = null;
    viewTxtInsuranceMoreInfo.setOnClickListener(null);
    viewTxtInsuranceMoreInfo = null;
    viewClearClientIdBtn.setOnClickListener(null);
    viewClearClientIdBtn = null;
    viewBtnClearFirstAddress.setOnClickListener(null);
    viewBtnClearFirstAddress = null;
    viewBtnCreateOrder.setOnClickListener(null);
    viewBtnCreateOrder = null;
    viewOldPkgAliasTv.setOnClickListener(null);
    viewOldPkgAliasTv = null;
    viewHeaderPickInfo.setOnClickListener(null);
    viewHeaderPickInfo = null;
    viewHeaderPackageInfo.setOnClickListener(null);
    viewHeaderPackageInfo = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}

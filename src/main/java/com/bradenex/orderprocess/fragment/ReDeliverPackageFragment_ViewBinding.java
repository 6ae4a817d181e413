/*
 * Connects ReDeliverPackageFragment to its inflated layout. The constructor looks up every
 * required view by id in source, stores references on the fragment and attaches debounced click
 * listeners that call the fragment's handler methods, such as clearPickMoney, createOrder and
 * back. Each view that gets a listener is also kept in one of this binding's own fields so unbind
 * can detach it later. unbind nulls the fragment's view fields and removes those listeners; it
 * must follow the constructor and may run only once, since a second call throws.
 */
package com.bradenex.orderprocess.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public class ReDeliverPackageFragment_ViewBinding implements Unbinder {

    /**
     * The fragment whose fields are filled; unbind sets it to null to mark the binding as
     * released.
     */
    private ReDeliverPackageFragment target;

    /**
     * This and the following View fields hold only views that were given click listeners, so
     * unbind can call setOnClickListener(null) on each of them.
     */
    private View clearPickMoneyView;

    private View editNoteView;

    private View clearEditNoteView;

    private View clearTxtCustomDetailAddressView;

    private View createOrderBtnView;

    private View llSelectDeliverAddressLinearLayout;

    /**
     * The back button has no field on the fragment, so this is the only reference kept to it, used
     * solely to remove its listener.
     */
    private View backView;

    /**
     * target is final because each anonymous listener captures it and calls its methods. Every
     * lookup is required: a missing id or a wrong view type makes Butter Knife throw, leaving
     * fields and listeners already assigned in place.
     */
    public ReDeliverPackageFragment_ViewBinding(final ReDeliverPackageFragment target, View source) {
        this.target = target;
        // Bound as a plain View with no cast, so any widget type under this id is accepted.
        target.mContentPkgInfoView = Utils.findRequiredView(source, R.id.layout_content_package_info, "field 'mContentPkgInfoView'");
        target.mProductListTv = Utils.findRequiredViewAsType(source, R.id.product_list_tv, "field 'mProductListTv'", GhtkTextView.class);
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", GhtkTextView.class);
        target.mTxtShipFee = Utils.findRequiredViewAsType(source, R.id.txt_ship_fee, "field 'mTxtShipFee'", GhtkTextView.class);
        target.mEditPickMoney = Utils.findRequiredViewAsType(source, R.id.edit_pick_money, "field 'mEditPickMoney'", GhtkEditText.class);
        // The same view object is assigned to the fragment field and remembered here for unbind.
        // The quoted text names both the field and the method in the error message if the id is
        // missing.
        View clearPickMoneyView = Utils.findRequiredView(source, R.id.clear_pick_money_btn, "field 'mClearPickMoneyBtn' and method 'clearPickMoney'");
        target.mClearPickMoneyBtn = clearPickMoneyView;
        this.clearPickMoneyView = clearPickMoneyView;
        // DebouncingOnClickListener ignores clicks on any debounced view until a runnable it posts
        // re-enables clicking, so a quick double tap calls clearPickMoney only once.
        clearPickMoneyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clearPickMoney();
            }
        });
        target.mTxtTotalMoney = Utils.findRequiredViewAsType(source, R.id.txt_total_money, "field 'mTxtTotalMoney'", GhtkTextView.class);
        target.mTxtShopPayShipTv = Utils.findRequiredViewAsType(source, R.id.txt_shop_pay_ship, "field 'mTxtShopPayShipTv'", GhtkTextView.class);
        // The note view is both a typed field and a click target: findRequiredView fetches it
        // untyped, castView checks that it is a GhtkEditText for the fragment, and the untyped
        // reference is kept for unbind.
        View editNoteView = Utils.findRequiredView(source, R.id.edit_note, "field 'mEditNote' and method 'focusEditNote'");
        target.mEditNote = Utils.castView(editNoteView, R.id.edit_note, "field 'mEditNote'", GhtkEditText.class);
        this.editNoteView = editNoteView;
        editNoteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.focusEditNote();
            }
        });
        View clearEditNoteView = Utils.findRequiredView(source, R.id.clear_edit_note_btn, "field 'mClearEditNoteBtn' and method 'clearNoteBtn'");
        target.mClearEditNoteBtn = clearEditNoteView;
        this.clearEditNoteView = clearEditNoteView;
        clearEditNoteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clearNoteBtn();
            }
        });
        target.mTxtSummaryPackageInfo = Utils.findRequiredViewAsType(source, R.id.txt_summary_package_info, "field 'mTxtSummaryPackageInfo'", GhtkTextView.class);
        target.mImgHeader1Iv = Utils.findRequiredViewAsType(source, R.id.img_pick_right, "field 'mImgHeader1Iv'", ImageView.class);
        target.mImgHeader2Iv = Utils.findRequiredViewAsType(source, R.id.img_package_right, "field 'mImgHeader2Iv'", ImageView.class);
        target.editTextCustomerName = Utils.findRequiredViewAsType(source, R.id.create_order_et_name, "field 'editTextCustomerName'", GhtkEditText.class);
        target.autoCompleteCustomerTel = Utils.findRequiredViewAsType(source, R.id.create_order_et_phone, "field 'autoCompleteCustomerTel'", GhtkEditText.class);
        target.editTextCustomerDetailAddress = Utils.findRequiredViewAsType(source, R.id.create_order_et_last_address, "field 'editTextCustomerDetailAddress'", GhtkEditText.class);
        // Stored untyped on the fragment, so any view type under this id is accepted before its
        // click calls clearCustomDetail.
        View clearTxtCustomDetailAddressView = Utils.findRequiredView(source, R.id.fragment_create_new_package_pick_deliver_info_btn_close, "field 'mClearTxtCustomDetailAddressView' and method 'clearCustomDetail'");
        target.mClearTxtCustomDetailAddressView = clearTxtCustomDetailAddressView;
        this.clearTxtCustomDetailAddressView = clearTxtCustomDetailAddressView;
        clearTxtCustomDetailAddressView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clearCustomDetail();
            }
        });
        target.mDeliverInfoTv = Utils.findRequiredViewAsType(source, R.id.deliver_info_tv, "field 'mDeliverInfoTv'", GhtkTextView.class);
        target.mLayoutContentPickInfo = Utils.findRequiredView(source, R.id.layout_content_pick_info, "field 'mLayoutContentPickInfo'");
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.fragment_new_order_scroll_root, "field 'mScrollView'", ScrollView.class);
        // Because of debouncing, a rapid second tap does not reach createOrder until clicking has
        // been re-enabled.
        View createOrderBtnView = Utils.findRequiredView(source, R.id.btn_create_order, "field 'mCreateOrderBtn' and method 'createOrder'");
        target.mCreateOrderBtn = createOrderBtnView;
        this.createOrderBtnView = createOrderBtnView;
        createOrderBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.createOrder();
            }
        });
        target.txtCustomerAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'txtCustomerAddress'", GhtkTextView.class);
        // As with the note view, this view is cast to LinearLayout for the fragment, while the
        // untyped reference is kept in llSelectDeliverAddressLinearLayout for listener removal.
        View llSelectDeliverAddressLinearLayout = Utils.findRequiredView(source, R.id.fragment_create_new_package_pick_deliver_info_ll_select_deliver_address, "field 'llSelectDeliverAddress' and method 'showSearchAddress'");
        target.llSelectDeliverAddress = Utils.castView(llSelectDeliverAddressLinearLayout, R.id.fragment_create_new_package_pick_deliver_info_ll_select_deliver_address, "field 'llSelectDeliverAddress'", LinearLayout.class);
        this.llSelectDeliverAddressLinearLayout = llSelectDeliverAddressLinearLayout;
        llSelectDeliverAddressLinearLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showSearchAddress();
            }
        });
        // Only a field is bound here and no listener is attached, so unbind has nothing to detach
        // for this view.
        target.btChoosePayShip = Utils.findRequiredView(source, R.id.bt_choose_pay_ship, "field 'btChoosePayShip'");
        target.spSelectOptionPayShip = Utils.findRequiredViewAsType(source, R.id.fragment_create_new_package_money_books_info_txt_sp_pay_ship_type, "field 'spSelectOptionPayShip'", Spinner.class);
        target.cstrlSpecialAddress = Utils.findRequiredViewAsType(source, R.id.fragment_create_new_package_cstrl_special_address, "field 'cstrlSpecialAddress'", ConstraintLayout.class);
        target.txtSpecialAddress = Utils.findRequiredViewAsType(source, R.id.fragment_create_new_package_txt_special_address, "field 'txtSpecialAddress'", GhtkTextView.class);
        target.txtFirstSuggestionAddress = Utils.findRequiredViewAsType(source, R.id.fragment_create_new_package_txt_first_suggestion_building, "field 'txtFirstSuggestionAddress'", GhtkTextView.class);
        target.txtSecondSuggestionAddress = Utils.findRequiredViewAsType(source, R.id.fragment_create_new_package_txt_second_suggestion_building, "field 'txtSecondSuggestionAddress'", GhtkTextView.class);
        target.txtMoreBuilding = Utils.findRequiredViewAsType(source, R.id.fragment_create_new_package_txt_more_dot_address, "field 'txtMoreBuilding'", GhtkTextView.class);
        target.imgMoreBuilding = Utils.findRequiredViewAsType(source, R.id.fragment_create_new_package_icon_next_more_building, "field 'imgMoreBuilding'", ImageView.class);
        target.mOldPkgAliasTv = Utils.findRequiredViewAsType(source, R.id.old_pkg_alias_tv, "field 'mOldPkgAliasTv'", GhtkTextView.class);
        // Looked up only for its click handler; the quoted text names just the method 'back' for
        // the error message.
        View mBackBtnView = Utils.findRequiredView(source, R.id.fragment_create_new_package_btn_back, "method 'back'");
        backView = mBackBtnView;
        mBackBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        ReDeliverPackageFragment target = this.target;
        // A second call finds target null and throws, because this.target is cleared on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Fields are nulled through the local copy taken above, so the fragment keeps no
        // references to views of a layout that is no longer bound.
        target.mContentPkgInfoView = null;
        target.mProductListTv = null;
        target.textViewTitle = null;
        target.mTxtShipFee = null;
        target.mEditPickMoney = null;
        target.mClearPickMoneyBtn = null;
        target.mTxtTotalMoney = null;
        target.mTxtShopPayShipTv = null;
        target.mEditNote = null;
        target.mClearEditNoteBtn = null;
        target.mTxtSummaryPackageInfo = null;
        target.mImgHeader1Iv = null;
        target.mImgHeader2Iv = null;
        target.editTextCustomerName = null;
        target.autoCompleteCustomerTel = null;
        target.editTextCustomerDetailAddress = null;
        target.mClearTxtCustomDetailAddressView = null;
        target.mDeliverInfoTv = null;
        target.mLayoutContentPickInfo = null;
        target.mScrollView = null;
        target.mCreateOrderBtn = null;
        target.txtCustomerAddress = null;
        target.llSelectDeliverAddress = null;
        target.btChoosePayShip = null;
        target.spSelectOptionPayShip = null;
        target.cstrlSpecialAddress = null;
        target.txtSpecialAddress = null;
        target.txtFirstSuggestionAddress = null;
        target.txtSecondSuggestionAddress = null;
        target.txtMoreBuilding = null;
        target.imgMoreBuilding = null;
        target.mOldPkgAliasTv = null;
        // Removing each listener drops the anonymous listener object, which holds the fragment
        // through the captured target. Each binding field is cleared only after its listener is
        // removed.
        clearPickMoneyView.setOnClickListener(null);
        clearPickMoneyView = null;
        editNoteView.setOnClickListener(null);
        editNoteView = null;
        clearEditNoteView.setOnClickListener(null);
        clearEditNoteView = null;
        clearTxtCustomDetailAddressView.setOnClickListener(null);
        clearTxtCustomDetailAddressView = null;
        createOrderBtnView.setOnClickListener(null);
        createOrderBtnView = null;
        llSelectDeliverAddressLinearLayout.setOnClickListener(null);
        llSelectDeliverAddressLinearLayout = null;
        // backView is detached like the others, even though no fragment field ever referred to it.
        backView.setOnClickListener(null);
        backView = null;
    }
}

/*
 * Connects a CreateNewPackageReturnOrderFragment to the widgets of its layout. The constructor
 * looks up each widget by resource id under a root view and stores it in a field of the fragment.
 * For clickable widgets it also installs a debouncing click listener that forwards the tap to a
 * fragment method. Every widget that gets a listener is also held in a private field of this
 * class, so unbind can detach the listener after it has already nulled the fragment's fields. The
 * expected lifecycle is one construction once the layout exists, then exactly one unbind when the
 * fragment's views go away. Any absent id or mismatched widget type makes the constructor throw,
 * so the layout and the fragment's field types must agree.
 */
package com.bradenex.orderprocess.fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.addressLV4.AddressOptionViewSearchOnl;
import com.bradenex.orderprocess.view.DynamicWidthSpinner;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Implements Butter Knife's Unbinder. Its state is the fragment reference plus the widgets that
 * carry listeners. The binding is usable from construction until the first unbind call, after
 * which every further unbind throws.
 */
public class CreateNewPackageReturnOrderFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills. It is set in the constructor and cleared at the
   * start of unbind, so a null value here means the binding has already been released.
   */
  private CreateNewPackageReturnOrderFragment target;

  /**
   * Clickable widgets are kept in this class rather than read back from the fragment, because
   * unbind nulls the fragment's fields before it detaches listeners. This one carries the
   * pick-info header click that calls actionHeaderPickInfo.
   */
  private View pickInfoHeaderView;

  private View pickInfoSummaryView;

  /**
   * Holds the button stored in the fragment as btn_next, whose click calls actionNewPkgBtnNext.
   */
  private View nextButtonView;

  private View packageInfoHeaderView;

  private View packageInfoSummaryView;

  private View transportXFastView;

  private View questionXFastView;

  private View transportFlyView;

  private View transportNormalView;

  /**
   * Holds the package image area stored in the fragment as mPackageIvLayout, whose click calls
   * addOrRemoveImage.
   */
  private View packageImageView;

  private View transportEcoView;

  private View infoEcoView;

  private View noteCoronaView;

  private View clearPickMoneyView;

  private View clearValueMoneyView;

  /**
   * Holds the FrameLayout stored in the fragment as flBtnNext, whose click calls
   * nextSelectDelegatePick.
   */
  private View nextDelegatePickView;

  private View clearNoteView;

  private View selectNoteView;

  private View createOrderView;

  /**
   * moshopView and backView are the two clickable widgets with no matching fragment field. This
   * binding holds their only reference, and unbind uses it to clear their listeners.
   */
  private View moshopView;

  private View backView;

  /**
   * Binds widgets in a fixed order, each lookup searching under source. The target parameter is
   * final so the anonymous listeners can capture it, which means every installed listener keeps
   * the fragment reachable until unbind removes it. If any lookup throws, the constructor never
   * returns, so no binding object exists on which unbind could be called.
   */
  public CreateNewPackageReturnOrderFragment_ViewBinding(
      final CreateNewPackageReturnOrderFragment target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable widget. Each one is first found as an untyped
    // View, then cast for the fragment field, stored in its private field here, and finally given
    // its listener.
    View view;
    // findRequiredViewAsType both finds the id under source and casts it to the given class. The
    // quoted description is used only in the exception message when the id is absent or the type
    // differs, so it has no effect when binding succeeds.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.textTitleReturn = Utils.findRequiredViewAsType(source, R.id.textTitleReturn, "field 'textTitleReturn'", TextView.class);
    target.textTitleCustomerReturn = Utils.findRequiredViewAsType(source, R.id.textTitleCustomerReturn, "field 'textTitleCustomerReturn'", TextView.class);
    target.txtTitlePickAndReturn = Utils.findRequiredViewAsType(source, R.id.txtTitlePickAndReturn, "field 'txtTitlePickAndReturn'", TextView.class);
    // Plain lookup with no cast: the fragment field accepts whatever widget the layout declares
    // under this id.
    target.viewNotifyNote = Utils.findRequiredView(source, R.id.viewNotifyNote, "field 'viewNotifyNote'");
    target.addressCustome = Utils.findRequiredViewAsType(source, R.id.addressCustome, "field 'addressCustome'", AddressOptionViewSearchOnl.class);
    target.layout_main_container = Utils.findRequiredViewAsType(source, R.id.layout_main_container, "field 'layout_main_container'", LinearLayout.class);
    // Lookup and cast are separate steps here because the same widget also needs a listener. The
    // description names both the field and the handler, so a failure message points at both.
    view = Utils.findRequiredView(source, R.id.layout_header_pick_info, "field 'layout_header_pick_info' and method 'actionHeaderPickInfo'");
    target.layout_header_pick_info = Utils.castView(view, R.id.layout_header_pick_info, "field 'layout_header_pick_info'", LinearLayout.class);
    pickInfoHeaderView = view;
    // DebouncingOnClickListener runs the first click, then ignores clicks from any listener of
    // this kind until a task it posts re-enables them. A quick double tap therefore does not run
    // the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No-argument handler: the clicked view p0 is discarded, so actionHeaderPickInfo cannot
        // tell which widget fired it.
        target.actionHeaderPickInfo();
      }
    });
    target.layout_content_pick_info = Utils.findRequiredViewAsType(source, R.id.layout_content_pick_info, "field 'layout_content_pick_info'", LinearLayout.class);
    target.linear_container_pick_info = Utils.findRequiredViewAsType(source, R.id.linear_container_pick_info, "field 'linear_container_pick_info'", LinearLayout.class);
    // Tapping the pick-info summary text calls actionShowPickInfo, a separate handler from the
    // header tap above.
    view = Utils.findRequiredView(source, R.id.txt_summary_pick_info, "field 'txt_summary_pick_info' and method 'actionShowPickInfo'");
    target.txt_summary_pick_info = Utils.castView(view, R.id.txt_summary_pick_info, "field 'txt_summary_pick_info'", GhtkTextView.class);
    pickInfoSummaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionShowPickInfo();
      }
    });
    // The field btn_next is bound to the id fragment_create_new_package_btn_next. When editing
    // this button, search the layout by the id, not by the field name.
    view = Utils.findRequiredView(source, R.id.fragment_create_new_package_btn_next, "field 'btn_next' and method 'actionNewPkgBtnNext'");
    target.btn_next = Utils.castView(view, R.id.fragment_create_new_package_btn_next, "field 'btn_next'", GhtkTextView.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionNewPkgBtnNext();
      }
    });
    target.linear_container_package_info = Utils.findRequiredViewAsType(source, R.id.linear_container_package_info, "field 'linear_container_package_info'", LinearLayout.class);
    // The header for the package section has its own handler, actionHeaderPackgaeInfo, which is
    // independent of the pick-info header handler.
    view = Utils.findRequiredView(source, R.id.layout_header_package_info, "field 'layout_header_package_info' and method 'actionHeaderPackgaeInfo'");
    target.layout_header_package_info = Utils.castView(view, R.id.layout_header_package_info, "field 'layout_header_package_info'", LinearLayout.class);
    packageInfoHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionHeaderPackgaeInfo();
      }
    });
    target.layout_content_package_info = Utils.findRequiredViewAsType(source, R.id.layout_content_package_info, "field 'layout_content_package_info'", LinearLayout.class);
    // The handler name is passed exactly as the fragment declares it, aciontShowPackageInfo;
    // renaming it in one place without the other breaks compilation.
    view = Utils.findRequiredView(source, R.id.txt_summary_package_info, "field 'txt_summary_package_info' and method 'aciontShowPackageInfo'");
    target.txt_summary_package_info = Utils.castView(view, R.id.txt_summary_package_info, "field 'txt_summary_package_info'", GhtkTextView.class);
    packageInfoSummaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aciontShowPackageInfo();
      }
    });
    // The field layout_list_package is bound to the id linear_list_package, another place where
    // the field name and the id differ.
    target.layout_list_package = Utils.findRequiredViewAsType(source, R.id.linear_list_package, "field 'layout_list_package'", LinearLayout.class);
    // Several ids from here on carry a fragment_new_order prefix. They must still be present under
    // source, or the constructor throws.
    target.cstrRulePackPackage = Utils.findRequiredViewAsType(source, R.id.fragment_new_order_cstr_rule, "field 'cstrRulePackPackage'", ConstraintLayout.class);
    target.txtPackPackageNote = Utils.findRequiredViewAsType(source, R.id.fragment_new_order_txt_package_rule, "field 'txtPackPackageNote'", GhtkTextView.class);
    target.txtBlockFlyRule = Utils.findRequiredViewAsType(source, R.id.fragment_new_order_txt_block_fly, "field 'txtBlockFlyRule'", GhtkTextView.class);
    target.llProvidePickOrder = Utils.findRequiredViewAsType(source, R.id.fragment_new_order_ll_provide_pick_order, "field 'llProvidePickOrder'", LinearLayout.class);
    target.txtProvicePickOrder = Utils.findRequiredViewAsType(source, R.id.fragment_new_order_txt_provide_pick, "field 'txtProvicePickOrder'", GhtkTextView.class);
    // Cast to CustomSpinner rather than Spinner. The cast fails if the layout declares a plain
    // Spinner under this id.
    target.pickTimeSpinner = Utils.findRequiredViewAsType(source, R.id.row_order_info_money_spiner_pick_time, "field 'pickTimeSpinner'", CustomSpinner.class);
    target.txtProviceDeliverOrder = Utils.findRequiredViewAsType(source, R.id.fragment_new_order_txt_provide_deliver, "field 'txtProviceDeliverOrder'", GhtkTextView.class);
    target.llDeliverTime = Utils.findRequiredViewAsType(source, R.id.fragment_create_new_package_pick_deliver_info_ll_deliver_time, "field 'llDeliverTime'", LinearLayout.class);
    target.deliverTimeSpinner = Utils.findRequiredViewAsType(source, R.id.row_order_info_money_spiner_deliver_time, "field 'deliverTimeSpinner'", CustomSpinner.class);
    target.llProvideDeliveOrder = Utils.findRequiredViewAsType(source, R.id.fragment_new_order_ll_provide_delive_order, "field 'llProvideDeliveOrder'", LinearLayout.class);
    target.txt_shop_pay_ship = Utils.findRequiredViewAsType(source, R.id.txt_shop_pay_ship, "field 'txt_shop_pay_ship'", GhtkTextView.class);
    target.editTextCustomerName = Utils.findRequiredViewAsType(source, R.id.create_order_et_name, "field 'editTextCustomerName'", GhtkEditText.class);
    target.autoCompleteCustomerTel = Utils.findRequiredViewAsType(source, R.id.create_order_et_phone, "field 'autoCompleteCustomerTel'", AutoCompleteTextView.class);
    target.editTextCustomerDetailAddress = Utils.findRequiredViewAsType(source, R.id.create_order_et_last_address, "field 'editTextCustomerDetailAddress'", AutoCompleteTextView.class);
    target.btnClearFirstAddress = Utils.findRequiredViewAsType(source, R.id.fragment_create_new_package_pick_deliver_info_btn_close, "field 'btnClearFirstAddress'", ImageButton.class);
    target.loadParseAddress = Utils.findRequiredViewAsType(source, R.id.loadParseAddress, "field 'loadParseAddress'", ProgressBar.class);
    target.llSelectPickAddress = Utils.findRequiredViewAsType(source, R.id.fragment_create_new_package_pick_deliver_info_ll_select_pick_address, "field 'llSelectPickAddress'", LinearLayout.class);
    target.txtPickAddress = Utils.findRequiredViewAsType(source, R.id.txt_pick_address, "field 'txtPickAddress'", GhtkTextView.class);
    // spPickAddress is cast only to the platform Spinner. No listener is attached here, so any
    // item selection is handled outside this binding.
    target.spPickAddress = Utils.findRequiredViewAsType(source, R.id.sp_pick_address, "field 'spPickAddress'", Spinner.class);
    target.viewXFastExpected = Utils.findRequiredViewAsType(source, R.id.viewXFastExpected, "field 'viewXFastExpected'", LinearLayout.class);
    target.btnExpactedPick = Utils.findRequiredViewAsType(source, R.id.btnExpactedPick, "field 'btnExpactedPick'", LinearLayout.class);
    target.textExpactedPick = Utils.findRequiredViewAsType(source, R.id.textExpactedPick, "field 'textExpactedPick'", TextView.class);
    target.spinnerExpactedPick = Utils.findRequiredViewAsType(source, R.id.spinnerExpactedPick, "field 'spinnerExpactedPick'", Spinner.class);
    target.btnExpactedDeliver = Utils.findRequiredViewAsType(source, R.id.btnExpactedDeliver, "field 'btnExpactedDeliver'", LinearLayout.class);
    target.textExpactedDeliver = Utils.findRequiredViewAsType(source, R.id.textExpactedDeliver, "field 'textExpactedDeliver'", TextView.class);
    target.spinnerExpactedDeliver = Utils.findRequiredViewAsType(source, R.id.spinnerExpactedDeliver, "field 'spinnerExpactedDeliver'", Spinner.class);
    // Tapping viewRBXFast calls transportXFastClick with no argument. The cast to LinearLayout
    // happens before the listener is set, so a wrong type fails before any listener exists.
    view = Utils.findRequiredView(source, R.id.viewRBXFast, "field 'viewRBXFast' and method 'transportXFastClick'");
    target.viewRBXFast = Utils.castView(view, R.id.viewRBXFast, "field 'viewRBXFast'", LinearLayout.class);
    transportXFastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.transportXFastClick();
      }
    });
    target.imgRBXFast = Utils.findRequiredViewAsType(source, R.id.imgRBXFast, "field 'imgRBXFast'", ImageView.class);
    // The question widget is cast to TextView and, when tapped, calls onClickShowReviewXFast.
    view = Utils.findRequiredView(source, R.id.actionQuestionXFast, "field 'actionQuestionXFast' and method 'onClickShowReviewXFast'");
    target.actionQuestionXFast = Utils.castView(view, R.id.actionQuestionXFast, "field 'actionQuestionXFast'", TextView.class);
    questionXFastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowReviewXFast();
      }
    });
    // Unlike the handlers above, transportFlyClick receives the clicked view p0.
    view = Utils.findRequiredView(source, R.id.fragment_new_order_ll_transport_fly, "field 'llTransportFly' and method 'transportFlyClick'");
    target.llTransportFly = Utils.castView(view, R.id.fragment_new_order_ll_transport_fly, "field 'llTransportFly'", LinearLayout.class);
    transportFlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the llTransportFly widget itself, because this listener is attached only to that
        // view.
        target.transportFlyClick(p0);
      }
    });
    target.imgRadioFly = Utils.findRequiredViewAsType(source, R.id.fragment_new_order_ic_radio_plane, "field 'imgRadioFly'", ImageView.class);
    target.textRBNormal = Utils.findRequiredViewAsType(source, R.id.textRBNormal, "field 'textRBNormal'", TextView.class);
    target.imgIconFly = Utils.findRequiredViewAsType(source, R.id.fragment_new_order_img_icon_fly, "field 'imgIconFly'", ImageView.class);
    // The field llTransportNormal is wired to a method named transportRoadClick, which also
    // receives the clicked view.
    view = Utils.findRequiredView(source, R.id.fragment_new_order_ll_transport_normal, "field 'llTransportNormal' and method 'transportRoadClick'");
    target.llTransportNormal = Utils.castView(view, R.id.fragment_new_order_ll_transport_normal, "field 'llTransportNormal'", LinearLayout.class);
    transportNormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.transportRoadClick(p0);
      }
    });
    // mPackageIvLayout is stored as an untyped View with no castView call, so the layout may
    // declare any widget under this id.
    view = Utils.findRequiredView(source, R.id.package_iv_layout, "field 'mPackageIvLayout' and method 'addOrRemoveImage'");
    target.mPackageIvLayout = view;
    packageImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addOrRemoveImage();
      }
    });
    target.mPackageIv = Utils.findRequiredViewAsType(source, R.id.package_iv, "field 'mPackageIv'", ImageView.class);
    // mClearImageIv is untyped and gets no listener here. Any click behaviour for it is set
    // outside this binding.
    target.mClearImageIv = Utils.findRequiredView(source, R.id.clear_image_iv, "field 'mClearImageIv'");
    target.imgRadioNormal = Utils.findRequiredViewAsType(source, R.id.fragment_new_order_ic_radio_truck, "field 'imgRadioNormal'", ImageView.class);
    target.imgIconNormal = Utils.findRequiredViewAsType(source, R.id.fragment_new_order_ic_normal, "field 'imgIconNormal'", ImageView.class);
    target.viewExpectedNormal = Utils.findRequiredViewAsType(source, R.id.viewExpectedNormal, "field 'viewExpectedNormal'", LinearLayout.class);
    target.imgRBEco = Utils.findRequiredViewAsType(source, R.id.imgRBEco, "field 'imgRBEco'", ImageView.class);
    target.viewTypeEco = Utils.findRequiredViewAsType(source, R.id.viewTypeEco, "field 'viewTypeEco'", LinearLayout.class);
    // transportEcoClick receives the clicked view, like the fly and road handlers.
    view = Utils.findRequiredView(source, R.id.viewRBEco, "field 'viewRBEco' and method 'transportEcoClick'");
    target.viewRBEco = Utils.castView(view, R.id.viewRBEco, "field 'viewRBEco'", LinearLayout.class);
    transportEcoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.transportEcoClick(p0);
      }
    });
    // Cast to DynamicWidthSpinner. The layout must declare that exact class, or a subclass of it,
    // under spinnerBCDeliver.
    target.spinnerBCDeliver = Utils.findRequiredViewAsType(source, R.id.spinnerBCDeliver, "field 'spinnerBCDeliver'", DynamicWidthSpinner.class);
    target.btnSelectBCDeliver = Utils.findRequiredViewAsType(source, R.id.btnSelectBCDeliver, "field 'btnSelectBCDeliver'", LinearLayout.class);
    target.textBCDeliver = Utils.findRequiredViewAsType(source, R.id.textBCDeliver, "field 'textBCDeliver'", TextView.class);
    // viewInfoEco is untyped but still clickable; tapping it calls showInfoEco with no argument.
    view = Utils.findRequiredView(source, R.id.viewInfoEco, "field 'viewInfoEco' and method 'showInfoEco'");
    target.viewInfoEco = view;
    infoEcoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showInfoEco();
      }
    });
    target.viewWainningRoad = Utils.findRequiredViewAsType(source, R.id.viewWainningRoad, "field 'viewWainningRoad'", LinearLayout.class);
    target.viewHeaderNoteCorona = Utils.findRequiredViewAsType(source, R.id.viewHeaderNoteCorona, "field 'viewHeaderNoteCorona'", LinearLayout.class);
    // viewNoteCorona is cast to LinearLayout, and tapping it calls showNoteCorona.
    view = Utils.findRequiredView(source, R.id.viewNoteCorona, "field 'viewNoteCorona' and method 'showNoteCorona'");
    target.viewNoteCorona = Utils.castView(view, R.id.viewNoteCorona, "field 'viewNoteCorona'", LinearLayout.class);
    noteCoronaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showNoteCorona();
      }
    });
    target.textViewNoteCorona = Utils.findRequiredViewAsType(source, R.id.textViewNoteCorona, "field 'textViewNoteCorona'", TextView.class);
    target.textNotifyOrderWeightPostOffice = Utils.findRequiredViewAsType(source, R.id.textNotifyOrderWeightPostOffice, "field 'textNotifyOrderWeightPostOffice'", TextView.class);
    // view4 is bound as an untyped View and gets no listener.
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.notifyVaildAddress = Utils.findRequiredViewAsType(source, R.id.notifyVaildAddress, "field 'notifyVaildAddress'", TextView.class);
    target.viewHideVaildAddress = Utils.findRequiredView(source, R.id.viewHideVaildAddress, "field 'viewHideVaildAddress'");
    target.txt_ship_fee = Utils.findRequiredViewAsType(source, R.id.txt_ship_fee, "field 'txt_ship_fee'", GhtkTextView.class);
    target.edit_pick_money = Utils.findRequiredViewAsType(source, R.id.edit_pick_money, "field 'edit_pick_money'", GhtkEditText.class);
    target.editValueMoneyEdt = Utils.findRequiredViewAsType(source, R.id.edit_value_money, "field 'editValueMoneyEdt'", GhtkEditText.class);
    // clearEditPickMoney receives the tapped button, while the value-money clear button below
    // calls clearEditValueMoney with no argument. Keep each handler signature matched to its own
    // call.
    view = Utils.findRequiredView(source, R.id.clear_pick_money_btn, "field 'btnClearPickMoneyBtn' and method 'clearEditPickMoney'");
    target.btnClearPickMoneyBtn = Utils.castView(view, R.id.clear_pick_money_btn, "field 'btnClearPickMoneyBtn'", ImageButton.class);
    clearPickMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearEditPickMoney(p0);
      }
    });
    // The field btnClearValueMoneyBtn is bound to the id fragment_new_order_btn_clear_text, whose
    // name does not mention value money.
    view = Utils.findRequiredView(source, R.id.fragment_new_order_btn_clear_text, "field 'btnClearValueMoneyBtn' and method 'clearEditValueMoney'");
    target.btnClearValueMoneyBtn = Utils.castView(view, R.id.fragment_new_order_btn_clear_text, "field 'btnClearValueMoneyBtn'", ImageButton.class);
    clearValueMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearEditValueMoney();
      }
    });
    target.txtInsuranceMoreInfo = Utils.findRequiredViewAsType(source, R.id.fragment_new_order_txt_insurance_more_info, "field 'txtInsuranceMoreInfo'", GhtkTextView.class);
    target.txt_total_money = Utils.findRequiredViewAsType(source, R.id.txt_total_money, "field 'txt_total_money'", GhtkTextView.class);
    // flBtnNext is cast to FrameLayout, and tapping it passes the view to nextSelectDelegatePick.
    view = Utils.findRequiredView(source, R.id.fragmetn_create_new_package_money_books_info_fl_btn_next, "field 'flBtnNext' and method 'nextSelectDelegatePick'");
    target.flBtnNext = Utils.castView(view, R.id.fragmetn_create_new_package_money_books_info_fl_btn_next, "field 'flBtnNext'", FrameLayout.class);
    nextDelegatePickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextSelectDelegatePick(p0);
      }
    });
    target.edit_note = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'edit_note'", GhtkEditText.class);
    // mClearNoteView is untyped; tapping it calls clearNote.
    view = Utils.findRequiredView(source, R.id.clear_note_view, "field 'mClearNoteView' and method 'clearNote'");
    target.mClearNoteView = view;
    clearNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearNote();
      }
    });
    // btnSelectNote is untyped; tapping it calls editNoteTagGroup.
    view = Utils.findRequiredView(source, R.id.btnSelectNote, "field 'btnSelectNote' and method 'editNoteTagGroup'");
    target.btnSelectNote = view;
    selectNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editNoteTagGroup();
      }
    });
    target.textTitleNote = Utils.findRequiredViewAsType(source, R.id.textTitleNote, "field 'textTitleNote'", TextView.class);
    target.img_pick_right = Utils.findRequiredViewAsType(source, R.id.img_pick_right, "field 'img_pick_right'", ImageView.class);
    target.img_package_right = Utils.findRequiredViewAsType(source, R.id.img_package_right, "field 'img_package_right'", ImageView.class);
    // cbCondition is bound to the id checkbox_read and gets no listener here, so its checked state
    // is only read or observed elsewhere.
    target.cbCondition = Utils.findRequiredViewAsType(source, R.id.checkbox_read, "field 'cbCondition'", CheckBox.class);
    target.txtCondition = Utils.findRequiredViewAsType(source, R.id.txt_condition, "field 'txtCondition'", GhtkTextView.class);
    // btn_create_order must be a GhtkButton in the layout. Tapping it calls actionCreateOrder,
    // debounced like every other handler in this class.
    view = Utils.findRequiredView(source, R.id.btn_create_order, "field 'btn_create_order' and method 'actionCreateOrder'");
    target.btn_create_order = Utils.castView(view, R.id.btn_create_order, "field 'btn_create_order'", GhtkButton.class);
    createOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionCreateOrder();
      }
    });
    // btChoosePayShip is untyped and gets no listener here. The spinner bound next is a plain
    // Spinner that also has no listener here.
    target.btChoosePayShip = Utils.findRequiredView(source, R.id.bt_choose_pay_ship, "field 'btChoosePayShip'");
    target.spSelectOptionPayShip = Utils.findRequiredViewAsType(source, R.id.fragment_create_new_package_money_books_info_txt_sp_pay_ship_type, "field 'spSelectOptionPayShip'", Spinner.class);
    target.llRadioSelectPickAtShop = Utils.findRequiredViewAsType(source, R.id.layout_create_package_with_postoffice_ll_pick_at_shop, "field 'llRadioSelectPickAtShop'", LinearLayout.class);
    target.llRadioSelectSendAtPostOffice = Utils.findRequiredViewAsType(source, R.id.layout_create_package_with_postoffice_ll_send_at_postoffice, "field 'llRadioSelectSendAtPostOffice'", LinearLayout.class);
    target.imgRadioSelectPickAtShop = Utils.findRequiredViewAsType(source, R.id.layout_create_package_with_postoffice_img_select_pick_at_shop, "field 'imgRadioSelectPickAtShop'", ImageView.class);
    target.imgRadioSelectPickAtPostOffice = Utils.findRequiredViewAsType(source, R.id.layout_create_package_with_postoffice_img_select_send_at_postoffice, "field 'imgRadioSelectPickAtPostOffice'", ImageView.class);
    target.viewAddressDetail = Utils.findRequiredView(source, R.id.viewAddressDetail, "field 'viewAddressDetail'");
    // The description names only the method, because no fragment field receives this view.
    // moshopView is its sole stored reference.
    view = Utils.findRequiredView(source, R.id.ll_moshop, "method 'veMoshop'");
    moshopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.veMoshop();
      }
    });
    // The back control is also stored only in this binding; tapping it calls actionClose.
    view = Utils.findRequiredView(source, R.id.fragment_create_new_package_btn_back, "method 'actionClose'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionClose();
      }
    });
  }

  @Override
  public void unbind() {
    // The fragment is copied to a local before the field is cleared, so the rest of the method can
    // still reach it.
    CreateNewPackageReturnOrderFragment target = this.target;
    // Guards against a second release. For example, a first unbind sets this.target to null, and a
    // second unbind then sees null here and throws IllegalStateException with "Bindings already
    // cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order the constructor filled them. Any field added to the
    // constructor needs a matching line here, or the fragment keeps that widget after release.
    target.textTitle = null;
    target.textTitleReturn = null;
    target.textTitleCustomerReturn = null;
    target.txtTitlePickAndReturn = null;
    target.viewNotifyNote = null;
    target.addressCustome = null;
    target.layout_main_container = null;
    target.layout_header_pick_info = null;
    target.layout_content_pick_info = null;
    target.linear_container_pick_info = null;
    target.txt_summary_pick_info = null;
    target.btn_next = null;
    target.linear_container_package_info = null;
    target.layout_header_package_info = null;
    target.layout_content_package_info = null;
    target.txt_summary_package_info = null;
    target.layout_list_package = null;
    target.cstrRulePackPackage = null;
    target.txtPackPackageNote = null;
    target.txtBlockFlyRule = null;
    target.llProvidePickOrder = null;
    target.txtProvicePickOrder = null;
    target.pickTimeSpinner = null;
    target.txtProviceDeliverOrder = null;
    target.llDeliverTime = null;
    target.deliverTimeSpinner = null;
    target.llProvideDeliveOrder = null;
    target.txt_shop_pay_ship = null;
    target.editTextCustomerName = null;
    target.autoCompleteCustomerTel = null;
    target.editTextCustomerDetailAddress = null;
    target.btnClearFirstAddress = null;
    target.loadParseAddress = null;
    target.llSelectPickAddress = null;
    target.txtPickAddress = null;
    target.spPickAddress = null;
    target.viewXFastExpected = null;
    target.btnExpactedPick = null;
    target.textExpactedPick = null;
    target.spinnerExpactedPick = null;
    target.btnExpactedDeliver = null;
    target.textExpactedDeliver = null;
    target.spinnerExpactedDeliver = null;
    target.viewRBXFast = null;
    target.imgRBXFast = null;
    target.actionQuestionXFast = null;
    target.llTransportFly = null;
    target.imgRadioFly = null;
    target.textRBNormal = null;
    target.imgIconFly = null;
    target.llTransportNormal = null;
    target.mPackageIvLayout = null;
    target.mPackageIv = null;
    target.mClearImageIv = null;
    target.imgRadioNormal = null;
    target.imgIconNormal = null;
    target.viewExpectedNormal = null;
    target.imgRBEco = null;
    target.viewTypeEco = null;
    target.viewRBEco = null;
    target.spinnerBCDeliver = null;
    target.btnSelectBCDeliver = null;
    target.textBCDeliver = null;
    target.viewInfoEco = null;
    target.viewWainningRoad = null;
    target.viewHeaderNoteCorona = null;
    target.viewNoteCorona = null;
    target.textViewNoteCorona = null;
    target.textNotifyOrderWeightPostOffice = null;
    target.view4 = null;
    target.notifyVaildAddress = null;
    target.viewHideVaildAddress = null;
    target.txt_ship_fee = null;
    target.edit_pick_money = null;
    target.editValueMoneyEdt = null;
    target.btnClearPickMoneyBtn = null;
    target.btnClearValueMoneyBtn = null;
    target.txtInsuranceMoreInfo = null;
    target.txt_total_money = null;
    target.flBtnNext = null;
    target.edit_note = null;
    target.mClearNoteView = null;
    target.btnSelectNote = null;
    target.textTitleNote = null;
    target.img_pick_right = null;
    target.img_package_right = null;
    target.cbCondition = null;
    target.txtCondition = null;
    target.btn_create_order = null;
    target.btChoosePayShip = null;
    target.spSelectOptionPayShip = null;
    target.llRadioSelectPickAtShop = null;
    target.llRadioSelectSendAtPostOffice = null;
    target.imgRadioSelectPickAtShop = null;
    target.imgRadioSelectPickAtPostOffice = null;
    target.viewAddressDetail = null;

    // Listeners are removed after the fragment fields are nulled, which is why the widgets are
    // read from this binding's own fields. Removing each listener drops the anonymous class that
    // captured the fragment. None of these fields can be null here, because the constructor either
    // set every one of them or threw before returning.
    pickInfoHeaderView.setOnClickListener(null);
    pickInfoHeaderView = null;
    pickInfoSummaryView.setOnClickListener(null);
    pickInfoSummaryView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    packageInfoHeaderView.setOnClickListener(null);
    packageInfoHeaderView = null;
    packageInfoSummaryView.setOnClickListener(null);
    packageInfoSummaryView = null;
    transportXFastView.setOnClickListener(null);
    transportXFastView = null;
    questionXFastView.setOnClickListener(null);
    questionXFastView = null;
    transportFlyView.setOnClickListener(null);
    transportFlyView = null;
    transportNormalView.setOnClickListener(null);
    transportNormalView = null;
    packageImageView.setOnClickListener(null);
    packageImageView = null;
    transportEcoView.setOnClickListener(null);
    transportEcoView = null;
    infoEcoView.setOnClickListener(null);
    infoEcoView = null;
    noteCoronaView.setOnClickListener(null);
    noteCoronaView = null;
    clearPickMoneyView.setOnClickListener(null);
    clearPickMoneyView = null;
    clearValueMoneyView.setOnClickListener(null);
    clearValueMoneyView = null;
    nextDelegatePickView.setOnClickListener(null);
    nextDelegatePickView = null;
    clearNoteView.setOnClickListener(null);
    clearNoteView = null;
    selectNoteView.setOnClickListener(null);
    selectNoteView = null;
    createOrderView.setOnClickListener(null);
    createOrderView = null;
    // These last two widgets have no fragment field, so this is the only place their listeners,
    // and the fragment reference those listeners hold, are cleared.
    moshopView.setOnClickListener(null);
    moshopView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

/*
 * Binds the views of a fragment layout to fields of CreateNewPackageFragment and routes clicks on
 * selected views to its handler methods. The constructor looks each view up by resource id under
 * the given root, casts it where the field has a narrower type, and stores it on the target. For
 * clickable views it also attaches a debouncing listener that calls one target method, and keeps
 * the view in its own field. unbind must follow the constructor and runs only once: it nulls every
 * target field the constructor set, then detaches and forgets each stored listener view, and a
 * second call throws IllegalStateException.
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
import com.bradenex.orderprocess.view.ViewCustomer;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Implements the Unbinder contract, so callers can hold this object as an Unbinder and call unbind
 * to release the bindings it made.
 */
public class CreateNewPackageFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. It becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private CreateNewPackageFragment target;

  /**
   * Each of these 22 fields keeps a view that was given a click listener. unbind clears the
   * target's own fields before it detaches listeners, so it needs these separate references. Two
   * of these views have no target field at all.
   */
  private View layoutHeaderPickInfoView;
  private View txtSummaryPickInfoView;
  private View btnNextView;
  private View layoutHeaderPackageInfoView;
  private View txtSummaryPackageInfoView;
  private View viewInfoPhoneView;
  private View viewRBXFastView;
  private View actionQuestionXFastView;
  private View llTransportFlyView;
  private View llTransportNormalView;
  private View packageIvLayoutView;
  private View viewRBEcoView;
  private View viewInfoEcoView;
  private View viewNoteCoronaView;
  private View clearPickMoneyBtnView;
  private View clearValueMoneyBtnView;
  private View flBtnNextView;
  private View clearNoteBtnView;
  private View btnSelectNoteView;
  private View btnCreateOrderView;
  private View llMoshopView;
  private View btnBackView;

  /**
   * source is the root searched for every id. Every lookup here is the required kind, so a missing
   * id or a view of the wrong class ends the constructor with an exception whose message uses the
   * description string. The object is then never returned, so there is nothing to unbind.
   */
  public CreateNewPackageFragment_ViewBinding(final CreateNewPackageFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each view that is both stored and made clickable, so one lookup
    // serves the target field, the listener-view field and setOnClickListener.
    View view;
    // Assigned with no cast, so the target field's type only has to accept a plain View, and only
    // the lookup itself can fail.
    target.viewNotifyNote = Utils.findRequiredView(source, R.id.viewNotifyNote, "field 'viewNotifyNote'");
    // findRequiredViewAsType combines lookup and cast. The layout must hold an
    // AddressOptionViewSearchOnl under this id or binding fails here.
    target.addressCustome = Utils.findRequiredViewAsType(source, R.id.addressCustome, "field 'addressCustome'", AddressOptionViewSearchOnl.class);
    target.layout_main_container = Utils.findRequiredViewAsType(source, R.id.layout_main_container, "field 'layout_main_container'", LinearLayout.class);
    // For a view that is both a field and a click target, the description names both, so a lookup
    // failure points at the field and the handler, e.g. field 'layout_header_pick_info' and method
    // 'actionHeaderPickInfo'.
    view = Utils.findRequiredView(source, R.id.layout_header_pick_info, "field 'layout_header_pick_info' and method 'actionHeaderPickInfo'");
    // castView reuses the view already found instead of searching again and checks that it is a
    // LinearLayout. The description names only the field because only the cast can fail at this
    // step.
    target.layout_header_pick_info = Utils.castView(view, R.id.layout_header_pick_info, "field 'layout_header_pick_info'", LinearLayout.class);
    // Saved before the listener is attached so that unbind can still detach it after
    // target.layout_header_pick_info has been nulled.
    layoutHeaderPickInfoView = view;
    // The anonymous listener captures the final target parameter, so the view refers to the
    // fragment until unbind replaces the listener with null. The debouncing listener drops a click
    // that arrives while an earlier click through this listener class is still pending its
    // re-enable, and doClick runs only for an accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionHeaderPickInfo();
      }
    });
    // Plain bindings like this one only fill a field. No listener is attached and no listener-view
    // field is kept, so unbind just nulls the field.
    target.layout_content_pick_info = Utils.findRequiredViewAsType(source, R.id.layout_content_pick_info, "field 'layout_content_pick_info'", LinearLayout.class);
    target.linear_container_pick_info = Utils.findRequiredViewAsType(source, R.id.linear_container_pick_info, "field 'linear_container_pick_info'", LinearLayout.class);
    // Same pattern as the pick-info header: the text view is cast, stored, kept for unbind and
    // wired to actionShowPickInfo.
    view = Utils.findRequiredView(source, R.id.txt_summary_pick_info, "field 'txt_summary_pick_info' and method 'actionShowPickInfo'");
    target.txt_summary_pick_info = Utils.castView(view, R.id.txt_summary_pick_info, "field 'txt_summary_pick_info'", GhtkTextView.class);
    txtSummaryPickInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionShowPickInfo();
      }
    });
    // The layout id and the field name differ here, fragment_create_new_package_btn_next versus
    // btn_next. The id is what the layout must contain; the field name only appears in error text
    // and the assignment.
    view = Utils.findRequiredView(source, R.id.fragment_create_new_package_btn_next, "field 'btn_next' and method 'actionNewPkgBtnNext'");
    target.btn_next = Utils.castView(view, R.id.fragment_create_new_package_btn_next, "field 'btn_next'", GhtkTextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionNewPkgBtnNext();
      }
    });
    target.linear_container_package_info = Utils.findRequiredViewAsType(source, R.id.linear_container_package_info, "field 'linear_container_package_info'", LinearLayout.class);
    // The handler is called by its name exactly as spelled, actionHeaderPackgaeInfo, so the
    // fragment method must keep that spelling for this class to compile. The same holds for
    // aciontShowPackageInfo below.
    view = Utils.findRequiredView(source, R.id.layout_header_package_info, "field 'layout_header_package_info' and method 'actionHeaderPackgaeInfo'");
    target.layout_header_package_info = Utils.castView(view, R.id.layout_header_package_info, "field 'layout_header_package_info'", LinearLayout.class);
    layoutHeaderPackageInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionHeaderPackgaeInfo();
      }
    });
    target.layout_content_package_info = Utils.findRequiredViewAsType(source, R.id.layout_content_package_info, "field 'layout_content_package_info'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_summary_package_info, "field 'txt_summary_package_info' and method 'aciontShowPackageInfo'");
    target.txt_summary_package_info = Utils.castView(view, R.id.txt_summary_package_info, "field 'txt_summary_package_info'", GhtkTextView.class);
    txtSummaryPackageInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.aciontShowPackageInfo();
      }
    });
    // Another id and field name mismatch: the layout id is linear_list_package while the field is
    // layout_list_package.
    target.layout_list_package = Utils.findRequiredViewAsType(source, R.id.linear_list_package, "field 'layout_list_package'", LinearLayout.class);
    // From here through the pick-address spinner the bindings only fill fields. Ids with prefixes
    // such as fragment_new_order or row_order_info_money are still searched under the same source
    // root, so every one must be reachable from it.
    target.cstrRulePackPackage = Utils.findRequiredViewAsType(source, R.id.fragment_new_order_cstr_rule, "field 'cstrRulePackPackage'", ConstraintLayout.class);
    target.txtPackPackageNote = Utils.findRequiredViewAsType(source, R.id.fragment_new_order_txt_package_rule, "field 'txtPackPackageNote'", GhtkTextView.class);
    target.txtBlockFlyRule = Utils.findRequiredViewAsType(source, R.id.fragment_new_order_txt_block_fly, "field 'txtBlockFlyRule'", GhtkTextView.class);
    target.llProvidePickOrder = Utils.findRequiredViewAsType(source, R.id.fragment_new_order_ll_provide_pick_order, "field 'llProvidePickOrder'", LinearLayout.class);
    target.txtProvicePickOrder = Utils.findRequiredViewAsType(source, R.id.fragment_new_order_txt_provide_pick, "field 'txtProvicePickOrder'", GhtkTextView.class);
    // pickTimeSpinner and deliverTimeSpinner are cast to CustomSpinner, so a plain Spinner under
    // these ids fails the cast.
    target.pickTimeSpinner = Utils.findRequiredViewAsType(source, R.id.row_order_info_money_spiner_pick_time, "field 'pickTimeSpinner'", CustomSpinner.class);
    target.txtProviceDeliverOrder = Utils.findRequiredViewAsType(source, R.id.fragment_new_order_txt_provide_deliver, "field 'txtProviceDeliverOrder'", GhtkTextView.class);
    target.llDeliverTime = Utils.findRequiredViewAsType(source, R.id.fragment_create_new_package_pick_deliver_info_ll_deliver_time, "field 'llDeliverTime'", LinearLayout.class);
    target.deliverTimeSpinner = Utils.findRequiredViewAsType(source, R.id.row_order_info_money_spiner_deliver_time, "field 'deliverTimeSpinner'", CustomSpinner.class);
    target.llProvideDeliveOrder = Utils.findRequiredViewAsType(source, R.id.fragment_new_order_ll_provide_delive_order, "field 'llProvideDeliveOrder'", LinearLayout.class);
    target.txt_shop_pay_ship = Utils.findRequiredViewAsType(source, R.id.txt_shop_pay_ship, "field 'txt_shop_pay_ship'", GhtkTextView.class);
    target.editTextCustomerName = Utils.findRequiredViewAsType(source, R.id.create_order_et_name, "field 'editTextCustomerName'", GhtkEditText.class);
    // The phone input must be an AutoCompleteTextView, not the custom edit text used for the name,
    // or the cast throws.
    target.autoCompleteCustomerTel = Utils.findRequiredViewAsType(source, R.id.create_order_et_phone, "field 'autoCompleteCustomerTel'", AutoCompleteTextView.class);
    // viewInfoPhone is both a LinearLayout field and the click target for showInfoPhone, a handler
    // that takes no arguments.
    view = Utils.findRequiredView(source, R.id.viewInfoPhone, "field 'viewInfoPhone' and method 'showInfoPhone'");
    target.viewInfoPhone = Utils.castView(view, R.id.viewInfoPhone, "field 'viewInfoPhone'", LinearLayout.class);
    viewInfoPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showInfoPhone();
      }
    });
    target.viewCustomer = Utils.findRequiredViewAsType(source, R.id.viewCustomer, "field 'viewCustomer'", ViewCustomer.class);
    target.textTitleInfoPhone = Utils.findRequiredViewAsType(source, R.id.textTitleInfoPhone, "field 'textTitleInfoPhone'", TextView.class);
    target.iconInfoPhone = Utils.findRequiredViewAsType(source, R.id.iconInfoPhone, "field 'iconInfoPhone'", ImageView.class);
    // The detail-address input is also an AutoCompleteTextView, while its clear button next to it
    // must be an ImageButton.
    target.editTextCustomerDetailAddress = Utils.findRequiredViewAsType(source, R.id.create_order_et_last_address, "field 'editTextCustomerDetailAddress'", AutoCompleteTextView.class);
    target.btnClearFirstAddress = Utils.findRequiredViewAsType(source, R.id.fragment_create_new_package_pick_deliver_info_btn_close, "field 'btnClearFirstAddress'", ImageButton.class);
    // loadParseAddress must be a ProgressBar. This binding only stores it; showing or hiding it is
    // left to the fragment.
    target.loadParseAddress = Utils.findRequiredViewAsType(source, R.id.loadParseAddress, "field 'loadParseAddress'", ProgressBar.class);
    target.llSelectPickAddress = Utils.findRequiredViewAsType(source, R.id.fragment_create_new_package_pick_deliver_info_ll_select_pick_address, "field 'llSelectPickAddress'", LinearLayout.class);
    target.txtPickAddress = Utils.findRequiredViewAsType(source, R.id.txt_pick_address, "field 'txtPickAddress'", GhtkTextView.class);
    target.spPickAddress = Utils.findRequiredViewAsType(source, R.id.sp_pick_address, "field 'spPickAddress'", Spinner.class);
    target.viewXFastExpected = Utils.findRequiredViewAsType(source, R.id.viewXFastExpected, "field 'viewXFastExpected'", LinearLayout.class);
    target.btnExpactedPick = Utils.findRequiredViewAsType(source, R.id.btnExpactedPick, "field 'btnExpactedPick'", LinearLayout.class);
    target.textExpactedPick = Utils.findRequiredViewAsType(source, R.id.textExpactedPick, "field 'textExpactedPick'", TextView.class);
    target.spinnerExpactedPick = Utils.findRequiredViewAsType(source, R.id.spinnerExpactedPick, "field 'spinnerExpactedPick'", Spinner.class);
    target.btnExpactedDeliver = Utils.findRequiredViewAsType(source, R.id.btnExpactedDeliver, "field 'btnExpactedDeliver'", LinearLayout.class);
    target.textExpactedDeliver = Utils.findRequiredViewAsType(source, R.id.textExpactedDeliver, "field 'textExpactedDeliver'", TextView.class);
    target.spinnerExpactedDeliver = Utils.findRequiredViewAsType(source, R.id.spinnerExpactedDeliver, "field 'spinnerExpactedDeliver'", Spinner.class);
    // transportXFastClick takes no view, unlike the fly, road and eco handlers below, which
    // receive the clicked view v.
    view = Utils.findRequiredView(source, R.id.viewRBXFast, "field 'viewRBXFast' and method 'transportXFastClick'");
    target.viewRBXFast = Utils.castView(view, R.id.viewRBXFast, "field 'viewRBXFast'", LinearLayout.class);
    viewRBXFastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.transportXFastClick();
      }
    });
    target.imgRBXFast = Utils.findRequiredViewAsType(source, R.id.imgRBXFast, "field 'imgRBXFast'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.actionQuestionXFast, "field 'actionQuestionXFast' and method 'onClickShowReviewXFast'");
    target.actionQuestionXFast = Utils.castView(view, R.id.actionQuestionXFast, "field 'actionQuestionXFast'", TextView.class);
    actionQuestionXFastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShowReviewXFast();
      }
    });
    // transportFlyClick gets the clicked view. That is always llTransportFly, because this
    // listener instance is attached to that view alone.
    view = Utils.findRequiredView(source, R.id.fragment_new_order_ll_transport_fly, "field 'llTransportFly' and method 'transportFlyClick'");
    target.llTransportFly = Utils.castView(view, R.id.fragment_new_order_ll_transport_fly, "field 'llTransportFly'", LinearLayout.class);
    llTransportFlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.transportFlyClick(v);
      }
    });
    target.imgRadioFly = Utils.findRequiredViewAsType(source, R.id.fragment_new_order_ic_radio_plane, "field 'imgRadioFly'", ImageView.class);
    target.textRBNormal = Utils.findRequiredViewAsType(source, R.id.textRBNormal, "field 'textRBNormal'", TextView.class);
    target.imgIconFly = Utils.findRequiredViewAsType(source, R.id.fragment_new_order_img_icon_fly, "field 'imgIconFly'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fragment_new_order_ll_transport_normal, "field 'llTransportNormal' and method 'transportRoadClick'");
    target.llTransportNormal = Utils.castView(view, R.id.fragment_new_order_ll_transport_normal, "field 'llTransportNormal'", LinearLayout.class);
    llTransportNormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.transportRoadClick(v);
      }
    });
    // package_iv_layout is stored uncast as mPackageIvLayout, and clicks on it go to
    // addOrRemoveImage.
    view = Utils.findRequiredView(source, R.id.package_iv_layout, "field 'mPackageIvLayout' and method 'addOrRemoveImage'");
    target.mPackageIvLayout = view;
    packageIvLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addOrRemoveImage();
      }
    });
    target.mPackageIv = Utils.findRequiredViewAsType(source, R.id.package_iv, "field 'mPackageIv'", ImageView.class);
    // mClearImageIv is stored as a plain View, and this binding attaches no listener to it.
    target.mClearImageIv = Utils.findRequiredView(source, R.id.clear_image_iv, "field 'mClearImageIv'");
    target.imgRadioNormal = Utils.findRequiredViewAsType(source, R.id.fragment_new_order_ic_radio_truck, "field 'imgRadioNormal'", ImageView.class);
    target.imgIconNormal = Utils.findRequiredViewAsType(source, R.id.fragment_new_order_ic_normal, "field 'imgIconNormal'", ImageView.class);
    target.viewExpectedNormal = Utils.findRequiredViewAsType(source, R.id.viewExpectedNormal, "field 'viewExpectedNormal'", LinearLayout.class);
    target.imgRBEco = Utils.findRequiredViewAsType(source, R.id.imgRBEco, "field 'imgRBEco'", ImageView.class);
    target.viewTypeEco = Utils.findRequiredViewAsType(source, R.id.viewTypeEco, "field 'viewTypeEco'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.viewRBEco, "field 'viewRBEco' and method 'transportEcoClick'");
    target.viewRBEco = Utils.castView(view, R.id.viewRBEco, "field 'viewRBEco'", LinearLayout.class);
    viewRBEcoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.transportEcoClick(v);
      }
    });
    // spinnerBCDeliver must be the DynamicWidthSpinner subclass; a plain Spinner fails the cast.
    target.spinnerBCDeliver = Utils.findRequiredViewAsType(source, R.id.spinnerBCDeliver, "field 'spinnerBCDeliver'", DynamicWidthSpinner.class);
    target.btnSelectBCDeliver = Utils.findRequiredViewAsType(source, R.id.btnSelectBCDeliver, "field 'btnSelectBCDeliver'", LinearLayout.class);
    target.textBCDeliver = Utils.findRequiredViewAsType(source, R.id.textBCDeliver, "field 'textBCDeliver'", TextView.class);
    // viewInfoEco, like mPackageIvLayout, receives the uncast View, so only the lookup can fail.
    // Clicks call showInfoEco.
    view = Utils.findRequiredView(source, R.id.viewInfoEco, "field 'viewInfoEco' and method 'showInfoEco'");
    target.viewInfoEco = view;
    viewInfoEcoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showInfoEco();
      }
    });
    target.viewWainningRoad = Utils.findRequiredViewAsType(source, R.id.viewWainningRoad, "field 'viewWainningRoad'", LinearLayout.class);
    target.viewHeaderNoteCorona = Utils.findRequiredViewAsType(source, R.id.viewHeaderNoteCorona, "field 'viewHeaderNoteCorona'", LinearLayout.class);
    // viewNoteCorona is clickable and calls showNoteCorona, while its header viewHeaderNoteCorona
    // and text textViewNoteCorona are plain fields.
    view = Utils.findRequiredView(source, R.id.viewNoteCorona, "field 'viewNoteCorona' and method 'showNoteCorona'");
    target.viewNoteCorona = Utils.castView(view, R.id.viewNoteCorona, "field 'viewNoteCorona'", LinearLayout.class);
    viewNoteCoronaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showNoteCorona();
      }
    });
    target.textViewNoteCorona = Utils.findRequiredViewAsType(source, R.id.textViewNoteCorona, "field 'textViewNoteCorona'", TextView.class);
    target.textNotifyOrderWeightPostOffice = Utils.findRequiredViewAsType(source, R.id.textNotifyOrderWeightPostOffice, "field 'textNotifyOrderWeightPostOffice'", TextView.class);
    // view4 and viewHideVaildAddress are plain View fields with no cast and no listener.
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.notifyVaildAddress = Utils.findRequiredViewAsType(source, R.id.notifyVaildAddress, "field 'notifyVaildAddress'", TextView.class);
    target.viewHideVaildAddress = Utils.findRequiredView(source, R.id.viewHideVaildAddress, "field 'viewHideVaildAddress'");
    target.txt_ship_fee = Utils.findRequiredViewAsType(source, R.id.txt_ship_fee, "field 'txt_ship_fee'", GhtkTextView.class);
    // The two money inputs are custom edit texts. Their clear buttons come next, and each must be
    // an ImageButton.
    target.edit_pick_money = Utils.findRequiredViewAsType(source, R.id.edit_pick_money, "field 'edit_pick_money'", GhtkEditText.class);
    target.editValueMoneyEdt = Utils.findRequiredViewAsType(source, R.id.edit_value_money, "field 'editValueMoneyEdt'", GhtkEditText.class);
    // clearEditPickMoney receives the tapped button while clearEditValueMoney takes no argument,
    // so the two clear handlers differ in signature.
    view = Utils.findRequiredView(source, R.id.clear_pick_money_btn, "field 'btnClearPickMoneyBtn' and method 'clearEditPickMoney'");
    target.btnClearPickMoneyBtn = Utils.castView(view, R.id.clear_pick_money_btn, "field 'btnClearPickMoneyBtn'", ImageButton.class);
    clearPickMoneyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearEditPickMoney(v);
      }
    });
    // The id fragment_new_order_btn_clear_text binds to btnClearValueMoneyBtn. Nothing in the id
    // ties it to the value-money input; only the field and handler names do.
    view = Utils.findRequiredView(source, R.id.fragment_new_order_btn_clear_text, "field 'btnClearValueMoneyBtn' and method 'clearEditValueMoney'");
    target.btnClearValueMoneyBtn = Utils.castView(view, R.id.fragment_new_order_btn_clear_text, "field 'btnClearValueMoneyBtn'", ImageButton.class);
    clearValueMoneyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearEditValueMoney();
      }
    });
    target.txtInsuranceMoreInfo = Utils.findRequiredViewAsType(source, R.id.fragment_new_order_txt_insurance_more_info, "field 'txtInsuranceMoreInfo'", GhtkTextView.class);
    target.txt_total_money = Utils.findRequiredViewAsType(source, R.id.txt_total_money, "field 'txt_total_money'", GhtkTextView.class);
    // The id is spelled fragmetn_create_new_package_money_books_info_fl_btn_next and must match
    // the layout exactly. Clicks go to nextSelectDelegatePick with the FrameLayout as argument.
    view = Utils.findRequiredView(source, R.id.fragmetn_create_new_package_money_books_info_fl_btn_next, "field 'flBtnNext' and method 'nextSelectDelegatePick'");
    target.flBtnNext = Utils.castView(view, R.id.fragmetn_create_new_package_money_books_info_fl_btn_next, "field 'flBtnNext'", FrameLayout.class);
    flBtnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nextSelectDelegatePick(v);
      }
    });
    target.edit_note = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'edit_note'", GhtkEditText.class);
    // clear_note_view is stored on the target as mClearNoteView but kept for unbind in
    // clearNoteBtnView; the names differ, but the view is the same.
    view = Utils.findRequiredView(source, R.id.clear_note_view, "field 'mClearNoteView' and method 'clearNote'");
    target.mClearNoteView = view;
    clearNoteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearNote();
      }
    });
    // btnSelectNote stays an uncast View, and clicks on it call editNoteTagGroup.
    view = Utils.findRequiredView(source, R.id.btnSelectNote, "field 'btnSelectNote' and method 'editNoteTagGroup'");
    target.btnSelectNote = view;
    btnSelectNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editNoteTagGroup();
      }
    });
    target.textTitleNote = Utils.findRequiredViewAsType(source, R.id.textTitleNote, "field 'textTitleNote'", TextView.class);
    target.img_pick_right = Utils.findRequiredViewAsType(source, R.id.img_pick_right, "field 'img_pick_right'", ImageView.class);
    target.img_package_right = Utils.findRequiredViewAsType(source, R.id.img_package_right, "field 'img_package_right'", ImageView.class);
    // The condition checkbox and its text are plain fields. This binding adds no listener to the
    // checkbox, so any check-state handling lives elsewhere in the fragment.
    target.cbCondition = Utils.findRequiredViewAsType(source, R.id.checkbox_read, "field 'cbCondition'", CheckBox.class);
    target.txtCondition = Utils.findRequiredViewAsType(source, R.id.txt_condition, "field 'txtCondition'", GhtkTextView.class);
    // btn_create_order must be of the custom button class, and its click calls actionCreateOrder
    // with no argument.
    view = Utils.findRequiredView(source, R.id.btn_create_order, "field 'btn_create_order' and method 'actionCreateOrder'");
    target.btn_create_order = Utils.castView(view, R.id.btn_create_order, "field 'btn_create_order'", GhtkButton.class);
    btnCreateOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionCreateOrder();
      }
    });
    // From here the pay-ship and post-office pick options are plain fields with no listeners.
    // btChoosePayShip and viewAddressDetail stay uncast.
    target.btChoosePayShip = Utils.findRequiredView(source, R.id.bt_choose_pay_ship, "field 'btChoosePayShip'");
    target.spSelectOptionPayShip = Utils.findRequiredViewAsType(source, R.id.fragment_create_new_package_money_books_info_txt_sp_pay_ship_type, "field 'spSelectOptionPayShip'", Spinner.class);
    target.llRadioSelectPickAtShop = Utils.findRequiredViewAsType(source, R.id.layout_create_package_with_postoffice_ll_pick_at_shop, "field 'llRadioSelectPickAtShop'", LinearLayout.class);
    target.llRadioSelectSendAtPostOffice = Utils.findRequiredViewAsType(source, R.id.layout_create_package_with_postoffice_ll_send_at_postoffice, "field 'llRadioSelectSendAtPostOffice'", LinearLayout.class);
    target.textPickOrderAtLocation = Utils.findRequiredViewAsType(source, R.id.textPickOrderAtLocation, "field 'textPickOrderAtLocation'", TextView.class);
    target.imgRadioSelectPickAtShop = Utils.findRequiredViewAsType(source, R.id.layout_create_package_with_postoffice_img_select_pick_at_shop, "field 'imgRadioSelectPickAtShop'", ImageView.class);
    target.imgRadioSelectPickAtPostOffice = Utils.findRequiredViewAsType(source, R.id.layout_create_package_with_postoffice_img_select_send_at_postoffice, "field 'imgRadioSelectPickAtPostOffice'", ImageView.class);
    target.viewAddressDetail = Utils.findRequiredView(source, R.id.viewAddressDetail, "field 'viewAddressDetail'");
    // Bound for its click only: no target field receives this view, so the listener-view field is
    // the only reference kept, and the description names just the handler method.
    view = Utils.findRequiredView(source, R.id.ll_moshop, "method 'veMoshop'");
    llMoshopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.veMoshop();
      }
    });
    // The back button is likewise click-only, routed to actionClose, and kept only in btnBackView.
    view = Utils.findRequiredView(source, R.id.fragment_create_new_package_btn_back, "method 'actionClose'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionClose();
      }
    });
  }

  /**
   * Releases everything the constructor set. Only the first call does any work, and later calls
   * throw.
   */
  @Override
  public void unbind() {
    // Copies the field into a local so the binder's own reference can be cleared at once while the
    // fragment's fields stay reachable through the local.
    CreateNewPackageFragment target = this.target;
    // A null target means unbind already ran, since the constructor always sets it. The exception
    // reports the double unbind instead of failing on the null target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first drops this binder's link to the fragment before any other work is
    // done.
    this.target = null;

    // Nulls the same set of target fields the constructor filled, so the fragment stops holding
    // these views after unbind. The two click-only views have no target field to clear.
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
    target.viewInfoPhone = null;
    target.viewCustomer = null;
    target.textTitleInfoPhone = null;
    target.iconInfoPhone = null;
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
    target.textPickOrderAtLocation = null;
    target.imgRadioSelectPickAtShop = null;
    target.imgRadioSelectPickAtPostOffice = null;
    target.viewAddressDetail = null;

    // Setting the listener to null removes the anonymous listener, and with it the captured
    // target, from each view. The field is then nulled so this binder no longer holds the view
    // either.
    layoutHeaderPickInfoView.setOnClickListener(null);
    layoutHeaderPickInfoView = null;
    txtSummaryPickInfoView.setOnClickListener(null);
    txtSummaryPickInfoView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    layoutHeaderPackageInfoView.setOnClickListener(null);
    layoutHeaderPackageInfoView = null;
    txtSummaryPackageInfoView.setOnClickListener(null);
    txtSummaryPackageInfoView = null;
    viewInfoPhoneView.setOnClickListener(null);
    viewInfoPhoneView = null;
    viewRBXFastView.setOnClickListener(null);
    viewRBXFastView = null;
    actionQuestionXFastView.setOnClickListener(null);
    actionQuestionXFastView = null;
    llTransportFlyView.setOnClickListener(null);
    llTransportFlyView = null;
    llTransportNormalView.setOnClickListener(null);
    llTransportNormalView = null;
    packageIvLayoutView.setOnClickListener(null);
    packageIvLayoutView = null;
    viewRBEcoView.setOnClickListener(null);
    viewRBEcoView = null;
    viewInfoEcoView.setOnClickListener(null);
    viewInfoEcoView = null;
    viewNoteCoronaView.setOnClickListener(null);
    viewNoteCoronaView = null;
    clearPickMoneyBtnView.setOnClickListener(null);
    clearPickMoneyBtnView = null;
    clearValueMoneyBtnView.setOnClickListener(null);
    clearValueMoneyBtnView = null;
    flBtnNextView.setOnClickListener(null);
    flBtnNextView = null;
    clearNoteBtnView.setOnClickListener(null);
    clearNoteBtnView = null;
    btnSelectNoteView.setOnClickListener(null);
    btnSelectNoteView = null;
    btnCreateOrderView.setOnClickListener(null);
    btnCreateOrderView = null;
    llMoshopView.setOnClickListener(null);
    llMoshopView = null;
    // The back button is the last of the 22 pairs. A new clickable binding needs a listener-view
    // field, a save in the constructor and a detach-and-null pair here, or its listener stays
    // attached after unbind.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}

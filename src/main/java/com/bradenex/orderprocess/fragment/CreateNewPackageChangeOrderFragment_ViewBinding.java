/*
 * Connects a fragment to the views of its inflated order-entry layout and routes taps on those
 * views to the fragment's handler methods. The constructor looks up each view by resource id under
 * the given root, stores it in a field of the fragment, and for clickable views also attaches a
 * debounced click listener that calls a no-argument or view-taking method on the fragment. Each
 * view that gets a listener is also kept in a private field here, so that unbind can later detach
 * its listener. The object is used once: construct it after the layout is inflated, call unbind
 * once when the views go away, and a second unbind throws.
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
 * Implements the Unbinder contract. The constructor writes into the fragment's fields, and unbind
 * undoes that, so the fragment's view fields are non-null only between those two calls.
 */
public class CreateNewPackageChangeOrderFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards. Unbind uses this null value to
   * detect that it has already run. The click listeners do not read this field; they use the
   * constructor parameter instead.
   */
  private CreateNewPackageChangeOrderFragment target;

  /**
   * Each View field in this block holds a view that received a click listener in the constructor.
   * It exists so unbind can call setOnClickListener(null) on the exact instance it configured,
   * even after the fragment's own field for that view has been nulled.
   */
  private View headerPickInfoView;

  private View summaryPickInfoView;

  private View btnNextView;

  private View headerPackageInfoView;

  private View summaryPackageInfoView;

  private View rbXFastView;

  private View questionXFastView;

  private View transportFlyView;

  private View transportNormalView;

  private View packageIvLayoutView;

  private View rbEcoView;

  private View infoEcoView;

  private View noteCoronaView;

  private View clearPickMoneyView;

  private View clearValueMoneyView;

  private View flBtnNextView;

  private View clearNoteView;

  private View selectNoteView;

  private View createOrderView;

  /**
   * This view and the two below it have no matching field on the fragment. This private reference
   * is the only one that lets unbind reach them to remove their listeners.
   */
  private View moshopView;

  private View bcView;

  private View btnBackView;

  /**
   * Precondition: source must be the root of a hierarchy that contains every id looked up below,
   * each with a compatible widget class. If an id is missing or a view has the wrong type, the
   * Utils lookups throw IllegalStateException partway through. The fields assigned before that
   * point stay set on the fragment, and no binder is returned, so there is nothing to unbind.
   */
  public CreateNewPackageChangeOrderFragment_ViewBinding(
      final CreateNewPackageChangeOrderFragment target, View source) {
    // Stored only so unbind can find the fragment later and mark the binding as cleared.
    this.target = target;

    // A scratch variable reused for each view that needs both a typed fragment field and a
    // listener. It lets the same looked-up instance feed the field, the private field here and
    // setOnClickListener.
    View view;
    // Bound as a plain View with no type check, so any widget class placed at this id in the
    // layout is accepted.
    target.viewNotifyNote = Utils.findRequiredView(source, R.id.viewNotifyNote, "field 'viewNotifyNote'");
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.addressCustome = Utils.findRequiredViewAsType(source, R.id.addressCustome, "field 'addressCustome'", AddressOptionViewSearchOnl.class);
    target.layout_main_container = Utils.findRequiredViewAsType(source, R.id.layout_main_container, "field 'layout_main_container'", LinearLayout.class);
    // The lookup runs in two steps: first a plain lookup, then castView to check the type. This
    // way one instance serves as both the typed field and the listener host. The description names
    // both the field and the method, so a failure message points to both uses.
    view = Utils.findRequiredView(source, R.id.layout_header_pick_info, "field 'layout_header_pick_info' and method 'actionHeaderPickInfo'");
    target.layout_header_pick_info = Utils.castView(view, R.id.layout_header_pick_info, "field 'layout_header_pick_info'", LinearLayout.class);
    headerPickInfoView = view;
    // The debouncing listener drops a tap that arrives while an earlier tap is still waiting for
    // its re-enable to run. The enabled flag is shared by all such listeners, so two of these
    // views tapped in the same frame invoke only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the captured constructor parameter, not this.target. The listener
        // therefore keeps the fragment reachable for as long as it stays attached to the view.
        target.actionHeaderPickInfo();
      }
    });
    target.layout_content_pick_info = Utils.findRequiredViewAsType(source, R.id.layout_content_pick_info, "field 'layout_content_pick_info'", LinearLayout.class);
    target.linear_container_pick_info = Utils.findRequiredViewAsType(source, R.id.linear_container_pick_info, "field 'linear_container_pick_info'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_summary_pick_info, "field 'txt_summary_pick_info' and method 'actionShowPickInfo'");
    target.txt_summary_pick_info = Utils.castView(view, R.id.txt_summary_pick_info, "field 'txt_summary_pick_info'", GhtkTextView.class);
    summaryPickInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionShowPickInfo();
      }
    });
    // The resource id, not the field name, drives the lookup. This field is filled from the id
    // fragment_create_new_package_btn_next, and the name in quotes only labels error messages.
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
    // The handler called below must exist on the fragment with exactly this spelling and no
    // parameters. Renaming it on the fragment without changing this call breaks compilation here.
    view = Utils.findRequiredView(source, R.id.layout_header_package_info, "field 'layout_header_package_info' and method 'actionHeaderPackgaeInfo'");
    target.layout_header_package_info = Utils.castView(view, R.id.layout_header_package_info, "field 'layout_header_package_info'", LinearLayout.class);
    headerPackageInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionHeaderPackgaeInfo();
      }
    });
    target.layout_content_package_info = Utils.findRequiredViewAsType(source, R.id.layout_content_package_info, "field 'layout_content_package_info'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_summary_package_info, "field 'txt_summary_package_info' and method 'aciontShowPackageInfo'");
    target.txt_summary_package_info = Utils.castView(view, R.id.txt_summary_package_info, "field 'txt_summary_package_info'", GhtkTextView.class);
    summaryPackageInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.aciontShowPackageInfo();
      }
    });
    // Another case where the field name and the id differ: layout_list_package is read from the id
    // linear_list_package.
    target.layout_list_package = Utils.findRequiredViewAsType(source, R.id.linear_list_package, "field 'layout_list_package'", LinearLayout.class);
    target.cstrRulePackPackage = Utils.findRequiredViewAsType(source, R.id.fragment_new_order_cstr_rule, "field 'cstrRulePackPackage'", ConstraintLayout.class);
    target.txtPackPackageNote = Utils.findRequiredViewAsType(source, R.id.fragment_new_order_txt_package_rule, "field 'txtPackPackageNote'", GhtkTextView.class);
    target.txtBlockFlyRule = Utils.findRequiredViewAsType(source, R.id.fragment_new_order_txt_block_fly, "field 'txtBlockFlyRule'", GhtkTextView.class);
    target.llProvidePickOrder = Utils.findRequiredViewAsType(source, R.id.fragment_new_order_ll_provide_pick_order, "field 'llProvidePickOrder'", LinearLayout.class);
    target.txtProvicePickOrder = Utils.findRequiredViewAsType(source, R.id.fragment_new_order_txt_provide_pick, "field 'txtProvicePickOrder'", GhtkTextView.class);
    // CustomSpinner is checked against the view's real class here. If the layout uses a plain
    // Spinner or another subclass at this id, binding fails with IllegalStateException instead of
    // a later ClassCastException.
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
    target.spPickAddress = Utils.findRequiredViewAsType(source, R.id.sp_pick_address, "field 'spPickAddress'", Spinner.class);
    target.viewXFastExpected = Utils.findRequiredViewAsType(source, R.id.viewXFastExpected, "field 'viewXFastExpected'", LinearLayout.class);
    target.btnExpactedPick = Utils.findRequiredViewAsType(source, R.id.btnExpactedPick, "field 'btnExpactedPick'", LinearLayout.class);
    target.textExpactedPick = Utils.findRequiredViewAsType(source, R.id.textExpactedPick, "field 'textExpactedPick'", TextView.class);
    target.spinnerExpactedPick = Utils.findRequiredViewAsType(source, R.id.spinnerExpactedPick, "field 'spinnerExpactedPick'", Spinner.class);
    target.btnExpactedDeliver = Utils.findRequiredViewAsType(source, R.id.btnExpactedDeliver, "field 'btnExpactedDeliver'", LinearLayout.class);
    target.textExpactedDeliver = Utils.findRequiredViewAsType(source, R.id.textExpactedDeliver, "field 'textExpactedDeliver'", TextView.class);
    target.spinnerExpactedDeliver = Utils.findRequiredViewAsType(source, R.id.spinnerExpactedDeliver, "field 'spinnerExpactedDeliver'", Spinner.class);
    // XFast, fly, normal and eco rows each get their own listener. Some handlers take no argument,
    // while transportFlyClick, transportRoadClick and transportEcoClick receive the tapped view.
    // Changing a handler's signature on the fragment requires changing the matching call here.
    view = Utils.findRequiredView(source, R.id.viewRBXFast, "field 'viewRBXFast' and method 'transportXFastClick'");
    target.viewRBXFast = Utils.castView(view, R.id.viewRBXFast, "field 'viewRBXFast'", LinearLayout.class);
    rbXFastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.transportXFastClick();
      }
    });
    target.imgRBXFast = Utils.findRequiredViewAsType(source, R.id.imgRBXFast, "field 'imgRBXFast'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.actionQuestionXFast, "field 'actionQuestionXFast' and method 'onClickShowReviewXFast'");
    target.actionQuestionXFast = Utils.castView(view, R.id.actionQuestionXFast, "field 'actionQuestionXFast'", TextView.class);
    questionXFastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShowReviewXFast();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_new_order_ll_transport_fly, "field 'llTransportFly' and method 'transportFlyClick'");
    target.llTransportFly = Utils.castView(view, R.id.fragment_new_order_ll_transport_fly, "field 'llTransportFly'", LinearLayout.class);
    transportFlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the same instance just stored in llTransportFly, because the listener is attached
        // to that exact view.
        target.transportFlyClick(v);
      }
    });
    target.imgRadioFly = Utils.findRequiredViewAsType(source, R.id.fragment_new_order_ic_radio_plane, "field 'imgRadioFly'", ImageView.class);
    target.textRBNormal = Utils.findRequiredViewAsType(source, R.id.textRBNormal, "field 'textRBNormal'", TextView.class);
    target.imgIconFly = Utils.findRequiredViewAsType(source, R.id.fragment_new_order_img_icon_fly, "field 'imgIconFly'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fragment_new_order_ll_transport_normal, "field 'llTransportNormal' and method 'transportRoadClick'");
    target.llTransportNormal = Utils.castView(view, R.id.fragment_new_order_ll_transport_normal, "field 'llTransportNormal'", LinearLayout.class);
    transportNormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.transportRoadClick(v);
      }
    });
    // Stored as an untyped View, unlike most clickable views here, so the layout can change this
    // container's widget class without affecting the binding.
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
    // The clear-image view is only stored here and gets no listener in this binder. Taps on it
    // reach the fragment only if the fragment attaches a listener itself.
    target.mClearImageIv = Utils.findRequiredView(source, R.id.clear_image_iv, "field 'mClearImageIv'");
    target.imgRadioNormal = Utils.findRequiredViewAsType(source, R.id.fragment_new_order_ic_radio_truck, "field 'imgRadioNormal'", ImageView.class);
    target.imgIconNormal = Utils.findRequiredViewAsType(source, R.id.fragment_new_order_ic_normal, "field 'imgIconNormal'", ImageView.class);
    target.viewExpectedNormal = Utils.findRequiredViewAsType(source, R.id.viewExpectedNormal, "field 'viewExpectedNormal'", LinearLayout.class);
    target.imgRBEco = Utils.findRequiredViewAsType(source, R.id.imgRBEco, "field 'imgRBEco'", ImageView.class);
    target.viewTypeEco = Utils.findRequiredViewAsType(source, R.id.viewTypeEco, "field 'viewTypeEco'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.viewRBEco, "field 'viewRBEco' and method 'transportEcoClick'");
    target.viewRBEco = Utils.castView(view, R.id.viewRBEco, "field 'viewRBEco'", LinearLayout.class);
    rbEcoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.transportEcoClick(v);
      }
    });
    // The DynamicWidthSpinner type is enforced at bind time. A layout that places an ordinary
    // Spinner at spinnerBCDeliver fails here.
    target.spinnerBCDeliver = Utils.findRequiredViewAsType(source, R.id.spinnerBCDeliver, "field 'spinnerBCDeliver'", DynamicWidthSpinner.class);
    target.btnSelectBCDeliver = Utils.findRequiredViewAsType(source, R.id.btnSelectBCDeliver, "field 'btnSelectBCDeliver'", LinearLayout.class);
    target.textBCDeliver = Utils.findRequiredViewAsType(source, R.id.textBCDeliver, "field 'textBCDeliver'", TextView.class);
    // viewInfoEco is kept as an untyped View like mPackageIvLayout, so only click behaviour is
    // wired up and no widget-specific API is assumed.
    view = Utils.findRequiredView(source, R.id.viewInfoEco, "field 'viewInfoEco' and method 'showInfoEco'");
    target.viewInfoEco = view;
    infoEcoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showInfoEco();
      }
    });
    target.viewWainningRoad = Utils.findRequiredViewAsType(source, R.id.viewWainningRoad, "field 'viewWainningRoad'", LinearLayout.class);
    target.viewHeaderNoteCorona = Utils.findRequiredViewAsType(source, R.id.viewHeaderNoteCorona, "field 'viewHeaderNoteCorona'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.viewNoteCorona, "field 'viewNoteCorona' and method 'showNoteCorona'");
    target.viewNoteCorona = Utils.castView(view, R.id.viewNoteCorona, "field 'viewNoteCorona'", LinearLayout.class);
    noteCoronaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showNoteCorona();
      }
    });
    target.textViewNoteCorona = Utils.findRequiredViewAsType(source, R.id.textViewNoteCorona, "field 'textViewNoteCorona'", TextView.class);
    target.textNotifyOrderWeightPostOffice = Utils.findRequiredViewAsType(source, R.id.textNotifyOrderWeightPostOffice, "field 'textNotifyOrderWeightPostOffice'", TextView.class);
    // An untyped view with no listener. It is only stored for the fragment's own use, for example
    // to toggle its visibility.
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.notifyVaildAddress = Utils.findRequiredViewAsType(source, R.id.notifyVaildAddress, "field 'notifyVaildAddress'", TextView.class);
    target.viewHideVaildAddress = Utils.findRequiredView(source, R.id.viewHideVaildAddress, "field 'viewHideVaildAddress'");
    target.txt_ship_fee = Utils.findRequiredViewAsType(source, R.id.txt_ship_fee, "field 'txt_ship_fee'", GhtkTextView.class);
    target.edit_pick_money = Utils.findRequiredViewAsType(source, R.id.edit_pick_money, "field 'edit_pick_money'", GhtkEditText.class);
    target.editValueMoneyEdt = Utils.findRequiredViewAsType(source, R.id.edit_value_money, "field 'editValueMoneyEdt'", GhtkEditText.class);
    // The two clear buttons differ in their handlers: clearEditPickMoney receives the tapped view,
    // while clearEditValueMoney takes nothing. Both views are typed as ImageButton, so the layout
    // must use that class or a subclass.
    view = Utils.findRequiredView(source, R.id.clear_pick_money_btn, "field 'btnClearPickMoneyBtn' and method 'clearEditPickMoney'");
    target.btnClearPickMoneyBtn = Utils.castView(view, R.id.clear_pick_money_btn, "field 'btnClearPickMoneyBtn'", ImageButton.class);
    clearPickMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearEditPickMoney(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_new_order_btn_clear_text, "field 'btnClearValueMoneyBtn' and method 'clearEditValueMoney'");
    target.btnClearValueMoneyBtn = Utils.castView(view, R.id.fragment_new_order_btn_clear_text, "field 'btnClearValueMoneyBtn'", ImageButton.class);
    clearValueMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearEditValueMoney();
      }
    });
    target.txtInsuranceMoreInfo = Utils.findRequiredViewAsType(source, R.id.fragment_new_order_txt_insurance_more_info, "field 'txtInsuranceMoreInfo'", GhtkTextView.class);
    target.txt_total_money = Utils.findRequiredViewAsType(source, R.id.txt_total_money, "field 'txt_total_money'", GhtkTextView.class);
    // This field is filled from the id fragmetn_create_new_package_money_books_info_fl_btn_next,
    // which must match the layout resource character for character. The field name flBtnNext plays
    // no part in the lookup.
    view = Utils.findRequiredView(source, R.id.fragmetn_create_new_package_money_books_info_fl_btn_next, "field 'flBtnNext' and method 'nextSelectDelegatePick'");
    target.flBtnNext = Utils.castView(view, R.id.fragmetn_create_new_package_money_books_info_fl_btn_next, "field 'flBtnNext'", FrameLayout.class);
    flBtnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped FrameLayout is passed along, so nextSelectDelegatePick can tell which view
        // triggered it without reading flBtnNext.
        target.nextSelectDelegatePick(v);
      }
    });
    target.edit_note = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'edit_note'", GhtkEditText.class);
    // The note clear control and the note tag selector below are both stored as untyped Views, so
    // each click handler is all that ties them to behaviour.
    view = Utils.findRequiredView(source, R.id.clear_note_view, "field 'mClearNoteView' and method 'clearNote'");
    target.mClearNoteView = view;
    clearNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearNote();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSelectNote, "field 'btnSelectNote' and method 'editNoteTagGroup'");
    target.btnSelectNote = view;
    selectNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editNoteTagGroup();
      }
    });
    target.textTitleNote = Utils.findRequiredViewAsType(source, R.id.textTitleNote, "field 'textTitleNote'", TextView.class);
    target.img_pick_right = Utils.findRequiredViewAsType(source, R.id.img_pick_right, "field 'img_pick_right'", ImageView.class);
    target.img_package_right = Utils.findRequiredViewAsType(source, R.id.img_package_right, "field 'img_package_right'", ImageView.class);
    // The condition checkbox is only bound here, and no check-change listener is registered. Any
    // reaction to its state must come from the fragment reading cbCondition.
    target.cbCondition = Utils.findRequiredViewAsType(source, R.id.checkbox_read, "field 'cbCondition'", CheckBox.class);
    target.txtCondition = Utils.findRequiredViewAsType(source, R.id.txt_condition, "field 'txtCondition'", GhtkTextView.class);
    // The create-order button is typed as GhtkButton. Its handler actionCreateOrder takes no
    // arguments, so it has to read whatever form state it needs from the fields bound above.
    view = Utils.findRequiredView(source, R.id.btn_create_order, "field 'btn_create_order' and method 'actionCreateOrder'");
    target.btn_create_order = Utils.castView(view, R.id.btn_create_order, "field 'btn_create_order'", GhtkButton.class);
    createOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionCreateOrder();
      }
    });
    // Bound without a listener even though it is a button-like view, so the fragment itself
    // decides what, if anything, a tap on it does.
    target.btChoosePayShip = Utils.findRequiredView(source, R.id.bt_choose_pay_ship, "field 'btChoosePayShip'");
    target.spSelectOptionPayShip = Utils.findRequiredViewAsType(source, R.id.fragment_create_new_package_money_books_info_txt_sp_pay_ship_type, "field 'spSelectOptionPayShip'", Spinner.class);
    target.llRadioSelectPickAtShop = Utils.findRequiredViewAsType(source, R.id.layout_create_package_with_postoffice_ll_pick_at_shop, "field 'llRadioSelectPickAtShop'", LinearLayout.class);
    target.llRadioSelectSendAtPostOffice = Utils.findRequiredViewAsType(source, R.id.layout_create_package_with_postoffice_ll_send_at_postoffice, "field 'llRadioSelectSendAtPostOffice'", LinearLayout.class);
    target.imgRadioSelectPickAtShop = Utils.findRequiredViewAsType(source, R.id.layout_create_package_with_postoffice_img_select_pick_at_shop, "field 'imgRadioSelectPickAtShop'", ImageView.class);
    target.imgRadioSelectPickAtPostOffice = Utils.findRequiredViewAsType(source, R.id.layout_create_package_with_postoffice_img_select_send_at_postoffice, "field 'imgRadioSelectPickAtPostOffice'", ImageView.class);
    target.viewAddressDetail = Utils.findRequiredView(source, R.id.viewAddressDetail, "field 'viewAddressDetail'");
    // Bound for its click only: the description mentions just the method, and no fragment field is
    // written. The view is reachable afterwards only through moshopView.
    view = Utils.findRequiredView(source, R.id.ll_moshop, "method 'veMoshop'");
    moshopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.veMoshop();
      }
    });
    // Like ll_moshop, ll_bc is wired only to a handler, here createOrderBC, and is tracked solely
    // in bcView.
    view = Utils.findRequiredView(source, R.id.ll_bc, "method 'createOrderBC'");
    bcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.createOrderBC();
      }
    });
    // The back control calls actionClose through the same shared debounce. A back tap that lands
    // together with another debounced tap may therefore be dropped.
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
   * Must be called at most once, after the constructor has returned. Once it finishes, the
   * fragment's bound fields are null and the views no longer call into the fragment.
   */
  @Override
  public void unbind() {
    // Reads the field into a local so the fragment can still be reached after this.target is
    // cleared on the next lines.
    CreateNewPackageChangeOrderFragment target = this.target;
    // A second call finds target null and throws, so calling unbind twice is reported as an error
    // rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the binder counts as used even if a later step fails, and
    // any further unbind call throws.
    this.target = null;

    // Nulling these fields means the fragment stops referencing the views. Code that reads them
    // after unbind will get a NullPointerException.
    target.viewNotifyNote = null;
    target.textTitle = null;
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
    // mPackageIvLayout and the other untyped views are cleared here just like the typed ones; the
    // plain View type makes no difference to teardown.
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

    // Each listener captured the fragment, so detaching it releases that reference. None of these
    // views can be null here, because the constructor would have thrown before returning a binder
    // with a missing one.
    headerPickInfoView.setOnClickListener(null);
    // Dropping the private reference as well means the binder itself holds no views once unbind
    // returns.
    headerPickInfoView = null;
    summaryPickInfoView.setOnClickListener(null);
    summaryPickInfoView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    headerPackageInfoView.setOnClickListener(null);
    headerPackageInfoView = null;
    summaryPackageInfoView.setOnClickListener(null);
    summaryPackageInfoView = null;
    rbXFastView.setOnClickListener(null);
    rbXFastView = null;
    questionXFastView.setOnClickListener(null);
    questionXFastView = null;
    transportFlyView.setOnClickListener(null);
    transportFlyView = null;
    transportNormalView.setOnClickListener(null);
    transportNormalView = null;
    packageIvLayoutView.setOnClickListener(null);
    packageIvLayoutView = null;
    rbEcoView.setOnClickListener(null);
    rbEcoView = null;
    infoEcoView.setOnClickListener(null);
    infoEcoView = null;
    noteCoronaView.setOnClickListener(null);
    noteCoronaView = null;
    clearPickMoneyView.setOnClickListener(null);
    clearPickMoneyView = null;
    clearValueMoneyView.setOnClickListener(null);
    clearValueMoneyView = null;
    flBtnNextView.setOnClickListener(null);
    flBtnNextView = null;
    clearNoteView.setOnClickListener(null);
    clearNoteView = null;
    selectNoteView.setOnClickListener(null);
    selectNoteView = null;
    createOrderView.setOnClickListener(null);
    createOrderView = null;
    // The three views with no fragment field are reachable only through these private fields.
    // Skipping them here would leave listeners attached that still call into the fragment.
    moshopView.setOnClickListener(null);
    moshopView = null;
    bcView.setOnClickListener(null);
    bcView = null;
    // The final detach. After it, neither the binder nor the views reference the fragment through
    // this binding.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}

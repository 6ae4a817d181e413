/*
 * Connects a create-order fragment to the views of its inflated layout and later disconnects it.
 * The constructor looks up each layout id under the given root view, checks or casts it to the
 * expected widget type, and stores it in a field of the fragment. Four of those views also get
 * debounced click listeners that call methods on the fragment. The views are held here as well, so
 * that unbind() can detach the listeners. unbind() must be called at most once: it nulls the
 * fragment's view fields, removes the four listeners and drops the fragment reference, and a
 * second call throws.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.GHTKColor;
import com.bradenex.orderprocess.view.ViewCustomer;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Implements ButterKnife's Unbinder, so the owner keeps this object as the handle for releasing
 * the bindings when the view hierarchy goes away.
 */
public class CreateOrderNewFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(), which uses a null here to tell that the
   * bindings were already released.
   */
  private CreateOrderNewFragment target;

  /**
   * The four fields below each keep the raw View that received a click listener. The fragment's
   * own fields are nulled during unbind, so these copies are what let unbind still reach the views
   * and detach the listeners.
   */
  private View tvPhuPhiClickView;
  private View rlImageClickView;
  private View ivAddImageOrderClickView;
  private View tvActionDeleteOrderClickView;

  /**
   * Expects source to be the already inflated root that contains every id looked up below. Lookups
   * run in order and the first missing id or wrong widget class throws IllegalStateException, with
   * the quoted field description in the message. If that happens, the fields assigned before that
   * point stay set on the fragment and no binding object is returned.
   */
  public CreateOrderNewFragment_ViewBinding(final CreateOrderNewFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view under source and casts it to the given class. So a
    // layout change that swaps a widget type for an incompatible one fails here, not later inside
    // the fragment.
    target.tvCountProduct = Utils.findRequiredViewAsType(source, R.id.tvCountProduct, "field 'tvCountProduct'", GhtkTextView.class);
    target.arrowTotalWeigh = Utils.findRequiredViewAsType(source, R.id.arrowTotalWeigh, "field 'arrowTotalWeigh'", ImageView.class);
    target.tvKL = Utils.findRequiredViewAsType(source, R.id.tvKL, "field 'tvKL'", GhtkTextView.class);
    target.textBCSend = Utils.findRequiredViewAsType(source, R.id.textBCSend, "field 'textBCSend'", GhtkTextView.class);
    target.btnSelectBCSend = Utils.findRequiredViewAsType(source, R.id.btnSelectBCSend, "field 'btnSelectBCSend'", LinearLayout.class);
    target.llPickNormal = Utils.findRequiredViewAsType(source, R.id.llPickNormal, "field 'llPickNormal'", LinearLayout.class);
    target.arrowCustomer = Utils.findRequiredViewAsType(source, R.id.arrowCustomer, "field 'arrowCustomer'", ImageView.class);
    target.clearPickMoney = Utils.findRequiredViewAsType(source, R.id.clearPickMoney, "field 'clearPickMoney'", ImageView.class);
    target.clearValueMoney = Utils.findRequiredViewAsType(source, R.id.clearValueMoney, "field 'clearValueMoney'", ImageView.class);
    // The transport option selectors below are bound as the project's GhtkCheckBox type. The plain
    // ImageView fields next to them (ivFly, ivRoad) are separate views under different ids.
    target.ivXfast = Utils.findRequiredViewAsType(source, R.id.ivXfast, "field 'ivXfast'", GhtkCheckBox.class);
    target.ivXfastRoad = Utils.findRequiredViewAsType(source, R.id.ivXfastRoad, "field 'ivXfastRoad'", GhtkCheckBox.class);
    target.ivSelectFly = Utils.findRequiredViewAsType(source, R.id.ivSelectFly, "field 'ivSelectFly'", GhtkCheckBox.class);
    target.ivFly = Utils.findRequiredViewAsType(source, R.id.ivFly, "field 'ivFly'", ImageView.class);
    target.ivSelectRoad = Utils.findRequiredViewAsType(source, R.id.ivSelectRoad, "field 'ivSelectRoad'", GhtkCheckBox.class);
    target.ivRoad = Utils.findRequiredViewAsType(source, R.id.ivRoad, "field 'ivRoad'", ImageView.class);
    // The field name and the layout id differ here (ivEco is found under ivEcoSelect). Renaming
    // either side requires editing this lookup, because the binding matches by id, not by field
    // name.
    target.ivEco = Utils.findRequiredViewAsType(source, R.id.ivEcoSelect, "field 'ivEco'", GhtkCheckBox.class);
    // Bound with findRequiredView and no type argument, so any View subclass in the layout is
    // accepted. The fragment field must be declared wide enough to hold a plain View.
    target.viewFly = Utils.findRequiredView(source, R.id.viewFly, "field 'viewFly'");
    target.viewRoad = Utils.findRequiredView(source, R.id.viewRoad, "field 'viewRoad'");
    target.viewEco = Utils.findRequiredView(source, R.id.viewEco, "field 'viewEco'");
    target.viewXfast = Utils.findRequiredView(source, R.id.viewXfast, "field 'viewXfast'");
    target.viewXfastRoad = Utils.findRequiredView(source, R.id.viewXfastRoad, "field 'viewXfastRoad'");
    target.rlBay = Utils.findRequiredViewAsType(source, R.id.rlBay, "field 'rlBay'", RelativeLayout.class);
    target.rlGroupXfast = Utils.findRequiredViewAsType(source, R.id.rlGroupXfast, "field 'rlGroupXfast'", RelativeLayout.class);
    target.rlGroupTieuChuan = Utils.findRequiredViewAsType(source, R.id.rlGroupTieuChuan, "field 'rlGroupTieuChuan'", RelativeLayout.class);
    target.ivSearchOrder = Utils.findRequiredViewAsType(source, R.id.ivSearchOrder, "field 'ivSearchOrder'", ImageView.class);
    // Binds a project view class (GHTKColor) from the moshop object package, so that class must be
    // the one used for colorView in the layout, or the cast fails.
    target.colorView = Utils.findRequiredViewAsType(source, R.id.colorView, "field 'colorView'", GHTKColor.class);
    target.viewCustomer = Utils.findRequiredViewAsType(source, R.id.viewCustomer, "field 'viewCustomer'", ViewCustomer.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tvView, "field 'tvView'", GhtkTextView.class);
    // The id show_detail_account_tv is bound to the ivShowDetail field as an ImageView. Despite
    // the id's suffix, the layout element must be an ImageView or a subclass of it.
    target.ivShowDetail = Utils.findRequiredViewAsType(source, R.id.show_detail_account_tv, "field 'ivShowDetail'", ImageView.class);
    target.llShowDetailAccount = Utils.findRequiredViewAsType(source, R.id.llShowDetailAccount, "field 'llShowDetailAccount'", LinearLayout.class);
    // The field bottomLayout is filled from the id ll_bottom_button, another case where a search
    // by field name will not find the layout id.
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_button, "field 'bottomLayout'", LinearLayout.class);
    target.viewService = Utils.findRequiredViewAsType(source, R.id.viewService, "field 'viewService'", LinearLayout.class);
    target.listService = Utils.findRequiredViewAsType(source, R.id.listService, "field 'listService'", RecyclerView.class);
    target.textViewService = Utils.findRequiredViewAsType(source, R.id.textViewService, "field 'textViewService'", TextView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'imgArrow'", ImageView.class);
    target.textViewServiceSub = Utils.findRequiredViewAsType(source, R.id.textViewServiceSub, "field 'textViewServiceSub'", TextView.class);
    target.textPickAddress = Utils.findRequiredViewAsType(source, R.id.textPickAddress, "field 'textPickAddress'", TextView.class);
    // Bound as a framework Spinner, while the expected pick and deliver selectors further down use
    // the project's CustomSpinner class.
    target.spinnerPickAddress = Utils.findRequiredViewAsType(source, R.id.spinnerPickAddress, "field 'spinnerPickAddress'", Spinner.class);
    target.btnPickAddress = Utils.findRequiredViewAsType(source, R.id.btnPickAddress, "field 'btnPickAddress'", RelativeLayout.class);
    // Bound as a plain View with no cast. disablePickPostOffice, bound near the end, follows the
    // same pattern.
    target.disablePickLocation = Utils.findRequiredView(source, R.id.disablePickLocation, "field 'disablePickLocation'");
    target.viewPickToPlace = Utils.findRequiredViewAsType(source, R.id.viewPickToPlace, "field 'viewPickToPlace'", LinearLayout.class);
    target.cbPickLocation = Utils.findRequiredViewAsType(source, R.id.cbPickLocation, "field 'cbPickLocation'", GhtkCheckBox.class);
    target.cbPickPostOffice = Utils.findRequiredViewAsType(source, R.id.cbPickPostOffice, "field 'cbPickPostOffice'", GhtkCheckBox.class);
    target.viewPickToPostOffice = Utils.findRequiredViewAsType(source, R.id.viewPickToPostOffice, "field 'viewPickToPostOffice'", LinearLayout.class);
    target.textBCSelected = Utils.findRequiredViewAsType(source, R.id.textBCSelected, "field 'textBCSelected'", TextView.class);
    target.viewSelectPostOffice = Utils.findRequiredViewAsType(source, R.id.viewSelectPostOffice, "field 'viewSelectPostOffice'", RelativeLayout.class);
    target.btnPickDate = Utils.findRequiredViewAsType(source, R.id.btnPickDate, "field 'btnPickDate'", LinearLayout.class);
    target.textViewPickDate = Utils.findRequiredViewAsType(source, R.id.textViewPickDate, "field 'textViewPickDate'", TextView.class);
    // CustomSpinner comes from the project's ui.views package, so the layout must declare that
    // exact class or a subclass of it here.
    target.spinnerExpactedPick = Utils.findRequiredViewAsType(source, R.id.spinnerExpactedPick, "field 'spinnerExpactedPick'", CustomSpinner.class);
    target.ivPickArrow = Utils.findRequiredViewAsType(source, R.id.ivPickArrow, "field 'ivPickArrow'", ImageView.class);
    target.ivDeliverArrow = Utils.findRequiredViewAsType(source, R.id.ivDeliverArrow, "field 'ivDeliverArrow'", ImageView.class);
    target.viewScheduledDeliverTimeText = Utils.findRequiredViewAsType(source, R.id.viewScheduledDeliverTimeText, "field 'viewScheduledDeliverTimeText'", TextView.class);
    target.viewScheduledDeliverTime = Utils.findRequiredViewAsType(source, R.id.viewScheduledDeliverTime, "field 'viewScheduledDeliverTime'", LinearLayout.class);
    target.btnDeliverDate = Utils.findRequiredViewAsType(source, R.id.btnDeliverDate, "field 'btnDeliverDate'", LinearLayout.class);
    target.textViewDeliverDate = Utils.findRequiredViewAsType(source, R.id.textViewDeliverDate, "field 'textViewDeliverDate'", TextView.class);
    target.spinnerExpactedDeliver = Utils.findRequiredViewAsType(source, R.id.spinnerExpactedDeliver, "field 'spinnerExpactedDeliver'", CustomSpinner.class);
    target.llClearSearchProduct = Utils.findRequiredViewAsType(source, R.id.llClearSearchProduct, "field 'llClearSearchProduct'", LinearLayout.class);
    target.edtPhoneCustomer = Utils.findRequiredViewAsType(source, R.id.edtPhoneCustomer, "field 'edtPhoneCustomer'", GhtkEditText.class);
    // ViewEditInfoCustomer is referenced without an import, so it resolves from this class's own
    // package.
    target.viewEditInfoCustomer = Utils.findRequiredViewAsType(source, R.id.viewEditInfoCustomer, "field 'viewEditInfoCustomer'", ViewEditInfoCustomer.class);
    target.btnSelectCustomer = Utils.findRequiredViewAsType(source, R.id.btnSelectCustomer, "field 'btnSelectCustomer'", LinearLayout.class);
    target.viewCustomerSelected = Utils.findRequiredViewAsType(source, R.id.viewCustomerSelected, "field 'viewCustomerSelected'", LinearLayout.class);
    target.textAddressDetails = Utils.findRequiredViewAsType(source, R.id.textAddressDetails, "field 'textAddressDetails'", TextView.class);
    target.textNameCustomer = Utils.findRequiredViewAsType(source, R.id.textNameCustomer, "field 'textNameCustomer'", TextView.class);
    target.tvPhoneCustomer = Utils.findRequiredViewAsType(source, R.id.tvPhoneCustomer, "field 'tvPhoneCustomer'", TextView.class);
    target.llPickEco = Utils.findRequiredViewAsType(source, R.id.llPickEco, "field 'llPickEco'", LinearLayout.class);
    target.btnSelectBCDeliver = Utils.findRequiredViewAsType(source, R.id.btnSelectBCDeliver, "field 'btnSelectBCDeliver'", LinearLayout.class);
    target.textBCDeliver = Utils.findRequiredViewAsType(source, R.id.textBCDeliver, "field 'textBCDeliver'", TextView.class);
    target.ivBigsizeSelect = Utils.findRequiredViewAsType(source, R.id.ivBigsizeSelect, "field 'ivBigsizeSelect'", GhtkCheckBox.class);
    // llBigsize is fetched as an untyped View even though its name suggests a layout container;
    // the cast happens only where the fragment declares the field.
    target.llBigsize = Utils.findRequiredView(source, R.id.llBigsize, "field 'llBigsize'");
    target.viewBigsize = Utils.findRequiredView(source, R.id.viewBigsize, "field 'viewBigsize'");
    target.textNumberProduct = Utils.findRequiredViewAsType(source, R.id.textNumberProduct, "field 'textNumberProduct'", TextView.class);
    target.edtProductSelect = Utils.findRequiredViewAsType(source, R.id.edtProductSelect, "field 'edtProductSelect'", GhtkEditText.class);
    target.viewSearchProduct = Utils.findRequiredViewAsType(source, R.id.viewSearchProduct, "field 'viewSearchProduct'", LinearLayout.class);
    target.edtProduct = Utils.findRequiredViewAsType(source, R.id.edtProduct, "field 'edtProduct'", GhtkEditText.class);
    target.btnClearSearchProduct = Utils.findRequiredViewAsType(source, R.id.btnClearSearchProduct, "field 'btnClearSearchProduct'", ImageView.class);
    target.viewAddProduct = Utils.findRequiredViewAsType(source, R.id.viewAddProduct, "field 'viewAddProduct'", LinearLayout.class);
    // Field listProducts maps to id listProduct (singular), so the two names do not match one for
    // one.
    target.listProducts = Utils.findRequiredViewAsType(source, R.id.listProduct, "field 'listProducts'", RecyclerView.class);
    target.spinnerModePayShip = Utils.findRequiredViewAsType(source, R.id.spinnerModePayShip, "field 'spinnerModePayShip'", Spinner.class);
    target.btnModePayShip = Utils.findRequiredViewAsType(source, R.id.btnModePayShip, "field 'btnModePayShip'", LinearLayout.class);
    target.textModePayShip = Utils.findRequiredViewAsType(source, R.id.textModePayShip, "field 'textModePayShip'", TextView.class);
    target.textWeight = Utils.findRequiredViewAsType(source, R.id.textWeight, "field 'textWeight'", TextView.class);
    target.btnSelectWeight = Utils.findRequiredViewAsType(source, R.id.btnSelectWeight, "field 'btnSelectWeight'", LinearLayout.class);
    target.textSizeOrder = Utils.findRequiredViewAsType(source, R.id.textSizeOrder, "field 'textSizeOrder'", GhtkEditText.class);
    target.viewSize = Utils.findRequiredViewAsType(source, R.id.viewSize, "field 'viewSize'", LinearLayout.class);
    target.editPickMoney = Utils.findRequiredViewAsType(source, R.id.editPickMoney, "field 'editPickMoney'", GhtkEditText.class);
    target.editValueMonney = Utils.findRequiredViewAsType(source, R.id.editValueMonney, "field 'editValueMonney'", GhtkEditText.class);
    target.txtInsuranceMoreInfo = Utils.findRequiredViewAsType(source, R.id.txtInsuranceMoreInfo, "field 'txtInsuranceMoreInfo'", TextView.class);
    // A shared local used only for the four views that get click listeners. It holds the untyped
    // view so the same instance can be cast into the field and also given a listener.
    View view;
    // The description names both the field and the click method, so a missing id reports which
    // handler could not be wired.
    view = Utils.findRequiredView(source, R.id.tvPhuPhi, "field 'tvPhuPhi' and method 'openPhuPhi'");
    // castView checks the already found view against TextView and throws IllegalStateException
    // with this description if the class does not match.
    target.tvPhuPhi = Utils.castView(view, R.id.tvPhuPhi, "field 'tvPhuPhi'", TextView.class);
    // Kept so unbind can still reach this view after target.tvPhuPhi has been set to null.
    tvPhuPhiClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until it re-enables itself on
    // a later main-thread pass, so rapid double taps call openPhuPhi only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Uses the constructor's final target parameter, not this.target. Until unbind removes the
        // listener, the view keeps a reference to the fragment through this anonymous class.
        target.openPhuPhi();
      }
    });
    target.textShipMoney = Utils.findRequiredViewAsType(source, R.id.textShipMoney, "field 'textShipMoney'", TextView.class);
    target.ivLoadingShipMoney = Utils.findRequiredViewAsType(source, R.id.ivLoadingShipMoney, "field 'ivLoadingShipMoney'", ImageView.class);
    // edtNote and btnClearNote are bound from ids ending in Order (edtNoteOrder,
    // btnClearNoteOrder), so field and id names diverge here.
    target.edtNote = Utils.findRequiredViewAsType(source, R.id.edtNoteOrder, "field 'edtNote'", GhtkEditText.class);
    target.btnClearNote = Utils.findRequiredViewAsType(source, R.id.btnClearNoteOrder, "field 'btnClearNote'", ImageView.class);
    target.textTitleNote = Utils.findRequiredViewAsType(source, R.id.textTitleNote, "field 'textTitleNote'", TextView.class);
    target.btnSelectNote = Utils.findRequiredViewAsType(source, R.id.btnSelectNote, "field 'btnSelectNote'", LinearLayout.class);
    target.listTag = Utils.findRequiredViewAsType(source, R.id.listTag, "field 'listTag'", RecyclerView.class);
    // The framework CheckBox here is bound from id checkbox_read to field cbCondition. It is a
    // separate view from ivCheckbox and checkView, which are bound right after.
    target.cbCondition = Utils.findRequiredViewAsType(source, R.id.checkbox_read, "field 'cbCondition'", CheckBox.class);
    target.ivCheckbox = Utils.findRequiredViewAsType(source, R.id.ivCheckbox, "field 'ivCheckbox'", ImageView.class);
    target.checkView = Utils.findRequiredView(source, R.id.checkView, "field 'checkView'");
    target.txtCondition = Utils.findRequiredViewAsType(source, R.id.txt_condition, "field 'txtCondition'", GhtkTextView.class);
    target.viewMainCreateProduct = Utils.findRequiredViewAsType(source, R.id.viewMainCreateProduct, "field 'viewMainCreateProduct'", LinearLayout.class);
    target.viewMainSearchProduct = Utils.findRequiredViewAsType(source, R.id.viewMainSearchProduct, "field 'viewMainSearchProduct'", LinearLayout.class);
    target.btnCreateOrder = Utils.findRequiredViewAsType(source, R.id.btnCreateOrder, "field 'btnCreateOrder'", GhtkButton.class);
    target.btnSaveOrder = Utils.findRequiredViewAsType(source, R.id.btnSaveOrder, "field 'btnSaveOrder'", GhtkButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", GhtkTextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // rlImageView has no type check: the raw View is stored in the fragment field and in
    // rlImageClickView, and then gets a listener.
    view = Utils.findRequiredView(source, R.id.rlImageView, "field 'rlImageView' and method 'openAddImage'");
    // The same view object is stored both here and in rlImageClickView. Only the fragment field is
    // cleared during the field-nulling pass of unbind.
    target.rlImageView = view;
    rlImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Calls openAddImage with no arguments; the clicked view is not passed on.
        target.openAddImage();
      }
    });
    // Binds id action_add_image_iv_order to field ivAddImageOrder, with openImagePicker as its
    // click handler.
    view = Utils.findRequiredView(source, R.id.action_add_image_iv_order, "field 'ivAddImageOrder' and method 'openImagePicker'");
    // The cast to ImageView happens after the untyped lookup, so the listener below goes on the
    // same view instance the fragment receives.
    target.ivAddImageOrder = Utils.castView(view, R.id.action_add_image_iv_order, "field 'ivAddImageOrder'", ImageView.class);
    ivAddImageOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Unlike the other three handlers, openImagePicker receives the clicked view, which is the
        // ivAddImageOrder view itself.
        target.openImagePicker(clickedView);
      }
    });
    target.llAddImage = Utils.findRequiredViewAsType(source, R.id.llAddImage, "field 'llAddImage'", LinearLayout.class);
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.ivOrder, "field 'ivOrder'", ImageView.class);
    target.count_image_tv = Utils.findRequiredViewAsType(source, R.id.count_image_tv, "field 'count_image_tv'", GhtkTextView.class);
    // The id action_delete_package_tv feeds field tvActionDeleteOrder and method actionDelOrder,
    // so the names of id, field and method differ.
    view = Utils.findRequiredView(source, R.id.action_delete_package_tv, "field 'tvActionDeleteOrder' and method 'actionDelOrder'");
    // Cast to the project GhtkTextView, so a plain TextView in the layout would fail this check.
    target.tvActionDeleteOrder = Utils.castView(view, R.id.action_delete_package_tv, "field 'tvActionDeleteOrder'", GhtkTextView.class);
    tvActionDeleteOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Debouncing applies here as well, so a quick second tap does not call actionDelOrder a
        // second time.
        target.actionDelOrder();
      }
    });
    // view4 and view10 are untyped bindings; only their ids tie them to the layout.
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.view10 = Utils.findRequiredView(source, R.id.view10, "field 'view10'");
    target.llShip = Utils.findRequiredViewAsType(source, R.id.llShip, "field 'llShip'", LinearLayout.class);
    target.containerPickTime = Utils.findRequiredView(source, R.id.containerPickTime, "field 'containerPickTime'");
    target.settingOrder = Utils.findRequiredView(source, R.id.settingOrder, "field 'settingOrder'");
    target.viewScheduledDeliverTimeXfast = Utils.findRequiredViewAsType(source, R.id.viewScheduledDeliverTimeXfast, "field 'viewScheduledDeliverTimeXfast'", LinearLayout.class);
    target.tvDeliverTimeXfast = Utils.findRequiredViewAsType(source, R.id.tvDeliverTimeXfast, "field 'tvDeliverTimeXfast'", TextView.class);
    target.llTongTien = Utils.findRequiredViewAsType(source, R.id.llTongTien, "field 'llTongTien'", LinearLayout.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
    target.llTimeNormal = Utils.findRequiredViewAsType(source, R.id.llTimeNormal, "field 'llTimeNormal'", LinearLayout.class);
    target.llShowListProductPopup = Utils.findRequiredViewAsType(source, R.id.llShowListProductPopup, "field 'llShowListProductPopup'", LinearLayout.class);
    target.iconClose = Utils.findRequiredViewAsType(source, R.id.iconClose, "field 'iconClose'", ImageButton.class);
    // Counterpart of disablePickLocation above, bound the same way as an untyped View.
    target.disablePickPostOffice = Utils.findRequiredView(source, R.id.disablePickPostOffice, "field 'disablePickPostOffice'");
    target.llWeightBigSize = Utils.findRequiredViewAsType(source, R.id.llWeightBigSize, "field 'llWeightBigSize'", LinearLayout.class);
    target.llWeightNoral = Utils.findRequiredViewAsType(source, R.id.llWeightNoral, "field 'llWeightNoral'", LinearLayout.class);
    target.textWeightBigSize = Utils.findRequiredViewAsType(source, R.id.textWeightBigSize, "field 'textWeightBigSize'", GhtkTextView.class);
    // Last lookup. The constructor finishes only when every id above has been found with the right
    // type.
    target.tvShowErrorTotalWeight = Utils.findRequiredViewAsType(source, R.id.tvShowErrorTotalWeight, "field 'tvShowErrorTotalWeight'", GhtkTextView.class);
  }

  /**
   * Releases the bindings. Fragment fields are cleared first, then the four stored click views
   * lose their listeners and are dropped.
   */
  @Override
  public void unbind() {
    // Copied into a local so the fragment can still be written after this.target is cleared a few
    // lines below.
    CreateOrderNewFragment target = this.target;
    // A second call finds target null and throws IllegalStateException, so callers must make sure
    // unbind runs only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop, so even if a later step throws, a repeat call still reports
    // the bindings as cleared.
    this.target = null;

    // Setting the fragment's view fields to null lets the views be garbage collected while the
    // fragment object lives on. Fragment code must not touch these fields after unbind.
    target.tvCountProduct = null;
    target.arrowTotalWeigh = null;
    target.tvKL = null;
    target.textBCSend = null;
    target.btnSelectBCSend = null;
    target.llPickNormal = null;
    target.arrowCustomer = null;
    target.clearPickMoney = null;
    target.clearValueMoney = null;
    target.ivXfast = null;
    target.ivXfastRoad = null;
    target.ivSelectFly = null;
    target.ivFly = null;
    target.ivSelectRoad = null;
    target.ivRoad = null;
    target.ivEco = null;
    target.viewFly = null;
    target.viewRoad = null;
    target.viewEco = null;
    target.viewXfast = null;
    target.viewXfastRoad = null;
    target.rlBay = null;
    target.rlGroupXfast = null;
    target.rlGroupTieuChuan = null;
    target.ivSearchOrder = null;
    target.colorView = null;
    target.viewCustomer = null;
    target.tvView = null;
    target.ivShowDetail = null;
    target.llShowDetailAccount = null;
    target.bottomLayout = null;
    target.viewService = null;
    target.listService = null;
    target.textViewService = null;
    target.imgArrow = null;
    target.textViewServiceSub = null;
    target.textPickAddress = null;
    target.spinnerPickAddress = null;
    target.btnPickAddress = null;
    target.disablePickLocation = null;
    target.viewPickToPlace = null;
    target.cbPickLocation = null;
    target.cbPickPostOffice = null;
    target.viewPickToPostOffice = null;
    target.textBCSelected = null;
    target.viewSelectPostOffice = null;
    target.btnPickDate = null;
    target.textViewPickDate = null;
    target.spinnerExpactedPick = null;
    target.ivPickArrow = null;
    target.ivDeliverArrow = null;
    target.viewScheduledDeliverTimeText = null;
    target.viewScheduledDeliverTime = null;
    target.btnDeliverDate = null;
    target.textViewDeliverDate = null;
    target.spinnerExpactedDeliver = null;
    target.llClearSearchProduct = null;
    target.edtPhoneCustomer = null;
    target.viewEditInfoCustomer = null;
    target.btnSelectCustomer = null;
    target.viewCustomerSelected = null;
    target.textAddressDetails = null;
    target.textNameCustomer = null;
    target.tvPhoneCustomer = null;
    target.llPickEco = null;
    target.btnSelectBCDeliver = null;
    target.textBCDeliver = null;
    target.ivBigsizeSelect = null;
    target.llBigsize = null;
    target.viewBigsize = null;
    target.textNumberProduct = null;
    target.edtProductSelect = null;
    target.viewSearchProduct = null;
    target.edtProduct = null;
    target.btnClearSearchProduct = null;
    target.viewAddProduct = null;
    target.listProducts = null;
    target.spinnerModePayShip = null;
    target.btnModePayShip = null;
    target.textModePayShip = null;
    target.textWeight = null;
    target.btnSelectWeight = null;
    target.textSizeOrder = null;
    target.viewSize = null;
    target.editPickMoney = null;
    target.editValueMonney = null;
    target.txtInsuranceMoreInfo = null;
    // Only the fragment's reference to tvPhuPhi is dropped here; its click listener is still
    // attached until the cleanup at the end of this method.
    target.tvPhuPhi = null;
    target.textShipMoney = null;
    target.ivLoadingShipMoney = null;
    target.edtNote = null;
    target.btnClearNote = null;
    target.textTitleNote = null;
    target.btnSelectNote = null;
    target.listTag = null;
    target.cbCondition = null;
    target.ivCheckbox = null;
    target.checkView = null;
    target.txtCondition = null;
    target.viewMainCreateProduct = null;
    target.viewMainSearchProduct = null;
    target.btnCreateOrder = null;
    target.btnSaveOrder = null;
    target.tvTitle = null;
    target.nestedScrollView = null;
    // The rlImageView field is cleared here, while rlImageClickView still refers to the same view
    // for listener removal below.
    target.rlImageView = null;
    target.ivAddImageOrder = null;
    target.llAddImage = null;
    target.ivOrder = null;
    target.count_image_tv = null;
    target.tvActionDeleteOrder = null;
    target.view4 = null;
    target.view10 = null;
    target.llShip = null;
    target.containerPickTime = null;
    target.settingOrder = null;
    target.viewScheduledDeliverTimeXfast = null;
    target.tvDeliverTimeXfast = null;
    target.llTongTien = null;
    target.tvTotalMoney = null;
    target.llTimeNormal = null;
    target.llShowListProductPopup = null;
    target.iconClose = null;
    target.disablePickPostOffice = null;
    target.llWeightBigSize = null;
    target.llWeightNoral = null;
    target.textWeightBigSize = null;
    target.tvShowErrorTotalWeight = null;

    // Passing null detaches the debounced listener, which otherwise keeps a path from the view to
    // the fragment through the anonymous class.
    tvPhuPhiClickView.setOnClickListener(null);
    tvPhuPhiClickView = null;
    // Same release for the add-image container: listener first, then the held view reference.
    rlImageClickView.setOnClickListener(null);
    rlImageClickView = null;
    // Detaches openImagePicker so later clicks on a still attached view can no longer reach the
    // fragment.
    ivAddImageOrderClickView.setOnClickListener(null);
    ivAddImageOrderClickView = null;
    // Last listener removal. After this line the binding holds no view or fragment references.
    tvActionDeleteOrderClickView.setOnClickListener(null);
    tvActionDeleteOrderClickView = null;
  }
}

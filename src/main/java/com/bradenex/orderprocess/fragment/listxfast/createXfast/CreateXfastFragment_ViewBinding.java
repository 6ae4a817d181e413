/*
 * Binds the order form's views into CreateXfastFragment's fields and attaches five click handlers,
 * then clears them all in unbind. The fragment passes the root view itself, so binding can happen
 * only after its layout is inflated, and every id looked up must exist there or construction
 * throws. unbind releases the fields and listeners and may be called only once. After it, the
 * fragment's view fields are all null, so code that touches them afterwards fails.
 */
package com.bradenex.orderprocess.fragment.listxfast.createXfast;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.CreateOrderNew.ViewEditInfoCustomer;
import com.bradenex.orderprocess.view.ViewCustomer;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public class CreateXfastFragment_ViewBinding implements Unbinder {
  private CreateXfastFragment target;

  /**
   * These five fields hold the clickable views so unbind can take their listeners off; only views
   * with a click binding are kept here.
   */
  private View viewTvPhuPhi;

  private View viewRlImageView;

  private View viewAddImageOrder;

  private View viewBtnUpdateOrder;

  private View viewBtnRemoveOrder;

  /**
   * There is no constructor that picks a root by itself, so the caller supplies the inflated
   * fragment view as source.
   */
  public CreateXfastFragment_ViewBinding(final CreateXfastFragment target, View source) {
    this.target = target;

    View view;
    // Lookups run in the order written; the first missing or wrongly typed view stops construction
    // with an exception and leaves the later fields unset.
    target.lineTop = Utils.findRequiredView(source, R.id.lineTop, "field 'lineTop'");
    target.view_main = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'view_main'", RelativeLayout.class);
    target.btnEditOrder = Utils.findRequiredViewAsType(source, R.id.btnEditOrder, "field 'btnEditOrder'", LinearLayout.class);
    target.viewHide = Utils.findRequiredViewAsType(source, R.id.viewHide, "field 'viewHide'", ImageButton.class);
    target.titleInfoSort = Utils.findRequiredViewAsType(source, R.id.titleInfoSort, "field 'titleInfoSort'", TextView.class);
    target.viewInfoSort = Utils.findRequiredViewAsType(source, R.id.viewInfoSort, "field 'viewInfoSort'", LinearLayout.class);
    target.textOrderEdit = Utils.findRequiredViewAsType(source, R.id.textOrderEdit, "field 'textOrderEdit'", TextView.class);
    target.actionCollapse = Utils.findRequiredViewAsType(source, R.id.actionCollapse, "field 'actionCollapse'", ImageView.class);
    // These three are bound as plain View, so the fragment can use only generic View methods on
    // them without casting.
    target.viewInfoNormal = Utils.findRequiredView(source, R.id.viewInfoNormal, "field 'viewInfoNormal'");
    target.viewInfoEdit = Utils.findRequiredView(source, R.id.viewInfoEdit, "field 'viewInfoEdit'");
    target.viewAction = Utils.findRequiredView(source, R.id.viewAction, "field 'viewAction'");
    target.llShowListProductPopup = Utils.findRequiredViewAsType(source, R.id.llShowListProductPopup, "field 'llShowListProductPopup'", LinearLayout.class);
    target.viewInfoCompact = Utils.findRequiredViewAsType(source, R.id.viewInfoCompact, "field 'viewInfoCompact'", LinearLayout.class);
    target.viewService = Utils.findRequiredViewAsType(source, R.id.viewService, "field 'viewService'", LinearLayout.class);
    target.textAddressCustomer = Utils.findRequiredViewAsType(source, R.id.textAddressCustomer, "field 'textAddressCustomer'", TextView.class);
    target.viewAddressPick = Utils.findRequiredViewAsType(source, R.id.viewAddressPick, "field 'viewAddressPick'", LinearLayout.class);
    // The pick address is a GhtkEditText while the picker beside it is a standard Spinner; the
    // layout must declare these exact types under these ids.
    target.textPickAddress = Utils.findRequiredViewAsType(source, R.id.textPickAddress, "field 'textPickAddress'", GhtkEditText.class);
    target.spinnerPickAddress = Utils.findRequiredViewAsType(source, R.id.spinnerPickAddress, "field 'spinnerPickAddress'", Spinner.class);
    // Both checkboxes are bound as GhtkCheckBox, and this binding attaches no listener to either.
    target.cbXfast = Utils.findRequiredViewAsType(source, R.id.cbXfast, "field 'cbXfast'", GhtkCheckBox.class);
    target.cbNormal = Utils.findRequiredViewAsType(source, R.id.cbNormal, "field 'cbNormal'", GhtkCheckBox.class);
    // ViewCustomer and, further down, ViewEditInfoCustomer are app views, so the cast fails if the
    // layout declares a different class under these ids.
    target.viewCustomer = Utils.findRequiredViewAsType(source, R.id.viewCustomer, "field 'viewCustomer'", ViewCustomer.class);
    target.btnPickDate = Utils.findRequiredViewAsType(source, R.id.btnPickDate, "field 'btnPickDate'", LinearLayout.class);
    target.textViewPickDate = Utils.findRequiredViewAsType(source, R.id.textViewPickDate, "field 'textViewPickDate'", TextView.class);
    // The two expected-time pickers use the app's CustomSpinner, unlike the pick-address and
    // pay-mode pickers, which are plain Spinners.
    target.spinnerExpactedPick = Utils.findRequiredViewAsType(source, R.id.spinnerExpactedPick, "field 'spinnerExpactedPick'", CustomSpinner.class);
    target.ivPickArrow = Utils.findRequiredViewAsType(source, R.id.ivPickArrow, "field 'ivPickArrow'", ImageView.class);
    target.ivDeliverArrow = Utils.findRequiredViewAsType(source, R.id.ivDeliverArrow, "field 'ivDeliverArrow'", ImageView.class);
    target.viewScheduledDeliverTime = Utils.findRequiredViewAsType(source, R.id.viewScheduledDeliverTime, "field 'viewScheduledDeliverTime'", LinearLayout.class);
    target.btnDeliverDate = Utils.findRequiredViewAsType(source, R.id.btnDeliverDate, "field 'btnDeliverDate'", LinearLayout.class);
    target.textViewDeliverDate = Utils.findRequiredViewAsType(source, R.id.textViewDeliverDate, "field 'textViewDeliverDate'", TextView.class);
    target.spinnerExpactedDeliver = Utils.findRequiredViewAsType(source, R.id.spinnerExpactedDeliver, "field 'spinnerExpactedDeliver'", CustomSpinner.class);
    target.textExpactedDeliverV2 = Utils.findRequiredViewAsType(source, R.id.textExpactedDeliverV2, "field 'textExpactedDeliverV2'", TextView.class);
    target.viewAppointment = Utils.findRequiredView(source, R.id.viewAppointment, "field 'viewAppointment'");
    target.spinnerModePayShip = Utils.findRequiredViewAsType(source, R.id.spinnerModePayShip, "field 'spinnerModePayShip'", Spinner.class);
    target.btnModePayShip = Utils.findRequiredViewAsType(source, R.id.btnModePayShip, "field 'btnModePayShip'", LinearLayout.class);
    target.textModePayShip = Utils.findRequiredViewAsType(source, R.id.textModePayShip, "field 'textModePayShip'", TextView.class);
    target.textWeight = Utils.findRequiredViewAsType(source, R.id.textWeight, "field 'textWeight'", TextView.class);
    target.btnSelectWeight = Utils.findRequiredViewAsType(source, R.id.btnSelectWeight, "field 'btnSelectWeight'", LinearLayout.class);
    // Both money inputs are GhtkEditText; the binding only stores them and attaches no listeners.
    target.editPickMoney = Utils.findRequiredViewAsType(source, R.id.editPickMoney, "field 'editPickMoney'", GhtkEditText.class);
    target.editValueMonney = Utils.findRequiredViewAsType(source, R.id.editValueMonney, "field 'editValueMonney'", GhtkEditText.class);
    target.txtInsuranceMoreInfo = Utils.findRequiredViewAsType(source, R.id.txtInsuranceMoreInfo, "field 'txtInsuranceMoreInfo'", TextView.class);
    // tvPhuPhi is both a field and a click target, so it is looked up once and cast for the field,
    // and the same view then gets the listener.
    view = Utils.findRequiredView(source, R.id.tvPhuPhi, "field 'tvPhuPhi' and method 'openPhuPhi'");
    target.tvPhuPhi = Utils.castView(view, R.id.tvPhuPhi, "field 'tvPhuPhi'", TextView.class);
    viewTvPhuPhi = view;
    // Clicks go through the debouncing listener, so a second debounced click that arrives before
    // the first is released on the main thread is dropped, on this view and on the others bound
    // here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openPhuPhi();
      }
    });
    target.textShipMoney = Utils.findRequiredViewAsType(source, R.id.textShipMoney, "field 'textShipMoney'", TextView.class);
    target.ivLoadingShipMoney = Utils.findRequiredViewAsType(source, R.id.ivLoadingShipMoney, "field 'ivLoadingShipMoney'", ImageView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
    // Three RecyclerViews are bound in this file, this one, listTag and listProducts, and the
    // binding sets no adapter on any of them.
    target.listPhoto = Utils.findRequiredViewAsType(source, R.id.listPhoto, "field 'listPhoto'", RecyclerView.class);
    target.edtNote = Utils.findRequiredViewAsType(source, R.id.edtNote, "field 'edtNote'", GhtkEditText.class);
    target.btnClearNote = Utils.findRequiredViewAsType(source, R.id.btnClearNote, "field 'btnClearNote'", ImageView.class);
    target.textIndexOrder = Utils.findRequiredViewAsType(source, R.id.textIndexOrder, "field 'textIndexOrder'", TextView.class);
    target.textTitleNote = Utils.findRequiredViewAsType(source, R.id.textTitleNote, "field 'textTitleNote'", TextView.class);
    target.btnSelectNote = Utils.findRequiredViewAsType(source, R.id.btnSelectNote, "field 'btnSelectNote'", LinearLayout.class);
    target.listTag = Utils.findRequiredViewAsType(source, R.id.listTag, "field 'listTag'", RecyclerView.class);
    // The id listProduct differs from the field name listProducts, and only this line ties them
    // together, so renaming either one must update it.
    target.listProducts = Utils.findRequiredViewAsType(source, R.id.listProduct, "field 'listProducts'", RecyclerView.class);
    target.viewEditInfoCustomer = Utils.findRequiredViewAsType(source, R.id.viewEditInfoCustomer, "field 'viewEditInfoCustomer'", ViewEditInfoCustomer.class);
    // rlImageView is stored as a plain View with no cast, and the same view carries the
    // openAddImage handler.
    view = Utils.findRequiredView(source, R.id.rlImageView, "field 'rlImageView' and method 'openAddImage'");
    target.rlImageView = view;
    viewRlImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openAddImage();
      }
    });
    // The id action_add_image_iv_order maps to the field ivAddImageOrder; the image both fills the
    // field and opens the image picker when tapped.
    view = Utils.findRequiredView(source, R.id.action_add_image_iv_order, "field 'ivAddImageOrder' and method 'openImagePicker'");
    target.ivAddImageOrder = Utils.castView(view, R.id.action_add_image_iv_order, "field 'ivAddImageOrder'", ImageView.class);
    viewAddImageOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openImagePicker();
      }
    });
    // ivOrder and count_image_tv have no click handlers and are only looked up.
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.ivOrder, "field 'ivOrder'", ImageView.class);
    target.count_image_tv = Utils.findRequiredViewAsType(source, R.id.count_image_tv, "field 'count_image_tv'", GhtkTextView.class);
    // The update and remove buttons get no fields, only click handlers, so only this binding keeps
    // a reference to them, and it uses that reference to detach their listeners later.
    view = Utils.findRequiredView(source, R.id.btnUpdateOrder, "method 'onUpdateOrder'");
    viewBtnUpdateOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpdateOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRemoveOrder, "method 'actionRemoveOrder'");
    viewBtnRemoveOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionRemoveOrder();
      }
    });
  }

  @Override
  public void unbind() {
    CreateXfastFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the rest of the clearing marks the binding as used even if a later
    // step throws.
    this.target = null;

    // Every field set in the constructor is nulled, including those bound through castView, so the
    // fragment holds no view references after unbind.
    target.lineTop = null;
    target.view_main = null;
    target.btnEditOrder = null;
    target.viewHide = null;
    target.titleInfoSort = null;
    target.viewInfoSort = null;
    target.textOrderEdit = null;
    target.actionCollapse = null;
    target.viewInfoNormal = null;
    target.viewInfoEdit = null;
    target.viewAction = null;
    target.llShowListProductPopup = null;
    target.viewInfoCompact = null;
    target.viewService = null;
    target.textAddressCustomer = null;
    target.viewAddressPick = null;
    target.textPickAddress = null;
    target.spinnerPickAddress = null;
    target.cbXfast = null;
    target.cbNormal = null;
    target.viewCustomer = null;
    target.btnPickDate = null;
    target.textViewPickDate = null;
    target.spinnerExpactedPick = null;
    target.ivPickArrow = null;
    target.ivDeliverArrow = null;
    target.viewScheduledDeliverTime = null;
    target.btnDeliverDate = null;
    target.textViewDeliverDate = null;
    target.spinnerExpactedDeliver = null;
    target.textExpactedDeliverV2 = null;
    target.viewAppointment = null;
    target.spinnerModePayShip = null;
    target.btnModePayShip = null;
    target.textModePayShip = null;
    target.textWeight = null;
    target.btnSelectWeight = null;
    target.editPickMoney = null;
    target.editValueMonney = null;
    target.txtInsuranceMoreInfo = null;
    target.tvPhuPhi = null;
    target.textShipMoney = null;
    target.ivLoadingShipMoney = null;
    target.tvTotalMoney = null;
    target.listPhoto = null;
    target.edtNote = null;
    target.btnClearNote = null;
    target.textIndexOrder = null;
    target.textTitleNote = null;
    target.btnSelectNote = null;
    target.listTag = null;
    target.listProducts = null;
    target.viewEditInfoCustomer = null;
    target.rlImageView = null;
    target.ivAddImageOrder = null;
    target.ivOrder = null;
    target.count_image_tv = null;

    // The anonymous listeners capture target, so taking them off the saved views stops those views
    // from keeping the fragment reachable.
    viewTvPhuPhi.setOnClickListener(null);
    viewTvPhuPhi = null;
    viewRlImageView.setOnClickListener(null);
    viewRlImageView = null;
    viewAddImageOrder.setOnClickListener(null);
    viewAddImageOrder = null;
    viewBtnUpdateOrder.setOnClickListener(null);
    viewBtnUpdateOrder = null;
    // This is the last of the five saved click views; after it the binding holds no view
    // references.
    viewBtnRemoveOrder.setOnClickListener(null);
    viewBtnRemoveOrder = null;
  }
}

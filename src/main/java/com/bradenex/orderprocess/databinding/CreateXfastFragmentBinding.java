/*
 * Holds typed references to the views of the create_xfast_fragment layout, so callers reach each
 * widget through a field instead of repeated id lookups. Either inflate overload inflates that
 * layout and hands its root to bind. Bind looks up every required child id in a fixed order
 * beneath the root, stops at the first one that is absent, and throws a NullPointerException
 * naming it. Only when every lookup succeeds does bind call the private constructor, which stores
 * the root and all children in final fields that are never reassigned. The root must itself be a
 * RelativeLayout and is exposed both through getRoot and as viewMain.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.CreateOrderNew.ViewEditInfoCustomer;
import com.bradenex.orderprocess.view.ViewCustomer;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Instances are created only by bind, since the constructor is private. Each instance is tied to a
 * single inflated tree and keeps every view in it reachable through its fields for as long as the
 * binding is held. The class is final and has no setters, so a binding never points at a different
 * view after it is built.
 */
public final class CreateXfastFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. Bind casts the root view for both this field and
   * viewMain instead of looking viewMain up by id, so the two are the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionAddImageIvOrder;

  @NonNull
  public final ImageView actionCollapse;

  @NonNull
  public final ImageView btnClearNote;

  /**
   * Several fields prefixed btn are LinearLayout containers rather than buttons, so a click
   * listener set on them responds to taps on the whole container. Only btnUpdateOrder is a
   * GhtkButton, and btnRemoveOrder is a GhtkTextView.
   */
  @NonNull
  public final LinearLayout btnDeliverDate;

  @NonNull
  public final LinearLayout btnEditOrder;

  @NonNull
  public final LinearLayout btnModePayShip;

  @NonNull
  public final LinearLayout btnPickDate;

  @NonNull
  public final LinearLayout btnPickDateXfast;

  @NonNull
  public final GhtkTextView btnRemoveOrder;

  @NonNull
  public final LinearLayout btnSelectNote;

  @NonNull
  public final LinearLayout btnSelectWeight;

  @NonNull
  public final GhtkButton btnUpdateOrder;

  @NonNull
  public final GhtkCheckBox cbNormal;

  @NonNull
  public final GhtkCheckBox cbXfast;

  @NonNull
  public final RelativeLayout containerPickTimeXfast;

  @NonNull
  public final GhtkTextView countImageTv;

  @NonNull
  public final GhtkEditText editPickMoney;

  @NonNull
  public final GhtkEditText editValueMonney;

  @NonNull
  public final GhtkEditText edtNote;

  @NonNull
  public final ImageView iconXfastNight;

  @NonNull
  public final ImageView ivDeliverArrow;

  @NonNull
  public final ImageView ivLoadingShipMoney;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivPickArrow;

  @NonNull
  public final ImageView ivPickArrowXfast;

  @NonNull
  public final ImageView ivProgressXFast;

  @NonNull
  public final View lineTop;

  /**
   * The three RecyclerView fields are only located by bind. The caller must give each one an
   * adapter and a layout manager before it shows any items.
   */
  @NonNull
  public final RecyclerView listPhoto;

  @NonNull
  public final RecyclerView listProduct;

  @NonNull
  public final RecyclerView listTag;

  @NonNull
  public final LinearLayout llAddImage;

  @NonNull
  public final LinearLayout llContainerPickTimeXfast;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llShip;

  @NonNull
  public final LinearLayout llShowListProductPopup;

  @NonNull
  public final LinearLayout llTimeNormal;

  @NonNull
  public final LinearLayout llTongTien;

  @NonNull
  public final RelativeLayout rlImageView;

  /**
   * Two of the four spinners are CustomSpinner and two are plain Spinner. Bind checks each type
   * separately, so the layout must use exactly these classes for these ids.
   */
  @NonNull
  public final CustomSpinner spinnerExpactedDeliver;

  @NonNull
  public final CustomSpinner spinnerExpactedPick;

  @NonNull
  public final Spinner spinnerModePayShip;

  @NonNull
  public final Spinner spinnerPickAddress;

  @NonNull
  public final GhtkTextView textAddressCustomer;

  @NonNull
  public final GhtkTextView textExpactedDeliverV2;

  @NonNull
  public final GhtkTextView textIndexOrder;

  @NonNull
  public final GhtkTextView textModePayShip;

  @NonNull
  public final GhtkTextView textOrderEdit;

  /**
   * Declared as GhtkEditText, the same type as editPickMoney and edtNote, not GhtkTextView like
   * the other fields whose names start with text.
   */
  @NonNull
  public final GhtkEditText textPickAddress;

  @NonNull
  public final GhtkTextView textShipMoney;

  @NonNull
  public final GhtkTextView textTitleNote;

  @NonNull
  public final GhtkTextView textViewDeliverDate;

  @NonNull
  public final GhtkTextView textViewPickDate;

  @NonNull
  public final GhtkTextView textViewPickDateXfast;

  @NonNull
  public final GhtkTextView textWeight;

  @NonNull
  public final GhtkTextView titleInfoSort;

  @NonNull
  public final GhtkTextView tvCountProduct;

  @NonNull
  public final GhtkTextView tvDeliverTimeXfast;

  @NonNull
  public final GhtkTextView tvPhuPhi;

  @NonNull
  public final GhtkTextView tvShipCoupon;

  @NonNull
  public final GhtkTextView tvTotalMoney;

  @NonNull
  public final GhtkTextView tvXfastTitle;

  @NonNull
  public final GhtkTextView txtCouponInfo;

  @NonNull
  public final GhtkTextView txtInsuranceMoreInfo;

  @NonNull
  public final LinearLayout viewAction;

  @NonNull
  public final LinearLayout viewAddressPick;

  @NonNull
  public final LinearLayout viewAppointment;

  /**
   * Custom view classes from this module. Bind requires the layout to declare exactly these
   * classes for their ids, or the typed assignment throws.
   */
  @NonNull
  public final ViewCustomer viewCustomer;

  @NonNull
  public final ViewEditInfoCustomer viewEditInfoCustomer;

  @NonNull
  public final ImageButton viewHide;

  @NonNull
  public final LinearLayout viewInfoCompact;

  @NonNull
  public final LinearLayout viewInfoEdit;

  @NonNull
  public final LinearLayout viewInfoNormal;

  @NonNull
  public final LinearLayout viewInfoSort;

  /**
   * Same object as rootView and as the result of getRoot, so any change made through one name
   * affects the single root view.
   */
  @NonNull
  public final RelativeLayout viewMain;

  @NonNull
  public final LinearLayout viewMainSearchProduct;

  @NonNull
  public final LinearLayout viewScheduledDeliverTimeXfast;

  @NonNull
  public final LinearLayout viewService;

  /**
   * Stores every reference unchanged and makes no checks of its own; the non-null guarantee comes
   * entirely from bind. Parameters are positional and must stay in step with the single call in
   * bind. Many neighbouring parameters share a type, such as the LinearLayout and GhtkTextView
   * runs, so a swapped pair would still compile and silently bind the wrong widget.
   */
  private CreateXfastFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionAddImageIvOrder, @NonNull ImageView actionCollapse,
      @NonNull ImageView btnClearNote, @NonNull LinearLayout btnDeliverDate,
      @NonNull LinearLayout btnEditOrder, @NonNull LinearLayout btnModePayShip,
      @NonNull LinearLayout btnPickDate, @NonNull LinearLayout btnPickDateXfast,
      @NonNull GhtkTextView btnRemoveOrder, @NonNull LinearLayout btnSelectNote,
      @NonNull LinearLayout btnSelectWeight, @NonNull GhtkButton btnUpdateOrder,
      @NonNull GhtkCheckBox cbNormal, @NonNull GhtkCheckBox cbXfast,
      @NonNull RelativeLayout containerPickTimeXfast, @NonNull GhtkTextView countImageTv,
      @NonNull GhtkEditText editPickMoney, @NonNull GhtkEditText editValueMonney,
      @NonNull GhtkEditText edtNote, @NonNull ImageView iconXfastNight,
      @NonNull ImageView ivDeliverArrow, @NonNull ImageView ivLoadingShipMoney,
      @NonNull ImageView ivOrder, @NonNull ImageView ivPickArrow,
      @NonNull ImageView ivPickArrowXfast, @NonNull ImageView ivProgressXFast,
      @NonNull View lineTop, @NonNull RecyclerView listPhoto, @NonNull RecyclerView listProduct,
      @NonNull RecyclerView listTag, @NonNull LinearLayout llAddImage,
      @NonNull LinearLayout llContainerPickTimeXfast, @NonNull LinearLayout llCoupon,
      @NonNull LinearLayout llShip, @NonNull LinearLayout llShowListProductPopup,
      @NonNull LinearLayout llTimeNormal, @NonNull LinearLayout llTongTien,
      @NonNull RelativeLayout rlImageView, @NonNull CustomSpinner spinnerExpactedDeliver,
      @NonNull CustomSpinner spinnerExpactedPick, @NonNull Spinner spinnerModePayShip,
      @NonNull Spinner spinnerPickAddress, @NonNull GhtkTextView textAddressCustomer,
      @NonNull GhtkTextView textExpactedDeliverV2, @NonNull GhtkTextView textIndexOrder,
      @NonNull GhtkTextView textModePayShip, @NonNull GhtkTextView textOrderEdit,
      @NonNull GhtkEditText textPickAddress, @NonNull GhtkTextView textShipMoney,
      @NonNull GhtkTextView textTitleNote, @NonNull GhtkTextView textViewDeliverDate,
      @NonNull GhtkTextView textViewPickDate, @NonNull GhtkTextView textViewPickDateXfast,
      @NonNull GhtkTextView textWeight, @NonNull GhtkTextView titleInfoSort,
      @NonNull GhtkTextView tvCountProduct, @NonNull GhtkTextView tvDeliverTimeXfast,
      @NonNull GhtkTextView tvPhuPhi, @NonNull GhtkTextView tvShipCoupon,
      @NonNull GhtkTextView tvTotalMoney, @NonNull GhtkTextView tvXfastTitle,
      @NonNull GhtkTextView txtCouponInfo, @NonNull GhtkTextView txtInsuranceMoreInfo,
      @NonNull LinearLayout viewAction, @NonNull LinearLayout viewAddressPick,
      @NonNull LinearLayout viewAppointment, @NonNull ViewCustomer viewCustomer,
      @NonNull ViewEditInfoCustomer viewEditInfoCustomer, @NonNull ImageButton viewHide,
      @NonNull LinearLayout viewInfoCompact, @NonNull LinearLayout viewInfoEdit,
      @NonNull LinearLayout viewInfoNormal, @NonNull LinearLayout viewInfoSort,
      @NonNull RelativeLayout viewMain, @NonNull LinearLayout viewMainSearchProduct,
      @NonNull LinearLayout viewScheduledDeliverTimeXfast, @NonNull LinearLayout viewService) {
    // Each line copies one parameter into the field of the same name. Since all fields are final,
    // this constructor is the only place they can ever be set.
    this.rootView = rootView;
    this.actionAddImageIvOrder = actionAddImageIvOrder;
    this.actionCollapse = actionCollapse;
    this.btnClearNote = btnClearNote;
    this.btnDeliverDate = btnDeliverDate;
    this.btnEditOrder = btnEditOrder;
    this.btnModePayShip = btnModePayShip;
    this.btnPickDate = btnPickDate;
    this.btnPickDateXfast = btnPickDateXfast;
    this.btnRemoveOrder = btnRemoveOrder;
    this.btnSelectNote = btnSelectNote;
    this.btnSelectWeight = btnSelectWeight;
    this.btnUpdateOrder = btnUpdateOrder;
    this.cbNormal = cbNormal;
    this.cbXfast = cbXfast;
    this.containerPickTimeXfast = containerPickTimeXfast;
    this.countImageTv = countImageTv;
    this.editPickMoney = editPickMoney;
    this.editValueMonney = editValueMonney;
    this.edtNote = edtNote;
    this.iconXfastNight = iconXfastNight;
    this.ivDeliverArrow = ivDeliverArrow;
    this.ivLoadingShipMoney = ivLoadingShipMoney;
    this.ivOrder = ivOrder;
    this.ivPickArrow = ivPickArrow;
    this.ivPickArrowXfast = ivPickArrowXfast;
    this.ivProgressXFast = ivProgressXFast;
    this.lineTop = lineTop;
    this.listPhoto = listPhoto;
    this.listProduct = listProduct;
    this.listTag = listTag;
    this.llAddImage = llAddImage;
    this.llContainerPickTimeXfast = llContainerPickTimeXfast;
    this.llCoupon = llCoupon;
    this.llShip = llShip;
    this.llShowListProductPopup = llShowListProductPopup;
    this.llTimeNormal = llTimeNormal;
    this.llTongTien = llTongTien;
    this.rlImageView = rlImageView;
    this.spinnerExpactedDeliver = spinnerExpactedDeliver;
    this.spinnerExpactedPick = spinnerExpactedPick;
    this.spinnerModePayShip = spinnerModePayShip;
    this.spinnerPickAddress = spinnerPickAddress;
    this.textAddressCustomer = textAddressCustomer;
    this.textExpactedDeliverV2 = textExpactedDeliverV2;
    this.textIndexOrder = textIndexOrder;
    this.textModePayShip = textModePayShip;
    this.textOrderEdit = textOrderEdit;
    this.textPickAddress = textPickAddress;
    this.textShipMoney = textShipMoney;
    this.textTitleNote = textTitleNote;
    this.textViewDeliverDate = textViewDeliverDate;
    this.textViewPickDate = textViewPickDate;
    this.textViewPickDateXfast = textViewPickDateXfast;
    this.textWeight = textWeight;
    this.titleInfoSort = titleInfoSort;
    this.tvCountProduct = tvCountProduct;
    this.tvDeliverTimeXfast = tvDeliverTimeXfast;
    this.tvPhuPhi = tvPhuPhi;
    this.tvShipCoupon = tvShipCoupon;
    this.tvTotalMoney = tvTotalMoney;
    this.tvXfastTitle = tvXfastTitle;
    this.txtCouponInfo = txtCouponInfo;
    this.txtInsuranceMoreInfo = txtInsuranceMoreInfo;
    this.viewAction = viewAction;
    this.viewAddressPick = viewAddressPick;
    this.viewAppointment = viewAppointment;
    this.viewCustomer = viewCustomer;
    this.viewEditInfoCustomer = viewEditInfoCustomer;
    this.viewHide = viewHide;
    this.viewInfoCompact = viewInfoCompact;
    this.viewInfoEdit = viewInfoEdit;
    this.viewInfoNormal = viewInfoNormal;
    this.viewInfoSort = viewInfoSort;
    this.viewMain = viewMain;
    this.viewMainSearchProduct = viewMainSearchProduct;
    this.viewScheduledDeliverTimeXfast = viewScheduledDeliverTimeXfast;
    this.viewService = viewService;
  }

  /**
   * Satisfies ViewBinding. The return type is narrowed from View to RelativeLayout, which a
   * covariant override allows, so callers get RelativeLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_ attributes then have no parent to build
   * LayoutParams from, so LayoutInflater ignores them. Use the three-argument form when the
   * hosting container is known.
   */
  @NonNull
  public static CreateXfastFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it supplies LayoutParams for the root even if attachToParent is false.
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly for
   * addView.
   */
  @NonNull
  public static CreateXfastFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The value false is passed here on purpose. With true, LayoutInflater would return the parent
    // instead of the inflated root, and bind would then search the wrong tree and try to cast the
    // parent to RelativeLayout.
    View root = inflater.inflate(R.layout.create_xfast_fragment, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own top view while
    // still meeting the caller's request to add it to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so they apply exactly the same required-id checks as a
    // direct call to bind.
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, not only one produced by inflate. The rootView
   * argument must be a RelativeLayout and must contain every id checked below among its
   * descendants. The method either returns a fully populated binding or throws; it never returns
   * null.
   */
  @NonNull
  public static CreateXfastFragmentBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still carries the failing id, which
    // the code after the block turns into a readable resource name.
    int id;
    // A labelled block used as a forward jump. Every failed lookup breaks out to the error path
    // below, while full success returns from inside, so the code after the block runs only on
    // failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. For example, if both
      // btnSelectNote and viewService are absent, only btnSelectNote is reported, and viewService
      // surfaces on the next run after the first is fixed. findChildViewById searches the root's
      // descendants, not the root itself.
      id = R.id.action_add_image_iv_order;
      ImageView actionAddImageIvOrder = ViewBindings.findChildViewById(rootView, id);
      if (actionAddImageIvOrder == null) {
        break missingId;
      }

      id = R.id.actionCollapse;
      ImageView actionCollapse = ViewBindings.findChildViewById(rootView, id);
      if (actionCollapse == null) {
        break missingId;
      }

      id = R.id.btnClearNote;
      ImageView btnClearNote = ViewBindings.findChildViewById(rootView, id);
      if (btnClearNote == null) {
        break missingId;
      }

      id = R.id.btnDeliverDate;
      LinearLayout btnDeliverDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDeliverDate == null) {
        break missingId;
      }

      id = R.id.btnEditOrder;
      LinearLayout btnEditOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnEditOrder == null) {
        break missingId;
      }

      id = R.id.btnModePayShip;
      LinearLayout btnModePayShip = ViewBindings.findChildViewById(rootView, id);
      if (btnModePayShip == null) {
        break missingId;
      }

      id = R.id.btnPickDate;
      LinearLayout btnPickDate = ViewBindings.findChildViewById(rootView, id);
      if (btnPickDate == null) {
        break missingId;
      }

      id = R.id.btnPickDateXfast;
      LinearLayout btnPickDateXfast = ViewBindings.findChildViewById(rootView, id);
      if (btnPickDateXfast == null) {
        break missingId;
      }

      // The btnRemoveOrder lookup expects a GhtkTextView, not a button class, so the layout must
      // use that class for this id.
      id = R.id.btnRemoveOrder;
      GhtkTextView btnRemoveOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveOrder == null) {
        break missingId;
      }

      id = R.id.btnSelectNote;
      LinearLayout btnSelectNote = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectNote == null) {
        break missingId;
      }

      id = R.id.btnSelectWeight;
      LinearLayout btnSelectWeight = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectWeight == null) {
        break missingId;
      }

      // The declared type here is GhtkButton. A class mismatch in the layout shows up as a
      // ClassCastException at this assignment, not as the missing-id error below.
      id = R.id.btnUpdateOrder;
      GhtkButton btnUpdateOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateOrder == null) {
        break missingId;
      }

      id = R.id.cbNormal;
      GhtkCheckBox cbNormal = ViewBindings.findChildViewById(rootView, id);
      if (cbNormal == null) {
        break missingId;
      }

      id = R.id.cbXfast;
      GhtkCheckBox cbXfast = ViewBindings.findChildViewById(rootView, id);
      if (cbXfast == null) {
        break missingId;
      }

      // containerPickTimeXfast is a RelativeLayout, while llContainerPickTimeXfast, found later,
      // is a LinearLayout. Both ids are required, and each is checked on its own.
      id = R.id.containerPickTimeXfast;
      RelativeLayout containerPickTimeXfast = ViewBindings.findChildViewById(rootView, id);
      if (containerPickTimeXfast == null) {
        break missingId;
      }

      id = R.id.count_image_tv;
      GhtkTextView countImageTv = ViewBindings.findChildViewById(rootView, id);
      if (countImageTv == null) {
        break missingId;
      }

      id = R.id.editPickMoney;
      GhtkEditText editPickMoney = ViewBindings.findChildViewById(rootView, id);
      if (editPickMoney == null) {
        break missingId;
      }

      id = R.id.editValueMonney;
      GhtkEditText editValueMonney = ViewBindings.findChildViewById(rootView, id);
      if (editValueMonney == null) {
        break missingId;
      }

      id = R.id.edtNote;
      GhtkEditText edtNote = ViewBindings.findChildViewById(rootView, id);
      if (edtNote == null) {
        break missingId;
      }

      id = R.id.iconXfastNight;
      ImageView iconXfastNight = ViewBindings.findChildViewById(rootView, id);
      if (iconXfastNight == null) {
        break missingId;
      }

      id = R.id.ivDeliverArrow;
      ImageView ivDeliverArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliverArrow == null) {
        break missingId;
      }

      id = R.id.ivLoadingShipMoney;
      ImageView ivLoadingShipMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingShipMoney == null) {
        break missingId;
      }

      id = R.id.ivOrder;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.ivPickArrow;
      ImageView ivPickArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPickArrow == null) {
        break missingId;
      }

      id = R.id.ivPickArrowXfast;
      ImageView ivPickArrowXfast = ViewBindings.findChildViewById(rootView, id);
      if (ivPickArrowXfast == null) {
        break missingId;
      }

      id = R.id.ivProgressXFast;
      ImageView ivProgressXFast = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressXFast == null) {
        break missingId;
      }

      id = R.id.lineTop;
      // Typed as plain View, so this lookup accepts whatever widget class the layout uses for this
      // id. It can fail only by being absent, never by a cast.
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.listPhoto;
      RecyclerView listPhoto = ViewBindings.findChildViewById(rootView, id);
      if (listPhoto == null) {
        break missingId;
      }

      id = R.id.listProduct;
      RecyclerView listProduct = ViewBindings.findChildViewById(rootView, id);
      if (listProduct == null) {
        break missingId;
      }

      id = R.id.listTag;
      RecyclerView listTag = ViewBindings.findChildViewById(rootView, id);
      if (listTag == null) {
        break missingId;
      }

      id = R.id.llAddImage;
      LinearLayout llAddImage = ViewBindings.findChildViewById(rootView, id);
      if (llAddImage == null) {
        break missingId;
      }

      id = R.id.llContainerPickTimeXfast;
      LinearLayout llContainerPickTimeXfast = ViewBindings.findChildViewById(rootView, id);
      if (llContainerPickTimeXfast == null) {
        break missingId;
      }

      id = R.id.llCoupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.llShip;
      LinearLayout llShip = ViewBindings.findChildViewById(rootView, id);
      if (llShip == null) {
        break missingId;
      }

      id = R.id.llShowListProductPopup;
      LinearLayout llShowListProductPopup = ViewBindings.findChildViewById(rootView, id);
      if (llShowListProductPopup == null) {
        break missingId;
      }

      id = R.id.llTimeNormal;
      LinearLayout llTimeNormal = ViewBindings.findChildViewById(rootView, id);
      if (llTimeNormal == null) {
        break missingId;
      }

      id = R.id.llTongTien;
      LinearLayout llTongTien = ViewBindings.findChildViewById(rootView, id);
      if (llTongTien == null) {
        break missingId;
      }

      // rlImageView is the only RelativeLayout looked up by id apart from containerPickTimeXfast.
      // The root, also a RelativeLayout, is handled separately without a lookup.
      id = R.id.rlImageView;
      RelativeLayout rlImageView = ViewBindings.findChildViewById(rootView, id);
      if (rlImageView == null) {
        break missingId;
      }

      id = R.id.spinnerExpactedDeliver;
      CustomSpinner spinnerExpactedDeliver = ViewBindings.findChildViewById(rootView, id);
      if (spinnerExpactedDeliver == null) {
        break missingId;
      }

      id = R.id.spinnerExpactedPick;
      CustomSpinner spinnerExpactedPick = ViewBindings.findChildViewById(rootView, id);
      if (spinnerExpactedPick == null) {
        break missingId;
      }

      id = R.id.spinnerModePayShip;
      Spinner spinnerModePayShip = ViewBindings.findChildViewById(rootView, id);
      if (spinnerModePayShip == null) {
        break missingId;
      }

      id = R.id.spinnerPickAddress;
      Spinner spinnerPickAddress = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPickAddress == null) {
        break missingId;
      }

      id = R.id.textAddressCustomer;
      GhtkTextView textAddressCustomer = ViewBindings.findChildViewById(rootView, id);
      if (textAddressCustomer == null) {
        break missingId;
      }

      id = R.id.textExpactedDeliverV2;
      GhtkTextView textExpactedDeliverV2 = ViewBindings.findChildViewById(rootView, id);
      if (textExpactedDeliverV2 == null) {
        break missingId;
      }

      id = R.id.textIndexOrder;
      GhtkTextView textIndexOrder = ViewBindings.findChildViewById(rootView, id);
      if (textIndexOrder == null) {
        break missingId;
      }

      id = R.id.textModePayShip;
      GhtkTextView textModePayShip = ViewBindings.findChildViewById(rootView, id);
      if (textModePayShip == null) {
        break missingId;
      }

      id = R.id.textOrderEdit;
      GhtkTextView textOrderEdit = ViewBindings.findChildViewById(rootView, id);
      if (textOrderEdit == null) {
        break missingId;
      }

      id = R.id.textPickAddress;
      GhtkEditText textPickAddress = ViewBindings.findChildViewById(rootView, id);
      if (textPickAddress == null) {
        break missingId;
      }

      id = R.id.textShipMoney;
      GhtkTextView textShipMoney = ViewBindings.findChildViewById(rootView, id);
      if (textShipMoney == null) {
        break missingId;
      }

      id = R.id.textTitleNote;
      GhtkTextView textTitleNote = ViewBindings.findChildViewById(rootView, id);
      if (textTitleNote == null) {
        break missingId;
      }

      id = R.id.textViewDeliverDate;
      GhtkTextView textViewDeliverDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliverDate == null) {
        break missingId;
      }

      id = R.id.textViewPickDate;
      GhtkTextView textViewPickDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewPickDate == null) {
        break missingId;
      }

      id = R.id.textViewPickDateXfast;
      GhtkTextView textViewPickDateXfast = ViewBindings.findChildViewById(rootView, id);
      if (textViewPickDateXfast == null) {
        break missingId;
      }

      id = R.id.textWeight;
      GhtkTextView textWeight = ViewBindings.findChildViewById(rootView, id);
      if (textWeight == null) {
        break missingId;
      }

      id = R.id.titleInfoSort;
      GhtkTextView titleInfoSort = ViewBindings.findChildViewById(rootView, id);
      if (titleInfoSort == null) {
        break missingId;
      }

      id = R.id.tvCountProduct;
      GhtkTextView tvCountProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvCountProduct == null) {
        break missingId;
      }

      id = R.id.tvDeliverTimeXfast;
      GhtkTextView tvDeliverTimeXfast = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverTimeXfast == null) {
        break missingId;
      }

      id = R.id.tvPhuPhi;
      GhtkTextView tvPhuPhi = ViewBindings.findChildViewById(rootView, id);
      if (tvPhuPhi == null) {
        break missingId;
      }

      id = R.id.tvShipCoupon;
      GhtkTextView tvShipCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvShipCoupon == null) {
        break missingId;
      }

      id = R.id.tvTotalMoney;
      GhtkTextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tvXfastTitle;
      GhtkTextView tvXfastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvXfastTitle == null) {
        break missingId;
      }

      id = R.id.txtCouponInfo;
      GhtkTextView txtCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponInfo == null) {
        break missingId;
      }

      id = R.id.txtInsuranceMoreInfo;
      GhtkTextView txtInsuranceMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInsuranceMoreInfo == null) {
        break missingId;
      }

      id = R.id.viewAction;
      LinearLayout viewAction = ViewBindings.findChildViewById(rootView, id);
      if (viewAction == null) {
        break missingId;
      }

      id = R.id.viewAddressPick;
      LinearLayout viewAddressPick = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressPick == null) {
        break missingId;
      }

      id = R.id.viewAppointment;
      LinearLayout viewAppointment = ViewBindings.findChildViewById(rootView, id);
      if (viewAppointment == null) {
        break missingId;
      }

      // The generic result is cast to ViewCustomer at this assignment, so a layout that declares
      // another class for this id throws a ClassCastException here.
      id = R.id.viewCustomer;
      ViewCustomer viewCustomer = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomer == null) {
        break missingId;
      }

      id = R.id.viewEditInfoCustomer;
      ViewEditInfoCustomer viewEditInfoCustomer = ViewBindings.findChildViewById(rootView, id);
      if (viewEditInfoCustomer == null) {
        break missingId;
      }

      // viewHide is the binding's only ImageButton. As with the other typed fields, a different
      // class in the layout fails at the assignment rather than at the null check.
      id = R.id.viewHide;
      ImageButton viewHide = ViewBindings.findChildViewById(rootView, id);
      if (viewHide == null) {
        break missingId;
      }

      id = R.id.viewInfoCompact;
      LinearLayout viewInfoCompact = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoCompact == null) {
        break missingId;
      }

      id = R.id.viewInfoEdit;
      LinearLayout viewInfoEdit = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoEdit == null) {
        break missingId;
      }

      id = R.id.viewInfoNormal;
      LinearLayout viewInfoNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoNormal == null) {
        break missingId;
      }

      id = R.id.viewInfoSort;
      LinearLayout viewInfoSort = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoSort == null) {
        break missingId;
      }

      // The root is reused here instead of searched for, so this step cannot trigger the
      // missing-id path and leaves id unchanged. The cast throws a ClassCastException, not the
      // missing-id error, if the layout's top element is not a RelativeLayout.
      RelativeLayout viewMain = (RelativeLayout) rootView;

      // Lookups resume after the root step. Because the root step sets no id, a failure here still
      // reports this lookup's own id.
      id = R.id.viewMainSearchProduct;
      LinearLayout viewMainSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (viewMainSearchProduct == null) {
        break missingId;
      }

      id = R.id.viewScheduledDeliverTimeXfast;
      LinearLayout viewScheduledDeliverTimeXfast = ViewBindings.findChildViewById(rootView, id);
      if (viewScheduledDeliverTimeXfast == null) {
        break missingId;
      }

      // This is the last required child. Reaching the return below means every lookup in the block
      // found its view.
      id = R.id.viewService;
      LinearLayout viewService = ViewBindings.findChildViewById(rootView, id);
      if (viewService == null) {
        break missingId;
      }

      // The root is cast again for the first argument. This cannot fail, because the same cast
      // already succeeded for viewMain. Arguments follow the constructor's parameter order
      // exactly.
      return new CreateXfastFragmentBinding((RelativeLayout) rootView, actionAddImageIvOrder,
          actionCollapse, btnClearNote, btnDeliverDate, btnEditOrder, btnModePayShip, btnPickDate,
          btnPickDateXfast, btnRemoveOrder, btnSelectNote, btnSelectWeight, btnUpdateOrder,
          cbNormal, cbXfast, containerPickTimeXfast, countImageTv, editPickMoney, editValueMonney,
          edtNote, iconXfastNight, ivDeliverArrow, ivLoadingShipMoney, ivOrder, ivPickArrow,
          ivPickArrowXfast, ivProgressXFast, lineTop, listPhoto, listProduct, listTag, llAddImage,
          llContainerPickTimeXfast, llCoupon, llShip, llShowListProductPopup, llTimeNormal,
          llTongTien, rlImageView, spinnerExpactedDeliver, spinnerExpactedPick, spinnerModePayShip,
          spinnerPickAddress, textAddressCustomer, textExpactedDeliverV2, textIndexOrder,
          textModePayShip, textOrderEdit, textPickAddress, textShipMoney, textTitleNote,
          textViewDeliverDate, textViewPickDate, textViewPickDateXfast, textWeight, titleInfoSort,
          tvCountProduct, tvDeliverTimeXfast, tvPhuPhi, tvShipCoupon, tvTotalMoney, tvXfastTitle,
          txtCouponInfo, txtInsuranceMoreInfo, viewAction, viewAddressPick, viewAppointment,
          viewCustomer, viewEditInfoCustomer, viewHide, viewInfoCompact, viewInfoEdit,
          viewInfoNormal, viewInfoSort, viewMain, viewMainSearchProduct,
          viewScheduledDeliverTimeXfast, viewService);
    }
    // Turns the numeric id into its full resource name in package:type/entry form. For example, a
    // missing btnSelectNote gives a name ending in :id/btnSelectNote, which is much easier to
    // match against the layout than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever holds a binding with an absent field.
    // The message carries the resource name resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct, typed references to the views of the item_create_order_new_v3 layout, so callers
 * can reach them without repeated id lookups. A caller either inflates the layout through one of
 * the two inflate overloads, which both end in bind, or passes an already inflated view straight
 * to bind. bind searches the root's subtree for every required id and throws at the first one it
 * cannot find. Otherwise it hands all the views to the private constructor, which stores them in
 * final fields. The object keeps no other state, and getRoot returns the same root view the
 * lookups were made under.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.configservice.ui.customviews.CustomPolicyView;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.CreateOrderNew.ViewEditInfoCustomer;
import com.bradenex.orderprocess.neworderv3.connectpoint.XfastConnectPointsView;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.ExpandableLayout;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Every instance comes from bind, so each public field refers to a view that was found under the
 * root at bind time. The fields are final and the class never re-reads the hierarchy, so a view
 * later removed from or replaced in the layout is still the one referenced here.
 */
public final class ItemCreateOrderNewV3Binding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It is the same object bind received, cast to
   * LinearLayout, and every other field was found inside its subtree.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are the layout ids turned into camel case: the id action_add_image_iv_order
   * becomes actionAddImageIvOrder, while an id already in camel case, such as arrowTotalWeigh, is
   * kept letter for letter.
   */
  @NonNull
  public final ImageView actionAddImageIvOrder;

  @NonNull
  public final ImageView arrowTotalWeigh;

  @NonNull
  public final ImageView btnClearNoteOrder;

  /**
   * Although named as buttons, btnEditLocation1, btnModePayShip, btnSelectNote and btnSelectWeight
   * are declared as LinearLayout, and btnPickAddress1 as RelativeLayout. bind therefore accepts
   * only those layout classes or their subclasses at these ids, and callers get container methods
   * rather than Button ones.
   */
  @NonNull
  public final LinearLayout btnEditLocation1;

  @NonNull
  public final LinearLayout btnModePayShip;

  @NonNull
  public final RelativeLayout btnPickAddress1;

  @NonNull
  public final LinearLayout btnSelectNote;

  @NonNull
  public final LinearLayout btnSelectWeight;

  @NonNull
  public final ImageView clearPickMoney;

  @NonNull
  public final ImageView clearValueMoney;

  /**
   * The GhtkTextView and GhtkEditText types come from the shared ui views package. bind's cast
   * requires the view at each such id to be of that class or a subclass, so a plain TextView here
   * would fail with ClassCastException rather than bind.
   */
  @NonNull
  public final GhtkTextView countImageTv;

  @NonNull
  public final GhtkEditText editPickMoney;

  /**
   * The field name follows the id exactly, as does rlEditValueMonney, so renaming the id in the
   * layout renames this field and breaks every caller that uses the old name.
   */
  @NonNull
  public final GhtkEditText editValueMonney;

  @NonNull
  public final GhtkEditText edtNoteOrder;

  @NonNull
  public final GhtkEditText etClientId;

  /**
   * Typed as the project's ExpandableLayout, so the layout must declare that class at the id
   * expandable_layout, which maps to this camel-case name.
   */
  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final ImageView iconXfastNight;

  @NonNull
  public final ImageView ivArrowPick1;

  @NonNull
  public final ImageView ivArrowPick2;

  @NonNull
  public final ImageView ivArrowPickValue;

  @NonNull
  public final ImageView ivArrowWarningProhibitedHint;

  @NonNull
  public final ImageView ivArrowtextBCReceiveAtOffice;

  @NonNull
  public final ImageView ivClearId;

  @NonNull
  public final ImageView ivErrorLocation1;

  @NonNull
  public final ImageView ivLoadingShipMoney;

  @NonNull
  public final ImageView ivOrder;

  /**
   * The three line fields are declared as plain View, so any widget class at these ids passes the
   * cast, and callers get only View methods, such as setVisibility, without casting.
   */
  @NonNull
  public final View lineBottomOrder;

  @NonNull
  public final View lineBottomPolicy;

  @NonNull
  public final View lineXfastConnectPoints;

  /**
   * Both RecyclerView fields are stored exactly as found. This class sets no adapter or layout
   * manager on them; anything beyond what the layout itself declares has to be applied through
   * these references.
   */
  @NonNull
  public final RecyclerView listOnlyPickMoney;

  @NonNull
  public final RecyclerView listProduct;

  @NonNull
  public final LinearLayout llAddImage;

  @NonNull
  public final LinearLayout llCbReceiveAtOffice;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llContainerMoney;

  @NonNull
  public final LinearLayout llContainerTransportPickAds;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llDiaChiGiaoVeShop1;

  @NonNull
  public final LinearLayout llLocationVerified1;

  @NonNull
  public final LinearLayout llPoliciesConfig;

  @NonNull
  public final LinearLayout llShip;

  @NonNull
  public final LinearLayout llShowListProductPopup;

  @NonNull
  public final LinearLayout llTongTien;

  @NonNull
  public final LinearLayout llTotalOnlyPickMoney;

  @NonNull
  public final LinearLayout llTotalWeightFee;

  /**
   * Declared as the AppCompat LinearLayoutCompat rather than LinearLayout. A plain LinearLayout is
   * not a subclass of it, so the layout must use LinearLayoutCompat or a subclass at this id, or
   * bind fails its cast.
   */
  @NonNull
  public final LinearLayoutCompat llViewBottom3;

  @NonNull
  public final LinearLayout llWeightBigSize;

  @NonNull
  public final LinearLayout llWeightNoral;

  @NonNull
  public final GhtkTextView pickValueHint;

  @NonNull
  public final RelativeLayout rlDiaChiGiaoVeShop;

  @NonNull
  public final RelativeLayout rlEditValueMonney;

  @NonNull
  public final RelativeLayout rlImageView;

  @NonNull
  public final RelativeLayout rlPickMoneyOrder;

  @NonNull
  public final RelativeLayout rlPickValueHint;

  @NonNull
  public final RelativeLayout rlTransportOld;

  @NonNull
  public final RelativeLayout rlTransportOption;

  @NonNull
  public final RelativeLayout rlWarningProhibitedHint;

  @NonNull
  public final LinearLayout shipContent;

  /**
   * Declared as the platform Spinner, so any Spinner subclass binds here, whereas
   * spinnerSuggestPickMoney below is declared as CustomSpinner and needs that exact class or a
   * subclass.
   */
  @NonNull
  public final Spinner spinnerModePayShip;

  @NonNull
  public final CustomSpinner spinnerSuggestPickMoney;

  @NonNull
  public final GhtkTextView textBCReceiveAtOffice;

  @NonNull
  public final GhtkTextView textBtnLocation1;

  @NonNull
  public final GhtkTextView textModePayShip;

  @NonNull
  public final GhtkTextView textPickAddress1;

  @NonNull
  public final GhtkTextView textShipMoney;

  /**
   * Unlike the text fields around it, this one is declared as GhtkEditText, so the view at
   * textSizeOrder must be that editable class.
   */
  @NonNull
  public final GhtkEditText textSizeOrder;

  @NonNull
  public final GhtkTextView textTitleNote;

  @NonNull
  public final GhtkTextView textWeight;

  @NonNull
  public final GhtkTextView textWeightBigSize;

  @NonNull
  public final GhtkTextView tvCountProduct;

  @NonNull
  public final GhtkTextView tvKL;

  @NonNull
  public final GhtkTextView tvPhuPhi;

  @NonNull
  public final GhtkTextView tvPickMoneyForPickOrderToShop;

  @NonNull
  public final GhtkTextView tvShipCoupon;

  @NonNull
  public final GhtkTextView tvShowErrorTotalWeight;

  @NonNull
  public final GhtkTextView tvShowMoreTotalWeightFee;

  @NonNull
  public final GhtkTextView tvShowWarningTotalWeightBBS;

  @NonNull
  public final GhtkTextView tvTitleGiaoVe;

  @NonNull
  public final GhtkTextView tvTitlePickMoney;

  @NonNull
  public final GhtkTextView tvTitleProduct;

  @NonNull
  public final GhtkTextView tvTotalMoney;

  @NonNull
  public final GhtkTextView tvTotalOnlyPickMoney;

  @NonNull
  public final GhtkTextView tvTotalWeightFee;

  @NonNull
  public final GhtkTextView tvTransportOptionSelected;

  @NonNull
  public final GhtkTextView txtCouponInfo;

  @NonNull
  public final GhtkTextView txtInsuranceMoreInfo;

  /**
   * vPolicyV3, viewEditInfoCustomer and viewXfastConnectPoint use custom view types imported from
   * other packages. bind requires each of those ids to hold exactly that class or a subclass.
   */
  @NonNull
  public final CustomPolicyView vPolicyV3;

  @NonNull
  public final LinearLayout viewClientId;

  /**
   * Despite the view prefix, this field is declared as GhtkTextView, the same type as the tv
   * fields, so only text view methods are available on it.
   */
  @NonNull
  public final GhtkTextView viewCouponCreatePurseRequest;

  @NonNull
  public final ViewEditInfoCustomer viewEditInfoCustomer;

  @NonNull
  public final LinearLayout viewMainSearchProduct;

  @NonNull
  public final LinearLayout viewReceiveAtOffice;

  @NonNull
  public final RelativeLayout viewSelectReceiveAtOffice;

  @NonNull
  public final LinearLayout viewSize;

  /**
   * The id view_xfast_connect_point maps to this name. It is the last field, the last constructor
   * parameter and the last lookup in bind, which keeps the three lists in the same order.
   */
  @NonNull
  public final XfastConnectPointsView viewXfastConnectPoint;

  /**
   * Private, so only bind builds instances, and it does so only after checking every view for
   * null. The parameter order must match the argument list in bind's new call exactly. Many
   * parameters share a type, such as ImageView or GhtkTextView, so two swapped arguments still
   * compile and silently store one view in the other's field. Adding a view therefore takes a
   * field, a parameter, an assignment, a lookup in bind and an argument, each at the matching
   * position.
   */
  private ItemCreateOrderNewV3Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionAddImageIvOrder, @NonNull ImageView arrowTotalWeigh,
      @NonNull ImageView btnClearNoteOrder, @NonNull LinearLayout btnEditLocation1,
      @NonNull LinearLayout btnModePayShip, @NonNull RelativeLayout btnPickAddress1,
      @NonNull LinearLayout btnSelectNote, @NonNull LinearLayout btnSelectWeight,
      @NonNull ImageView clearPickMoney, @NonNull ImageView clearValueMoney,
      @NonNull GhtkTextView countImageTv, @NonNull GhtkEditText editPickMoney,
      @NonNull GhtkEditText editValueMonney, @NonNull GhtkEditText edtNoteOrder,
      @NonNull GhtkEditText etClientId, @NonNull ExpandableLayout expandableLayout,
      @NonNull ImageView iconXfastNight, @NonNull ImageView ivArrowPick1,
      @NonNull ImageView ivArrowPick2, @NonNull ImageView ivArrowPickValue,
      @NonNull ImageView ivArrowWarningProhibitedHint,
      @NonNull ImageView ivArrowtextBCReceiveAtOffice, @NonNull ImageView ivClearId,
      @NonNull ImageView ivErrorLocation1, @NonNull ImageView ivLoadingShipMoney,
      @NonNull ImageView ivOrder, @NonNull View lineBottomOrder, @NonNull View lineBottomPolicy,
      @NonNull View lineXfastConnectPoints, @NonNull RecyclerView listOnlyPickMoney,
      @NonNull RecyclerView listProduct, @NonNull LinearLayout llAddImage,
      @NonNull LinearLayout llCbReceiveAtOffice, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llContainerMoney, @NonNull LinearLayout llContainerTransportPickAds,
      @NonNull LinearLayout llCoupon, @NonNull LinearLayout llDiaChiGiaoVeShop1,
      @NonNull LinearLayout llLocationVerified1, @NonNull LinearLayout llPoliciesConfig,
      @NonNull LinearLayout llShip, @NonNull LinearLayout llShowListProductPopup,
      @NonNull LinearLayout llTongTien, @NonNull LinearLayout llTotalOnlyPickMoney,
      @NonNull LinearLayout llTotalWeightFee, @NonNull LinearLayoutCompat llViewBottom3,
      @NonNull LinearLayout llWeightBigSize, @NonNull LinearLayout llWeightNoral,
      @NonNull GhtkTextView pickValueHint, @NonNull RelativeLayout rlDiaChiGiaoVeShop,
      @NonNull RelativeLayout rlEditValueMonney, @NonNull RelativeLayout rlImageView,
      @NonNull RelativeLayout rlPickMoneyOrder, @NonNull RelativeLayout rlPickValueHint,
      @NonNull RelativeLayout rlTransportOld, @NonNull RelativeLayout rlTransportOption,
      @NonNull RelativeLayout rlWarningProhibitedHint, @NonNull LinearLayout shipContent,
      @NonNull Spinner spinnerModePayShip, @NonNull CustomSpinner spinnerSuggestPickMoney,
      @NonNull GhtkTextView textBCReceiveAtOffice, @NonNull GhtkTextView textBtnLocation1,
      @NonNull GhtkTextView textModePayShip, @NonNull GhtkTextView textPickAddress1,
      @NonNull GhtkTextView textShipMoney, @NonNull GhtkEditText textSizeOrder,
      @NonNull GhtkTextView textTitleNote, @NonNull GhtkTextView textWeight,
      @NonNull GhtkTextView textWeightBigSize, @NonNull GhtkTextView tvCountProduct,
      @NonNull GhtkTextView tvKL, @NonNull GhtkTextView tvPhuPhi,
      @NonNull GhtkTextView tvPickMoneyForPickOrderToShop, @NonNull GhtkTextView tvShipCoupon,
      @NonNull GhtkTextView tvShowErrorTotalWeight, @NonNull GhtkTextView tvShowMoreTotalWeightFee,
      @NonNull GhtkTextView tvShowWarningTotalWeightBBS, @NonNull GhtkTextView tvTitleGiaoVe,
      @NonNull GhtkTextView tvTitlePickMoney, @NonNull GhtkTextView tvTitleProduct,
      @NonNull GhtkTextView tvTotalMoney, @NonNull GhtkTextView tvTotalOnlyPickMoney,
      @NonNull GhtkTextView tvTotalWeightFee, @NonNull GhtkTextView tvTransportOptionSelected,
      @NonNull GhtkTextView txtCouponInfo, @NonNull GhtkTextView txtInsuranceMoreInfo,
      @NonNull CustomPolicyView vPolicyV3, @NonNull LinearLayout viewClientId,
      @NonNull GhtkTextView viewCouponCreatePurseRequest,
      @NonNull ViewEditInfoCustomer viewEditInfoCustomer,
      @NonNull LinearLayout viewMainSearchProduct, @NonNull LinearLayout viewReceiveAtOffice,
      @NonNull RelativeLayout viewSelectReceiveAtOffice, @NonNull LinearLayout viewSize,
      @NonNull XfastConnectPointsView viewXfastConnectPoint) {
    // Stored without checks. The @NonNull promises rest on bind having rejected every null before
    // it calls here.
    this.rootView = rootView;
    this.actionAddImageIvOrder = actionAddImageIvOrder;
    this.arrowTotalWeigh = arrowTotalWeigh;
    this.btnClearNoteOrder = btnClearNoteOrder;
    this.btnEditLocation1 = btnEditLocation1;
    this.btnModePayShip = btnModePayShip;
    this.btnPickAddress1 = btnPickAddress1;
    this.btnSelectNote = btnSelectNote;
    this.btnSelectWeight = btnSelectWeight;
    this.clearPickMoney = clearPickMoney;
    this.clearValueMoney = clearValueMoney;
    this.countImageTv = countImageTv;
    this.editPickMoney = editPickMoney;
    this.editValueMonney = editValueMonney;
    this.edtNoteOrder = edtNoteOrder;
    this.etClientId = etClientId;
    this.expandableLayout = expandableLayout;
    this.iconXfastNight = iconXfastNight;
    this.ivArrowPick1 = ivArrowPick1;
    this.ivArrowPick2 = ivArrowPick2;
    this.ivArrowPickValue = ivArrowPickValue;
    this.ivArrowWarningProhibitedHint = ivArrowWarningProhibitedHint;
    this.ivArrowtextBCReceiveAtOffice = ivArrowtextBCReceiveAtOffice;
    this.ivClearId = ivClearId;
    this.ivErrorLocation1 = ivErrorLocation1;
    this.ivLoadingShipMoney = ivLoadingShipMoney;
    this.ivOrder = ivOrder;
    this.lineBottomOrder = lineBottomOrder;
    this.lineBottomPolicy = lineBottomPolicy;
    this.lineXfastConnectPoints = lineXfastConnectPoints;
    this.listOnlyPickMoney = listOnlyPickMoney;
    this.listProduct = listProduct;
    this.llAddImage = llAddImage;
    this.llCbReceiveAtOffice = llCbReceiveAtOffice;
    this.llContainer = llContainer;
    this.llContainerMoney = llContainerMoney;
    this.llContainerTransportPickAds = llContainerTransportPickAds;
    this.llCoupon = llCoupon;
    this.llDiaChiGiaoVeShop1 = llDiaChiGiaoVeShop1;
    this.llLocationVerified1 = llLocationVerified1;
    this.llPoliciesConfig = llPoliciesConfig;
    this.llShip = llShip;
    this.llShowListProductPopup = llShowListProductPopup;
    this.llTongTien = llTongTien;
    this.llTotalOnlyPickMoney = llTotalOnlyPickMoney;
    this.llTotalWeightFee = llTotalWeightFee;
    this.llViewBottom3 = llViewBottom3;
    this.llWeightBigSize = llWeightBigSize;
    this.llWeightNoral = llWeightNoral;
    this.pickValueHint = pickValueHint;
    this.rlDiaChiGiaoVeShop = rlDiaChiGiaoVeShop;
    this.rlEditValueMonney = rlEditValueMonney;
    this.rlImageView = rlImageView;
    this.rlPickMoneyOrder = rlPickMoneyOrder;
    this.rlPickValueHint = rlPickValueHint;
    this.rlTransportOld = rlTransportOld;
    this.rlTransportOption = rlTransportOption;
    this.rlWarningProhibitedHint = rlWarningProhibitedHint;
    this.shipContent = shipContent;
    this.spinnerModePayShip = spinnerModePayShip;
    this.spinnerSuggestPickMoney = spinnerSuggestPickMoney;
    this.textBCReceiveAtOffice = textBCReceiveAtOffice;
    this.textBtnLocation1 = textBtnLocation1;
    this.textModePayShip = textModePayShip;
    this.textPickAddress1 = textPickAddress1;
    this.textShipMoney = textShipMoney;
    this.textSizeOrder = textSizeOrder;
    this.textTitleNote = textTitleNote;
    this.textWeight = textWeight;
    this.textWeightBigSize = textWeightBigSize;
    this.tvCountProduct = tvCountProduct;
    this.tvKL = tvKL;
    this.tvPhuPhi = tvPhuPhi;
    this.tvPickMoneyForPickOrderToShop = tvPickMoneyForPickOrderToShop;
    this.tvShipCoupon = tvShipCoupon;
    this.tvShowErrorTotalWeight = tvShowErrorTotalWeight;
    this.tvShowMoreTotalWeightFee = tvShowMoreTotalWeightFee;
    this.tvShowWarningTotalWeightBBS = tvShowWarningTotalWeightBBS;
    this.tvTitleGiaoVe = tvTitleGiaoVe;
    this.tvTitlePickMoney = tvTitlePickMoney;
    this.tvTitleProduct = tvTitleProduct;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalOnlyPickMoney = tvTotalOnlyPickMoney;
    this.tvTotalWeightFee = tvTotalWeightFee;
    this.tvTransportOptionSelected = tvTransportOptionSelected;
    this.txtCouponInfo = txtCouponInfo;
    this.txtInsuranceMoreInfo = txtInsuranceMoreInfo;
    this.vPolicyV3 = vPolicyV3;
    this.viewClientId = viewClientId;
    this.viewCouponCreatePurseRequest = viewCouponCreatePurseRequest;
    this.viewEditInfoCustomer = viewEditInfoCustomer;
    this.viewMainSearchProduct = viewMainSearchProduct;
    this.viewReceiveAtOffice = viewReceiveAtOffice;
    this.viewSelectReceiveAtOffice = viewSelectReceiveAtOffice;
    this.viewSize = viewSize;
    this.viewXfastConnectPoint = viewXfastConnectPoint;
  }

  /**
   * Implements ViewBinding's getRoot with the narrower LinearLayout return type, which Java allows
   * for an override, so callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored reference, the same object on every call, never a newly inflated view.
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then creates no layout parameters for the root, so the
   * root's own layout_width and layout_height from the XML take effect only if the caller supplies
   * matching parameters when adding the view somewhere.
   */
  @NonNull
  public static ItemCreateOrderNewV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the one combination for which a null
    // parent never reaches addView.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls
   * parent.addView. When a parent is given, it shapes the root's layout parameters even if the
   * view is not attached.
   */
  @NonNull
  public static ItemCreateOrderNewV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the layout's own root rather than parent. With true,
    // the returned view would be parent, and bind would then cast parent and search its whole
    // subtree. A non-null parent still lets LayoutInflater build fitting layout parameters from
    // the XML.
    View root = inflater.inflate(R.layout.item_create_order_new_v3, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation matches inflating with attachment, while root keeps
      // pointing at the layout's root view. addView uses the layout parameters created during
      // inflation.
      parent.addView(root);
    }
    // bind runs after attaching, and its lookups stay inside root's subtree, so other children of
    // parent cannot satisfy the ids. If bind throws, the view has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere from item_create_order_new_v3 or any layout with the same
   * ids and classes. It is all or nothing: either every required view is found and a binding is
   * returned, or it throws. A root that is not a LinearLayout, or a child whose class does not fit
   * its declared type, raises ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ItemCreateOrderNewV3Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Labelled block: each failed lookup breaks out of it, skipping the constructor call at its
    // end and falling through to the code that builds the error. The label and the later String
    // share the name missingId, which Java allows because labels and variables live in separate
    // namespaces.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // For example, if arrowTotalWeigh were absent, id would stay equal to R.id.arrowTotalWeigh,
      // and the already found actionAddImageIvOrder would simply be discarded.
      id = R.id.action_add_image_iv_order;
      // findChildViewById searches the children of rootView and their subtrees, so rootView itself
      // is never matched. Its generic return takes the class of the local variable, so a found
      // view of another class raises ClassCastException at this assignment rather than returning
      // null.
      ImageView actionAddImageIvOrder = ViewBindings.findChildViewById(rootView, id);
      if (actionAddImageIvOrder == null) {
        break missingId;
      }

      id = R.id.arrowTotalWeigh;
      ImageView arrowTotalWeigh = ViewBindings.findChildViewById(rootView, id);
      if (arrowTotalWeigh == null) {
        break missingId;
      }

      id = R.id.btnClearNoteOrder;
      ImageView btnClearNoteOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnClearNoteOrder == null) {
        break missingId;
      }

      id = R.id.btnEditLocation1;
      LinearLayout btnEditLocation1 = ViewBindings.findChildViewById(rootView, id);
      if (btnEditLocation1 == null) {
        break missingId;
      }

      id = R.id.btnModePayShip;
      LinearLayout btnModePayShip = ViewBindings.findChildViewById(rootView, id);
      if (btnModePayShip == null) {
        break missingId;
      }

      id = R.id.btnPickAddress1;
      RelativeLayout btnPickAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (btnPickAddress1 == null) {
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

      id = R.id.clearPickMoney;
      ImageView clearPickMoney = ViewBindings.findChildViewById(rootView, id);
      if (clearPickMoney == null) {
        break missingId;
      }

      id = R.id.clearValueMoney;
      ImageView clearValueMoney = ViewBindings.findChildViewById(rootView, id);
      if (clearValueMoney == null) {
        break missingId;
      }

      // Snake-case ids map to camel-case names, so count_image_tv is stored as countImageTv.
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

      id = R.id.edtNoteOrder;
      GhtkEditText edtNoteOrder = ViewBindings.findChildViewById(rootView, id);
      if (edtNoteOrder == null) {
        break missingId;
      }

      id = R.id.etClientId;
      GhtkEditText etClientId = ViewBindings.findChildViewById(rootView, id);
      if (etClientId == null) {
        break missingId;
      }

      id = R.id.expandable_layout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.iconXfastNight;
      ImageView iconXfastNight = ViewBindings.findChildViewById(rootView, id);
      if (iconXfastNight == null) {
        break missingId;
      }

      id = R.id.ivArrowPick1;
      ImageView ivArrowPick1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowPick1 == null) {
        break missingId;
      }

      id = R.id.ivArrowPick2;
      ImageView ivArrowPick2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowPick2 == null) {
        break missingId;
      }

      id = R.id.ivArrowPickValue;
      ImageView ivArrowPickValue = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowPickValue == null) {
        break missingId;
      }

      id = R.id.ivArrowWarningProhibitedHint;
      ImageView ivArrowWarningProhibitedHint = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowWarningProhibitedHint == null) {
        break missingId;
      }

      id = R.id.ivArrowtextBCReceiveAtOffice;
      ImageView ivArrowtextBCReceiveAtOffice = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowtextBCReceiveAtOffice == null) {
        break missingId;
      }

      id = R.id.ivClearId;
      ImageView ivClearId = ViewBindings.findChildViewById(rootView, id);
      if (ivClearId == null) {
        break missingId;
      }

      id = R.id.ivErrorLocation1;
      ImageView ivErrorLocation1 = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorLocation1 == null) {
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

      // Declared as View, so any widget at this id passes the cast, and only absence can fail this
      // step.
      id = R.id.lineBottomOrder;
      View lineBottomOrder = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomOrder == null) {
        break missingId;
      }

      id = R.id.lineBottomPolicy;
      View lineBottomPolicy = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomPolicy == null) {
        break missingId;
      }

      id = R.id.lineXfastConnectPoints;
      View lineXfastConnectPoints = ViewBindings.findChildViewById(rootView, id);
      if (lineXfastConnectPoints == null) {
        break missingId;
      }

      // Requires a RecyclerView or subclass at listOnlyPickMoney. The list shows no items until an
      // adapter is set on it, and nothing in bind sets one.
      id = R.id.listOnlyPickMoney;
      RecyclerView listOnlyPickMoney = ViewBindings.findChildViewById(rootView, id);
      if (listOnlyPickMoney == null) {
        break missingId;
      }

      id = R.id.listProduct;
      RecyclerView listProduct = ViewBindings.findChildViewById(rootView, id);
      if (listProduct == null) {
        break missingId;
      }

      id = R.id.llAddImage;
      LinearLayout llAddImage = ViewBindings.findChildViewById(rootView, id);
      if (llAddImage == null) {
        break missingId;
      }

      id = R.id.llCbReceiveAtOffice;
      LinearLayout llCbReceiveAtOffice = ViewBindings.findChildViewById(rootView, id);
      if (llCbReceiveAtOffice == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llContainerMoney;
      LinearLayout llContainerMoney = ViewBindings.findChildViewById(rootView, id);
      if (llContainerMoney == null) {
        break missingId;
      }

      // Underscores inside an id also disappear from the field name, so
      // llContainerTransport_pickAds becomes llContainerTransportPickAds.
      id = R.id.llContainerTransport_pickAds;
      LinearLayout llContainerTransportPickAds = ViewBindings.findChildViewById(rootView, id);
      if (llContainerTransportPickAds == null) {
        break missingId;
      }

      id = R.id.llCoupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.llDiaChiGiaoVeShop1;
      LinearLayout llDiaChiGiaoVeShop1 = ViewBindings.findChildViewById(rootView, id);
      if (llDiaChiGiaoVeShop1 == null) {
        break missingId;
      }

      id = R.id.llLocationVerified1;
      LinearLayout llLocationVerified1 = ViewBindings.findChildViewById(rootView, id);
      if (llLocationVerified1 == null) {
        break missingId;
      }

      id = R.id.llPoliciesConfig;
      LinearLayout llPoliciesConfig = ViewBindings.findChildViewById(rootView, id);
      if (llPoliciesConfig == null) {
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

      id = R.id.llTongTien;
      LinearLayout llTongTien = ViewBindings.findChildViewById(rootView, id);
      if (llTongTien == null) {
        break missingId;
      }

      id = R.id.llTotalOnlyPickMoney;
      LinearLayout llTotalOnlyPickMoney = ViewBindings.findChildViewById(rootView, id);
      if (llTotalOnlyPickMoney == null) {
        break missingId;
      }

      id = R.id.llTotalWeightFee;
      LinearLayout llTotalWeightFee = ViewBindings.findChildViewById(rootView, id);
      if (llTotalWeightFee == null) {
        break missingId;
      }

      // The local is LinearLayoutCompat, so a view of another class at this id fails the cast in
      // this assignment even though it was found.
      id = R.id.llViewBottom3;
      LinearLayoutCompat llViewBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (llViewBottom3 == null) {
        break missingId;
      }

      id = R.id.llWeightBigSize;
      LinearLayout llWeightBigSize = ViewBindings.findChildViewById(rootView, id);
      if (llWeightBigSize == null) {
        break missingId;
      }

      id = R.id.llWeightNoral;
      LinearLayout llWeightNoral = ViewBindings.findChildViewById(rootView, id);
      if (llWeightNoral == null) {
        break missingId;
      }

      // pick_value_hint is bound to pickValueHint as a text view, while its near namesake
      // rlPickValueHint, looked up further down, is a RelativeLayout.
      id = R.id.pick_value_hint;
      GhtkTextView pickValueHint = ViewBindings.findChildViewById(rootView, id);
      if (pickValueHint == null) {
        break missingId;
      }

      id = R.id.rlDiaChiGiaoVeShop;
      RelativeLayout rlDiaChiGiaoVeShop = ViewBindings.findChildViewById(rootView, id);
      if (rlDiaChiGiaoVeShop == null) {
        break missingId;
      }

      id = R.id.rlEditValueMonney;
      RelativeLayout rlEditValueMonney = ViewBindings.findChildViewById(rootView, id);
      if (rlEditValueMonney == null) {
        break missingId;
      }

      id = R.id.rlImageView;
      RelativeLayout rlImageView = ViewBindings.findChildViewById(rootView, id);
      if (rlImageView == null) {
        break missingId;
      }

      id = R.id.rlPickMoneyOrder;
      RelativeLayout rlPickMoneyOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlPickMoneyOrder == null) {
        break missingId;
      }

      id = R.id.rlPickValueHint;
      RelativeLayout rlPickValueHint = ViewBindings.findChildViewById(rootView, id);
      if (rlPickValueHint == null) {
        break missingId;
      }

      id = R.id.rlTransportOld;
      RelativeLayout rlTransportOld = ViewBindings.findChildViewById(rootView, id);
      if (rlTransportOld == null) {
        break missingId;
      }

      id = R.id.rlTransportOption;
      RelativeLayout rlTransportOption = ViewBindings.findChildViewById(rootView, id);
      if (rlTransportOption == null) {
        break missingId;
      }

      id = R.id.rlWarningProhibitedHint;
      RelativeLayout rlWarningProhibitedHint = ViewBindings.findChildViewById(rootView, id);
      if (rlWarningProhibitedHint == null) {
        break missingId;
      }

      id = R.id.ship_content;
      LinearLayout shipContent = ViewBindings.findChildViewById(rootView, id);
      if (shipContent == null) {
        break missingId;
      }

      // Any Spinner subclass satisfies this lookup, while the next one requires CustomSpinner.
      id = R.id.spinnerModePayShip;
      Spinner spinnerModePayShip = ViewBindings.findChildViewById(rootView, id);
      if (spinnerModePayShip == null) {
        break missingId;
      }

      id = R.id.spinnerSuggestPickMoney;
      CustomSpinner spinnerSuggestPickMoney = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSuggestPickMoney == null) {
        break missingId;
      }

      id = R.id.textBCReceiveAtOffice;
      GhtkTextView textBCReceiveAtOffice = ViewBindings.findChildViewById(rootView, id);
      if (textBCReceiveAtOffice == null) {
        break missingId;
      }

      id = R.id.textBtnLocation1;
      GhtkTextView textBtnLocation1 = ViewBindings.findChildViewById(rootView, id);
      if (textBtnLocation1 == null) {
        break missingId;
      }

      id = R.id.textModePayShip;
      GhtkTextView textModePayShip = ViewBindings.findChildViewById(rootView, id);
      if (textModePayShip == null) {
        break missingId;
      }

      id = R.id.textPickAddress1;
      GhtkTextView textPickAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (textPickAddress1 == null) {
        break missingId;
      }

      id = R.id.textShipMoney;
      GhtkTextView textShipMoney = ViewBindings.findChildViewById(rootView, id);
      if (textShipMoney == null) {
        break missingId;
      }

      // textSizeOrder must be an editable GhtkEditText, not the GhtkTextView its neighbours use.
      id = R.id.textSizeOrder;
      GhtkEditText textSizeOrder = ViewBindings.findChildViewById(rootView, id);
      if (textSizeOrder == null) {
        break missingId;
      }

      id = R.id.textTitleNote;
      GhtkTextView textTitleNote = ViewBindings.findChildViewById(rootView, id);
      if (textTitleNote == null) {
        break missingId;
      }

      id = R.id.textWeight;
      GhtkTextView textWeight = ViewBindings.findChildViewById(rootView, id);
      if (textWeight == null) {
        break missingId;
      }

      id = R.id.textWeightBigSize;
      GhtkTextView textWeightBigSize = ViewBindings.findChildViewById(rootView, id);
      if (textWeightBigSize == null) {
        break missingId;
      }

      id = R.id.tvCountProduct;
      GhtkTextView tvCountProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvCountProduct == null) {
        break missingId;
      }

      id = R.id.tvKL;
      GhtkTextView tvKL = ViewBindings.findChildViewById(rootView, id);
      if (tvKL == null) {
        break missingId;
      }

      id = R.id.tvPhuPhi;
      GhtkTextView tvPhuPhi = ViewBindings.findChildViewById(rootView, id);
      if (tvPhuPhi == null) {
        break missingId;
      }

      id = R.id.tvPickMoneyForPickOrderToShop;
      GhtkTextView tvPickMoneyForPickOrderToShop = ViewBindings.findChildViewById(rootView, id);
      if (tvPickMoneyForPickOrderToShop == null) {
        break missingId;
      }

      id = R.id.tvShipCoupon;
      GhtkTextView tvShipCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvShipCoupon == null) {
        break missingId;
      }

      id = R.id.tvShowErrorTotalWeight;
      GhtkTextView tvShowErrorTotalWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvShowErrorTotalWeight == null) {
        break missingId;
      }

      id = R.id.tvShowMoreTotalWeightFee;
      GhtkTextView tvShowMoreTotalWeightFee = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMoreTotalWeightFee == null) {
        break missingId;
      }

      id = R.id.tvShowWarningTotalWeightBBS;
      GhtkTextView tvShowWarningTotalWeightBBS = ViewBindings.findChildViewById(rootView, id);
      if (tvShowWarningTotalWeightBBS == null) {
        break missingId;
      }

      id = R.id.tvTitleGiaoVe;
      GhtkTextView tvTitleGiaoVe = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGiaoVe == null) {
        break missingId;
      }

      id = R.id.tvTitlePickMoney;
      GhtkTextView tvTitlePickMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePickMoney == null) {
        break missingId;
      }

      id = R.id.tvTitleProduct;
      GhtkTextView tvTitleProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProduct == null) {
        break missingId;
      }

      id = R.id.tvTotalMoney;
      GhtkTextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tvTotalOnlyPickMoney;
      GhtkTextView tvTotalOnlyPickMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOnlyPickMoney == null) {
        break missingId;
      }

      id = R.id.tvTotalWeightFee;
      GhtkTextView tvTotalWeightFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWeightFee == null) {
        break missingId;
      }

      id = R.id.tvTransportOptionSelected;
      GhtkTextView tvTransportOptionSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportOptionSelected == null) {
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

      // The first of three custom view types from other packages. The view at vPolicyV3 must be a
      // CustomPolicyView, and the same rule holds for viewEditInfoCustomer and
      // view_xfast_connect_point below.
      id = R.id.vPolicyV3;
      CustomPolicyView vPolicyV3 = ViewBindings.findChildViewById(rootView, id);
      if (vPolicyV3 == null) {
        break missingId;
      }

      // view_client_id maps to viewClientId. The underscores go and each following letter is
      // capitalised.
      id = R.id.view_client_id;
      LinearLayout viewClientId = ViewBindings.findChildViewById(rootView, id);
      if (viewClientId == null) {
        break missingId;
      }

      id = R.id.viewCouponCreatePurseRequest;
      GhtkTextView viewCouponCreatePurseRequest = ViewBindings.findChildViewById(rootView, id);
      if (viewCouponCreatePurseRequest == null) {
        break missingId;
      }

      id = R.id.viewEditInfoCustomer;
      ViewEditInfoCustomer viewEditInfoCustomer = ViewBindings.findChildViewById(rootView, id);
      if (viewEditInfoCustomer == null) {
        break missingId;
      }

      id = R.id.viewMainSearchProduct;
      LinearLayout viewMainSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (viewMainSearchProduct == null) {
        break missingId;
      }

      id = R.id.viewReceiveAtOffice;
      LinearLayout viewReceiveAtOffice = ViewBindings.findChildViewById(rootView, id);
      if (viewReceiveAtOffice == null) {
        break missingId;
      }

      id = R.id.viewSelectReceiveAtOffice;
      RelativeLayout viewSelectReceiveAtOffice = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectReceiveAtOffice == null) {
        break missingId;
      }

      id = R.id.viewSize;
      LinearLayout viewSize = ViewBindings.findChildViewById(rootView, id);
      if (viewSize == null) {
        break missingId;
      }

      // The last lookup. Getting past it means every required view exists, so the constructor call
      // below is reached only with all references non-null.
      id = R.id.view_xfast_connect_point;
      XfastConnectPointsView viewXfastConnectPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewXfastConnectPoint == null) {
        break missingId;
      }

      // The root cast happens only after all lookups, so a missing child is reported before a root
      // of the wrong class. The arguments follow the constructor's parameter order one for one.
      return new ItemCreateOrderNewV3Binding((LinearLayout) rootView, actionAddImageIvOrder,
          arrowTotalWeigh, btnClearNoteOrder, btnEditLocation1, btnModePayShip, btnPickAddress1,
          btnSelectNote, btnSelectWeight, clearPickMoney, clearValueMoney, countImageTv,
          editPickMoney, editValueMonney, edtNoteOrder, etClientId, expandableLayout, iconXfastNight,
          ivArrowPick1, ivArrowPick2, ivArrowPickValue, ivArrowWarningProhibitedHint,
          ivArrowtextBCReceiveAtOffice, ivClearId, ivErrorLocation1, ivLoadingShipMoney, ivOrder,
          lineBottomOrder, lineBottomPolicy, lineXfastConnectPoints, listOnlyPickMoney, listProduct,
          llAddImage, llCbReceiveAtOffice, llContainer, llContainerMoney, llContainerTransportPickAds,
          llCoupon, llDiaChiGiaoVeShop1, llLocationVerified1, llPoliciesConfig, llShip,
          llShowListProductPopup, llTongTien, llTotalOnlyPickMoney, llTotalWeightFee, llViewBottom3,
          llWeightBigSize, llWeightNoral, pickValueHint, rlDiaChiGiaoVeShop, rlEditValueMonney,
          rlImageView, rlPickMoneyOrder, rlPickValueHint, rlTransportOld, rlTransportOption,
          rlWarningProhibitedHint, shipContent, spinnerModePayShip, spinnerSuggestPickMoney,
          textBCReceiveAtOffice, textBtnLocation1, textModePayShip, textPickAddress1, textShipMoney,
          textSizeOrder, textTitleNote, textWeight, textWeightBigSize, tvCountProduct, tvKL, tvPhuPhi,
          tvPickMoneyForPickOrderToShop, tvShipCoupon, tvShowErrorTotalWeight,
          tvShowMoreTotalWeightFee, tvShowWarningTotalWeightBBS, tvTitleGiaoVe, tvTitlePickMoney,
          tvTitleProduct, tvTotalMoney, tvTotalOnlyPickMoney, tvTotalWeightFee, tvTransportOptionSelected,
          txtCouponInfo, txtInsuranceMoreInfo, vPolicyV3, viewClientId, viewCouponCreatePurseRequest,
          viewEditInfoCustomer, viewMainSearchProduct, viewReceiveAtOffice, viewSelectReceiveAtOffice,
          viewSize, viewXfastConnectPoint);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, in
    // the form package:type/entry, which tells more in a crash log than the number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding was built, so the caller never receives a partial object with null fields; the
    // NullPointerException names the missing view instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

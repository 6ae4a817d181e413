/*
 * Holds a direct reference to each view in the item_money_new_detail_order layout, so callers can
 * set text and visibility on its rows without searching the hierarchy again. A caller gets an
 * instance from inflate, which inflates that layout and passes the new root to bind, or from bind
 * alone when the view tree already exists. bind looks up every child id in a fixed order and stops
 * at the first id it cannot find, throwing an exception that names that id. Only when every lookup
 * succeeds does it call the private constructor, which stores each view in a final field. The
 * object keeps no other state, and no field changes after construction.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * The ViewBinding interface requires only getRoot; every other public member is a final field, so
 * binding a different view tree means calling bind or inflate again to get a new instance.
 */
public final class ItemMoneyNewDetailOrderBinding implements ViewBinding {
  /**
   * Reached only through getRoot. It is typed LinearLayout because bind casts the root to
   * LinearLayout, so a root of any other class fails with ClassCastException at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These three fields are the only image views in this binding; rows other than EndFee, ShipFee
   * and TotalMoney have no image field here.
   */
  @NonNull
  public final ImageView imgEndFee;

  @NonNull
  public final ImageView imgShipFee;

  @NonNull
  public final ImageView imgTotalMoney;

  /**
   * Plain View fields start here, so only the base View API, such as setVisibility, is reachable
   * without a cast. Each suffix in this group except BottomView also appears on a value field, for
   * example lineShipFee and valueShipFee.
   */
  @NonNull
  public final View lineAdvanceMoney;

  @NonNull
  public final View lineAdvanceReturn;

  /**
   * Unlike the other line fields, this one has no title or value field with the same suffix.
   */
  @NonNull
  public final View lineBottomView;

  @NonNull
  public final View lineChangeAddressFee;

  @NonNull
  public final View lineChangeReturnAddressFee;

  @NonNull
  public final View lineCollection;

  @NonNull
  public final View lineCommodity;

  @NonNull
  public final View lineDelivery;

  @NonNull
  public final View lineDiscoutAmount;

  @NonNull
  public final View lineEndFee;

  @NonNull
  public final View lineFoodFee;

  @NonNull
  public final View lineFragile;

  @NonNull
  public final View lineInsurance;

  @NonNull
  public final View lineMaterialFee;

  @NonNull
  public final View lineNotDeliverFee;

  @NonNull
  public final View lineOriginal;

  @NonNull
  public final View lineReDeliveredFee;

  @NonNull
  public final View lineReinforcement;

  @NonNull
  public final View lineReturnFee;

  @NonNull
  public final View lineShipFee;

  @NonNull
  public final View lineStoreFee;

  @NonNull
  public final View lineTotalMoney;

  @NonNull
  public final View lineTryOrder;

  /**
   * RelativeLayout fields start here; bind resolves them by id, so each holds whatever
   * RelativeLayout carries that id.
   */
  @NonNull
  public final RelativeLayout llAdvanceMoney;

  @NonNull
  public final RelativeLayout llAdvanceReturn;

  @NonNull
  public final RelativeLayout llCommodity;

  @NonNull
  public final RelativeLayout llFragile;

  /**
   * No line, title or value field shares this suffix, so nothing else in the binding is tied to
   * this container by name.
   */
  @NonNull
  public final RelativeLayout llFullBox;

  /**
   * llShipFee and rlShipFee are filled from two different ids, R.id.llShipFee and R.id.rlShipFee,
   * so they are two separate views and changing one leaves the other untouched.
   */
  @NonNull
  public final RelativeLayout llShipFee;

  @NonNull
  public final RelativeLayout llTryOnFee;

  @NonNull
  public final RelativeLayout rlChangeAddressFee;

  @NonNull
  public final RelativeLayout rlChangeReturnAddressFee;

  @NonNull
  public final RelativeLayout rlDelivery;

  /**
   * The suffix here is Discount, while the matching line, title and value fields use
   * DiscoutAmount; a search for one spelling will not find the other.
   */
  @NonNull
  public final RelativeLayout rlDiscount;

  @NonNull
  public final RelativeLayout rlEndFee;

  @NonNull
  public final RelativeLayout rlFoodFee;

  @NonNull
  public final RelativeLayout rlInsurance;

  @NonNull
  public final RelativeLayout rlMaterials;

  @NonNull
  public final RelativeLayout rlNotDeliverFee;

  @NonNull
  public final RelativeLayout rlReDeliveredFee;

  @NonNull
  public final RelativeLayout rlReinforcement;

  @NonNull
  public final RelativeLayout rlReturnFee;

  @NonNull
  public final RelativeLayout rlShipFee;

  @NonNull
  public final RelativeLayout rlStoreFee;

  @NonNull
  public final RelativeLayout rlTotalMoney;

  /**
   * The title for the Collection suffix is held under this spelling, not titleCollection, so
   * callers must use titlCollection.
   */
  @NonNull
  public final GhtkTextView titlCollection;

  @NonNull
  public final GhtkTextView titleAdvanceMoney;

  @NonNull
  public final GhtkTextView titleAdvanceReturn;

  @NonNull
  public final GhtkTextView titleChangeAddressFee;

  @NonNull
  public final GhtkTextView titleChangeReturnAddressFee;

  @NonNull
  public final GhtkTextView titleCommodity;

  @NonNull
  public final GhtkTextView titleDelivery;

  @NonNull
  public final GhtkTextView titleDiscoutAmount;

  @NonNull
  public final GhtkTextView titleEndFee;

  @NonNull
  public final GhtkTextView titleFoodFee;

  @NonNull
  public final GhtkTextView titleFragile;

  @NonNull
  public final GhtkTextView titleInsurance;

  @NonNull
  public final GhtkTextView titleMaterialFee;

  /**
   * titleMoney is required by bind like every other view, but no value or line field shares its
   * suffix.
   */
  @NonNull
  public final GhtkTextView titleMoney;

  @NonNull
  public final GhtkTextView titleNotDeliverFee;

  @NonNull
  public final GhtkTextView titleOriginal;

  @NonNull
  public final GhtkTextView titleReDeliveredFee;

  @NonNull
  public final GhtkTextView titleReinforcement;

  @NonNull
  public final GhtkTextView titleReturnFee;

  @NonNull
  public final GhtkTextView titleShipFee;

  @NonNull
  public final GhtkTextView titleStoreFee;

  @NonNull
  public final GhtkTextView titleTotalMoney;

  @NonNull
  public final GhtkTextView titleTryOrder;

  /**
   * tvType has no title, value or line field that shares its name, and it is the only text view
   * field outside the title and value groups.
   */
  @NonNull
  public final GhtkTextView tvType;

  /**
   * Value text views start here; each one pairs by suffix with a line field of the same name, for
   * example valueEndFee with lineEndFee.
   */
  @NonNull
  public final GhtkTextView valueAdvanceMoney;

  @NonNull
  public final GhtkTextView valueAdvanceReturn;

  @NonNull
  public final GhtkTextView valueChangeAddressFee;

  @NonNull
  public final GhtkTextView valueChangeReturnAddressFee;

  @NonNull
  public final GhtkTextView valueCollection;

  @NonNull
  public final GhtkTextView valueCommodity;

  @NonNull
  public final GhtkTextView valueDelivery;

  @NonNull
  public final GhtkTextView valueDiscoutAmount;

  @NonNull
  public final GhtkTextView valueEndFee;

  @NonNull
  public final GhtkTextView valueFoodFee;

  @NonNull
  public final GhtkTextView valueFragile;

  @NonNull
  public final GhtkTextView valueInsurance;

  @NonNull
  public final GhtkTextView valueMaterialFee;

  @NonNull
  public final GhtkTextView valueNotDeliverFee;

  @NonNull
  public final GhtkTextView valueOriginal;

  @NonNull
  public final GhtkTextView valueReDeliveredFee;

  @NonNull
  public final GhtkTextView valueReinforcement;

  @NonNull
  public final GhtkTextView valueReturnFee;

  @NonNull
  public final GhtkTextView valueShipFee;

  @NonNull
  public final GhtkTextView valueStoreFee;

  @NonNull
  public final GhtkTextView valueTotalMoney;

  @NonNull
  public final GhtkTextView valueTryOrder;

  private ItemMoneyNewDetailOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEndFee, @NonNull ImageView imgShipFee, @NonNull ImageView imgTotalMoney,
      @NonNull View lineAdvanceMoney, @NonNull View lineAdvanceReturn,
      @NonNull View lineBottomView, @NonNull View lineChangeAddressFee,
      @NonNull View lineChangeReturnAddressFee, @NonNull View lineCollection,
      @NonNull View lineCommodity, @NonNull View lineDelivery, @NonNull View lineDiscoutAmount,
      @NonNull View lineEndFee, @NonNull View lineFoodFee, @NonNull View lineFragile,
      @NonNull View lineInsurance, @NonNull View lineMaterialFee, @NonNull View lineNotDeliverFee,
      @NonNull View lineOriginal, @NonNull View lineReDeliveredFee, @NonNull View lineReinforcement,
      @NonNull View lineReturnFee, @NonNull View lineShipFee, @NonNull View lineStoreFee,
      @NonNull View lineTotalMoney, @NonNull View lineTryOrder,
      @NonNull RelativeLayout llAdvanceMoney, @NonNull RelativeLayout llAdvanceReturn,
      @NonNull RelativeLayout llCommodity, @NonNull RelativeLayout llFragile,
      @NonNull RelativeLayout llFullBox, @NonNull RelativeLayout llShipFee,
      @NonNull RelativeLayout llTryOnFee, @NonNull RelativeLayout rlChangeAddressFee,
      @NonNull RelativeLayout rlChangeReturnAddressFee, @NonNull RelativeLayout rlDelivery,
      @NonNull RelativeLayout rlDiscount, @NonNull RelativeLayout rlEndFee,
      @NonNull RelativeLayout rlFoodFee, @NonNull RelativeLayout rlInsurance,
      @NonNull RelativeLayout rlMaterials, @NonNull RelativeLayout rlNotDeliverFee,
      @NonNull RelativeLayout rlReDeliveredFee, @NonNull RelativeLayout rlReinforcement,
      @NonNull RelativeLayout rlReturnFee, @NonNull RelativeLayout rlShipFee,
      @NonNull RelativeLayout rlStoreFee, @NonNull RelativeLayout rlTotalMoney,
      @NonNull GhtkTextView titlCollection, @NonNull GhtkTextView titleAdvanceMoney,
      @NonNull GhtkTextView titleAdvanceReturn, @NonNull GhtkTextView titleChangeAddressFee,
      @NonNull GhtkTextView titleChangeReturnAddressFee, @NonNull GhtkTextView titleCommodity,
      @NonNull GhtkTextView titleDelivery, @NonNull GhtkTextView titleDiscoutAmount,
      @NonNull GhtkTextView titleEndFee, @NonNull GhtkTextView titleFoodFee,
      @NonNull GhtkTextView titleFragile, @NonNull GhtkTextView titleInsurance,
      @NonNull GhtkTextView titleMaterialFee, @NonNull GhtkTextView titleMoney,
      @NonNull GhtkTextView titleNotDeliverFee, @NonNull GhtkTextView titleOriginal,
      @NonNull GhtkTextView titleReDeliveredFee, @NonNull GhtkTextView titleReinforcement,
      @NonNull GhtkTextView titleReturnFee, @NonNull GhtkTextView titleShipFee,
      @NonNull GhtkTextView titleStoreFee, @NonNull GhtkTextView titleTotalMoney,
      @NonNull GhtkTextView titleTryOrder, @NonNull GhtkTextView tvType,
      @NonNull GhtkTextView valueAdvanceMoney, @NonNull GhtkTextView valueAdvanceReturn,
      @NonNull GhtkTextView valueChangeAddressFee, @NonNull GhtkTextView valueChangeReturnAddressFee,
      @NonNull GhtkTextView valueCollection, @NonNull GhtkTextView valueCommodity,
      @NonNull GhtkTextView valueDelivery, @NonNull GhtkTextView valueDiscoutAmount,
      @NonNull GhtkTextView valueEndFee, @NonNull GhtkTextView valueFoodFee,
      @NonNull GhtkTextView valueFragile, @NonNull GhtkTextView valueInsurance,
      @NonNull GhtkTextView valueMaterialFee, @NonNull GhtkTextView valueNotDeliverFee,
      @NonNull GhtkTextView valueOriginal, @NonNull GhtkTextView valueReDeliveredFee,
      @NonNull GhtkTextView valueReinforcement, @NonNull GhtkTextView valueReturnFee,
      @NonNull GhtkTextView valueShipFee, @NonNull GhtkTextView valueStoreFee,
      @NonNull GhtkTextView valueTotalMoney, @NonNull GhtkTextView valueTryOrder) {
    // Each parameter is stored as given, with no check or copy; correctness rests on the null
    // checks and the argument order in bind.
    this.rootView = rootView;
    this.imgEndFee = imgEndFee;
    this.imgShipFee = imgShipFee;
    this.imgTotalMoney = imgTotalMoney;
    this.lineAdvanceMoney = lineAdvanceMoney;
    this.lineAdvanceReturn = lineAdvanceReturn;
    this.lineBottomView = lineBottomView;
    this.lineChangeAddressFee = lineChangeAddressFee;
    this.lineChangeReturnAddressFee = lineChangeReturnAddressFee;
    this.lineCollection = lineCollection;
    this.lineCommodity = lineCommodity;
    this.lineDelivery = lineDelivery;
    this.lineDiscoutAmount = lineDiscoutAmount;
    this.lineEndFee = lineEndFee;
    this.lineFoodFee = lineFoodFee;
    this.lineFragile = lineFragile;
    this.lineInsurance = lineInsurance;
    this.lineMaterialFee = lineMaterialFee;
    this.lineNotDeliverFee = lineNotDeliverFee;
    this.lineOriginal = lineOriginal;
    this.lineReDeliveredFee = lineReDeliveredFee;
    this.lineReinforcement = lineReinforcement;
    this.lineReturnFee = lineReturnFee;
    this.lineShipFee = lineShipFee;
    this.lineStoreFee = lineStoreFee;
    this.lineTotalMoney = lineTotalMoney;
    this.lineTryOrder = lineTryOrder;
    this.llAdvanceMoney = llAdvanceMoney;
    this.llAdvanceReturn = llAdvanceReturn;
    this.llCommodity = llCommodity;
    this.llFragile = llFragile;
    this.llFullBox = llFullBox;
    this.llShipFee = llShipFee;
    this.llTryOnFee = llTryOnFee;
    this.rlChangeAddressFee = rlChangeAddressFee;
    this.rlChangeReturnAddressFee = rlChangeReturnAddressFee;
    this.rlDelivery = rlDelivery;
    this.rlDiscount = rlDiscount;
    this.rlEndFee = rlEndFee;
    this.rlFoodFee = rlFoodFee;
    this.rlInsurance = rlInsurance;
    this.rlMaterials = rlMaterials;
    this.rlNotDeliverFee = rlNotDeliverFee;
    this.rlReDeliveredFee = rlReDeliveredFee;
    this.rlReinforcement = rlReinforcement;
    this.rlReturnFee = rlReturnFee;
    this.rlShipFee = rlShipFee;
    this.rlStoreFee = rlStoreFee;
    this.rlTotalMoney = rlTotalMoney;
    this.titlCollection = titlCollection;
    this.titleAdvanceMoney = titleAdvanceMoney;
    this.titleAdvanceReturn = titleAdvanceReturn;
    this.titleChangeAddressFee = titleChangeAddressFee;
    this.titleChangeReturnAddressFee = titleChangeReturnAddressFee;
    this.titleCommodity = titleCommodity;
    this.titleDelivery = titleDelivery;
    this.titleDiscoutAmount = titleDiscoutAmount;
    this.titleEndFee = titleEndFee;
    this.titleFoodFee = titleFoodFee;
    this.titleFragile = titleFragile;
    this.titleInsurance = titleInsurance;
    this.titleMaterialFee = titleMaterialFee;
    this.titleMoney = titleMoney;
    this.titleNotDeliverFee = titleNotDeliverFee;
    this.titleOriginal = titleOriginal;
    this.titleReDeliveredFee = titleReDeliveredFee;
    this.titleReinforcement = titleReinforcement;
    this.titleReturnFee = titleReturnFee;
    this.titleShipFee = titleShipFee;
    this.titleStoreFee = titleStoreFee;
    this.titleTotalMoney = titleTotalMoney;
    this.titleTryOrder = titleTryOrder;
    this.tvType = tvType;
    this.valueAdvanceMoney = valueAdvanceMoney;
    this.valueAdvanceReturn = valueAdvanceReturn;
    this.valueChangeAddressFee = valueChangeAddressFee;
    this.valueChangeReturnAddressFee = valueChangeReturnAddressFee;
    this.valueCollection = valueCollection;
    this.valueCommodity = valueCommodity;
    this.valueDelivery = valueDelivery;
    this.valueDiscoutAmount = valueDiscoutAmount;
    this.valueEndFee = valueEndFee;
    this.valueFoodFee = valueFoodFee;
    this.valueFragile = valueFragile;
    this.valueInsurance = valueInsurance;
    this.valueMaterialFee = valueMaterialFee;
    this.valueNotDeliverFee = valueNotDeliverFee;
    this.valueOriginal = valueOriginal;
    this.valueReDeliveredFee = valueReDeliveredFee;
    this.valueReinforcement = valueReinforcement;
    this.valueReturnFee = valueReturnFee;
    this.valueShipFee = valueShipFee;
    this.valueStoreFee = valueStoreFee;
    this.valueTotalMoney = valueTotalMoney;
    // After this line every field is set, and since they are all final, none can be reassigned.
    this.valueTryOrder = valueTryOrder;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, so callers get the LinearLayout
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach. With no parent, the inflater has no parent type to
   * build the root's LayoutParams from, so its layout_ attributes are not applied until the caller
   * adds the root with params of its own.
   */
  @NonNull
  public static ItemMoneyNewDetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it. When attachToParent is false, parent may be null and is used only to build the
   * root's layout params.
   */
  @NonNull
  public static ItemMoneyNewDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag. With true, LayoutInflater.inflate returns the parent
    // rather than the new layout root, and bind would then search and cast the parent. Passing
    // parent here still lets the inflater build LayoutParams that match the parent's type.
    View root = inflater.inflate(R.layout.item_money_new_detail_order, parent, false);
    if (attachToParent) {
      // The root is added after inflation and before bind. bind does not depend on the root being
      // attached, so the attach step could come either before or after the lookups.
      parent.addView(root);
    }
    // bind may still throw here if the inflated layout lacks any of the required ids, and in that
    // case the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains every required id, whether it came from inflate or
   * from elsewhere. The LinearLayout cast happens only in the final return, after all lookups
   * succeed, so a missing id is reported as NullPointerException before a wrong root class can
   * cause ClassCastException.
   */
  @NonNull
  public static ItemMoneyNewDetailOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A labeled block stands in for early exit: any break missingId jumps past the return to the
    // code after the block, while a full pass returns from inside the block. At the jump, id holds
    // the last value assigned, which is the id that was not found.
    missingId: {
      // Lookups run in this fixed order, and the first failure stops the search. For example, if
      // both lineFragile and tvType were absent, the check for lineFragile runs first and breaks
      // out, so the exception names lineFragile and tvType is never looked for.
      id = R.id.imgEndFee;
      // ViewBindings.findChildViewById returns null when no view with the id is found. Its result
      // is generic, so the cast to the declared type happens at this assignment; a view with the
      // right id but the wrong class throws ClassCastException here and is not reported as
      // missing.
      ImageView imgEndFee = ViewBindings.findChildViewById(rootView, id);
      if (imgEndFee == null) {
        break missingId;
      }

      id = R.id.imgShipFee;
      ImageView imgShipFee = ViewBindings.findChildViewById(rootView, id);
      if (imgShipFee == null) {
        break missingId;
      }

      id = R.id.imgTotalMoney;
      ImageView imgTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalMoney == null) {
        break missingId;
      }

      // Declared as plain View, so any view class carrying this id passes; the same holds for each
      // line lookup that follows.
      id = R.id.lineAdvanceMoney;
      View lineAdvanceMoney = ViewBindings.findChildViewById(rootView, id);
      if (lineAdvanceMoney == null) {
        break missingId;
      }

      id = R.id.lineAdvanceReturn;
      View lineAdvanceReturn = ViewBindings.findChildViewById(rootView, id);
      if (lineAdvanceReturn == null) {
        break missingId;
      }

      id = R.id.lineBottomView;
      View lineBottomView = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomView == null) {
        break missingId;
      }

      id = R.id.lineChangeAddressFee;
      View lineChangeAddressFee = ViewBindings.findChildViewById(rootView, id);
      if (lineChangeAddressFee == null) {
        break missingId;
      }

      id = R.id.lineChangeReturnAddressFee;
      View lineChangeReturnAddressFee = ViewBindings.findChildViewById(rootView, id);
      if (lineChangeReturnAddressFee == null) {
        break missingId;
      }

      id = R.id.lineCollection;
      View lineCollection = ViewBindings.findChildViewById(rootView, id);
      if (lineCollection == null) {
        break missingId;
      }

      id = R.id.lineCommodity;
      View lineCommodity = ViewBindings.findChildViewById(rootView, id);
      if (lineCommodity == null) {
        break missingId;
      }

      id = R.id.lineDelivery;
      View lineDelivery = ViewBindings.findChildViewById(rootView, id);
      if (lineDelivery == null) {
        break missingId;
      }

      id = R.id.lineDiscoutAmount;
      View lineDiscoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (lineDiscoutAmount == null) {
        break missingId;
      }

      id = R.id.lineEndFee;
      View lineEndFee = ViewBindings.findChildViewById(rootView, id);
      if (lineEndFee == null) {
        break missingId;
      }

      id = R.id.lineFoodFee;
      View lineFoodFee = ViewBindings.findChildViewById(rootView, id);
      if (lineFoodFee == null) {
        break missingId;
      }

      id = R.id.lineFragile;
      View lineFragile = ViewBindings.findChildViewById(rootView, id);
      if (lineFragile == null) {
        break missingId;
      }

      id = R.id.lineInsurance;
      View lineInsurance = ViewBindings.findChildViewById(rootView, id);
      if (lineInsurance == null) {
        break missingId;
      }

      id = R.id.lineMaterialFee;
      View lineMaterialFee = ViewBindings.findChildViewById(rootView, id);
      if (lineMaterialFee == null) {
        break missingId;
      }

      id = R.id.lineNotDeliverFee;
      View lineNotDeliverFee = ViewBindings.findChildViewById(rootView, id);
      if (lineNotDeliverFee == null) {
        break missingId;
      }

      id = R.id.lineOriginal;
      View lineOriginal = ViewBindings.findChildViewById(rootView, id);
      if (lineOriginal == null) {
        break missingId;
      }

      id = R.id.lineReDeliveredFee;
      View lineReDeliveredFee = ViewBindings.findChildViewById(rootView, id);
      if (lineReDeliveredFee == null) {
        break missingId;
      }

      id = R.id.lineReinforcement;
      View lineReinforcement = ViewBindings.findChildViewById(rootView, id);
      if (lineReinforcement == null) {
        break missingId;
      }

      id = R.id.lineReturnFee;
      View lineReturnFee = ViewBindings.findChildViewById(rootView, id);
      if (lineReturnFee == null) {
        break missingId;
      }

      id = R.id.lineShipFee;
      View lineShipFee = ViewBindings.findChildViewById(rootView, id);
      if (lineShipFee == null) {
        break missingId;
      }

      id = R.id.lineStoreFee;
      View lineStoreFee = ViewBindings.findChildViewById(rootView, id);
      if (lineStoreFee == null) {
        break missingId;
      }

      id = R.id.lineTotalMoney;
      View lineTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (lineTotalMoney == null) {
        break missingId;
      }

      id = R.id.lineTryOrder;
      View lineTryOrder = ViewBindings.findChildViewById(rootView, id);
      if (lineTryOrder == null) {
        break missingId;
      }

      // From here each found view must be a RelativeLayout, or the assignment throws
      // ClassCastException before the null check.
      id = R.id.llAdvanceMoney;
      RelativeLayout llAdvanceMoney = ViewBindings.findChildViewById(rootView, id);
      if (llAdvanceMoney == null) {
        break missingId;
      }

      id = R.id.llAdvanceReturn;
      RelativeLayout llAdvanceReturn = ViewBindings.findChildViewById(rootView, id);
      if (llAdvanceReturn == null) {
        break missingId;
      }

      id = R.id.llCommodity;
      RelativeLayout llCommodity = ViewBindings.findChildViewById(rootView, id);
      if (llCommodity == null) {
        break missingId;
      }

      id = R.id.llFragile;
      RelativeLayout llFragile = ViewBindings.findChildViewById(rootView, id);
      if (llFragile == null) {
        break missingId;
      }

      id = R.id.llFullBox;
      RelativeLayout llFullBox = ViewBindings.findChildViewById(rootView, id);
      if (llFullBox == null) {
        break missingId;
      }

      id = R.id.llShipFee;
      RelativeLayout llShipFee = ViewBindings.findChildViewById(rootView, id);
      if (llShipFee == null) {
        break missingId;
      }

      id = R.id.llTryOnFee;
      RelativeLayout llTryOnFee = ViewBindings.findChildViewById(rootView, id);
      if (llTryOnFee == null) {
        break missingId;
      }

      id = R.id.rlChangeAddressFee;
      RelativeLayout rlChangeAddressFee = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeAddressFee == null) {
        break missingId;
      }

      id = R.id.rlChangeReturnAddressFee;
      RelativeLayout rlChangeReturnAddressFee = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeReturnAddressFee == null) {
        break missingId;
      }

      id = R.id.rlDelivery;
      RelativeLayout rlDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rlDelivery == null) {
        break missingId;
      }

      id = R.id.rlDiscount;
      RelativeLayout rlDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscount == null) {
        break missingId;
      }

      id = R.id.rlEndFee;
      RelativeLayout rlEndFee = ViewBindings.findChildViewById(rootView, id);
      if (rlEndFee == null) {
        break missingId;
      }

      id = R.id.rlFoodFee;
      RelativeLayout rlFoodFee = ViewBindings.findChildViewById(rootView, id);
      if (rlFoodFee == null) {
        break missingId;
      }

      id = R.id.rlInsurance;
      RelativeLayout rlInsurance = ViewBindings.findChildViewById(rootView, id);
      if (rlInsurance == null) {
        break missingId;
      }

      id = R.id.rlMaterials;
      RelativeLayout rlMaterials = ViewBindings.findChildViewById(rootView, id);
      if (rlMaterials == null) {
        break missingId;
      }

      id = R.id.rlNotDeliverFee;
      RelativeLayout rlNotDeliverFee = ViewBindings.findChildViewById(rootView, id);
      if (rlNotDeliverFee == null) {
        break missingId;
      }

      id = R.id.rlReDeliveredFee;
      RelativeLayout rlReDeliveredFee = ViewBindings.findChildViewById(rootView, id);
      if (rlReDeliveredFee == null) {
        break missingId;
      }

      id = R.id.rlReinforcement;
      RelativeLayout rlReinforcement = ViewBindings.findChildViewById(rootView, id);
      if (rlReinforcement == null) {
        break missingId;
      }

      id = R.id.rlReturnFee;
      RelativeLayout rlReturnFee = ViewBindings.findChildViewById(rootView, id);
      if (rlReturnFee == null) {
        break missingId;
      }

      id = R.id.rlShipFee;
      RelativeLayout rlShipFee = ViewBindings.findChildViewById(rootView, id);
      if (rlShipFee == null) {
        break missingId;
      }

      id = R.id.rlStoreFee;
      RelativeLayout rlStoreFee = ViewBindings.findChildViewById(rootView, id);
      if (rlStoreFee == null) {
        break missingId;
      }

      id = R.id.rlTotalMoney;
      RelativeLayout rlTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalMoney == null) {
        break missingId;
      }

      // The local's spelling differs from the field titlCollection; it reaches that field only by
      // its position in the constructor call, between rlTotalMoney and titleAdvanceMoney.
      id = R.id.titlọCollection;
      GhtkTextView titlọCollection = ViewBindings.findChildViewById(rootView, id);
      if (titlọCollection == null) {
        break missingId;
      }

      id = R.id.titleAdvanceMoney;
      GhtkTextView titleAdvanceMoney = ViewBindings.findChildViewById(rootView, id);
      if (titleAdvanceMoney == null) {
        break missingId;
      }

      id = R.id.titleAdvanceReturn;
      GhtkTextView titleAdvanceReturn = ViewBindings.findChildViewById(rootView, id);
      if (titleAdvanceReturn == null) {
        break missingId;
      }

      id = R.id.titleChangeAddressFee;
      GhtkTextView titleChangeAddressFee = ViewBindings.findChildViewById(rootView, id);
      if (titleChangeAddressFee == null) {
        break missingId;
      }

      id = R.id.titleChangeReturnAddressFee;
      GhtkTextView titleChangeReturnAddressFee = ViewBindings.findChildViewById(rootView, id);
      if (titleChangeReturnAddressFee == null) {
        break missingId;
      }

      id = R.id.titleCommodity;
      GhtkTextView titleCommodity = ViewBindings.findChildViewById(rootView, id);
      if (titleCommodity == null) {
        break missingId;
      }

      id = R.id.titleDelivery;
      GhtkTextView titleDelivery = ViewBindings.findChildViewById(rootView, id);
      if (titleDelivery == null) {
        break missingId;
      }

      id = R.id.titleDiscoutAmount;
      GhtkTextView titleDiscoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (titleDiscoutAmount == null) {
        break missingId;
      }

      id = R.id.titleEndFee;
      GhtkTextView titleEndFee = ViewBindings.findChildViewById(rootView, id);
      if (titleEndFee == null) {
        break missingId;
      }

      id = R.id.titleFoodFee;
      GhtkTextView titleFoodFee = ViewBindings.findChildViewById(rootView, id);
      if (titleFoodFee == null) {
        break missingId;
      }

      id = R.id.titleFragile;
      GhtkTextView titleFragile = ViewBindings.findChildViewById(rootView, id);
      if (titleFragile == null) {
        break missingId;
      }

      id = R.id.titleInsurance;
      GhtkTextView titleInsurance = ViewBindings.findChildViewById(rootView, id);
      if (titleInsurance == null) {
        break missingId;
      }

      id = R.id.titleMaterialFee;
      GhtkTextView titleMaterialFee = ViewBindings.findChildViewById(rootView, id);
      if (titleMaterialFee == null) {
        break missingId;
      }

      // Required like every other lookup: if this id is missing, bind throws even though no value
      // field pairs with titleMoney.
      id = R.id.titleMoney;
      GhtkTextView titleMoney = ViewBindings.findChildViewById(rootView, id);
      if (titleMoney == null) {
        break missingId;
      }

      id = R.id.titleNotDeliverFee;
      GhtkTextView titleNotDeliverFee = ViewBindings.findChildViewById(rootView, id);
      if (titleNotDeliverFee == null) {
        break missingId;
      }

      id = R.id.titleOriginal;
      GhtkTextView titleOriginal = ViewBindings.findChildViewById(rootView, id);
      if (titleOriginal == null) {
        break missingId;
      }

      id = R.id.titleReDeliveredFee;
      GhtkTextView titleReDeliveredFee = ViewBindings.findChildViewById(rootView, id);
      if (titleReDeliveredFee == null) {
        break missingId;
      }

      id = R.id.titleReinforcement;
      GhtkTextView titleReinforcement = ViewBindings.findChildViewById(rootView, id);
      if (titleReinforcement == null) {
        break missingId;
      }

      id = R.id.titleReturnFee;
      GhtkTextView titleReturnFee = ViewBindings.findChildViewById(rootView, id);
      if (titleReturnFee == null) {
        break missingId;
      }

      id = R.id.titleShipFee;
      GhtkTextView titleShipFee = ViewBindings.findChildViewById(rootView, id);
      if (titleShipFee == null) {
        break missingId;
      }

      id = R.id.titleStoreFee;
      GhtkTextView titleStoreFee = ViewBindings.findChildViewById(rootView, id);
      if (titleStoreFee == null) {
        break missingId;
      }

      id = R.id.titleTotalMoney;
      GhtkTextView titleTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (titleTotalMoney == null) {
        break missingId;
      }

      id = R.id.titleTryOrder;
      GhtkTextView titleTryOrder = ViewBindings.findChildViewById(rootView, id);
      if (titleTryOrder == null) {
        break missingId;
      }

      // If this lookup fails, the exception names tvType, and none of the value fields after it
      // are looked up.
      id = R.id.tvType;
      GhtkTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Value text view lookups start here; their relative order matches the value parameters in
      // the constructor.
      id = R.id.valueAdvanceMoney;
      GhtkTextView valueAdvanceMoney = ViewBindings.findChildViewById(rootView, id);
      if (valueAdvanceMoney == null) {
        break missingId;
      }

      id = R.id.valueAdvanceReturn;
      GhtkTextView valueAdvanceReturn = ViewBindings.findChildViewById(rootView, id);
      if (valueAdvanceReturn == null) {
        break missingId;
      }

      id = R.id.valueChangeAddressFee;
      GhtkTextView valueChangeAddressFee = ViewBindings.findChildViewById(rootView, id);
      if (valueChangeAddressFee == null) {
        break missingId;
      }

      id = R.id.valueChangeReturnAddressFee;
      GhtkTextView valueChangeReturnAddressFee = ViewBindings.findChildViewById(rootView, id);
      if (valueChangeReturnAddressFee == null) {
        break missingId;
      }

      id = R.id.valueCollection;
      GhtkTextView valueCollection = ViewBindings.findChildViewById(rootView, id);
      if (valueCollection == null) {
        break missingId;
      }

      id = R.id.valueCommodity;
      GhtkTextView valueCommodity = ViewBindings.findChildViewById(rootView, id);
      if (valueCommodity == null) {
        break missingId;
      }

      id = R.id.valueDelivery;
      GhtkTextView valueDelivery = ViewBindings.findChildViewById(rootView, id);
      if (valueDelivery == null) {
        break missingId;
      }

      id = R.id.valueDiscoutAmount;
      GhtkTextView valueDiscoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (valueDiscoutAmount == null) {
        break missingId;
      }

      id = R.id.valueEndFee;
      GhtkTextView valueEndFee = ViewBindings.findChildViewById(rootView, id);
      if (valueEndFee == null) {
        break missingId;
      }

      id = R.id.valueFoodFee;
      GhtkTextView valueFoodFee = ViewBindings.findChildViewById(rootView, id);
      if (valueFoodFee == null) {
        break missingId;
      }

      id = R.id.valueFragile;
      GhtkTextView valueFragile = ViewBindings.findChildViewById(rootView, id);
      if (valueFragile == null) {
        break missingId;
      }

      id = R.id.valueInsurance;
      GhtkTextView valueInsurance = ViewBindings.findChildViewById(rootView, id);
      if (valueInsurance == null) {
        break missingId;
      }

      id = R.id.valueMaterialFee;
      GhtkTextView valueMaterialFee = ViewBindings.findChildViewById(rootView, id);
      if (valueMaterialFee == null) {
        break missingId;
      }

      id = R.id.valueNotDeliverFee;
      GhtkTextView valueNotDeliverFee = ViewBindings.findChildViewById(rootView, id);
      if (valueNotDeliverFee == null) {
        break missingId;
      }

      id = R.id.valueOriginal;
      GhtkTextView valueOriginal = ViewBindings.findChildViewById(rootView, id);
      if (valueOriginal == null) {
        break missingId;
      }

      id = R.id.valueReDeliveredFee;
      GhtkTextView valueReDeliveredFee = ViewBindings.findChildViewById(rootView, id);
      if (valueReDeliveredFee == null) {
        break missingId;
      }

      id = R.id.valueReinforcement;
      GhtkTextView valueReinforcement = ViewBindings.findChildViewById(rootView, id);
      if (valueReinforcement == null) {
        break missingId;
      }

      id = R.id.valueReturnFee;
      GhtkTextView valueReturnFee = ViewBindings.findChildViewById(rootView, id);
      if (valueReturnFee == null) {
        break missingId;
      }

      id = R.id.valueShipFee;
      GhtkTextView valueShipFee = ViewBindings.findChildViewById(rootView, id);
      if (valueShipFee == null) {
        break missingId;
      }

      id = R.id.valueStoreFee;
      GhtkTextView valueStoreFee = ViewBindings.findChildViewById(rootView, id);
      if (valueStoreFee == null) {
        break missingId;
      }

      id = R.id.valueTotalMoney;
      GhtkTextView valueTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (valueTotalMoney == null) {
        break missingId;
      }

      // The final lookup. If it fails, id still holds R.id.valueTryOrder, so that is the name
      // reported.
      id = R.id.valueTryOrder;
      GhtkTextView valueTryOrder = ViewBindings.findChildViewById(rootView, id);
      if (valueTryOrder == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast to LinearLayout is the last
      // check; the argument order must match the constructor's parameter order exactly.
      return new ItemMoneyNewDetailOrderBinding((LinearLayout) rootView, imgEndFee, imgShipFee,
          imgTotalMoney, lineAdvanceMoney, lineAdvanceReturn, lineBottomView, lineChangeAddressFee,
          lineChangeReturnAddressFee, lineCollection, lineCommodity, lineDelivery, lineDiscoutAmount,
          lineEndFee, lineFoodFee, lineFragile, lineInsurance, lineMaterialFee, lineNotDeliverFee,
          lineOriginal, lineReDeliveredFee, lineReinforcement, lineReturnFee, lineShipFee,
          lineStoreFee, lineTotalMoney, lineTryOrder, llAdvanceMoney, llAdvanceReturn, llCommodity,
          llFragile, llFullBox, llShipFee, llTryOnFee, rlChangeAddressFee, rlChangeReturnAddressFee,
          rlDelivery, rlDiscount, rlEndFee, rlFoodFee, rlInsurance, rlMaterials, rlNotDeliverFee,
          rlReDeliveredFee, rlReinforcement, rlReturnFee, rlShipFee, rlStoreFee, rlTotalMoney,
          titlọCollection, titleAdvanceMoney, titleAdvanceReturn, titleChangeAddressFee,
          titleChangeReturnAddressFee, titleCommodity, titleDelivery, titleDiscoutAmount, titleEndFee,
          titleFoodFee, titleFragile, titleInsurance, titleMaterialFee, titleMoney, titleNotDeliverFee,
          titleOriginal, titleReDeliveredFee, titleReinforcement, titleReturnFee, titleShipFee,
          titleStoreFee, titleTotalMoney, titleTryOrder, tvType, valueAdvanceMoney, valueAdvanceReturn,
          valueChangeAddressFee, valueChangeReturnAddressFee, valueCollection, valueCommodity,
          valueDelivery, valueDiscoutAmount, valueEndFee, valueFoodFee, valueFragile, valueInsurance,
          valueMaterialFee, valueNotDeliverFee, valueOriginal, valueReDeliveredFee, valueReinforcement,
          valueReturnFee, valueShipFee, valueStoreFee, valueTotalMoney, valueTryOrder);
    }
    // Runs only after a break, with id set to the missing view's id. Resources.getResourceName
    // returns the full name in package:type/entry form, so a missing tvType gives a message ending
    // in id/tvType after its package prefix. The label and this local share the name missingId,
    // which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, not a dedicated exception type, so a caller
    // that wants to recover from a layout missing a required view has to catch
    // NullPointerException around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

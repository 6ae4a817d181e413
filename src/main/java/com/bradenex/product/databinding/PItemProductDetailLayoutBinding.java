/*
 * Binds the views of the layout p_item_product_detail_layout to typed final fields, so callers
 * reach each child without repeated lookups. There are two ways in: the inflate methods, or bind
 * on a view that has already been inflated. inflate never attaches during inflation, optionally
 * adds the root to the parent afterwards, and then hands the root to bind. bind looks up every
 * listed id under the root in a fixed order, and the first id not found aborts with a
 * NullPointerException naming that id's resource name. Only a fully resolved set of views reaches
 * the private constructor, so every field is non-null for the life of the object.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.SwitchButton;

/**
 * Holds one reference per looked-up view plus the root. All of them are final and assigned once,
 * so a binding never changes which views it points to after construction.
 */
public final class PItemProductDetailLayoutBinding implements ViewBinding {
  /**
   * The inflated root. bind casts the passed view to ConstraintLayout before storing it, so this
   * field only ever holds that type, and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout actionEditProductRl;

  @NonNull
  public final LinearLayout actionPickTimeLl;

  @NonNull
  public final LinearLayout actionPickTypeBillLl;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final GhtkTextView avaiNumberTv;

  @NonNull
  public final RelativeLayout chooseWarehouse;

  @NonNull
  public final GhtkTextView countImageTv;

  @NonNull
  public final LinearLayout dashboardProductInfoLl;

  @NonNull
  public final GhtkTextView deliverringNumberTv;

  @NonNull
  public final LinearLayout filterListBill;

  @NonNull
  public final RelativeLayout focusActionsRl;

  @NonNull
  public final GhtkTextView focusDescripotionTv;

  @NonNull
  public final GhtkTextView focusTitleTv;

  @NonNull
  public final RelativeLayout historyTitle;

  @NonNull
  public final ImageView imageProductIv;

  @NonNull
  public final RelativeLayout imageProductView;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivArrow4;

  @NonNull
  public final ImageView ivArrow5;

  @NonNull
  public final ImageView ivArrow6;

  /**
   * Held as a plain View rather than a subclass, so callers get only View methods such as
   * visibility or background without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final GhtkTextView numberToOrderTv;

  @NonNull
  public final GhtkTextView partialRefundNumberTv;

  @NonNull
  public final GhtkTextView proceedsNumberTv;

  @NonNull
  public final RelativeLayout productInfoRl;

  @NonNull
  public final GhtkTextView productNameTv;

  @NonNull
  public final GhtkTextView refundNumberTv;

  @NonNull
  public final GhtkTextView retailPriceTv;

  @NonNull
  public final RelativeLayout rlBook;

  @NonNull
  public final RelativeLayout rlExport;

  @NonNull
  public final RelativeLayout rlImport;

  @NonNull
  public final CardView rlProductImage;

  @NonNull
  public final RelativeLayout rlRefund;

  @NonNull
  public final RelativeLayout rlRefundAPart;

  @NonNull
  public final RelativeLayout rlTransfer;

  @NonNull
  public final GhtkTextView statusTitleTv;

  /**
   * Held as SwitchButton, so its own API is available without a cast; bind assigns the lookup
   * result to this type as well.
   */
  @NonNull
  public final SwitchButton switchFollowStatusSb;

  @NonNull
  public final GhtkTextView tagProductTv;

  @NonNull
  public final GhtkTextView timePickedTv;

  @NonNull
  public final GhtkTextView totalNumberExportTv;

  @NonNull
  public final GhtkTextView totalNumberImportTv;

  @NonNull
  public final GhtkTextView typeBillPickedTv;

  @NonNull
  public final GhtkTextView warehouseSelectTv;

  @NonNull
  public final GhtkTextView weightProductTv;

  /**
   * Private, so bind is the only way to build an instance. It copies each argument straight into
   * its field with no checks and relies on bind to pass non-null views in the declared order.
   */
  private PItemProductDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout actionEditProductRl, @NonNull LinearLayout actionPickTimeLl,
      @NonNull LinearLayout actionPickTypeBillLl, @NonNull ImageView arrow,
      @NonNull ImageView arrowDown, @NonNull GhtkTextView avaiNumberTv,
      @NonNull RelativeLayout chooseWarehouse, @NonNull GhtkTextView countImageTv,
      @NonNull LinearLayout dashboardProductInfoLl, @NonNull GhtkTextView deliverringNumberTv,
      @NonNull LinearLayout filterListBill, @NonNull RelativeLayout focusActionsRl,
      @NonNull GhtkTextView focusDescripotionTv, @NonNull GhtkTextView focusTitleTv,
      @NonNull RelativeLayout historyTitle, @NonNull ImageView imageProductIv,
      @NonNull RelativeLayout imageProductView, @NonNull ImageView ivArrow1,
      @NonNull ImageView ivArrow2, @NonNull ImageView ivArrow3, @NonNull ImageView ivArrow4,
      @NonNull ImageView ivArrow5, @NonNull ImageView ivArrow6, @NonNull View line1,
      @NonNull GhtkTextView numberToOrderTv, @NonNull GhtkTextView partialRefundNumberTv,
      @NonNull GhtkTextView proceedsNumberTv, @NonNull RelativeLayout productInfoRl,
      @NonNull GhtkTextView productNameTv, @NonNull GhtkTextView refundNumberTv,
      @NonNull GhtkTextView retailPriceTv, @NonNull RelativeLayout rlBook,
      @NonNull RelativeLayout rlExport, @NonNull RelativeLayout rlImport,
      @NonNull CardView rlProductImage, @NonNull RelativeLayout rlRefund,
      @NonNull RelativeLayout rlRefundAPart, @NonNull RelativeLayout rlTransfer,
      @NonNull GhtkTextView statusTitleTv, @NonNull SwitchButton switchFollowStatusSb,
      @NonNull GhtkTextView tagProductTv, @NonNull GhtkTextView timePickedTv,
      @NonNull GhtkTextView totalNumberExportTv, @NonNull GhtkTextView totalNumberImportTv,
      @NonNull GhtkTextView typeBillPickedTv, @NonNull GhtkTextView warehouseSelectTv,
      @NonNull GhtkTextView weightProductTv) {
    this.rootView = rootView;
    this.actionEditProductRl = actionEditProductRl;
    this.actionPickTimeLl = actionPickTimeLl;
    this.actionPickTypeBillLl = actionPickTypeBillLl;
    this.arrow = arrow;
    this.arrowDown = arrowDown;
    this.avaiNumberTv = avaiNumberTv;
    this.chooseWarehouse = chooseWarehouse;
    this.countImageTv = countImageTv;
    this.dashboardProductInfoLl = dashboardProductInfoLl;
    this.deliverringNumberTv = deliverringNumberTv;
    this.filterListBill = filterListBill;
    this.focusActionsRl = focusActionsRl;
    this.focusDescripotionTv = focusDescripotionTv;
    this.focusTitleTv = focusTitleTv;
    this.historyTitle = historyTitle;
    this.imageProductIv = imageProductIv;
    this.imageProductView = imageProductView;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.ivArrow5 = ivArrow5;
    this.ivArrow6 = ivArrow6;
    this.line1 = line1;
    this.numberToOrderTv = numberToOrderTv;
    this.partialRefundNumberTv = partialRefundNumberTv;
    this.proceedsNumberTv = proceedsNumberTv;
    this.productInfoRl = productInfoRl;
    this.productNameTv = productNameTv;
    this.refundNumberTv = refundNumberTv;
    this.retailPriceTv = retailPriceTv;
    this.rlBook = rlBook;
    this.rlExport = rlExport;
    this.rlImport = rlImport;
    this.rlProductImage = rlProductImage;
    this.rlRefund = rlRefund;
    this.rlRefundAPart = rlRefundAPart;
    this.rlTransfer = rlTransfer;
    this.statusTitleTv = statusTitleTv;
    this.switchFollowStatusSb = switchFollowStatusSb;
    this.tagProductTv = tagProductTv;
    this.timePickedTv = timePickedTv;
    this.totalNumberExportTv = totalNumberExportTv;
    this.totalNumberImportTv = totalNumberImportTv;
    this.typeBillPickedTv = typeBillPickedTv;
    this.warehouseSelectTv = warehouseSelectTv;
    this.weightProductTv = weightProductTv;
  }

  /**
   * Satisfies ViewBinding by returning the view bind received. The narrower ConstraintLayout
   * return type spares callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no parent-generated layout params and is never
   * attached, which leaves placement to the caller.
   */
  @NonNull
  public static PItemProductDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates p_item_product_detail_layout and binds it. When attachToParent is true, parent must
   * be non-null because it is then used to add the root.
   */
  @NonNull
  public static PItemProductDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching, so the returned View is the layout root
    // itself rather than the parent. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.p_item_product_detail_layout, parent, false);
    // Attaching happens here instead, after inflation, so the root is added exactly once and bind
    // still receives the inflated root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the same path used by callers that already hold an inflated root, so both entry
    // points check the hierarchy identically.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by id and returns a binding holding them, or throws
   * if any is absent. rootView must itself be a ConstraintLayout because it is cast before
   * construction.
   */
  @NonNull
  public static PItemProductDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each successful lookup falls through to the next, and the return at the end of the block is
    // reached only when all of them succeed. Any break skips to the error path below, with id
    // still holding the value of the lookup that failed.
    missingId: {
      // id is set before each lookup rather than after, so that on break it names exactly the view
      // that was missing. For example, if arrow is absent, the first three lookups succeed and the
      // error reports R.id.arrow.
      id = R.id.action_edit_product_rl;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches. That null is the only failure this sequence of checks reacts to.
      RelativeLayout actionEditProductRl = ViewBindings.findChildViewById(rootView, id);
      if (actionEditProductRl == null) {
        break missingId;
      }

      id = R.id.action_pick_time_ll;
      LinearLayout actionPickTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (actionPickTimeLl == null) {
        break missingId;
      }

      id = R.id.action_pick_type_bill_ll;
      LinearLayout actionPickTypeBillLl = ViewBindings.findChildViewById(rootView, id);
      if (actionPickTypeBillLl == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrow_down;
      ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.avai_number_tv;
      GhtkTextView avaiNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (avaiNumberTv == null) {
        break missingId;
      }

      id = R.id.choose_warehouse;
      RelativeLayout chooseWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (chooseWarehouse == null) {
        break missingId;
      }

      id = R.id.count_image_tv;
      GhtkTextView countImageTv = ViewBindings.findChildViewById(rootView, id);
      if (countImageTv == null) {
        break missingId;
      }

      id = R.id.dashboard_product_info_ll;
      LinearLayout dashboardProductInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (dashboardProductInfoLl == null) {
        break missingId;
      }

      id = R.id.deliverring_number_tv;
      GhtkTextView deliverringNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (deliverringNumberTv == null) {
        break missingId;
      }

      id = R.id.filter_list_bill;
      LinearLayout filterListBill = ViewBindings.findChildViewById(rootView, id);
      if (filterListBill == null) {
        break missingId;
      }

      id = R.id.focus_actions_rl;
      RelativeLayout focusActionsRl = ViewBindings.findChildViewById(rootView, id);
      if (focusActionsRl == null) {
        break missingId;
      }

      id = R.id.focus_descripotion_tv;
      GhtkTextView focusDescripotionTv = ViewBindings.findChildViewById(rootView, id);
      if (focusDescripotionTv == null) {
        break missingId;
      }

      id = R.id.focus_title_tv;
      GhtkTextView focusTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (focusTitleTv == null) {
        break missingId;
      }

      id = R.id.historyTitle;
      RelativeLayout historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.image_product_iv;
      ImageView imageProductIv = ViewBindings.findChildViewById(rootView, id);
      if (imageProductIv == null) {
        break missingId;
      }

      id = R.id.image_product_view;
      RelativeLayout imageProductView = ViewBindings.findChildViewById(rootView, id);
      if (imageProductView == null) {
        break missingId;
      }

      id = R.id.ivArrow1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.ivArrow2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.ivArrow3;
      ImageView ivArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.ivArrow4;
      ImageView ivArrow4 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow4 == null) {
        break missingId;
      }

      id = R.id.ivArrow5;
      ImageView ivArrow5 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow5 == null) {
        break missingId;
      }

      id = R.id.ivArrow6;
      ImageView ivArrow6 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow6 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.number_to_order_tv;
      GhtkTextView numberToOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (numberToOrderTv == null) {
        break missingId;
      }

      id = R.id.partial_refund_number_tv;
      GhtkTextView partialRefundNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (partialRefundNumberTv == null) {
        break missingId;
      }

      id = R.id.proceeds_number_tv;
      GhtkTextView proceedsNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (proceedsNumberTv == null) {
        break missingId;
      }

      id = R.id.product_info_rl;
      RelativeLayout productInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (productInfoRl == null) {
        break missingId;
      }

      id = R.id.product_name_tv;
      GhtkTextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.refund_number_tv;
      GhtkTextView refundNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (refundNumberTv == null) {
        break missingId;
      }

      id = R.id.retail_price_tv;
      GhtkTextView retailPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (retailPriceTv == null) {
        break missingId;
      }

      id = R.id.rlBook;
      RelativeLayout rlBook = ViewBindings.findChildViewById(rootView, id);
      if (rlBook == null) {
        break missingId;
      }

      id = R.id.rlExport;
      RelativeLayout rlExport = ViewBindings.findChildViewById(rootView, id);
      if (rlExport == null) {
        break missingId;
      }

      id = R.id.rlImport;
      RelativeLayout rlImport = ViewBindings.findChildViewById(rootView, id);
      if (rlImport == null) {
        break missingId;
      }

      id = R.id.rl_product_image;
      // The lookup result is assigned to a CardView, so a view with this id of another class
      // throws ClassCastException here rather than producing the missing-view error.
      CardView rlProductImage = ViewBindings.findChildViewById(rootView, id);
      if (rlProductImage == null) {
        break missingId;
      }

      id = R.id.rlRefund;
      RelativeLayout rlRefund = ViewBindings.findChildViewById(rootView, id);
      if (rlRefund == null) {
        break missingId;
      }

      id = R.id.rlRefundAPart;
      RelativeLayout rlRefundAPart = ViewBindings.findChildViewById(rootView, id);
      if (rlRefundAPart == null) {
        break missingId;
      }

      id = R.id.rlTransfer;
      RelativeLayout rlTransfer = ViewBindings.findChildViewById(rootView, id);
      if (rlTransfer == null) {
        break missingId;
      }

      id = R.id.status_title_tv;
      GhtkTextView statusTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTitleTv == null) {
        break missingId;
      }

      id = R.id.switch_follow_status_sb;
      SwitchButton switchFollowStatusSb = ViewBindings.findChildViewById(rootView, id);
      if (switchFollowStatusSb == null) {
        break missingId;
      }

      id = R.id.tag_product_tv;
      GhtkTextView tagProductTv = ViewBindings.findChildViewById(rootView, id);
      if (tagProductTv == null) {
        break missingId;
      }

      id = R.id.time_picked_tv;
      GhtkTextView timePickedTv = ViewBindings.findChildViewById(rootView, id);
      if (timePickedTv == null) {
        break missingId;
      }

      id = R.id.total_number_export_tv;
      GhtkTextView totalNumberExportTv = ViewBindings.findChildViewById(rootView, id);
      if (totalNumberExportTv == null) {
        break missingId;
      }

      id = R.id.total_number_import_tv;
      GhtkTextView totalNumberImportTv = ViewBindings.findChildViewById(rootView, id);
      if (totalNumberImportTv == null) {
        break missingId;
      }

      id = R.id.type_bill_picked_tv;
      GhtkTextView typeBillPickedTv = ViewBindings.findChildViewById(rootView, id);
      if (typeBillPickedTv == null) {
        break missingId;
      }

      id = R.id.warehouse_select_tv;
      GhtkTextView warehouseSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (warehouseSelectTv == null) {
        break missingId;
      }

      // Last lookup in the sequence; a failure here means every earlier id was found.
      id = R.id.weight_product_tv;
      GhtkTextView weightProductTv = ViewBindings.findChildViewById(rootView, id);
      if (weightProductTv == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast throws ClassCastException if rootView is
      // not a ConstraintLayout. The argument order must match the constructor's parameter list
      // exactly, since many parameters share a type and a swap would still compile.
      return new PItemProductDetailLayoutBinding((ConstraintLayout) rootView, actionEditProductRl,
          actionPickTimeLl, actionPickTypeBillLl, arrow, arrowDown, avaiNumberTv, chooseWarehouse,
          countImageTv, dashboardProductInfoLl, deliverringNumberTv, filterListBill,
          focusActionsRl, focusDescripotionTv, focusTitleTv, historyTitle, imageProductIv,
          imageProductView, ivArrow1, ivArrow2, ivArrow3, ivArrow4, ivArrow5, ivArrow6, line1,
          numberToOrderTv, partialRefundNumberTv, proceedsNumberTv, productInfoRl, productNameTv,
          refundNumberTv, retailPriceTv, rlBook, rlExport, rlImport, rlProductImage, rlRefund,
          rlRefundAPart, rlTransfer, statusTitleTv, switchFollowStatusSb, tagProductTv,
          timePickedTv, totalNumberExportTv, totalNumberImportTv, typeBillPickedTv,
          warehouseSelectTv, weightProductTv);
    }
    // getResourceName turns the int id into its package:type/entry name so the message identifies
    // the view; for example, it ends in id/weight_product_tv when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never hands back a partially filled binding,
    // and callers see the failure at bind time rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

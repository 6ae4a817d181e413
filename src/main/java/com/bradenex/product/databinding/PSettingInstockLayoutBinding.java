/*
 * Binds the p_setting_instock_layout section, a ConstraintLayout root with a RecyclerView, three
 * LinearLayout containers, an ImageView and three GhtkTextView labels. Callers get the tree either
 * by inflate, which delegates to bind, or by passing an existing root to bind directly. bind
 * checks all eight views in turn and builds the binding only when none is missing, so code using
 * the fields can rely on them being non-null.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public final class PSettingInstockLayoutBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionShowOtherWarehouseIv;

  @NonNull
  public final RecyclerView listProductRv;

  @NonNull
  public final LinearLayout mainInfoViewLl;

  @NonNull
  public final LinearLayout pickQuanlityProductLl;

  @NonNull
  public final LinearLayout pickWarehouseNameLl;

  @NonNull
  public final GhtkTextView quanlityComboTv;

  @NonNull
  public final GhtkTextView warehouseNameTv;

  @NonNull
  public final GhtkTextView warningViewTv;

  /**
   * Called only from bind with eight views that were each found under the root.
   */
  private PSettingInstockLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionShowOtherWarehouseIv, @NonNull RecyclerView listProductRv,
      @NonNull LinearLayout mainInfoViewLl, @NonNull LinearLayout pickQuanlityProductLl,
      @NonNull LinearLayout pickWarehouseNameLl, @NonNull GhtkTextView quanlityComboTv,
      @NonNull GhtkTextView warehouseNameTv, @NonNull GhtkTextView warningViewTv) {
    this.rootView = rootView;
    this.actionShowOtherWarehouseIv = actionShowOtherWarehouseIv;
    this.listProductRv = listProductRv;
    this.mainInfoViewLl = mainInfoViewLl;
    this.pickQuanlityProductLl = pickQuanlityProductLl;
    this.pickWarehouseNameLl = pickWarehouseNameLl;
    this.quanlityComboTv = quanlityComboTv;
    this.warehouseNameTv = warehouseNameTv;
    this.warningViewTv = warningViewTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PSettingInstockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PSettingInstockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so inflate returns this layout's root rather than the
    // parent; the real flag is handled below.
    View root = inflater.inflate(R.layout.p_setting_instock_layout, parent, false);
    // Manual attach: parent must be non-null when the flag is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PSettingInstockLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives all eight lookups one shared failure path. Each lookup first sets
    // id, so a break leaves the id of the first absent view, checked in the order the fields are
    // declared.
    missingId: {
      id = R.id.action_show_other_warehouse_iv;
      ImageView actionShowOtherWarehouseIv = ViewBindings.findChildViewById(rootView, id);
      if (actionShowOtherWarehouseIv == null) {
        break missingId;
      }

      id = R.id.list_product_rv;
      RecyclerView listProductRv = ViewBindings.findChildViewById(rootView, id);
      if (listProductRv == null) {
        break missingId;
      }

      id = R.id.main_info_view_ll;
      LinearLayout mainInfoViewLl = ViewBindings.findChildViewById(rootView, id);
      if (mainInfoViewLl == null) {
        break missingId;
      }

      id = R.id.pick_quanlity_product_ll;
      LinearLayout pickQuanlityProductLl = ViewBindings.findChildViewById(rootView, id);
      if (pickQuanlityProductLl == null) {
        break missingId;
      }

      id = R.id.pick_warehouse_name_ll;
      LinearLayout pickWarehouseNameLl = ViewBindings.findChildViewById(rootView, id);
      if (pickWarehouseNameLl == null) {
        break missingId;
      }

      id = R.id.quanlity_combo_tv;
      GhtkTextView quanlityComboTv = ViewBindings.findChildViewById(rootView, id);
      if (quanlityComboTv == null) {
        break missingId;
      }

      id = R.id.warehouse_name_tv;
      GhtkTextView warehouseNameTv = ViewBindings.findChildViewById(rootView, id);
      if (warehouseNameTv == null) {
        break missingId;
      }

      id = R.id.warning_view_tv;
      GhtkTextView warningViewTv = ViewBindings.findChildViewById(rootView, id);
      if (warningViewTv == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new PSettingInstockLayoutBinding((ConstraintLayout) rootView,
          actionShowOtherWarehouseIv, listProductRv, mainInfoViewLl, pickQuanlityProductLl,
          pickWarehouseNameLl, quanlityComboTv, warehouseNameTv, warningViewTv);
    }
    // Example: with warning_view_tv missing, seven lookups succeed, id holds R.id.warning_view_tv,
    // and its full resource name ends the message; the exception raised is a NullPointerException,
    // not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

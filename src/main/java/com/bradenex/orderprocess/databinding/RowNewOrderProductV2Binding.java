/*
 * Declares the fifteen view fields of the row_new_order_product_v2 layout, among them four
 * GhtkEditText inputs, a CircleImageView and two RelativeLayout containers. It also provides the
 * static methods that inflate or bind the layout. Inflation reaches
 * ViewDataBinding.inflateInternal with R.layout.row_new_order_product_v2, and overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The protected constructor stores each view
 * in the field of the same name, and RowNewOrderProductV2BindingImpl supplies the views from its
 * slot array.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Data-binding class for R.layout.row_new_order_product_v2. RowNewOrderProductV2BindingImpl fills the view fields from the inflated layout.
 */
public abstract class RowNewOrderProductV2Binding extends ViewDataBinding {
  /**
   * Filled from slot 11 of the subclass array, not slot 1.
   */
  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView clearName;

  /**
   * Comes from view ID edit_name, so the field name and the ID differ.
   */
  @NonNull
  public final GhtkEditText editName;

  @NonNull
  public final GhtkEditText editQuantity;

  @NonNull
  public final GhtkEditText editWeight;

  @NonNull
  public final GhtkEditText etProductPrice;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView icPlus;

  @NonNull
  public final ImageView ivLoadingNameEt;

  /**
   * A CircleImageView, as the cast from slot 2 requires.
   */
  @NonNull
  public final CircleImageView ivProduct;

  @NonNull
  public final LinearLayout rlOrderName;

  /**
   * Typed RelativeLayout, as the cast from slot 13 requires.
   */
  @NonNull
  public final RelativeLayout rowOrderInfoPackageBtDelete;

  /**
   * Comes from ID row_order_info_package_tv_weight in slot 9.
   */
  @NonNull
  public final GhtkTextView rowOrderInfoPackageTvWeight;

  @NonNull
  public final GhtkTextView tvNoImage;

  /**
   * Filled from slot 1, the first mapped view.
   */
  @NonNull
  public final RelativeLayout viewAvatar;

  /**
   * Parameters run in field order, not layout order. Several share a type (four GhtkEditText, four
   * ImageView), so swapping two arguments of one type still compiles but binds the wrong view.
   */
  protected RowNewOrderProductV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow1, ImageView clearName, GhtkEditText editName, GhtkEditText editQuantity, GhtkEditText editWeight, GhtkEditText etProductPrice, ImageView icClose, ImageView icPlus, ImageView ivLoadingNameEt, CircleImageView ivProduct, LinearLayout rlOrderName, RelativeLayout rowOrderInfoPackageBtDelete, GhtkTextView rowOrderInfoPackageTvWeight, GhtkTextView tvNoImage, RelativeLayout viewAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow1 = arrow1;
    this.clearName = clearName;
    this.editName = editName;
    this.editQuantity = editQuantity;
    this.editWeight = editWeight;
    this.etProductPrice = etProductPrice;
    this.icClose = icClose;
    this.icPlus = icPlus;
    this.ivLoadingNameEt = ivLoadingNameEt;
    this.ivProduct = ivProduct;
    this.rlOrderName = rlOrderName;
    this.rowOrderInfoPackageBtDelete = rowOrderInfoPackageBtDelete;
    this.rowOrderInfoPackageTvWeight = rowOrderInfoPackageTvWeight;
    this.tvNoImage = tvNoImage;
    this.viewAvatar = viewAvatar;
  }

  /**
   * root supplies layout parameters even when attachToRoot is false.
   */
  @NonNull
  public static RowNewOrderProductV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNewOrderProductV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowNewOrderProductV2Binding>inflateInternal(inflater, R.layout.row_new_order_product_v2, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and unattached.
   */
  @NonNull
  public static RowNewOrderProductV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNewOrderProductV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowNewOrderProductV2Binding>inflateInternal(inflater, R.layout.row_new_order_product_v2, null, false, component);
  }

  /**
   * The result is cast, so the view is expected to be the root of row_new_order_product_v2.
   */
  public static RowNewOrderProductV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNewOrderProductV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (RowNewOrderProductV2Binding)bind(component, view, R.layout.row_new_order_product_v2);
  }
}

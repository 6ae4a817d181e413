/*
 * Abstract data-binding class for the row_new_order_product layout, declaring 25 public final view
 * fields that a subclass fills through the protected constructor. Unlike the ViewBinding classes,
 * it never looks up views itself. The static inflate and bind overloads route through
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind, which return the concrete binding for
 * this layout ID. The non-deprecated overloads pass DataBindingUtil's default component. The
 * deprecated ones take an explicit component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class RowNewOrderProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView clearName;

  @NonNull
  public final RelativeLayout combo;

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
  public final ImageView ivArrowQuantity;

  @NonNull
  public final ImageView ivLoadingNameEt;

  @NonNull
  public final CircleImageView ivProduct;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearClearNameView;

  @NonNull
  public final LinearLayout rlOrderName;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlProductName;

  /**
   * This rootView is a child view field and not the layout root. getRoot(), inherited from
   * ViewDataBinding, returns the outermost view. In RowNewOrderProductBindingImpl the layout root
   * is bindings[0] while this field receives bindings[1].
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * A RelativeLayout here, while rowOrderInfoPackageBtDeleteV1 is a GhtkTextView. The two delete
   * controls need different handling, and neither matches the GhtkTextView field of the same name
   * in RowNewOrderInfoPackageBinding.
   */
  @NonNull
  public final RelativeLayout rowOrderInfoPackageBtDelete;

  @NonNull
  public final GhtkTextView rowOrderInfoPackageBtDeleteV1;

  @NonNull
  public final GhtkTextView rowOrderInfoPackageTvWeight;

  @NonNull
  public final RecyclerView tags;

  @NonNull
  public final GhtkTextView textView4;

  @NonNull
  public final GhtkTextView tvNoImage;

  @NonNull
  public final GhtkTextView txtOrder;

  /**
   * Arguments arrive in field order and are stored unchanged. _localFieldCount goes to
   * ViewDataBinding; the Impl passes 0, so no observable local fields are registered for this
   * layout.
   */
  protected RowNewOrderProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow1, ImageView clearName, RelativeLayout combo, GhtkEditText editName,
      GhtkEditText editQuantity, GhtkEditText editWeight, GhtkEditText etProductPrice,
      ImageView icClose, ImageView icPlus, ImageView ivArrowQuantity, ImageView ivLoadingNameEt,
      CircleImageView ivProduct, View line, LinearLayout linearClearNameView,
      LinearLayout rlOrderName, RelativeLayout rlPrice, RelativeLayout rlProductName,
      LinearLayout rootView, RelativeLayout rowOrderInfoPackageBtDelete,
      GhtkTextView rowOrderInfoPackageBtDeleteV1, GhtkTextView rowOrderInfoPackageTvWeight,
      RecyclerView tags, GhtkTextView textView4, GhtkTextView tvNoImage, GhtkTextView txtOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow1 = arrow1;
    this.clearName = clearName;
    this.combo = combo;
    this.editName = editName;
    this.editQuantity = editQuantity;
    this.editWeight = editWeight;
    this.etProductPrice = etProductPrice;
    this.icClose = icClose;
    this.icPlus = icPlus;
    this.ivArrowQuantity = ivArrowQuantity;
    this.ivLoadingNameEt = ivLoadingNameEt;
    this.ivProduct = ivProduct;
    this.line = line;
    this.linearClearNameView = linearClearNameView;
    this.rlOrderName = rlOrderName;
    this.rlPrice = rlPrice;
    this.rlProductName = rlProductName;
    this.rootView = rootView;
    this.rowOrderInfoPackageBtDelete = rowOrderInfoPackageBtDelete;
    this.rowOrderInfoPackageBtDeleteV1 = rowOrderInfoPackageBtDeleteV1;
    this.rowOrderInfoPackageTvWeight = rowOrderInfoPackageTvWeight;
    this.tags = tags;
    this.textView4 = textView4;
    this.tvNoImage = tvNoImage;
    this.txtOrder = txtOrder;
  }

  @NonNull
  public static RowNewOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowNewOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the ViewBinding classes, attachToParent is forwarded directly to the inflation rather
    // than handled with a manual addView.
    return ViewDataBinding.<RowNewOrderProductBinding>inflateInternal(inflater, R.layout.row_new_order_product, parent, attachToParent, component);
  }

  @NonNull
  public static RowNewOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowNewOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument path with no parent and no attaching, so the root receives no
    // container layout params.
    return ViewDataBinding.<RowNewOrderProductBinding>inflateInternal(inflater, R.layout.row_new_order_product, null, false, component);
  }

  @NonNull
  public static RowNewOrderProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowNewOrderProductBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given this layout's ID and returns a ViewDataBinding. The cast
    // narrows it to this type, so the view passed in must have been inflated from
    // row_new_order_product.
    return (RowNewOrderProductBinding)bind(component, view, R.layout.row_new_order_product);
  }
}

/*
 * Gives typed access to the 22 identified views of product_info_livestream_layout and offers
 * static factories that inflate the layout or wrap an existing tree built from it. A concrete
 * subclass finds the views and passes them to the protected constructor, which stores each once in
 * a public final field. As in the other data-binding classes here, the overloads without a
 * component fetch DataBindingUtil's default component. They then delegate to deprecated overloads
 * that name R.layout.product_info_livestream_layout when calling ViewDataBinding.
 */
package com.bradenex.gbusiness.databinding;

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

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Abstract so that view lookup and dirty-flag handling stay in
 * ProductInfoLivestreamLayoutBindingImpl, while callers use only the fields and factories.
 */
public abstract class ProductInfoLivestreamLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is non-null and final; the constructor stores its arguments without checking
   * them, so each must be a real view.
   */
  @NonNull
  public final ImageView clearName;

  @NonNull
  public final ImageView clearcode;

  @NonNull
  public final RelativeLayout combo;

  @NonNull
  public final GhtkEditText editCode;

  @NonNull
  public final GhtkEditText editName;

  @NonNull
  public final GhtkEditText editWeight;

  @NonNull
  public final GhtkEditText etPickMoney;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView icPlus;

  @NonNull
  public final ImageView ivArr;

  @NonNull
  public final ImageView ivClearPickMoney;

  @NonNull
  public final ImageView ivLoadingNameEt;

  @NonNull
  public final CircleImageView ivProduct;

  @NonNull
  public final LinearLayout linearClearNameView;

  @NonNull
  public final LinearLayout rlOrderName;

  /**
   * This is a child view whose id is rootView, passed from slot 1 by the implementation. The
   * binding's real root is slot 0 and is reached through the base class, not through this field.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rowOrderInfoPackageBtDelete;

  @NonNull
  public final GhtkTextView rowOrderInfoPackageTvWeight;

  @NonNull
  public final GhtkTextView textView4;

  @NonNull
  public final GhtkTextView tvNoImage;

  @NonNull
  public final GhtkTextView txtCode;

  @NonNull
  public final GhtkTextView txtOrder;

  /**
   * Parameters are sorted by field name in character-code order, so clearName comes before
   * clearcode because uppercase letters sort first. That order is unrelated to the layout order,
   * so callers must match views by name. _localFieldCount is the number of observable local
   * fields; the implementation passes 0.
   */
  protected ProductInfoLivestreamLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView clearName, ImageView clearcode, RelativeLayout combo,
      GhtkEditText editCode, GhtkEditText editName, GhtkEditText editWeight,
      GhtkEditText etPickMoney, ImageView icClose, ImageView icPlus, ImageView ivArr,
      ImageView ivClearPickMoney, ImageView ivLoadingNameEt, CircleImageView ivProduct,
      LinearLayout linearClearNameView, LinearLayout rlOrderName, LinearLayout rootView,
      RelativeLayout rowOrderInfoPackageBtDelete, GhtkTextView rowOrderInfoPackageTvWeight,
      GhtkTextView textView4, GhtkTextView tvNoImage, GhtkTextView txtCode, GhtkTextView txtOrder) {
    // Java requires the base constructor first; it records the component and root before the
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearName = clearName;
    this.clearcode = clearcode;
    this.combo = combo;
    this.editCode = editCode;
    this.editName = editName;
    this.editWeight = editWeight;
    this.etPickMoney = etPickMoney;
    this.icClose = icClose;
    this.icPlus = icPlus;
    this.ivArr = ivArr;
    this.ivClearPickMoney = ivClearPickMoney;
    this.ivLoadingNameEt = ivLoadingNameEt;
    this.ivProduct = ivProduct;
    this.linearClearNameView = linearClearNameView;
    this.rlOrderName = rlOrderName;
    this.rootView = rootView;
    this.rowOrderInfoPackageBtDelete = rowOrderInfoPackageBtDelete;
    this.rowOrderInfoPackageTvWeight = rowOrderInfoPackageTvWeight;
    this.textView4 = textView4;
    this.tvNoImage = tvNoImage;
    this.txtCode = txtCode;
    this.txtOrder = txtOrder;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only provides
   * layout parameters and may be null.
   */
  @NonNull
  public static ProductInfoLivestreamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ProductInfoLivestreamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type without a cast at
    // the call site.
    return ViewDataBinding.<ProductInfoLivestreamLayoutBinding>inflateInternal(inflater, R.layout.product_info_livestream_layout, root, attachToRoot, component);
  }

  /**
   * Parent-less inflation: the root element's layout parameters are not resolved against a
   * container.
   */
  @NonNull
  public static ProductInfoLivestreamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ProductInfoLivestreamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and no attaching.
    return ViewDataBinding.<ProductInfoLivestreamLayoutBinding>inflateInternal(inflater, R.layout.product_info_livestream_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from product_info_livestream_layout instead of inflating a new
   * one.
   */
  public static ProductInfoLivestreamLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ProductInfoLivestreamLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base class's general ViewDataBinding result to the type tied to this
    // layout.
    return (ProductInfoLivestreamLayoutBinding)bind(component, view, R.layout.product_info_livestream_layout);
  }
}

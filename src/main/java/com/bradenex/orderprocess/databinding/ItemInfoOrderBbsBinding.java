/*
 * Declares typed fields for ten views of the item_info_order_bbs layout, plus static factories
 * that produce the binding. The protected constructor sets each field once and is called by a
 * concrete subclass after it has located the views. Every inflate and bind overload ends in a
 * ViewDataBinding call with the layout id. The overloads without a component argument fill it with
 * DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemInfoOrderBbsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrowInfo;

  @NonNull
  public final View lineBottomView;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final GhtkTextView orderTv;

  @NonNull
  public final ConstraintLayout rlTag;

  @NonNull
  public final ConstraintLayout rvAliasView;

  @NonNull
  public final GhtkTextView textStatusBbs;

  @NonNull
  public final GhtkTextView tvVehicleWeight;

  @NonNull
  public final GhtkTextView txtFee;

  @NonNull
  public final GhtkTextView txtProductOnlyMoney;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the concrete
   * subclass passes 0. The parameters follow the alphabetical order of the field names.
   */
  protected ItemInfoOrderBbsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrowInfo, View lineBottomView, LinearLayout llInfo, GhtkTextView orderTv,
      ConstraintLayout rlTag, ConstraintLayout rvAliasView, GhtkTextView textStatusBbs,
      GhtkTextView tvVehicleWeight, GhtkTextView txtFee, GhtkTextView txtProductOnlyMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrowInfo = imgArrowInfo;
    this.lineBottomView = lineBottomView;
    this.llInfo = llInfo;
    this.orderTv = orderTv;
    this.rlTag = rlTag;
    this.rvAliasView = rvAliasView;
    this.textStatusBbs = textStatusBbs;
    this.tvVehicleWeight = tvVehicleWeight;
    this.txtFee = txtFee;
    this.txtProductOnlyMoney = txtProductOnlyMoney;
  }

  @NonNull
  public static ItemInfoOrderBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInfoOrderBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching only when attachToRoot is true,
    // and returns the binding for the inflated tree.
    return ViewDataBinding.<ItemInfoOrderBbsBinding>inflateInternal(inflater, R.layout.item_info_order_bbs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInfoOrderBbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInfoOrderBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach, so the result is a detached view tree.
    return ViewDataBinding.<ItemInfoOrderBbsBinding>inflateInternal(inflater, R.layout.item_info_order_bbs, null, false, component);
  }

  public static ItemInfoOrderBbsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInfoOrderBbsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id, then narrows the returned
    // ViewDataBinding to this type.
    return (ItemInfoOrderBbsBinding)bind(component, view, R.layout.item_info_order_bbs);
  }
}

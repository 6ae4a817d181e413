/*
 * Declares four placeholder views of item_shimmer_list_order_bottom_sheet for the data binding
 * library: alias, money, name and status shimmer views. Every inflate and bind overload forwards
 * the layout id to ViewDataBinding, which resolves it to a concrete subclass that fills these
 * fields. Overloads without a component argument use DataBindingUtil.getDefaultComponent.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public abstract class ItemShimmerListOrderBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final View aliasShimmer;

  @NonNull
  public final View moneyShimmer;

  @NonNull
  public final View nameShimmer;

  @NonNull
  public final View statusShimmer;

  /**
   * The fields are typed as plain View, so callers get no widget-specific methods without a cast.
   */
  protected ItemShimmerListOrderBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View aliasShimmer, View moneyShimmer, View nameShimmer,
      View statusShimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliasShimmer = aliasShimmer;
    this.moneyShimmer = moneyShimmer;
    this.nameShimmer = nameShimmer;
    this.statusShimmer = statusShimmer;
  }

  @NonNull
  public static ItemShimmerListOrderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShimmerListOrderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true; the component is passed to
    // the binding for use by binding adapters.
    return ViewDataBinding.<ItemShimmerListOrderBottomSheetBinding>inflateInternal(inflater, R.layout.item_shimmer_list_order_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShimmerListOrderBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShimmerListOrderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no layout params from a
    // container.
    return ViewDataBinding.<ItemShimmerListOrderBottomSheetBinding>inflateInternal(inflater, R.layout.item_shimmer_list_order_bottom_sheet, null, false, component);
  }

  public static ItemShimmerListOrderBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShimmerListOrderBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on view being the root of an inflated item_shimmer_list_order_bottom_sheet,
    // because the layout id decides which binding class is built.
    return (ItemShimmerListOrderBottomSheetBinding)bind(component, view, R.layout.item_shimmer_list_order_bottom_sheet);
  }
}

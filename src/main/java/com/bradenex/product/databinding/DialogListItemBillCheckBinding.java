/*
 * Wraps dialog_list_item_bill_check, whose only id'd view is a RecyclerViewMaxHeight exposed as
 * hubRv, and supplies inflate and bind factories for that layout. The four inflate overloads all
 * end in ViewDataBinding.inflateInternal and the two bind overloads in ViewDataBinding.bind. The
 * shorter forms fill in DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.R;
import com.bradenex.ui.views.RecyclerViewMaxHeight;

public abstract class DialogListItemBillCheckBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewMaxHeight hubRv;

  /**
   * DialogListItemBillCheckBindingImpl calls this with the view from slot 1 of its mapping.
   */
  protected DialogListItemBillCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerViewMaxHeight hubRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hubRv = hubRv;
  }

  /**
   * With attachToParent true, the inflated root is added to parent.
   */
  @NonNull
  public static DialogListItemBillCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListItemBillCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.dialog_list_item_bill_check with the given component and returns its
    // binding.
    return ViewDataBinding.<DialogListItemBillCheckBinding>inflateInternal(inflater, R.layout.dialog_list_item_bill_check, parent, attachToParent, component);
  }

  @NonNull
  public static DialogListItemBillCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given component, no parent and no attachment.
   */
  @NonNull
  @Deprecated
  public static DialogListItemBillCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogListItemBillCheckBinding>inflateInternal(inflater, R.layout.dialog_list_item_bill_check, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from this layout and uses the default component.
   */
  public static DialogListItemBillCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListItemBillCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view belongs to dialog_list_item_bill_check.
    return (DialogListItemBillCheckBinding)bind(component, view, R.layout.dialog_list_item_bill_check);
  }
}

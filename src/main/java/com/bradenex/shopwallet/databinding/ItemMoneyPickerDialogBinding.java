/*
 * Binds the item_money_picker_dialog layout, which gives this binding no id-bearing views. The
 * class therefore holds no view fields, and callers reach the views through getRoot(). Its static
 * factories inflate the layout or wrap an existing view, each ending in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_money_picker_dialog,
 * and the library picks the concrete subclass. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;

/**
 * Binding for item_money_picker_dialog: the views its screen looks up.
 */
public abstract class ItemMoneyPickerDialogBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, as there are no views to store.
   */
  protected ItemMoneyPickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A non-null root with attachToRoot false supplies layout parameters only; true also adds the
   * inflated view to root.
   */
  @NonNull
  public static ItemMoneyPickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoneyPickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoneyPickerDialogBinding>inflateInternal(inflater, R.layout.item_money_picker_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoneyPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoneyPickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMoneyPickerDialogBinding>inflateInternal(inflater, R.layout.item_money_picker_dialog, null, false, component);
  }

  /**
   * The cast assumes the library matched the view to item_money_picker_dialog and returned this
   * binding type.
   */
  public static ItemMoneyPickerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoneyPickerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMoneyPickerDialogBinding)bind(component, view, R.layout.item_money_picker_dialog);
  }
}

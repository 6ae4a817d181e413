/*
 * Declares typed fields for the item_order_status layout as a ViewDataBinding: a check box, a
 * divider view and viewPreventClick. The static inflate and bind overloads pass
 * R.layout.item_order_status, along with a given component or DataBindingUtil's default one, to
 * the library. The library then builds the registered concrete subclass.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkCheckBox;

public abstract class ItemOrderStatusBinding extends ViewDataBinding {
  @NonNull
  public final GhtkCheckBox cbOrderStatus;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewPreventClick;

  /**
   * Receives views the subclass has already found; nothing is looked up here.
   */
  protected ItemOrderStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkCheckBox cbOrderStatus, View viewDivider, View viewPreventClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbOrderStatus = cbOrderStatus;
    this.viewDivider = viewDivider;
    this.viewPreventClick = viewPreventClick;
  }

  @NonNull
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths share one
    // inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderStatusBinding>inflateInternal(inflater, R.layout.item_order_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root is detached and gets no container layout params.
    return ViewDataBinding.<ItemOrderStatusBinding>inflateInternal(inflater, R.layout.item_order_status, null, false, component);
  }

  @NonNull
  public static ItemOrderStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // This is ViewDataBinding's static bind; the cast holds because it builds the binding for the
    // given layout id.
    return (ItemOrderStatusBinding)bind(component, view, R.layout.item_order_status);
  }
}

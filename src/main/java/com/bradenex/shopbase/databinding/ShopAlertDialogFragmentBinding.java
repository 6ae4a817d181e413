/*
 * Typed binding for the alert layout: it exposes the layout's four text views and offers inflate
 * and bind entry points. Every overload ends in ViewDataBinding's inflate or bind for
 * R.layout.shop_alert_dialog_fragment. That call asks the registered mappers, DataBinderMapperImpl
 * among them, for the concrete binding class. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.bradenex.shopbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopbase.R;

/**
 * Binding for shop_alert_dialog_fragment: title, content and the two buttons of ShopAlertDialogFragment.
 */
public abstract class ShopAlertDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes in the views it has already found in the layout. _localFieldCount is the
   * number of observable fields it tracks.
   */
  protected ShopAlertDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvLeft, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ShopAlertDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root at once. With false, the caller
    // adds it, but root still supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopAlertDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopAlertDialogFragmentBinding>inflateInternal(inflater, R.layout.shop_alert_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ShopAlertDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout parameters from the XML are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopAlertDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShopAlertDialogFragmentBinding>inflateInternal(inflater, R.layout.shop_alert_dialog_fragment, null, false, component);
  }

  public static ShopAlertDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopAlertDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws through the mapper's tag check when the view has no layout tag or carries another
    // layout's tag.
    return (ShopAlertDialogFragmentBinding)bind(component, view, R.layout.shop_alert_dialog_fragment);
  }
}

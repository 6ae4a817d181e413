/*
 * Exposes the single RecyclerView of the dialog_select_pick_address layout as a final field.
 * Static factories inflate that layout or bind a view already inflated from it. Every inflate
 * overload ends in inflateInternal with this layout ID, and the overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;

/**
 * Data-binding class for R.layout.dialog_select_pick_address. DialogSelectPickAddressBindingImpl fills the view fields from the inflated layout.
 */
public abstract class DialogSelectPickAddressBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPickAddress;

  protected DialogSelectPickAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPickAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPickAddress = rvPickAddress;
  }

  @NonNull
  public static DialogSelectPickAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectPickAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False uses root only for layout parameters.
    return ViewDataBinding.<DialogSelectPickAddressBinding>inflateInternal(inflater, R.layout.dialog_select_pick_address, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectPickAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectPickAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view gets no parent layout parameters.
    return ViewDataBinding.<DialogSelectPickAddressBinding>inflateInternal(inflater, R.layout.dialog_select_pick_address, null, false, component);
  }

  public static DialogSelectPickAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectPickAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on view coming from dialog_select_pick_address, since that layout ID selects the
    // binding that is built.
    return (DialogSelectPickAddressBinding)bind(component, view, R.layout.dialog_select_pick_address);
  }
}

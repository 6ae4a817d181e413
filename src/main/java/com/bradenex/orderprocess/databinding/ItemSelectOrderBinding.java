/*
 * Holds typed references to the views of the order-selection row, including an avatar, a selection
 * marker, an arrow and two text lines. It offers static factories that inflate
 * R.layout.item_select_order or wrap a view already inflated from it. The protected constructor
 * stores each view once in a final field. ViewDataBinding supplies the concrete subclass that maps
 * the layout's views into those arguments.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

/**
 * Data-binding class for R.layout.item_select_order. ItemSelectOrderBindingImpl fills the view fields from the inflated layout.
 */
public abstract class ItemSelectOrderBinding extends ViewDataBinding {
  /**
   * Typed as plain View, as are icSelected and viewAvatar, so only View methods apply to them
   * without a cast; icAvatar is the only ImageView.
   */
  @NonNull
  public final View arrow;

  @NonNull
  public final android.widget.ImageView icAvatar;

  @NonNull
  public final View icSelected;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtFullName;

  @NonNull
  public final View viewAvatar;

  protected ItemSelectOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View arrow, android.widget.ImageView icAvatar, View icSelected, TextView txtDescription, TextView txtFullName, View viewAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.icAvatar = icAvatar;
    this.icSelected = icSelected;
    this.txtDescription = txtDescription;
    this.txtFullName = txtFullName;
    this.viewAvatar = viewAvatar;
  }

  @NonNull
  public static ItemSelectOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_select_order and returns the binding typed as this class;
    // component is handed to the new instance.
    return ViewDataBinding.<ItemSelectOrderBinding>inflateInternal(inflater, R.layout.item_select_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectOrderBinding>inflateInternal(inflater, R.layout.item_select_order, null, false, component);
  }

  public static ItemSelectOrderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_select_order with the default component instead of
    // creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectOrderBinding)bind(component, view, R.layout.item_select_order);
  }
}

/*
 * Holds the check-box image and the address-name text of one pick-address row from
 * R.layout.item_pick_address_cash_flow, and offers static factories to inflate that layout or bind
 * to a view already inflated from it. The overloads without a component argument use
 * DataBindingUtil's default component and forward to deprecated overloads. Those pass this layout
 * ID to the superclass inflateInternal or bind and cast the result to this type.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

/**
 * Data-binding class for R.layout.item_pick_address_cash_flow. ItemPickAddressCashFlowBindingImpl fills the view fields from the inflated layout.
 */
public abstract class ItemPickAddressCashFlowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvCheckBox;

  @NonNull
  public final TextView tvPickAddressName;

  /**
   * Arguments come in the order imvCheckBox, tvPickAddressName; both fields are final and set only
   * here.
   */
  protected ItemPickAddressCashFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvCheckBox, TextView tvPickAddressName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvCheckBox = imvCheckBox;
    this.tvPickAddressName = tvPickAddressName;
  }

  @NonNull
  public static ItemPickAddressCashFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a list row, pass the parent with attachToRoot false so the row takes the parent's layout
    // parameters without being added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPickAddressCashFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false returns it detached.
    return ViewDataBinding.<ItemPickAddressCashFlowBinding>inflateInternal(inflater, R.layout.item_pick_address_cash_flow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPickAddressCashFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPickAddressCashFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row has no container layout parameters.
    return ViewDataBinding.<ItemPickAddressCashFlowBinding>inflateInternal(inflater, R.layout.item_pick_address_cash_flow, null, false, component);
  }

  public static ItemPickAddressCashFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPickAddressCashFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_pick_address_cash_flow.
    return (ItemPickAddressCashFlowBinding)bind(component, view, R.layout.item_pick_address_cash_flow);
  }
}

/*
 * Binds the item_service_fee_voucher layout, giving callers its two GhtkTextView fields, tvFee and
 * tvPeriod. A caller either inflates the layout through an inflate overload or wraps an existing
 * root through bind. Both routes reach ViewDataBinding with this layout's resource id, which
 * returns the matching binding. The component-less overloads pass
 * DataBindingUtil.getDefaultComponent(), so callers need not supply a component.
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
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemServiceFeeVoucherBinding extends ViewDataBinding {
  /**
   * Text field looked up from R.id.tv_fee; the layout's root container has no public field here.
   */
  @NonNull
  public final GhtkTextView tvFee;

  @NonNull
  public final GhtkTextView tvPeriod;

  /**
   * Views are matched by position, so a subclass must pass the fee view first and the period view
   * second.
   */
  protected ItemServiceFeeVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView tvFee, GhtkTextView tvPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFee = tvFee;
    this.tvPeriod = tvPeriod;
  }

  @NonNull
  public static ItemServiceFeeVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceFeeVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServiceFeeVoucherBinding>inflateInternal(inflater, R.layout.item_service_fee_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceFeeVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceFeeVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attach set to false, leaving the caller to add the view to a
    // container.
    return ViewDataBinding.<ItemServiceFeeVoucherBinding>inflateInternal(inflater, R.layout.item_service_fee_voucher, null, false, component);
  }

  @NonNull
  public static ItemServiceFeeVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceFeeVoucherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_service_fee_voucher.
    return (ItemServiceFeeVoucherBinding)bind(component, view, R.layout.item_service_fee_voucher);
  }
}

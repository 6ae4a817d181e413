/*
 * Abstract data binding for the item_fee_vat layout, exposing its single InvoiceItemView. Every
 * inflate and bind overload ends in ViewDataBinding with this layout id. The overloads without a
 * component fill in DataBindingUtil's default component and hand off to the component-taking
 * versions, which do the actual inflating or binding.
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
import com.bradenex.orderprocess.view.InvoiceItemView;

public abstract class ItemFeeVatBinding extends ViewDataBinding {
  @NonNull
  public final InvoiceItemView iivFee;

  /**
   * Subclass constructors pass in the view they located; the field is final, so it keeps that
   * instance for the binding's whole life.
   */
  protected ItemFeeVatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InvoiceItemView iivFee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iivFee = iivFee;
  }

  @NonNull
  public static ItemFeeVatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeeVatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds it in one call; root only supplies layout parameters unless
    // attachToRoot is true.
    return ViewDataBinding.<ItemFeeVatBinding>inflateInternal(inflater, R.layout.item_fee_vat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeeVatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeeVatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view is never attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ItemFeeVatBinding>inflateInternal(inflater, R.layout.item_fee_vat, null, false, component);
  }

  public static ItemFeeVatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeeVatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along so the lookup can match the view to this layout before the
    // cast is applied.
    return (ItemFeeVatBinding)bind(component, view, R.layout.item_fee_vat);
  }
}

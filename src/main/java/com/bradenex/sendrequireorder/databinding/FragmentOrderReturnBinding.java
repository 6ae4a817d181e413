/*
 * Gives typed, final references to the views of the fragment_order_return layout, plus static
 * factories that return such a binding. A factory either inflates the layout or wraps a view
 * already inflated from it. Each factory ends in a ViewDataBinding helper keyed by
 * R.layout.fragment_order_return, and the library returns the concrete subclass, which fills the
 * fields through the protected constructor. The class declares no variable setters, so callers use
 * the view fields directly once they hold the binding.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentOrderReturnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvArrowAddress;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final Spinner spPickAddress;

  @NonNull
  public final GhtkTextView tvAddress;

  @NonNull
  public final GhtkTextView tvChangeAddress;

  @NonNull
  public final GhtkTextView tvConfirm;

  @NonNull
  public final GhtkTextView tvFeeCod;

  @NonNull
  public final GhtkTextView tvInterMunicipal;

  @NonNull
  public final GhtkTextView tvNameCustomer;

  @NonNull
  public final GhtkTextView tvNameProduct;

  @NonNull
  public final GhtkTextView tvProvincial;

  @NonNull
  public final GhtkTextView tvTitleChangeAddress;

  @NonNull
  public final GhtkTextView tvTotalMoney;

  @NonNull
  public final GhtkTextView tvTypeDelivery;

  @NonNull
  public final GhtkTextView tvWeight;

  @NonNull
  public final View viewDivider;

  /**
   * Subclasses must pass the arguments in exactly this order. Many share the type GhtkTextView, so
   * two swapped arguments still compile but tie fields to the wrong views.
   */
  protected FragmentOrderReturnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvArrowAddress, RelativeLayout rlAddress, Spinner spPickAddress,
      GhtkTextView tvAddress, GhtkTextView tvChangeAddress, GhtkTextView tvConfirm,
      GhtkTextView tvFeeCod, GhtkTextView tvInterMunicipal, GhtkTextView tvNameCustomer,
      GhtkTextView tvNameProduct, GhtkTextView tvProvincial, GhtkTextView tvTitleChangeAddress,
      GhtkTextView tvTotalMoney, GhtkTextView tvTypeDelivery, GhtkTextView tvWeight, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvArrowAddress = imvArrowAddress;
    this.rlAddress = rlAddress;
    this.spPickAddress = spPickAddress;
    this.tvAddress = tvAddress;
    this.tvChangeAddress = tvChangeAddress;
    this.tvConfirm = tvConfirm;
    this.tvFeeCod = tvFeeCod;
    this.tvInterMunicipal = tvInterMunicipal;
    this.tvNameCustomer = tvNameCustomer;
    this.tvNameProduct = tvNameProduct;
    this.tvProvincial = tvProvincial;
    this.tvTitleChangeAddress = tvTitleChangeAddress;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTypeDelivery = tvTypeDelivery;
    this.tvWeight = tvWeight;
    this.viewDivider = viewDivider;
  }

  /**
   * Supplies the default component from DataBindingUtil. With attachToRoot false, root only lends
   * layout parameters, and the caller adds getRoot() to the hierarchy.
   */
  @NonNull
  public static FragmentOrderReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for it; the
    // type argument fixes the return type.
    return ViewDataBinding.<FragmentOrderReturnBinding>inflateInternal(inflater, R.layout.fragment_order_return, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root view has no parent layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<FragmentOrderReturnBinding>inflateInternal(inflater, R.layout.fragment_order_return, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_order_return instead of inflating a new one.
   */
  public static FragmentOrderReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderReturnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding.
    return (FragmentOrderReturnBinding)bind(component, view, R.layout.fragment_order_return);
  }
}

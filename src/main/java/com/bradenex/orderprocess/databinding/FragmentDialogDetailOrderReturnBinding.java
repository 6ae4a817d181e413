/*
 * Declares typed fields for the views of the fragment_dialog_detail_order_return layout on top of
 * the data-binding base class. The class is abstract, so instances come only from the static
 * inflate and bind methods. These pass the layout id to ViewDataBinding, which produces the
 * concrete binding for that layout and fills the protected constructor with the views it found.
 * Every overload ends in either inflateInternal or the base bind. Overloads without a component
 * argument fill in DataBindingUtil's default component.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentDialogDetailOrderReturnBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clAddress;

  @NonNull
  public final ImageView imvArrow;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final ImageView imvHome;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llFee;

  @NonNull
  public final RelativeLayout rlHeader;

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
  public final GhtkTextView tvNameCustomer;

  @NonNull
  public final GhtkTextView tvNameProduct;

  @NonNull
  public final GhtkTextView tvTotalMoney;

  @NonNull
  public final GhtkTextView tvTypeDelivery;

  @NonNull
  public final GhtkTextView tvWeight;

  @NonNull
  public final View viewDivider;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks for this binding.
   * Each view argument is stored as given, with no check, so the NonNull annotations hold only if
   * the caller passes non-null views.
   */
  protected FragmentDialogDetailOrderReturnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout clAddress, ImageView imvArrow, ImageView imvClose,
      ImageView imvHome, LinearLayout llAddress, LinearLayout llFee, RelativeLayout rlHeader,
      Spinner spPickAddress, GhtkTextView tvAddress, GhtkTextView tvChangeAddress,
      GhtkTextView tvConfirm, GhtkTextView tvFeeCod, GhtkTextView tvNameCustomer,
      GhtkTextView tvNameProduct, GhtkTextView tvTotalMoney, GhtkTextView tvTypeDelivery,
      GhtkTextView tvWeight, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddress = clAddress;
    this.imvArrow = imvArrow;
    this.imvClose = imvClose;
    this.imvHome = imvHome;
    this.llAddress = llAddress;
    this.llFee = llFee;
    this.rlHeader = rlHeader;
    this.spPickAddress = spPickAddress;
    this.tvAddress = tvAddress;
    this.tvChangeAddress = tvChangeAddress;
    this.tvConfirm = tvConfirm;
    this.tvFeeCod = tvFeeCod;
    this.tvNameCustomer = tvNameCustomer;
    this.tvNameProduct = tvNameProduct;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTypeDelivery = tvTypeDelivery;
    this.tvWeight = tvWeight;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static FragmentDialogDetailOrderReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogDetailOrderReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true. It
    // then binds the result and returns the concrete subclass chosen for this layout id.
    return ViewDataBinding.<FragmentDialogDetailOrderReturnBinding>inflateInternal(inflater, R.layout.fragment_dialog_detail_order_return, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogDetailOrderReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogDetailOrderReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with a null root and no attachment, so the returned tree is detached and gets no
    // parent-derived layout params.
    return ViewDataBinding.<FragmentDialogDetailOrderReturnBinding>inflateInternal(inflater, R.layout.fragment_dialog_detail_order_return, null, false, component);
  }

  public static FragmentDialogDetailOrderReturnBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, again using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogDetailOrderReturnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class pick the implementation that matches this layout. The cast
    // then narrows the returned binding to this type.
    return (FragmentDialogDetailOrderReturnBinding)bind(component, view, R.layout.fragment_dialog_detail_order_return);
  }
}

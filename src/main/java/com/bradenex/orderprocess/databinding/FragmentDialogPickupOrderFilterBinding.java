/*
 * Declares the data-binding holder for the pickup-order filter dialog: seventeen public final view
 * references, set once by the protected constructor, plus static factories. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with the fixed layout id, and every bind overload ends
 * in ViewDataBinding.bind. The class is abstract, so the returned object is a subclass such as
 * FragmentDialogPickupOrderFilterBindingImpl, which fills these fields. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentDialogPickupOrderFilterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView imvArrowPickAddress;

  @NonNull
  public final ImageView imvArrowSession;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final LinearLayout llSelectAddress;

  @NonNull
  public final LinearLayout llSelectSession;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlPickAddress;

  @NonNull
  public final RelativeLayout rlSession;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final RecyclerView rvSession;

  @NonNull
  public final GhtkTextView tvAddress;

  @NonNull
  public final GhtkTextView tvConfirm;

  @NonNull
  public final GhtkTextView tvPickAddressOption;

  @NonNull
  public final GhtkTextView tvSession;

  @NonNull
  public final GhtkTextView tvSessionOption;

  @NonNull
  public final View viewDivider;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the shown
   * subclass passes 0. The view arguments come in alphabetical field order, not layout order, so
   * adding a view also means changing the subclass's argument list to match.
   */
  protected FragmentDialogPickupOrderFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, ImageView imvArrowPickAddress,
      ImageView imvArrowSession, ImageView imvClose, LinearLayout llSelectAddress,
      LinearLayout llSelectSession, RelativeLayout rlHeader, RelativeLayout rlPickAddress,
      RelativeLayout rlSession, RecyclerView rvAddress, RecyclerView rvSession,
      GhtkTextView tvAddress, GhtkTextView tvConfirm, GhtkTextView tvPickAddressOption,
      GhtkTextView tvSession, GhtkTextView tvSessionOption, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.imvArrowPickAddress = imvArrowPickAddress;
    this.imvArrowSession = imvArrowSession;
    this.imvClose = imvClose;
    this.llSelectAddress = llSelectAddress;
    this.llSelectSession = llSelectSession;
    this.rlHeader = rlHeader;
    this.rlPickAddress = rlPickAddress;
    this.rlSession = rlSession;
    this.rvAddress = rvAddress;
    this.rvSession = rvSession;
    this.tvAddress = tvAddress;
    this.tvConfirm = tvConfirm;
    this.tvPickAddressOption = tvPickAddressOption;
    this.tvSession = tvSession;
    this.tvSessionOption = tvSessionOption;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static FragmentDialogPickupOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component is set on DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogPickupOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout with root as parent and binds it; with
    // attachToRoot true, the new views are added to root.
    return ViewDataBinding.<FragmentDialogPickupOrderFilterBinding>inflateInternal(inflater, R.layout.fragment_dialog_pickup_order_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogPickupOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogPickupOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, but with no parent and no attaching, so no parent layout parameters are
    // applied.
    return ViewDataBinding.<FragmentDialogPickupOrderFilterBinding>inflateInternal(inflater, R.layout.fragment_dialog_pickup_order_filter, null, false, component);
  }

  @NonNull
  public static FragmentDialogPickupOrderFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogPickupOrderFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's result is cast to this type; the layout id tells the library which binding to
    // build for the view.
    return (FragmentDialogPickupOrderFilterBinding)bind(component, view, R.layout.fragment_dialog_pickup_order_filter);
  }
}

/*
 * Declares the five view fields and the factory methods for the fragment_filter_address_customer
 * layout on top of the data binding runtime, leaving the binding work to a concrete subclass.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's id. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentFilterAddressCustomerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final GhtkTextView tvApply;

  /**
   * Protected, so only subclasses build it, with the five views already found. _localFieldCount
   * goes to ViewDataBinding, which uses it to size its table of observed fields.
   */
  protected FragmentFilterAddressCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, AppCompatImageView imvClose,
      RelativeLayout rlHeader, RecyclerView rvAddress, GhtkTextView tvApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.imvClose = imvClose;
    this.rlHeader = rlHeader;
    this.rvAddress = rvAddress;
    this.tvApply = tvApply;
  }

  @NonNull
  public static FragmentFilterAddressCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. inflateInternal both inflates the layout and wraps the
    // result in a binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterAddressCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with a non-null root and true the inflated view is also
    // added to that root.
    return ViewDataBinding.<FragmentFilterAddressCustomerBinding>inflateInternal(inflater, R.layout.fragment_filter_address_customer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterAddressCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterAddressCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the root has no container layout params until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentFilterAddressCustomerBinding>inflateInternal(inflater, R.layout.fragment_filter_address_customer, null, false, component);
  }

  public static FragmentFilterAddressCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterAddressCustomerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class registered for this layout id and builds it
    // over the given view. The cast assumes the view was inflated from this layout.
    return (FragmentFilterAddressCustomerBinding)bind(component, view, R.layout.fragment_filter_address_customer);
  }
}

/*
 * Holds typed references to the views of the fragment_customer_address layout: an add-delivery row
 * with a plus icon, a title row, a divider, a height-capped delivery list and a no-data text.
 * Callers get an instance from an inflate overload, which creates the view tree, or from bind,
 * which wraps a view already inflated from that layout. Every path ends in a ViewDataBinding
 * helper keyed by R.layout.fragment_customer_address. Subclasses supply the views through the
 * protected constructor.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.RecyclerViewMaxHeight;

public abstract class FragmentCustomerAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlus1;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlAddDelivery;

  @NonNull
  public final RelativeLayout rlDeliveryTitle;

  @NonNull
  public final RecyclerViewMaxHeight rvDelivery;

  @NonNull
  public final GhtkTextView tvDeliveryTitle;

  @NonNull
  public final GhtkTextView tvNoData;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields the subclass
   * tracks. Each view argument goes into the public final field of the same name, so these
   * references never change for the binding's lifetime.
   */
  protected FragmentCustomerAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlus1, View line, RelativeLayout rlAddDelivery, RelativeLayout rlDeliveryTitle,
      RecyclerViewMaxHeight rvDelivery, GhtkTextView tvDeliveryTitle, GhtkTextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlus1 = ivPlus1;
    this.line = line;
    this.rlAddDelivery = rlAddDelivery;
    this.rlDeliveryTitle = rlDeliveryTitle;
    this.rvDelivery = rvDelivery;
    this.tvDeliveryTitle = tvDeliveryTitle;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragmentCustomerAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component here and forwards to the four-argument overload, so both
    // public paths reach the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_customer_address, attaching it to root only when
    // attachToRoot is true, and returns the binding mapped onto the new views.
    return ViewDataBinding.<FragmentCustomerAddressBinding>inflateInternal(inflater, R.layout.fragment_customer_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and receives no layout
    // params from a parent. The caller must add it to a container.
    return ViewDataBinding.<FragmentCustomerAddressBinding>inflateInternal(inflater, R.layout.fragment_customer_address, null, false, component);
  }

  @NonNull
  public static FragmentCustomerAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type because the layout id passed to bind is this class's own
    // layout.
    return (FragmentCustomerAddressBinding)bind(component, view, R.layout.fragment_customer_address);
  }
}

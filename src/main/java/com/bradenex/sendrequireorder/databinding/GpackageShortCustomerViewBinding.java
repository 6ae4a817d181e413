/*
 * Gives typed access to the gpackage_short_customer_view layout through four public final fields:
 * a GHTKColor, two GhtkTextView views and a ViewCustomer. The constructor assigns them once, from
 * views a subclass finds by id. The inflate overloads create the tree from the layout resource,
 * and the bind overloads wrap a tree already inflated from it. The shorter forms supply
 * DataBindingUtil's default component and forward to the deprecated forms that take one. The
 * fields hold the views themselves, so changes made through them act on the shown views.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.view.GHTKColor;
import com.bradenex.orderprocess.view.ViewCustomer;
import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

@SuppressWarnings("unused")
public abstract class GpackageShortCustomerViewBinding extends ViewDataBinding {
  @NonNull
  public final GHTKColor colorShortCustomer;

  @NonNull
  public final GhtkTextView tvShortNameCustomer;

  @NonNull
  public final GhtkTextView tvShortPhoneCustomer;

  @NonNull
  public final ViewCustomer viewCustomerShort;

  /**
   * Arguments are positional. The two GhtkTextView parameters sit side by side, so swapping them
   * still compiles and silently swaps the name and phone fields.
   */
  protected GpackageShortCustomerViewBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final GHTKColor colorShortCustomer,
      final GhtkTextView tvShortNameCustomer, final GhtkTextView tvShortPhoneCustomer,
      final ViewCustomer viewCustomerShort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorShortCustomer = colorShortCustomer;
    this.tvShortNameCustomer = tvShortNameCustomer;
    this.tvShortPhoneCustomer = tvShortPhoneCustomer;
    this.viewCustomerShort = viewCustomerShort;
  }

  @NonNull
  public static GpackageShortCustomerViewBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpackageShortCustomerViewBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // The layout id picks the resource. With root given and attachToRoot false, the parent
    // supplies layout params without the view being added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.gpackage_short_customer_view, root, attachToRoot, component);
  }

  @NonNull
  public static GpackageShortCustomerViewBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpackageShortCustomerViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // No parent and no attaching, so the returned tree is detached until the caller places it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.gpackage_short_customer_view, null, false, component);
  }

  public static GpackageShortCustomerViewBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GpackageShortCustomerViewBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The runtime resolves the binding by this layout id, so the view must come from this layout
    // for the cast to hold.
    return (GpackageShortCustomerViewBinding)bind(component, view, R.layout.gpackage_short_customer_view);
  }
}

/*
 * Declares the abstract data-binding type for the internal_fragment_select_customer layout. It
 * holds final references to seventeen views and to one nested binding of an included layout.
 * Construction goes through ViewDataBinding: the inflate and bind factories pass the layout id to
 * the data-binding library, which creates the matching concrete subclass and hands this
 * constructor the resolved views. The overloads without a component argument use the
 * DataBindingUtil default component. The overloads that take a component are deprecated.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class InternalFragmentSelectCustomerBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView btnConfirm;

  @NonNull
  public final ImageView closeTv;

  @NonNull
  public final GhtkTextView desTv;

  @NonNull
  public final GhtkEditText editMessageEtd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearText;

  /**
   * A nested binding for an included layout, not a plain view. The concrete subclass forwards
   * lifecycle, invalidation and pending-binding checks to it.
   */
  @NonNull
  public final LayoutContentSearchCustomerBinding llContentSearchCustomer;

  @NonNull
  public final LinearLayout lnGroupLoading;

  @NonNull
  public final ImageView phoneBookIv;

  @NonNull
  public final RecyclerView rvCustomerSelected;

  @NonNull
  public final LinearLayout searchContainerLl;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final ShimmerFrameLayout shimmerGroupLayout;

  @NonNull
  public final CardView syncContactLayout;

  @NonNull
  public final GhtkTextView syncFriendTv;

  @NonNull
  public final GhtkTextView titleTv;

  @NonNull
  public final GhtkTextView tvNoData;

  @NonNull
  public final View viewHeader;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. It goes unchanged to
   * ViewDataBinding, which uses it to size its field listeners.
   */
  protected InternalFragmentSelectCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView btnConfirm, ImageView closeTv, GhtkTextView desTv,
      GhtkEditText editMessageEtd, ImageView ivBack, ImageView ivClearText,
      LayoutContentSearchCustomerBinding llContentSearchCustomer, LinearLayout lnGroupLoading,
      ImageView phoneBookIv, RecyclerView rvCustomerSelected, LinearLayout searchContainerLl,
      ImageView searchIv, ShimmerFrameLayout shimmerGroupLayout, CardView syncContactLayout,
      GhtkTextView syncFriendTv, GhtkTextView titleTv, GhtkTextView tvNoData, View viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.closeTv = closeTv;
    this.desTv = desTv;
    this.editMessageEtd = editMessageEtd;
    this.ivBack = ivBack;
    this.ivClearText = ivClearText;
    this.llContentSearchCustomer = llContentSearchCustomer;
    this.lnGroupLoading = lnGroupLoading;
    this.phoneBookIv = phoneBookIv;
    this.rvCustomerSelected = rvCustomerSelected;
    this.searchContainerLl = searchContainerLl;
    this.searchIv = searchIv;
    this.shimmerGroupLayout = shimmerGroupLayout;
    this.syncContactLayout = syncContactLayout;
    this.syncFriendTv = syncFriendTv;
    this.titleTv = titleTv;
    this.tvNoData = tvNoData;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static InternalFragmentSelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InternalFragmentSelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id under root, honours attachToRoot, and returns the
    // binding the library creates for that layout. The type argument gives the cast.
    return ViewDataBinding.<InternalFragmentSelectCustomerBinding>inflateInternal(inflater, R.layout.internal_fragment_select_customer, root, attachToRoot, component);
  }

  @NonNull
  public static InternalFragmentSelectCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InternalFragmentSelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent, so the root is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<InternalFragmentSelectCustomerBinding>inflateInternal(inflater, R.layout.internal_fragment_select_customer, null, false, component);
  }

  public static InternalFragmentSelectCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InternalFragmentSelectCustomerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, so it is cast down to
    // this type.
    return (InternalFragmentSelectCustomerBinding)bind(component, view, R.layout.internal_fragment_select_customer);
  }
}

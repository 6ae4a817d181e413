/*
 * Declares the data-binding holder for fragment_return_order_list: five public view fields filled
 * through the protected constructor, plus static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's ID, and both bind overloads end in
 * ViewDataBinding.bind. The short forms supply DataBindingUtil.getDefaultComponent() as the
 * component.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentReturnOrderListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final AppCompatImageView imvSearch;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final SmartRefreshLayout srlOrder;

  @NonNull
  public final GhtkTextView tvNoData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass shown
   * passes 0.
   */
  protected FragmentReturnOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imvClose, AppCompatImageView imvSearch, RecyclerView rvOrder,
      SmartRefreshLayout srlOrder, GhtkTextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvClose = imvClose;
    this.imvSearch = imvSearch;
    this.rvOrder = rvOrder;
    this.srlOrder = srlOrder;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragmentReturnOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReturnOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; the component may be null.
    return ViewDataBinding.<FragmentReturnOrderListBinding>inflateInternal(inflater, R.layout.fragment_return_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReturnOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReturnOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // view hierarchy itself.
    return ViewDataBinding.<FragmentReturnOrderListBinding>inflateInternal(inflater, R.layout.fragment_return_order_list, null, false, component);
  }

  public static FragmentReturnOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReturnOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, and this cast assumes the view was inflated from
    // fragment_return_order_list.
    return (FragmentReturnOrderListBinding)bind(component, view, R.layout.fragment_return_order_list);
  }
}

/*
 * Holds non-null references to four views of the fragment_qlts_order_list layout: an ImageView, a
 * RecyclerView, a GhtkTextView and a plain View. The static inflate and bind overloads all reach
 * ViewDataBinding helpers keyed by that layout id. Overloads without a component use
 * DataBindingUtil's default one. A subclass that finds the views supplies them to the protected
 * constructor.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentQltsOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQltsOrderListBack;

  @NonNull
  public final RecyclerView rcQltsOrderList;

  @NonNull
  public final GhtkTextView tvQltsOrderListTitle;

  @NonNull
  public final View vQltsOrderListDivider;

  /**
   * Views arrive by position, so a subclass must keep this order after the base arguments.
   */
  protected FragmentQltsOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQltsOrderListBack, RecyclerView rcQltsOrderList,
      GhtkTextView tvQltsOrderListTitle, View vQltsOrderListDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQltsOrderListBack = ivQltsOrderListBack;
    this.rcQltsOrderList = rcQltsOrderList;
    this.tvQltsOrderListTitle = tvQltsOrderListTitle;
    this.vQltsOrderListDivider = vQltsOrderListDivider;
  }

  @NonNull
  public static FragmentQltsOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQltsOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves attaching the root view to the caller.
    return ViewDataBinding.<FragmentQltsOrderListBinding>inflateInternal(inflater, R.layout.fragment_qlts_order_list, null, false, component);
  }

  @NonNull
  public static FragmentQltsOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given, the root gets layout params from it, and it is attached only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQltsOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQltsOrderListBinding>inflateInternal(inflater, R.layout.fragment_qlts_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQltsOrderListBinding bind(@NonNull View view) {
    // For a view that was already inflated from fragment_qlts_order_list.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQltsOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding for this layout id on view, and the result is cast to this
    // type.
    return (FragmentQltsOrderListBinding)bind(component, view, R.layout.fragment_qlts_order_list);
  }
}

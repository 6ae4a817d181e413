/*
 * Holds the one RecyclerView of the service-fee layout and offers static factories that either
 * inflate R.layout.fragment_service_fee_bbs or bind a view already inflated from it. Each
 * non-deprecated factory adds the default component from DataBindingUtil and forwards to a
 * deprecated overload. That overload passes the layout ID to the superclass helpers
 * inflateInternal or bind, and casts the result to this type.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

/**
 * Data-binding class for R.layout.fragment_service_fee_bbs. FragmentServiceFeeBbsBindingImpl fills the view fields from the inflated layout.
 */
public abstract class FragmentServiceFeeBbsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvServiceFee;

  /**
   * _localFieldCount sets how many observable fields the superclass tracks;
   * FragmentServiceFeeBbsBindingImpl passes 0.
   */
  protected FragmentServiceFeeBbsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rcvServiceFee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvServiceFee = rcvServiceFee;
  }

  @NonNull
  public static FragmentServiceFeeBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form is the one to use for a view that goes into a parent container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceFeeBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters, and the caller adds the view later.
    return ViewDataBinding.<FragmentServiceFeeBbsBinding>inflateInternal(inflater, R.layout.fragment_service_fee_bbs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceFeeBbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceFeeBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the new root view gets no layout parameters from a container and stays
    // detached.
    return ViewDataBinding.<FragmentServiceFeeBbsBinding>inflateInternal(inflater, R.layout.fragment_service_fee_bbs, null, false, component);
  }

  public static FragmentServiceFeeBbsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceFeeBbsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an already inflated view by this layout ID; the cast assumes the view
    // came from this layout.
    return (FragmentServiceFeeBbsBinding)bind(component, view, R.layout.fragment_service_fee_bbs);
  }
}

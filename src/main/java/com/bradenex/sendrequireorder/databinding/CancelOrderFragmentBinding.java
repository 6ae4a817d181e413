/*
 * Declares the typed view holder for the cancel-order screen: a confirm button, a reason list and
 * the container holding them. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to a deprecated twin, which inflates or binds
 * R.layout.cancel_order_fragment. The protected constructor stores the views that the concrete
 * subclass pulls out of the inflated tree.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkButton;

public abstract class CancelOrderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final GhtkButton btnConfirm;

  /**
   * The holder only gives access to the list, while setting its adapter and layout manager is up
   * to callers.
   */
  @NonNull
  public final RecyclerView rcvReason;

  @NonNull
  public final LinearLayout viewReasonCancelOrder;

  /**
   * The three views arrive in alphabetical order, and the subclass casts them in this same order.
   */
  protected CancelOrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkButton btnConfirm, RecyclerView rcvReason, LinearLayout viewReasonCancelOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.rcvReason = rcvReason;
    this.viewReasonCancelOrder = viewReasonCancelOrder;
  }

  @NonNull
  public static CancelOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancelOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CancelOrderFragmentBinding>inflateInternal(inflater, R.layout.cancel_order_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CancelOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancelOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root gets no layout parameters from one.
    return ViewDataBinding.<CancelOrderFragmentBinding>inflateInternal(inflater, R.layout.cancel_order_fragment, null, false, component);
  }

  public static CancelOrderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CancelOrderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from cancel_order_fragment.
    return (CancelOrderFragmentBinding)bind(component, view, R.layout.cancel_order_fragment);
  }
}

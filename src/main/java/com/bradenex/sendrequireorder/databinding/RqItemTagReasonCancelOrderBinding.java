/*
 * Gives typed access to the views of one cancel-reason tag item: two text views and the layouts
 * that hold them. The static inflate and bind methods build or attach the binding for
 * rq_item_tag_reason_cancel_order. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones that take it.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class RqItemTagReasonCancelOrderBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView contentSelectTv;

  @NonNull
  public final GhtkTextView contentTv;

  @NonNull
  public final LinearLayout llUnselected;

  @NonNull
  public final RelativeLayout parentViewCl;

  @NonNull
  public final LinearLayout rlSelected;

  /**
   * The views arrive already cast from a subclass, in this exact parameter order, and are stored
   * once in final fields.
   */
  protected RqItemTagReasonCancelOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView contentSelectTv, GhtkTextView contentTv,
      LinearLayout llUnselected, RelativeLayout parentViewCl, LinearLayout rlSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentSelectTv = contentSelectTv;
    this.contentTv = contentTv;
    this.llUnselected = llUnselected;
    this.parentViewCl = parentViewCl;
    this.rlSelected = rlSelected;
  }

  @NonNull
  public static RqItemTagReasonCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RqItemTagReasonCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Adds the inflated view to parent only when attachToParent is true, and returns the binding
    // made for the new root.
    return ViewDataBinding.<RqItemTagReasonCancelOrderBinding>inflateInternal(inflater, R.layout.rq_item_tag_reason_cancel_order, parent, attachToParent, component);
  }

  @NonNull
  public static RqItemTagReasonCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RqItemTagReasonCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the item detached and without layout params from a parent.
    return ViewDataBinding.<RqItemTagReasonCancelOrderBinding>inflateInternal(inflater, R.layout.rq_item_tag_reason_cancel_order, null, false, component);
  }

  @NonNull
  public static RqItemTagReasonCancelOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RqItemTagReasonCancelOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from rq_item_tag_reason_cancel_order, because the looked-up binding is
    // cast to this type.
    return (RqItemTagReasonCancelOrderBinding)bind(component, view, R.layout.rq_item_tag_reason_cancel_order);
  }
}

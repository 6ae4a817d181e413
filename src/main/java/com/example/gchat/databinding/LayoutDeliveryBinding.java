/*
 * Declares typed handles to the delivery layout's views and the static factories that create them.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.layout_delivery. When the caller gives no component, DataBindingUtil's default
 * component is filled in. Since this class is abstract, the object returned is always a concrete
 * subclass built from the inflated view tree.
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

public abstract class LayoutDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlus1;

  /**
   * The layout's root RelativeLayout; LayoutDeliveryBindingImpl fills it from slot 0 of its mapped
   * views.
   */
  @NonNull
  public final RelativeLayout layoutDelivery;

  @NonNull
  public final RelativeLayout rlDeliveryTitle;

  @NonNull
  public final RecyclerViewMaxHeight rvDelivery;

  @NonNull
  public final GhtkTextView tvDeliveryTitle;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; LayoutDeliveryBindingImpl passes 0 because
   * it observes no fields.
   */
  protected LayoutDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlus1, RelativeLayout layoutDelivery, RelativeLayout rlDeliveryTitle,
      RecyclerViewMaxHeight rvDelivery, GhtkTextView tvDeliveryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlus1 = ivPlus1;
    this.layoutDelivery = layoutDelivery;
    this.rlDeliveryTitle = rlDeliveryTitle;
    this.rvDelivery = rvDelivery;
    this.tvDeliveryTitle = tvDeliveryTitle;
  }

  @NonNull
  public static LayoutDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so inflateInternal itself attaches the view to root when it
    // is true.
    return ViewDataBinding.<LayoutDeliveryBinding>inflateInternal(inflater, R.layout.layout_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the view is built detached and without layout params from a
    // parent.
    return ViewDataBinding.<LayoutDeliveryBinding>inflateInternal(inflater, R.layout.layout_delivery, null, false, component);
  }

  public static LayoutDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id; the cast narrows it to this
    // type.
    return (LayoutDeliveryBinding)bind(component, view, R.layout.layout_delivery);
  }
}

/*
 * Abstract data-binding holder for the layout_header_live_time layout, exposing two CircleView
 * dots and a GhtkTextView as final fields. The inflate and bind factories use the default binding
 * component unless one is given. They go through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout_header_live_time id, and a concrete subclass supplies the
 * views to the protected constructor.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CircleView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutHeaderLiveTimeBinding extends ViewDataBinding {
  @NonNull
  public final CircleView imvRedDot;

  @NonNull
  public final CircleView imvRippleDot;

  @NonNull
  public final GhtkTextView tvUpdateLineMoney;

  /**
   * The dots and the text view are handed in already resolved. The fields are final and never
   * reassigned after construction.
   */
  protected LayoutHeaderLiveTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleView imvRedDot, CircleView imvRippleDot, GhtkTextView tvUpdateLineMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvRedDot = imvRedDot;
    this.imvRippleDot = imvRippleDot;
    this.tvUpdateLineMoney = tvUpdateLineMoney;
  }

  @NonNull
  public static LayoutHeaderLiveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderLiveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the header joins root. root lends layout parameters either
    // way.
    return ViewDataBinding.<LayoutHeaderLiveTimeBinding>inflateInternal(inflater, R.layout.layout_header_live_time, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderLiveTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderLiveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the header unparented and without parent layout parameters.
    return ViewDataBinding.<LayoutHeaderLiveTimeBinding>inflateInternal(inflater, R.layout.layout_header_live_time, null, false, component);
  }

  public static LayoutHeaderLiveTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderLiveTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated layout_header_live_time, or the cast fails.
    return (LayoutHeaderLiveTimeBinding)bind(component, view, R.layout.layout_header_live_time);
  }
}

/*
 * Gives static ways to get a binding for line_gray_layout, a layout with no views bound to fields.
 * The constructor passes its arguments straight to the base class. Every inflate overload ends in
 * inflateInternal with R.layout.line_gray_layout, the shorter ones adding DataBindingUtil's
 * default component. The bind overloads wrap a view already inflated from that layout.
 */
package com.bradenex.common.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.base.R;

/**
 * Binding for line_gray_layout, a one-line gray divider.
 */
public abstract class LineGrayLayoutBinding extends ViewDataBinding {
  /**
   * No view fields exist; the binding mainly gives typed access to the inflated root.
   */
  protected LineGrayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LineGrayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LineGrayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the divider to root; false takes only layout parameters from root.
    return ViewDataBinding.<LineGrayLayoutBinding>inflateInternal(inflater, R.layout.line_gray_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LineGrayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LineGrayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the divider gets no container layout parameters here.
    return ViewDataBinding.<LineGrayLayoutBinding>inflateInternal(inflater, R.layout.line_gray_layout, null, false, component);
  }

  public static LineGrayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LineGrayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding, cast to this type.
    return (LineGrayLayoutBinding)bind(component, view, R.layout.line_gray_layout);
  }
}

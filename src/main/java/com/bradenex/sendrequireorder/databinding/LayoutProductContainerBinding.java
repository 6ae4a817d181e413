/*
 * Gives typed access to the single FrameLayout of the layout_product_container layout, and creates
 * that object by inflating the layout or by attaching to an already inflated root. All four
 * inflate overloads and both bind overloads reduce to inflateInternal or bind on the base class
 * with R.layout.layout_product_container. The overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(), and the Object-typed variants are marked deprecated.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public abstract class LayoutProductContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flProductContainer;

  /**
   * flProductContainer is final, so content added through it always goes into the same container
   * instance.
   */
  protected LayoutProductContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flProductContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flProductContainer = flProductContainer;
  }

  @NonNull
  public static LayoutProductContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the new view is added to root or root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static LayoutProductContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProductContainerBinding>inflateInternal(inflater, R.layout.layout_product_container, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like passing a null parent with attachToRoot set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, with the given binding component passed as an Object.
   */
  @NonNull
  @Deprecated
  public static LayoutProductContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProductContainerBinding>inflateInternal(inflater, R.layout.layout_product_container, null, false, component);
  }

  public static LayoutProductContainerBinding bind(@NonNull View view) {
    // Meant for a view inflated from layout_product_container, because that layout id is passed to
    // the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view with the given binding component, passed as an Object.
   */
  @Deprecated
  public static LayoutProductContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutProductContainerBinding)bind(component, view, R.layout.layout_product_container);
  }
}

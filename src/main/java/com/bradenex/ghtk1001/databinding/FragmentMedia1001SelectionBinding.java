/*
 * Wraps fragment_media_1001_selection, a layout that exposes no id-carrying views, so the binding
 * offers only static factories and the root view kept by ViewDataBinding. Each inflate overload
 * ends in ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind, both
 * with this layout's id. Overloads without a component take DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

/**
 * Holds the views of fragment_media_1001_selection that carry ids. Each field is set once by the constructor.
 */
public abstract class FragmentMedia1001SelectionBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout has none with ids; the subclass passes 0 for
   * _localFieldCount.
   */
  protected FragmentMedia1001SelectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMedia1001SelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMedia1001SelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves as the parent for layout parameters and, when attachToRoot is true, the inflated
    // tree is also added to it.
    return ViewDataBinding.<FragmentMedia1001SelectionBinding>inflateInternal(inflater, R.layout.fragment_media_1001_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMedia1001SelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMedia1001SelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMedia1001SelectionBinding>inflateInternal(inflater, R.layout.fragment_media_1001_selection, null, false, component);
  }

  @NonNull
  public static FragmentMedia1001SelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMedia1001SelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of this layout, because the lookup result is cast to this type.
    return (FragmentMedia1001SelectionBinding)bind(component, view, R.layout.fragment_media_1001_selection);
  }
}

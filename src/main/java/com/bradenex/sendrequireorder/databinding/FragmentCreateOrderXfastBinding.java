/*
 * Gives typed access to the four views of the quick order-creation layout: a MapView, a
 * RecyclerView, a divider and the scroll container. Static inflate and bind entry points all reach
 * the ViewDataBinding helpers with R.layout.fragment_create_order_xfast. Overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() first. The subclass resolves the views and
 * hands them to the protected constructor.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.sendrequireorder.R;

import vn.bradenex.gmap.view.MapView;

/**
 * Callers reach the views through the public final fields; for example, rvXfast still needs an
 * adapter and layout manager set elsewhere before it shows rows.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public abstract class FragmentCreateOrderXfastBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvXfast;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final NestedScrollView viewScroll;

  // Views arrive already cast; the subclass passes slot 3 as mapView and slot 1 as viewDivider, so
  // this parameter order, not slot order, fixes which view lands in which field.
  protected FragmentCreateOrderXfastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MapView mapView, RecyclerView rvXfast, View viewDivider,
      NestedScrollView viewScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.rvXfast = rvXfast;
    this.viewDivider = viewDivider;
    this.viewScroll = viewScroll;
  }

  // With attachToRoot false, root only supplies layout parameters; with true, the tree is added to
  // root.
  @NonNull
  public static FragmentCreateOrderXfastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateOrderXfastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and creation of the binding happen in ViewDataBinding.inflateInternal for this
    // layout id.
    return ViewDataBinding.<FragmentCreateOrderXfastBinding>inflateInternal(inflater, R.layout.fragment_create_order_xfast, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateOrderXfastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateOrderXfastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used here, so the new root has no parent layout parameters.
    return ViewDataBinding.<FragmentCreateOrderXfastBinding>inflateInternal(inflater, R.layout.fragment_create_order_xfast, null, false, component);
  }

  // Wraps an existing view, which must be the root of fragment_create_order_xfast.
  public static FragmentCreateOrderXfastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateOrderXfastBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCreateOrderXfastBinding)bind(component, view, R.layout.fragment_create_order_xfast);
  }
}

/*
 * Exposes the fragment_gcreate_order layout as three typed views, a MapView, a RelativeLayout and
 * a RecyclerView, each fixed once at construction. The inflate overloads create the view tree from
 * the layout, and bind wraps a root that already exists. Each route hands
 * R.layout.fragment_gcreate_order to a ViewDataBinding helper, which returns the concrete subclass
 * whose constructor fills these fields.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import vn.bradenex.gmap.view.MapView;
import com.bradenex.sendrequireorder.R;

/**
 * Binding for R.layout.fragment_gcreate_order: each public field is the view with the matching id.
 */
public abstract class FragmentGcreateOrderBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final RecyclerView rvOrder;

  /**
   * Subclasses pass views already cast from their mapped array, and the arguments are positional,
   * so the order mapView, rlOrder, rvOrder must be kept; the fields are final, so they point at
   * the same views for the binding's whole lifetime.
   */
  protected FragmentGcreateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, MapView mapView, RelativeLayout rlOrder, RecyclerView rvOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.rlOrder = rlOrder;
    this.rvOrder = rvOrder;
  }

  @NonNull
  public static FragmentGcreateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGcreateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root; when false, root only supplies
    // LayoutParams, and a null root supplies none.
    return ViewDataBinding.<FragmentGcreateOrderBinding>inflateInternal(inflater, R.layout.fragment_gcreate_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGcreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGcreateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGcreateOrderBinding>inflateInternal(inflater, R.layout.fragment_gcreate_order, null, false, component);
  }

  public static FragmentGcreateOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGcreateOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the concrete class for this layout; the cast assumes
    // view is the root of fragment_gcreate_order.
    return (FragmentGcreateOrderBinding)bind(component, view, R.layout.fragment_gcreate_order);
  }
}

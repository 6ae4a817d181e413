/*
 * Exposes two views of the create-order layout that has no map: a focus target typed as View and a
 * RecyclerView. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated forms. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_create_order_bbs_gc. FragmentCreateOrderBbsGcBindingImpl fills the final
 * fields through the protected constructor.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bradenex.sendrequireorder.R;

/**
 * Binding for R.layout.fragment_create_order_bbs_gc: each public field is the view with the matching id.
 */
public abstract class FragmentCreateOrderBbsGcBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View btnFocused;

  @NonNull
  public final RecyclerView rvBbs;

  /**
   * Receives slot 1 as btnFocused and slot 2 as rvBbs from FragmentCreateOrderBbsGcBindingImpl,
   * which passes 0 for _localFieldCount.
   */
  protected FragmentCreateOrderBbsGcBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnFocused, RecyclerView rvBbs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFocused = btnFocused;
    this.rvBbs = rvBbs;
  }

  /**
   * With attachToRoot false, root provides layout params only and does not receive the view as a
   * child.
   */
  @NonNull
  public static FragmentCreateOrderBbsGcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of the three-argument inflate; the component may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateOrderBbsGcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateOrderBbsGcBinding>inflateInternal(inflater, R.layout.fragment_create_order_bbs_gc, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static FragmentCreateOrderBbsGcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false for attachToRoot along with the given component.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateOrderBbsGcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateOrderBbsGcBinding>inflateInternal(inflater, R.layout.fragment_create_order_bbs_gc, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout.
   */
  public static FragmentCreateOrderBbsGcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only for a view inflated from fragment_create_order_bbs_gc.
   */
  @Deprecated
  public static FragmentCreateOrderBbsGcBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreateOrderBbsGcBinding)bind(component, view, R.layout.fragment_create_order_bbs_gc);
  }
}

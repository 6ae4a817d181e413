/*
 * Abstract data-binding class for the view_search_product layout that exposes its single
 * RecyclerViewMaxHeight list; a concrete subclass such as ViewSearchProductBindingImpl holds the
 * binding logic. Every inflate and bind overload ends in a ViewDataBinding helper called with
 * R.layout.view_search_product. The overloads without a component argument fill in
 * DataBindingUtil's default component.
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
import com.bradenex.orderprocess.view.RecyclerViewMaxHeight;

public abstract class ViewSearchProductBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewMaxHeight rvProduct;

  protected ViewSearchProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewMaxHeight rvProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProduct = rvProduct;
  }

  @NonNull
  public static ViewSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to the inflation unchanged, so with true the inflated layout is added
    // to root inside inflateInternal rather than by this class.
    return ViewDataBinding.<ViewSearchProductBinding>inflateInternal(inflater, R.layout.view_search_product, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSearchProductBinding>inflateInternal(inflater, R.layout.view_search_product, null, false, component);
  }

  public static ViewSearchProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic helper returns a ViewDataBinding for view under the view_search_product layout
    // ID, and the cast narrows it to this type.
    return (ViewSearchProductBinding)bind(component, view, R.layout.view_search_product);
  }
}

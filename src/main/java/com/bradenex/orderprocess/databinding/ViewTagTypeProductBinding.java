/*
 * Abstract data-binding class for the view_tag_type_product layout that exposes its single
 * RecyclerView, rvTagTypeProduct; a subclass holds the binding logic. Each inflate and bind
 * overload ends in a ViewDataBinding helper called with R.layout.view_tag_type_product. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;

public abstract class ViewTagTypeProductBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTagTypeProduct;

  protected ViewTagTypeProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTagTypeProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTagTypeProduct = rvTagTypeProduct;
  }

  @NonNull
  public static ViewTagTypeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTagTypeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes to the inflation unchanged, so with true the layout is added to root
    // inside inflateInternal rather than by this class.
    return ViewDataBinding.<ViewTagTypeProductBinding>inflateInternal(inflater, R.layout.view_tag_type_product, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTagTypeProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTagTypeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root
    // view itself.
    return ViewDataBinding.<ViewTagTypeProductBinding>inflateInternal(inflater, R.layout.view_tag_type_product, null, false, component);
  }

  public static ViewTagTypeProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTagTypeProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns a ViewDataBinding for view under this layout ID, and the cast narrows it
    // to this type.
    return (ViewTagTypeProductBinding)bind(component, view, R.layout.view_tag_type_product);
  }
}

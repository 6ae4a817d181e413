/*
 * Gives the item_shimmer_scenario_auto_package layout a binding type that holds no view fields, so
 * callers reach its views through the root alone. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on. The overloads with a component call
 * ViewDataBinding.inflateInternal with R.layout.item_shimmer_scenario_auto_package. The bind
 * overloads cast the binding found for an existing view to this type.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

/**
 * Data-binding class for R.layout.item_shimmer_scenario_auto_package. ItemShimmerScenarioAutoPackageBindingImpl fills the view fields from the inflated layout.
 */
public abstract class ItemShimmerScenarioAutoPackageBinding extends ViewDataBinding {
  /**
   * Takes no views because the layout maps none; ItemShimmerScenarioAutoPackageBindingImpl passes
   * 0 for _localFieldCount.
   */
  protected ItemShimmerScenarioAutoPackageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is false, root is used for layout parameters only.
   */
  @NonNull
  public static ItemShimmerScenarioAutoPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShimmerScenarioAutoPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShimmerScenarioAutoPackageBinding>inflateInternal(inflater, R.layout.item_shimmer_scenario_auto_package, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false.
   */
  @NonNull
  public static ItemShimmerScenarioAutoPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShimmerScenarioAutoPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShimmerScenarioAutoPackageBinding>inflateInternal(inflater, R.layout.item_shimmer_scenario_auto_package, null, false, component);
  }

  /**
   * Uses the default component; the view is expected to belong to this layout because the result
   * is cast.
   */
  public static ItemShimmerScenarioAutoPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShimmerScenarioAutoPackageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShimmerScenarioAutoPackageBinding)bind(component, view, R.layout.item_shimmer_scenario_auto_package);
  }
}

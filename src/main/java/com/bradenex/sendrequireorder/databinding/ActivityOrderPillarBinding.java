/*
 * Binding type for the activity_order_pillar layout that exposes its FrameLayout as
 * containerFrameActivity. The inflate overloads create that layout's views and return the binding,
 * and the bind overloads wrap a view inflated from it earlier. Forms without a component fill in
 * DataBindingUtil's default component before delegating.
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

public abstract class ActivityOrderPillarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerFrameActivity;

  protected ActivityOrderPillarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerFrameActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFrameActivity = containerFrameActivity;
  }

  @NonNull
  public static ActivityOrderPillarBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields an unattached root, because the delegate inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderPillarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderPillarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<ActivityOrderPillarBinding>inflateInternal(inflater, R.layout.activity_order_pillar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOrderPillarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderPillarBinding>inflateInternal(inflater, R.layout.activity_order_pillar, null, false, component);
  }

  public static ActivityOrderPillarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderPillarBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding registered for this layout id, and the cast narrows
    // it to this type.
    return (ActivityOrderPillarBinding)bind(component, view, R.layout.activity_order_pillar);
  }
}

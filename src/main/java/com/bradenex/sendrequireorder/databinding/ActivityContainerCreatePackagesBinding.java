/*
 * Binding type for the activity_container_create_packages layout that exposes its FrameLayout as
 * containerFrameActivity. Inflate overloads build the view tree from that layout and return the
 * binding, and bind overloads wrap a view already inflated from it. Forms without a component
 * argument supply DataBindingUtil's default component and delegate to the deprecated forms.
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

public abstract class ActivityContainerCreatePackagesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerFrameActivity;

  protected ActivityContainerCreatePackagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerFrameActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFrameActivity = containerFrameActivity;
  }

  @NonNull
  public static ActivityContainerCreatePackagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload, which inflates with no parent and does not attach the
    // result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContainerCreatePackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false still lets the parent's layout params apply to the
    // inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContainerCreatePackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContainerCreatePackagesBinding>inflateInternal(inflater, R.layout.activity_container_create_packages, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityContainerCreatePackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContainerCreatePackagesBinding>inflateInternal(inflater, R.layout.activity_container_create_packages, null, false, component);
  }

  public static ActivityContainerCreatePackagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContainerCreatePackagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding registered for this layout id and casts it to this type.
    return (ActivityContainerCreatePackagesBinding)bind(component, view, R.layout.activity_container_create_packages);
  }
}

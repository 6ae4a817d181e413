/*
 * Binding type for the activity_create_bbs layout that exposes its FrameLayout as
 * containerActivity. Its inflate overloads build views from that layout and return the binding,
 * and its bind overloads wrap an existing view from it. Overloads lacking a component use
 * DataBindingUtil's default one.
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

public abstract class ActivityCreateBbsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerActivity;

  protected ActivityCreateBbsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerActivity = containerActivity;
  }

  @NonNull
  public static ActivityCreateBbsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the two-argument form then inflates with a null parent
    // and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id to inflateInternal, which inflates it and creates the matching binding.
    return ViewDataBinding.<ActivityCreateBbsBinding>inflateInternal(inflater, R.layout.activity_create_bbs, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCreateBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attaching.
    return ViewDataBinding.<ActivityCreateBbsBinding>inflateInternal(inflater, R.layout.activity_create_bbs, null, false, component);
  }

  public static ActivityCreateBbsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateBbsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind builds for this layout id.
    return (ActivityCreateBbsBinding)bind(component, view, R.layout.activity_create_bbs);
  }
}

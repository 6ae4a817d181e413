/*
 * Gives typed access to the fragment_ex_change_package layout, and declares no view fields, so
 * callers reach its content through getRoot. Callers either build the tree with an inflate
 * overload or wrap an already inflated root with bind. Each route ends in a ViewDataBinding helper
 * keyed by R.layout.fragment_ex_change_package, which creates the concrete subclass for that
 * layout.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradenex.sendrequireorder.R;

/**
 * Binding for R.layout.fragment_ex_change_package: each public field is the view with the matching id.
 */
public abstract class FragmentExChangePackageBinding extends ViewDataBinding {
  protected FragmentExChangePackageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentExChangePackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component, so this call gives the same result as the
    // four-argument form called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExChangePackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExChangePackageBinding>inflateInternal(inflater, R.layout.fragment_ex_change_package, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExChangePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExChangePackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root gets no parent LayoutParams and
    // the caller must add it to a container itself.
    return ViewDataBinding.<FragmentExChangePackageBinding>inflateInternal(inflater, R.layout.fragment_ex_change_package, null, false, component);
  }

  public static FragmentExChangePackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExChangePackageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExChangePackageBinding)bind(component, view, R.layout.fragment_ex_change_package);
  }
}

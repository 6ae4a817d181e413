/*
 * Gives typed access to the fragment_addon_service layout in two ways: the inflate overloads build
 * the view tree from the layout resource, and the bind overloads wrap a tree that is already
 * inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to
 * their deprecated twins. Those hand the layout id to ViewDataBinding, which creates the concrete
 * FragmentAddonServiceBindingImpl. That subclass fills the two view fields through the protected
 * constructor.
 */
package com.bradenex.configservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.configservice.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Exposes the views of fragment_addon_service by id: the policy list and the done button.
 */
public abstract class FragmentAddonServiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAddonService;

  @NonNull
  public final GhtkTextView tvDone;

  protected FragmentAddonServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAddonService, GhtkTextView tvDone) {
    // The local field count tells ViewDataBinding how many observable fields the subclass watches.
    // The view fields are assigned only after the base part exists.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAddonService = rvAddonService;
    this.tvDone = tvDone;
  }

  @NonNull
  public static FragmentAddonServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddonServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddonServiceBinding>inflateInternal(inflater, R.layout.fragment_addon_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddonServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddonServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view has no layout parameters until it is added to a container.
    return ViewDataBinding.<FragmentAddonServiceBinding>inflateInternal(inflater, R.layout.fragment_addon_service, null, false, component);
  }

  @NonNull
  public static FragmentAddonServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddonServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_addon_service layout.
    return (FragmentAddonServiceBinding)bind(component, view, R.layout.fragment_addon_service);
  }
}

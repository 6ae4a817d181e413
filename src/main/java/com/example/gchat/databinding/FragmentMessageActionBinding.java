/*
 * Keeps typed references to three views of the fragment_message_action layout and offers static
 * entry points that either inflate that layout or wrap a view that is already inflated. Every
 * inflate and bind overload ends in a ViewDataBinding helper that finds the views and builds the
 * concrete binding. That binding's constructor then assigns these final fields once, so they never
 * change for the binding's lifetime.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.BlurringView;

public abstract class FragmentMessageActionBinding extends ViewDataBinding {
  @NonNull
  public final BlurringView blurView;

  @NonNull
  public final RelativeLayout messageContainerTl;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * _localFieldCount goes to the base class, which sizes its table of observed fields from it. The
   * view arguments arrive already found in the inflated tree.
   */
  protected FragmentMessageActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurringView blurView, RelativeLayout messageContainerTl, RelativeLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.messageContainerTl = messageContainerTl;
    this.rootView = rootView;
  }

  @NonNull
  public static FragmentMessageActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes this overload give the same result as the four-argument
    // one called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageActionBinding>inflateInternal(inflater, R.layout.fragment_message_action, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageActionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view stays detached and its XML layout parameters are
    // not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageActionBinding>inflateInternal(inflater, R.layout.fragment_message_action, null, false, component);
  }

  @NonNull
  public static FragmentMessageActionBinding bind(@NonNull View view) {
    // The view must be the root of fragment_message_action, because the binding is matched by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMessageActionBinding)bind(component, view, R.layout.fragment_message_action);
  }
}

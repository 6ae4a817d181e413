/*
 * Declares the binding type for R.layout.fragment_choose_option, which exposes no view fields;
 * only the root view held by the base class is reachable. The inflate and bind overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and
 * FragmentChooseOptionBindingImpl supplies the instance.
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
 * Binding for R.layout.fragment_choose_option: each public field is the view with the matching id.
 */
public abstract class FragmentChooseOptionBinding extends ViewDataBinding {
  /**
   * Takes no views because no child gets its own field. FragmentChooseOptionBindingImpl passes 0
   * as the local field count.
   */
  protected FragmentChooseOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root only supplies layout params and is not given the new view as a
   * child.
   */
  @NonNull
  public static FragmentChooseOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of the three-argument inflate; the component may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentChooseOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseOptionBinding>inflateInternal(inflater, R.layout.fragment_choose_option, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentChooseOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false for attachToRoot together with the given component.
   */
  @NonNull
  @Deprecated
  public static FragmentChooseOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseOptionBinding>inflateInternal(inflater, R.layout.fragment_choose_option, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentChooseOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view came from fragment_choose_option.
   */
  @Deprecated
  public static FragmentChooseOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChooseOptionBinding)bind(component, view, R.layout.fragment_choose_option);
  }
}

/*
 * Exposes the activity_ecom_login layout as a typed binding whose only view, the FrameLayout
 * frameEcomContainer, is held in a final field. Each static factory ends in one of two calls:
 * ViewDataBinding.inflateInternal to build new views, or bind to wrap views that already exist.
 * The shorter overloads fill in DataBindingUtil's default component.
 */
package com.bradenex.glogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.glogin.R;

public abstract class ActivityEcomLoginBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameEcomContainer;

  protected ActivityEcomLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameEcomContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameEcomContainer = frameEcomContainer;
  }

  @NonNull
  public static ActivityEcomLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so the result is the same as the deprecated
    // four-argument form called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEcomLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new layout is added to root; when it is false, root, if given,
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityEcomLoginBinding>inflateInternal(inflater, R.layout.activity_ecom_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEcomLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEcomLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and no layout parameters
    // from one.
    return ViewDataBinding.<ActivityEcomLoginBinding>inflateInternal(inflater, R.layout.activity_ecom_login, null, false, component);
  }

  public static ActivityEcomLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEcomLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_ecom_login layout; the layout id tells bind
    // which binding type to produce.
    return (ActivityEcomLoginBinding)bind(component, view, R.layout.activity_ecom_login);
  }
}

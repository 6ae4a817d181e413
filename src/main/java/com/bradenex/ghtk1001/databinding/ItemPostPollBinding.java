/*
 * Wraps the item_post_poll layout and exposes its single id-mapped child as a plain View field.
 * The static inflate and bind overloads all reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_post_poll. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

public abstract class ItemPostPollBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers must cast it to use anything specific to the view class in the
   * layout.
   */
  @NonNull
  public final View layoutPostPollItm;

  protected ItemPostPollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutPostPollItm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPostPollItm = layoutPostPollItm;
  }

  /**
   * The new root takes its layout params from parent, and it is attached only when attachToParent
   * is true.
   */
  @NonNull
  public static ItemPostPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemPostPollBinding>inflateInternal(inflater, R.layout.item_post_poll, parent, attachToParent, component);
  }

  /**
   * Inflates detached and without container layout params.
   */
  @NonNull
  public static ItemPostPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPostPollBinding>inflateInternal(inflater, R.layout.item_post_poll, null, false, component);
  }

  /**
   * Binds an item_post_poll hierarchy that is already inflated, using the default component.
   */
  public static ItemPostPollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostPollBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPostPollBinding)bind(component, view, R.layout.item_post_poll);
  }
}

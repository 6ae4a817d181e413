/*
 * Holds the single name text view of the item_filter_option_livestream layout. Its inflate
 * overloads create that layout via ViewDataBinding.inflateInternal, with or without a parent. bind
 * wraps a view already inflated from the layout. The overloads without a component forward with
 * DataBindingUtil.getDefaultComponent(), and a subclass must supply tvName through the
 * constructor.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemFilterOptionLivestreamBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView tvName;

  /**
   * _localFieldCount goes to ViewDataBinding as is; tvName is stored without a check.
   */
  protected ItemFilterOptionLivestreamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemFilterOptionLivestreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterOptionLivestreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the new view to parent during inflation.
    return ViewDataBinding.<ItemFilterOptionLivestreamBinding>inflateInternal(inflater, R.layout.item_filter_option_livestream, parent, attachToParent, component);
  }

  @NonNull
  public static ItemFilterOptionLivestreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterOptionLivestreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given a parent's layout params.
    return ViewDataBinding.<ItemFilterOptionLivestreamBinding>inflateInternal(inflater, R.layout.item_filter_option_livestream, null, false, component);
  }

  public static ItemFilterOptionLivestreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterOptionLivestreamBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_filter_option_livestream.
    return (ItemFilterOptionLivestreamBinding)bind(component, view, R.layout.item_filter_option_livestream);
  }
}

/*
 * Declares the data-binding type for the popup_amount layout and exposes its one RecyclerView as
 * rcAmount. Every inflate and bind overload ends in a ViewDataBinding call given
 * R.layout.popup_amount. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;

public abstract class PopupAmountBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcAmount;

  /**
   * Only subclasses can call this protected constructor. _localFieldCount is handed to
   * ViewDataBinding unchanged, and rcAmount is stored as given.
   */
  protected PopupAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcAmount = rcAmount;
  }

  @NonNull
  public static PopupAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so here attaching is decided during
    // inflation rather than by a separate addView.
    return ViewDataBinding.<PopupAmountBinding>inflateInternal(inflater, R.layout.popup_amount, root, attachToRoot, component);
  }

  @NonNull
  public static PopupAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupAmountBinding>inflateInternal(inflater, R.layout.popup_amount, null, false, component);
  }

  public static PopupAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves a binding for this view using the layout id, and
    // the result is cast to this type.
    return (PopupAmountBinding)bind(component, view, R.layout.popup_amount);
  }
}

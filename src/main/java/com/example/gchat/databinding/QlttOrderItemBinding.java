/*
 * Declares the views of the qltt_order_item layout: a LinearLayout field and two GhtkTextView
 * fields for order and customer text. The static inflate and bind methods delegate to
 * ViewDataBinding. That class chooses the concrete binding registered for R.layout.qltt_order_item
 * and passes it the binding component; DataBindingUtil.getDefaultComponent() is used when none is
 * given.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class QlttOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addImagePersonalAfterView;

  @NonNull
  public final GhtkTextView customerInforTv;

  @NonNull
  public final GhtkTextView orderTv;

  /**
   * Forwards the component, root and observed-field count to ViewDataBinding, then stores the
   * three views in the order the constructor receives them.
   */
  protected QlttOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addImagePersonalAfterView, GhtkTextView customerInforTv, GhtkTextView orderTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImagePersonalAfterView = addImagePersonalAfterView;
    this.customerInforTv = customerInforTv;
    this.orderTv = orderTv;
  }

  @NonNull
  public static QlttOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards parent and attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QlttOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching, when requested, happens inside inflateInternal.
    return ViewDataBinding.<QlttOrderItemBinding>inflateInternal(inflater, R.layout.qltt_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static QlttOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and then inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QlttOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root.
    return ViewDataBinding.<QlttOrderItemBinding>inflateInternal(inflater, R.layout.qltt_order_item, null, false, component);
  }

  public static QlttOrderItemBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QlttOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type; the cast gives the caller this layout's binding.
    return (QlttOrderItemBinding)bind(component, view, R.layout.qltt_order_item);
  }
}

/*
 * Declares the data-binding class for item_service_fee_bbs, exposing only its LinearLayout
 * llContent. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind
 * overload ends in ViewDataBinding.bind, each keyed by that layout id, and the library supplies
 * the concrete instance. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so they behave like the deprecated forms called with the
 * process-wide default.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public abstract class ItemServiceFeeBbsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  /**
   * _localFieldCount sizes the table of observed fields; ItemServiceFeeBbsBindingImpl passes 0.
   */
  protected ItemServiceFeeBbsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
  }

  @NonNull
  public static ItemServiceFeeBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceFeeBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, but the binding still wraps
    // the inflated layout rather than root.
    return ViewDataBinding.<ItemServiceFeeBbsBinding>inflateInternal(inflater, R.layout.item_service_fee_bbs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceFeeBbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceFeeBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller receives a detached view and must place it.
    return ViewDataBinding.<ItemServiceFeeBbsBinding>inflateInternal(inflater, R.layout.item_service_fee_bbs, null, false, component);
  }

  public static ItemServiceFeeBbsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceFeeBbsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the library resolves item_service_fee_bbs to a subclass of this
    // type.
    return (ItemServiceFeeBbsBinding)bind(component, view, R.layout.item_service_fee_bbs);
  }
}

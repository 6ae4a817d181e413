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

/**
 * Data-binding class for R.layout.row_new_order_product_v2. RowNewOrderProductV2BindingImpl fills the view fields from the inflated layout.
 */
public abstract class RowNewOrderProductV2Binding extends ViewDataBinding {
  protected RowNewOrderProductV2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowNewOrderProductV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNewOrderProductV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowNewOrderProductV2Binding>inflateInternal(inflater, R.layout.row_new_order_product_v2, root, attachToRoot, component);
  }

  @NonNull
  public static RowNewOrderProductV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNewOrderProductV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowNewOrderProductV2Binding>inflateInternal(inflater, R.layout.row_new_order_product_v2, null, false, component);
  }

  public static RowNewOrderProductV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNewOrderProductV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (RowNewOrderProductV2Binding)bind(component, view, R.layout.row_new_order_product_v2);
  }
}

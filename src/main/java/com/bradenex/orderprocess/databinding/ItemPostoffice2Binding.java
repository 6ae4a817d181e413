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
 * Data-binding class for R.layout.item_postoffice2. ItemPostoffice2BindingImpl fills the view fields from the inflated layout.
 */
public abstract class ItemPostoffice2Binding extends ViewDataBinding {
  protected ItemPostoffice2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPostoffice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostoffice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostoffice2Binding>inflateInternal(inflater, R.layout.item_postoffice2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostoffice2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostoffice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPostoffice2Binding>inflateInternal(inflater, R.layout.item_postoffice2, null, false, component);
  }

  public static ItemPostoffice2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostoffice2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPostoffice2Binding)bind(component, view, R.layout.item_postoffice2);
  }
}

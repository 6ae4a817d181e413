/*
 * Wraps item_post_product, whose only field is the binding of an included layout rather than a
 * view. Callers reach the product detail views through layoutPostProductItm. The inflate and bind
 * overloads route into ViewDataBinding with R.layout.item_post_product, filling in
 * DataBindingUtil.getDefaultComponent() where no component is passed.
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

public abstract class ItemPostProductBinding extends ViewDataBinding {
  @NonNull
  public final LayoutProductDetail1001Binding layoutPostProductItm;

  /**
   * _localFieldCount is forwarded so that a subclass can count the included binding as an observed
   * field.
   */
  protected ItemPostProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutProductDetail1001Binding layoutPostProductItm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPostProductItm = layoutPostProductItm;
  }

  /**
   * The new root takes its layout params from parent and is attached only when attachToParent is
   * true; the included binding is created in the same inflation.
   */
  @NonNull
  public static ItemPostProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemPostProductBinding>inflateInternal(inflater, R.layout.item_post_product, parent, attachToParent, component);
  }

  /**
   * Inflates detached, so the caller must add the root to a container.
   */
  @NonNull
  public static ItemPostProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPostProductBinding>inflateInternal(inflater, R.layout.item_post_product, null, false, component);
  }

  /**
   * Binds an existing item_post_product hierarchy using the default component.
   */
  public static ItemPostProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPostProductBinding)bind(component, view, R.layout.item_post_product);
  }
}

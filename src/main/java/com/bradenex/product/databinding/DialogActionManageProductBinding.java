/*
 * Exposes three LinearLayout views of dialog_action_manage_product as tvCheck, tvExport and
 * tvImport, and provides static inflate and bind factories for that layout.
 * DialogActionManageProductBindingImpl maps the views and passes them to the protected
 * constructor. Each factory resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout resource.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.R;

public abstract class DialogActionManageProductBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tvCheck;

  @NonNull
  public final LinearLayout tvExport;

  @NonNull
  public final LinearLayout tvImport;

  /**
   * The argument order is tvCheck, tvExport, tvImport. All three share one type, so passing them
   * in another order would compile and mislabel the views.
   */
  protected DialogActionManageProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout tvCheck, LinearLayout tvExport, LinearLayout tvImport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCheck = tvCheck;
    this.tvExport = tvExport;
    this.tvImport = tvImport;
  }

  /**
   * Uses the default component; parent and attachToParent behave as in LayoutInflater.
   */
  @NonNull
  public static DialogActionManageProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActionManageProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.dialog_action_manage_product and returns the binding created for it.
    return ViewDataBinding.<DialogActionManageProductBinding>inflateInternal(inflater, R.layout.dialog_action_manage_product, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static DialogActionManageProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActionManageProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogActionManageProductBinding>inflateInternal(inflater, R.layout.dialog_action_manage_product, null, false, component);
  }

  /**
   * The view must be the root of a tree already inflated from dialog_action_manage_product.
   */
  public static DialogActionManageProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActionManageProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogActionManageProductBinding)bind(component, view, R.layout.dialog_action_manage_product);
  }
}

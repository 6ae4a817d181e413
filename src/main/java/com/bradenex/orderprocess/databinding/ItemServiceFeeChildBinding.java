/*
 * Declares the data-binding class for item_service_fee_child, exposing the root LinearLayout
 * llContentFee and the GhtkTextView tvFeeService. The inflate overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate to their component-taking forms. Those forms
 * call ViewDataBinding.inflateInternal with this layout id, and bind works the same way through
 * ViewDataBinding.bind. The library supplies the concrete instance, so only a subclass reaches the
 * protected constructor.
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
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemServiceFeeChildBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContentFee;

  @NonNull
  public final GhtkTextView tvFeeService;

  /**
   * Both views must be non-null; the subclass takes them from its mapped bindings array.
   */
  protected ItemServiceFeeChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContentFee, GhtkTextView tvFeeService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContentFee = llContentFee;
    this.tvFeeService = tvFeeService;
  }

  @NonNull
  public static ItemServiceFeeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceFeeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServiceFeeChildBinding>inflateInternal(inflater, R.layout.item_service_fee_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceFeeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceFeeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ItemServiceFeeChildBinding>inflateInternal(inflater, R.layout.item_service_fee_child, null, false, component);
  }

  public static ItemServiceFeeChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceFeeChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the library resolves item_service_fee_child to a subclass of this
    // type.
    return (ItemServiceFeeChildBinding)bind(component, view, R.layout.item_service_fee_child);
  }
}

/*
 * Declares the data-binding type for the item_tag_type_product layout: four public view fields,
 * filled by a subclass constructor, plus static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and both bind overloads end in
 * ViewDataBinding.bind with the same id. The overloads without a component argument pass
 * DataBindingUtil's default component, while the deprecated ones let the caller pass its own.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemTagTypeProductBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgArrowKhac;

  @NonNull
  public final GhtkTextView tvTagTypeFee;

  @NonNull
  public final GhtkTextView tvTagTypeName;

  /**
   * _localFieldCount tells the superclass how many observable fields to track;
   * ItemTagTypeProductBindingImpl passes 0 because this layout observes nothing.
   */
  protected ItemTagTypeProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView imgArrowKhac, GhtkTextView tvTagTypeFee,
      GhtkTextView tvTagTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imgArrowKhac = imgArrowKhac;
    this.tvTagTypeFee = tvTagTypeFee;
    this.tvTagTypeName = tvTagTypeName;
  }

  /**
   * With attachToParent true the inflated root is added to parent; with false, parent still
   * provides layout parameters but the view stays detached.
   */
  @NonNull
  public static ItemTagTypeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTagTypeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemTagTypeProductBinding>inflateInternal(inflater, R.layout.item_tag_type_product, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemTagTypeProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTagTypeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTagTypeProductBinding>inflateInternal(inflater, R.layout.item_tag_type_product, null, false, component);
  }

  @NonNull
  public static ItemTagTypeProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on ViewDataBinding.bind returning a binding made for item_tag_type_product,
   * the layout id passed here.
   */
  @Deprecated
  @NonNull
  public static ItemTagTypeProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTagTypeProductBinding)bind(component, view, R.layout.item_tag_type_product);
  }
}

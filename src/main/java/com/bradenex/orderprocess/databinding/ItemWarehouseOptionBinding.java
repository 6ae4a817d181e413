/*
 * Abstract data-binding holder for the item_warehouse_option layout, exposing its check icon,
 * address row, title text and divider as final view fields. Every inflate and bind factory ends in
 * ViewDataBinding's inflateInternal or bind with the item_warehouse_option layout id, and the
 * concrete subclass fills the fields through the protected constructor.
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

public abstract class ItemWarehouseOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvCheck;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * The subclass passes views it has already found in the inflated tree. Each field is assigned
   * once here and stays fixed for the binding's life.
   */
  protected ItemWarehouseOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvCheck, LinearLayout llAddress, GhtkTextView tvTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvCheck = imvCheck;
    this.llAddress = llAddress;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ItemWarehouseOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers without one get the same result as the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWarehouseOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root. When it is false, root still
    // lends its layout parameters to the row.
    return ViewDataBinding.<ItemWarehouseOptionBinding>inflateInternal(inflater, R.layout.item_warehouse_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWarehouseOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWarehouseOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row gets no layout parameters until some container adds it.
    return ViewDataBinding.<ItemWarehouseOptionBinding>inflateInternal(inflater, R.layout.item_warehouse_option, null, false, component);
  }

  public static ItemWarehouseOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWarehouseOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an inflated item_warehouse_option layout.
    return (ItemWarehouseOptionBinding)bind(component, view, R.layout.item_warehouse_option);
  }
}

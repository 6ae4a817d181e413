/*
 * Declares the imgCheck, tvTitle and viewDivider fields of the item_vat_status layout and the
 * static methods that inflate or bind it. Inflation goes through ViewDataBinding.inflateInternal
 * with R.layout.item_vat_status. Overloads that lack a component supply
 * DataBindingUtil.getDefaultComponent(). ItemVatStatusBindingImpl calls the protected constructor
 * with the views it mapped, and the fields stay fixed after that.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

/**
 * Data-binding class for R.layout.item_vat_status. ItemVatStatusBindingImpl fills the view fields from the inflated layout.
 */
public abstract class ItemVatStatusBinding extends ViewDataBinding {
  /**
   * Typed ImageView, matching the cast the subclass applies to slot 1.
   */
  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain View, matching the cast of slot 3.
   */
  @NonNull
  public final View viewDivider;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields.
   */
  protected ItemVatStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCheck, TextView tvTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  /**
   * root gives layout parameters to the inflated view even when attachToRoot is false.
   */
  @NonNull
  public static ItemVatStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVatStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVatStatusBinding>inflateInternal(inflater, R.layout.item_vat_status, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent, through the component overload.
   */
  @NonNull
  public static ItemVatStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVatStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVatStatusBinding>inflateInternal(inflater, R.layout.item_vat_status, null, false, component);
  }

  public static ItemVatStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects view to be the root of an item_vat_status layout.
   */
  @Deprecated
  public static ItemVatStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVatStatusBinding)bind(component, view, R.layout.item_vat_status);
  }
}

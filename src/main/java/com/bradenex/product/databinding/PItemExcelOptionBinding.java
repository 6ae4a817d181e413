/*
 * Declares the typed handle for the p_item_excel_option layout, exposing its checkbox image and
 * name text view as final fields that a subclass constructor fills in. Every inflate and bind
 * entry point ends in a ViewDataBinding helper for that layout id. The shorter overloads only add
 * DataBindingUtil's default component before delegating.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class PItemExcelOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvCheckbox;

  @NonNull
  public final GhtkTextView tvName;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * fields. The two views arrive already located, so this constructor only stores them.
   */
  protected PItemExcelOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvCheckbox, GhtkTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvCheckbox = imvCheckbox;
    this.tvName = tvName;
  }

  @NonNull
  public static PItemExcelOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PItemExcelOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.p_item_excel_option with root as the parent. When attachToRoot is false,
    // root only supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<PItemExcelOptionBinding>inflateInternal(inflater, R.layout.p_item_excel_option, root, attachToRoot, component);
  }

  @NonNull
  public static PItemExcelOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PItemExcelOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated view gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return ViewDataBinding.<PItemExcelOptionBinding>inflateInternal(inflater, R.layout.p_item_excel_option, null, false, component);
  }

  public static PItemExcelOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PItemExcelOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by this layout id. The cast assumes the
    // view came from p_item_excel_option.
    return (PItemExcelOptionBinding)bind(component, view, R.layout.p_item_excel_option);
  }
}

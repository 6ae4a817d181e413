/*
 * Declares the data-binding holder for one option row of a filter list. It exposes a check image,
 * an option label and a divider view. A concrete subclass resolves these views and supplies them
 * through the protected constructor. Each inflate and bind overload passes
 * R.layout.item_excel_filter_option to the ViewDataBinding helpers. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemExcelFilterOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final GhtkTextView tvOption;

  /**
   * The divider is typed as plain View, so only View methods such as visibility changes are
   * available on it without a cast.
   */
  @NonNull
  public final View viewDivider;

  /**
   * The argument order is the image, then the label, then the divider. The subclass must keep this
   * order regardless of how the views are numbered in its bindings array.
   */
  protected ItemExcelFilterOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCheck, GhtkTextView tvOption, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.tvOption = tvOption;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ItemExcelFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExcelFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through; attachment to root is done during inflation.
    return ViewDataBinding.<ItemExcelFilterOptionBinding>inflateInternal(inflater, R.layout.item_excel_filter_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExcelFilterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExcelFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row gets no layout params from a container.
    return ViewDataBinding.<ItemExcelFilterOptionBinding>inflateInternal(inflater, R.layout.item_excel_filter_option, null, false, component);
  }

  public static ItemExcelFilterOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExcelFilterOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root of item_excel_filter_option; any other view makes the cast fail.
    return (ItemExcelFilterOptionBinding)bind(component, view, R.layout.item_excel_filter_option);
  }
}

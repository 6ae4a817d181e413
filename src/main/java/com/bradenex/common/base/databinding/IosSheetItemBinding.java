/*
 * Holds the text view and divider of one ios_sheet_item row and gives static ways to get a binding
 * for it. The fields are set once in the constructor. Every inflate overload resolves to
 * inflateInternal with R.layout.ios_sheet_item, the shorter ones supplying DataBindingUtil's
 * default component. The bind overloads wrap an existing view from that layout.
 */
package com.bradenex.common.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.base.R;

/**
 * Binding for ios_sheet_item: one row of IOSSheetDialog with the divider above it.
 */
public abstract class IosSheetItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView sheetItemText;

  @NonNull
  public final View sheetLine;

  /**
   * The implementing class passes views it found in the inflated row and a local field count of 0.
   */
  protected IosSheetItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView sheetItemText, View sheetLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sheetItemText = sheetItemText;
    this.sheetLine = sheetLine;
  }

  @NonNull
  public static IosSheetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IosSheetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row is not added to root; root then only supplies layout
    // parameters.
    return ViewDataBinding.<IosSheetItemBinding>inflateInternal(inflater, R.layout.ios_sheet_item, root, attachToRoot, component);
  }

  @NonNull
  public static IosSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IosSheetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the row's root gets no container layout parameters here.
    return ViewDataBinding.<IosSheetItemBinding>inflateInternal(inflater, R.layout.ios_sheet_item, null, false, component);
  }

  public static IosSheetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IosSheetItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding, which is cast to this type.
    return (IosSheetItemBinding)bind(component, view, R.layout.ios_sheet_item);
  }
}

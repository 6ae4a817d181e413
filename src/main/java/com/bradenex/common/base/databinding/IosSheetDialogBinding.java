/*
 * Holds the two views of the ios_sheet_dialog layout and gives static ways to get a binding for
 * it. The fields are public, final and set once in the constructor. Every inflate overload ends in
 * inflateInternal with R.layout.ios_sheet_dialog; the overloads without a component supply
 * DataBindingUtil's default one. The bind overloads attach a binding to a view already inflated
 * from that layout.
 */
package com.bradenex.common.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.base.R;

/**
 * Binding for ios_sheet_dialog: the column the sheet rows go into and the cancel row below it.
 */
public abstract class IosSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView sheetCancel;

  @NonNull
  public final LinearLayout sheetItems;

  protected IosSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView sheetCancel, LinearLayout sheetItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sheetCancel = sheetCancel;
    this.sheetItems = sheetItems;
  }

  @NonNull
  public static IosSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IosSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters, as
    // LayoutInflater does.
    return ViewDataBinding.<IosSheetDialogBinding>inflateInternal(inflater, R.layout.ios_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static IosSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IosSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from a container here.
    return ViewDataBinding.<IosSheetDialogBinding>inflateInternal(inflater, R.layout.ios_sheet_dialog, null, false, component);
  }

  public static IosSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IosSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found or made from the layout id and cast to this type.
    return (IosSheetDialogBinding)bind(component, view, R.layout.ios_sheet_dialog);
  }
}

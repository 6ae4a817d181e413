/*
 * Gives typed access to the two views of the excel_infor_item layout: an ImageView and a
 * GhtkTextView for a name. Static inflate overloads create the view tree and its binding through
 * ViewDataBinding.inflateInternal. The bind overloads attach a binding to an existing view through
 * the base bind. Both use R.layout.excel_infor_item and fall back to
 * DataBindingUtil.getDefaultComponent(). ExcelInforItemBindingImpl supplies the views through the
 * protected constructor.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ExcelInforItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView excelInforIv;

  @NonNull
  public final GhtkTextView excelInforNameTv;

  /**
   * Field assignment order matches the parameters; the subclass passes slot 1 as excelInforIv and
   * slot 2 as excelInforNameTv.
   */
  protected ExcelInforItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView excelInforIv, GhtkTextView excelInforNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.excelInforIv = excelInforIv;
    this.excelInforNameTv = excelInforNameTv;
  }

  @NonNull
  public static ExcelInforItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExcelInforItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that inflateInternal creates for excel_infor_item, cast to this class.
    return ViewDataBinding.<ExcelInforItemBinding>inflateInternal(inflater, R.layout.excel_infor_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExcelInforItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExcelInforItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExcelInforItemBinding>inflateInternal(inflater, R.layout.excel_infor_item, null, false, component);
  }

  public static ExcelInforItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExcelInforItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an excel_infor_item layout, because the base bind resolves
    // the binding by that layout id.
    return (ExcelInforItemBinding)bind(component, view, R.layout.excel_infor_item);
  }
}

/*
 * Gives typed access to the close control, confirm control and option list of the Excel type
 * selection dialog, and provides static factories for R.layout.dialog_fragment_select_type_excel.
 * ViewDataBinding.inflateInternal handles inflation and ViewDataBinding.bind handles an already
 * inflated view, each returning the subclass as this type. Overloads that omit the component use
 * DataBindingUtil.getDefaultComponent(), possibly null.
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

/**
 * Data-binding class for R.layout.dialog_fragment_select_type_excel. DialogFragmentSelectTypeExcelBindingImpl fills the view fields from the inflated layout.
 */
public abstract class DialogFragmentSelectTypeExcelBinding extends ViewDataBinding {
  /**
   * Both imvClose and tvConfirm are plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View imvClose;

  @NonNull
  public final android.view.View tvConfirm;

  /**
   * The option list, taken from ID rvOption.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOption;

  /**
   * Subclasses pass the three views already found in the tree; each is stored as a non-null final.
   */
  protected DialogFragmentSelectTypeExcelBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View imvClose, android.view.View tvConfirm, androidx.recyclerview.widget.RecyclerView rvOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvClose = imvClose;
    this.tvConfirm = tvConfirm;
    this.rvOption = rvOption;
  }

  /**
   * root gives layout parameters; attachToRoot decides whether the tree is added to it.
   */
  @NonNull
  public static DialogFragmentSelectTypeExcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentSelectTypeExcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentSelectTypeExcelBinding>inflateInternal(inflater, R.layout.dialog_fragment_select_type_excel, root, attachToRoot, component);
  }

  /**
   * Inflated with no parent, so the root is detached and lacks container layout parameters.
   */
  @NonNull
  public static DialogFragmentSelectTypeExcelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentSelectTypeExcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentSelectTypeExcelBinding>inflateInternal(inflater, R.layout.dialog_fragment_select_type_excel, null, false, component);
  }

  /**
   * An existing binding on view is returned rather than a new one.
   */
  public static DialogFragmentSelectTypeExcelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component must be null or a DataBindingComponent, or the library's cast fails.
   */
  @Deprecated
  public static DialogFragmentSelectTypeExcelBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentSelectTypeExcelBinding)bind(component, view, R.layout.dialog_fragment_select_type_excel);
  }
}

/*
 * Holds typed references to the views of the excel_report_fragment layout and provides the static
 * entry points that produce them. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.excel_report_fragment, and bind ends in ViewDataBinding.bind. In both cases a
 * subclass builds the object and fills the fields. When a caller gives no binding component,
 * DataBindingUtil.getDefaultComponent() is used instead. Each view field is final and set once in
 * the constructor, so a reference never changes for the life of the binding.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Abstract, so an instance comes only from a subclass that can find each view in the inflated
 * hierarchy. Callers keep it as this type.
 */
public abstract class ExcelReportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final GhtkCheckBox cbSaveInfoExcel;

  @NonNull
  public final GhtkCheckBox cbSendChat;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlSelectTine;

  @NonNull
  public final RelativeLayout rlSelectType;

  @NonNull
  public final RecyclerView rvEmail;

  @NonNull
  public final GhtkTextView tvConfirm;

  @NonNull
  public final GhtkTextView tvRecipientInfo;

  @NonNull
  public final GhtkTextView tvSearch;

  @NonNull
  public final GhtkTextView tvSelectTime;

  @NonNull
  public final GhtkTextView tvSelectType;

  @NonNull
  public final GhtkTextView tvTime;

  @NonNull
  public final GhtkTextView tvType;

  /**
   * Stores views that have already been located. Seven parameters are GhtkTextView and three are
   * RelativeLayout, so swapping two arguments of the same type still compiles but points a field
   * at the wrong view. The caller's argument order must therefore match this parameter order
   * exactly.
   */
  protected ExcelReportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkCheckBox cbSaveInfoExcel, GhtkCheckBox cbSendChat, ConstraintLayout clFilter,
      ImageView imvClose, RelativeLayout rlHeader, RelativeLayout rlSelectTine,
      RelativeLayout rlSelectType, RecyclerView rvEmail, GhtkTextView tvConfirm,
      GhtkTextView tvRecipientInfo, GhtkTextView tvSearch, GhtkTextView tvSelectTime,
      GhtkTextView tvSelectType, GhtkTextView tvTime, GhtkTextView tvType) {
    // Has to come first, so the base class holds the root and the component before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSaveInfoExcel = cbSaveInfoExcel;
    this.cbSendChat = cbSendChat;
    this.clFilter = clFilter;
    this.imvClose = imvClose;
    this.rlHeader = rlHeader;
    this.rlSelectTine = rlSelectTine;
    this.rlSelectType = rlSelectType;
    this.rvEmail = rvEmail;
    this.tvConfirm = tvConfirm;
    this.tvRecipientInfo = tvRecipientInfo;
    this.tvSearch = tvSearch;
    this.tvSelectTime = tvSelectTime;
    this.tvSelectType = tvSelectType;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  /**
   * Same as the four-argument form but uses the default component. With attachToRoot true the
   * hierarchy is added to root; with false, root only supplies layout parameters.
   */
  public static ExcelReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExcelReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this call to excel_report_fragment; the type argument casts the binding
    // that inflateInternal returns for that layout.
    return ViewDataBinding.<ExcelReportFragmentBinding>inflateInternal(inflater, R.layout.excel_report_fragment, root, attachToRoot, component);
  }

  /**
   * Gives no parent, so the view comes back detached and is not added to any parent.
   */
  public static ExcelReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExcelReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the XML layout parameters of the root view are not resolved
    // against a parent until the caller adds the view somewhere.
    return ViewDataBinding.<ExcelReportFragmentBinding>inflateInternal(inflater, R.layout.excel_report_fragment, null, false, component);
  }

  /**
   * Wraps a view that was inflated elsewhere, using the default component.
   */
  public static ExcelReportFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExcelReportFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up by layout id, so the cast holds only when view is the root of
    // excel_report_fragment.
    return (ExcelReportFragmentBinding)bind(component, view, R.layout.excel_report_fragment);
  }
}

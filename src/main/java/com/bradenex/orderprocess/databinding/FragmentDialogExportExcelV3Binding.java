/*
 * Declares typed references to the views of the version-three export Excel dialog layout and the
 * static ways to get an instance for it. Each inflate overload funnels into
 * ViewDataBinding.inflateInternal with R.layout.fragment_dialog_export_excel_v3. Each bind
 * overload funnels into ViewDataBinding.bind with that ID. DataBindingUtil.getDefaultComponent()
 * is used when no component is given. The protected constructor stores the views handed over by a
 * subclass in final public fields.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;

/**
 * Data-binding class for R.layout.fragment_dialog_export_excel_v3. FragmentDialogExportExcelV3BindingImpl fills the view fields from the inflated layout.
 */
public abstract class FragmentDialogExportExcelV3Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSaveInfoExcel;

  @NonNull
  public final CheckBox cbSendChat;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for
   * rlSelectTine, rlSelectType and tvConfirm.
   */
  @NonNull
  public final View imvClose;

  @NonNull
  public final View rlSelectTine;

  @NonNull
  public final View rlSelectType;

  @NonNull
  public final RecyclerView rvEmail;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final View tvConfirm;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvSelectType;

  /**
   * The parameter order matches slots 1 to 10 in the subclass, and changing one without the other
   * misassigns views.
   */
  protected FragmentDialogExportExcelV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSaveInfoExcel, CheckBox cbSendChat, View imvClose, View rlSelectTine, View rlSelectType, RecyclerView rvEmail, RecyclerView rvOption, View tvConfirm, TextView tvSelectTime, TextView tvSelectType) {
    // The subclass passes 0 here because the layout has no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSaveInfoExcel = cbSaveInfoExcel;
    this.cbSendChat = cbSendChat;
    this.imvClose = imvClose;
    this.rlSelectTine = rlSelectTine;
    this.rlSelectType = rlSelectType;
    this.rvEmail = rvEmail;
    this.rvOption = rvOption;
    this.tvConfirm = tvConfirm;
    this.tvSelectTime = tvSelectTime;
    this.tvSelectType = tvSelectType;
  }

  @NonNull
  public static FragmentDialogExportExcelV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false supplies layout parameters without adding the view
    // to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogExportExcelV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogExportExcelV3Binding>inflateInternal(inflater, R.layout.fragment_dialog_export_excel_v3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogExportExcelV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the overload it calls inflates with a null parent, so
    // the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogExportExcelV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns the root unattached and without parent layout parameters.
    return ViewDataBinding.<FragmentDialogExportExcelV3Binding>inflateInternal(inflater, R.layout.fragment_dialog_export_excel_v3, null, false, component);
  }

  public static FragmentDialogExportExcelV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogExportExcelV3Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the framework's result for this layout ID down; the view should be the root of this
    // layout.
    return (FragmentDialogExportExcelV3Binding)bind(component, view, R.layout.fragment_dialog_export_excel_v3);
  }
}

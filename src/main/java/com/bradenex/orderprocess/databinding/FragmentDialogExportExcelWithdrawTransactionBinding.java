/*
 * Declares typed view references for the withdraw-transaction export dialog and the static entry
 * points that produce them. Each inflate overload either supplies DataBindingUtil's default
 * component or takes one explicitly. All of them end in ViewDataBinding.inflateInternal with the
 * fragment_dialog_export_excel_withdraw_transaction layout, which yields a concrete subclass whose
 * constructor fills these final fields. bind attaches the same binding type to a view tree that is
 * already inflated from that layout.
 */
package com.bradenex.orderprocess.databinding;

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

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Abstract because looking up views in the tree happens in a subclass. The final fields below are
 * set once, through the protected constructor.
 */
public abstract class FragmentDialogExportExcelWithdrawTransactionBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final GhtkCheckBox cbSaveInfoExcel;

  @NonNull
  public final GhtkCheckBox cbSendChat;

  @NonNull
  public final ConstraintLayout clSetting;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvEmail;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final GhtkTextView tvConfirm;

  @NonNull
  public final GhtkTextView tvInfoExportExcel;

  @NonNull
  public final GhtkTextView tvMessage;

  @NonNull
  public final GhtkTextView tvRecipientInfo;

  /**
   * _localFieldCount is forwarded to ViewDataBinding to size its tracking of observable fields.
   * The subclass passes 0. The view arguments arrive in alphabetical field order, from
   * cbSaveInfoExcel to tvRecipientInfo, regardless of their slot in the view map.
   */
  protected FragmentDialogExportExcelWithdrawTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkCheckBox cbSaveInfoExcel, GhtkCheckBox cbSendChat,
      ConstraintLayout clSetting, ImageView imvClose, RelativeLayout rlHeader, RecyclerView rvEmail,
      RecyclerView rvOption, GhtkTextView tvConfirm, GhtkTextView tvInfoExportExcel,
      GhtkTextView tvMessage, GhtkTextView tvRecipientInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSaveInfoExcel = cbSaveInfoExcel;
    this.cbSendChat = cbSendChat;
    this.clSetting = clSetting;
    this.imvClose = imvClose;
    this.rlHeader = rlHeader;
    this.rvEmail = rvEmail;
    this.rvOption = rvOption;
    this.tvConfirm = tvConfirm;
    this.tvInfoExportExcel = tvInfoExportExcel;
    this.tvMessage = tvMessage;
    this.tvRecipientInfo = tvRecipientInfo;
  }

  @NonNull
  public static FragmentDialogExportExcelWithdrawTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up whatever default component DataBindingUtil currently holds and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentDialogExportExcelWithdrawTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. If it is false, root only
    // supplies layout parameters, and a null root means none.
    return ViewDataBinding.<FragmentDialogExportExcelWithdrawTransactionBinding>inflateInternal(inflater, R.layout.fragment_dialog_export_excel_withdraw_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogExportExcelWithdrawTransactionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentDialogExportExcelWithdrawTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the view is inflated detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentDialogExportExcelWithdrawTransactionBinding>inflateInternal(inflater, R.layout.fragment_dialog_export_excel_withdraw_transaction, null, false, component);
  }

  public static FragmentDialogExportExcelWithdrawTransactionBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentDialogExportExcelWithdrawTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, since
    // ViewDataBinding.bind is told this layout id and chooses the binding class from it.
    return (FragmentDialogExportExcelWithdrawTransactionBinding)bind(component, view, R.layout.fragment_dialog_export_excel_withdraw_transaction);
  }
}

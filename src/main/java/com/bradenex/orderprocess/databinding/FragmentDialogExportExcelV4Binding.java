/*
 * Declares typed references to the views of the version-four export Excel dialog layout and the
 * static ways to get an instance for it. Unlike the plain View fields in similar bindings, each
 * field has a concrete type, including ConstraintLayout, RelativeLayout and three of the app's own
 * filter views, so callers use their methods without casts. Both inflate paths reach
 * ViewDataBinding.inflateInternal with R.layout.fragment_dialog_export_excel_v4, and both bind
 * paths reach ViewDataBinding.bind with that ID. DataBindingUtil.getDefaultComponent() is used
 * when no component is given.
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
import com.bradenex.orderprocess.view.OrderMoneyFilterView;
import com.bradenex.orderprocess.view.WalletTransactionFilterView;
import com.bradenex.orderprocess.view.WithdrawAutoView;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Data-binding class for R.layout.fragment_dialog_export_excel_v4. FragmentDialogExportExcelV4BindingImpl fills the view fields from the inflated layout.
 */
public abstract class FragmentDialogExportExcelV4Binding extends ViewDataBinding {
  /**
   * A GhtkCheckBox rather than a platform CheckBox, so code that reads its state must use that
   * class's API.
   */
  @NonNull
  public final GhtkCheckBox cbSendChat;

  /**
   * Typed as ConstraintLayout, so its ConstraintLayout methods are available directly.
   */
  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ImageView imvClose;

  /**
   * This field and waFilterView and wtFilterView are three separate app views held side by side,
   * and each keeps its own concrete type.
   */
  @NonNull
  public final OrderMoneyFilterView omFilterView;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlTypeReport;

  @NonNull
  public final RecyclerView rvEmail;

  @NonNull
  public final RecyclerView rvOption;

  /**
   * The tv fields from here on are all GhtkTextView, so any text set on them goes through that
   * class.
   */
  @NonNull
  public final GhtkTextView tvConfirm;

  @NonNull
  public final GhtkTextView tvInfoExportExcel;

  @NonNull
  public final GhtkTextView tvMessage;

  @NonNull
  public final GhtkTextView tvRecipientInfo;

  @NonNull
  public final GhtkTextView tvSample;

  @NonNull
  public final GhtkTextView tvSearch;

  @NonNull
  public final GhtkTextView tvTitleTypeReport;

  @NonNull
  public final GhtkTextView tvTypeReport;

  @NonNull
  public final WithdrawAutoView waFilterView;

  @NonNull
  public final WalletTransactionFilterView wtFilterView;

  /**
   * Eighteen views arrive in a fixed order that must match the positions a subclass passes. A
   * mismatch puts a view in the wrong field or fails a cast.
   */
  protected FragmentDialogExportExcelV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkCheckBox cbSendChat, ConstraintLayout clFilter, ImageView imvClose, OrderMoneyFilterView omFilterView, RelativeLayout rlHeader, RelativeLayout rlTypeReport, RecyclerView rvEmail, RecyclerView rvOption, GhtkTextView tvConfirm, GhtkTextView tvInfoExportExcel, GhtkTextView tvMessage, GhtkTextView tvRecipientInfo, GhtkTextView tvSample, GhtkTextView tvSearch, GhtkTextView tvTitleTypeReport, GhtkTextView tvTypeReport, WithdrawAutoView waFilterView, WalletTransactionFilterView wtFilterView) {
    // _localFieldCount is the number of observed fields the parent will track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSendChat = cbSendChat;
    this.clFilter = clFilter;
    this.imvClose = imvClose;
    this.omFilterView = omFilterView;
    this.rlHeader = rlHeader;
    this.rlTypeReport = rlTypeReport;
    this.rvEmail = rvEmail;
    this.rvOption = rvOption;
    this.tvConfirm = tvConfirm;
    this.tvInfoExportExcel = tvInfoExportExcel;
    this.tvMessage = tvMessage;
    this.tvRecipientInfo = tvRecipientInfo;
    this.tvSample = tvSample;
    this.tvSearch = tvSearch;
    this.tvTitleTypeReport = tvTitleTypeReport;
    this.tvTypeReport = tvTypeReport;
    this.waFilterView = waFilterView;
    this.wtFilterView = wtFilterView;
  }

  @NonNull
  public static FragmentDialogExportExcelV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lets the parent's layout parameters apply while the
    // view stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogExportExcelV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument sets the return type; the binding built for this layout ID is expected to
    // extend this class.
    return ViewDataBinding.<FragmentDialogExportExcelV4Binding>inflateInternal(inflater, R.layout.fragment_dialog_export_excel_v4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogExportExcelV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogExportExcelV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the root comes back detached, with no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentDialogExportExcelV4Binding>inflateInternal(inflater, R.layout.fragment_dialog_export_excel_v4, null, false, component);
  }

  public static FragmentDialogExportExcelV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogExportExcelV4Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the framework's result down; the view passed in should be the root of this layout.
    return (FragmentDialogExportExcelV4Binding)bind(component, view, R.layout.fragment_dialog_export_excel_v4);
  }
}

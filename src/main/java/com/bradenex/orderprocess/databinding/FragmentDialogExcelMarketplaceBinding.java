/*
 * Declares typed references to the views of the marketplace Excel dialog layout and the static
 * ways to get an instance for it. Both inflate paths end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_dialog_excel_marketplace, and both bind paths end in ViewDataBinding.bind with
 * the same layout ID. The variants without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A subclass passes each view to the protected constructor,
 * which stores it in a final field, so the references never change for the life of the binding.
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
 * Data-binding class for R.layout.fragment_dialog_excel_marketplace. FragmentDialogExcelMarketplaceBindingImpl fills the view fields from the inflated layout.
 */
public abstract class FragmentDialogExcelMarketplaceBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSaveInfoExcel;

  @NonNull
  public final CheckBox cbSendChat;

  /**
   * Typed as plain View, so callers get only View methods, such as click listeners, unless they
   * cast.
   */
  @NonNull
  public final View imvClose;

  @NonNull
  public final View rlSelectDeliveryAddress;

  @NonNull
  public final View rlSelectStatusOrder;

  @NonNull
  public final View rlSelectTine;

  @NonNull
  public final RecyclerView rvEmail;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final View tvConfirm;

  @NonNull
  public final TextView tvDeliveryAddressValue;

  @NonNull
  public final TextView tvPickStatusOrder;

  @NonNull
  public final TextView tvSelectTime;

  /**
   * The parameters come in the same order in which the subclass reads its slots, 1 to 12.
   * Reordering one side without the other would put views in the wrong fields or make a cast fail.
   */
  protected FragmentDialogExcelMarketplaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSaveInfoExcel, CheckBox cbSendChat, View imvClose, View rlSelectDeliveryAddress, View rlSelectStatusOrder, View rlSelectTine, RecyclerView rvEmail, RecyclerView rvOption, View tvConfirm, TextView tvDeliveryAddressValue, TextView tvPickStatusOrder, TextView tvSelectTime) {
    // _localFieldCount is the number of observed fields the parent tracks; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSaveInfoExcel = cbSaveInfoExcel;
    this.cbSendChat = cbSendChat;
    this.imvClose = imvClose;
    this.rlSelectDeliveryAddress = rlSelectDeliveryAddress;
    this.rlSelectStatusOrder = rlSelectStatusOrder;
    this.rlSelectTine = rlSelectTine;
    this.rvEmail = rvEmail;
    this.rvOption = rvOption;
    this.tvConfirm = tvConfirm;
    this.tvDeliveryAddressValue = tvDeliveryAddressValue;
    this.tvPickStatusOrder = tvPickStatusOrder;
    this.tvSelectTime = tvSelectTime;
  }

  @NonNull
  public static FragmentDialogExcelMarketplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the parent's layout parameters apply but the
    // view is not added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogExcelMarketplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type; the object built for this layout ID is expected to
    // be a subclass of this class.
    return ViewDataBinding.<FragmentDialogExcelMarketplaceBinding>inflateInternal(inflater, R.layout.fragment_dialog_excel_marketplace, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogExcelMarketplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogExcelMarketplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the root view comes back detached and without layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentDialogExcelMarketplaceBinding>inflateInternal(inflater, R.layout.fragment_dialog_excel_marketplace, null, false, component);
  }

  public static FragmentDialogExcelMarketplaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogExcelMarketplaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the framework's result down; the view passed in should be the root of this layout.
    return (FragmentDialogExcelMarketplaceBinding)bind(component, view, R.layout.fragment_dialog_excel_marketplace);
  }
}

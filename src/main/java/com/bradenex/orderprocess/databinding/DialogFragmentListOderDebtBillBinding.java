/*
 * Gives typed access to the views of the dialog_fragment_list_oder_debt_bill layout through eleven
 * final fields that the constructor fills once. Static inflate and bind methods are the entry
 * points. The overloads without a component fetch the default component from DataBindingUtil and
 * delegate to the overloads that take one. Those overloads call inflateInternal or the base class
 * bind with this layout's resource id and return the result typed as this class.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;

public abstract class DialogFragmentListOderDebtBillBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout appBackInfor;

  @NonNull
  public final android.widget.ImageView icBack;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llHeader;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvContent;

  @NonNull
  public final android.widget.RelativeLayout rlBack;

  @NonNull
  public final android.widget.RelativeLayout rlViewBillInfo;

  @NonNull
  public final com.bradenex.smartrefresh.layout.SmartRefreshLayout srlOrder;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvAmount;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvName;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvNoData;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvTitle;

  /**
   * Parameters follow the alphabetical order of the field names. A subclass must pass views in
   * exactly this order: tvAmount, tvName, tvNoData and tvTitle share one type, so a swap among
   * them still compiles but points the fields at the wrong views.
   */
  protected DialogFragmentListOderDebtBillBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout appBackInfor, ImageView icBack,
      LinearLayoutCompat llHeader, RecyclerView rcvContent, RelativeLayout rlBack,
      RelativeLayout rlViewBillInfo, SmartRefreshLayout srlOrder, GhtkTextView tvAmount,
      GhtkTextView tvName, GhtkTextView tvNoData, GhtkTextView tvTitle) {
    // The base class receives the component, the root view and the number of observed local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBackInfor = appBackInfor;
    this.icBack = icBack;
    this.llHeader = llHeader;
    this.rcvContent = rcvContent;
    this.rlBack = rlBack;
    this.rlViewBillInfo = rlViewBillInfo;
    this.srlOrder = srlOrder;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFragmentListOderDebtBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentListOderDebtBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.dialog_fragment_list_oder_debt_bill. When attachToParent is true, the new
    // root is added to parent; otherwise parent only serves to resolve the root's layout
    // parameters.
    return androidx.databinding.ViewDataBinding.<DialogFragmentListOderDebtBillBinding>inflateInternal(inflater, R.layout.dialog_fragment_list_oder_debt_bill, parent, attachToParent, component);
  }

  @NonNull
  public static DialogFragmentListOderDebtBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload below.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentListOderDebtBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is attached nowhere and the caller must add
    // it to a hierarchy.
    return androidx.databinding.ViewDataBinding.<DialogFragmentListOderDebtBillBinding>inflateInternal(inflater, R.layout.dialog_fragment_list_oder_debt_bill, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example one obtained from an inflater
   * elsewhere; the default component is used.
   */
  public static DialogFragmentListOderDebtBillBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentListOderDebtBillBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the result is cast to this type.
    return (DialogFragmentListOderDebtBillBinding)bind(component, view, R.layout.dialog_fragment_list_oder_debt_bill);
  }
}

/*
 * Declares the typed view references for the invoice-detail layout as a data-binding class. The
 * ViewDataBinding base class builds and tracks it, and the concrete instance comes back from
 * ViewDataBinding.inflateInternal or bind rather than from a constructor here. Every inflate and
 * bind overload ends up passing R.layout.fragment_detail_invoice together with a binding
 * component, which is the default component unless one is given. The fields are final and set once
 * by the constructor, which a subclass calls after mapping the views.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.view.InvoiceItemView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentDetailInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final InvoiceItemView iivAmount;

  @NonNull
  public final InvoiceItemView iivBuyerName;

  @NonNull
  public final InvoiceItemView iivBuyerTax;

  @NonNull
  public final InvoiceItemView iivDate;

  @NonNull
  public final InvoiceItemView iivForm;

  @NonNull
  public final InvoiceItemView iivShop;

  @NonNull
  public final InvoiceItemView iivStatus;

  @NonNull
  public final InvoiceItemView iivTotal;

  @NonNull
  public final InvoiceItemView iivType;

  @NonNull
  public final InvoiceItemView iivVatAmount;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvExcel;

  @NonNull
  public final AppCompatImageView imvInvoice;

  @NonNull
  public final RelativeLayout rlExcel;

  @NonNull
  public final RelativeLayout rlInvoice;

  @NonNull
  public final RecyclerView rvFee;

  @NonNull
  public final GhtkTextView tvChats;

  @NonNull
  public final GhtkTextView tvSid;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * Protected, so only a subclass can create instances, and it must supply each view already
   * resolved; _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected FragmentDetailInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InvoiceItemView iivAmount, InvoiceItemView iivBuyerName, InvoiceItemView iivBuyerTax,
      InvoiceItemView iivDate, InvoiceItemView iivForm, InvoiceItemView iivShop,
      InvoiceItemView iivStatus, InvoiceItemView iivTotal, InvoiceItemView iivType,
      InvoiceItemView iivVatAmount, AppCompatImageView imvBack, AppCompatImageView imvExcel,
      AppCompatImageView imvInvoice, RelativeLayout rlExcel, RelativeLayout rlInvoice,
      RecyclerView rvFee, GhtkTextView tvChats, GhtkTextView tvSid, GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iivAmount = iivAmount;
    this.iivBuyerName = iivBuyerName;
    this.iivBuyerTax = iivBuyerTax;
    this.iivDate = iivDate;
    this.iivForm = iivForm;
    this.iivShop = iivShop;
    this.iivStatus = iivStatus;
    this.iivTotal = iivTotal;
    this.iivType = iivType;
    this.iivVatAmount = iivVatAmount;
    this.imvBack = imvBack;
    this.imvExcel = imvExcel;
    this.imvInvoice = imvInvoice;
    this.rlExcel = rlExcel;
    this.rlInvoice = rlInvoice;
    this.rvFee = rvFee;
    this.tvChats = tvChats;
    this.tvSid = tvSid;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentDetailInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated overloads fill in DataBindingUtil.getDefaultComponent(), so callers who never
    // set a default component pass null through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the base class creates whichever binding class it has
    // registered for fragment_detail_invoice, and the generic call casts the result to this type.
    return ViewDataBinding.<FragmentDetailInvoiceBinding>inflateInternal(inflater, R.layout.fragment_detail_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout params from the XML are not applied until the view is
    // added somewhere.
    return ViewDataBinding.<FragmentDetailInvoiceBinding>inflateInternal(inflater, R.layout.fragment_detail_invoice, null, false, component);
  }

  @NonNull
  public static FragmentDetailInvoiceBinding bind(@NonNull View view) {
    // Used when the view was inflated without this binding, for example by a fragment, to attach a
    // binding to that existing tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast throws ClassCastException if
    // the view's binding belongs to another layout.
    return (FragmentDetailInvoiceBinding)bind(component, view, R.layout.fragment_detail_invoice);
  }
}

/*
 * Declares the typed view fields for the invoice list screen on top of the data-binding base
 * class, and a concrete subclass fills them in from the inflated view tree. The static inflate and
 * bind overloads only pick a binding component and the layout id, then hand off to
 * ViewDataBinding, which inflates or locates the layout and creates the matching binding object.
 * Overloads without a component argument pass DataBindingUtil's default component, while those
 * taking an explicit component are deprecated.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentInvoiceListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat clContainer;

  @NonNull
  public final GhtkEditText edtSearch;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvSearch;

  @NonNull
  public final LinearLayoutCompat llFilter;

  @NonNull
  public final RecyclerView rvInvoice;

  @NonNull
  public final SmartRefreshLayout srlInvoice;

  @NonNull
  public final GhtkTextView tvFilter;

  @NonNull
  public final GhtkTextView tvNoData;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * Protected so only subclasses construct it; _localFieldCount is the number of observed local
   * fields the base class tracks, passed to the super constructor unchanged.
   */
  protected FragmentInvoiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat clContainer, GhtkEditText edtSearch, AppCompatImageView imvBack,
      AppCompatImageView imvSearch, LinearLayoutCompat llFilter, RecyclerView rvInvoice,
      SmartRefreshLayout srlInvoice, GhtkTextView tvFilter, GhtkTextView tvNoData,
      GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.edtSearch = edtSearch;
    this.imvBack = imvBack;
    this.imvSearch = imvSearch;
    this.llFilter = llFilter;
    this.rvInvoice = rvInvoice;
    this.srlInvoice = srlInvoice;
    this.tvFilter = tvFilter;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through inflateInternal so the result is the subclass that this layout id
    // maps to, cast to this type; with attachToRoot true the inflated layout is added to root.
    return ViewDataBinding.<FragmentInvoiceListBinding>inflateInternal(inflater, R.layout.fragment_invoice_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInvoiceListBinding>inflateInternal(inflater, R.layout.fragment_invoice_list, null, false, component);
  }

  public static FragmentInvoiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoiceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands off to the base class bind with this layout id; the cast relies on that id mapping to
    // a subclass of this type.
    return (FragmentInvoiceListBinding)bind(component, view, R.layout.fragment_invoice_list);
  }
}

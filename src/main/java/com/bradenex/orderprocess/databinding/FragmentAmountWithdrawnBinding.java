/*
 * Declares the abstract binding for the fragment_amount_withdrawn layout. Each view with an id is
 * a public final field, and static factories either inflate the layout or bind an already inflated
 * view. The factories hand the layout id to the data-binding library, which builds the concrete
 * subclass, and that subclass passes the looked-up views into the protected constructor. Overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Fields are assigned once in the constructor and never change, so a caller can keep a view
 * reference for as long as it holds the binding.
 */
public abstract class FragmentAmountWithdrawnBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnExcel;

  @NonNull
  public final ConstraintLayout clNextPayment;

  @NonNull
  public final LinearLayout fragmentPackagesListFlHeader;

  @NonNull
  public final AppCompatImageView imvArrow;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final LinearLayoutCompat llFilter;

  @NonNull
  public final RecyclerView rvTransaction;

  @NonNull
  public final SmartRefreshLayout srlTransaction;

  @NonNull
  public final GhtkTextView tvAmount;

  @NonNull
  public final GhtkTextView tvFilterTime;

  @NonNull
  public final GhtkTextView tvMessage;

  @NonNull
  public final GhtkTextView tvNextPayment;

  @NonNull
  public final GhtkTextView tvNoData;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final GhtkTextView tvWithdraw;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The views arrive in field
   * order, which differs from their slot order in the subclass.
   */
  protected FragmentAmountWithdrawnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnExcel, ConstraintLayout clNextPayment,
      LinearLayout fragmentPackagesListFlHeader, AppCompatImageView imvArrow, ImageView imvClose,
      LinearLayoutCompat llFilter, RecyclerView rvTransaction, SmartRefreshLayout srlTransaction,
      GhtkTextView tvAmount, GhtkTextView tvFilterTime, GhtkTextView tvMessage,
      GhtkTextView tvNextPayment, GhtkTextView tvNoData, GhtkTextView tvTitle,
      GhtkTextView tvWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExcel = btnExcel;
    this.clNextPayment = clNextPayment;
    this.fragmentPackagesListFlHeader = fragmentPackagesListFlHeader;
    this.imvArrow = imvArrow;
    this.imvClose = imvClose;
    this.llFilter = llFilter;
    this.rvTransaction = rvTransaction;
    this.srlTransaction = srlTransaction;
    this.tvAmount = tvAmount;
    this.tvFilterTime = tvFilterTime;
    this.tvMessage = tvMessage;
    this.tvNextPayment = tvNextPayment;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
    this.tvWithdraw = tvWithdraw;
  }

  @NonNull
  public static FragmentAmountWithdrawnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, the new view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAmountWithdrawnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing R.layout.fragment_amount_withdrawn makes the library build the binding class
    // registered for that layout, and the result is typed as this class.
    return ViewDataBinding.<FragmentAmountWithdrawnBinding>inflateInternal(inflater, R.layout.fragment_amount_withdrawn, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAmountWithdrawnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAmountWithdrawnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the inflated view has no parent. The caller must add it
    // to a container itself.
    return ViewDataBinding.<FragmentAmountWithdrawnBinding>inflateInternal(inflater, R.layout.fragment_amount_withdrawn, null, false, component);
  }

  @NonNull
  public static FragmentAmountWithdrawnBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAmountWithdrawnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a fragment_amount_withdrawn hierarchy, and the
    // library's result is cast to this type.
    return (FragmentAmountWithdrawnBinding)bind(component, view, R.layout.fragment_amount_withdrawn);
  }
}

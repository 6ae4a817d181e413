/*
 * Holds typed references to eighteen views of the filter_cash_flow_layout layout and offers static
 * factories that produce an instance. Each inflate overload inflates that layout through
 * ViewDataBinding.inflateInternal. Each bind overload wraps a view that was already inflated from
 * the layout. The overloads without a component pass DataBindingUtil's default component. The view
 * fields are final, so the concrete subclass's constructor call is the only place they are set.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FilterCashFlowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final GhtkEditText edtSearch;

  @NonNull
  public final AppCompatImageView imvArrowAddress;

  @NonNull
  public final AppCompatImageView imvArrowDate;

  @NonNull
  public final AppCompatImageView imvCalendar;

  @NonNull
  public final AppCompatImageView imvClearSearch;

  @NonNull
  public final AppCompatImageView imvExcel;

  @NonNull
  public final AppCompatImageView imvSearch;

  @NonNull
  public final LinearLayoutCompat llFilterType;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final RelativeLayout rlExcel;

  @NonNull
  public final RelativeLayout rlFilterDate;

  @NonNull
  public final RelativeLayout rlPickAddress;

  @NonNull
  public final RecyclerView rvTagCashIn;

  @NonNull
  public final RecyclerView rvTagCashOut;

  @NonNull
  public final GhtkTextView tvCashIn;

  @NonNull
  public final GhtkTextView tvCashOut;

  @NonNull
  public final GhtkTextView tvFilterDate;

  @NonNull
  public final AppCompatImageView tvPickAddress;

  /**
   * Callers pass views already resolved from the layout. The shown subclass takes them from its
   * bindings array and passes 0 for _localFieldCount, so no observable fields are tracked.
   */
  protected FilterCashFlowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkEditText edtSearch, AppCompatImageView imvArrowAddress, AppCompatImageView imvArrowDate,
      AppCompatImageView imvCalendar, AppCompatImageView imvClearSearch,
      AppCompatImageView imvExcel, AppCompatImageView imvSearch,
      LinearLayoutCompat llFilterType, LinearLayoutCompat llSearch, RelativeLayout rlExcel,
      RelativeLayout rlFilterDate, RelativeLayout rlPickAddress, RecyclerView rvTagCashIn,
      RecyclerView rvTagCashOut, GhtkTextView tvCashIn, GhtkTextView tvCashOut,
      GhtkTextView tvFilterDate, AppCompatImageView tvPickAddress) {
    // The superclass call must come first. It records the binding component and root view before
    // the final fields below are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.imvArrowAddress = imvArrowAddress;
    this.imvArrowDate = imvArrowDate;
    this.imvCalendar = imvCalendar;
    this.imvClearSearch = imvClearSearch;
    this.imvExcel = imvExcel;
    this.imvSearch = imvSearch;
    this.llFilterType = llFilterType;
    this.llSearch = llSearch;
    this.rlExcel = rlExcel;
    this.rlFilterDate = rlFilterDate;
    this.rlPickAddress = rlPickAddress;
    this.rvTagCashIn = rvTagCashIn;
    this.rvTagCashOut = rvTagCashOut;
    this.tvCashIn = tvCashIn;
    this.tvCashOut = tvCashOut;
    this.tvFilterDate = tvFilterDate;
    this.tvPickAddress = tvPickAddress;
  }

  @NonNull
  public static FilterCashFlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component.
    // attachToRoot only takes effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterCashFlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.filter_cash_flow_layout, optionally into root, and returns
    // the binding created for the inflated view. The generic argument fixes the return type.
    return ViewDataBinding.<FilterCashFlowLayoutBinding>inflateInternal(inflater, R.layout.filter_cash_flow_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FilterCashFlowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterCashFlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller decides where the returned root
    // view goes.
    return ViewDataBinding.<FilterCashFlowLayoutBinding>inflateInternal(inflater, R.layout.filter_cash_flow_layout, null, false, component);
  }

  public static FilterCashFlowLayoutBinding bind(@NonNull View view) {
    // Binds to a view already inflated from filter_cash_flow_layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterCashFlowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id and view. The cast relies on
    // the view having come from this layout.
    return (FilterCashFlowLayoutBinding)bind(component, view, R.layout.filter_cash_flow_layout);
  }
}

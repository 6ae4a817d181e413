/*
 * Gives typed access to the four text views of the filter_transaction_view layout, and creates
 * instances by inflating that layout or by binding a view already inflated from it. Each inflate
 * or bind overload without a component argument passes DataBindingUtil's default component to the
 * overload that takes one. That overload hands this layout's resource id to ViewDataBinding. The
 * subclass constructor finds the views and assigns the fields by calling the protected constructor
 * here.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FilterTransactionViewBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView tvChuyenTien;

  @NonNull
  public final GhtkTextView tvNapTien;

  @NonNull
  public final GhtkTextView tvRutTien;

  @NonNull
  public final GhtkTextView tvThanhToan;

  /**
   * Stores the views the subclass found; _localFieldCount is the number of observable fields the
   * binding tracks.
   */
  protected FilterTransactionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView tvChuyenTien, GhtkTextView tvNapTien, GhtkTextView tvRutTien,
      GhtkTextView tvThanhToan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChuyenTien = tvChuyenTien;
    this.tvNapTien = tvNapTien;
    this.tvRutTien = tvRutTien;
    this.tvThanhToan = tvThanhToan;
  }

  @NonNull
  public static FilterTransactionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterTransactionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is not null, the inflated view is added to root; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<FilterTransactionViewBinding>inflateInternal(inflater, R.layout.filter_transaction_view, root, attachToRoot, component);
  }

  @NonNull
  public static FilterTransactionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterTransactionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FilterTransactionViewBinding>inflateInternal(inflater, R.layout.filter_transaction_view, null, false, component);
  }

  public static FilterTransactionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterTransactionViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterTransactionViewBinding)bind(component, view, R.layout.filter_transaction_view);
  }
}

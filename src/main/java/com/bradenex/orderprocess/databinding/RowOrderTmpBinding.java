/*
 * Declares the nine view fields of the row_order_tmp layout (two plain Views, an ImageView and six
 * TextViews) and the static methods that inflate or bind it. Inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.row_order_tmp. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor stores each view in the final
 * field of the same name, and RowOrderTmpBindingImpl passes the views from slots 1 to 9 in order.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

/**
 * Data-binding class for R.layout.row_order_tmp. RowOrderTmpBindingImpl fills the view fields from the inflated layout.
 */
public abstract class RowOrderTmpBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so methods of its real class need a cast.
   */
  @NonNull
  public final View clCustomer;

  @NonNull
  public final ImageView imvAvatar;

  /**
   * Fed from slot 3 of the subclass table.
   */
  @NonNull
  public final TextView tvCountMsgUnread;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNameAvatar;

  @NonNull
  public final TextView tvNameCustomer;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimeCreated;

  /**
   * Fed from slot 9, the last mapped view.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Parameter order matches subclass slots 1 to 9. Six TextView parameters sit in a row, so
   * reordering them compiles but swaps which text goes where.
   */
  protected RowOrderTmpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clCustomer, ImageView imvAvatar, TextView tvCountMsgUnread, TextView tvInfo, TextView tvNameAvatar, TextView tvNameCustomer, TextView tvStatus, TextView tvTimeCreated, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCustomer = clCustomer;
    this.imvAvatar = imvAvatar;
    this.tvCountMsgUnread = tvCountMsgUnread;
    this.tvInfo = tvInfo;
    this.tvNameAvatar = tvNameAvatar;
    this.tvNameCustomer = tvNameCustomer;
    this.tvStatus = tvStatus;
    this.tvTimeCreated = tvTimeCreated;
    this.viewDivider = viewDivider;
  }

  /**
   * root gives layout parameters to the inflated view even when attachToRoot is false.
   */
  @NonNull
  public static RowOrderTmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOrderTmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowOrderTmpBinding>inflateInternal(inflater, R.layout.row_order_tmp, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and unattached.
   */
  @NonNull
  public static RowOrderTmpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOrderTmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowOrderTmpBinding>inflateInternal(inflater, R.layout.row_order_tmp, null, false, component);
  }

  /**
   * The cast expects view to be the root of a row_order_tmp layout.
   */
  public static RowOrderTmpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowOrderTmpBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowOrderTmpBinding)bind(component, view, R.layout.row_order_tmp);
  }
}

/*
 * Abstract data-binding class for the bank_item_select layout, exposing two ImageViews (ivBank,
 * ivSelected), the RelativeLayout rlBank and the GhtkTextView tvBankName. Inflate overloads fill
 * in DataBindingUtil's default component when none is given and call
 * ViewDataBinding.inflateInternal with R.layout.bank_item_select. Bind overloads cast the result
 * of ViewDataBinding.bind for the same layout. The fields are final and set once by the
 * constructor.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class BankItemSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final RelativeLayout rlBank;

  @NonNull
  public final GhtkTextView tvBankName;

  /**
   * Subclasses pass the views found in the layout in the order ivBank, ivSelected, rlBank,
   * tvBankName; swapping the two ImageView arguments would bind each view to the other's field.
   */
  protected BankItemSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBank, ImageView ivSelected, RelativeLayout rlBank, GhtkTextView tvBankName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBank = ivBank;
    this.ivSelected = ivSelected;
    this.rlBank = rlBank;
    this.tvBankName = tvBankName;
  }

  @NonNull
  public static BankItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through; with true, the row is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static BankItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BankItemSelectBinding>inflateInternal(inflater, R.layout.bank_item_select, root, attachToRoot, component);
  }

  @NonNull
  public static BankItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static BankItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BankItemSelectBinding>inflateInternal(inflater, R.layout.bank_item_select, null, false, component);
  }

  public static BankItemSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static BankItemSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result; the view must come from bank_item_select.
    return (BankItemSelectBinding)bind(component, view, R.layout.bank_item_select);
  }
}

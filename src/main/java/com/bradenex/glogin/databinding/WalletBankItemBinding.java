/*
 * Declares typed view fields for the wallet_bank_item layout, plus one bindable value, errorBank,
 * that the layout reacts to. A subclass passes the resolved views to the protected constructor and
 * implements setErrorBank. The static inflate and bind overloads all end in ViewDataBinding with
 * the wallet_bank_item layout id, and the overloads without a component use DataBindingUtil's
 * default component. Callers read and write errorBank through setErrorBank, getErrorBank, or
 * setVariable on the subclass. The next executeBindings then recolours the bank name's hint.
 */
package com.bradenex.glogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.glogin.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class WalletBankItemBinding extends ViewDataBinding {
  @NonNull
  public final GhtkEditText etBankAccountName;

  @NonNull
  public final ImageView ivArrowInfo;

  @NonNull
  public final ImageView ivArrowType;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final LinearLayout llBankAccountName;

  @NonNull
  public final LinearLayout llBankInfo;

  @NonNull
  public final LinearLayout llBankNumber;

  @NonNull
  public final LinearLayout llCreateDate;

  @NonNull
  public final GhtkTextView noteLinkBank;

  @NonNull
  public final RelativeLayout rlBank;

  /**
   * The layout root. The subclass takes it from slot 0 of its mapped views.
   */
  @NonNull
  public final ConstraintLayout rlVerifyBankContainer;

  /**
   * Its hint text colour follows mErrorBank: the subclass picks an error colour when the value is
   * true and a gray one otherwise.
   */
  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankType;

  /**
   * Holds the last value given to setErrorBank and stays null until one is set. The subclass
   * unboxes null as false, so null and false give the same colour.
   */
  @Bindable
  protected Boolean mErrorBank;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it tracks. All view
   * arguments arrive already resolved.
   */
  protected WalletBankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkEditText etBankAccountName, ImageView ivArrowInfo, ImageView ivArrowType,
      ImageView ivBank, LinearLayout llBankAccountName, LinearLayout llBankInfo,
      LinearLayout llBankNumber, LinearLayout llCreateDate, GhtkTextView noteLinkBank,
      RelativeLayout rlBank, ConstraintLayout rlVerifyBankContainer, TextView tvBankName,
      TextView tvBankType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBankAccountName = etBankAccountName;
    this.ivArrowInfo = ivArrowInfo;
    this.ivArrowType = ivArrowType;
    this.ivBank = ivBank;
    this.llBankAccountName = llBankAccountName;
    this.llBankInfo = llBankInfo;
    this.llBankNumber = llBankNumber;
    this.llCreateDate = llCreateDate;
    this.noteLinkBank = noteLinkBank;
    this.rlBank = rlBank;
    this.rlVerifyBankContainer = rlVerifyBankContainer;
    this.tvBankName = tvBankName;
    this.tvBankType = tvBankType;
  }

  /**
   * The subclass stores the value, marks it dirty, notifies listeners of BR.errorBank and
   * schedules a rebind. The view changes only when the bindings next execute.
   */
  public abstract void setErrorBank(@Nullable Boolean errorBank);

  @Nullable
  public Boolean getErrorBank() {
    // Returns the stored Boolean, which may be null, rather than the unboxed value used for
    // colouring.
    return mErrorBank;
  }

  @NonNull
  public static WalletBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is returned unattached, and a non-null root only supplies
    // layout params.
    return ViewDataBinding.<WalletBankItemBinding>inflateInternal(inflater, R.layout.wallet_bank_item, root, attachToRoot, component);
  }

  @NonNull
  public static WalletBankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root.
    return ViewDataBinding.<WalletBankItemBinding>inflateInternal(inflater, R.layout.wallet_bank_item, null, false, component);
  }

  public static WalletBankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletBankItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding's bind created the binding class for wallet_bank_item,
    // which holds only if the view came from that layout.
    return (WalletBankItemBinding)bind(component, view, R.layout.wallet_bank_item);
  }
}

/*
 * Holds typed references to the eight views of dialog_select_bank_account and offers static
 * factories that inflate the layout or attach to an existing view. The views are a close image,
 * header and container layouts, an add-account row with its text, an apply text view, a
 * RecyclerView and a divider. The short overloads supply DataBindingUtil's default component and
 * forward to the overloads that take a component. Those call ViewDataBinding.inflateInternal or
 * bind with R.layout.dialog_select_bank_account.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.shopwallet.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class DialogSelectBankAccountBinding extends ViewDataBinding {
  public final AppCompatImageView imvClose;

  public final LinearLayout llContainer;

  public final LinearLayout rlAddAccount;

  public final RelativeLayout rlHeader;

  public final RecyclerView rvBank;

  public final GhtkTextView tvAddAccount;

  public final GhtkTextView tvApply;

  public final View viewDivider;

  /**
   * A subclass passes the located views in this parameter order; the super call records the
   * binding component, root view and observable field count.
   */
  protected DialogSelectBankAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imvClose, LinearLayout llContainer,
      LinearLayout rlAddAccount, RelativeLayout rlHeader, RecyclerView rvBank,
      GhtkTextView tvAddAccount, GhtkTextView tvApply, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvClose = imvClose;
    this.llContainer = llContainer;
    this.rlAddAccount = rlAddAccount;
    this.rlHeader = rlHeader;
    this.rvBank = rvBank;
    this.tvAddAccount = tvAddAccount;
    this.tvApply = tvApply;
    this.viewDivider = viewDivider;
  }

  public static DialogSelectBankAccountBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectBankAccountBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogSelectBankAccountBinding>inflateInternal(inflater, R.layout.dialog_select_bank_account, root, attachToRoot, component);
  }

  public static DialogSelectBankAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectBankAccountBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<DialogSelectBankAccountBinding>inflateInternal(inflater, R.layout.dialog_select_bank_account, null, false, component);
  }

  public static DialogSelectBankAccountBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectBankAccountBinding bind(View view, Object component) {
    // The cast holds only when the view came from this layout, since bind picks the concrete class
    // by R.layout.dialog_select_bank_account.
    return (DialogSelectBankAccountBinding)bind(component, view, R.layout.dialog_select_bank_account);
  }
}

/*
 * Gives typed access to the bank_item layout, which has two ImageViews, a RelativeLayout and a
 * GhtkTextView, each kept in a final public field. The static inflate overloads build fresh views
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that was already
 * inflated from bank_item. The shorter overloads supply DataBindingUtil's default component.
 */
package com.bradenex.glogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.glogin.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class BankItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final RelativeLayout rlBank;

  @NonNull
  public final GhtkTextView tvBankName;

  /**
   * Each view argument goes to the field of the same name, so callers passing them by position
   * must keep the order ivBank, ivSelected, rlBank, tvBankName.
   */
  protected BankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBank, ImageView ivSelected, RelativeLayout rlBank, GhtkTextView tvBankName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBank = ivBank;
    this.ivSelected = ivSelected;
    this.rlBank = rlBank;
    this.tvBankName = tvBankName;
  }

  @NonNull
  public static BankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, matching the deprecated overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root right away; a list adapter that adds rows
    // itself would pass false.
    return ViewDataBinding.<BankItemBinding>inflateInternal(inflater, R.layout.bank_item, root, attachToRoot, component);
  }

  @NonNull
  public static BankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false means the row gets no layout parameters from a parent, which can
    // change how it measures once it is added.
    return ViewDataBinding.<BankItemBinding>inflateInternal(inflater, R.layout.bank_item, null, false, component);
  }

  public static BankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a bank_item layout for the cast to hold, since bind picks the
    // binding type from R.layout.bank_item.
    return (BankItemBinding)bind(component, view, R.layout.bank_item);
  }
}

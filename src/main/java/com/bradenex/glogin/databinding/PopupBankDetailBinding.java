/*
 * Abstract data binding for the popup_bank_detail layout that exposes eighteen views as public
 * final fields, plus a bindable PopupBankDetailViewModel. A subclass finds the views and hands
 * them to the constructor, then provides setViewModel. Every static inflate and bind overload
 * resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
 * Overloads without a component use DataBindingUtil's default component.
 */
package com.bradenex.glogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.glogin.R;
import com.bradenex.glogin.ui.complete.wallet.bankdetail.PopupBankDetailViewModel;
import com.bradenex.ui.views.GhtkTextView;

public abstract class PopupBankDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivAccountNumber;

  @NonNull
  public final ImageView ivBankName;

  @NonNull
  public final ImageView ivSetDefaultStatus;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View lineTop;

  @NonNull
  public final LinearLayout lnSetDefaultBank;

  @NonNull
  public final RelativeLayout rlAccountNumberValue;

  @NonNull
  public final RelativeLayout rlAccountValue;

  @NonNull
  public final RelativeLayout rlBankNameValue;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final GhtkTextView tvAccountName;

  @NonNull
  public final GhtkTextView tvAccountNumber;

  @NonNull
  public final GhtkTextView tvBankName;

  @NonNull
  public final GhtkTextView tvTitle;

  @Bindable
  protected PopupBankDetailViewModel mViewModel;

  /**
   * Views must arrive in exactly this parameter order. Several neighbouring parameters share a
   * type, such as the four ImageViews, the four plain Views and the four RelativeLayouts, so
   * swapped arguments compile but bind the wrong views.
   */
  protected PopupBankDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout header, ImageView ivAccount, ImageView ivAccountNumber, ImageView ivBankName,
      ImageView ivSetDefaultStatus, View line1, View line2, View line3, View lineTop,
      LinearLayout lnSetDefaultBank, RelativeLayout rlAccountNumberValue,
      RelativeLayout rlAccountValue, RelativeLayout rlBankNameValue, RelativeLayout rlClose,
      GhtkTextView tvAccountName, GhtkTextView tvAccountNumber, GhtkTextView tvBankName,
      GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.ivAccount = ivAccount;
    this.ivAccountNumber = ivAccountNumber;
    this.ivBankName = ivBankName;
    this.ivSetDefaultStatus = ivSetDefaultStatus;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.lineTop = lineTop;
    this.lnSetDefaultBank = lnSetDefaultBank;
    this.rlAccountNumberValue = rlAccountNumberValue;
    this.rlAccountValue = rlAccountValue;
    this.rlBankNameValue = rlBankNameValue;
    this.rlClose = rlClose;
    this.tvAccountName = tvAccountName;
    this.tvAccountNumber = tvAccountNumber;
    this.tvBankName = tvBankName;
    this.tvTitle = tvTitle;
  }

  /**
   * Subclasses must store the value in mViewModel, otherwise getViewModel will not return it.
   */
  public abstract void setViewModel(@Nullable PopupBankDetailViewModel viewModel);

  @Nullable
  public PopupBankDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PopupBankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and attaches to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates popup_bank_detail, using root as the parent during inflation and returning the
    // binding for the new view tree.
    return ViewDataBinding.<PopupBankDetailBinding>inflateInternal(inflater, R.layout.popup_bank_detail, root, attachToRoot, component);
  }

  @NonNull
  public static PopupBankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the caller must attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<PopupBankDetailBinding>inflateInternal(inflater, R.layout.popup_bank_detail, null, false, component);
  }

  @NonNull
  public static PopupBankDetailBinding bind(@NonNull View view) {
    // Binds an existing view using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBankDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from popup_bank_detail.
    return (PopupBankDetailBinding)bind(component, view, R.layout.popup_bank_detail);
  }
}

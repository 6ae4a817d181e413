/*
 * Binds the wallet profile screen layout to a WalletProfileViewModel. It holds typed references to
 * the layout's views, including a nested binding for the included eKYC info item, and one bindable
 * view-model slot. The static inflate and bind factories build a concrete binding from
 * R.layout.wallet_profile_layout through the data binding library, and a subclass fills every
 * field through the protected constructor. Callers inflate or bind first, then hand over a view
 * model with setViewModel, whose implementation is left to the subclass.
 */
package com.bradenex.shopwallet.databinding;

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

import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.ui.main.profile.WalletProfileViewModel;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.view.recylerview.RecylerviewHF;

/**
 * Exposes the views as public final fields, assigned once in the constructor and never reassigned,
 * so callers can hold on to them for the life of the binding.
 */
abstract public class WalletProfileLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrowBank;

  @NonNull
  public final ImageView ivArrowInfo;

  @NonNull
  public final ImageView ivPlus;

  /**
   * This is a binding object, not a View: its own views are reached through its fields or
   * getRoot().
   */
  @NonNull
  public final WalletInfoEkycItemBinding layoutEKYC;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout lnSupportChat;

  @NonNull
  public final GhtkTextView noteLinkBank;

  @NonNull
  public final RelativeLayout rlLinkBank;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlVerifyBank;

  @NonNull
  public final RelativeLayout rlVerifyBankContainer;

  @NonNull
  public final RelativeLayout rlVerifyBankMain;

  @NonNull
  public final RelativeLayout rlVerifyInfo;

  @NonNull
  public final RelativeLayout rlVerifyInfoMain;

  @NonNull
  public final RecylerviewHF rvListBank;

  @NonNull
  public final View topLine;

  @NonNull
  public final GhtkTextView tvConfirmStatus;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final GhtkTextView tvVerifyBank;

  @NonNull
  public final GhtkTextView tvVerifyInfo;

  @NonNull
  public final GhtkTextView tvVerifyStatus;

  /**
   * Stays null until setViewModel runs; getViewModel returns whatever was stored last, including
   * null.
   */
  @Bindable
  protected WalletProfileViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for
   * updateRegistration calls made by the subclass.
   */
  protected WalletProfileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrowBank, ImageView ivArrowInfo, ImageView ivPlus,
      WalletInfoEkycItemBinding layoutEKYC, View line2, View line3, View line4,
      LinearLayout llBack, LinearLayout lnSupportChat, GhtkTextView noteLinkBank,
      RelativeLayout rlLinkBank, RelativeLayout rlTitle, RelativeLayout rlVerifyBank,
      RelativeLayout rlVerifyBankContainer, RelativeLayout rlVerifyBankMain,
      RelativeLayout rlVerifyInfo, RelativeLayout rlVerifyInfoMain, RecylerviewHF rvListBank,
      View topLine, GhtkTextView tvConfirmStatus, GhtkTextView tvTitle, GhtkTextView tvVerifyBank,
      GhtkTextView tvVerifyInfo, GhtkTextView tvVerifyStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowBank = ivArrowBank;
    this.ivArrowInfo = ivArrowInfo;
    this.ivPlus = ivPlus;
    this.layoutEKYC = layoutEKYC;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.llBack = llBack;
    this.lnSupportChat = lnSupportChat;
    this.noteLinkBank = noteLinkBank;
    this.rlLinkBank = rlLinkBank;
    this.rlTitle = rlTitle;
    this.rlVerifyBank = rlVerifyBank;
    this.rlVerifyBankContainer = rlVerifyBankContainer;
    this.rlVerifyBankMain = rlVerifyBankMain;
    this.rlVerifyInfo = rlVerifyInfo;
    this.rlVerifyInfoMain = rlVerifyInfoMain;
    this.rvListBank = rvListBank;
    this.topLine = topLine;
    this.tvConfirmStatus = tvConfirmStatus;
    this.tvTitle = tvTitle;
    this.tvVerifyBank = tvVerifyBank;
    this.tvVerifyInfo = tvVerifyInfo;
    this.tvVerifyStatus = tvVerifyStatus;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind so the views pick up
   * its values.
   */
  public abstract void setViewModel(@Nullable WalletProfileViewModel viewModel);

  @Nullable
  public WalletProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the application-wide default binding component, so callers never pass one.
   */
  @NonNull
  public static WalletProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<WalletProfileLayoutBinding>inflateInternal(inflater, R.layout.wallet_profile_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WalletProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WalletProfileLayoutBinding>inflateInternal(inflater, R.layout.wallet_profile_layout, null, false, component);
  }

  /**
   * For a view already inflated from wallet_profile_layout, such as one from setContentView,
   * rather than inflating a new one.
   */
  public static WalletProfileLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletProfileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a generic ViewDataBinding, so the result is cast to this layout's
    // type.
    return (WalletProfileLayoutBinding)bind(component, view, R.layout.wallet_profile_layout);
  }
}

/*
 * Declares the typed view fields and the view-model slot for a dialog layout, plus the static
 * inflate and bind entry points. Besides plain views, three fields hold bindings of nested
 * layouts. Callers therefore reach the views inside those sections through layoutBank, layoutEkyc
 * and layoutInfoEkyc, not directly through this class. Every inflate overload ends in
 * inflateInternal with R.layout.dialog_wallet_active_layout, and bind wraps a view that already
 * exists; the variants without a component use DataBindingUtil.getDefaultComponent(). A subclass
 * builds the instance, supplies every view to the constructor and implements setViewModel.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.ui.ekyc.main.WalletVerifyViewModel;
import com.bradenex.ui.views.GhtkTextView;

public abstract class DialogWalletActiveLayoutBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView btnRegisterWallet;

  @NonNull
  public final ConstraintLayout clWelcome;

  @NonNull
  public final FrameLayout frameBank;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FrameLayout frameVerifyEmail;

  @NonNull
  public final AppCompatImageView imvEmoji;

  @NonNull
  public final ImageView ivArrowBank;

  @NonNull
  public final ImageView ivArrowInfo;

  @NonNull
  public final ImageView ivClose;

  /**
   * Holds a binding object, not a view: the views of that nested section are its fields, and its
   * own root is the view placed in this layout.
   */
  @NonNull
  public final DialogWalletBankItemBinding layoutBank;

  @NonNull
  public final DialogWalletEkycItemBinding layoutEkyc;

  @NonNull
  public final LayoutInfoEkycBinding layoutInfoEkyc;

  @NonNull
  public final View line2;

  @NonNull
  public final GhtkTextView note1;

  @NonNull
  public final GhtkTextView note2;

  @NonNull
  public final RelativeLayout rlVerifyBank;

  @NonNull
  public final RelativeLayout rlVerifyBankMain;

  @NonNull
  public final RelativeLayout rlVerifyInfo;

  @NonNull
  public final RelativeLayout rlVerifyInfoMain;

  @NonNull
  public final View topLine;

  @NonNull
  public final GhtkTextView tvConfirmStatus;

  @NonNull
  public final GhtkTextView tvDetail;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final GhtkTextView tvTitleWelcome;

  @NonNull
  public final GhtkTextView tvVerifyBank;

  @NonNull
  public final GhtkTextView tvVerifyInfo;

  @NonNull
  public final GhtkTextView tvVerifyStatus;

  @NonNull
  public final ConstraintLayout viewHeader;

  @Bindable
  protected WalletVerifyViewModel mViewModel;

  /**
   * Parameters follow the field order. Several share a type, for example ivArrowBank, ivArrowInfo
   * and ivClose are all ImageView, and most text fields are GhtkTextView. A misordered call
   * therefore compiles but wires fields to the wrong views.
   */
  protected DialogWalletActiveLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView btnRegisterWallet, ConstraintLayout clWelcome,
      FrameLayout frameBank, FrameLayout frameContainer, FrameLayout frameVerifyEmail,
      AppCompatImageView imvEmoji, ImageView ivArrowBank, ImageView ivArrowInfo, ImageView ivClose,
      DialogWalletBankItemBinding layoutBank, DialogWalletEkycItemBinding layoutEkyc,
      LayoutInfoEkycBinding layoutInfoEkyc, View line2, GhtkTextView note1, GhtkTextView note2,
      RelativeLayout rlVerifyBank, RelativeLayout rlVerifyBankMain, RelativeLayout rlVerifyInfo,
      RelativeLayout rlVerifyInfoMain, View topLine, GhtkTextView tvConfirmStatus,
      GhtkTextView tvDetail, GhtkTextView tvTitle, GhtkTextView tvTitleWelcome,
      GhtkTextView tvVerifyBank, GhtkTextView tvVerifyInfo, GhtkTextView tvVerifyStatus,
      ConstraintLayout viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegisterWallet = btnRegisterWallet;
    this.clWelcome = clWelcome;
    this.frameBank = frameBank;
    this.frameContainer = frameContainer;
    this.frameVerifyEmail = frameVerifyEmail;
    this.imvEmoji = imvEmoji;
    this.ivArrowBank = ivArrowBank;
    this.ivArrowInfo = ivArrowInfo;
    this.ivClose = ivClose;
    this.layoutBank = layoutBank;
    this.layoutEkyc = layoutEkyc;
    this.layoutInfoEkyc = layoutInfoEkyc;
    this.line2 = line2;
    this.note1 = note1;
    this.note2 = note2;
    this.rlVerifyBank = rlVerifyBank;
    this.rlVerifyBankMain = rlVerifyBankMain;
    this.rlVerifyInfo = rlVerifyInfo;
    this.rlVerifyInfoMain = rlVerifyInfoMain;
    this.topLine = topLine;
    this.tvConfirmStatus = tvConfirmStatus;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
    this.tvTitleWelcome = tvTitleWelcome;
    this.tvVerifyBank = tvVerifyBank;
    this.tvVerifyInfo = tvVerifyInfo;
    this.tvVerifyStatus = tvVerifyStatus;
    this.viewHeader = viewHeader;
  }

  public abstract void setViewModel(@Nullable WalletVerifyViewModel viewModel);

  @Nullable
  public WalletVerifyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null; when one is given, it supplies layout params for the inflated view even if
   * attachToRoot is false.
   */
  @NonNull
  public static DialogWalletActiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWalletActiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWalletActiveLayoutBinding>inflateInternal(inflater, R.layout.dialog_wallet_active_layout, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the caller must place the root view itself, for example
   * as dialog content.
   */
  @NonNull
  public static DialogWalletActiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWalletActiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWalletActiveLayoutBinding>inflateInternal(inflater, R.layout.dialog_wallet_active_layout, null, false, component);
  }

  /**
   * The view must come from this layout; the cast relies on the binding lookup for this layout id
   * returning this class.
   */
  public static DialogWalletActiveLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWalletActiveLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogWalletActiveLayoutBinding)bind(component, view, R.layout.dialog_wallet_active_layout);
  }
}

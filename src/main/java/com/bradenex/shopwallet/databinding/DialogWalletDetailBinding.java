/*
 * Holds references to the eighteen views of the dialog_wallet_detail layout, each set once in the
 * constructor. New views are inflated through inflateInternal and existing views are attached
 * through the library bind, both with the dialog_wallet_detail layout id. The overloads without a
 * component use DataBindingUtil's default one. DialogWalletDetailBindingImpl builds instances by
 * mapping the layout's views into slots and passing them in constructor order.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class DialogWalletDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Unlike rlBank in the bank item binding, this rlBank is a LinearLayout, so code shared between
   * the two dialogs must not assume a single type.
   */
  @NonNull
  public final LinearLayout rlBank;

  @NonNull
  public final RelativeLayout rlClose;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final GhtkTextView tvAmount;

  @NonNull
  public final GhtkTextView tvBankInfo;

  @NonNull
  public final GhtkTextView tvBankShortName;

  @NonNull
  public final GhtkTextView tvChuTK;

  @NonNull
  public final GhtkTextView tvDichVu;

  @NonNull
  public final GhtkTextView tvError;

  @NonNull
  public final GhtkTextView tvFee;

  @NonNull
  public final GhtkTextView tvId;

  @NonNull
  public final GhtkTextView tvNote;

  @NonNull
  public final GhtkTextView tvSoTK;

  @NonNull
  public final GhtkTextView tvStatus;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * The layout root is not among these arguments; the Impl keeps it in a private field of its own.
   * Arguments are stored in the order given, so swapping two of the same type, such as two
   * GhtkTextView parameters, would quietly point fields at the wrong views.
   */
  protected DialogWalletDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, LinearLayout llContent, ProgressBar progressBar, LinearLayout rlBank,
      RelativeLayout rlClose, View topLine, GhtkTextView tvAmount, GhtkTextView tvBankInfo,
      GhtkTextView tvBankShortName, GhtkTextView tvChuTK, GhtkTextView tvDichVu,
      GhtkTextView tvError, GhtkTextView tvFee, GhtkTextView tvId, GhtkTextView tvNote,
      GhtkTextView tvSoTK, GhtkTextView tvStatus, GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.llContent = llContent;
    this.progressBar = progressBar;
    this.rlBank = rlBank;
    this.rlClose = rlClose;
    this.topLine = topLine;
    this.tvAmount = tvAmount;
    this.tvBankInfo = tvBankInfo;
    this.tvBankShortName = tvBankShortName;
    this.tvChuTK = tvChuTK;
    this.tvDichVu = tvDichVu;
    this.tvError = tvError;
    this.tvFee = tvFee;
    this.tvId = tvId;
    this.tvNote = tvNote;
    this.tvSoTK = tvSoTK;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false uses root only for its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWalletDetailBinding>inflateInternal(inflater, R.layout.dialog_wallet_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the views are created unattached, with no parent layout
    // parameters.
    return ViewDataBinding.<DialogWalletDetailBinding>inflateInternal(inflater, R.layout.dialog_wallet_detail, null, false, component);
  }

  public static DialogWalletDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWalletDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from dialog_wallet_detail; the library result is cast to this type.
    return (DialogWalletDetailBinding)bind(component, view, R.layout.dialog_wallet_detail);
  }
}

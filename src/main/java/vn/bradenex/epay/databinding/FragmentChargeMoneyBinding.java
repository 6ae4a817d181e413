/*
 * Exposes typed references to the views of the fragment_charge_money layout, along with static
 * factories that either inflate that layout or bind an existing view of it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_charge_money. The
 * resulting concrete binding passes the located views into the constructor, which stores them in
 * final fields. This class declares no @Bindable variables, setters or getters, so callers drive
 * the screen by working on these view fields directly.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.common.gui.views.CircleImageView;
import com.bradenex.common.gui.views.GEditText;
import com.bradenex.common.gui.views.GTextView;

import me.dm7.barcodescanner.zbar.ZBarScannerView;

import vn.bradenex.epay.R;

/**
 * Abstract: the concrete binding supplies ViewDataBinding's abstract members and calls the
 * protected constructor, so callers should obtain instances through the factories.
 */
public abstract class FragmentChargeMoneyBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final GTextView balanceTv;

  @NonNull
  public final GTextView balanceWalletTv;

  @NonNull
  public final LinearLayout billContainerView;

  /**
   * This class attaches no adapter to billImageRv or rcvListVaBank; code using them must supply
   * one before any items can appear.
   */
  @NonNull
  public final RecyclerView billImageRv;

  @NonNull
  public final FrameLayout blurView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final GTextView cancelChargeTv;

  @NonNull
  public final LinearLayout cashierInfoView;

  @NonNull
  public final GTextView chargeBankMessageTv;

  @NonNull
  public final GTextView confirmChargeTv;

  @NonNull
  public final ImageView copyTransactionCodeIv;

  @NonNull
  public final GTextView createTransactionView;

  @NonNull
  public final GEditText edtBankMoney;

  @NonNull
  public final GEditText edtMoney;

  @NonNull
  public final TextView fullNameTv;

  @NonNull
  public final TextView instructionView;

  @NonNull
  public final AppCompatImageView ivCheckOffline;

  @NonNull
  public final AppCompatImageView ivCheckOnline;

  @NonNull
  public final LinearLayout lnCondition;

  @NonNull
  public final LinearLayout offlineBt;

  @NonNull
  public final LinearLayout offlineLayout;

  @NonNull
  public final GTextView offlineTitleTv;

  @NonNull
  public final LinearLayout onlineBt;

  @NonNull
  public final LinearLayout onlineLayout;

  @NonNull
  public final GTextView onlineTitleTv;

  @NonNull
  public final LinearLayout pressToScanView;

  @NonNull
  public final RecyclerView rcvListVaBank;

  @NonNull
  public final FrameLayout scanHoverView;

  @NonNull
  public final RelativeLayout scannerContainerView;

  /**
   * ZBarScannerView from the me.dm7 barcode scanner library shows a camera preview and decodes
   * barcodes. Nothing in this class starts or stops its camera, so that is left to code holding
   * this field.
   */
  @NonNull
  public final ZBarScannerView scannerView;

  @NonNull
  public final TextView stationNameTv;

  @NonNull
  public final TextView telTv;

  @NonNull
  public final GTextView transactionCodeHintTv;

  @NonNull
  public final GTextView transactionCodeTv;

  @NonNull
  public final RelativeLayout transactionHoverView;

  @NonNull
  public final TextView transactionIdTv;

  @NonNull
  public final GTextView tvCondition;

  @NonNull
  public final GTextView walletTypeNameTv;

  @NonNull
  public final LinearLayout walletTypeView;

  /**
   * Stores each view passed in by the concrete binding, in field order. _root and _localFieldCount
   * go to ViewDataBinding before any field is assigned.
   */
  protected FragmentChargeMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarIv, ImageView backIv, GTextView balanceTv, GTextView balanceWalletTv,
      LinearLayout billContainerView, RecyclerView billImageRv, FrameLayout blurView,
      LinearLayout bottomLayout, GTextView cancelChargeTv, LinearLayout cashierInfoView,
      GTextView chargeBankMessageTv, GTextView confirmChargeTv, ImageView copyTransactionCodeIv,
      GTextView createTransactionView, GEditText edtBankMoney, GEditText edtMoney, TextView fullNameTv,
      TextView instructionView, AppCompatImageView ivCheckOffline, AppCompatImageView ivCheckOnline,
      LinearLayout lnCondition, LinearLayout offlineBt, LinearLayout offlineLayout,
      GTextView offlineTitleTv, LinearLayout onlineBt, LinearLayout onlineLayout,
      GTextView onlineTitleTv, LinearLayout pressToScanView, RecyclerView rcvListVaBank,
      FrameLayout scanHoverView, RelativeLayout scannerContainerView, ZBarScannerView scannerView,
      TextView stationNameTv, TextView telTv, GTextView transactionCodeHintTv,
      GTextView transactionCodeTv, RelativeLayout transactionHoverView, TextView transactionIdTv,
      GTextView tvCondition, GTextView walletTypeNameTv, LinearLayout walletTypeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.backIv = backIv;
    this.balanceTv = balanceTv;
    this.balanceWalletTv = balanceWalletTv;
    this.billContainerView = billContainerView;
    this.billImageRv = billImageRv;
    this.blurView = blurView;
    this.bottomLayout = bottomLayout;
    this.cancelChargeTv = cancelChargeTv;
    this.cashierInfoView = cashierInfoView;
    this.chargeBankMessageTv = chargeBankMessageTv;
    this.confirmChargeTv = confirmChargeTv;
    this.copyTransactionCodeIv = copyTransactionCodeIv;
    this.createTransactionView = createTransactionView;
    this.edtBankMoney = edtBankMoney;
    this.edtMoney = edtMoney;
    this.fullNameTv = fullNameTv;
    this.instructionView = instructionView;
    this.ivCheckOffline = ivCheckOffline;
    this.ivCheckOnline = ivCheckOnline;
    this.lnCondition = lnCondition;
    this.offlineBt = offlineBt;
    this.offlineLayout = offlineLayout;
    this.offlineTitleTv = offlineTitleTv;
    this.onlineBt = onlineBt;
    this.onlineLayout = onlineLayout;
    this.onlineTitleTv = onlineTitleTv;
    this.pressToScanView = pressToScanView;
    this.rcvListVaBank = rcvListVaBank;
    this.scanHoverView = scanHoverView;
    this.scannerContainerView = scannerContainerView;
    this.scannerView = scannerView;
    this.stationNameTv = stationNameTv;
    this.telTv = telTv;
    this.transactionCodeHintTv = transactionCodeHintTv;
    this.transactionCodeTv = transactionCodeTv;
    this.transactionHoverView = transactionHoverView;
    this.transactionIdTv = transactionIdTv;
    this.tvCondition = tvCondition;
    this.walletTypeNameTv = walletTypeNameTv;
    this.walletTypeView = walletTypeView;
  }

  /**
   * Inflates fragment_charge_money with the default component. attachToRoot decides whether the
   * view is added to root or root only supplies layout parameters.
   */
  @NonNull
  public static FragmentChargeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent registered, or null
    // when nothing was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts an explicit binding component in place of the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentChargeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding for the new root, typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentChargeMoneyBinding>inflateInternal(inflater, R.layout.fragment_charge_money, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static FragmentChargeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the overload below, which passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChargeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChargeMoneyBinding>inflateInternal(inflater, R.layout.fragment_charge_money, null, false, component);
  }

  /**
   * Binds an existing view rather than inflating; the view must be the root of
   * fragment_charge_money.
   */
  @NonNull
  public static FragmentChargeMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChargeMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast narrows it to this type.
    return (FragmentChargeMoneyBinding)bind(component, view, R.layout.fragment_charge_money);
  }
}

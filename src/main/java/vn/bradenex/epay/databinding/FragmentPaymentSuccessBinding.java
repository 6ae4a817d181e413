/*
 * Declares typed, non-null references to the 25 views of the fragment_payment_success layout,
 * along with static methods that inflate that layout or attach to an existing view of it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id. Both bind
 * overloads end in the library's bind with the same id. A concrete subclass supplies the view
 * references through the protected constructor.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;

public abstract class FragmentPaymentSuccessBinding extends ViewDataBinding {
  @NonNull
  public final GTextView btnConfirm;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout lnData;

  @NonNull
  public final LinearLayout lnDataPackage;

  @NonNull
  public final LinearLayout lnFee;

  @NonNull
  public final LinearLayout lnMoney;

  @NonNull
  public final LinearLayout lnPersonReceiver;

  @NonNull
  public final LinearLayout lnPhoneNumber;

  @NonNull
  public final LinearLayout lnTotalMoney;

  @NonNull
  public final GTextView tvBalance;

  @NonNull
  public final GTextView tvData;

  @NonNull
  public final GTextView tvDataTitle;

  @NonNull
  public final GTextView tvFee;

  @NonNull
  public final GTextView tvMoney;

  @NonNull
  public final GTextView tvNamePersonReceiver;

  @NonNull
  public final GTextView tvPaymentSize;

  @NonNull
  public final GTextView tvPersonReceiverTitle;

  @NonNull
  public final GTextView tvPhoneNumber;

  @NonNull
  public final GTextView tvPhoneTitle;

  @NonNull
  public final GTextView tvTimeTransaction;

  @NonNull
  public final GTextView tvTitle;

  @NonNull
  public final GTextView tvTitleTotalMoney;

  @NonNull
  public final GTextView tvTotalMoney;

  @NonNull
  public final GTextView tvTransactionId;

  /**
   * The views arrive by position. Most parameters share the type GTextView or LinearLayout, so
   * swapping two of them in the subclass still compiles but points the field at the wrong view.
   */
  protected FragmentPaymentSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GTextView btnConfirm, LinearLayout llMain, LinearLayout llTime, LinearLayout lnData,
      LinearLayout lnDataPackage, LinearLayout lnFee, LinearLayout lnMoney,
      LinearLayout lnPersonReceiver, LinearLayout lnPhoneNumber, LinearLayout lnTotalMoney,
      GTextView tvBalance, GTextView tvData, GTextView tvDataTitle, GTextView tvFee,
      GTextView tvMoney, GTextView tvNamePersonReceiver, GTextView tvPaymentSize,
      GTextView tvPersonReceiverTitle, GTextView tvPhoneNumber, GTextView tvPhoneTitle,
      GTextView tvTimeTransaction, GTextView tvTitle, GTextView tvTitleTotalMoney,
      GTextView tvTotalMoney, GTextView tvTransactionId) {
    // _localFieldCount sets how many observable local fields the base binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.llMain = llMain;
    this.llTime = llTime;
    this.lnData = lnData;
    this.lnDataPackage = lnDataPackage;
    this.lnFee = lnFee;
    this.lnMoney = lnMoney;
    this.lnPersonReceiver = lnPersonReceiver;
    this.lnPhoneNumber = lnPhoneNumber;
    this.lnTotalMoney = lnTotalMoney;
    this.tvBalance = tvBalance;
    this.tvData = tvData;
    this.tvDataTitle = tvDataTitle;
    this.tvFee = tvFee;
    this.tvMoney = tvMoney;
    this.tvNamePersonReceiver = tvNamePersonReceiver;
    this.tvPaymentSize = tvPaymentSize;
    this.tvPersonReceiverTitle = tvPersonReceiverTitle;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvTimeTransaction = tvTimeTransaction;
    this.tvTitle = tvTitle;
    this.tvTitleTotalMoney = tvTitleTotalMoney;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTransactionId = tvTransactionId;
  }

  /**
   * Uses the library's default component, which stays null unless one was installed through
   * DataBindingUtil.
   */
  @NonNull
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: root supplies the layout
    // parameters, and attachToRoot adds the new view to root.
    return ViewDataBinding.<FragmentPaymentSuccessBinding>inflateInternal(inflater, R.layout.fragment_payment_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // For a layout with no parent at inflate time.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the new root gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentPaymentSuccessBinding>inflateInternal(inflater, R.layout.fragment_payment_success, null, false, component);
  }

  /**
   * The view must come from an inflated fragment_payment_success layout, because the lookup below
   * is keyed by that layout id.
   */
  @NonNull
  public static FragmentPaymentSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returns a binding for this layout.
    return (FragmentPaymentSuccessBinding)bind(component, view, R.layout.fragment_payment_success);
  }
}

/*
 * Exposes typed references to the views of the shopwallet_fragment_payment_success layout, plus
 * the static entry points that create them. The inflate overloads without a component argument
 * fetch DataBindingUtil's default component and forward to the deprecated overloads, which pass
 * the layout id to ViewDataBinding.inflateInternal. bind works the same way for a view that is
 * already inflated. The constructor is protected; FragmentPaymentSuccessBindingImpl looks each
 * view up and passes it into this constructor.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.internal.reportbutton.ReportButton;
import com.bradenex.shopwallet.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Holds one final reference per view that has an id in shopwallet_fragment_payment_success. Each field is set
 * once in the constructor and is not reassigned.
 */
public abstract class FragmentPaymentSuccessBinding extends ViewDataBinding {
  /**
   * btnChat is the only field typed ReportButton; btnConfirm is a GhtkTextView like every other
   * field, despite its prefix.
   */
  @NonNull
  public final ReportButton btnChat;

  @NonNull
  public final GhtkTextView btnConfirm;

  @NonNull
  public final GhtkTextView tvFee;

  @NonNull
  public final GhtkTextView tvFrom;

  @NonNull
  public final GhtkTextView tvFromName;

  @NonNull
  public final GhtkTextView tvMoney;

  @NonNull
  public final GhtkTextView tvNamePersonReceiver;

  @NonNull
  public final GhtkTextView tvStatus;

  @NonNull
  public final GhtkTextView tvStatusMessage;

  @NonNull
  public final GhtkTextView tvTimeTransaction;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final GhtkTextView tvTitleTotalMoney;

  @NonNull
  public final GhtkTextView tvTo;

  @NonNull
  public final GhtkTextView tvTotalMoney;

  @NonNull
  public final GhtkTextView tvTransactionId;

  @NonNull
  public final GhtkTextView txtContent;

  @NonNull
  public final GhtkTextView txtMoneyTransaction;

  /**
   * The view parameters are positional, so their order must match the order in which
   * FragmentPaymentSuccessBindingImpl passes entries of its bindings array. Swapping two
   * GhtkTextView arguments would still compile but would wire the wrong view to a field.
   * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
   * passes 0.
   */
  protected FragmentPaymentSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReportButton btnChat, GhtkTextView btnConfirm, GhtkTextView tvFee, GhtkTextView tvFrom,
      GhtkTextView tvFromName, GhtkTextView tvMoney, GhtkTextView tvNamePersonReceiver,
      GhtkTextView tvStatus, GhtkTextView tvStatusMessage, GhtkTextView tvTimeTransaction,
      GhtkTextView tvTitle, GhtkTextView tvTitleTotalMoney, GhtkTextView tvTo,
      GhtkTextView tvTotalMoney, GhtkTextView tvTransactionId, GhtkTextView txtContent,
      GhtkTextView txtMoneyTransaction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChat = btnChat;
    this.btnConfirm = btnConfirm;
    this.tvFee = tvFee;
    this.tvFrom = tvFrom;
    this.tvFromName = tvFromName;
    this.tvMoney = tvMoney;
    this.tvNamePersonReceiver = tvNamePersonReceiver;
    this.tvStatus = tvStatus;
    this.tvStatusMessage = tvStatusMessage;
    this.tvTimeTransaction = tvTimeTransaction;
    this.tvTitle = tvTitle;
    this.tvTitleTotalMoney = tvTitleTotalMoney;
    this.tvTo = tvTo;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTransactionId = tvTransactionId;
    this.txtContent = txtContent;
    this.txtMoneyTransaction = txtMoneyTransaction;
  }

  @NonNull
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id that decides which hierarchy is inflated; the result is typed as this
    // binding.
    return ViewDataBinding.<FragmentPaymentSuccessBinding>inflateInternal(inflater, R.layout.shopwallet_fragment_payment_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container until it
    // is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<FragmentPaymentSuccessBinding>inflateInternal(inflater, R.layout.shopwallet_fragment_payment_success, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy inflated from shopwallet_fragment_payment_success, because the
   * result is cast to this binding type.
   */
  public static FragmentPaymentSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects which binding is built for the view, and the cast narrows
    // the generic result to this type.
    return (FragmentPaymentSuccessBinding)bind(component, view, R.layout.shopwallet_fragment_payment_success);
  }
}

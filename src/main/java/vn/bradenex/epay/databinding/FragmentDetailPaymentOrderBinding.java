/*
 * Declares the public view fields of the payment-order detail layout and its two bindable
 * variables, a DetailPaymentOrderViewModel and a DetailPaymentOrderNavigator, leaving change
 * tracking to a concrete subclass. Instances come from the static inflate methods, which inflate
 * R.layout.fragment_detail_payment_order, or from bind, which wraps a view that is already
 * inflated. Callers then set the variables through the abstract setters.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.bradenex.epay.R;
import vn.bradenex.epay.transaction.order.DetailPaymentOrderNavigator;
import vn.bradenex.epay.transaction.order.DetailPaymentOrderViewModel;

public abstract class FragmentDetailPaymentOrderBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.LinearLayout llTransaction;
    @NonNull
    public final android.widget.LinearLayout lnReceiver;
    @NonNull
    public final android.widget.LinearLayout lnSender;
    @NonNull
    public final android.widget.LinearLayout lnStatus;
    @NonNull
    public final android.widget.LinearLayout lnTime;
    @NonNull
    public final android.widget.LinearLayout lnTotalMoney;
    @NonNull
    public final android.widget.LinearLayout lnTransactionCode;
    @NonNull
    public final com.bradenex.common.gui.views.GTextView tvBillTimeTitle;
    @NonNull
    public final com.bradenex.common.gui.views.GTextView tvDescription;
    @NonNull
    public final com.bradenex.common.gui.views.GTextView tvMoney;
    @NonNull
    public final com.bradenex.common.gui.views.GTextView tvReceiver;
    @NonNull
    public final com.bradenex.common.gui.views.GTextView tvSender;
    @NonNull
    public final com.bradenex.common.gui.views.GTextView tvStatus;
    @NonNull
    public final com.bradenex.common.gui.views.GTextView tvTime;
    @NonNull
    public final com.bradenex.common.gui.views.GTextView tvTitle;
  @Bindable
  protected DetailPaymentOrderViewModel mViewModel;
  @Bindable
  protected DetailPaymentOrderNavigator mView;

  /**
   * Receives views already located by the subclass and keeps them as final fields;
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected FragmentDetailPaymentOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivBack,
      android.widget.LinearLayout llContent, android.widget.LinearLayout llTransaction,
      android.widget.LinearLayout lnReceiver, android.widget.LinearLayout lnSender,
      android.widget.LinearLayout lnStatus, android.widget.LinearLayout lnTime,
      android.widget.LinearLayout lnTotalMoney, android.widget.LinearLayout lnTransactionCode,
      com.bradenex.common.gui.views.GTextView tvBillTimeTitle,
      com.bradenex.common.gui.views.GTextView tvDescription, com.bradenex.common.gui.views.GTextView tvMoney,
      com.bradenex.common.gui.views.GTextView tvReceiver, com.bradenex.common.gui.views.GTextView tvSender,
      com.bradenex.common.gui.views.GTextView tvStatus, com.bradenex.common.gui.views.GTextView tvTime,
      com.bradenex.common.gui.views.GTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.llTransaction = llTransaction;
    this.lnReceiver = lnReceiver;
    this.lnSender = lnSender;
    this.lnStatus = lnStatus;
    this.lnTime = lnTime;
    this.lnTotalMoney = lnTotalMoney;
    this.lnTransactionCode = lnTransactionCode;
    this.tvBillTimeTitle = tvBillTimeTitle;
    this.tvDescription = tvDescription;
    this.tvMoney = tvMoney;
    this.tvReceiver = tvReceiver;
    this.tvSender = tvSender;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract: what a new model changes on screen is decided by the concrete subclass.
   */
  public abstract void setViewModel(@Nullable DetailPaymentOrderViewModel viewModel);

  /**
   * Null until a view model has been set.
   */
  @Nullable
  public DetailPaymentOrderViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable DetailPaymentOrderNavigator view);

  @Nullable
  public DetailPaymentOrderNavigator getView() {
    return mView;
  }

  /**
   * Uses the application-wide default binding component; with attachToRoot true the inflated
   * layout is also added to root.
   */
  @NonNull
  public static FragmentDetailPaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit binding component, typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentDetailPaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailPaymentOrderBinding>inflateInternal(inflater, R.layout.fragment_detail_payment_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentDetailPaymentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailPaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailPaymentOrderBinding>inflateInternal(inflater, R.layout.fragment_detail_payment_order, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_detail_payment_order, using the default component.
   */
  public static FragmentDetailPaymentOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailPaymentOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view; the result is cast
    // to this type.
    return (FragmentDetailPaymentOrderBinding)bind(component, view, R.layout.fragment_detail_payment_order);
  }
}

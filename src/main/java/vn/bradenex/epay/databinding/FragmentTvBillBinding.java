/*
 * Holds typed references to the views of the fragment_tv_bill layout and two bindable variables, a
 * TVBillViewModel and a TVBillNavigator. Callers get an instance through the static inflate or
 * bind factories, which all hand R.layout.fragment_tv_bill to ViewDataBinding. They then pass in
 * the view model and navigator through the abstract setters. The concrete subclass fills the view
 * fields from the mapped layout and turns those two variables into the verify button's look and
 * the click listeners.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.common.gui.views.GEditText;
import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;
import vn.bradenex.epay.transaction.extension.telecommunicationscharges.tvbill.TVBillNavigator;
import vn.bradenex.epay.transaction.extension.telecommunicationscharges.tvbill.TVBillViewModel;

/**
 * Every view field is final and set once in the constructor, so a binding refers to the same view
 * instances for its whole life; only the two bindable variables change.
 */
public abstract class FragmentTvBillBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView TVProviderLogo;

  @NonNull
  public final GTextView btnVerifyCardNumber;

  @NonNull
  public final GEditText edtCardNumber;

  @NonNull
  public final FrameLayout flAutoPayment;

  @NonNull
  public final Group groupDetailBill;

  @NonNull
  public final LinearLayout llTVProvider;

  @NonNull
  public final FrameLayout otpContainerView;

  @NonNull
  public final RecyclerView rcvBills;

  @NonNull
  public final View servicePackageInfoLine;

  @NonNull
  public final GTextView tvBillInfoTitle;

  @NonNull
  public final GTextView tvCardNumber;

  @NonNull
  public final GTextView tvCustomerName;

  @NonNull
  public final GTextView tvCustomerNameTitle;

  @NonNull
  public final GTextView tvPayPeriod;

  @NonNull
  public final GTextView tvProviderName;

  @NonNull
  public final GTextView tvServiceFee;

  @NonNull
  public final GTextView tvServiceFeeTitle;

  @NonNull
  public final GTextView tvTVExpire;

  @NonNull
  public final GTextView tvTVExpireTitle;

  @NonNull
  public final GTextView tvTVProviderTitle;

  @NonNull
  public final GTextView tvTotalAmount;

  @NonNull
  public final GTextView tvTotalAmountTitle;

  @NonNull
  public final GTextView tvTvBillAddress;

  @NonNull
  public final GTextView txtTVPackageService;

  /**
   * Last view model passed to setViewmodel, or null before the first call; the subclass reads it
   * when bindings run.
   */
  @Bindable
  protected TVBillViewModel mViewmodel;

  /**
   * Navigator whose click listeners are wired into the layout; null until setNavigator is called.
   */
  @Bindable
  protected TVBillNavigator mNavigator;

  /**
   * _localFieldCount tells the base class how many observable values this binding watches; the
   * view arguments arrive in the order of the field list and are stored as given.
   */
  protected FragmentTvBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView TVProviderLogo, GTextView btnVerifyCardNumber, GEditText edtCardNumber,
      FrameLayout flAutoPayment, Group groupDetailBill, LinearLayout llTVProvider,
      FrameLayout otpContainerView, RecyclerView rcvBills, View servicePackageInfoLine,
      GTextView tvBillInfoTitle, GTextView tvCardNumber, GTextView tvCustomerName,
      GTextView tvCustomerNameTitle, GTextView tvPayPeriod, GTextView tvProviderName,
      GTextView tvServiceFee, GTextView tvServiceFeeTitle, GTextView tvTVExpire,
      GTextView tvTVExpireTitle, GTextView tvTVProviderTitle, GTextView tvTotalAmount,
      GTextView tvTotalAmountTitle, GTextView tvTvBillAddress, GTextView txtTVPackageService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TVProviderLogo = TVProviderLogo;
    this.btnVerifyCardNumber = btnVerifyCardNumber;
    this.edtCardNumber = edtCardNumber;
    this.flAutoPayment = flAutoPayment;
    this.groupDetailBill = groupDetailBill;
    this.llTVProvider = llTVProvider;
    this.otpContainerView = otpContainerView;
    this.rcvBills = rcvBills;
    this.servicePackageInfoLine = servicePackageInfoLine;
    this.tvBillInfoTitle = tvBillInfoTitle;
    this.tvCardNumber = tvCardNumber;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerNameTitle = tvCustomerNameTitle;
    this.tvPayPeriod = tvPayPeriod;
    this.tvProviderName = tvProviderName;
    this.tvServiceFee = tvServiceFee;
    this.tvServiceFeeTitle = tvServiceFeeTitle;
    this.tvTVExpire = tvTVExpire;
    this.tvTVExpireTitle = tvTVExpireTitle;
    this.tvTVProviderTitle = tvTVProviderTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.tvTvBillAddress = tvTvBillAddress;
    this.txtTVPackageService = txtTVPackageService;
  }

  /**
   * Implementations store the value in mViewmodel; null is accepted.
   */
  public abstract void setViewmodel(@Nullable TVBillViewModel viewmodel);

  @Nullable
  public TVBillViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setNavigator(@Nullable TVBillNavigator navigator);

  @Nullable
  public TVBillNavigator getNavigator() {
    return mNavigator;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false the root only supplies layout
   * parameters and the caller must add the returned view itself.
   */
  @NonNull
  public static FragmentTvBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTvBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_tv_bill and returns the binding for it, typed as
    // this class.
    return ViewDataBinding.<FragmentTvBillBinding>inflateInternal(inflater, R.layout.fragment_tv_bill, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTvBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view gets no container layout parameters and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTvBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTvBillBinding>inflateInternal(inflater, R.layout.fragment_tv_bill, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_tv_bill layout.
   */
  public static FragmentTvBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTvBillBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id and casts the result.
    return (FragmentTvBillBinding)bind(component, view, R.layout.fragment_tv_bill);
  }
}

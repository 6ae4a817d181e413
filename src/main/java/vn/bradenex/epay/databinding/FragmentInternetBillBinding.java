/*
 * Binds the views of R.layout.fragment_internet_bill to typed final fields and carries two
 * bindable variables, an InternetBillViewModel and an InternetBillNavigator. The inflate and bind
 * entry points that take no component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those overloads hand the layout id to ViewDataBinding.inflateInternal or bind. The
 * setters are abstract, so the getters only return what a concrete subclass's setter stored in
 * mViewmodel or mNavigator, and null until such a setter runs.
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
import com.bradenex.common.gui.views.GTextViewWithoutAnim;

import vn.bradenex.epay.R;
import vn.bradenex.epay.transaction.extension.telecommunicationscharges.internetbill.InternetBillNavigator;
import vn.bradenex.epay.transaction.extension.telecommunicationscharges.internetbill.InternetBillViewModel;

public abstract class FragmentInternetBillBinding extends ViewDataBinding {
  @NonNull
  public final View billInfoLine;

  @NonNull
  public final RecyclerView billTimeList;

  @NonNull
  public final GTextView btnVerifyCustomer;

  @NonNull
  public final GEditText edtCustomerCode;

  @NonNull
  public final FrameLayout frameBillInfo;

  @NonNull
  public final Group groupDetailBill;

  @NonNull
  public final AppCompatImageView internetProviderLogo;

  @NonNull
  public final LinearLayout llInternetProvider;

  @NonNull
  public final FrameLayout otpContainerView;

  @NonNull
  public final View serviceFeeLine;

  @NonNull
  public final GTextView tvBillInfoTitle;

  @NonNull
  public final GTextViewWithoutAnim tvCustomerAddress;

  @NonNull
  public final GTextView tvCustomerAddressTitle;

  @NonNull
  public final GTextView tvCustomerCode;

  @NonNull
  public final GTextView tvCustomerName;

  @NonNull
  public final GTextView tvCustomerNameTitle;

  @NonNull
  public final GTextView tvInternetProviderTitle;

  @NonNull
  public final GTextView tvServiceFee;

  @NonNull
  public final GTextView tvServiceFeeTitle;

  @NonNull
  public final GTextView tvTotalAmount;

  @NonNull
  public final GTextView tvTotalAmountTitle;

  /**
   * Last view model passed to setViewmodel; the concrete binding reads it when evaluating
   * expressions, and getViewmodel returns it.
   */
  @Bindable
  protected InternetBillViewModel mViewmodel;

  /**
   * Last navigator passed to setNavigator; its listeners are read from here during binding, and
   * getNavigator returns it.
   */
  @Bindable
  protected InternetBillNavigator mNavigator;

  /**
   * Receives every view already resolved by the caller, in a fixed parameter order that a subclass
   * must match exactly. A mismatch assigns a view to the wrong field or fails the cast in the
   * subclass.
   */
  protected FragmentInternetBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View billInfoLine, RecyclerView billTimeList, GTextView btnVerifyCustomer,
      GEditText edtCustomerCode, FrameLayout frameBillInfo, Group groupDetailBill,
      AppCompatImageView internetProviderLogo, LinearLayout llInternetProvider,
      FrameLayout otpContainerView, View serviceFeeLine, GTextView tvBillInfoTitle,
      GTextViewWithoutAnim tvCustomerAddress, GTextView tvCustomerAddressTitle,
      GTextView tvCustomerCode, GTextView tvCustomerName, GTextView tvCustomerNameTitle,
      GTextView tvInternetProviderTitle, GTextView tvServiceFee, GTextView tvServiceFeeTitle,
      GTextView tvTotalAmount, GTextView tvTotalAmountTitle) {
    // _localFieldCount is the number of observable slots the subclass may register; the
    // implementation passes 2, one for each LiveData it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.billInfoLine = billInfoLine;
    this.billTimeList = billTimeList;
    this.btnVerifyCustomer = btnVerifyCustomer;
    this.edtCustomerCode = edtCustomerCode;
    this.frameBillInfo = frameBillInfo;
    this.groupDetailBill = groupDetailBill;
    this.internetProviderLogo = internetProviderLogo;
    this.llInternetProvider = llInternetProvider;
    this.otpContainerView = otpContainerView;
    this.serviceFeeLine = serviceFeeLine;
    this.tvBillInfoTitle = tvBillInfoTitle;
    this.tvCustomerAddress = tvCustomerAddress;
    this.tvCustomerAddressTitle = tvCustomerAddressTitle;
    this.tvCustomerCode = tvCustomerCode;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerNameTitle = tvCustomerNameTitle;
    this.tvInternetProviderTitle = tvInternetProviderTitle;
    this.tvServiceFee = tvServiceFee;
    this.tvServiceFeeTitle = tvServiceFeeTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
  }

  /**
   * Implementations store the value and schedule a rebind; null is accepted, and in the
   * implementation it leaves the provider name empty and the verify button in its disabled look.
   */
  public abstract void setViewmodel(@Nullable InternetBillViewModel viewmodel);

  @Nullable
  public InternetBillViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Implementations store the navigator and schedule a rebind so that click listeners are
   * reattached; null removes them.
   */
  public abstract void setNavigator(@Nullable InternetBillNavigator navigator);

  @Nullable
  public InternetBillNavigator getNavigator() {
    return mNavigator;
  }

  /**
   * Preferred entry point; it uses the default binding component and forwards root and
   * attachToRoot unchanged.
   */
  @NonNull
  public static FragmentInternetBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInternetBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id ties this binding to fragment_internet_bill; inflateInternal builds the view
    // tree and returns its binding typed as this class.
    return ViewDataBinding.<FragmentInternetBillBinding>inflateInternal(inflater, R.layout.fragment_internet_bill, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentInternetBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by routing through the overload below, which passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInternetBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the parented variant but never attaches, because there is no container.
    return ViewDataBinding.<FragmentInternetBillBinding>inflateInternal(inflater, R.layout.fragment_internet_bill, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentInternetBillBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInternetBillBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for this view and layout id and casts the result, so the view must come
    // from fragment_internet_bill.
    return (FragmentInternetBillBinding)bind(bindingComponent, view, R.layout.fragment_internet_bill);
  }
}

/*
 * Declares the abstract binding for the electric-bill screen. It keeps final references to seven
 * views, one of them the nested binding of the bill-detail layout, plus the bindable view model
 * and navigator. The static inflate and bind methods all resolve to
 * R.layout.fragment_electric_bill through ViewDataBinding. The concrete subclass supplies the
 * setters that store these two variables and schedule a rebind.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GEditText;
import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;
import vn.bradenex.epay.transaction.extension.electricbill.ElectricBillNavigator;
import vn.bradenex.epay.transaction.extension.electricbill.ElectricBillViewModel;

public abstract class FragmentElectricBillBinding extends ViewDataBinding {
  @NonNull
  public final GTextView btnVerifyCustomer;

  @NonNull
  public final GEditText edtCustomerCode;

  @NonNull
  public final FrameLayout frameBillInfo;

  /**
   * Nested binding for the bill-detail layout included in this one; its views and variables are
   * reached through it.
   */
  @NonNull
  public final FragmentElectricBillDetailBinding llBillDetail;

  @NonNull
  public final LinearLayout llInfoContainer;

  @NonNull
  public final LinearLayout llProvider;

  @NonNull
  public final FrameLayout otpContainerView;

  /**
   * Stored only by the subclass setter; getViewmodel returns whatever was last set, and null
   * before that.
   */
  @Bindable
  protected ElectricBillViewModel mViewmodel;

  @Bindable
  protected ElectricBillNavigator mNavigator;

  /**
   * _localFieldCount tells ViewDataBinding how many observed objects the subclass tracks. The view
   * arguments arrive already cast from the subclass's bindings array.
   */
  protected FragmentElectricBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GTextView btnVerifyCustomer, GEditText edtCustomerCode, FrameLayout frameBillInfo,
      FragmentElectricBillDetailBinding llBillDetail, LinearLayout llInfoContainer,
      LinearLayout llProvider, FrameLayout otpContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerifyCustomer = btnVerifyCustomer;
    this.edtCustomerCode = edtCustomerCode;
    this.frameBillInfo = frameBillInfo;
    this.llBillDetail = llBillDetail;
    this.llInfoContainer = llInfoContainer;
    this.llProvider = llProvider;
    this.otpContainerView = otpContainerView;
  }

  public abstract void setViewmodel(@Nullable ElectricBillViewModel viewmodel);

  @Nullable
  public ElectricBillViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setNavigator(@Nullable ElectricBillNavigator navigator);

  @Nullable
  public ElectricBillNavigator getNavigator() {
    return mNavigator;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static FragmentElectricBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the component argument is passed straight to inflateInternal along with
   * this layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentElectricBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentElectricBillBinding>inflateInternal(inflater, R.layout.fragment_electric_bill, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentElectricBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentElectricBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentElectricBillBinding>inflateInternal(inflater, R.layout.fragment_electric_bill, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component; the cast in the next overload
   * assumes the view came from fragment_electric_bill.
   */
  public static FragmentElectricBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentElectricBillBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentElectricBillBinding)bind(component, view, R.layout.fragment_electric_bill);
  }
}

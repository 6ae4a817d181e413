/*
 * Declares the binding for the water bill screen layout. Public final fields hold views from that
 * layout and the binding of its embedded detail layout. The view model and the navigator are kept
 * in protected fields. Every static inflate and bind method ends in ViewDataBinding with
 * R.layout.fragment_water_bill and returns an object of this type, so callers never construct it.
 * The abstract setters are implemented by the subclass, which also decides when the views are
 * refreshed.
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
import vn.bradenex.epay.transaction.extension.waterbill.WaterBillNavigator;
import vn.bradenex.epay.transaction.extension.waterbill.WaterBillViewModel;

public abstract class FragmentWaterBillBinding extends ViewDataBinding {
  @NonNull
  public final GTextView btnVerifyCustomer;

  @NonNull
  public final GEditText edtCustomerCode;

  @NonNull
  public final FrameLayout frameBillInfo;

  /**
   * This is a binding object, not a view: the included detail layout's own fields and variables
   * are reached through it.
   */
  @NonNull
  public final FragmentWaterBillDetailBinding llBillDetail;

  @NonNull
  public final LinearLayout llInfoContainer;

  @NonNull
  public final LinearLayout llProvider;

  @NonNull
  public final FrameLayout otpContainerView;

  /**
   * Written only by the subclass setters and read back by the getter, so it is null until
   * setViewmodel runs.
   */
  @Bindable
  protected WaterBillViewModel mViewmodel;

  @Bindable
  protected WaterBillNavigator mNavigator;

  protected FragmentWaterBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GTextView btnVerifyCustomer, GEditText edtCustomerCode, FrameLayout frameBillInfo,
      FragmentWaterBillDetailBinding llBillDetail, LinearLayout llInfoContainer,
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

  public abstract void setViewmodel(@Nullable WaterBillViewModel viewmodel);

  @Nullable
  public WaterBillViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setNavigator(@Nullable WaterBillNavigator navigator);

  @Nullable
  public WaterBillNavigator getNavigator() {
    return mNavigator;
  }

  @NonNull
  public static FragmentWaterBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; the four-argument overload below does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaterBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWaterBillBinding>inflateInternal(inflater, R.layout.fragment_water_bill, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWaterBillBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached (root null, attachToRoot false), and the
    // caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaterBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWaterBillBinding>inflateInternal(inflater, R.layout.fragment_water_bill, null, false, component);
  }

  public static FragmentWaterBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaterBillBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one; the result is cast to
    // this binding type.
    return (FragmentWaterBillBinding)bind(component, view, R.layout.fragment_water_bill);
  }
}

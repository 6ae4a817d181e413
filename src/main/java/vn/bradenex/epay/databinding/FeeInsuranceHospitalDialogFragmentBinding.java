/*
 * Declares the typed handle for the hospital-fee dialog layout. It exposes the confirm button,
 * title, tab strip and pager as final fields, holds the bindable navigator and view model, and
 * offers static factories. The inflate overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that do, and those call inflateInternal
 * with this layout's resource. The setters are abstract, so a concrete subclass decides how a new
 * value is stored and rebound.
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
import androidx.viewpager2.widget.ViewPager2;

import com.bradenex.common.gui.views.GTextView;
import com.google.android.material.tabs.TabLayout;

import vn.bradenex.epay.R;
import vn.bradenex.epay.transaction.extension.insurance.hospital.dialog.fee.FeeHospitalNavigator;
import vn.bradenex.epay.transaction.extension.insurance.hospital.dialog.fee.FeeHospitalViewModel;

public abstract class FeeInsuranceHospitalDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final GTextView btnConfirm;

  @NonNull
  public final TabLayout tabOption;

  @NonNull
  public final GTextView tvTitle;

  @NonNull
  public final ViewPager2 viewpager;

  @Bindable
  protected FeeHospitalNavigator mNavigator;

  @Bindable
  protected FeeHospitalViewModel mViewModel;

  /**
   * The views must come in this exact order, as the subclass maps them from its bindings array;
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected FeeInsuranceHospitalDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GTextView btnConfirm, TabLayout tabOption, GTextView tvTitle,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tabOption = tabOption;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  /**
   * The implementation is expected to mark the binding dirty and request a rebind, so that the
   * change reaches the views.
   */
  public abstract void setNavigator(@Nullable FeeHospitalNavigator navigator);

  @Nullable
  public FeeHospitalNavigator getNavigator() {
    return mNavigator;
  }

  public abstract void setViewModel(@Nullable FeeHospitalViewModel viewModel);

  @Nullable
  public FeeHospitalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FeeInsuranceHospitalDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeeInsuranceHospitalDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeeInsuranceHospitalDialogFragmentBinding>inflateInternal(inflater, R.layout.fee_insurance_hospital_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FeeInsuranceHospitalDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeeInsuranceHospitalDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout_ attributes are not applied, and the view comes back
    // unattached.
    return ViewDataBinding.<FeeInsuranceHospitalDialogFragmentBinding>inflateInternal(inflater, R.layout.fee_insurance_hospital_dialog_fragment, null, false, component);
  }

  @NonNull
  public static FeeInsuranceHospitalDialogFragmentBinding bind(@NonNull View view) {
    // Binds a view that already exists, such as one inflated without data binding, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeeInsuranceHospitalDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout resource.
    return (FeeInsuranceHospitalDialogFragmentBinding)bind(component, view, R.layout.fee_insurance_hospital_dialog_fragment);
  }
}

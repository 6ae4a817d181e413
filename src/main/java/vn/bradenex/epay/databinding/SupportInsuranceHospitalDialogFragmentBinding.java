/*
 * Defines the typed handle for the hospital support dialog layout. It holds the confirm button,
 * the image and the two text views, plus bindable navigator and view model variables. The inflate
 * and bind factories all pass R.layout.support_insurance_hospital_dialog_fragment to the data
 * binding library and cast the result to this type. The abstract setters leave it to the concrete
 * subclass whether a new value triggers a binding pass.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;
import vn.bradenex.epay.transaction.extension.insurance.hospital.dialog.support.SupportHospitalNavigator;
import vn.bradenex.epay.transaction.extension.insurance.hospital.dialog.support.SupportHospitalViewModel;

public abstract class SupportInsuranceHospitalDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final GTextView btnConfirm;

  @NonNull
  public final AppCompatImageView imgSupport;

  @NonNull
  public final GTextView tvContent;

  @NonNull
  public final GTextView tvTitle;

  /**
   * Returned by getNavigator. It is written only through the subclass's setNavigator and is null
   * until then.
   */
  @Bindable
  protected SupportHospitalNavigator mNavigator;

  @Bindable
  protected SupportHospitalViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * must come from the inflated layout, since these final fields are set only here.
   */
  protected SupportInsuranceHospitalDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GTextView btnConfirm, AppCompatImageView imgSupport, GTextView tvContent,
      GTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.imgSupport = imgSupport;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the value and may mark a dirty bit and request a rebind.
   */
  public abstract void setNavigator(@Nullable SupportHospitalNavigator navigator);

  @Nullable
  public SupportHospitalNavigator getNavigator() {
    return mNavigator;
  }

  /**
   * The subclass implementation may store the value without scheduling any pass.
   */
  public abstract void setViewModel(@Nullable SupportHospitalViewModel viewModel);

  @Nullable
  public SupportHospitalViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. A non-null root supplies layout params, and the view is
   * added to it only when attachToRoot is true.
   */
  @NonNull
  public static SupportInsuranceHospitalDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component carries binding adapters for the library; null means no component.
   */
  @NonNull
  @Deprecated
  public static SupportInsuranceHospitalDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SupportInsuranceHospitalDialogFragmentBinding>inflateInternal(inflater, R.layout.support_insurance_hospital_dialog_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the root and it gets no container layout
   * params.
   */
  @NonNull
  public static SupportInsuranceHospitalDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportInsuranceHospitalDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SupportInsuranceHospitalDialogFragmentBinding>inflateInternal(inflater, R.layout.support_insurance_hospital_dialog_fragment, null, false, component);
  }

  /**
   * view must be the root inflated from support_insurance_hospital_dialog_fragment; the layout id
   * picks the binding class to create.
   */
  public static SupportInsuranceHospitalDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportInsuranceHospitalDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SupportInsuranceHospitalDialogFragmentBinding)bind(component, view, R.layout.support_insurance_hospital_dialog_fragment);
  }
}

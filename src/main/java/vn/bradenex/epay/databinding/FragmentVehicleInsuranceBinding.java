/*
 * Holds typed references to the four views of the fragment_vehicle_insurance layout plus two
 * bindable variables, a VehicleInsuranceNavigator and a VehicleInsuranceViewModel. The static
 * inflate and bind factories all hand R.layout.fragment_vehicle_insurance to ViewDataBinding. The
 * concrete subclass fills the fields and applies the variables.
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

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;
import vn.bradenex.epay.transaction.extension.insurance.VehicleInsuranceNavigator;
import vn.bradenex.epay.transaction.extension.insurance.VehicleInsuranceViewModel;

/**
 * The view fields are final and set once in the constructor; only the navigator and view model
 * change over the binding's life.
 */
public abstract class FragmentVehicleInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerVehicleInsurance;

  @NonNull
  public final LinearLayout llInsuranceType;

  @NonNull
  public final GTextView tvInsuranceTypeTitle;

  @NonNull
  public final GTextView txtVehicleInsurance;

  /**
   * Null until setNavigator is called; read by the subclass when bindings run.
   */
  @Bindable
  protected VehicleInsuranceNavigator mNavigator;

  @Bindable
  protected VehicleInsuranceViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable values the binding watches; the views are stored
   * as given.
   */
  protected FragmentVehicleInsuranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerVehicleInsurance, LinearLayout llInsuranceType,
      GTextView tvInsuranceTypeTitle, GTextView txtVehicleInsurance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerVehicleInsurance = containerVehicleInsurance;
    this.llInsuranceType = llInsuranceType;
    this.tvInsuranceTypeTitle = tvInsuranceTypeTitle;
    this.txtVehicleInsurance = txtVehicleInsurance;
  }

  public abstract void setNavigator(@Nullable VehicleInsuranceNavigator navigator);

  @Nullable
  public VehicleInsuranceNavigator getNavigator() {
    return mNavigator;
  }

  public abstract void setViewmodel(@Nullable VehicleInsuranceViewModel viewmodel);

  @Nullable
  public VehicleInsuranceViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static FragmentVehicleInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_vehicle_insurance and returns the binding for it,
    // typed as this class.
    return ViewDataBinding.<FragmentVehicleInsuranceBinding>inflateInternal(inflater, R.layout.fragment_vehicle_insurance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVehicleInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVehicleInsuranceBinding>inflateInternal(inflater, R.layout.fragment_vehicle_insurance, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_vehicle_insurance layout.
   */
  public static FragmentVehicleInsuranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVehicleInsuranceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVehicleInsuranceBinding)bind(component, view, R.layout.fragment_vehicle_insurance);
  }
}

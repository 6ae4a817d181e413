/*
 * Declares the vehicle-type row binding, which has three public views and a bindable Vehicle kept
 * in mModel. Its implementation shows the vehicle's name in tvName and uses its selected flag to
 * show or hide imgSelected. Instances come from inflate or bind. setModel hands the Vehicle over
 * and queues an update, and getModel returns the stored value.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradenex.common.gui.views.GTextView;
import com.bradenex.model.remote.ewallet.utilities.insurance.Vehicle;
import vn.bradenex.epay.R;

/**
 * Binding for R.layout.item_insurance_car_vehicle_type: one vehicle type for car insurance (model.name) with a check on the chosen one; lnRoot takes the click.
 */
public abstract class ItemInsuranceCarVehicleTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgSelected;

  /**
   * lnRoot is the layout root itself, so one click listener there serves the whole row.
   */
  @NonNull
  public final LinearLayout lnRoot;

  @NonNull
  public final GTextView tvName;

  @Bindable
  protected Vehicle mModel;

  protected ItemInsuranceCarVehicleTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgSelected, LinearLayout lnRoot, GTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelected = imgSelected;
    this.lnRoot = lnRoot;
    this.tvName = tvName;
  }

  /**
   * The concrete class both stores the value and schedules the rebind, so the views lag behind
   * this call until the pass runs.
   */
  public abstract void setModel(@Nullable Vehicle model);

  @Nullable
  public Vehicle getModel() {
    // Returns what setModel last stored, which may be null.
    return mModel;
  }

  @NonNull
  public static ItemInsuranceCarVehicleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated row has no model until setModel is called, and the first pass then shows empty
    // text and a hidden check.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInsuranceCarVehicleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInsuranceCarVehicleTypeBinding>inflateInternal(inflater, R.layout.item_insurance_car_vehicle_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInsuranceCarVehicleTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInsuranceCarVehicleTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInsuranceCarVehicleTypeBinding)bind(component, view, R.layout.item_insurance_car_vehicle_type);
  }
}

/*
 * Declares the vehicle-row binding, which has three public views and a bindable VehicleCar held in
 * mModel. The implementation shows the model's name in tvName and its selected flag through
 * imgSelected. inflate creates a new row and bind wraps an inflated one. setModel hands over the
 * vehicle and queues a view update, and getModel returns it.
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
import vn.bradenex.epay.R;
import vn.bradenex.epay.transaction.extension.insurance.car.model.VehicleCar;

/**
 * Binding for R.layout.item_insurance_car_vehicle: one kind of car (model.name) with a check on the chosen one; lnRoot takes the click.
 */
public abstract class ItemInsuranceCarVehicleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgSelected;

  /**
   * lnRoot is the root view of the layout, so handling clicks on it covers the full row.
   */
  @NonNull
  public final LinearLayout lnRoot;

  @NonNull
  public final GTextView tvName;

  @Bindable
  protected VehicleCar mModel;

  protected ItemInsuranceCarVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgSelected, LinearLayout lnRoot, GTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelected = imgSelected;
    this.lnRoot = lnRoot;
    this.tvName = tvName;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, and the views
   * change only when that pass runs.
   */
  public abstract void setModel(@Nullable VehicleCar model);

  @Nullable
  public VehicleCar getModel() {
    // Returns the stored VehicleCar or null; the views are not consulted.
    return mModel;
  }

  @NonNull
  public static ItemInsuranceCarVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed along; a null component is also accepted by the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInsuranceCarVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInsuranceCarVehicleBinding>inflateInternal(inflater, R.layout.item_insurance_car_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInsuranceCarVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInsuranceCarVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInsuranceCarVehicleBinding)bind(component, view, R.layout.item_insurance_car_vehicle);
  }
}

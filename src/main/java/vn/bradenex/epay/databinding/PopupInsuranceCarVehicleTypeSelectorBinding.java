/*
 * Wraps the popup_insurance_car_vehicle_type_selector layout in a typed binding that exposes its
 * list view as rvData. Callers get an instance from one of the static inflate or bind factories.
 * The overloads without a component argument fetch DataBindingUtil's default component and forward
 * to the deprecated overloads, which pass the layout id to ViewDataBinding. The concrete class
 * returned is the one the data binding library registers for that layout id, not this abstract
 * type.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.bradenex.epay.R;
import vn.bradenex.epay.utils.view.SelectorRecyclerView;

public abstract class PopupInsuranceCarVehicleTypeSelectorBinding extends ViewDataBinding {
  /**
   * The popup's selector list. It is set once by the constructor and never reassigned, so it can
   * be used as soon as inflate or bind returns.
   */
  @NonNull
  public final SelectorRecyclerView rvData;

  /**
   * Subclasses call this after locating rvData in the inflated tree. They also pass how many
   * observable fields the base class should track.
   */
  protected PopupInsuranceCarVehicleTypeSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SelectorRecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
  }

  @NonNull
  public static PopupInsuranceCarVehicleTypeSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves the same as calling the four-argument overload with DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupInsuranceCarVehicleTypeSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<PopupInsuranceCarVehicleTypeSelectorBinding>inflateInternal(inflater, R.layout.popup_insurance_car_vehicle_type_selector, root, attachToRoot, component);
  }

  @NonNull
  public static PopupInsuranceCarVehicleTypeSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root stays detached until the
    // caller adds it to a window or view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupInsuranceCarVehicleTypeSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupInsuranceCarVehicleTypeSelectorBinding>inflateInternal(inflater, R.layout.popup_insurance_car_vehicle_type_selector, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout, using the default component; no
   * new views are created.
   */
  public static PopupInsuranceCarVehicleTypeSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupInsuranceCarVehicleTypeSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopupInsuranceCarVehicleTypeSelectorBinding)bind(component, view, R.layout.popup_insurance_car_vehicle_type_selector);
  }
}

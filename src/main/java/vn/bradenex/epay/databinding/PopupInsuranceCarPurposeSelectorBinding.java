/*
 * Exposes the single view with an id, rvData, in the popup_insurance_car_purpose_selector layout,
 * typed as SelectorRecyclerView. Callers get an instance from the static inflate or bind
 * factories. The overloads without a component pass DataBindingUtil's default one on. The others
 * hand the layout id to ViewDataBinding, which creates the binding class registered for that id
 * and sets rvData through the protected constructor.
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

public abstract class PopupInsuranceCarPurposeSelectorBinding extends ViewDataBinding {
  @NonNull
  public final SelectorRecyclerView rvData;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; rvData is stored
   * once here and never changed.
   */
  protected PopupInsuranceCarPurposeSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SelectorRecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
  }

  @NonNull
  public static PopupInsuranceCarPurposeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.popup_insurance_car_purpose_selector, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PopupInsuranceCarPurposeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params, and a null root gives neither.
    return ViewDataBinding.<PopupInsuranceCarPurposeSelectorBinding>inflateInternal(inflater, R.layout.popup_insurance_car_purpose_selector, root, attachToRoot, component);
  }

  @NonNull
  public static PopupInsuranceCarPurposeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, so the caller adds getRoot() to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.popup_insurance_car_purpose_selector, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PopupInsuranceCarPurposeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupInsuranceCarPurposeSelectorBinding>inflateInternal(inflater, R.layout.popup_insurance_car_purpose_selector, null, false, component);
  }

  @NonNull
  public static PopupInsuranceCarPurposeSelectorBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static PopupInsuranceCarPurposeSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets DataBindingUtil create the matching binding class, which the cast
    // expects.
    return (PopupInsuranceCarPurposeSelectorBinding)bind(component, view, R.layout.popup_insurance_car_purpose_selector);
  }
}

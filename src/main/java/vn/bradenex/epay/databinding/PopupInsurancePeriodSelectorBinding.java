/*
 * Gives typed access to the popup_insurance_period_selector layout through a single field,
 * rcPeriodOption, which holds the option list. Each inflate and bind overload without a component
 * argument takes DataBindingUtil's default component and delegates to its deprecated twin. That
 * twin passes this layout's id to ViewDataBinding, which builds the registered concrete subclass.
 * A caller therefore always receives the subclass, typed as this abstract class.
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

public abstract class PopupInsurancePeriodSelectorBinding extends ViewDataBinding {
  /**
   * The option list inside the popup. It is final and assigned only by the constructor.
   */
  @NonNull
  public final SelectorRecyclerView rcPeriodOption;

  /**
   * The view handed in must already be the one found under the rcPeriodOption id in the inflated
   * tree.
   */
  protected PopupInsurancePeriodSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SelectorRecyclerView rcPeriodOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcPeriodOption = rcPeriodOption;
  }

  @NonNull
  public static PopupInsurancePeriodSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. Whether the views attach depends on attachToRoot,
    // with root also supplying layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupInsurancePeriodSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupInsurancePeriodSelectorBinding>inflateInternal(inflater, R.layout.popup_insurance_period_selector, root, attachToRoot, component);
  }

  @NonNull
  public static PopupInsurancePeriodSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached popup tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupInsurancePeriodSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupInsurancePeriodSelectorBinding>inflateInternal(inflater, R.layout.popup_insurance_period_selector, null, false, component);
  }

  /**
   * Binds an existing view tree of this layout instead of inflating a new one.
   */
  public static PopupInsurancePeriodSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupInsurancePeriodSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopupInsurancePeriodSelectorBinding)bind(component, view, R.layout.popup_insurance_period_selector);
  }
}

/*
 * Declares the purpose-row binding, which has three public views and a bindable Purpose held in
 * mModel. The implementation copies the model's name and selected flag into tvName and
 * imgSelected. Callers create the binding with inflate or bind, give it a Purpose with setModel
 * and read it back with getModel. The concrete class turns each setModel into a queued rebind.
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
import vn.bradenex.epay.transaction.extension.insurance.car.model.Purpose;

/**
 * Binding for R.layout.item_insurance_car_purpose: one purpose of use of the car (model.name) with a check on the chosen one; lnRoot takes the click.
 */
public abstract class ItemInsuranceCarPurposeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgSelected;

  /**
   * lnRoot is the layout's root view itself, not a child, so a listener on it covers the whole
   * row.
   */
  @NonNull
  public final LinearLayout lnRoot;

  @NonNull
  public final GTextView tvName;

  @Bindable
  protected Purpose mModel;

  protected ItemInsuranceCarPurposeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgSelected, LinearLayout lnRoot, GTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelected = imgSelected;
    this.lnRoot = lnRoot;
    this.tvName = tvName;
  }

  /**
   * This is abstract so that the concrete class can also mark the model dirty and schedule the
   * view update.
   */
  public abstract void setModel(@Nullable Purpose model);

  @Nullable
  public Purpose getModel() {
    // Returns what setModel last stored, possibly null, without reading any view.
    return mModel;
  }

  @NonNull
  public static ItemInsuranceCarPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component; the returned binding has no
    // model until setModel is called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInsuranceCarPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInsuranceCarPurposeBinding>inflateInternal(inflater, R.layout.item_insurance_car_purpose, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInsuranceCarPurposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInsuranceCarPurposeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInsuranceCarPurposeBinding)bind(component, view, R.layout.item_insurance_car_purpose);
  }
}

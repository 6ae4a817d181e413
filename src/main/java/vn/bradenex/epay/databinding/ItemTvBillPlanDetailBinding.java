/*
 * Declares the bill row's public views and its one bindable variable, a BillingDetail. The static
 * inflate and bind factories route through DataBindingUtil, which builds
 * ItemTvBillPlanDetailBindingImpl, where the expressions run. Code outside the binding sets the
 * radio button's state directly, because no expression targets it.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradenex.model.remote.ewallet.utilities.mobile.BillingDetail;
import vn.bradenex.epay.R;

/**
 * Binding for R.layout.item_tv_bill_plan_detail: one TV bill with its month and amount (from the
 * model), the radio button that marks the chosen bill and the divider below the row.
 */
public abstract class ItemTvBillPlanDetailBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rdbSelected;

  @NonNull
  public final View vStroke;

  /**
   * Written only by the subclass's setModel. getModel just reads it back and triggers no rebind.
   */
  @Bindable
  protected BillingDetail mModel;

  /**
   * The subclass passes views that mapBindings has already found, so no findViewById happens
   * later.
   */
  protected ItemTvBillPlanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rdbSelected, View vStroke) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rdbSelected = rdbSelected;
    this.vStroke = vStroke;
  }

  public abstract void setModel(@Nullable BillingDetail model);

  @Nullable
  public BillingDetail getModel() {
    return mModel;
  }

  @NonNull
  public static ItemTvBillPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTvBillPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows the LayoutInflater rule: with a null root, the row is inflated but not
    // attached.
    return ViewDataBinding.<ItemTvBillPlanDetailBinding>inflateInternal(inflater, R.layout.item_tv_bill_plan_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTvBillPlanDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTvBillPlanDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_tv_bill_plan_detail, because the mapper picks the binding
    // class from the layout tag on that view.
    return (ItemTvBillPlanDetailBinding)bind(component, view, R.layout.item_tv_bill_plan_detail);
  }
}

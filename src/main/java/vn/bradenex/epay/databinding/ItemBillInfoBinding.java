/*
 * Gives typed access to the five views of the bill-info row and to the two ways of creating it.
 * inflate builds a new tree from the layout and returns its binding, while bind wraps a tree that
 * already exists. The short overloads pass the default binding component to the deprecated forms,
 * which do the work through ViewDataBinding. No bindable variable is declared, so callers write to
 * the view fields directly.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradenex.common.gui.views.GTextView;
import vn.bradenex.epay.R;

/**
 * Binding for R.layout.item_bill_info: one bill of a customer: period, customer name, address and amount (labels and values, set by BillInfoAdapter) above a divider that the last row hides.
 */
public abstract class ItemBillInfoBinding extends ViewDataBinding {
  @NonNull
  public final GTextView tvAddressValue;

  @NonNull
  public final GTextView tvAmountValue;

  @NonNull
  public final GTextView tvNameCustomerValue;

  @NonNull
  public final GTextView tvPaymentPeriodValue;

  @NonNull
  public final View viewDivider;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the
   * implementation passes 0. Each view argument must already be cast to its field type.
   */
  protected ItemBillInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, GTextView tvAddressValue, GTextView tvAmountValue, GTextView tvNameCustomerValue, GTextView tvPaymentPeriodValue, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddressValue = tvAddressValue;
    this.tvAmountValue = tvAmountValue;
    this.tvNameCustomerValue = tvNameCustomerValue;
    this.tvPaymentPeriodValue = tvPaymentPeriodValue;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ItemBillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it; list adapters need this because the list adds the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBillInfoBinding>inflateInternal(inflater, R.layout.item_bill_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBillInfoBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from R.layout.item_bill_info for the cast in
    // the two-argument form to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBillInfoBinding)bind(component, view, R.layout.item_bill_info);
  }
}

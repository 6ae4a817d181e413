/*
 * Declares the abstract binding for the bill-detail layout that the electric-bill screen includes.
 * It keeps final references to the bill list and five text views. It holds the same view model and
 * navigator types as the parent binding, so the parent can pass its own objects down. The static
 * inflate and bind methods resolve to R.layout.fragment_electric_bill_detail through
 * ViewDataBinding.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;
import vn.bradenex.epay.transaction.extension.electricbill.ElectricBillNavigator;
import vn.bradenex.epay.transaction.extension.electricbill.ElectricBillViewModel;

public abstract class FragmentElectricBillDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBill;

  @NonNull
  public final GTextView tvCustomerAddress;

  @NonNull
  public final GTextView tvCustomerName;

  @NonNull
  public final GTextView tvPaymentSize;

  @NonNull
  public final GTextView tvServiceFee;

  @NonNull
  public final GTextView tvTotalAmount;

  /**
   * Set through the subclass setter; the electric-bill screen's binding calls it with its own view
   * model in each pass that sees bit 0x20 or 0x40.
   */
  @Bindable
  protected ElectricBillViewModel mViewmodel;

  @Bindable
  protected ElectricBillNavigator mNavigator;

  /**
   * The view arguments arrive already cast by the subclass; _localFieldCount is the number of
   * observables that subclass tracks.
   */
  protected FragmentElectricBillDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvBill, GTextView tvCustomerAddress,
      GTextView tvCustomerName, GTextView tvPaymentSize, GTextView tvServiceFee,
      GTextView tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBill = rvBill;
    this.tvCustomerAddress = tvCustomerAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvPaymentSize = tvPaymentSize;
    this.tvServiceFee = tvServiceFee;
    this.tvTotalAmount = tvTotalAmount;
  }

  /**
   * The parent binding calls this setter and setNavigator; reading them back returns null until
   * they are called.
   */
  public abstract void setViewmodel(@Nullable ElectricBillViewModel viewmodel);

  @Nullable
  public ElectricBillViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setNavigator(@Nullable ElectricBillNavigator navigator);

  @Nullable
  public ElectricBillNavigator getNavigator() {
    return mNavigator;
  }

  /**
   * Inflates with the default DataBindingComponent; the layout can be inflated on its own as well
   * as through the parent's include.
   */
  @NonNull
  public static FragmentElectricBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the component argument is passed straight to inflateInternal along with
   * this layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentElectricBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentElectricBillDetailBinding>inflateInternal(inflater, R.layout.fragment_electric_bill_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentElectricBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentElectricBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentElectricBillDetailBinding>inflateInternal(inflater, R.layout.fragment_electric_bill_detail, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from fragment_electric_bill_detail, using the
   * default component.
   */
  public static FragmentElectricBillDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the layout id passed to bind.
   */
  @Deprecated
  public static FragmentElectricBillDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentElectricBillDetailBinding)bind(component, view, R.layout.fragment_electric_bill_detail);
  }
}

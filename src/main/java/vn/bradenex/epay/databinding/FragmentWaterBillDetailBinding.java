/*
 * Declares the binding for the detail layout that the water bill screen includes. Final fields
 * expose a RecyclerView and five text views from that layout. Protected fields hold the same two
 * variables as the parent screen, the view model and the navigator. Static inflate and bind
 * methods resolve R.layout.fragment_water_bill_detail through ViewDataBinding and return an object
 * of this type, whose subclass implements the abstract setters.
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
import vn.bradenex.epay.transaction.extension.waterbill.WaterBillNavigator;
import vn.bradenex.epay.transaction.extension.waterbill.WaterBillViewModel;

public abstract class FragmentWaterBillDetailBinding extends ViewDataBinding {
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
   * The parent screen binding passes its own view model down to this field through setViewmodel;
   * it is null until then.
   */
  @Bindable
  protected WaterBillViewModel mViewmodel;

  @Bindable
  protected WaterBillNavigator mNavigator;

  /**
   * The views arrive already found in the inflated layout; the constructor only stores them and,
   * being protected, is reached through the subclass.
   */
  protected FragmentWaterBillDetailBinding(Object _bindingComponent, View _root,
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

  public abstract void setViewmodel(@Nullable WaterBillViewModel viewmodel);

  @Nullable
  public WaterBillViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setNavigator(@Nullable WaterBillNavigator navigator);

  @Nullable
  public WaterBillNavigator getNavigator() {
    return mNavigator;
  }

  @NonNull
  public static FragmentWaterBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaterBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the root-less variant below, and both are tied to the
    // detail layout id.
    return ViewDataBinding.<FragmentWaterBillDetailBinding>inflateInternal(inflater, R.layout.fragment_water_bill_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWaterBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaterBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the layout detached, so the caller must add its root to a
    // parent.
    return ViewDataBinding.<FragmentWaterBillDetailBinding>inflateInternal(inflater, R.layout.fragment_water_bill_detail, null, false, component);
  }

  public static FragmentWaterBillDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaterBillDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a detail view that is already inflated instead of inflating a new one.
    return (FragmentWaterBillDetailBinding)bind(component, view, R.layout.fragment_water_bill_detail);
  }
}

/*
 * Holds typed references to the views of the motorcycle insurance form layout and exposes the
 * navigator and view model that the layout's binding expressions use. A caller gets an instance
 * from a static inflate method, which inflates R.layout.fragment_motorcycle_insurance, or from
 * bind on a view already inflated from that layout. Both paths end in the protected constructor,
 * which stores each view in a final field. The caller then passes a view model and a navigator
 * through setViewmodel and setNavigator and reads them back with the getters.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.common.gui.views.GEditText;
import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;
import vn.bradenex.epay.transaction.extension.insurance.motorcycle.MotorcycleInsuranceNavigator;
import vn.bradenex.epay.transaction.extension.insurance.motorcycle.MotorcycleInsuranceViewModel;

/**
 * The class is abstract because setNavigator and setViewmodel have no body here, so a subclass
 * supplies them. Every view field is fixed once the constructor returns.
 */
public abstract class FragmentMotorcycleInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final View amountInsuranceSpace;

  /**
   * A ConstraintLayout Group holds no views of its own. Changing its visibility changes the
   * visibility of every view it references, so hiding buyerInfoGroup, groupBillInfo,
   * groupInsuranceFeeInfo or groupMotorbikeInfo hides a whole section at once.
   */
  @NonNull
  public final Group buyerInfoGroup;

  @NonNull
  public final GEditText edtEmail;

  @NonNull
  public final GEditText edtFullname;

  @NonNull
  public final GTextView edtInsuranceStartAt;

  @NonNull
  public final GEditText edtLicensePlates;

  @NonNull
  public final GEditText edtOwnerName;

  @NonNull
  public final GEditText edtPhoneNumber;

  @NonNull
  public final GEditText edtRegisterAddress;

  @NonNull
  public final Group groupBillInfo;

  @NonNull
  public final Group groupInsuranceFeeInfo;

  @NonNull
  public final Group groupMotorbikeInfo;

  @NonNull
  public final ImageView icBuyerInfoMore;

  @NonNull
  public final ImageView icInsuranceInfoMore;

  @NonNull
  public final ImageView icMotorbikeInfoMore;

  @NonNull
  public final ImageView iconCalendar;

  @NonNull
  public final View insuranceFeeExtends;

  @NonNull
  public final View licensePlatesSpace;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout llAmmount;

  @NonNull
  public final LinearLayout llInsuranceExpire;

  /**
   * A RecyclerView draws no items until it has both an adapter and a layout manager, and this
   * class sets neither.
   */
  @NonNull
  public final RecyclerView motorbiketypelist;

  @NonNull
  public final ImageView optionBuyForSomeone;

  @NonNull
  public final ImageView optionBuySelf;

  @NonNull
  public final ImageView optionHasLicensePlates;

  @NonNull
  public final ImageView optionNotLicensePlates;

  @NonNull
  public final FrameLayout otpContainerView;

  @NonNull
  public final View serviceFeeLine;

  @NonNull
  public final GTextView tvBuyerInfoTitle;

  @NonNull
  public final GTextView tvCommission;

  @NonNull
  public final GTextView tvCommissionPrice;

  @NonNull
  public final GTextView tvEmail;

  @NonNull
  public final GTextView tvEmailNote;

  @NonNull
  public final GTextView tvFullname;

  @NonNull
  public final GTextView tvHasLicensePlates;

  @NonNull
  public final GTextView tvInsuranceBenefit;

  @NonNull
  public final GTextView tvInsuranceExpire;

  @NonNull
  public final GTextView tvInsuranceInfoTitle;

  @NonNull
  public final GTextView tvInsuranceStartAt;

  @NonNull
  public final GTextView tvLicensePlates;

  @NonNull
  public final GTextView tvMotorbikeInfoTitle;

  @NonNull
  public final GTextView tvMotorbikeType;

  @NonNull
  public final GTextView tvNotLicensePlates;

  @NonNull
  public final GTextView tvOptionBuyForSomeone;

  @NonNull
  public final GTextView tvOptionBuySelf;

  @NonNull
  public final GTextView tvOwnerInfo;

  @NonNull
  public final GTextView tvPhoneNumber;

  @NonNull
  public final GTextView tvRegisterAddress;

  @NonNull
  public final GTextView tvServiceFee;

  @NonNull
  public final GTextView tvServiceFeeTitle;

  @NonNull
  public final GTextView tvTotalAmount;

  @NonNull
  public final GTextView tvTotalAmountAfterCommission;

  @NonNull
  public final GTextView tvTotalAmountTitle;

  @NonNull
  public final GTextView txtVehicleInsurancePeriod;

  @Bindable
  protected MotorcycleInsuranceNavigator mNavigator;

  /**
   * Holds the view model that the layout's expressions read. getViewmodel returns null until
   * setViewmodel has been called with a non-null value.
   */
  @Bindable
  protected MotorcycleInsuranceViewModel mViewmodel;

  /**
   * Takes the binding component, the root view and the count of observable fields the binding
   * tracks, followed by one view per field in the order the fields are declared. Many arguments
   * share a type, such as GTextView or ImageView, so swapping two of them still compiles but
   * points the fields at the wrong views.
   */
  protected FragmentMotorcycleInsuranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View amountInsuranceSpace, Group buyerInfoGroup, GEditText edtEmail,
      GEditText edtFullname, GTextView edtInsuranceStartAt, GEditText edtLicensePlates,
      GEditText edtOwnerName, GEditText edtPhoneNumber, GEditText edtRegisterAddress,
      Group groupBillInfo, Group groupInsuranceFeeInfo, Group groupMotorbikeInfo,
      ImageView icBuyerInfoMore, ImageView icInsuranceInfoMore, ImageView icMotorbikeInfoMore,
      ImageView iconCalendar, View insuranceFeeExtends, View licensePlatesSpace, View line1,
      View line2, View line3, LinearLayout llAmmount, LinearLayout llInsuranceExpire,
      RecyclerView motorbiketypelist, ImageView optionBuyForSomeone, ImageView optionBuySelf,
      ImageView optionHasLicensePlates, ImageView optionNotLicensePlates,
      FrameLayout otpContainerView, View serviceFeeLine, GTextView tvBuyerInfoTitle,
      GTextView tvCommission, GTextView tvCommissionPrice, GTextView tvEmail, GTextView tvEmailNote,
      GTextView tvFullname, GTextView tvHasLicensePlates, GTextView tvInsuranceBenefit,
      GTextView tvInsuranceExpire, GTextView tvInsuranceInfoTitle, GTextView tvInsuranceStartAt,
      GTextView tvLicensePlates, GTextView tvMotorbikeInfoTitle, GTextView tvMotorbikeType,
      GTextView tvNotLicensePlates, GTextView tvOptionBuyForSomeone, GTextView tvOptionBuySelf,
      GTextView tvOwnerInfo, GTextView tvPhoneNumber, GTextView tvRegisterAddress,
      GTextView tvServiceFee, GTextView tvServiceFeeTitle, GTextView tvTotalAmount,
      GTextView tvTotalAmountAfterCommission, GTextView tvTotalAmountTitle,
      GTextView txtVehicleInsurancePeriod) {
    // Java requires the super call to run before any field is assigned. It sets up the base class
    // with the component, the root view and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInsuranceSpace = amountInsuranceSpace;
    this.buyerInfoGroup = buyerInfoGroup;
    this.edtEmail = edtEmail;
    this.edtFullname = edtFullname;
    this.edtInsuranceStartAt = edtInsuranceStartAt;
    this.edtLicensePlates = edtLicensePlates;
    this.edtOwnerName = edtOwnerName;
    this.edtPhoneNumber = edtPhoneNumber;
    this.edtRegisterAddress = edtRegisterAddress;
    this.groupBillInfo = groupBillInfo;
    this.groupInsuranceFeeInfo = groupInsuranceFeeInfo;
    this.groupMotorbikeInfo = groupMotorbikeInfo;
    this.icBuyerInfoMore = icBuyerInfoMore;
    this.icInsuranceInfoMore = icInsuranceInfoMore;
    this.icMotorbikeInfoMore = icMotorbikeInfoMore;
    this.iconCalendar = iconCalendar;
    this.insuranceFeeExtends = insuranceFeeExtends;
    this.licensePlatesSpace = licensePlatesSpace;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llAmmount = llAmmount;
    this.llInsuranceExpire = llInsuranceExpire;
    this.motorbiketypelist = motorbiketypelist;
    this.optionBuyForSomeone = optionBuyForSomeone;
    this.optionBuySelf = optionBuySelf;
    this.optionHasLicensePlates = optionHasLicensePlates;
    this.optionNotLicensePlates = optionNotLicensePlates;
    this.otpContainerView = otpContainerView;
    this.serviceFeeLine = serviceFeeLine;
    this.tvBuyerInfoTitle = tvBuyerInfoTitle;
    this.tvCommission = tvCommission;
    this.tvCommissionPrice = tvCommissionPrice;
    this.tvEmail = tvEmail;
    this.tvEmailNote = tvEmailNote;
    this.tvFullname = tvFullname;
    this.tvHasLicensePlates = tvHasLicensePlates;
    this.tvInsuranceBenefit = tvInsuranceBenefit;
    this.tvInsuranceExpire = tvInsuranceExpire;
    this.tvInsuranceInfoTitle = tvInsuranceInfoTitle;
    this.tvInsuranceStartAt = tvInsuranceStartAt;
    this.tvLicensePlates = tvLicensePlates;
    this.tvMotorbikeInfoTitle = tvMotorbikeInfoTitle;
    this.tvMotorbikeType = tvMotorbikeType;
    this.tvNotLicensePlates = tvNotLicensePlates;
    this.tvOptionBuyForSomeone = tvOptionBuyForSomeone;
    this.tvOptionBuySelf = tvOptionBuySelf;
    this.tvOwnerInfo = tvOwnerInfo;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRegisterAddress = tvRegisterAddress;
    this.tvServiceFee = tvServiceFee;
    this.tvServiceFeeTitle = tvServiceFeeTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountAfterCommission = tvTotalAmountAfterCommission;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.txtVehicleInsurancePeriod = txtVehicleInsurancePeriod;
  }

  /**
   * Null is allowed by the annotation. The body that stores the value lives in a subclass.
   */
  public abstract void setNavigator(@Nullable MotorcycleInsuranceNavigator navigator);

  public abstract void setViewmodel(@Nullable MotorcycleInsuranceViewModel viewmodel);

  @Nullable
  public MotorcycleInsuranceViewModel getViewmodel() {
    return mViewmodel;
  }

  @Nullable
  public MotorcycleInsuranceNavigator getNavigator() {
    return mNavigator;
  }

  /**
   * Passes the default component from DataBindingUtil.getDefaultComponent(), which is null unless
   * DataBindingUtil.setDefaultComponent was called, to the four-argument inflate. With
   * attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentMotorcycleInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMotorcycleInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and builds the binding for it. The type
    // argument fixes the binding class that it returns.
    return ViewDataBinding.<FragmentMotorcycleInsuranceBinding>inflateInternal(inflater, R.layout.fragment_motorcycle_insurance, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout's root view is neither attached nor given a parent's layout
   * parameters, so the caller must add it to a container itself.
   */
  @NonNull
  public static FragmentMotorcycleInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMotorcycleInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMotorcycleInsuranceBinding>inflateInternal(inflater, R.layout.fragment_motorcycle_insurance, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_motorcycle_insurance and creates no new views.
   */
  public static FragmentMotorcycleInsuranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMotorcycleInsuranceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this class. The layout id
    // tells the base which binding to build for the view.
    return (FragmentMotorcycleInsuranceBinding)bind(component, view, R.layout.fragment_motorcycle_insurance);
  }
}

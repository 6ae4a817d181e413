/*
 * Holds typed references to the views of the fragment_car_insurance layout, plus a view model and
 * a navigator held as @Bindable properties. Callers get an instance from one of the static inflate
 * or bind factories, which go through ViewDataBinding to build the concrete binding. That binding
 * passes each view into the constructor, which fills the final fields once. After that, code
 * assigns the model and navigator through the abstract setters, and the getters return whatever
 * those setters stored.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GEditText;
import com.bradenex.common.gui.views.GEditTextWithoutAnim;
import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;
import vn.bradenex.epay.transaction.extension.insurance.car.CarInsuranceNavigator;
import vn.bradenex.epay.transaction.extension.insurance.car.CarInsuranceViewModel;

/**
 * Abstract: the concrete binding implements the setters and ViewDataBinding's abstract members, so
 * callers should use the static factories instead of constructing it.
 */
public abstract class FragmentCarInsuranceBinding extends ViewDataBinding {
  /**
   * Group is a ConstraintLayout helper whose visibility applies to every view it references in the
   * layout, so one visibility change shows or hides all of those views together.
   */
  @NonNull
  public final Group buyerInfoGroup;

  @NonNull
  public final GEditText edtEmail;

  @NonNull
  public final GEditText edtFullname;

  /**
   * Declared as GTextView rather than GEditText, so callers get the GTextView type here, unlike
   * the other edt fields.
   */
  @NonNull
  public final GTextView edtInsuranceStartAt;

  @NonNull
  public final GEditText edtLicensePlates;

  @NonNull
  public final GEditText edtNumberSeat;

  @NonNull
  public final GEditText edtOwnerAddress;

  @NonNull
  public final GEditText edtOwnerName;

  @NonNull
  public final GEditText edtPhoneNumber;

  /**
   * Typed as GEditTextWithoutAnim, not GEditText like the other input fields, so code that treats
   * all inputs through one type must allow for this class.
   */
  @NonNull
  public final GEditTextWithoutAnim edtWeight;

  /**
   * Like buyerInfoGroup, each Group field toggles the visibility of the views it references, not
   * of a container.
   */
  @NonNull
  public final Group groupBillInfo;

  @NonNull
  public final Group groupCarInfo;

  @NonNull
  public final Group groupInsuranceFeeInfo;

  @NonNull
  public final Group groupNotifySeat;

  @NonNull
  public final Group groupNotifyWeight;

  @NonNull
  public final Group groupWeight;

  @NonNull
  public final ImageView icBuyerInfoMore;

  @NonNull
  public final ImageView icCarInfoMore;

  @NonNull
  public final ImageView icInsuranceInfoMore;

  @NonNull
  public final ImageView iconCalendar;

  @NonNull
  public final AppCompatImageView imgArrowVehicleType;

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
  public final LinearLayout llPurpose;

  @NonNull
  public final LinearLayout llVehicleCar;

  @NonNull
  public final LinearLayout llVehicleType;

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
  public final GTextView tvCarInfoTitle;

  @NonNull
  public final GTextView tvCommission;

  @NonNull
  public final GTextView tvCommissionPrice;

  @NonNull
  public final GTextView tvContentPurpose;

  @NonNull
  public final GTextView tvDurationInsurance;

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
  public final GTextView tvInsuranceInfoTitle;

  @NonNull
  public final GTextView tvInsuranceStartAt;

  @NonNull
  public final GTextView tvLicensePlates;

  @NonNull
  public final GTextView tvNotLicensePlates;

  @NonNull
  public final TextView tvNotiSeat;

  @NonNull
  public final TextView tvNotiSeatContent;

  @NonNull
  public final TextView tvNotiWeight;

  @NonNull
  public final TextView tvNotiWeightContent;

  @NonNull
  public final GTextView tvNumberInsurance;

  @NonNull
  public final GTextView tvOptionBuyForSomeone;

  @NonNull
  public final GTextView tvOptionBuySelf;

  @NonNull
  public final GTextView tvOwnerAddress;

  @NonNull
  public final GTextView tvOwnerInfo;

  @NonNull
  public final GTextView tvPhoneNumber;

  @NonNull
  public final GTextView tvPurpose;

  @NonNull
  public final GTextView tvSeat;

  @NonNull
  public final GTextView tvSelectVehicle;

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
  public final GTextView tvTypeVehicle;

  @NonNull
  public final GTextView tvVehicleCar;

  @NonNull
  public final GTextView tvVehicleType;

  @NonNull
  public final GTextView tvWeight;

  @Bindable
  protected CarInsuranceViewModel mViewmodel;

  /**
   * Same pattern as mViewmodel: null until setNavigator stores a navigator, and read back
   * unchanged by getNavigator.
   */
  @Bindable
  protected CarInsuranceNavigator mNavigator;

  /**
   * Receives views already located in the inflated hierarchy, in field order, and stores each one.
   * _root and _localFieldCount go to ViewDataBinding, which uses the count to size its tracking of
   * observed fields.
   */
  protected FragmentCarInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group buyerInfoGroup, GEditText edtEmail, GEditText edtFullname,
      GTextView edtInsuranceStartAt, GEditText edtLicensePlates, GEditText edtNumberSeat,
      GEditText edtOwnerAddress, GEditText edtOwnerName, GEditText edtPhoneNumber,
      GEditTextWithoutAnim edtWeight, Group groupBillInfo, Group groupCarInfo,
      Group groupInsuranceFeeInfo, Group groupNotifySeat, Group groupNotifyWeight, Group groupWeight,
      ImageView icBuyerInfoMore, ImageView icCarInfoMore, ImageView icInsuranceInfoMore,
      ImageView iconCalendar, AppCompatImageView imgArrowVehicleType, View licensePlatesSpace,
      View line1, View line2, View line3, LinearLayout llAmmount, LinearLayout llPurpose,
      LinearLayout llVehicleCar, LinearLayout llVehicleType, ImageView optionBuyForSomeone,
      ImageView optionBuySelf, ImageView optionHasLicensePlates,
      ImageView optionNotLicensePlates, FrameLayout otpContainerView, View serviceFeeLine,
      GTextView tvBuyerInfoTitle, GTextView tvCarInfoTitle, GTextView tvCommission,
      GTextView tvCommissionPrice, GTextView tvContentPurpose, GTextView tvDurationInsurance,
      GTextView tvEmail, GTextView tvEmailNote, GTextView tvFullname, GTextView tvHasLicensePlates,
      GTextView tvInsuranceBenefit, GTextView tvInsuranceInfoTitle, GTextView tvInsuranceStartAt,
      GTextView tvLicensePlates, GTextView tvNotLicensePlates, TextView tvNotiSeat,
      TextView tvNotiSeatContent, TextView tvNotiWeight, TextView tvNotiWeightContent,
      GTextView tvNumberInsurance, GTextView tvOptionBuyForSomeone, GTextView tvOptionBuySelf,
      GTextView tvOwnerAddress, GTextView tvOwnerInfo, GTextView tvPhoneNumber, GTextView tvPurpose,
      GTextView tvSeat, GTextView tvSelectVehicle, GTextView tvServiceFee,
      GTextView tvServiceFeeTitle, GTextView tvTotalAmount, GTextView tvTotalAmountAfterCommission,
      GTextView tvTotalAmountTitle, GTextView tvTypeVehicle, GTextView tvVehicleCar,
      GTextView tvVehicleType, GTextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments with no null checks, so the @NonNull promise on each field holds only if
    // the caller passes found views.
    this.buyerInfoGroup = buyerInfoGroup;
    this.edtEmail = edtEmail;
    this.edtFullname = edtFullname;
    this.edtInsuranceStartAt = edtInsuranceStartAt;
    this.edtLicensePlates = edtLicensePlates;
    this.edtNumberSeat = edtNumberSeat;
    this.edtOwnerAddress = edtOwnerAddress;
    this.edtOwnerName = edtOwnerName;
    this.edtPhoneNumber = edtPhoneNumber;
    this.edtWeight = edtWeight;
    this.groupBillInfo = groupBillInfo;
    this.groupCarInfo = groupCarInfo;
    this.groupInsuranceFeeInfo = groupInsuranceFeeInfo;
    this.groupNotifySeat = groupNotifySeat;
    this.groupNotifyWeight = groupNotifyWeight;
    this.groupWeight = groupWeight;
    this.icBuyerInfoMore = icBuyerInfoMore;
    this.icCarInfoMore = icCarInfoMore;
    this.icInsuranceInfoMore = icInsuranceInfoMore;
    this.iconCalendar = iconCalendar;
    this.imgArrowVehicleType = imgArrowVehicleType;
    this.licensePlatesSpace = licensePlatesSpace;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llAmmount = llAmmount;
    this.llPurpose = llPurpose;
    this.llVehicleCar = llVehicleCar;
    this.llVehicleType = llVehicleType;
    this.optionBuyForSomeone = optionBuyForSomeone;
    this.optionBuySelf = optionBuySelf;
    this.optionHasLicensePlates = optionHasLicensePlates;
    this.optionNotLicensePlates = optionNotLicensePlates;
    this.otpContainerView = otpContainerView;
    this.serviceFeeLine = serviceFeeLine;
    this.tvBuyerInfoTitle = tvBuyerInfoTitle;
    this.tvCarInfoTitle = tvCarInfoTitle;
    this.tvCommission = tvCommission;
    this.tvCommissionPrice = tvCommissionPrice;
    this.tvContentPurpose = tvContentPurpose;
    this.tvDurationInsurance = tvDurationInsurance;
    this.tvEmail = tvEmail;
    this.tvEmailNote = tvEmailNote;
    this.tvFullname = tvFullname;
    this.tvHasLicensePlates = tvHasLicensePlates;
    this.tvInsuranceBenefit = tvInsuranceBenefit;
    this.tvInsuranceInfoTitle = tvInsuranceInfoTitle;
    this.tvInsuranceStartAt = tvInsuranceStartAt;
    this.tvLicensePlates = tvLicensePlates;
    this.tvNotLicensePlates = tvNotLicensePlates;
    this.tvNotiSeat = tvNotiSeat;
    this.tvNotiSeatContent = tvNotiSeatContent;
    this.tvNotiWeight = tvNotiWeight;
    this.tvNotiWeightContent = tvNotiWeightContent;
    this.tvNumberInsurance = tvNumberInsurance;
    this.tvOptionBuyForSomeone = tvOptionBuyForSomeone;
    this.tvOptionBuySelf = tvOptionBuySelf;
    this.tvOwnerAddress = tvOwnerAddress;
    this.tvOwnerInfo = tvOwnerInfo;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPurpose = tvPurpose;
    this.tvSeat = tvSeat;
    this.tvSelectVehicle = tvSelectVehicle;
    this.tvServiceFee = tvServiceFee;
    this.tvServiceFeeTitle = tvServiceFeeTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountAfterCommission = tvTotalAmountAfterCommission;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.tvTypeVehicle = tvTypeVehicle;
    this.tvVehicleCar = tvVehicleCar;
    this.tvVehicleType = tvVehicleType;
    this.tvWeight = tvWeight;
  }

  /**
   * The concrete binding implements this. getViewmodel reflects the new value only once that
   * implementation has written it into mViewmodel.
   */
  public abstract void setViewmodel(@Nullable CarInsuranceViewModel viewmodel);

  /**
   * Returns the field directly with no fallback, so the result is null before any setViewmodel
   * call.
   */
  @Nullable
  public CarInsuranceViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Implemented by the concrete binding, which is where mNavigator gets assigned.
   */
  public abstract void setNavigator(@Nullable CarInsuranceNavigator navigator);

  @Nullable
  public CarInsuranceNavigator getNavigator() {
    return mNavigator;
  }

  /**
   * Inflates the layout with the default component. As with LayoutInflater, attachToRoot true adds
   * the view to root, while false uses root only to build layout parameters.
   */
  @NonNull
  public static FragmentCarInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component registered with
    // DataBindingUtil.setDefaultComponent, or null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass an explicit binding component instead of the default one; the
   * non-deprecated overloads all delegate here or to the one-view form below.
   */
  @NonNull
  @Deprecated
  public static FragmentCarInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding for the resulting
    // root view, typed by the explicit type argument.
    return ViewDataBinding.<FragmentCarInsuranceBinding>inflateInternal(inflater, R.layout.fragment_car_insurance, root, attachToRoot, component);
  }

  /**
   * With no parent, the view is inflated detached: no parent layout parameters are applied, and
   * the caller must add the root view to a hierarchy.
   */
  @NonNull
  public static FragmentCarInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the overload below, which passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCarInsuranceBinding>inflateInternal(inflater, R.layout.fragment_car_insurance, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of creating a new one. The view must be the root
   * of fragment_car_insurance.
   */
  @NonNull
  public static FragmentCarInsuranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarInsuranceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast narrows it to this binding type.
    return (FragmentCarInsuranceBinding)bind(component, view, R.layout.fragment_car_insurance);
  }
}

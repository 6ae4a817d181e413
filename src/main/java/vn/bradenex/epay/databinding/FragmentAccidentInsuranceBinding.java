/*
 * Declares the typed handle for the accident-insurance form layout. Every view in the layout that
 * has an id is exposed as a final field: input fields, date fields, section groups, arrows,
 * divider and spacer views, a package list, and labels. The class also holds the bindable
 * navigator and view model, and offers static inflate and bind factories for that layout. The
 * setters are abstract, so a subclass supplies the rebind logic, while the getters return the
 * stored references.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.common.gui.views.GEditText;
import com.bradenex.common.gui.views.GTextView;
import com.bradenex.common.gui.views.GTextViewWithoutAnim;

import vn.bradenex.epay.R;
import vn.bradenex.epay.transaction.extension.insurance.accident.AccidentInsuranceNavigator;
import vn.bradenex.epay.transaction.extension.insurance.accident.AccidentInsuranceViewModel;

public abstract class FragmentAccidentInsuranceBinding extends ViewDataBinding {
  /**
   * The birthday and start-date fields are GTextView rather than GEditText, so they show a value
   * rather than take typed input; each has a matching ImageView and a plain View.
   */
  @NonNull
  public final GTextView edtBirthdayOwner;

  @NonNull
  public final GTextView edtBirthdayUser;

  /**
   * The GEditText fields are the ones the user types into; their text is read from these fields,
   * since this class binds no expression to them.
   */
  @NonNull
  public final GEditText edtEmailUser;

  @NonNull
  public final GEditText edtFullNameOwner;

  @NonNull
  public final GEditText edtFullNameUser;

  @NonNull
  public final GEditText edtIDCardOwner;

  @NonNull
  public final GEditText edtIDCardUser;

  @NonNull
  public final GTextView edtInsuranceStartAt;

  @NonNull
  public final GEditText edtPhoneNumberUser;

  /**
   * Each field is a ConstraintLayout Group, so setting its visibility shows or hides every
   * referenced view together; the four groups let whole sections be toggled at once.
   */
  @NonNull
  public final Group groupBillInfo;

  @NonNull
  public final Group groupInfoCharge;

  @NonNull
  public final Group groupInfoUser;

  @NonNull
  public final Group groupOwner;

  @NonNull
  public final ImageView imgBirthdayOwner;

  @NonNull
  public final ImageView imgBirthdayUser;

  @NonNull
  public final ImageView imgCalendar;

  /**
   * These two arrows are AppCompatImageView while the others are plain ImageView, so code that
   * handles them together should use the ImageView type.
   */
  @NonNull
  public final AppCompatImageView imgInfoChargeArrow;

  @NonNull
  public final AppCompatImageView imgInformationFee;

  @NonNull
  public final ImageView imgOwnerArrow;

  @NonNull
  public final ImageView imgUserInfoArrow;

  /**
   * line1, lineInfoFee, lineUser and the three space views are typed as plain View, because they
   * only shape the layout and carry no content.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View lineInfoFee;

  @NonNull
  public final View lineUser;

  /**
   * A FrameLayout stacks its children, and nothing in this class puts content into it.
   */
  @NonNull
  public final FrameLayout otpContainerView;

  /**
   * This class sets no adapter or layout manager on the RecyclerView, so the caller must set both
   * before any items show.
   */
  @NonNull
  public final RecyclerView rvPackage;

  @NonNull
  public final View spaceInfoFee;

  @NonNull
  public final View spaceInfoOwner;

  @NonNull
  public final View spaceInfoUser;

  /**
   * Each GTextViewWithoutAnim labels the field next to it; tvIntroduce, tvRefund, tvServiceFee and
   * their titles use GTextView instead.
   */
  @NonNull
  public final GTextViewWithoutAnim tvBirthdayOwner;

  @NonNull
  public final GTextViewWithoutAnim tvBirthdayUser;

  @NonNull
  public final GTextViewWithoutAnim tvDurationInsurance;

  @NonNull
  public final GTextViewWithoutAnim tvEmailUser;

  @NonNull
  public final GTextViewWithoutAnim tvFullNameOwner;

  @NonNull
  public final GTextViewWithoutAnim tvFullNameUser;

  @NonNull
  public final GTextViewWithoutAnim tvIDCardOwner;

  @NonNull
  public final GTextViewWithoutAnim tvIDCardUser;

  @NonNull
  public final GTextViewWithoutAnim tvInfoChargeTitle;

  @NonNull
  public final GTextViewWithoutAnim tvInfoTitleOwner;

  @NonNull
  public final GTextViewWithoutAnim tvInformationFee;

  @NonNull
  public final GTextViewWithoutAnim tvInsurancePackage;

  @NonNull
  public final GTextViewWithoutAnim tvInsuranceStartAt;

  @NonNull
  public final GTextView tvIntroduce;

  @NonNull
  public final GTextViewWithoutAnim tvNumberInsurance;

  @NonNull
  public final GTextViewWithoutAnim tvPhoneNumberUser;

  @NonNull
  public final GTextView tvRefund;

  @NonNull
  public final GTextView tvRefundTitle;

  @NonNull
  public final GTextView tvServiceFee;

  @NonNull
  public final GTextView tvServiceFeeTitle;

  @NonNull
  public final GTextViewWithoutAnim tvUserTitle;

  /**
   * These plain Views pair with the birthday and start-date fields.
   */
  @NonNull
  public final View viewBirthdayOwner;

  @NonNull
  public final View viewBirthdayUser;

  @NonNull
  public final View viewStartAt;

  @Bindable
  protected AccidentInsuranceNavigator mNavigator;

  @Bindable
  protected AccidentInsuranceViewModel mViewModel;

  /**
   * The subclass must pass the views in exactly this order; several neighbours share a type, so
   * swapping two of them compiles but binds the wrong view.
   */
  protected FragmentAccidentInsuranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GTextView edtBirthdayOwner, GTextView edtBirthdayUser,
      GEditText edtEmailUser, GEditText edtFullNameOwner, GEditText edtFullNameUser,
      GEditText edtIDCardOwner, GEditText edtIDCardUser, GTextView edtInsuranceStartAt,
      GEditText edtPhoneNumberUser, Group groupBillInfo, Group groupInfoCharge, Group groupInfoUser,
      Group groupOwner, ImageView imgBirthdayOwner, ImageView imgBirthdayUser,
      ImageView imgCalendar, AppCompatImageView imgInfoChargeArrow,
      AppCompatImageView imgInformationFee, ImageView imgOwnerArrow, ImageView imgUserInfoArrow,
      View line1, View lineInfoFee, View lineUser, FrameLayout otpContainerView,
      RecyclerView rvPackage, View spaceInfoFee, View spaceInfoOwner, View spaceInfoUser,
      GTextViewWithoutAnim tvBirthdayOwner, GTextViewWithoutAnim tvBirthdayUser,
      GTextViewWithoutAnim tvDurationInsurance, GTextViewWithoutAnim tvEmailUser,
      GTextViewWithoutAnim tvFullNameOwner, GTextViewWithoutAnim tvFullNameUser,
      GTextViewWithoutAnim tvIDCardOwner, GTextViewWithoutAnim tvIDCardUser,
      GTextViewWithoutAnim tvInfoChargeTitle, GTextViewWithoutAnim tvInfoTitleOwner,
      GTextViewWithoutAnim tvInformationFee, GTextViewWithoutAnim tvInsurancePackage,
      GTextViewWithoutAnim tvInsuranceStartAt, GTextView tvIntroduce,
      GTextViewWithoutAnim tvNumberInsurance, GTextViewWithoutAnim tvPhoneNumberUser,
      GTextView tvRefund, GTextView tvRefundTitle, GTextView tvServiceFee,
      GTextView tvServiceFeeTitle, GTextViewWithoutAnim tvUserTitle, View viewBirthdayOwner,
      View viewBirthdayUser, View viewStartAt) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtBirthdayOwner = edtBirthdayOwner;
    this.edtBirthdayUser = edtBirthdayUser;
    this.edtEmailUser = edtEmailUser;
    this.edtFullNameOwner = edtFullNameOwner;
    this.edtFullNameUser = edtFullNameUser;
    this.edtIDCardOwner = edtIDCardOwner;
    this.edtIDCardUser = edtIDCardUser;
    this.edtInsuranceStartAt = edtInsuranceStartAt;
    this.edtPhoneNumberUser = edtPhoneNumberUser;
    this.groupBillInfo = groupBillInfo;
    this.groupInfoCharge = groupInfoCharge;
    this.groupInfoUser = groupInfoUser;
    this.groupOwner = groupOwner;
    this.imgBirthdayOwner = imgBirthdayOwner;
    this.imgBirthdayUser = imgBirthdayUser;
    this.imgCalendar = imgCalendar;
    this.imgInfoChargeArrow = imgInfoChargeArrow;
    this.imgInformationFee = imgInformationFee;
    this.imgOwnerArrow = imgOwnerArrow;
    this.imgUserInfoArrow = imgUserInfoArrow;
    this.line1 = line1;
    this.lineInfoFee = lineInfoFee;
    this.lineUser = lineUser;
    this.otpContainerView = otpContainerView;
    this.rvPackage = rvPackage;
    this.spaceInfoFee = spaceInfoFee;
    this.spaceInfoOwner = spaceInfoOwner;
    this.spaceInfoUser = spaceInfoUser;
    this.tvBirthdayOwner = tvBirthdayOwner;
    this.tvBirthdayUser = tvBirthdayUser;
    this.tvDurationInsurance = tvDurationInsurance;
    this.tvEmailUser = tvEmailUser;
    this.tvFullNameOwner = tvFullNameOwner;
    this.tvFullNameUser = tvFullNameUser;
    this.tvIDCardOwner = tvIDCardOwner;
    this.tvIDCardUser = tvIDCardUser;
    this.tvInfoChargeTitle = tvInfoChargeTitle;
    this.tvInfoTitleOwner = tvInfoTitleOwner;
    this.tvInformationFee = tvInformationFee;
    this.tvInsurancePackage = tvInsurancePackage;
    this.tvInsuranceStartAt = tvInsuranceStartAt;
    this.tvIntroduce = tvIntroduce;
    this.tvNumberInsurance = tvNumberInsurance;
    this.tvPhoneNumberUser = tvPhoneNumberUser;
    this.tvRefund = tvRefund;
    this.tvRefundTitle = tvRefundTitle;
    this.tvServiceFee = tvServiceFee;
    this.tvServiceFeeTitle = tvServiceFeeTitle;
    this.tvUserTitle = tvUserTitle;
    this.viewBirthdayOwner = viewBirthdayOwner;
    this.viewBirthdayUser = viewBirthdayUser;
    this.viewStartAt = viewStartAt;
  }

  /**
   * The implementation decides whether a new navigator marks the binding dirty and triggers a
   * rebind.
   */
  public abstract void setNavigator(@Nullable AccidentInsuranceNavigator navigator);

  @Nullable
  public AccidentInsuranceNavigator getNavigator() {
    return mNavigator;
  }

  public abstract void setViewModel(@Nullable AccidentInsuranceViewModel viewModel);

  @Nullable
  public AccidentInsuranceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAccidentInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component; attachToRoot decides whether
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccidentInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccidentInsuranceBinding>inflateInternal(inflater, R.layout.fragment_accident_insurance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccidentInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccidentInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are ignored and the view comes
    // back detached.
    return ViewDataBinding.<FragmentAccidentInsuranceBinding>inflateInternal(inflater, R.layout.fragment_accident_insurance, null, false, component);
  }

  @NonNull
  public static FragmentAccidentInsuranceBinding bind(@NonNull View view) {
    // Wraps a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccidentInsuranceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout resource.
    return (FragmentAccidentInsuranceBinding)bind(component, view, R.layout.fragment_accident_insurance);
  }
}

/*
 * Holds typed references to the views of the fragment_hospital_insurance_wallet layout, together
 * with two @Bindable variables: a HospitalInsuranceNavigator and a HospitalInsuranceViewModel. The
 * views are handed in once through the constructor and never change. The variables are set through
 * abstract setters and read back through getters that return the protected fields. Static inflate
 * and bind overloads pass the layout id to ViewDataBinding; the ones without a component argument
 * forward DataBindingUtil.getDefaultComponent().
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
import vn.bradenex.epay.transaction.extension.insurance.hospital.HospitalInsuranceNavigator;
import vn.bradenex.epay.transaction.extension.insurance.hospital.HospitalInsuranceViewModel;

/**
 * Abstract: the setters for the two variables are left to a concrete binding class, and the
 * inflate and bind calls return such an instance through this type.
 */
public abstract class FragmentHospitalInsuranceWalletBinding extends ViewDataBinding {

    /**
     * Not every edt field is an edit field. edtBirthdayOwner, edtBirthdayUsinhser and
     * edtInsuranceStartAt are GTextView and the rest are GEditText, so edit-text calls must follow
     * the declared type.
     */
    public final GTextView edtBirthdayOwner;

    public final GTextView edtBirthdayUsinhser;

    public final GEditText edtEmailUser;

    @NonNull
    public final GEditText edtFullNameOwner;

    public final GEditText edtFullNameUser;

    public final GEditText edtIDCardOwner;

    public final GEditText edtIDCardUser;

    public final GTextView edtInsuranceStartAt;

    public final GEditText edtPhoneNumberUser;

    /**
     * The four Group fields are ConstraintLayout groups. Changing a Group's visibility applies it
     * to every view the group references, so one call shows or hides a whole block.
     */
    @NonNull
    public final Group groupBillInfo;

    @NonNull
    public final Group groupInfoCharge;

    @NonNull
    public final Group groupInfoUser;

    @NonNull
    public final Group groupOwner;

    public final ImageView imgBirthdayOwner;

    public final ImageView imgBirthdayUser;

    public final ImageView imgCalendar;

    /**
     * Two image fields are AppCompatImageView and the rest plain ImageView. AppCompatImageView
     * extends ImageView, so all of them can be handled as ImageView.
     */
    @NonNull
    public final AppCompatImageView imgInfoChargeArrow;

    @NonNull
    public final AppCompatImageView imgInformationFee;

    @NonNull
    public final ImageView imgOwnerArrow;

    @NonNull
    public final ImageView imgUserInfoArrow;

    @NonNull
    public final View line1;

    @NonNull
    public final View lineInfoFee;

    @NonNull
    public final View lineUser;

    /**
     * A plain FrameLayout container; nothing in this class places views into it.
     */
    @NonNull
    public final FrameLayout otpContainerView;

    @NonNull
    public final RecyclerView rvPackage;

    /**
     * The space fields are plain View, like the line fields, so only View methods such as
     * setVisibility apply to them.
     */
    @NonNull
    public final View spaceInfoFee;

    @NonNull
    public final View spaceInfoOwner;

    @NonNull
    public final View spaceInfoUser;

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

    /**
     * tvIntroduce and the refund and service fee fields are GTextView, unlike the
     * GTextViewWithoutAnim used by the other tv fields.
     */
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

    @NonNull
    public final View viewBirthdayOwner;

    @NonNull
    public final View viewBirthdayUser;

    @NonNull
    public final View viewStartAt;
    @Bindable
    protected HospitalInsuranceNavigator mNavigator;
    @Bindable
    protected HospitalInsuranceViewModel mViewModel;

    /**
     * Views arrive by position, so the concrete binding must pass them in this exact order. Many
     * parameters share a type, such as View, GEditText and GTextViewWithoutAnim, so a swap would
     * compile yet wire the wrong view. The two variables are not parameters.
     */
    protected FragmentHospitalInsuranceWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, GTextView edtBirthdayOwner, GTextView edtBirthdayUsinhser, GEditText edtEmailUser, GEditText edtFullNameOwner, GEditText edtFullNameUser, GEditText edtIDCardOwner, GEditText edtIDCardUser, GTextView edtInsuranceStartAt, GEditText edtPhoneNumberUser, Group groupBillInfo, Group groupInfoCharge, Group groupInfoUser, Group groupOwner, ImageView imgBirthdayOwner, ImageView imgBirthdayUser, ImageView imgCalendar, AppCompatImageView imgInfoChargeArrow, AppCompatImageView imgInformationFee, ImageView imgOwnerArrow, ImageView imgUserInfoArrow, View line1, View lineInfoFee, View lineUser, FrameLayout otpContainerView, RecyclerView rvPackage, View spaceInfoFee, View spaceInfoOwner, View spaceInfoUser, GTextViewWithoutAnim tvBirthdayOwner, GTextViewWithoutAnim tvBirthdayUser, GTextViewWithoutAnim tvDurationInsurance, GTextViewWithoutAnim tvEmailUser, GTextViewWithoutAnim tvFullNameOwner, GTextViewWithoutAnim tvFullNameUser, GTextViewWithoutAnim tvIDCardOwner, GTextViewWithoutAnim tvIDCardUser, GTextViewWithoutAnim tvInfoChargeTitle, GTextViewWithoutAnim tvInfoTitleOwner, GTextViewWithoutAnim tvInformationFee, GTextViewWithoutAnim tvInsurancePackage, GTextViewWithoutAnim tvInsuranceStartAt, GTextView tvIntroduce, GTextViewWithoutAnim tvNumberInsurance, GTextViewWithoutAnim tvPhoneNumberUser, GTextView tvRefund, GTextView tvRefundTitle, GTextView tvServiceFee, GTextView tvServiceFeeTitle, GTextViewWithoutAnim tvUserTitle, View viewBirthdayOwner, View viewBirthdayUser, View viewStartAt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtBirthdayOwner = edtBirthdayOwner;
        this.edtBirthdayUsinhser = edtBirthdayUsinhser;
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
     * getNavigator only returns mNavigator, so it reflects whatever the implementing setter stores
     * there, and null before any call.
     */
    public abstract void setNavigator(@Nullable HospitalInsuranceNavigator navigator);

    @Nullable
    public HospitalInsuranceNavigator getNavigator() {
        return mNavigator;
    }

    /**
     * Follows the same pattern as setNavigator: getViewModel returns mViewModel, which is null
     * until a setter stores a value.
     */
    public abstract void setViewModel(@Nullable HospitalInsuranceViewModel viewModel);

    @Nullable
    public HospitalInsuranceViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHospitalInsuranceWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHospitalInsuranceWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHospitalInsuranceWalletBinding>inflateInternal(inflater, R.layout.fragment_hospital_insurance_wallet, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHospitalInsuranceWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHospitalInsuranceWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false leaves the tree detached, so the caller must add
        // binding.getRoot() to a parent.
        return ViewDataBinding.<FragmentHospitalInsuranceWalletBinding>inflateInternal(inflater, R.layout.fragment_hospital_insurance_wallet, null, false, component);
    }

    /**
     * For a view already inflated from fragment_hospital_insurance_wallet, this attaches a binding
     * instead of inflating again.
     */
    public static FragmentHospitalInsuranceWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHospitalInsuranceWalletBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows ViewDataBinding.bind's base result and depends on view being the root
        // of this layout.
        return (FragmentHospitalInsuranceWalletBinding)bind(component, view, R.layout.fragment_hospital_insurance_wallet);
    }
}

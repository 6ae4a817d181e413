/*
 * Binds the hospital insurance wallet screen's views to a view model and a navigator, in both
 * directions. Nine String LiveData values from the view model fill nine edit fields, and text
 * watchers push each edit back into the matching LiveData through the inverse listeners. The
 * navigator supplies the click listeners for those fields, their icons and the section titles.
 * Setters and LiveData callbacks only set bits in the shared mDirtyFlags and ask for a rebind;
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose bits are set. The constructor must run mapBindings first, then clear tags and call
 * invalidateAll, so that the first pass fills every view and attaches every watcher.
 */
package vn.bradenex.epay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.bradenex.epay.BR;
import vn.bradenex.epay.R;

/**
 * Apart from mDirtyFlags and the root view, the view references live in the base class, which
 * receives them from the bindings array in the private constructor.
 */
public class FragmentHospitalInsuranceWalletBindingImpl extends FragmentHospitalInsuranceWalletBinding {

    /**
     * There are no included layouts, so mapBindings builds no nested bindings and
     * hasPendingBindings only has to check this object's own flags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that take no expression to fixed slots 22 through 52 of the
     * bindings array. The other 22 slots, 0 to 21, hold the root and the views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each put pairs a view id with a slot number that the super call in the constructor reads
        // back. Changing a slot here without changing it there hands a view to the wrong field or
        // makes its cast fail.
        sViewsWithIds.put(R.id.line1, 22);
        sViewsWithIds.put(R.id.groupInfoCharge, 23);
        sViewsWithIds.put(R.id.tvInsurancePackage, 24);
        sViewsWithIds.put(R.id.rvPackage, 25);
        sViewsWithIds.put(R.id.tvInsuranceStartAt, 26);
        sViewsWithIds.put(R.id.viewStartAt, 27);
        sViewsWithIds.put(R.id.tvDurationInsurance, 28);
        sViewsWithIds.put(R.id.tvNumberInsurance, 29);
        sViewsWithIds.put(R.id.spaceInfoFee, 30);
        sViewsWithIds.put(R.id.lineInfoFee, 31);
        sViewsWithIds.put(R.id.groupInfoUser, 32);
        sViewsWithIds.put(R.id.tvFullNameUser, 33);
        sViewsWithIds.put(R.id.tvPhoneNumberUser, 34);
        sViewsWithIds.put(R.id.tvIDCardUser, 35);
        sViewsWithIds.put(R.id.tvEmailUser, 36);
        sViewsWithIds.put(R.id.tvBirthdayUser, 37);
        sViewsWithIds.put(R.id.viewBirthdayUser, 38);
        sViewsWithIds.put(R.id.spaceInfoUser, 39);
        sViewsWithIds.put(R.id.lineUser, 40);
        sViewsWithIds.put(R.id.groupOwner, 41);
        sViewsWithIds.put(R.id.tvFullNameOwner, 42);
        sViewsWithIds.put(R.id.tvIDCardOwner, 43);
        sViewsWithIds.put(R.id.tvBirthdayOwner, 44);
        sViewsWithIds.put(R.id.viewBirthdayOwner, 45);
        sViewsWithIds.put(R.id.spaceInfoOwner, 46);
        sViewsWithIds.put(R.id.group_bill_info, 47);
        sViewsWithIds.put(R.id.tvServiceFeeTitle, 48);
        sViewsWithIds.put(R.id.tvServiceFee, 49);
        sViewsWithIds.put(R.id.tvRefundTitle, 50);
        sViewsWithIds.put(R.id.tvRefund, 51);
        // 52 is the highest slot, which is why the public constructor asks mapBindings for 53
        // entries.
        sViewsWithIds.put(R.id.otp_container_view, 52);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtBirthdayOwnerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of edtBirthdayOwner once executeBindings has attached the
        // watcher, and writes the field's current text into birthDayOwnerValue. With no view
        // model, or a null LiveData from its getter, the edit is dropped and the view model is
        // left unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.birthDayOwnerValue
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtBirthdayOwner);
            // localize variables for thread safety
            // viewModel
            vn.bradenex.epay.transaction.extension.insurance.hospital.HospitalInsuranceViewModel viewModel = mViewModel;
            // viewModel.birthDayOwnerValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthDayOwnerValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // The getter is called on every change rather than cached, so the text always goes
                // to whatever LiveData the view model returns at that moment.
                viewModelBirthDayOwnerValue = viewModel.getBirthDayOwnerValue();

                boolean viewModelBirthDayOwnerValueJavaLangObjectNull = false;
                viewModelBirthDayOwnerValueJavaLangObjectNull = (viewModelBirthDayOwnerValue) != (null);
                if (viewModelBirthDayOwnerValueJavaLangObjectNull) {
                    // The new value reaches this binding's own observer on local field 2, which
                    // sets bit 0x4 and rebinds. TextViewBindingAdapter.setText then finds the same
                    // text already shown and leaves the field alone, which ends the round trip.
                    viewModelBirthDayOwnerValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for edtBirthdayUsinhser and birthDayUserValue; writes come back through
     * local field 7 and flag 0x80.
     */
    private androidx.databinding.InverseBindingListener edtBirthdayUsinhserandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.birthDayUserValue
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtBirthdayUsinhser);
            // localize variables for thread safety
            // viewModel
            vn.bradenex.epay.transaction.extension.insurance.hospital.HospitalInsuranceViewModel viewModel = mViewModel;
            // viewModel.birthDayUserValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthDayUserValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelBirthDayUserValue = viewModel.getBirthDayUserValue();

                boolean viewModelBirthDayUserValueJavaLangObjectNull = false;
                viewModelBirthDayUserValueJavaLangObjectNull = (viewModelBirthDayUserValue) != (null);
                if (viewModelBirthDayUserValueJavaLangObjectNull) {
                    // A null birthDayUserValue leaves the field showing text that the view model
                    // never receives; in that case executeBindings also passes null for slot 7, so
                    // nothing is observed there either.
                    viewModelBirthDayUserValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Feeds edtEmailUser text into emailUserValue, local field 0 and flag 0x1. No format check
     * happens on this path, so any text, empty text included, is stored exactly as typed.
     */
    private androidx.databinding.InverseBindingListener edtEmailUserandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailUserValue
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtEmailUser);
            // localize variables for thread safety
            // viewModel
            vn.bradenex.epay.transaction.extension.insurance.hospital.HospitalInsuranceViewModel viewModel = mViewModel;
            // viewModel.emailUserValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailUserValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEmailUserValue = viewModel.getEmailUserValue();

                boolean viewModelEmailUserValueJavaLangObjectNull = false;
                viewModelEmailUserValueJavaLangObjectNull = (viewModelEmailUserValue) != (null);
                if (viewModelEmailUserValueJavaLangObjectNull) {
                    viewModelEmailUserValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Owner name path: edtFullNameOwner into nameOwnerValue, observed as local field 5 with flag
     * 0x20.
     */
    private androidx.databinding.InverseBindingListener edtFullNameOwnerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nameOwnerValue
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtFullNameOwner);
            // localize variables for thread safety
            // viewModel
            vn.bradenex.epay.transaction.extension.insurance.hospital.HospitalInsuranceViewModel viewModel = mViewModel;
            // viewModel.nameOwnerValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameOwnerValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNameOwnerValue = viewModel.getNameOwnerValue();

                boolean viewModelNameOwnerValueJavaLangObjectNull = false;
                viewModelNameOwnerValueJavaLangObjectNull = (viewModelNameOwnerValue) != (null);
                if (viewModelNameOwnerValueJavaLangObjectNull) {
                    viewModelNameOwnerValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * User name path: edtFullNameUser into nameUserValue, observed as local field 6 with flag
     * 0x40.
     */
    private androidx.databinding.InverseBindingListener edtFullNameUserandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nameUserValue
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtFullNameUser);
            // localize variables for thread safety
            // viewModel
            vn.bradenex.epay.transaction.extension.insurance.hospital.HospitalInsuranceViewModel viewModel = mViewModel;
            // viewModel.nameUserValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameUserValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNameUserValue = viewModel.getNameUserValue();

                boolean viewModelNameUserValueJavaLangObjectNull = false;
                viewModelNameUserValueJavaLangObjectNull = (viewModelNameUserValue) != (null);
                if (viewModelNameUserValueJavaLangObjectNull) {
                    viewModelNameUserValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Owner ID path: edtIDCardOwner into idCardOwnerValue, observed as local field 3 with flag
     * 0x8.
     */
    private androidx.databinding.InverseBindingListener edtIDCardOwnerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.idCardOwnerValue
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtIDCardOwner);
            // localize variables for thread safety
            // viewModel
            vn.bradenex.epay.transaction.extension.insurance.hospital.HospitalInsuranceViewModel viewModel = mViewModel;
            // viewModel.idCardOwnerValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdCardOwnerValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelIdCardOwnerValue = viewModel.getIdCardOwnerValue();

                boolean viewModelIdCardOwnerValueJavaLangObjectNull = false;
                viewModelIdCardOwnerValueJavaLangObjectNull = (viewModelIdCardOwnerValue) != (null);
                if (viewModelIdCardOwnerValueJavaLangObjectNull) {
                    viewModelIdCardOwnerValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * User ID path: edtIDCardUser into idCardUserValue, local field 8 with flag 0x100. It is the
     * only LiveData bit above 0xff, which is why its mask in executeBindings reads 0xd00 instead
     * of following the 0xcNN pattern.
     */
    private androidx.databinding.InverseBindingListener edtIDCardUserandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.idCardUserValue
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtIDCardUser);
            // localize variables for thread safety
            // viewModel
            vn.bradenex.epay.transaction.extension.insurance.hospital.HospitalInsuranceViewModel viewModel = mViewModel;
            // viewModel.idCardUserValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdCardUserValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelIdCardUserValue = viewModel.getIdCardUserValue();

                boolean viewModelIdCardUserValueJavaLangObjectNull = false;
                viewModelIdCardUserValueJavaLangObjectNull = (viewModelIdCardUserValue) != (null);
                if (viewModelIdCardUserValueJavaLangObjectNull) {
                    viewModelIdCardUserValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * edtInsuranceStartAt can also be clicked through selectFromDate. Whatever text lands in it,
     * whether typed or set from the view model, flows back into fromDateFeeValue (local field 1,
     * flag 0x2).
     */
    private androidx.databinding.InverseBindingListener edtInsuranceStartAtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fromDateFeeValue
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtInsuranceStartAt);
            // localize variables for thread safety
            // viewModel
            vn.bradenex.epay.transaction.extension.insurance.hospital.HospitalInsuranceViewModel viewModel = mViewModel;
            // viewModel.fromDateFeeValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFromDateFeeValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelFromDateFeeValue = viewModel.getFromDateFeeValue();

                boolean viewModelFromDateFeeValueJavaLangObjectNull = false;
                viewModelFromDateFeeValueJavaLangObjectNull = (viewModelFromDateFeeValue) != (null);
                if (viewModelFromDateFeeValueJavaLangObjectNull) {
                    viewModelFromDateFeeValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Phone path: edtPhoneNumberUser into mobileUserValue, local field 4 with flag 0x10. The
     * String is stored as shown in the field, with no parsing.
     */
    private androidx.databinding.InverseBindingListener edtPhoneNumberUserandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileUserValue
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhoneNumberUser);
            // localize variables for thread safety
            // viewModel
            vn.bradenex.epay.transaction.extension.insurance.hospital.HospitalInsuranceViewModel viewModel = mViewModel;
            // viewModel.mobileUserValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobileUserValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMobileUserValue = viewModel.getMobileUserValue();

                boolean viewModelMobileUserValueJavaLangObjectNull = false;
                viewModelMobileUserValueJavaLangObjectNull = (viewModelMobileUserValue) != (null);
                if (viewModelMobileUserValueJavaLangObjectNull) {
                    viewModelMobileUserValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Walks the root view once through mapBindings into a 53-slot array, using sViewsWithIds for
     * the views that have no expressions, then hands the filled array to the private constructor.
     */
    public FragmentHospitalInsuranceWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed to super is the number of local field slots, matching ids 0 to 8 used by
     * updateLiveDataRegistration and onFieldChange. The cast list must follow the base
     * constructor's parameter order exactly, since each entry is matched only by position.
     */
    private FragmentHospitalInsuranceWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (com.bradenex.common.gui.views.GTextView) bindings[19]
            , (com.bradenex.common.gui.views.GTextView) bindings[13]
            , (com.bradenex.common.gui.views.GEditText) bindings[12]
            , (com.bradenex.common.gui.views.GEditText) bindings[17]
            , (com.bradenex.common.gui.views.GEditText) bindings[9]
            , (com.bradenex.common.gui.views.GEditText) bindings[18]
            , (com.bradenex.common.gui.views.GEditText) bindings[11]
            , (com.bradenex.common.gui.views.GTextView) bindings[5]
            , (com.bradenex.common.gui.views.GEditText) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[47]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (androidx.constraintlayout.widget.Group) bindings[41]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[40]
            , (android.widget.FrameLayout) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[39]
            , (com.bradenex.common.gui.views.GTextViewWithoutAnim) bindings[44]
            , (com.bradenex.common.gui.views.GTextViewWithoutAnim) bindings[37]
            , (com.bradenex.common.gui.views.GTextViewWithoutAnim) bindings[28]
            , (com.bradenex.common.gui.views.GTextViewWithoutAnim) bindings[36]
            , (com.bradenex.common.gui.views.GTextViewWithoutAnim) bindings[42]
            , (com.bradenex.common.gui.views.GTextViewWithoutAnim) bindings[33]
            , (com.bradenex.common.gui.views.GTextViewWithoutAnim) bindings[43]
            , (com.bradenex.common.gui.views.GTextViewWithoutAnim) bindings[35]
            , (com.bradenex.common.gui.views.GTextViewWithoutAnim) bindings[1]
            , (com.bradenex.common.gui.views.GTextViewWithoutAnim) bindings[15]
            , (com.bradenex.common.gui.views.GTextViewWithoutAnim) bindings[4]
            , (com.bradenex.common.gui.views.GTextViewWithoutAnim) bindings[24]
            , (com.bradenex.common.gui.views.GTextViewWithoutAnim) bindings[26]
            , (com.bradenex.common.gui.views.GTextView) bindings[21]
            , (com.bradenex.common.gui.views.GTextViewWithoutAnim) bindings[29]
            , (com.bradenex.common.gui.views.GTextViewWithoutAnim) bindings[34]
            , (com.bradenex.common.gui.views.GTextView) bindings[51]
            , (com.bradenex.common.gui.views.GTextView) bindings[50]
            , (com.bradenex.common.gui.views.GTextView) bindings[49]
            , (com.bradenex.common.gui.views.GTextView) bindings[48]
            , (com.bradenex.common.gui.views.GTextViewWithoutAnim) bindings[7]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[27]
            );
        // Clears the tags on the 22 views in slots 0 to 21 now that mapBindings has located them.
        this.edtBirthdayOwner.setTag(null);
        this.edtBirthdayUsinhser.setTag(null);
        this.edtEmailUser.setTag(null);
        this.edtFullNameOwner.setTag(null);
        this.edtFullNameUser.setTag(null);
        this.edtIDCardOwner.setTag(null);
        this.edtIDCardUser.setTag(null);
        this.edtInsuranceStartAt.setTag(null);
        this.edtPhoneNumberUser.setTag(null);
        this.imgBirthdayOwner.setTag(null);
        this.imgBirthdayUser.setTag(null);
        this.imgCalendar.setTag(null);
        this.imgInfoChargeArrow.setTag(null);
        this.imgInformationFee.setTag(null);
        this.imgOwnerArrow.setTag(null);
        this.imgUserInfoArrow.setTag(null);
        // Slot 0 is the root NestedScrollView; it takes no expression, and only its tag is cleared
        // here.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInfoChargeTitle.setTag(null);
        this.tvInfoTitleOwner.setTag(null);
        this.tvInformationFee.setTag(null);
        this.tvIntroduce.setTag(null);
        this.tvUserTitle.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Has to run last. It sets the full-invalidate bit, and the first executeBindings then
        // writes text, listeners and watchers onto the views assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced rather than ORed. 0x800 alone is enough because every mask tested
        // in executeBindings contains it: for example 0xc02 & 0x800 and 0xa00 & 0x800 are both
        // nonzero, so every branch runs.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Called outside the lock; only the flag write needs it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the lone 0x800 that invalidateAll leaves before its
            // pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The BR id picks the setter. An object of the wrong type makes the cast throw
        // ClassCastException, while an unknown id returns false and leaves everything untouched.
        if (BR.navigator == variableId) {
            setNavigator((vn.bradenex.epay.transaction.extension.insurance.hospital.HospitalInsuranceNavigator) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((vn.bradenex.epay.transaction.extension.insurance.hospital.HospitalInsuranceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigator(@Nullable vn.bradenex.epay.transaction.extension.insurance.hospital.HospitalInsuranceNavigator Navigator) {
        // The field is written before the flag, so the pass triggered below sees the new
        // navigator.
        this.mNavigator = Navigator;
        synchronized(this) {
            // Bit 0x200 only reaches branches masked with 0xa00, which wire the click listeners.
            // Text fields are not re-read when the navigator changes.
            mDirtyFlags |= 0x200L;
        }
        // Informs outside observers of this binding about the new variable; the view update itself
        // comes from requestRebind.
        notifyPropertyChanged(BR.navigator);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable vn.bradenex.epay.transaction.extension.insurance.hospital.HospitalInsuranceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 appears in all nine LiveData masks, 0xc01 through 0xd00. A new view model
            // therefore re-reads every LiveData, moves each registration to the new objects and
            // resets every text field, and a null view model leaves all nine fields with null
            // text.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateLiveDataRegistration. Case 1
        // here pairs with registration 1 for fromDateFeeValue, and so on; the two numberings must
        // stay in step or a change marks the wrong field dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailUserValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFromDateFeeValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBirthDayOwnerValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIdCardOwnerValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMobileUserValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelNameOwnerValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelNameUserValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelBirthDayUserValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIdCardUserValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Unknown slots return false, so no rebind is requested for them.
        return false;
    }
    private boolean onChangeViewModelEmailUserValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailUserValue, int fieldId) {
        // LiveData changes arrive with BR._all, meaning the whole value changed. Any other field
        // id returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the caller that a rebind is needed.
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the fromDateFeeValue block and the setText on edtInsuranceStartAt.
     */
    private boolean onChangeViewModelFromDateFeeValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFromDateFeeValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the birthDayOwnerValue block and the setText on edtBirthdayOwner.
     */
    private boolean onChangeViewModelBirthDayOwnerValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBirthDayOwnerValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdCardOwnerValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIdCardOwnerValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the mobileUserValue block and the setText on edtPhoneNumberUser.
     */
    private boolean onChangeViewModelMobileUserValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMobileUserValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameOwnerValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameOwnerValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameUserValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameUserValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthDayUserValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBirthDayUserValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is the highest LiveData bit and is tested through mask 0xd00.
     */
    private boolean onChangeViewModelIdCardUserValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIdCardUserValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A change that arrives while this
            // pass runs sets fresh bits and asks for another pass, instead of being lost in the
            // clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailUserValueGetValue = null;
        java.lang.String viewModelFromDateFeeValueGetValue = null;
        java.lang.String viewModelBirthDayOwnerValueGetValue = null;
        java.lang.String viewModelIdCardOwnerValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobileUserValue = null;
        java.lang.String viewModelMobileUserValueGetValue = null;
        java.lang.String viewModelNameOwnerValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameUserValue = null;
        // The navigator and, below, the view model are each read once, so the whole pass works
        // with one pair even if a setter runs meanwhile.
        vn.bradenex.epay.transaction.extension.insurance.hospital.HospitalInsuranceNavigator navigator = mNavigator;
        com.bradenex.internal.utils.callbacks.OnSingleClickListener navigatorIntroduce = null;
        com.bradenex.internal.utils.callbacks.OnSingleClickListener navigatorInfoOwnerTitle = null;
        com.bradenex.internal.utils.callbacks.OnSingleClickListener navigatorSelectBirthdayUser = null;
        com.bradenex.internal.utils.callbacks.OnSingleClickListener navigatorViewInfoFee = null;
        com.bradenex.internal.utils.callbacks.OnSingleClickListener navigatorInfoChargeTitle = null;
        com.bradenex.internal.utils.callbacks.OnSingleClickListener navigatorSelectBirthdayOwner = null;
        com.bradenex.internal.utils.callbacks.OnSingleClickListener navigatorSelectFromDate = null;
        com.bradenex.internal.utils.callbacks.OnSingleClickListener navigatorInfoUserTitle = null;
        java.lang.String viewModelBirthDayUserValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthDayUserValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFromDateFeeValue = null;
        vn.bradenex.epay.transaction.extension.insurance.hospital.HospitalInsuranceViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdCardUserValue = null;
        java.lang.String viewModelNameUserValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameOwnerValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdCardOwnerValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailUserValue = null;
        java.lang.String viewModelIdCardUserValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthDayOwnerValue = null;

        // Mask 0xc02 is full invalidate 0x800 plus view model 0x400 plus fromDateFeeValue 0x2. If
        // that LiveData alone changes, the flags are 0x2, 0x2 & 0xc02 = 0x2, and only this block
        // and the matching setText run.
        if ((dirtyFlags & 0xc02L) != 0) {
            if (viewModel != null) {
                // read viewModel.fromDateFeeValue
                viewModelFromDateFeeValue = viewModel.getFromDateFeeValue();
            }
            // Registration happens even when the LiveData is null. Passing null drops the observer
            // on any earlier LiveData in slot 1, so a replaced view model stops feeding this
            // binding.
            updateLiveDataRegistration(1, viewModelFromDateFeeValue);


            // A null LiveData and a null value both leave the text null, and the field is then set
            // to that.
            if (viewModelFromDateFeeValue != null) {
                // read viewModel.fromDateFeeValue.getValue()
                viewModelFromDateFeeValueGetValue = viewModelFromDateFeeValue.getValue();
            }
        }
        // 0xc20 covers nameOwnerValue (0x20) plus the view model and full-invalidate bits;
        // registered as slot 5.
        if ((dirtyFlags & 0xc20L) != 0) {
            if (viewModel != null) {
                // read viewModel.nameOwnerValue
                viewModelNameOwnerValue = viewModel.getNameOwnerValue();
            }
            updateLiveDataRegistration(5, viewModelNameOwnerValue);


            if (viewModelNameOwnerValue != null) {
                // read viewModel.nameOwnerValue.getValue()
                viewModelNameOwnerValueGetValue = viewModelNameOwnerValue.getValue();
            }
        }
        // 0xc80 covers birthDayUserValue (0x80); registered as slot 7.
        if ((dirtyFlags & 0xc80L) != 0) {
            if (viewModel != null) {
                // read viewModel.birthDayUserValue
                viewModelBirthDayUserValue = viewModel.getBirthDayUserValue();
            }
            updateLiveDataRegistration(7, viewModelBirthDayUserValue);


            if (viewModelBirthDayUserValue != null) {
                // read viewModel.birthDayUserValue.getValue()
                viewModelBirthDayUserValueGetValue = viewModelBirthDayUserValue.getValue();
            }
        }
        // 0xc08 covers idCardOwnerValue (0x8); registered as slot 3.
        if ((dirtyFlags & 0xc08L) != 0) {
            if (viewModel != null) {
                // read viewModel.idCardOwnerValue
                viewModelIdCardOwnerValue = viewModel.getIdCardOwnerValue();
            }
            updateLiveDataRegistration(3, viewModelIdCardOwnerValue);


            if (viewModelIdCardOwnerValue != null) {
                // read viewModel.idCardOwnerValue.getValue()
                viewModelIdCardOwnerValueGetValue = viewModelIdCardOwnerValue.getValue();
            }
        }
        // 0xd00 is 0x800 + 0x400 + 0x100; registered as slot 8.
        if ((dirtyFlags & 0xd00L) != 0) {
            if (viewModel != null) {
                // read viewModel.idCardUserValue
                viewModelIdCardUserValue = viewModel.getIdCardUserValue();
            }
            updateLiveDataRegistration(8, viewModelIdCardUserValue);


            if (viewModelIdCardUserValue != null) {
                // read viewModel.idCardUserValue.getValue()
                viewModelIdCardUserValueGetValue = viewModelIdCardUserValue.getValue();
            }
        }
        // 0xc04 covers birthDayOwnerValue (0x4); registered as slot 2.
        if ((dirtyFlags & 0xc04L) != 0) {
            if (viewModel != null) {
                // read viewModel.birthDayOwnerValue
                viewModelBirthDayOwnerValue = viewModel.getBirthDayOwnerValue();
            }
            updateLiveDataRegistration(2, viewModelBirthDayOwnerValue);


            if (viewModelBirthDayOwnerValue != null) {
                // read viewModel.birthDayOwnerValue.getValue()
                viewModelBirthDayOwnerValueGetValue = viewModelBirthDayOwnerValue.getValue();
            }
        }
        // 0xc10 covers mobileUserValue (0x10); registered as slot 4.
        if ((dirtyFlags & 0xc10L) != 0) {
            if (viewModel != null) {
                // read viewModel.mobileUserValue
                viewModelMobileUserValue = viewModel.getMobileUserValue();
            }
            updateLiveDataRegistration(4, viewModelMobileUserValue);


            if (viewModelMobileUserValue != null) {
                // read viewModel.mobileUserValue.getValue()
                viewModelMobileUserValueGetValue = viewModelMobileUserValue.getValue();
            }
        }
        // 0xc01 covers emailUserValue (0x1); registered as slot 0.
        if ((dirtyFlags & 0xc01L) != 0) {
            if (viewModel != null) {
                // read viewModel.emailUserValue
                viewModelEmailUserValue = viewModel.getEmailUserValue();
            }
            updateLiveDataRegistration(0, viewModelEmailUserValue);


            if (viewModelEmailUserValue != null) {
                // read viewModel.emailUserValue.getValue()
                viewModelEmailUserValueGetValue = viewModelEmailUserValue.getValue();
            }
        }
        // 0xc40 covers nameUserValue (0x40); registered as slot 6.
        if ((dirtyFlags & 0xc40L) != 0) {
            if (viewModel != null) {
                // read viewModel.nameUserValue
                viewModelNameUserValue = viewModel.getNameUserValue();
            }
            updateLiveDataRegistration(6, viewModelNameUserValue);


            if (viewModelNameUserValue != null) {
                // read viewModel.nameUserValue.getValue()
                viewModelNameUserValueGetValue = viewModelNameUserValue.getValue();
            }
        }
        // Mask 0xa00 is full invalidate plus navigator, so a view model change does not refresh
        // the click listeners. With a null navigator all eight listeners stay null.
        if ((dirtyFlags & 0xa00L) != 0) {
            if (navigator != null) {
                // read navigator.introduce()
                navigatorIntroduce = navigator.introduce();
                // read navigator.infoOwnerTitle()
                navigatorInfoOwnerTitle = navigator.infoOwnerTitle();
                // read navigator.selectBirthdayUser()
                navigatorSelectBirthdayUser = navigator.selectBirthdayUser();
                // read navigator.viewInfoFee()
                navigatorViewInfoFee = navigator.viewInfoFee();
                // read navigator.infoChargeTitle()
                navigatorInfoChargeTitle = navigator.infoChargeTitle();
                // read navigator.selectBirthdayOwner()
                navigatorSelectBirthdayOwner = navigator.selectBirthdayOwner();
                // read navigator.selectFromDate()
                navigatorSelectFromDate = navigator.selectFromDate();
                // read navigator.infoUserTitle()
                navigatorInfoUserTitle = navigator.infoUserTitle();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa00L) != 0) {
            // Passing null to setOnClickListener removes a listener, so clearing the navigator
            // disables these clicks. Each text field and its image share one handler: the owner
            // birthday, user birthday and start date each open the same listener from either view.
            this.edtBirthdayOwner.setOnClickListener(navigatorSelectBirthdayOwner);
            this.edtBirthdayUsinhser.setOnClickListener(navigatorSelectBirthdayUser);
            this.edtInsuranceStartAt.setOnClickListener(navigatorSelectFromDate);
            this.imgBirthdayOwner.setOnClickListener(navigatorSelectBirthdayOwner);
            this.imgBirthdayUser.setOnClickListener(navigatorSelectBirthdayUser);
            this.imgCalendar.setOnClickListener(navigatorSelectFromDate);
            // For the charge, owner and user sections, the arrow image and the title text share
            // one listener, and the fee icon shares one with the fee text.
            this.imgInfoChargeArrow.setOnClickListener(navigatorInfoChargeTitle);
            this.imgInformationFee.setOnClickListener(navigatorViewInfoFee);
            this.imgOwnerArrow.setOnClickListener(navigatorInfoOwnerTitle);
            this.imgUserInfoArrow.setOnClickListener(navigatorInfoUserTitle);
            this.tvInfoChargeTitle.setOnClickListener(navigatorInfoChargeTitle);
            this.tvInfoTitleOwner.setOnClickListener(navigatorInfoOwnerTitle);
            this.tvInformationFee.setOnClickListener(navigatorViewInfoFee);
            // The introduce text is the only clickable view here with no paired image.
            this.tvIntroduce.setOnClickListener(navigatorIntroduce);
            this.tvUserTitle.setOnClickListener(navigatorInfoUserTitle);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // Runs before the watchers below are attached, so on the first pass this setText does
            // not fire the owner-birthday inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtBirthdayOwner, viewModelBirthDayOwnerValueGetValue);
        }
        // Watchers are attached only on a full-invalidate pass. setTextWatcher swaps out the
        // watcher it attached before, so repeated invalidateAll calls do not stack duplicates. The
        // other eight fields are filled after their watchers, so their first setText writes the
        // same value back into the view model.
        if ((dirtyFlags & 0x800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtBirthdayOwner, null, null, null, edtBirthdayOwnerandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtBirthdayUsinhser, null, null, null, edtBirthdayUsinhserandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmailUser, null, null, null, edtEmailUserandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFullNameOwner, null, null, null, edtFullNameOwnerandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFullNameUser, null, null, null, edtFullNameUserandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtIDCardOwner, null, null, null, edtIDCardOwnerandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtIDCardUser, null, null, null, edtIDCardUserandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtInsuranceStartAt, null, null, null, edtInsuranceStartAtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhoneNumberUser, null, null, null, edtPhoneNumberUserandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // Bit 0x80 or a view model change refreshes the user birthday field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtBirthdayUsinhser, viewModelBirthDayUserValueGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // Bit 0x1 or a view model change refreshes the email field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmailUser, viewModelEmailUserValueGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // Bit 0x20 or a view model change refreshes the owner name field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFullNameOwner, viewModelNameOwnerValueGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // Bit 0x40 or a view model change refreshes the user name field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFullNameUser, viewModelNameUserValueGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // Bit 0x8 or a view model change refreshes the owner ID field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtIDCardOwner, viewModelIdCardOwnerValueGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // Bit 0x100 or a view model change refreshes the user ID field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtIDCardUser, viewModelIdCardUserValueGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // Bit 0x2 or a view model change refreshes the start-date field, which the date picker
            // opened by selectFromDate shares with typed input.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtInsuranceStartAt, viewModelFromDateFeeValueGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // Bit 0x10 or a view model change refreshes the phone field; this is the last step of
            // the pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhoneNumberUser, viewModelMobileUserValueGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emailUserValue
        flag 1 (0x2L): viewModel.fromDateFeeValue
        flag 2 (0x4L): viewModel.birthDayOwnerValue
        flag 3 (0x8L): viewModel.idCardOwnerValue
        flag 4 (0x10L): viewModel.mobileUserValue
        flag 5 (0x20L): viewModel.nameOwnerValue
        flag 6 (0x40L): viewModel.nameUserValue
        flag 7 (0x80L): viewModel.birthDayUserValue
        flag 8 (0x100L): viewModel.idCardUserValue
        flag 9 (0x200L): navigator
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}

/*
 * Connects an accident-insurance form layout to a view model and a navigator through Android data
 * binding. Nine string LiveData holders on the view model fill nine edit fields through
 * executeBindings. Nine inverse listeners send typed text back into those holders with setValue.
 * The navigator supplies the click listeners for title texts, arrow icons, date fields and their
 * calendar icons. The setters, the LiveData change callbacks and invalidateAll only set bits in
 * mDirtyFlags and ask for a rebind; executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose bits were set.
 */
package vn.bradenex.epay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.internal.utils.callbacks.OnSingleClickListener;

import vn.bradenex.epay.BR;
import vn.bradenex.epay.R;

/**
 * Dirty bit layout used by every method below: 0x1 to 0x100 are the nine LiveData local fields 0
 * to 8 (email, start date, owner birthday, owner ID card, mobile, owner name, user name, user
 * birthday, user ID card). 0x200 is the navigator, 0x400 the view model and 0x800 a full
 * invalidation. Every rebind mask contains 0x800, so a full invalidation alone refreshes every
 * block.
 */
public class FragmentAccidentInsuranceBindingImpl extends FragmentAccidentInsuranceBinding {

    /**
     * Null because the layout has no included sub-layouts; it is passed as is to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to their slots in the bindings array so mapBindings can find views
     * that carry no binding expression; filled once in the static block below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 22 to 52 are listed here; slots 0 to 21 hold the root and the views whose
        // binding tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line1, 22);
        sViewsWithIds.put(R.id.groupInfoCharge, 23);
        sViewsWithIds.put(R.id.tvInsurancePackage, 24);
        // The package list sits at slot 25 and is handed to the parent as a RecyclerView; nothing
        // in this class binds data to it.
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
        // The bill group at slot 47 is passed to the parent together with the other three groups
        // at slots 23, 32 and 41.
        sViewsWithIds.put(R.id.group_bill_info, 47);
        sViewsWithIds.put(R.id.tvServiceFeeTitle, 48);
        sViewsWithIds.put(R.id.tvServiceFee, 49);
        sViewsWithIds.put(R.id.tvRefundTitle, 50);
        sViewsWithIds.put(R.id.tvRefund, 51);
        // The OTP container takes slot 52, the highest index, which is why mapBindings is asked
        // for 53 slots.
        sViewsWithIds.put(R.id.otp_container_view, 52);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtBirthdayOwnerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text watcher installed in executeBindings sees edtBirthdayOwner's text
        // change; it reads the current text as a String and stores it into birthDayOwnerValue, the
        // holder that feeds this same field.
        @Override
        public void onChange() {
            // Inverse of viewModel.birthDayOwnerValue.get()
            //         is viewModel.birthDayOwnerValue.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtBirthdayOwner);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.birthDayOwnerValue != null
            boolean viewModelBirthDayOwnerValueJavaLangObjectNull = false;
            // viewModel.birthDayOwnerValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthDayOwnerValue = null;
            // viewModel
            vn.bradenex.epay.transaction.extension.insurance.accident.AccidentInsuranceViewModel viewModel = mViewModel;


            // With no view model bound yet, or a view model that returns a null holder, the typed
            // text is simply dropped: the field keeps showing it but nothing records it.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The holder is fetched again on every change rather than cached, so a view model
                // swapped in through setViewModel is used immediately.
                viewModelBirthDayOwnerValue = viewModel.getBirthDayOwnerValue();

                viewModelBirthDayOwnerValueJavaLangObjectNull = (viewModelBirthDayOwnerValue) != (null);
                if (viewModelBirthDayOwnerValueJavaLangObjectNull) {




                    // setValue delivers to active observers at once, which can include this
                    // binding's own registration at local field 2; that sets bit 0x4 and schedules
                    // a rebind that writes the same text back, and TextViewBindingAdapter.setText
                    // leaves unchanged text alone, so the round trip ends there.
                    viewModelBirthDayOwnerValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the owner birthday listener, for edtBirthdayUser and birthDayUserValue; a
     * write comes back through local field 7 and dirty bit 0x80.
     */
    private androidx.databinding.InverseBindingListener edtBirthdayUserandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.birthDayUserValue.get()
            //         is viewModel.birthDayUserValue.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtBirthdayUser);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.birthDayUserValue != null
            boolean viewModelBirthDayUserValueJavaLangObjectNull = false;
            // viewModel.birthDayUserValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthDayUserValue = null;
            // viewModel
            vn.bradenex.epay.transaction.extension.insurance.accident.AccidentInsuranceViewModel viewModel = mViewModel;


            // Both null checks guard the write; a missing view model or holder makes this change a
            // no-op.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBirthDayUserValue = viewModel.getBirthDayUserValue();

                viewModelBirthDayUserValueJavaLangObjectNull = (viewModelBirthDayUserValue) != (null);
                if (viewModelBirthDayUserValueJavaLangObjectNull) {




                    // Writing here re-enters this binding via local field 7, so the user birthday
                    // field is redrawn on the next pass with the value just typed.
                    viewModelBirthDayUserValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way link for edtEmailUser and emailUserValue; writes return through local field 0 and
     * dirty bit 0x1.
     */
    private androidx.databinding.InverseBindingListener edtEmailUserandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailUserValue.get()
            //         is viewModel.emailUserValue.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtEmailUser);
            // localize variables for thread safety
            // viewModel.emailUserValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailUserValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.emailUserValue != null
            boolean viewModelEmailUserValueJavaLangObjectNull = false;
            // viewModel
            vn.bradenex.epay.transaction.extension.insurance.accident.AccidentInsuranceViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmailUserValue = viewModel.getEmailUserValue();

                viewModelEmailUserValueJavaLangObjectNull = (viewModelEmailUserValue) != (null);
                if (viewModelEmailUserValueJavaLangObjectNull) {




                    // This write marks bit 0x1, which selects only the email block in
                    // executeBindings (mask 0xc01), so no other field is reread.
                    viewModelEmailUserValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way link for edtFullNameOwner and nameOwnerValue; writes return through local field 5
     * and dirty bit 0x20.
     */
    private androidx.databinding.InverseBindingListener edtFullNameOwnerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nameOwnerValue.get()
            //         is viewModel.nameOwnerValue.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtFullNameOwner);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            vn.bradenex.epay.transaction.extension.insurance.accident.AccidentInsuranceViewModel viewModel = mViewModel;
            // viewModel.nameOwnerValue != null
            boolean viewModelNameOwnerValueJavaLangObjectNull = false;
            // viewModel.nameOwnerValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameOwnerValue = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNameOwnerValue = viewModel.getNameOwnerValue();

                viewModelNameOwnerValueJavaLangObjectNull = (viewModelNameOwnerValue) != (null);
                if (viewModelNameOwnerValueJavaLangObjectNull) {




                    // Stores the raw text as typed; no trimming or validation happens on this
                    // path.
                    viewModelNameOwnerValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way link for edtFullNameUser and nameUserValue; writes return through local field 6 and
     * dirty bit 0x40.
     */
    private androidx.databinding.InverseBindingListener edtFullNameUserandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nameUserValue.get()
            //         is viewModel.nameUserValue.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtFullNameUser);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nameUserValue != null
            boolean viewModelNameUserValueJavaLangObjectNull = false;
            // viewModel
            vn.bradenex.epay.transaction.extension.insurance.accident.AccidentInsuranceViewModel viewModel = mViewModel;
            // viewModel.nameUserValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameUserValue = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNameUserValue = viewModel.getNameUserValue();

                viewModelNameUserValueJavaLangObjectNull = (viewModelNameUserValue) != (null);
                if (viewModelNameUserValueJavaLangObjectNull) {




                    // The cast is a no-op because getTextString already yields a String; the value
                    // may be empty when the field is cleared.
                    viewModelNameUserValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way link for edtIDCardOwner and idCardOwnerValue; writes return through local field 3
     * and dirty bit 0x8.
     */
    private androidx.databinding.InverseBindingListener edtIDCardOwnerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.idCardOwnerValue.get()
            //         is viewModel.idCardOwnerValue.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtIDCardOwner);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.idCardOwnerValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdCardOwnerValue = null;
            // viewModel.idCardOwnerValue != null
            boolean viewModelIdCardOwnerValueJavaLangObjectNull = false;
            // viewModel
            vn.bradenex.epay.transaction.extension.insurance.accident.AccidentInsuranceViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIdCardOwnerValue = viewModel.getIdCardOwnerValue();

                viewModelIdCardOwnerValueJavaLangObjectNull = (viewModelIdCardOwnerValue) != (null);
                if (viewModelIdCardOwnerValueJavaLangObjectNull) {




                    viewModelIdCardOwnerValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way link for edtIDCardUser and idCardUserValue; writes return through local field 8 and
     * dirty bit 0x100.
     */
    private androidx.databinding.InverseBindingListener edtIDCardUserandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.idCardUserValue.get()
            //         is viewModel.idCardUserValue.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtIDCardUser);
            // localize variables for thread safety
            // viewModel.idCardUserValue != null
            boolean viewModelIdCardUserValueJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            vn.bradenex.epay.transaction.extension.insurance.accident.AccidentInsuranceViewModel viewModel = mViewModel;
            // viewModel.idCardUserValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdCardUserValue = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIdCardUserValue = viewModel.getIdCardUserValue();

                viewModelIdCardUserValueJavaLangObjectNull = (viewModelIdCardUserValue) != (null);
                if (viewModelIdCardUserValueJavaLangObjectNull) {




                    viewModelIdCardUserValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way link for the start-date field edtInsuranceStartAt, whose holder is named
     * fromDateFeeValue rather than after the field; writes return through local field 1 and dirty
     * bit 0x2.
     */
    private androidx.databinding.InverseBindingListener edtInsuranceStartAtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fromDateFeeValue.get()
            //         is viewModel.fromDateFeeValue.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtInsuranceStartAt);
            // localize variables for thread safety
            // viewModel.fromDateFeeValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFromDateFeeValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            vn.bradenex.epay.transaction.extension.insurance.accident.AccidentInsuranceViewModel viewModel = mViewModel;
            // viewModel.fromDateFeeValue != null
            boolean viewModelFromDateFeeValueJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFromDateFeeValue = viewModel.getFromDateFeeValue();

                viewModelFromDateFeeValueJavaLangObjectNull = (viewModelFromDateFeeValue) != (null);
                if (viewModelFromDateFeeValueJavaLangObjectNull) {




                    // The same field also gets the navigator's selectFromDate click listener, so a
                    // date chosen there can land in this holder either by typing or by whatever
                    // that listener writes.
                    viewModelFromDateFeeValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way link for edtPhoneNumberUser and mobileUserValue, again named differently from the
     * field; writes return through local field 4 and dirty bit 0x10.
     */
    private androidx.databinding.InverseBindingListener edtPhoneNumberUserandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileUserValue.get()
            //         is viewModel.mobileUserValue.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhoneNumberUser);
            // localize variables for thread safety
            // viewModel.mobileUserValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobileUserValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            vn.bradenex.epay.transaction.extension.insurance.accident.AccidentInsuranceViewModel viewModel = mViewModel;
            // viewModel.mobileUserValue != null
            boolean viewModelMobileUserValueJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobileUserValue = viewModel.getMobileUserValue();

                viewModelMobileUserValueJavaLangObjectNull = (viewModelMobileUserValue) != (null);
                if (viewModelMobileUserValueJavaLangObjectNull) {




                    viewModelMobileUserValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x800. It
     * is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the inflated root, fills a 53-slot array by tag and by
     * the id table above, and the private constructor then unpacks it.
     */
    public FragmentAccidentInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed to the parent is the number of observable local fields, matching cases 0 to 8
     * in onFieldChange. The view casts are positional and must follow the parent constructor's
     * parameter order; moving one assigns a view to the wrong parent field.
     */
    private FragmentAccidentInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the binding tags that mapBindings used to locate these views, for the nine edit
        // fields, seven icons and five title texts that take part in bindings.
        this.edtBirthdayOwner.setTag(null);
        this.edtBirthdayUser.setTag(null);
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
        // Slot 0 is the root scroll view; it is kept only here because the parent does not receive
        // it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInfoChargeTitle.setTag(null);
        this.tvInfoTitleOwner.setTag(null);
        this.tvInformationFee.setTag(null);
        this.tvIntroduce.setTag(null);
        this.tvUserTitle.setTag(null);
        // setRootTag links the root view back to this binding before invalidateAll schedules the
        // first full pass, so that pass binds all fields, listeners and text watchers.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x800, discarding any partial bits. Those bits are not needed,
     * because every mask tested in executeBindings includes 0x800.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // requestRebind is called outside the lock so the scheduled pass can take the lock itself.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including the 0x800 left by the
     * constructor until the first pass runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable by its BR id; it returns false for any id other than navigator or
     * viewModel so the caller can tell the variable was not taken.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.navigator == variableId) {
            setNavigator((vn.bradenex.epay.transaction.extension.insurance.accident.AccidentInsuranceNavigator) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((vn.bradenex.epay.transaction.extension.insurance.accident.AccidentInsuranceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x200, which is tested only in the 0xa00 blocks, so a navigator change rewires
     * click listeners and touches no text.
     */
    public void setNavigator(@Nullable vn.bradenex.epay.transaction.extension.insurance.accident.AccidentInsuranceNavigator Navigator) {
        this.mNavigator = Navigator;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Property listeners are notified first; the rebind is only scheduled, so the views change
        // on the next pass, not before this method returns.
        notifyPropertyChanged(BR.navigator);
        super.requestRebind();
    }
    /**
     * Marks bit 0x400, which appears in every LiveData mask (0xc01 through 0xd00), so swapping the
     * view model rereads and re-registers all nine holders; a null view model unregisters them and
     * sets every field's text to null.
     */
    public void setViewModel(@Nullable vn.bradenex.epay.transaction.extension.insurance.accident.AccidentInsuranceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Reached when a LiveData registered through updateLiveDataRegistration changes; localFieldId
     * is the index given at registration and selects which bit to set. Any other id returns false
     * and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        return false;
    }
    /**
     * LiveData has no per-property ids, so its changes arrive as BR._all; only that id sets the
     * bit. For example, an email edit sets 0x1 and returns true, so the email field is redrawn on
     * the next pass.
     */
    private boolean onChangeViewModelEmailUserValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailUserValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Start-date holder, local field 1; sets 0x2, tested by mask 0xc02.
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
     * Owner birthday holder, local field 2; sets 0x4, tested by mask 0xc04.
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
    /**
     * Owner ID card holder, local field 3; sets 0x8, tested by mask 0xc08.
     */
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
     * Mobile holder, local field 4; sets 0x10, tested by mask 0xc10.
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
    /**
     * Owner name holder, local field 5; sets 0x20, tested by mask 0xc20.
     */
    private boolean onChangeViewModelNameOwnerValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameOwnerValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * User name holder, local field 6; sets 0x40, tested by mask 0xc40.
     */
    private boolean onChangeViewModelNameUserValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameUserValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * User birthday holder, local field 7; sets 0x80, tested by mask 0xc80.
     */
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
     * User ID card holder, local field 8; sets 0x100, tested by mask 0xd00.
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

    /**
     * Applies one batch of changes. It reads values into locals first, then writes views, for only
     * the blocks whose mask meets the snapshot of dirty bits.
     */
    @Override
    protected void executeBindings() {
        // Takes the bits and clears the shared flags in one locked step. A change that arrives
        // while this pass runs sets fresh bits and is handled by a later pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailUserValueGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFromDateFeeValue = null;
        java.lang.String viewModelBirthDayOwnerValueGet = null;
        java.lang.String viewModelIdCardOwnerValueGet = null;
        java.lang.String viewModelMobileUserValueGet = null;
        java.lang.String viewModelNameOwnerValueGet = null;
        java.lang.String viewModelNameUserValueGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailUserValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthDayUserValue = null;
        // mViewModel and mNavigator are read once into locals so a setter running mid-pass cannot
        // mix two view models in one pass.
        vn.bradenex.epay.transaction.extension.insurance.accident.AccidentInsuranceViewModel viewModel = mViewModel;
        java.lang.String viewModelFromDateFeeValueGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdCardOwnerValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdCardUserValue = null;
        java.lang.String viewModelBirthDayUserValueGet = null;
        vn.bradenex.epay.transaction.extension.insurance.accident.AccidentInsuranceNavigator navigator = mNavigator;
        java.lang.String viewModelIdCardUserValueGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthDayOwnerValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobileUserValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameOwnerValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameUserValue = null;
        View.OnClickListener navigatorIntroduce = null;
        OnSingleClickListener navigatorInfoOwnerTitle = null;
        OnSingleClickListener navigatorSelectBirthdayUser = null;
        OnSingleClickListener navigatorViewInfoFee = null;
        OnSingleClickListener navigatorInfoChargeTitle = null;
        OnSingleClickListener navigatorSelectBirthdayOwner = null;
        OnSingleClickListener navigatorSelectFromDate = null;
        OnSingleClickListener navigatorInfoUserTitle = null;

        // 0xa00 is 0x800 or 0x200: listeners are reread only on a full invalidation or a navigator
        // change.
        if ((dirtyFlags & 0xa00L) != 0) {

                // With no navigator every listener local stays null, so the later
                // setOnClickListener calls detach clicks from all fifteen views.
                if (navigator != null) {
                    // read the click listeners from navigator once
                    navigatorIntroduce = navigator.introduce();
                    navigatorInfoOwnerTitle = navigator.infoOwnerTitle();
                    navigatorSelectBirthdayUser = navigator.selectBirthdayUser();
                    navigatorViewInfoFee = navigator.viewInfoFee();
                    navigatorInfoChargeTitle = navigator.infoChargeTitle();
                    navigatorSelectBirthdayOwner = navigator.selectBirthdayOwner();
                    navigatorSelectFromDate = navigator.selectFromDate();
                    navigatorInfoUserTitle = navigator.infoUserTitle();
                }
        }
        // 0xdff covers every bit except 0x200, so a navigator-only change skips all LiveData
        // reads.
        if ((dirtyFlags & 0xdffL) != 0) {


            // 0xc01 is full invalidation, a view model change, or an email change; each of the
            // nine blocks below follows this shape with its own bit.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailUserValue
                        viewModelEmailUserValue = viewModel.getEmailUserValue();
                    }
                    // Registers this binding as the observer of this holder under local field 0,
                    // replacing any earlier registration there; passing null removes it, so a view
                    // model without the holder stops updates from the old one.
                    updateLiveDataRegistration(0, viewModelEmailUserValue);


                    // When the holder is null its value stays null, and the email field is later
                    // set to null text.
                    if (viewModelEmailUserValue != null) {
                        // read viewModel.emailUserValue.get()
                        viewModelEmailUserValueGet = viewModelEmailUserValue.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fromDateFeeValue
                        viewModelFromDateFeeValue = viewModel.getFromDateFeeValue();
                    }
                    // Local field 1 keeps the start-date holder observed so changes to it come
                    // back through onFieldChange as bit 0x2.
                    updateLiveDataRegistration(1, viewModelFromDateFeeValue);


                    if (viewModelFromDateFeeValue != null) {
                        // read viewModel.fromDateFeeValue.get()
                        viewModelFromDateFeeValueGet = viewModelFromDateFeeValue.getValue();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthDayOwnerValue
                        viewModelBirthDayOwnerValue = viewModel.getBirthDayOwnerValue();
                    }
                    // Local field 2; the registration index must match the case in onFieldChange
                    // that sets 0x4.
                    updateLiveDataRegistration(2, viewModelBirthDayOwnerValue);


                    if (viewModelBirthDayOwnerValue != null) {
                        // read viewModel.birthDayOwnerValue.get()
                        viewModelBirthDayOwnerValueGet = viewModelBirthDayOwnerValue.getValue();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idCardOwnerValue
                        viewModelIdCardOwnerValue = viewModel.getIdCardOwnerValue();
                    }
                    // Local field 3, paired with bit 0x8.
                    updateLiveDataRegistration(3, viewModelIdCardOwnerValue);


                    if (viewModelIdCardOwnerValue != null) {
                        // read viewModel.idCardOwnerValue.get()
                        viewModelIdCardOwnerValueGet = viewModelIdCardOwnerValue.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobileUserValue
                        viewModelMobileUserValue = viewModel.getMobileUserValue();
                    }
                    // Local field 4, paired with bit 0x10.
                    updateLiveDataRegistration(4, viewModelMobileUserValue);


                    if (viewModelMobileUserValue != null) {
                        // read viewModel.mobileUserValue.get()
                        viewModelMobileUserValueGet = viewModelMobileUserValue.getValue();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameOwnerValue
                        viewModelNameOwnerValue = viewModel.getNameOwnerValue();
                    }
                    // Local field 5, paired with bit 0x20.
                    updateLiveDataRegistration(5, viewModelNameOwnerValue);


                    if (viewModelNameOwnerValue != null) {
                        // read viewModel.nameOwnerValue.get()
                        viewModelNameOwnerValueGet = viewModelNameOwnerValue.getValue();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameUserValue
                        viewModelNameUserValue = viewModel.getNameUserValue();
                    }
                    // Local field 6, paired with bit 0x40.
                    updateLiveDataRegistration(6, viewModelNameUserValue);


                    if (viewModelNameUserValue != null) {
                        // read viewModel.nameUserValue.get()
                        viewModelNameUserValueGet = viewModelNameUserValue.getValue();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthDayUserValue
                        viewModelBirthDayUserValue = viewModel.getBirthDayUserValue();
                    }
                    // Local field 7, paired with bit 0x80.
                    updateLiveDataRegistration(7, viewModelBirthDayUserValue);


                    if (viewModelBirthDayUserValue != null) {
                        // read viewModel.birthDayUserValue.get()
                        viewModelBirthDayUserValueGet = viewModelBirthDayUserValue.getValue();
                    }
            }
            // 0xd00 is 0x800, 0x400 and 0x100; for example a snapshot of 0x100 alone rereads only
            // the user ID card holder and skips the other eight.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idCardUserValue
                        viewModelIdCardUserValue = viewModel.getIdCardUserValue();
                    }
                    // Local field 8, paired with bit 0x100, the highest LiveData bit.
                    updateLiveDataRegistration(8, viewModelIdCardUserValue);


                    if (viewModelIdCardUserValue != null) {
                        // read viewModel.idCardUserValue.get()
                        viewModelIdCardUserValueGet = viewModelIdCardUserValue.getValue();
                    }
            }
        }
        // Each date listener is shared by the edit field and its calendar icon, and each section
        // toggle by its title and arrow, so either view of a pair triggers the same navigator
        // action.
        if ((dirtyFlags & 0xa00L) != 0) {

            this.edtBirthdayOwner.setOnClickListener(navigatorSelectBirthdayOwner);
            this.edtBirthdayUser.setOnClickListener(navigatorSelectBirthdayUser);
            this.edtInsuranceStartAt.setOnClickListener(navigatorSelectFromDate);
            this.imgBirthdayOwner.setOnClickListener(navigatorSelectBirthdayOwner);
            this.imgBirthdayUser.setOnClickListener(navigatorSelectBirthdayUser);
            this.imgCalendar.setOnClickListener(navigatorSelectFromDate);
            this.imgInfoChargeArrow.setOnClickListener(navigatorInfoChargeTitle);
            this.imgInformationFee.setOnClickListener(navigatorViewInfoFee);
            this.imgOwnerArrow.setOnClickListener(navigatorInfoOwnerTitle);
            this.imgUserInfoArrow.setOnClickListener(navigatorInfoUserTitle);
            this.tvInfoChargeTitle.setOnClickListener(navigatorInfoChargeTitle);
            this.tvInfoTitleOwner.setOnClickListener(navigatorInfoOwnerTitle);
            this.tvInformationFee.setOnClickListener(navigatorViewInfoFee);
            this.tvIntroduce.setOnClickListener(navigatorIntroduce);
            this.tvUserTitle.setOnClickListener(navigatorInfoUserTitle);
        }
        // Writes owner birthday text; setText skips the view when the text already matches, which
        // keeps typing from moving the cursor.
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtBirthdayOwner, viewModelBirthDayOwnerValueGet);
        }
        // Runs only on a full invalidation, so the nine text watchers are installed once. They
        // need no view model change to stay correct because each listener reads mViewModel at the
        // moment text changes.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtBirthdayOwner, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtBirthdayOwnerandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtBirthdayUser, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtBirthdayUserandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmailUser, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEmailUserandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFullNameOwner, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtFullNameOwnerandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFullNameUser, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtFullNameUserandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtIDCardOwner, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtIDCardOwnerandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtIDCardUser, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtIDCardUserandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtInsuranceStartAt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtInsuranceStartAtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhoneNumberUser, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhoneNumberUserandroidTextAttrChanged);
        }
        // Writes user birthday text when bit 0x80, the view model or a full invalidation is dirty.
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtBirthdayUser, viewModelBirthDayUserValueGet);
        }
        // Writes email text read in the 0xc01 block above; both blocks use the same mask, so the
        // value is always fresh when used.
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmailUser, viewModelEmailUserValueGet);
        }
        // Writes owner name text, using the 0xc20 mask shared with its read block.
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFullNameOwner, viewModelNameOwnerValueGet);
        }
        // Writes user name text, using the 0xc40 mask shared with its read block.
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFullNameUser, viewModelNameUserValueGet);
        }
        // Writes owner ID card text, using the 0xc08 mask shared with its read block.
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtIDCardOwner, viewModelIdCardOwnerValueGet);
        }
        // Writes user ID card text, using the 0xd00 mask shared with its read block.
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtIDCardUser, viewModelIdCardUserValueGet);
        }
        // Writes the start date from fromDateFeeValue, using the 0xc02 mask shared with its read
        // block.
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtInsuranceStartAt, viewModelFromDateFeeValueGet);
        }
        // Writes the phone number from mobileUserValue, using the 0xc10 mask shared with its read
        // block.
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhoneNumberUser, viewModelMobileUserValueGet);
        }
    }
}

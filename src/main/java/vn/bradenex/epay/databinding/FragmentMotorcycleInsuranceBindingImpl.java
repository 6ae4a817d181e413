/*
 * Binds the motorcycle insurance form to a MotorcycleInsuranceViewModel and a
 * MotorcycleInsuranceNavigator. Ten LiveData values from the view model fill six edit texts, the
 * plate label and its hint, and four checkbox images, and the navigator's callbacks become click
 * listeners. Typed text flows back through six inverse listeners into the matching
 * MutableLiveData. Each change source sets one bit in mDirtyFlags under this object's lock and
 * requests a rebind. executeBindings later takes and clears those bits and touches only the views
 * whose masks they hit, so invalidateAll must run before the first pass to read everything and
 * attach the text watchers.
 */
package vn.bradenex.epay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import vn.bradenex.epay.BR;
import vn.bradenex.epay.R;

/**
 * Bit layout of mDirtyFlags: 0x1 through 0x200 are the ten LiveData slots in the order
 * onFieldChange lists them, 0x400 is a new view model, 0x800 a new navigator, and 0x1000 a full
 * refresh. Every mask tested in executeBindings includes 0x1000, so that one bit forces every view
 * to be refreshed.
 */
public class FragmentMotorcycleInsuranceBindingImpl extends FragmentMotorcycleInsuranceBinding  {

    /**
     * Stays null because no included layouts are handed to mapBindings; with nothing included,
     * hasPendingBindings only needs to look at this binding's own flags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry an id but no binding expression, giving each a slot in the bindings
     * array. Slots 0 to 25 are filled from views found by their binding tags, and these fill 26 to
     * 56.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index must equal the slot the private constructor casts for that view. For example,
        // line1 goes to 26 and is read back as the View taken from bindings[26]; a mismatch would
        // hand the wrong view or type to the superclass.
        sViewsWithIds.put(R.id.line1, 26);
        sViewsWithIds.put(R.id.buyerInfoGroup, 27);
        sViewsWithIds.put(R.id.tvPhoneNumber, 28);
        sViewsWithIds.put(R.id.tvFullname, 29);
        sViewsWithIds.put(R.id.tvEmail, 30);
        sViewsWithIds.put(R.id.tvEmailNote, 31);
        sViewsWithIds.put(R.id.line2, 32);
        sViewsWithIds.put(R.id.group_motorbike_info, 33);
        sViewsWithIds.put(R.id.tvOwnerInfo, 34);
        sViewsWithIds.put(R.id.tvRegisterAddress, 35);
        sViewsWithIds.put(R.id.licensePlatesSpace, 36);
        sViewsWithIds.put(R.id.line3, 37);
        sViewsWithIds.put(R.id.group_insurance_fee_info, 38);
        sViewsWithIds.put(R.id.tvMotorbikeType, 39);
        sViewsWithIds.put(R.id.motorbiketypelist, 40);
        sViewsWithIds.put(R.id.tvInsuranceExpire, 41);
        sViewsWithIds.put(R.id.txt_vehicle_insurance_period, 42);
        sViewsWithIds.put(R.id.tvInsuranceStartAt, 43);
        sViewsWithIds.put(R.id.insurance_fee_extends, 44);
        sViewsWithIds.put(R.id.group_bill_info, 45);
        sViewsWithIds.put(R.id.serviceFeeLine, 46);
        sViewsWithIds.put(R.id.tvServiceFeeTitle, 47);
        sViewsWithIds.put(R.id.tvServiceFee, 48);
        sViewsWithIds.put(R.id.tvTotalAmountTitle, 49);
        sViewsWithIds.put(R.id.ll_ammount, 50);
        sViewsWithIds.put(R.id.tvTotalAmountAfterCommission, 51);
        sViewsWithIds.put(R.id.tvTotalAmount, 52);
        sViewsWithIds.put(R.id.tvCommission, 53);
        sViewsWithIds.put(R.id.tvCommissionPrice, 54);
        sViewsWithIds.put(R.id.amountInsuranceSpace, 55);
        // 56 is the highest slot, which is why mapBindings is asked for 57 entries; adding a view
        // here means raising that count and extending the constructor's argument list.
        sViewsWithIds.put(R.id.otp_container_view, 56);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of edtEmail once setTextWatcher has attached this listener. It
        // copies the text into viewmodel.emailValue and silently drops the edit when either the
        // view model or that LiveData is null.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtEmail);
            // localize variables for thread safety
            // viewmodel.emailValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEmailValue = null;
            // viewmodel
            vn.bradenex.epay.transaction.extension.insurance.motorcycle.MotorcycleInsuranceViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.emailValue != null
            boolean viewmodelEmailValueJavaLangObjectNull = false;



            // Works on the local copy of mViewmodel, so a setViewmodel call during this callback
            // cannot swap the object between the null test and the getter.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelEmailValue = viewmodel.getEmailValue();

                viewmodelEmailValueJavaLangObjectNull = (viewmodelEmailValue) != (null);
                if (viewmodelEmailValueJavaLangObjectNull) {




                    // The write reaches this binding's own observer on slot 6, which sets 0x40 and
                    // schedules a pass. That pass calls setText with the same string, and
                    // TextViewBindingAdapter.setText leaves the view alone when the contents have
                    // not changed, so the round trip neither loops nor moves the cursor.
                    viewmodelEmailValue.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtFullnameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the email listener, but for edtFullname into viewmodel.fullNameValue. The
        // resulting LiveData change sets bit 0x2 and the next pass writes the same text back
        // without effect.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtFullname);
            // localize variables for thread safety
            // viewmodel.fullNameValue != null
            boolean viewmodelFullNameValueJavaLangObjectNull = false;
            // viewmodel
            vn.bradenex.epay.transaction.extension.insurance.motorcycle.MotorcycleInsuranceViewModel viewmodel = mViewmodel;
            // viewmodel.fullNameValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelFullNameValue = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            // A null view model means the edit stays only in the view; it is not queued for a
            // later model.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelFullNameValue = viewmodel.getFullNameValue();

                viewmodelFullNameValueJavaLangObjectNull = (viewmodelFullNameValue) != (null);
                if (viewmodelFullNameValueJavaLangObjectNull) {




                    viewmodelFullNameValue.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies edtLicensePlates text into viewmodel.licensePlatesValue. Its echo arrives on slot 2
     * as bit 0x4, which refreshes the plate text but not the plate hint, since the hint has its
     * own slot 4.
     */
    private androidx.databinding.InverseBindingListener edtLicensePlatesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtLicensePlates);
            // localize variables for thread safety
            // viewmodel
            vn.bradenex.epay.transaction.extension.insurance.motorcycle.MotorcycleInsuranceViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.licensePlatesValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLicensePlatesValue = null;
            // viewmodel.licensePlatesValue != null
            boolean viewmodelLicensePlatesValueJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // Both null checks must pass before setValue; otherwise the edit is discarded without
            // error.
            if (viewmodelJavaLangObjectNull) {


                viewmodelLicensePlatesValue = viewmodel.getLicensePlatesValue();

                viewmodelLicensePlatesValueJavaLangObjectNull = (viewmodelLicensePlatesValue) != (null);
                if (viewmodelLicensePlatesValueJavaLangObjectNull) {




                    viewmodelLicensePlatesValue.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtOwnerNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies edtOwnerName text into viewmodel.ownerNameValue; the change comes back on slot 3
        // as bit 0x8.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtOwnerName);
            // localize variables for thread safety
            // viewmodel
            vn.bradenex.epay.transaction.extension.insurance.motorcycle.MotorcycleInsuranceViewModel viewmodel = mViewmodel;
            // viewmodel.ownerNameValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelOwnerNameValue = null;
            // viewmodel.ownerNameValue != null
            boolean viewmodelOwnerNameValueJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // The getter is called again on each keystroke rather than cached, so it always writes
            // to whatever LiveData the current view model returns.
            if (viewmodelJavaLangObjectNull) {


                viewmodelOwnerNameValue = viewmodel.getOwnerNameValue();

                viewmodelOwnerNameValueJavaLangObjectNull = (viewmodelOwnerNameValue) != (null);
                if (viewmodelOwnerNameValueJavaLangObjectNull) {




                    viewmodelOwnerNameValue.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtPhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies edtPhoneNumber text into viewmodel.phoneNumberValue; the change comes back on
        // slot 7 as bit 0x80.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhoneNumber);
            // localize variables for thread safety
            // viewmodel.phoneNumberValue != null
            boolean viewmodelPhoneNumberValueJavaLangObjectNull = false;
            // viewmodel
            vn.bradenex.epay.transaction.extension.insurance.motorcycle.MotorcycleInsuranceViewModel viewmodel = mViewmodel;
            // viewmodel.phoneNumberValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPhoneNumberValue = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelPhoneNumberValue = viewmodel.getPhoneNumberValue();

                viewmodelPhoneNumberValueJavaLangObjectNull = (viewmodelPhoneNumberValue) != (null);
                if (viewmodelPhoneNumberValueJavaLangObjectNull) {




                    viewmodelPhoneNumberValue.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtRegisterAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies edtRegisterAddress text into viewmodel.addressRegisterValue; the change comes
        // back on slot 5 as bit 0x20.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtRegisterAddress);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.addressRegisterValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelAddressRegisterValue = null;
            // viewmodel
            vn.bradenex.epay.transaction.extension.insurance.motorcycle.MotorcycleInsuranceViewModel viewmodel = mViewmodel;
            // viewmodel.addressRegisterValue != null
            boolean viewmodelAddressRegisterValueJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // As with the other five listeners, there is no validation or trimming here; the raw
            // string from the view is stored as is.
            if (viewmodelJavaLangObjectNull) {


                viewmodelAddressRegisterValue = viewmodel.getAddressRegisterValue();

                viewmodelAddressRegisterValueJavaLangObjectNull = (viewmodelAddressRegisterValue) != (null);
                if (viewmodelAddressRegisterValueJavaLangObjectNull) {




                    viewmodelAddressRegisterValue.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * The all-ones start value is replaced in the constructor by invalidateAll with exactly
     * 0x1000, so the first real pass sees only the full-refresh bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view once and fills a 57-slot array. Tagged views land at their
     * tag numbers, and id-only views land at the indices in sViewsWithIds.
     */
    public FragmentMotorcycleInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the superclass declares for that view; the argument order must
     * match the superclass constructor, not the slot order.
     */
    private FragmentMotorcycleInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots this binding manages. It matches the cases 0 to 9
        // in onFieldChange and the ids given to updateLiveDataRegistration; a new LiveData binding
        // would need an eleventh slot here.
        super(bindingComponent, root, 10
            , (android.view.View) bindings[55]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (com.bradenex.common.gui.views.GEditText) bindings[9]
            , (com.bradenex.common.gui.views.GEditText) bindings[8]
            , (com.bradenex.common.gui.views.GTextView) bindings[23]
            , (com.bradenex.common.gui.views.GEditText) bindings[19]
            , (com.bradenex.common.gui.views.GEditText) bindings[12]
            , (com.bradenex.common.gui.views.GEditText) bindings[7]
            , (com.bradenex.common.gui.views.GEditText) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[45]
            , (androidx.constraintlayout.widget.Group) bindings[38]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[24]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[37]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[56]
            , (android.view.View) bindings[46]
            , (com.bradenex.common.gui.views.GTextView) bindings[1]
            , (com.bradenex.common.gui.views.GTextView) bindings[53]
            , (com.bradenex.common.gui.views.GTextView) bindings[54]
            , (com.bradenex.common.gui.views.GTextView) bindings[30]
            , (com.bradenex.common.gui.views.GTextView) bindings[31]
            , (com.bradenex.common.gui.views.GTextView) bindings[29]
            , (com.bradenex.common.gui.views.GTextView) bindings[15]
            , (com.bradenex.common.gui.views.GTextView) bindings[25]
            , (com.bradenex.common.gui.views.GTextView) bindings[41]
            , (com.bradenex.common.gui.views.GTextView) bindings[20]
            , (com.bradenex.common.gui.views.GTextView) bindings[43]
            , (com.bradenex.common.gui.views.GTextView) bindings[18]
            , (com.bradenex.common.gui.views.GTextView) bindings[10]
            , (com.bradenex.common.gui.views.GTextView) bindings[39]
            , (com.bradenex.common.gui.views.GTextView) bindings[17]
            , (com.bradenex.common.gui.views.GTextView) bindings[6]
            , (com.bradenex.common.gui.views.GTextView) bindings[4]
            , (com.bradenex.common.gui.views.GTextView) bindings[34]
            , (com.bradenex.common.gui.views.GTextView) bindings[28]
            , (com.bradenex.common.gui.views.GTextView) bindings[35]
            , (com.bradenex.common.gui.views.GTextView) bindings[48]
            , (com.bradenex.common.gui.views.GTextView) bindings[47]
            , (com.bradenex.common.gui.views.GTextView) bindings[52]
            , (com.bradenex.common.gui.views.GTextView) bindings[51]
            , (com.bradenex.common.gui.views.GTextView) bindings[49]
            , (com.bradenex.common.gui.views.GTextView) bindings[42]
            );
        // The views found through their binding tags have those tags cleared, so the tags left on
        // them afterwards are free for other use.
        this.edtEmail.setTag(null);
        this.edtFullname.setTag(null);
        this.edtInsuranceStartAt.setTag(null);
        this.edtLicensePlates.setTag(null);
        this.edtOwnerName.setTag(null);
        this.edtPhoneNumber.setTag(null);
        this.edtRegisterAddress.setTag(null);
        this.icBuyerInfoMore.setTag(null);
        this.icInsuranceInfoMore.setTag(null);
        this.icMotorbikeInfoMore.setTag(null);
        this.iconCalendar.setTag(null);
        this.llInsuranceExpire.setTag(null);
        // Slot 0 is the root NestedScrollView. It is kept here because the superclass has no field
        // for it, and it needs its tag cleared like the others.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.optionBuyForSomeone.setTag(null);
        this.optionBuySelf.setTag(null);
        this.optionHasLicensePlates.setTag(null);
        this.optionNotLicensePlates.setTag(null);
        this.tvBuyerInfoTitle.setTag(null);
        this.tvHasLicensePlates.setTag(null);
        this.tvInsuranceBenefit.setTag(null);
        this.tvInsuranceInfoTitle.setTag(null);
        this.tvLicensePlates.setTag(null);
        this.tvMotorbikeInfoTitle.setTag(null);
        this.tvNotLicensePlates.setTag(null);
        this.tvOptionBuyForSomeone.setTag(null);
        this.tvOptionBuySelf.setTag(null);
        // Stores this binding on the root view, which is how the binding can later be looked up
        // from that view.
        setRootTag(root);
        // Called last so the first pass runs only after every view field above is assigned.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of OR-ing into them, because 0x1000 alone already satisfies every
     * mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Called outside the lock; requestRebind only schedules a pass, and the pass itself takes
        // the lock again to read the flags.
        requestRebind();
    }

    /**
     * True while any bit is set, meaning a change has been recorded but executeBindings has not
     * yet consumed it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((vn.bradenex.epay.transaction.extension.insurance.motorcycle.MotorcycleInsuranceViewModel) variable);
        }
        else if (BR.navigator == variableId) {
            setNavigator((vn.bradenex.epay.transaction.extension.insurance.motorcycle.MotorcycleInsuranceNavigator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable vn.bradenex.epay.transaction.extension.insurance.motorcycle.MotorcycleInsuranceViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Lets observers of this binding's own viewmodel property hear about the swap, separately
        // from the view refresh scheduled next.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Override
    public void setNavigator(@Nullable vn.bradenex.epay.transaction.extension.insurance.motorcycle.MotorcycleInsuranceNavigator Navigator) {
        this.mNavigator = Navigator;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.navigator);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMotorbikeNumberTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelFullNameValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelLicensePlatesValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelOwnerNameValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelMotorbikeNumberHint((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelAddressRegisterValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelEmailValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelPhoneNumberValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelBuyForMe((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewmodelHasLicensePlates((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId BR._all. That sets 0x1, which the 0x1401 mask turns
     * into a new read of the title for tvLicensePlates. Returning true reports the change as
     * handled so that a rebind follows.
     */
    private boolean onChangeViewmodelMotorbikeNumberTitle(androidx.lifecycle.LiveData<java.lang.String> ViewmodelMotorbikeNumberTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass reread fullNameValue and push it into edtFullname.
     */
    private boolean onChangeViewmodelFullNameValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelFullNameValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only the edtLicensePlates text; the hint has its own bit 0x10.
     */
    private boolean onChangeViewmodelLicensePlatesValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelLicensePlatesValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes edtOwnerName.
     */
    private boolean onChangeViewmodelOwnerNameValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelOwnerNameValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes the hint of edtLicensePlates through the 0x1410 mask.
     */
    private boolean onChangeViewmodelMotorbikeNumberHint(androidx.lifecycle.LiveData<java.lang.String> ViewmodelMotorbikeNumberHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes edtRegisterAddress.
     */
    private boolean onChangeViewmodelAddressRegisterValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelAddressRegisterValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes edtEmail; this is also the bit set when the email inverse listener writes
     * back.
     */
    private boolean onChangeViewmodelEmailValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEmailValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes edtPhoneNumber.
     */
    private boolean onChangeViewmodelPhoneNumberValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelPhoneNumberValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 reruns the buy-for-me branch, which redraws both buyer option checkboxes together
     * so they never disagree.
     */
    private boolean onChangeViewmodelBuyForMe(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelBuyForMe, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reruns the license-plate branch, which redraws both plate option checkboxes
     * together.
     */
    private boolean onChangeViewmodelHasLicensePlates(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelHasLicensePlates, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the same lock the setters use means a change that
        // arrives during this pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewmodel
        vn.bradenex.epay.transaction.extension.insurance.motorcycle.MotorcycleInsuranceViewModel viewmodel = mViewmodel;
        // navigator
        vn.bradenex.epay.transaction.extension.insurance.motorcycle.MotorcycleInsuranceNavigator navigator = mNavigator;
        // viewmodel.motorbikeNumberTitle
        androidx.lifecycle.LiveData<java.lang.String> viewmodelMotorbikeNumberTitle = null;
        // viewmodel.fullNameValue
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelFullNameValue = null;
        // viewmodel.licensePlatesValue
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLicensePlatesValue = null;
        // viewmodel.ownerNameValue
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelOwnerNameValue = null;
        // viewmodel.motorbikeNumberHint
        androidx.lifecycle.LiveData<java.lang.String> viewmodelMotorbikeNumberHint = null;
        // viewmodel.addressRegisterValue
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelAddressRegisterValue = null;
        // viewmodel.emailValue
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEmailValue = null;
        // viewmodel.phoneNumberValue
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPhoneNumberValue = null;
        // viewmodel.buyForMe
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelBuyForMe = null;
        // viewmodel.hasLicensePlates
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelHasLicensePlates = null;
        // viewmodel.motorbikeNumberTitle.getValue()
        java.lang.String viewmodelMotorbikeNumberTitleGetValue = null;
        // viewmodel.fullNameValue.getValue()
        java.lang.String viewmodelFullNameValueGetValue = null;
        // viewmodel.licensePlatesValue.getValue()
        java.lang.String viewmodelLicensePlatesValueGetValue = null;
        // viewmodel.ownerNameValue.getValue()
        java.lang.String viewmodelOwnerNameValueGetValue = null;
        // viewmodel.motorbikeNumberHint.getValue()
        java.lang.String viewmodelMotorbikeNumberHintGetValue = null;
        // viewmodel.addressRegisterValue.getValue()
        java.lang.String viewmodelAddressRegisterValueGetValue = null;
        // viewmodel.emailValue.getValue()
        java.lang.String viewmodelEmailValueGetValue = null;
        // viewmodel.phoneNumberValue.getValue()
        java.lang.String viewmodelPhoneNumberValueGetValue = null;
        // safe_unbox(viewmodel.buyForMe.getValue())
        boolean viewmodelBuyForMeValue = false;
        // !viewmodel.buyForMe.getValue()
        boolean viewmodelBuyForSomeoneSelect = false;
        // safe_unbox(viewmodel.hasLicensePlates.getValue())
        boolean viewmodelHasLicensePlatesSelect = false;
        // !viewmodel.hasLicensePlates.getValue()
        boolean viewmodelNotLicensePlatesSelect = false;
        // checkbox drawables of the four options
        android.graphics.drawable.Drawable optionBuyForSomeoneDrawable = null;
        android.graphics.drawable.Drawable optionBuySelfDrawable = null;
        android.graphics.drawable.Drawable optionHasLicensePlatesDrawable = null;
        android.graphics.drawable.Drawable optionNotLicensePlatesDrawable = null;

        // 0x17ff covers every LiveData bit, 0x400 and 0x1000, but not 0x800, so a navigator-only
        // change skips all view-model reads.
        if ((dirtyFlags & 0x17ffL) != 0) {


            // 0x1401 is the full refresh 0x1000, a new model 0x400, and title slot 0x1. Example: a
            // new title value sets 0x1, so this block runs but the email block, whose mask is
            // 0x1440, does not.
            if ((dirtyFlags & 0x1401L) != 0) {

                    // read viewmodel.motorbikeNumberTitle
                    viewmodelMotorbikeNumberTitle = viewmodel != null ? viewmodel.getMotorbikeNumberTitle() : null;
                    // Drops the observer on whatever LiveData held slot 0 before and observes the
                    // new one. When the model or its LiveData is null, the slot simply becomes
                    // empty.
                    updateLiveDataRegistration(0, viewmodelMotorbikeNumberTitle);


                    // read viewmodel.motorbikeNumberTitle.getValue()
                    viewmodelMotorbikeNumberTitleGetValue = viewmodelMotorbikeNumberTitle != null ? viewmodelMotorbikeNumberTitle.getValue() : null;
            }
            // Reads fullNameValue into slot 1. The value later goes through setText, which skips
            // the write when it matches what the user just typed.
            if ((dirtyFlags & 0x1402L) != 0) {

                    // read viewmodel.fullNameValue
                    viewmodelFullNameValue = viewmodel != null ? viewmodel.getFullNameValue() : null;
                    updateLiveDataRegistration(1, viewmodelFullNameValue);


                    // read viewmodel.fullNameValue.getValue()
                    viewmodelFullNameValueGetValue = viewmodelFullNameValue != null ? viewmodelFullNameValue.getValue() : null;
            }
            // Reads licensePlatesValue into slot 2.
            if ((dirtyFlags & 0x1404L) != 0) {

                    // read viewmodel.licensePlatesValue
                    viewmodelLicensePlatesValue = viewmodel != null ? viewmodel.getLicensePlatesValue() : null;
                    updateLiveDataRegistration(2, viewmodelLicensePlatesValue);


                    // read viewmodel.licensePlatesValue.getValue()
                    viewmodelLicensePlatesValueGetValue = viewmodelLicensePlatesValue != null ? viewmodelLicensePlatesValue.getValue() : null;
            }
            // Reads ownerNameValue into slot 3.
            if ((dirtyFlags & 0x1408L) != 0) {

                    // read viewmodel.ownerNameValue
                    viewmodelOwnerNameValue = viewmodel != null ? viewmodel.getOwnerNameValue() : null;
                    updateLiveDataRegistration(3, viewmodelOwnerNameValue);


                    // read viewmodel.ownerNameValue.getValue()
                    viewmodelOwnerNameValueGetValue = viewmodelOwnerNameValue != null ? viewmodelOwnerNameValue.getValue() : null;
            }
            // Reads motorbikeNumberHint into slot 4. This is a read-only LiveData, so no inverse
            // listener feeds it.
            if ((dirtyFlags & 0x1410L) != 0) {

                    // read viewmodel.motorbikeNumberHint
                    viewmodelMotorbikeNumberHint = viewmodel != null ? viewmodel.getMotorbikeNumberHint() : null;
                    updateLiveDataRegistration(4, viewmodelMotorbikeNumberHint);


                    // read viewmodel.motorbikeNumberHint.getValue()
                    viewmodelMotorbikeNumberHintGetValue = viewmodelMotorbikeNumberHint != null ? viewmodelMotorbikeNumberHint.getValue() : null;
            }
            // Reads addressRegisterValue into slot 5.
            if ((dirtyFlags & 0x1420L) != 0) {

                    // read viewmodel.addressRegisterValue
                    viewmodelAddressRegisterValue = viewmodel != null ? viewmodel.getAddressRegisterValue() : null;
                    updateLiveDataRegistration(5, viewmodelAddressRegisterValue);


                    // read viewmodel.addressRegisterValue.getValue()
                    viewmodelAddressRegisterValueGetValue = viewmodelAddressRegisterValue != null ? viewmodelAddressRegisterValue.getValue() : null;
            }
            // Reads emailValue into slot 6.
            if ((dirtyFlags & 0x1440L) != 0) {

                    // read viewmodel.emailValue
                    viewmodelEmailValue = viewmodel != null ? viewmodel.getEmailValue() : null;
                    updateLiveDataRegistration(6, viewmodelEmailValue);


                    // read viewmodel.emailValue.getValue()
                    viewmodelEmailValueGetValue = viewmodelEmailValue != null ? viewmodelEmailValue.getValue() : null;
            }
            // Reads phoneNumberValue into slot 7.
            if ((dirtyFlags & 0x1480L) != 0) {

                    // read viewmodel.phoneNumberValue
                    viewmodelPhoneNumberValue = viewmodel != null ? viewmodel.getPhoneNumberValue() : null;
                    updateLiveDataRegistration(7, viewmodelPhoneNumberValue);


                    // read viewmodel.phoneNumberValue.getValue()
                    viewmodelPhoneNumberValueGetValue = viewmodelPhoneNumberValue != null ? viewmodelPhoneNumberValue.getValue() : null;
            }
            // safeUnbox turns a null Boolean or a missing LiveData into false. Example: buyForMe
            // true gives the self option the enable drawable and the someone option the disable
            // drawable. Null or false does the reverse, so exactly one option always shows as
            // checked.
            if ((dirtyFlags & 0x1500L) != 0) {

                    // read viewmodel.buyForMe
                    viewmodelBuyForMe = viewmodel != null ? viewmodel.getBuyForMe() : null;
                    updateLiveDataRegistration(8, viewmodelBuyForMe);


                    // read safe_unbox(viewmodel.buyForMe.getValue())
                    viewmodelBuyForMeValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelBuyForMe != null ? viewmodelBuyForMe.getValue() : null);
                // read !viewmodel.buyForMe.getValue()
                viewmodelBuyForSomeoneSelect = !viewmodelBuyForMeValue;
            if((dirtyFlags & 0x1500L) != 0) {
                if(viewmodelBuyForSomeoneSelect) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x1500L) != 0) {
                if(viewmodelBuyForMeValue) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                // read viewmodel.buyForSomeoneSelect?@drawable/ic_epay_checkbox_enable:@drawable/ic_epay_checkbox_disable
                optionBuyForSomeoneDrawable = AppCompatResources.getDrawable(this.optionBuyForSomeone.getContext(), (viewmodelBuyForSomeoneSelect) ? (R.drawable.ic_epay_checkbox_enable) : (R.drawable.ic_epay_checkbox_disable));
                // read viewmodel.buyForMe?@drawable/ic_epay_checkbox_enable:@drawable/ic_epay_checkbox_disable
                optionBuySelfDrawable = AppCompatResources.getDrawable(this.optionBuySelf.getContext(), (viewmodelBuyForMeValue) ? (R.drawable.ic_epay_checkbox_enable) : (R.drawable.ic_epay_checkbox_disable));
            }
            // Same scheme for hasLicensePlates. Example: true checks optionHasLicensePlates and
            // unchecks optionNotLicensePlates, while a null value counts as false and checks the
            // no-plates option.
            if ((dirtyFlags & 0x1600L) != 0) {

                    // read viewmodel.hasLicensePlates
                    viewmodelHasLicensePlates = viewmodel != null ? viewmodel.getHasLicensePlates() : null;
                    updateLiveDataRegistration(9, viewmodelHasLicensePlates);


                    // read safe_unbox(viewmodel.hasLicensePlates.getValue())
                    viewmodelHasLicensePlatesSelect = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelHasLicensePlates != null ? viewmodelHasLicensePlates.getValue() : null);
                // read !viewmodel.hasLicensePlatesSelect
                viewmodelNotLicensePlatesSelect = !viewmodelHasLicensePlatesSelect;
            if((dirtyFlags & 0x1600L) != 0) {
                if(viewmodelHasLicensePlatesSelect) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x1600L) != 0) {
                if(viewmodelNotLicensePlatesSelect) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read viewmodel.hasLicensePlatesSelect?@drawable/ic_epay_checkbox_enable:@drawable/ic_epay_checkbox_disable
                optionHasLicensePlatesDrawable = AppCompatResources.getDrawable(this.optionHasLicensePlates.getContext(), (viewmodelHasLicensePlatesSelect) ? (R.drawable.ic_epay_checkbox_enable) : (R.drawable.ic_epay_checkbox_disable));
                // read !viewmodel.hasLicensePlatesSelect?@drawable/ic_epay_checkbox_enable:@drawable/ic_epay_checkbox_disable
                optionNotLicensePlatesDrawable = AppCompatResources.getDrawable(this.optionNotLicensePlates.getContext(), (viewmodelNotLicensePlatesSelect) ? (R.drawable.ic_epay_checkbox_enable) : (R.drawable.ic_epay_checkbox_disable));
            }
        }
        // navigator != null
        boolean navigatorJavaLangObjectNull = false;
        // navigator.showInsuranceBenefit()
        com.bradenex.internal.utils.callbacks.OnSingleClickListener navigatorShowInsuranceBenefit = null;
        // navigator.doSelectDateStart()
        com.bradenex.internal.utils.callbacks.OnSingleClickListener navigatorDoSelectDateStart = null;
        // navigator.buyForSomeOneSelected()
        com.bradenex.internal.utils.callbacks.OnSingleClickListener navigatorBuyForSomeOneSelected = null;
        // navigator.toggleMotorbikeInfo()
        com.bradenex.internal.utils.callbacks.OnSingleClickListener navigatorToggleMotorbikeInfo = null;
        // navigator.buyForMeSelected()
        com.bradenex.internal.utils.callbacks.OnSingleClickListener navigatorBuyForMeSelected = null;
        // navigator.toggleInsuranceInfo()
        com.bradenex.internal.utils.callbacks.OnSingleClickListener navigatorToggleInsuranceInfo = null;
        // navigator.toggleBuyerInfo()
        com.bradenex.internal.utils.callbacks.OnSingleClickListener navigatorToggleBuyerInfo = null;
        // navigator.hasLicensePlatesSelected()
        com.bradenex.internal.utils.callbacks.OnSingleClickListener navigatorHasLicensePlatesSelected = null;
        // navigator.insurancePeriodSelected()
        com.bradenex.internal.utils.callbacks.OnSingleClickListener navigatorInsurancePeriodSelected = null;
        // navigator.noLicensePlatesSelected()
        com.bradenex.internal.utils.callbacks.OnSingleClickListener navigatorNoLicensePlatesSelected = null;

        // Each navigator getter is called once per pass, and the returned listener is installed as
        // is. A null navigator leaves all ten null, which removes every click listener set below.
        if ((dirtyFlags & 0x1800L) != 0) {



                // read navigator != null
                navigatorJavaLangObjectNull = (navigator) != (null);


                // read navigator != null ? navigator.noLicensePlatesSelected() : null
                navigatorNoLicensePlatesSelected = (navigatorJavaLangObjectNull) ? (navigatorNoLicensePlatesSelected = navigator.noLicensePlatesSelected()) : (null);
                // read navigator != null ? navigator.showInsuranceBenefit() : null
                navigatorShowInsuranceBenefit = (navigatorJavaLangObjectNull) ? (navigatorShowInsuranceBenefit = navigator.showInsuranceBenefit()) : (null);
                // read navigator != null ? navigator.doSelectDateStart() : null
                navigatorDoSelectDateStart = (navigatorJavaLangObjectNull) ? (navigatorDoSelectDateStart = navigator.doSelectDateStart()) : (null);
                // read navigator != null ? navigator.buyForSomeOneSelected() : null
                navigatorBuyForSomeOneSelected = (navigatorJavaLangObjectNull) ? (navigatorBuyForSomeOneSelected = navigator.buyForSomeOneSelected()) : (null);
                // read navigator != null ? navigator.toggleMotorbikeInfo() : null
                navigatorToggleMotorbikeInfo = (navigatorJavaLangObjectNull) ? (navigatorToggleMotorbikeInfo = navigator.toggleMotorbikeInfo()) : (null);
                // read navigator != null ? navigator.buyForMeSelected() : null
                navigatorBuyForMeSelected = (navigatorJavaLangObjectNull) ? (navigatorBuyForMeSelected = navigator.buyForMeSelected()) : (null);
                // read navigator != null ? navigator.toggleInsuranceInfo() : null
                navigatorToggleInsuranceInfo = (navigatorJavaLangObjectNull) ? (navigatorToggleInsuranceInfo = navigator.toggleInsuranceInfo()) : (null);
                // read navigator != null ? navigator.toggleBuyerInfo() : null
                navigatorToggleBuyerInfo = (navigatorJavaLangObjectNull) ? (navigatorToggleBuyerInfo = navigator.toggleBuyerInfo()) : (null);
                // read navigator != null ? navigator.hasLicensePlatesSelected() : null
                navigatorHasLicensePlatesSelected = (navigatorJavaLangObjectNull) ? (navigatorHasLicensePlatesSelected = navigator.hasLicensePlatesSelected()) : (null);
                // read navigator != null ? navigator.insurancePeriodSelected() : null
                navigatorInsurancePeriodSelected = (navigatorJavaLangObjectNull) ? (navigatorInsurancePeriodSelected = navigator.insurancePeriodSelected()) : (null);
        }
        // A null value from a missing model or LiveData clears the field only if it currently
        // shows text; setText treats null and empty text as equal.
        if ((dirtyFlags & 0x1440L) != 0) {

            TextViewBindingAdapter.setText(this.edtEmail, viewmodelEmailValueGetValue);
        }
        // Watchers are attached only on a full refresh, not on setViewmodel. Each inverse listener
        // reads mViewmodel at edit time, so swapping the model needs no new watcher. The three
        // plain text callbacks are passed as null.
        if ((dirtyFlags & 0x1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFullname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtFullnameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtLicensePlates, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtLicensePlatesandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtOwnerName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtOwnerNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhoneNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtRegisterAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtRegisterAddressandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            TextViewBindingAdapter.setText(this.edtFullname, viewmodelFullNameValueGetValue);
        }
        // Each image and its neighbouring text share one callback, so tapping either fires the
        // same navigator action. For example, iconCalendar and edtInsuranceStartAt both use
        // doSelectDateStart.
        if ((dirtyFlags & 0x1800L) != 0) {

            this.edtInsuranceStartAt.setOnClickListener(navigatorDoSelectDateStart);
            this.icBuyerInfoMore.setOnClickListener(navigatorToggleBuyerInfo);
            this.icInsuranceInfoMore.setOnClickListener(navigatorToggleInsuranceInfo);
            this.icMotorbikeInfoMore.setOnClickListener(navigatorToggleMotorbikeInfo);
            this.iconCalendar.setOnClickListener(navigatorDoSelectDateStart);
            this.llInsuranceExpire.setOnClickListener(navigatorInsurancePeriodSelected);
            this.optionBuyForSomeone.setOnClickListener(navigatorBuyForSomeOneSelected);
            this.optionBuySelf.setOnClickListener(navigatorBuyForMeSelected);
            this.optionHasLicensePlates.setOnClickListener(navigatorHasLicensePlatesSelected);
            this.optionNotLicensePlates.setOnClickListener(navigatorNoLicensePlatesSelected);
            this.tvBuyerInfoTitle.setOnClickListener(navigatorToggleBuyerInfo);
            this.tvHasLicensePlates.setOnClickListener(navigatorHasLicensePlatesSelected);
            this.tvInsuranceBenefit.setOnClickListener(navigatorShowInsuranceBenefit);
            this.tvInsuranceInfoTitle.setOnClickListener(navigatorToggleInsuranceInfo);
            this.tvMotorbikeInfoTitle.setOnClickListener(navigatorToggleMotorbikeInfo);
            this.tvNotLicensePlates.setOnClickListener(navigatorNoLicensePlatesSelected);
            this.tvOptionBuyForSomeone.setOnClickListener(navigatorBuyForSomeOneSelected);
            this.tvOptionBuySelf.setOnClickListener(navigatorBuyForMeSelected);
        }
        // The hint follows its own bit 0x10, so editing the plate text never resets it.
        if ((dirtyFlags & 0x1410L) != 0) {

            this.edtLicensePlates.setHint(viewmodelMotorbikeNumberHintGetValue);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            TextViewBindingAdapter.setText(this.edtLicensePlates, viewmodelLicensePlatesValueGetValue);
        }
        if ((dirtyFlags & 0x1408L) != 0) {

            TextViewBindingAdapter.setText(this.edtOwnerName, viewmodelOwnerNameValueGetValue);
        }
        if ((dirtyFlags & 0x1480L) != 0) {

            TextViewBindingAdapter.setText(this.edtPhoneNumber, viewmodelPhoneNumberValueGetValue);
        }
        if ((dirtyFlags & 0x1420L) != 0) {

            TextViewBindingAdapter.setText(this.edtRegisterAddress, viewmodelAddressRegisterValueGetValue);
        }
        // The drawables were loaded above from each image view's own context, in the same 0x1500
        // branch, so they are set only when that branch has just filled them.
        if ((dirtyFlags & 0x1500L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.optionBuyForSomeone, optionBuyForSomeoneDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.optionBuySelf, optionBuySelfDrawable);
        }
        // Pairs with the 0x1600 branch above; both plate checkboxes are always updated together
        // from one unboxed value.
        if ((dirtyFlags & 0x1600L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.optionHasLicensePlates, optionHasLicensePlatesDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.optionNotLicensePlates, optionNotLicensePlatesDrawable);
        }
        // tvLicensePlates shows the title LiveData from slot 0, not the typed plate number, which
        // lives in slot 2.
        if ((dirtyFlags & 0x1401L) != 0) {

            TextViewBindingAdapter.setText(this.tvLicensePlates, viewmodelMotorbikeNumberTitleGetValue);
        }
    }
}

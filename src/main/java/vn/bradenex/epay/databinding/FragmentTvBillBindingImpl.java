/*
 * Binds the TV bill screen by reacting to three inputs: the navigator, the view model, and the
 * view model's enableVerifyCardNumber LiveData. Setters and the LiveData observer record what
 * changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits and recomputes only the outputs that depend on them. Bit 0x8 stands for everything,
 * so invalidateAll, which the constructor calls, makes the first pass update every bound view. The
 * navigator supplies the click listeners for the verify button and the provider row, while the
 * LiveData's Boolean picks between an enabled and a disabled look for the button.
 */
package vn.bradenex.epay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import vn.bradenex.epay.BR;
import vn.bradenex.epay.R;

public class FragmentTvBillBindingImpl extends FragmentTvBillBinding {

    /**
     * Null because the layout has no included bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array, matching the indices read in the
        // private constructor; slots 0 to 2 (the root, the provider row and the verify button) are
        // absent, and these are the views this class writes to or clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTVProviderTitle, 3);
        sViewsWithIds.put(R.id.TV_provider_logo, 4);
        sViewsWithIds.put(R.id.tv_provider_name, 5);
        sViewsWithIds.put(R.id.tvCardNumber, 6);
        sViewsWithIds.put(R.id.edtCardNumber, 7);
        sViewsWithIds.put(R.id.tvBillInfoTitle, 8);
        sViewsWithIds.put(R.id.tvCustomerNameTitle, 9);
        sViewsWithIds.put(R.id.tvCustomerName, 10);
        sViewsWithIds.put(R.id.tv_tv_bill_address, 11);
        sViewsWithIds.put(R.id.txtTVPackageService, 12);
        sViewsWithIds.put(R.id.tvTVExpireTitle, 13);
        sViewsWithIds.put(R.id.tvTVExpire, 14);
        sViewsWithIds.put(R.id.tv_pay_period, 15);
        sViewsWithIds.put(R.id.servicePackageInfoLine, 16);
        sViewsWithIds.put(R.id.rcv_bills, 17);
        sViewsWithIds.put(R.id.tvServiceFeeTitle, 18);
        sViewsWithIds.put(R.id.tvServiceFee, 19);
        sViewsWithIds.put(R.id.tvTotalAmountTitle, 20);
        sViewsWithIds.put(R.id.tvTotalAmount, 21);
        sViewsWithIds.put(R.id.fl_auto_payment, 22);
        sViewsWithIds.put(R.id.group_detail_bill, 23);
        sViewsWithIds.put(R.id.otp_container_view, 24);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentTvBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 25-slot array, slots 0 to 24, one for the root and one for each
        // other mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentTvBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed value, the enableVerifyCardNumber LiveData at local field
        // 0; each cast reads the slot given to that view in sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.bradenex.common.gui.views.GTextView) bindings[2]
            , (com.bradenex.common.gui.views.GEditText) bindings[7]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.view.View) bindings[16]
            , (com.bradenex.common.gui.views.GTextView) bindings[8]
            , (com.bradenex.common.gui.views.GTextView) bindings[6]
            , (com.bradenex.common.gui.views.GTextView) bindings[10]
            , (com.bradenex.common.gui.views.GTextView) bindings[9]
            , (com.bradenex.common.gui.views.GTextView) bindings[15]
            , (com.bradenex.common.gui.views.GTextView) bindings[5]
            , (com.bradenex.common.gui.views.GTextView) bindings[19]
            , (com.bradenex.common.gui.views.GTextView) bindings[18]
            , (com.bradenex.common.gui.views.GTextView) bindings[14]
            , (com.bradenex.common.gui.views.GTextView) bindings[13]
            , (com.bradenex.common.gui.views.GTextView) bindings[3]
            , (com.bradenex.common.gui.views.GTextView) bindings[21]
            , (com.bradenex.common.gui.views.GTextView) bindings[20]
            , (com.bradenex.common.gui.views.GTextView) bindings[11]
            , (com.bradenex.common.gui.views.GTextView) bindings[12]
            );
        // Clears the tags left on the expression-bound views once their slots are filled.
        this.btnVerifyCardNumber.setTag(null);
        this.llTVProvider.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the view can be traced back to it.
        setRootTag(root);
        // Forces a full first pass; it also replaces the all-ones value from the field initializer
        // with the single 0x8 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every branch in executeBindings tests a mask containing 0x8 (0xa or 0xd), so
                // this one bit refreshes all outputs.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is waiting; executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than navigator and viewmodel so the caller can tell the
        // layout does not declare that variable; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.navigator == variableId) {
            setNavigator((vn.bradenex.epay.transaction.extension.telecommunicationscharges.tvbill.TVBillNavigator) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((vn.bradenex.epay.transaction.extension.telecommunicationscharges.tvbill.TVBillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigator(@Nullable vn.bradenex.epay.transaction.extension.telecommunicationscharges.tvbill.TVBillNavigator Navigator) {
        this.mNavigator = Navigator;
        synchronized(this) {
            // 0x2 is in both 0xa tests in executeBindings, so a new navigator rebuilds only the
            // click listeners.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the bindable navigator changed; the rebind is
        // requested separately below.
        notifyPropertyChanged(BR.navigator);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable vn.bradenex.epay.transaction.extension.telecommunicationscharges.tvbill.TVBillViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 is in the 0xd mask, so the LiveData is fetched and registered again and the
            // button look recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed value; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEnableVerifyCardNumber((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEnableVerifyCardNumber(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelEnableVerifyCardNumber, int fieldId) {
        // Only a whole-value change (BR._all) marks the LiveData dirty; returning true tells the
        // base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the lock, so a change arriving while this runs sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int absRootBGColor = 0;
        java.lang.Boolean enableVerifyCardNumber = null;
        boolean baseBtnVerifyCardNumberEnableVerifyCardNumberJavaLangBooleanFalseEnableVerifyCardNumberGetValue = false;
        boolean baseBtnVerifyCardNumberEnableVerifyCardNumberJavaLangBooleanTrueBoolean0 = false;
        vn.bradenex.epay.transaction.extension.telecommunicationscharges.tvbill.TVBillNavigator Navigator = mNavigator;
        boolean baseBtnVerifyCardNumberEnableVerifyCardNumberJavaLangBooleanFalseEnableVerifyCardNumber = false;
        vn.bradenex.epay.transaction.extension.telecommunicationscharges.tvbill.TVBillViewModel Viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelEnableVerifyCardNumber = null;
        com.bradenex.internal.utils.callbacks.OnSingleClickListener NavigatorDoVerifyCustomerByCardNumberAndroidViewViewOnClickListener = null;
        com.bradenex.internal.utils.callbacks.OnSingleClickListener NavigatorSelectTVProviderAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable btnVerifyCardNumberEnableVerifyCardNumberJavaLangBooleanTrueBtnVerifyCardNumberAndroidDrawableBgGreenRoundRadius5dpStrokeBtnVerifyCardNumberAppcompatResourcesGetDrawableBtnVerifyCardNumberGetContextBgGrayRoundBoderRadius5dp = null;

        // 0xa = 0x8 | 0x2: runs on the first pass or after setNavigator. With a null navigator
        // both listeners stay null, and the setOnClickListener calls below then remove click
        // handling.
        if ((dirtyFlags & 0xaL) != 0) {

                if (Navigator != null) {
                    // read navigator::selectTVProvider
                    NavigatorSelectTVProviderAndroidViewViewOnClickListener = Navigator.selectTVProvider();
                    // read navigator::doVerifyCustomerByCardNumber
                    NavigatorDoVerifyCustomerByCardNumberAndroidViewViewOnClickListener = Navigator.doVerifyCustomerByCardNumber();
                }
        }
        // 0xd = 0x8 | 0x4 | 0x1: runs on the first pass, after setViewmodel, or when the
        // LiveData's value changes.
        if ((dirtyFlags & 0xdL) != 0) {



                if (Viewmodel != null) {
                    // read viewmodel.enableVerifyCardNumber
                    viewmodelEnableVerifyCardNumber = Viewmodel.getEnableVerifyCardNumber();
                }
                // Observes the current LiveData as local field 0, dropping the earlier one if the
                // view model or its LiveData was replaced; with null, no LiveData is watched.
                updateLiveDataRegistration(0, viewmodelEnableVerifyCardNumber);


                if (viewmodelEnableVerifyCardNumber != null) {
                    // read viewmodel.enableVerifyCardNumber.getValue()
                    enableVerifyCardNumber = viewmodelEnableVerifyCardNumber.getValue();
                }
                // unbox viewmodel.enableVerifyCardNumber, null counts as false
                baseBtnVerifyCardNumberEnableVerifyCardNumberJavaLangBooleanFalseEnableVerifyCardNumberGetValue = androidx.databinding.ViewDataBinding.safeUnbox(enableVerifyCardNumber);
            if((dirtyFlags & 0xdL) != 0) {
                if(baseBtnVerifyCardNumberEnableVerifyCardNumberJavaLangBooleanFalseEnableVerifyCardNumberGetValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // read (viewmodel.enableVerifyCardNumber) ? (@color/colorPrimary) : (@color/grayDark)
            baseBtnVerifyCardNumberEnableVerifyCardNumberJavaLangBooleanFalseEnableVerifyCardNumber = baseBtnVerifyCardNumberEnableVerifyCardNumberJavaLangBooleanFalseEnableVerifyCardNumberGetValue;
            // read (viewmodel.enableVerifyCardNumber) ? (@drawable/bg_green_round_radius_5dp_stroke) : (@drawable/bg_gray_round_boder_radius_5dp)
            baseBtnVerifyCardNumberEnableVerifyCardNumberJavaLangBooleanTrueBoolean0 = baseBtnVerifyCardNumberEnableVerifyCardNumberJavaLangBooleanFalseEnableVerifyCardNumberGetValue;
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // Example: a LiveData holding true gives colorPrimary; false, null, or no view
                // model at all gives grayDark.
                if (baseBtnVerifyCardNumberEnableVerifyCardNumberJavaLangBooleanFalseEnableVerifyCardNumber) {
                        absRootBGColor = getColorFromResource(btnVerifyCardNumber, R.color.colorPrimary);
                }
                else {
                        // grayDark comes from the base module's R class, not this app's.
                        absRootBGColor = getColorFromResource(btnVerifyCardNumber, com.bradenex.common.noibo.base.R.color.grayDark);
                }




            // read (viewmodel.enableVerifyCardNumber) ? (@drawable/bg_green_round_radius_5dp_stroke) : (@drawable/bg_gray_round_boder_radius_5dp)
            btnVerifyCardNumberEnableVerifyCardNumberJavaLangBooleanTrueBtnVerifyCardNumberAndroidDrawableBgGreenRoundRadius5dpStrokeBtnVerifyCardNumberAppcompatResourcesGetDrawableBtnVerifyCardNumberGetContextBgGrayRoundBoderRadius5dp = baseBtnVerifyCardNumberEnableVerifyCardNumberJavaLangBooleanTrueBoolean0 ? AppCompatResources.getDrawable(btnVerifyCardNumber.getContext(), R.drawable.bg_green_round_radius_5dp_stroke) : AppCompatResources.getDrawable(btnVerifyCardNumber.getContext(), R.drawable.bg_gray_round_boder_radius_5dp);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Background and text colour are written in the same branch from the same Boolean, so
            // the green stroke always pairs with colorPrimary text and the gray border with
            // grayDark.
            ViewBindingAdapter.setBackground(this.btnVerifyCardNumber, btnVerifyCardNumberEnableVerifyCardNumberJavaLangBooleanTrueBtnVerifyCardNumberAndroidDrawableBgGreenRoundRadius5dpStrokeBtnVerifyCardNumberAppcompatResourcesGetDrawableBtnVerifyCardNumberGetContextBgGrayRoundBoderRadius5dp);
            this.btnVerifyCardNumber.setTextColor(absRootBGColor);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Listeners come from the navigator captured at the start of this pass.
            this.btnVerifyCardNumber.setOnClickListener(NavigatorDoVerifyCustomerByCardNumberAndroidViewViewOnClickListener);
            this.llTVProvider.setOnClickListener(NavigatorSelectTVProviderAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.enableVerifyCardNumber
        flag 1 (0x2L): navigator
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewmodel.enableVerifyCardNumber ? @color/colorPrimary : @color/grayDark
        flag 5 (0x20L): viewmodel.enableVerifyCardNumber ? @color/colorPrimary : @color/grayDark
        flag 6 (0x40L): viewmodel.enableVerifyCardNumber ? @drawable/bg_green_round_radius_5dp_stroke : @drawable/bg_gray_round_boder_radius_5dp
        flag 7 (0x80L): viewmodel.enableVerifyCardNumber ? @drawable/bg_green_round_radius_5dp_stroke : @drawable/bg_gray_round_boder_radius_5dp
    flag mapping end*/
}

/*
 * Keeps the water bill screen's views in step with WaterBillViewModel and routes two clicks to
 * WaterBillNavigator. Setting a variable, or a change in one of three observed LiveData values,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits
 * and reapplies only the views those bits cover: verify-button style, provider icon and text, and
 * detail visibility. The included detail binding is invalidated, fed both variables, given the
 * lifecycle owner and executed together with this one.
 */
package vn.bradenex.epay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.bradenex.epay.BR;
import vn.bradenex.epay.R;

public class FragmentWaterBillBindingImpl extends FragmentWaterBillBinding implements vn.bradenex.epay.generated.callback.OnSingleClickListener.Listener, vn.bradenex.epay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in all. Slot 5, the container LinearLayout, holds the included
        // fragment_water_bill_detail, whose binding goes into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(5, 
            new String[] {"fragment_water_bill_detail"},
            new int[] {6},
            new int[] {R.layout.fragment_water_bill_detail});
        // Views that have an id but no expressions take the last slots, 7 to 9; the casts in the
        // private constructor depend on this numbering.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtCustomerCode, 7);
        sViewsWithIds.put(R.id.frame_bill_info, 8);
        sViewsWithIds.put(R.id.otp_container_view, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final com.bradenex.common.gui.views.GTextView mboundView3;
    @Nullable
    private final com.bradenex.internal.utils.callbacks.OnSingleClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40. Bits:
     * 0x1 bill detail LiveData, 0x2 included binding, 0x4 provider LiveData, 0x8 verify-enable
     * LiveData, 0x10 navigator, 0x20 view model, 0x40 full refresh.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentWaterBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views and the included binding
        // indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentWaterBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed slots, matching local field ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.bradenex.common.gui.views.GTextView) bindings[4]
            , (com.bradenex.common.gui.views.GEditText) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (vn.bradenex.epay.databinding.FragmentWaterBillDetailBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            );
        this.btnVerifyCustomer.setTag(null);
        // Makes this binding the parent of the included one; its pending work is run from here
        // through executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.llBillDetail);
        this.llInfoContainer.setTag(null);
        this.llProvider.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.bradenex.common.gui.views.GTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new vn.bradenex.epay.generated.callback.OnSingleClickListener(this, 1);
        // The second argument is the source id passed back to the matching _internalCallback
        // method; neither callback reads it.
        mCallback7 = new vn.bradenex.epay.generated.callback.OnClickListener(this, 2);
        // Must come after both callbacks exist, because the first pass (bit 0x40) attaches them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so the next pass
                // recomputes and reapplies every view.
                mDirtyFlags = 0x40L;
        }
        llBillDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because it is run from this
        // binding's executeBindings.
        if (llBillDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.navigator == variableId) {
            setNavigator((vn.bradenex.epay.transaction.extension.waterbill.WaterBillNavigator) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((vn.bradenex.epay.transaction.extension.waterbill.WaterBillViewModel) variable);
        }
        else {
            // Returning false tells the caller that the id is neither of this layout's two
            // variables; nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigator(@Nullable vn.bradenex.epay.transaction.extension.waterbill.WaterBillNavigator Navigator) {
        this.mNavigator = Navigator;
        synchronized(this) {
            // Bit 0x10 drives only the 0x50 block, which passes the navigator on to the detail
            // binding; the click callbacks read mNavigator directly.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.navigator);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable vn.bradenex.epay.transaction.extension.waterbill.WaterBillViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x20 is in every mask that reads the view model, so a new view model causes all
            // three LiveData fields to be re-read and re-observed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llBillDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed object changes. Local field ids are the slots given to
        // updateLiveDataRegistration, and true means a rebind is needed. For example, when the
        // provider LiveData in slot 2 changes, bit 0x4 is set and only the provider views are
        // updated.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelBillDetailInfo((androidx.lifecycle.LiveData<com.bradenex.model.remote.ewallet.utilities.mobile.BillingMobile>) object, fieldId);
            case 1 :
                return onChangeLlBillDetail((vn.bradenex.epay.databinding.FragmentWaterBillDetailBinding) object, fieldId);
            case 2 :
                return onChangeViewmodelSelectProvider((androidx.lifecycle.LiveData<com.bradenex.model.remote.ewallet.utilities.ProviderTelecom>) object, fieldId);
            case 3 :
                return onChangeViewmodelEnableVerifyCustomerCode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelBillDetailInfo(androidx.lifecycle.LiveData<com.bradenex.model.remote.ewallet.utilities.mobile.BillingMobile> ViewmodelBillDetailInfo, int fieldId) {
        switch (fieldId) {
            // LiveData observers report with BR._all, so every change to this value sets its bit;
            // other field ids return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLlBillDetail(vn.bradenex.epay.databinding.FragmentWaterBillDetailBinding LlBillDetail, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelSelectProvider(androidx.lifecycle.LiveData<com.bradenex.model.remote.ewallet.utilities.ProviderTelecom> ViewmodelSelectProvider, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelEnableVerifyCustomerCode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelEnableVerifyCustomerCode, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving while this pass
        // runs sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        vn.bradenex.epay.transaction.extension.waterbill.WaterBillNavigator navigator = mNavigator;
        vn.bradenex.epay.transaction.extension.waterbill.WaterBillViewModel viewmodel = mViewmodel;
        boolean viewmodelBillDetailInfoJavaLangObjectNull = false;
        int viewmodelBillDetailInfoJavaLangObjectNullViewGONEViewVISIBLE = 0;
        boolean viewmodelEnableVerifyCustomerCodeSafeUnbox = false;
        android.graphics.drawable.Drawable viewmodelEnableVerifyCustomerCodeBackground = null;
        int viewmodelEnableVerifyCustomerCodeTextColor = 0;
        com.bradenex.model.remote.ewallet.utilities.mobile.BillingMobile viewmodelBillDetailInfoGetValue = null;
        androidx.lifecycle.LiveData<com.bradenex.model.remote.ewallet.utilities.mobile.BillingMobile> viewmodelBillDetailInfo = null;
        androidx.lifecycle.LiveData<com.bradenex.model.remote.ewallet.utilities.ProviderTelecom> viewmodelSelectProvider = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelEnableVerifyCustomerCode = null;
        java.lang.Boolean viewmodelEnableVerifyCustomerCodeGetValue = null;
        com.bradenex.model.remote.ewallet.utilities.ProviderTelecom viewmodelSelectProviderGetValue = null;

        // 0x6d combines 0x1, 0x4, 0x8, 0x20 and 0x40, so view-model reads are skipped when only
        // the navigator or the included binding changed.
        if ((dirtyFlags & 0x6dL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.billDetailInfo
                        viewmodelBillDetailInfo = viewmodel.getBillDetailInfo();
                    }
                    // Re-registers slot 0 on whatever LiveData the view model returns now; with no
                    // view model it receives null, which drops the old observer.
                    updateLiveDataRegistration(0, viewmodelBillDetailInfo);


                    if (viewmodelBillDetailInfo != null) {
                        // read viewmodel.billDetailInfo.getValue()
                        viewmodelBillDetailInfoGetValue = viewmodelBillDetailInfo.getValue();
                    }
                    // This is true both when there is no view model and when the LiveData holds no
                    // value yet.
                    viewmodelBillDetailInfoJavaLangObjectNull = (viewmodelBillDetailInfoGetValue) == (null);

                if ((dirtyFlags & 0x61L) != 0) {
                    if(viewmodelBillDetailInfoJavaLangObjectNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // the bill detail is hidden until bill info is loaded
                    viewmodelBillDetailInfoJavaLangObjectNullViewGONEViewVISIBLE = ((viewmodelBillDetailInfoJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Example: setViewmodel alone sets 0x20, which matches 0x64, so the provider LiveData
            // is re-read and its observer moves to the new view model.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.selectProvider
                        viewmodelSelectProvider = viewmodel.getSelectProvider();
                    }
                    updateLiveDataRegistration(2, viewmodelSelectProvider);


                    if (viewmodelSelectProvider != null) {
                        // read viewmodel.selectProvider.getValue()
                        viewmodelSelectProviderGetValue = viewmodelSelectProvider.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.enableVerifyCustomerCode
                        viewmodelEnableVerifyCustomerCode = viewmodel.getEnableVerifyCustomerCode();
                    }
                    updateLiveDataRegistration(3, viewmodelEnableVerifyCustomerCode);


                    // With no view model or no value, this stays null, and safeUnbox below turns
                    // it into false, so the button is drawn as disabled.
                    if (viewmodelEnableVerifyCustomerCode != null) {
                        // read viewmodel.enableVerifyCustomerCode.getValue()
                        viewmodelEnableVerifyCustomerCodeGetValue = viewmodelEnableVerifyCustomerCode.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.enableVerifyCustomerCode.getValue())
                    viewmodelEnableVerifyCustomerCodeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEnableVerifyCustomerCodeGetValue);
                if ((dirtyFlags & 0x68L) != 0) {
                    // true selects the green stroked background and colorPrimary text; false
                    // selects the gray bordered background and grayDark text, both resolved with
                    // the button's context.
                    if(viewmodelEnableVerifyCustomerCodeSafeUnbox) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.enableVerifyCustomerCode.getValue())) ? @drawable/bg_green_round_radius_5dp_stroke : @drawable/bg_gray_round_boder_radius_5dp
                    viewmodelEnableVerifyCustomerCodeBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnVerifyCustomer.getContext(), ((viewmodelEnableVerifyCustomerCodeSafeUnbox) ? (R.drawable.bg_green_round_radius_5dp_stroke) : (R.drawable.bg_gray_round_boder_radius_5dp)));
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.enableVerifyCustomerCode.getValue())) ? @color/colorPrimary : @color/grayDark
                    viewmodelEnableVerifyCustomerCodeTextColor = getColorFromResource(btnVerifyCustomer, ((viewmodelEnableVerifyCustomerCodeSafeUnbox) ? (R.color.colorPrimary) : (com.bradenex.common.noibo.base.R.color.grayDark)));
            }
        }
        // Views are changed only from here on, after all values are computed. Each block checks
        // its own mask, so the button style is left alone when only the bill detail changed.
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnVerifyCustomer, viewmodelEnableVerifyCustomerCodeBackground);
            this.btnVerifyCustomer.setTextColor(viewmodelEnableVerifyCustomerCodeTextColor);


        }
        // Listeners are attached only on a full refresh, which the constructor triggers.
        // mCallback7 handles taps on the verify button, and mCallback6, which calls
        // selectProviders, is handed to bindTextWatcher with llProvider.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.btnVerifyCustomer.setOnClickListener(mCallback7);
            com.bradenex.common.base.binding.ViewBindingAdapter.bindTextWatcher(this.llProvider, mCallback6);
        }
        // 0x50 includes 0x10, so a new navigator reaches the included binding without any
        // view-model reads.
        if ((dirtyFlags & 0x50L) != 0) {
            // api target 1

            this.llBillDetail.setNavigator(navigator);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            this.llBillDetail.setViewmodel(viewmodel);
        }
        // Uses the value computed under 0x61; GONE collapses the whole included layout so that it
        // takes no space.
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            this.llBillDetail.getRoot().setVisibility(viewmodelBillDetailInfoJavaLangObjectNullViewGONEViewVISIBLE);
        }
        // The same provider value, null included, is given to both the icon and the text view
        // through setWaterProvider.
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

                vn.bradenex.epay.utils.BindingTelecomServiceKt.setWaterProvider(this.mboundView2, viewmodelSelectProviderGetValue);
                vn.bradenex.epay.utils.BindingTelecomServiceKt.setWaterProvider(this.mboundView3, viewmodelSelectProviderGetValue);
        }
        // Runs the included binding's pending work last, after the variables above were pushed to
        // it.
        executeBindingsOn(llBillDetail);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnSingleClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // navigator
        vn.bradenex.epay.transaction.extension.waterbill.WaterBillNavigator navigator = mNavigator;
        // navigator != null
        boolean navigatorJavaLangObjectNull = false;



        // The navigator is read when the click happens, not when the listener was attached, so a
        // navigator set later still receives clicks; with no navigator the click does nothing.
        navigatorJavaLangObjectNull = (navigator) != (null);
        if (navigatorJavaLangObjectNull) {


            navigator.selectProviders();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // navigator
        vn.bradenex.epay.transaction.extension.waterbill.WaterBillNavigator navigator = mNavigator;
        // navigator != null
        boolean navigatorJavaLangObjectNull = false;



        // Same pattern for the verify button: a tap calls checkCodeCustomer only when a navigator
        // is set.
        navigatorJavaLangObjectNull = (navigator) != (null);
        if (navigatorJavaLangObjectNull) {


            navigator.checkCodeCustomer();
        }
    }
}

/*
 * Fills the electric-bill screen from an ElectricBillViewModel and forwards user actions to an
 * ElectricBillNavigator. Setting either variable, or a change in any of three observed LiveData
 * values, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then reads and clears
 * the flags, recomputes only the values whose mask matches, applies them to the views, and passes
 * both variables to the nested bill-detail binding before running it. Two listeners created in the
 * constructor route the verify button and the provider row to the navigator, if one is set. Bits
 * 0x1 to 0x40 stand for bill info, nested binding, provider, verify-enabled, navigator, view model
 * and full rebind.
 */
package vn.bradenex.epay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.bradenex.epay.BR;

public class FragmentElectricBillBindingImpl extends FragmentElectricBillBinding implements vn.bradenex.epay.generated.callback.OnClickListener.Listener, vn.bradenex.epay.generated.callback.OnSingleClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view at slot 5 (llInfoContainer) includes fragment_electric_bill_detail, whose
        // binding is placed at slot 6; 10 is the size of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(5, 
            new String[] {"fragment_electric_bill_detail"},
            new int[] {6},
            new int[] {vn.bradenex.epay.R.layout.fragment_electric_bill_detail});
        // Views found by id alone take slots 7 to 9, after the tagged views in slots 0 to 5 and
        // the included binding in slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.bradenex.epay.R.id.edtCustomerCode, 7);
        sViewsWithIds.put(vn.bradenex.epay.R.id.frame_bill_info, 8);
        sViewsWithIds.put(vn.bradenex.epay.R.id.otp_container_view, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final com.bradenex.common.gui.views.GTextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 is a single-click listener with source id 1 for the provider row; mCallback2
     * above is a plain click listener with id 2 for the verify button.
     */
    private final com.bradenex.internal.utils.callbacks.OnSingleClickListener mCallback1;

    public FragmentElectricBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentElectricBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match the four cases in onFieldChange: the three view-model LiveData
        // values and the nested binding.
        super(bindingComponent, root, 4
            , (com.bradenex.common.gui.views.GTextView) bindings[4]
            , (com.bradenex.common.gui.views.GEditText) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (vn.bradenex.epay.databinding.FragmentElectricBillDetailBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            );
        this.btnVerifyCustomer.setTag(null);
        // Makes the nested binding a child of this one, so rebind requests from it go through this
        // binding.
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
        mCallback2 = new vn.bradenex.epay.generated.callback.OnClickListener(this, 2);
        mCallback1 = new vn.bradenex.epay.generated.callback.OnSingleClickListener(this, 1);
        // Starts the first pass with only the full-rebind bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings (0x6d, 0x61, 0x64, 0x68, 0x40,
                // 0x50, 0x60), so every view value is recomputed and set.
                mDirtyFlags = 0x40L;
        }
        // The nested binding is invalidated too, so its own views are rebuilt in the same pass.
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
        // Pending work in the nested binding counts as well, even when this binding's own flags
        // are clear.
        if (llBillDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than navigator or viewmodel returns false without changing state.
        if (BR.navigator == variableId) {
            setNavigator((vn.bradenex.epay.transaction.extension.electricbill.ElectricBillNavigator) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((vn.bradenex.epay.transaction.extension.electricbill.ElectricBillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigator(@Nullable vn.bradenex.epay.transaction.extension.electricbill.ElectricBillNavigator Navigator) {
        this.mNavigator = Navigator;
        synchronized(this) {
            // 0x10 is read only through the 0x50 mask, which hands the navigator to the nested
            // binding. The click callbacks read mNavigator at click time, so they need no rebind.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.navigator);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable vn.bradenex.epay.transaction.extension.electricbill.ElectricBillViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x20 appears in every view-model mask (0x6d, 0x61, 0x64, 0x68, 0x60), so a new view
            // model re-reads all three LiveData and re-registers their observers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding receives the same lifecycle owner, so its LiveData bindings are
        // observed under the same lifecycle as these.
        llBillDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, or 1
        // for the nested binding. Each handler sets its bit only when fieldId is BR._all.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelBillDetailInfo((androidx.lifecycle.LiveData<com.bradenex.model.remote.ewallet.utilities.mobile.BillingMobile>) object, fieldId);
            case 1 :
                return onChangeLlBillDetail((vn.bradenex.epay.databinding.FragmentElectricBillDetailBinding) object, fieldId);
            case 2 :
                return onChangeViewmodelSelectProvider((androidx.lifecycle.LiveData<com.bradenex.model.remote.ewallet.utilities.ProviderTelecom>) object, fieldId);
            case 3 :
                return onChangeViewmodelEnableVerifyCustomerCode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelBillDetailInfo(androidx.lifecycle.LiveData<com.bradenex.model.remote.ewallet.utilities.mobile.BillingMobile> ViewmodelBillDetailInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlBillDetail(vn.bradenex.epay.databinding.FragmentElectricBillDetailBinding LlBillDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in none of the masks in executeBindings; the pass still ends by
                    // running the nested binding.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSelectProvider(androidx.lifecycle.LiveData<com.bradenex.model.remote.ewallet.utilities.ProviderTelecom> ViewmodelSelectProvider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEnableVerifyCustomerCode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelEnableVerifyCustomerCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewmodelBillDetailInfoVisibility = 0;
        com.bradenex.model.remote.ewallet.utilities.ProviderTelecom viewmodelSelectProviderValue = null;
        androidx.lifecycle.LiveData<com.bradenex.model.remote.ewallet.utilities.mobile.BillingMobile> viewmodelBillDetailInfo = null;
        int btnVerifyCustomerTextColor = 0;
        vn.bradenex.epay.transaction.extension.electricbill.ElectricBillViewModel viewmodel = null;
        com.bradenex.model.remote.ewallet.utilities.mobile.BillingMobile viewmodelBillDetailInfoValue = null;
        vn.bradenex.epay.transaction.extension.electricbill.ElectricBillNavigator navigator = null;
        android.graphics.drawable.Drawable btnVerifyCustomerBackground = null;
        androidx.lifecycle.LiveData<com.bradenex.model.remote.ewallet.utilities.ProviderTelecom> viewmodelSelectProvider = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelEnableVerifyCustomerCode = null;
        boolean viewmodelBillDetailInfoValueIsNull = false;
        boolean viewmodelEnableVerifyCustomerCodeValue = false;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // navigator
        navigator = mNavigator;
        // viewmodel
        viewmodel = mViewmodel;

        // 0x6d covers the full-rebind, view-model and three LiveData bits; a navigator-only change
        // (0x10) skips all view-model reads.
        if ((dirtyFlags & 0x6dL) != 0) {

            // Entered on a full rebind, a new view model, or a change in the bill info LiveData
            // (0x61 = 0x40 | 0x20 | 0x1).
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.billDetailInfo
                    viewmodelBillDetailInfo = viewmodel.getBillDetailInfo();
                }
                // Points observer slot 0 at the LiveData the current view model returns; this is
                // null when there is no view model.
                updateLiveDataRegistration(0, viewmodelBillDetailInfo);

                if (viewmodelBillDetailInfo != null) {
                    // read viewmodel.billDetailInfo.getValue()
                    viewmodelBillDetailInfoValue = viewmodelBillDetailInfo.getValue();
                }

                // A missing view model, a null LiveData and a null value all count as no bill
                // info.
                viewmodelBillDetailInfoValueIsNull = (viewmodelBillDetailInfoValue) == (null);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewmodelBillDetailInfoValueIsNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // bill detail stays hidden until bill info is loaded
                viewmodelBillDetailInfoVisibility = viewmodelBillDetailInfoValueIsNull ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.selectProvider
                    viewmodelSelectProvider = viewmodel.getSelectProvider();
                }
                // Observer slot 2 follows the provider LiveData; its value stays null when either
                // the view model or the LiveData is missing.
                updateLiveDataRegistration(2, viewmodelSelectProvider);

                if (viewmodelSelectProvider != null) {
                    // read viewmodel.selectProvider.getValue()
                    viewmodelSelectProviderValue = viewmodelSelectProvider.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.enableVerifyCustomerCode
                    viewmodelEnableVerifyCustomerCode = viewmodel.getEnableVerifyCustomerCode();
                }
                // Observer slot 3 follows the current enableVerifyCustomerCode LiveData. The
                // safeUnbox that follows turns a null LiveData or a null value into false, which
                // gives the gray background and grayDark text.
                updateLiveDataRegistration(3, viewmodelEnableVerifyCustomerCode);

                // read viewmodel.enableVerifyCustomerCode.getValue()
                viewmodelEnableVerifyCustomerCodeValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEnableVerifyCustomerCode != null ? viewmodelEnableVerifyCustomerCode.getValue() : null);

                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewmodelEnableVerifyCustomerCodeValue) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }

                // Example: if enableVerifyCustomerCode emits true, its handler sets 0x8, so this
                // branch picks the green stroked background and colorPrimary text, and the 0x61
                // and 0x64 branches are skipped.
                btnVerifyCustomerBackground = viewmodelEnableVerifyCustomerCodeValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btnVerifyCustomer.getContext(), vn.bradenex.epay.R.drawable.bg_green_round_radius_5dp_stroke) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btnVerifyCustomer.getContext(), vn.bradenex.epay.R.drawable.bg_gray_round_boder_radius_5dp);
                btnVerifyCustomerTextColor = getColorFromResource(btnVerifyCustomer, viewmodelEnableVerifyCustomerCodeValue ? vn.bradenex.epay.R.color.colorPrimary : com.bradenex.common.noibo.base.R.color.grayDark);
            }
        }
        // View updates reuse the same masks as the reads, so each view is touched only when one of
        // its inputs changed.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnVerifyCustomer, btnVerifyCustomerBackground);
            this.btnVerifyCustomer.setTextColor(btnVerifyCustomerTextColor);
        }
        // Listeners are attached only on a full rebind; mCallback1 is passed to
        // ViewBindingAdapter.bindTextWatcher together with the provider row.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnVerifyCustomer.setOnClickListener(mCallback2);
            com.bradenex.common.base.binding.ViewBindingAdapter.bindTextWatcher(this.llProvider, mCallback1);
        }
        // The navigator and view model are forwarded to the nested binding, so its own expressions
        // use the same objects.
        if ((dirtyFlags & 0x50L) != 0) {

                this.llBillDetail.setNavigator(navigator);
        }
        if ((dirtyFlags & 0x60L) != 0) {

                this.llBillDetail.setViewmodel(viewmodel);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Hides or shows the whole included layout by setting visibility on its root.
            this.llBillDetail.getRoot().setVisibility(viewmodelBillDetailInfoVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The selected provider value, which may be null, goes to setWaterProvider for both
            // the icon and the label.
            vn.bradenex.epay.utils.BindingTelecomServiceKt.setWaterProvider(this.mboundView2, viewmodelSelectProviderValue);
            vn.bradenex.epay.utils.BindingTelecomServiceKt.setWaterProvider(this.mboundView3, viewmodelSelectProviderValue);
        }
        // Runs last, so the nested binding sees the navigator, view model and visibility set
        // earlier in this pass.
        executeBindingsOn(llBillDetail);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // navigator
        vn.bradenex.epay.transaction.extension.electricbill.ElectricBillNavigator navigator = mNavigator;
        // navigator != null
        boolean navigatorJavaLangObjectNull = false;

        // sourceId is not checked because mCallback2 is the only plain click callback; with no
        // navigator set, the click is ignored.
        navigatorJavaLangObjectNull = (navigator) != (null);
        if (navigatorJavaLangObjectNull) {

            navigator.checkCodeCustomer();
        }
    }
    @Override
    public final void _internalCallbackOnSingleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // navigator
        vn.bradenex.epay.transaction.extension.electricbill.ElectricBillNavigator navigator = mNavigator;
        // navigator != null
        boolean navigatorJavaLangObjectNull = false;

        // The provider row uses the same null check: selectProviders runs only when a navigator is
        // set.
        navigatorJavaLangObjectNull = (navigator) != (null);
        if (navigatorJavaLangObjectNull) {

            navigator.selectProviders();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

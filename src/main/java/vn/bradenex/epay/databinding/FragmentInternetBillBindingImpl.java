/*
 * Keeps the internet bill screen in sync with its view model and navigator by tracking changes in
 * a bit set, mDirtyFlags. Setters and LiveData callbacks OR bits into it and request a rebind.
 * executeBindings then takes and clears the bits under the object lock. Depending on which masks
 * match, it reads the navigator's listeners, the provider name and the verify-enabled flag. It
 * then attaches click listeners to the provider row and the verify button, shows the provider
 * name, and switches the button's background and text colour. Observer slots 0 and 1 stay
 * registered to whatever LiveData instances the current view model returns.
 */
package vn.bradenex.epay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.bradenex.epay.BR;
import vn.bradenex.epay.R;

public class FragmentInternetBillBindingImpl extends FragmentInternetBillBinding {

    /**
     * Null because this layout declares no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; views found through binding tags instead use
     * slots 0 to 3, which are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 22 follow the order the views are placed in the array handed to the
        // constructor, so the indices cast there must agree with these.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvInternetProviderTitle, 4);
        sViewsWithIds.put(R.id.internet_provider_logo, 5);
        sViewsWithIds.put(R.id.tvCustomerCode, 6);
        sViewsWithIds.put(R.id.edtCustomerCode, 7);
        sViewsWithIds.put(R.id.tvBillInfoTitle, 8);
        sViewsWithIds.put(R.id.billInfoLine, 9);
        sViewsWithIds.put(R.id.billTimeList, 10);
        sViewsWithIds.put(R.id.tvCustomerNameTitle, 11);
        sViewsWithIds.put(R.id.tvCustomerName, 12);
        sViewsWithIds.put(R.id.tvCustomerAddressTitle, 13);
        sViewsWithIds.put(R.id.tvCustomerAddress, 14);
        sViewsWithIds.put(R.id.serviceFeeLine, 15);
        sViewsWithIds.put(R.id.tvServiceFeeTitle, 16);
        sViewsWithIds.put(R.id.tvServiceFee, 17);
        sViewsWithIds.put(R.id.tvTotalAmountTitle, 18);
        sViewsWithIds.put(R.id.tvTotalAmount, 19);
        sViewsWithIds.put(R.id.group_detail_bill, 20);
        sViewsWithIds.put(R.id.frame_bill_info, 21);
        sViewsWithIds.put(R.id.otp_container_view, 22);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Text view in slot 2 that shows the provider name; it has no id, so it is kept privately
     * rather than exposed as a field.
     */
    @NonNull
    private final com.bradenex.common.gui.views.GTextView mboundView2;

    public FragmentInternetBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size, covering slots 0 through 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentInternetBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 declares the two LiveData observer slots that onFieldChange later dispatches on.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.bradenex.common.gui.views.GTextView) bindings[3]
            , (com.bradenex.common.gui.views.GEditText) bindings[7]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[22]
            , (android.view.View) bindings[15]
            , (com.bradenex.common.gui.views.GTextView) bindings[8]
            , (com.bradenex.common.gui.views.GTextViewWithoutAnim) bindings[14]
            , (com.bradenex.common.gui.views.GTextView) bindings[13]
            , (com.bradenex.common.gui.views.GTextView) bindings[6]
            , (com.bradenex.common.gui.views.GTextView) bindings[12]
            , (com.bradenex.common.gui.views.GTextView) bindings[11]
            , (com.bradenex.common.gui.views.GTextView) bindings[4]
            , (com.bradenex.common.gui.views.GTextView) bindings[17]
            , (com.bradenex.common.gui.views.GTextView) bindings[16]
            , (com.bradenex.common.gui.views.GTextView) bindings[19]
            , (com.bradenex.common.gui.views.GTextView) bindings[18]
            );
        // The tag-bound views (slots 0 to 3) have their tags cleared once mapped, so the tags do
        // not linger on the views.
        this.btnVerifyCustomer.setTag(null);
        this.llInternetProvider.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.bradenex.common.gui.views.GTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, which is what a later bind(view) lookup finds.
        setRootTag(root);
        // Performs the first full bind by marking the invalidate flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 0x10 lies inside every mask executeBindings tests
                // (0x14, 0x1b, 0x19, 0x1a), so all expressions are re-evaluated on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any bit is set, including branch-only bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than navigator and viewmodel, so a caller can
        // tell that the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.navigator == variableId) {
            setNavigator((vn.bradenex.epay.transaction.extension.telecommunicationscharges.internetbill.InternetBillNavigator) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((vn.bradenex.epay.transaction.extension.telecommunicationscharges.internetbill.InternetBillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNavigator(@Nullable vn.bradenex.epay.transaction.extension.telecommunicationscharges.internetbill.InternetBillNavigator Navigator) {
        this.mNavigator = Navigator;
        synchronized(this) {
            // Bit 0x4 matches only the 0x14 mask, so a new navigator reattaches the click
            // listeners but does not re-read the view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.navigator);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable vn.bradenex.epay.transaction.extension.telecommunicationscharges.internetbill.InternetBillViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 matches 0x1b, 0x19 and 0x1a, so both LiveData values are re-read and
            // re-registered, but the listeners are left untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration: 0 for the provider
        // name, 1 for the enable flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelInternetProviderName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelEnableVerifyCustomerCode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelInternetProviderName(androidx.lifecycle.LiveData<java.lang.String> ViewmodelInternetProviderName, int fieldId) {
        // Only a BR._all notification marks flag 0 dirty; returning true tells the base class that
        // a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEnableVerifyCustomerCode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelEnableVerifyCustomerCode, int fieldId) {
        // Same rule for the enable flag, which sets bit 0x2 for the background and colour branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change that arrives while binding
        // is running sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelInternetProviderNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelEnableVerifyCustomerCode = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelInternetProviderName = null;
        android.graphics.drawable.Drawable viewmodelEnableVerifyCustomerCodeEnableViewsBtnVerifyCustomerCodeAndroidDrawableBgGreenRoundRadius5dpStrokeViewsBtnVerifyCustomerCodeAndroidDrawableBgGrayRoundBoderRadius5dp = null;
        com.bradenex.internal.utils.callbacks.OnSingleClickListener navigatorDoVerifyCustomerByCode = null;
        com.bradenex.internal.utils.callbacks.OnSingleClickListener navigatorSelectInternetProvider = null;
        int viewmodelEnableVerifyCustomerCodeViewmodelEnableVerifyCustomerCodeEnableViewsBtnVerifyCustomerCodeAndroidColorGrayDarkViewsBtnVerifyCustomerCodeAndroidColorColorPrimary = 0;
        java.lang.Boolean viewmodelEnableVerifyCustomerCodeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelEnableVerifyCustomerCodeGetValue = false;
        // The fields are read once into locals, so one pass works on a single consistent navigator
        // and view model even if a setter runs meanwhile.
        vn.bradenex.epay.transaction.extension.telecommunicationscharges.internetbill.InternetBillNavigator navigator = mNavigator;
        vn.bradenex.epay.transaction.extension.telecommunicationscharges.internetbill.InternetBillViewModel viewmodel = mViewmodel;

        // 0x14 is the navigator bit or the invalidate bit.
        if ((dirtyFlags & 0x14L) != 0) {



                // With a null navigator both listeners stay null, and the setOnClickListener calls
                // below clear any previous handlers.
                if (navigator != null) {
                    // read navigator.doVerifyCustomerByCode()
                    navigatorDoVerifyCustomerByCode = navigator.doVerifyCustomerByCode();
                    // read navigator.selectInternetProvider()
                    navigatorSelectInternetProvider = navigator.selectInternetProvider();
                }
        }
        // 0x1b combines the two LiveData bits, the view model bit and the invalidate bit, and
        // guards both view model branches.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 means the provider name LiveData fired, the view model changed, or everything
            // was invalidated.
            if ((dirtyFlags & 0x19L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.internetProviderName
                            viewmodelInternetProviderName = viewmodel.getInternetProviderName();
                        }
                        // Runs even when the view model is null; registering null drops the
                        // observer on slot 0 so an old view model no longer triggers rebinds.
                        updateLiveDataRegistration(0, viewmodelInternetProviderName);


                        if (viewmodelInternetProviderName != null) {
                            // read viewmodel.internetProviderName.getValue()
                            viewmodelInternetProviderNameGetValue = viewmodelInternetProviderName.getValue();
                        }
            }
            // 0x1a means the enable LiveData fired, the view model changed, or everything was
            // invalidated.
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.enableVerifyCustomerCode
                            viewmodelEnableVerifyCustomerCode = viewmodel.getEnableVerifyCustomerCode();
                        }
                        // Swaps the slot 1 observer to the current enable LiveData, or removes it
                        // when that is null.
                        updateLiveDataRegistration(1, viewmodelEnableVerifyCustomerCode);


                        // A null LiveData or a null value both reach safeUnbox below as null and
                        // become false, so the button takes the disabled look.
                        if (viewmodelEnableVerifyCustomerCode != null) {
                            // read viewmodel.enableVerifyCustomerCode.getValue()
                            viewmodelEnableVerifyCustomerCodeGetValue = viewmodelEnableVerifyCustomerCode.getValue();
                        }


                        // read safeUnbox(viewmodel.enableVerifyCustomerCode.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelEnableVerifyCustomerCodeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEnableVerifyCustomerCodeGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    // Records the chosen branch in the local flags: true sets flags 6 and 8, and
                    // false sets flags 5 and 7, as listed in the flag mapping.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelEnableVerifyCustomerCodeGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                        // read safeUnbox(viewmodel.enableVerifyCustomerCode.getValue()) ? @drawable/bg_green_round_radius_5dp_stroke : @drawable/bg_gray_round_boder_radius_5dp
                        viewmodelEnableVerifyCustomerCodeEnableViewsBtnVerifyCustomerCodeAndroidDrawableBgGreenRoundRadius5dpStrokeViewsBtnVerifyCustomerCodeAndroidDrawableBgGrayRoundBoderRadius5dp = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnVerifyCustomer.getContext(), ((androidxDatabindingViewDataBindingSafeUnboxViewmodelEnableVerifyCustomerCodeGetValue) ? (R.drawable.bg_green_round_radius_5dp_stroke) : (R.drawable.bg_gray_round_boder_radius_5dp)));
                        // read safeUnbox(viewmodel.enableVerifyCustomerCode.getValue()) ? @color/colorPrimary : @color/grayDark
                        viewmodelEnableVerifyCustomerCodeViewmodelEnableVerifyCustomerCodeEnableViewsBtnVerifyCustomerCodeAndroidColorGrayDarkViewsBtnVerifyCustomerCodeAndroidColorColorPrimary = getColorFromResource(btnVerifyCustomer, ((androidxDatabindingViewDataBindingSafeUnboxViewmodelEnableVerifyCustomerCodeGetValue) ? (R.color.colorPrimary) : (com.bradenex.common.noibo.base.R.color.grayDark)));
            }
        }

        // Listeners are applied only after all values are computed; a missing navigator yields
        // null listeners here.
        if ((dirtyFlags & 0x14L) != 0) {

            this.btnVerifyCustomer.setOnClickListener(navigatorDoVerifyCustomerByCode);
            this.llInternetProvider.setOnClickListener(navigatorSelectInternetProvider);
        }
        // Example: when enableVerifyCustomerCode holds true, the button gets
        // bg_green_round_radius_5dp_stroke and colorPrimary text; when it holds false, null or is
        // absent, it gets bg_gray_round_boder_radius_5dp and grayDark text.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnVerifyCustomer, viewmodelEnableVerifyCustomerCodeEnableViewsBtnVerifyCustomerCodeAndroidDrawableBgGreenRoundRadius5dpStrokeViewsBtnVerifyCustomerCodeAndroidDrawableBgGrayRoundBoderRadius5dp);
            // The colour was resolved from the button's own context via getColorFromResource, so
            // it follows that view's theme and resources.
            this.btnVerifyCustomer.setTextColor(viewmodelEnableVerifyCustomerCodeViewmodelEnableVerifyCustomerCodeEnableViewsBtnVerifyCustomerCodeAndroidColorGrayDarkViewsBtnVerifyCustomerCodeAndroidColorColorPrimary);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null provider name is passed through, which leaves the text empty when there is no
            // view model or no value yet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelInternetProviderNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.internetProviderName
        flag 1 (0x2L): viewmodel.enableVerifyCustomerCode
        flag 2 (0x4L): navigator
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewmodel.enableVerifyCustomerCode is false
        flag 6 (0x40L): viewmodel.enableVerifyCustomerCode is true
        flag 7 (0x80L): viewmodel.enableVerifyCustomerCode is false
        flag 8 (0x100L): viewmodel.enableVerifyCustomerCode is true
    flag mapping end*/
}

/*
 * Binds the hospital-fee dialog layout to a view model and a navigator, and forwards
 * confirm-button taps to the navigator's onConfirm. The constructor receives the five layout views
 * as an array: root in slot 0, confirm button in slot 1, and the others at the slots listed in
 * sViewsWithIds. It hands them to the base class, creates one click callback, and invalidates
 * everything. executeBindings swaps out mDirtyFlags under the object's lock, and sets the button
 * listener only for the full-invalidate bit 0x4. Each tap goes through _internalCallbackOnClick,
 * which uses whichever navigator is current.
 */
package vn.bradenex.epay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.bradenex.epay.BR;
import vn.bradenex.epay.R;

public class FeeInsuranceHospitalDialogFragmentBindingImpl extends FeeInsuranceHospitalDialogFragmentBinding implements vn.bradenex.epay.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that bind no expression to their bindings-array slot; 0 and 1 are
        // taken by the root and the confirm button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tabOption, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once with source id 1 and reused; every full rebind sets this same object on the
     * button.
     */
    private final android.view.View.OnClickListener mCallback28;

    public FeeInsuranceHospitalDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FeeInsuranceHospitalDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields there are no observables to watch, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.bradenex.common.gui.views.GTextView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.bradenex.common.gui.views.GTextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.btnConfirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback28 = new vn.bradenex.epay.generated.callback.OnClickListener(this, 1);
        // The first executeBindings needs bit 0x4 here to install the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4, the bit that means rebind all.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed, for example 0x2 after setNavigator.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel and navigator ids are accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((vn.bradenex.epay.transaction.extension.insurance.hospital.dialog.fee.FeeHospitalViewModel) variable);
        }
        else if (BR.navigator == variableId) {
            setNavigator((vn.bradenex.epay.transaction.extension.insurance.hospital.dialog.fee.FeeHospitalNavigator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable vn.bradenex.epay.transaction.extension.insurance.hospital.dialog.fee.FeeHospitalViewModel ViewModel) {
        // Only the field is written; nothing is marked dirty and no rebind is requested.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setNavigator(@Nullable vn.bradenex.epay.transaction.extension.insurance.hospital.dialog.fee.FeeHospitalNavigator Navigator) {
        // Marks bit 0x2, fires a change event for the navigator property, and schedules a rebind.
        // Clicks pick up the new value on their own because they read the field when they fire.
        this.mNavigator = Navigator;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.navigator);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them inside the lock lets a setter that runs mid-bind
            // re-mark its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.bradenex.epay.transaction.extension.insurance.hospital.dialog.fee.FeeHospitalNavigator navigator = mNavigator;
        // A pass that carries only 0x2 leaves the listener untouched, since the listener already
        // resolves the navigator per click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnConfirm.setOnClickListener(mCallback28);
        }
    }
    /**
     * The single callback makes sourceId irrelevant; with no navigator set, the tap is dropped.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // read once so a concurrent setNavigator cannot null it between check and call
        vn.bradenex.epay.transaction.extension.insurance.hospital.dialog.fee.FeeHospitalNavigator navigator = mNavigator;
        boolean navigatorJavaLangObjectNull = false;

        navigatorJavaLangObjectNull = (navigator) != (null);
        if (navigatorJavaLangObjectNull) {
            navigator.onConfirm();
        }
    }
    /**
     * All bits start set, and invalidateAll in the constructor then replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

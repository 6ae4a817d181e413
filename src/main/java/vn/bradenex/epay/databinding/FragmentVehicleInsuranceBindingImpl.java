/*
 * Binds the vehicle insurance screen, where the one output is the insurance-type row's click
 * listener, taken from the navigator. setNavigator marks bit 0x1 and requests a rebind.
 * executeBindings clears the flags and, when 0x1 or the everything bit 0x4 is set, wires the row
 * to the navigator's listener. setViewmodel only stores the reference, setting no flag and
 * requesting no rebind, and no observable value is watched.
 */
package vn.bradenex.epay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.bradenex.epay.BR;
import vn.bradenex.epay.R;

public class FragmentVehicleInsuranceBindingImpl extends FragmentVehicleInsuranceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are found by id; slot 0, the root, and slot 1, the insurance-type row, are
        // the views whose tags this class clears.
        sViewsWithIds.put(R.id.tvInsuranceTypeTitle, 2);
        sViewsWithIds.put(R.id.txt_vehicle_insurance, 3);
        sViewsWithIds.put(R.id.container_vehicle_insurance, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVehicleInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots, 0 to 4, matching the indices read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentVehicleInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed values, so onFieldChange never has a field to report.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.bradenex.common.gui.views.GTextView) bindings[2]
            , (com.bradenex.common.gui.views.GTextView) bindings[3]
            );
        // Clears the row's tag once its slot is filled.
        this.llInsuranceType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 so the first pass wires the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
        // Returns false for ids other than navigator and viewmodel; a value of the wrong type
        // fails at the cast.
        boolean variableSet = true;
        if (BR.navigator == variableId) {
            setNavigator((vn.bradenex.epay.transaction.extension.insurance.VehicleInsuranceNavigator) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((vn.bradenex.epay.transaction.extension.insurance.VehicleInsuranceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigator(@Nullable vn.bradenex.epay.transaction.extension.insurance.VehicleInsuranceNavigator Navigator) {
        this.mNavigator = Navigator;
        synchronized(this) {
            // 0x1 together with the 0x4 everything bit forms the 0x5 mask tested in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.navigator);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable vn.bradenex.epay.transaction.extension.insurance.VehicleInsuranceViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the lock, so a setNavigator arriving mid-pass sets
        // fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.bradenex.epay.transaction.extension.insurance.VehicleInsuranceNavigator Navigator = mNavigator;
        com.bradenex.internal.utils.callbacks.OnSingleClickListener NavigatorDoSelectVehicleTypeAndroidViewViewOnClickListener = null;

        // A null navigator leaves the listener null, and the row then loses any click handling.
        if ((dirtyFlags & 0x5L) != 0) {
                if (Navigator != null) {
                    // read navigator::doSelectVehicleType
                    NavigatorDoSelectVehicleTypeAndroidViewViewOnClickListener = Navigator.doSelectVehicleType();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.llInsuranceType.setOnClickListener(NavigatorDoSelectVehicleTypeAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navigator
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}

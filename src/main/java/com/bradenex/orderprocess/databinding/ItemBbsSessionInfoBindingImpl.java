/*
 * Builds the concrete binding for item_bbs_session_info. It walks the inflated view tree once,
 * collecting the root and fourteen id-bearing views into an array, and hands them to the parent
 * class's fields. Nothing is ever written to the views, so the rebind cycle only sets and clears a
 * dirty flag: invalidateAll marks the binding, requestRebind schedules executeBindings, and
 * executeBindings clears the mark. Every read and write of the flag synchronizes on the binding.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class ItemBbsSessionInfoBindingImpl extends ItemBbsSessionInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot in the bindings array where mapBindings stores that view; slot
        // 0 is taken by the root, so the ids fill slots 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPointPickLinkPoint, 1);
        sViewsWithIds.put(R.id.viewInfoCustomerLinkPoint, 2);
        sViewsWithIds.put(R.id.textTitleLinkPoint, 3);
        sViewsWithIds.put(R.id.ivExpandPickPointLinkPoint, 4);
        sViewsWithIds.put(R.id.viewVehicleWeight, 5);
        sViewsWithIds.put(R.id.tvVehicleWeight, 6);
        sViewsWithIds.put(R.id.viewShiftTime, 7);
        sViewsWithIds.put(R.id.tvShiftTime, 8);
        sViewsWithIds.put(R.id.ic_arrow_shift, 9);
        sViewsWithIds.put(R.id.viewFeeService, 10);
        sViewsWithIds.put(R.id.tvFeeService, 11);
        sViewsWithIds.put(R.id.imgTotalCodInfo, 12);
        sViewsWithIds.put(R.id.viewType, 13);
        sViewsWithIds.put(R.id.tvType, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBbsSessionInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length, covering the root at slot 0 plus the fourteen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemBbsSessionInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts pick views by slot, and field
        // order differs from slot order: bindings[9] is the view with id ic_arrow_shift and
        // becomes icArrowShift.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping is done, then setRootTag stores this binding on
        // the root so it can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so one rebind is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock it is written under, so a rebind in progress on
            // another thread is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, so no field callback can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

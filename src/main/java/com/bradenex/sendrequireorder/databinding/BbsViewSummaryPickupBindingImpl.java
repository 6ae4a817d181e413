/*
 * Connects the views of the pickup-summary layout to the fields of BbsViewSummaryPickupBinding.
 * mapBindings fills an eleven-slot array from the sViewsWithIds table, the private constructor
 * casts the slots in superclass parameter order, and construction ends with the binding marked
 * dirty. With no variables or observed fields, a rebind only clears mDirtyFlags.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class BbsViewSummaryPickupBindingImpl extends BbsViewSummaryPickupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 hold the identified child views; slot 0 is always the root
        // ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clAddress, 1);
        sViewsWithIds.put(R.id.tvAddress, 2);
        sViewsWithIds.put(R.id.llVerifyAddress, 3);
        sViewsWithIds.put(R.id.llAddressVerified, 4);
        sViewsWithIds.put(R.id.llAddressNotVerified, 5);
        sViewsWithIds.put(R.id.ivErrorLocationLinkPoint, 6);
        sViewsWithIds.put(R.id.llPickDateTime, 7);
        sViewsWithIds.put(R.id.tvShift, 8);
        sViewsWithIds.put(R.id.ivLoadingPickTime, 9);
        sViewsWithIds.put(R.id.ivPickArrowRoad, 10);
    }

    public BbsViewSummaryPickupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest slot (10) plus one; this count and the table must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BbsViewSummaryPickupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, so clAddress from slot 1 comes before the
        // root in slot 0, and tvShift from slot 8 comes last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            );
        // Clears the tag on the root view once mapping is done, so the root no longer carries the
        // marker used to find it.
        this.clSummaryPickup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pending rebind; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized because invalidateAll and the rebind pass may touch the flags from
        // different threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Takes every variable id and ignores the value, because this layout has no variables to
        // store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change can
        // require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Gives the concrete binding for the redelivery-shift layout, which has no variables or
 * expressions. The constructor maps the inflated tree once into an 8-slot array, using
 * `sViewsWithIds`, then passes the slots to the parent and registers itself on the root.
 * `invalidateAll`, `hasPendingBindings` and `executeBindings` share `mDirtyFlags` under the
 * object's lock: set to pending, reported, then cleared.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.sendrequireorder.R;

public class DialogPickRedeliveryShiftBindingImpl extends DialogPickRedeliveryShiftBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is taken by the root `ConstraintLayout`, so the seven ids fill slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerDivider, 1);
        sViewsWithIds.put(R.id.img_close, 2);
        sViewsWithIds.put(R.id.lvPickDay, 3);
        sViewsWithIds.put(R.id.lvPickTimeInDay, 4);
        sViewsWithIds.put(R.id.dividerPickTime, 5);
        sViewsWithIds.put(R.id.rl_apply_pick_time, 6);
        sViewsWithIds.put(R.id.tv_done, 7);
    }
    /**
     * Kept here because the parent class declares no field for the root.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogPickRedeliveryShiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots hold the root plus the seven mapped views; no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogPickRedeliveryShiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. `R.id.dividerPickTime` is slot 5, so
        // `bindings[5]` comes first, and `headerDivider` from slot 1 comes second.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.bradenex.gcustomviews.loopview.LoopView) bindings[3]
            , (com.bradenex.gcustomviews.loopview.LoopView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's mapping tag, then stores this binding as the root's tag for later
        // lookup from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so `executeBindings` runs once at start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts at -1 (all bits set), and this narrows it to 1. Both values
                // count as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules `executeBindings` instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the scheduled `executeBindings` has set the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so every id gets true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes bound values, so the rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

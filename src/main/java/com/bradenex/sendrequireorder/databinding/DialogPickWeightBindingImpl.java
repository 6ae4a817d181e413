/*
 * Gives the concrete binding for the weight dialog layout, which has no variables or expressions.
 * The constructor maps the inflated tree once into a 9-slot array using `sViewsWithIds`, passes
 * the slots to the parent's fields, and records itself on the root `LinearLayout`. The remaining
 * methods only keep `mDirtyFlags` in step under the object's lock: pending after `invalidateAll`,
 * cleared by `executeBindings`, and reported by `hasPendingBindings`.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.sendrequireorder.R;

public class DialogPickWeightBindingImpl extends DialogPickWeightBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root `LinearLayout` takes slot 0, so these eight ids occupy slots 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.icBack, 2);
        sViewsWithIds.put(R.id.grPickWeight, 3);
        sViewsWithIds.put(R.id.edtWeight, 4);
        sViewsWithIds.put(R.id.icReset, 5);
        sViewsWithIds.put(R.id.lvPickWeight, 6);
        sViewsWithIds.put(R.id.tvConfirm, 7);
        sViewsWithIds.put(R.id.tvDone, 8);
    }
    /**
     * The root has no field in the parent class, so it is held here.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DialogPickWeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus eight mapped views; `sIncludes` is null since nothing is
        // included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogPickWeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameter order, not slot order. `R.id.edtWeight` is slot 4, so `bindings[4]` is
        // passed first, and `tvTitle` from slot 1 is passed last.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkEditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.bradenex.ui.views.customview.GHTKLoopView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag; `setRootTag` then attaches this binding to the root for
        // later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so `executeBindings` runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the starting value of -1 (all bits set) with 1; either one reads as
                // pending.
                mDirtyFlags = 0x1L;
        }
        // `executeBindings` runs later, when the scheduled rebind happens, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until `executeBindings` sets the flag back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field exists, so nothing here can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is bound to data, so the rebind is only the flag reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds a BbsPackageTypeBinding over an existing view tree by collecting its eight id-bearing
 * views into an array and casting each slot into the matching field. The layout has no variables
 * or observed fields, so the rebind cycle only tracks a dirty flag. invalidateAll marks the flag
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * set. All access to the flag is synchronized on the binding itself.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.bradenex.ui.views.GhtkTextView;

@SuppressWarnings("unchecked")
public class BbsPackageTypeBindingImpl extends BbsPackageTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
        // 1 to 8 and mapBindings is asked for 9 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.cbGhepChuyen, 1);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.cbNguyenChuyen, 2);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.clGhepChuyen, 3);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.clNguyenChuyen, 4);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.llWeightPackage, 5);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.llWeightVehicle, 6);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tvWeightPackage, 7);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tvWeightVehicle, 8);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public BbsPackageTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the array before the private constructor runs, because
        // Java allows no statements before this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BbsPackageTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count since nothing observable is tracked, matching
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (GhtkTextView) bindings[7]
            , (GhtkTextView) bindings[8]
            );
        // Slot 0 holds the root itself, cast to ViewGroup, so the layout's top element must be
        // one.
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clears the plain tag on the root view before setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending from the start, so the first pass of executeBindings runs once
        // the binding is created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; any nonzero value means a rebind is pending. The
                // field starts with all bits set and is narrowed here by the constructor's call.
                mDirtyFlags = 0x1L;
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
        boolean variableSet = true;
            // Accepts no variable id: it returns false for any id and stores nothing.
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the whole binding step, since no view receives a value;
            // afterwards hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the header layout. It collects the root and ten id-bearing views into an
 * array in one tree walk, then passes them to the abstract parent in that class's parameter order.
 * No variables or observed fields exist, so invalidateAll only sets a dirty flag and requests a
 * rebind, and executeBindings only clears it.
 */
package com.bradenex.sendrequireorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class GpackageCreatePackageHeaderViewBindingImpl extends GpackageCreatePackageHeaderViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null sIncludes tells mapBindings there are no included layouts to handle.
        sIncludes = null;
        // Ids map to slots 1 to 10, because slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.successRateTotal, 3);
        sViewsWithIds.put(R.id.settingOrder, 4);
        sViewsWithIds.put(R.id.imvStartAutoRule, 5);
        // Slot 6 ends up first in the super call: bindings[6] is cast to GhtkTextView and becomes
        // actionDeletePackageTv.
        sViewsWithIds.put(R.id.action_delete_package_tv, 6);
        sViewsWithIds.put(R.id.iconClose, 7);
        sViewsWithIds.put(R.id.rlSendRequestHeader, 8);
        sViewsWithIds.put(R.id.tvSendRequestHeader, 9);
        sViewsWithIds.put(R.id.lineHeader, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GpackageCreatePackageHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, one root slot plus ten mapped ids; a view whose id is absent from
        // the map is not stored.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GpackageCreatePackageHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the parent's field types; for example, bindings[10] is passed as a
        // plain View for lineHeader.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            );
        // The root ConstraintLayout sits in slot 0; its tag is cleared, and setRootTag(root) then
        // attaches this binding to the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so a rebind is pending as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the single dirty bit this binding uses; the lock keeps it consistent with the
        // reads in hasPendingBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the all-ones starting value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is reported as accepted, and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so no change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag to 0 is all this step does, which makes hasPendingBindings return
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the create-package BBS fragment layout to typed view fields: the root ConstraintLayout
 * fills slot 0 of the array mapBindings builds, sViewsWithIds puts seven views in slots 1 to 7,
 * and the private constructor casts each slot into a superclass field. With no layout variables,
 * the dirty flag is the only state: the constructor sets it, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class FragmentCreatePackageBbsBindingImpl extends FragmentCreatePackageBbsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are array slots; each must be unique and below the size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.textStatusBbs, 2);
        sViewsWithIds.put(R.id.viewScroll, 3);
        sViewsWithIds.put(R.id.mapView, 4);
        sViewsWithIds.put(R.id.viewMock, 5);
        sViewsWithIds.put(R.id.rvBbs, 6);
        sViewsWithIds.put(R.id.view_bottom, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCreatePackageBbsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 holds the root at slot 0 plus slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCreatePackageBbsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in superclass parameter order, not slot order, so slot 4 arrives second as the
        // MapView.
        super(bindingComponent, root, 0
            , (com.bradenex.sendrequireorder.createbbs.bbs.presentation.header.BbsPackageHeaderView) bindings[1]
            , (vn.bradenex.gmap.view.MapView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.sendrequireorder.createbbs.bbs.presentation.bottom.BbsPackageBottomView) bindings[7]
            , (android.view.View) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set all flag bits; this narrows them to 1 and queues a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables are held, so any id is accepted and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so clearing the flags is the whole bind step.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the xfast transport layout: at construction it locates fifteen id-bearing
 * views and the root container in one pass and hands them to the parent's final fields. It
 * declares no variables and observes no fields. The dirty flag only records whether a rebind was
 * requested, and executeBindings clears it without changing any view.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class GpackageItemCreateOrderModeTransportXfastBindingImpl extends GpackageItemCreateOrderModeTransportXfastBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot, using slots 1 to 15 with slot 0 kept for the root; for
        // example R.id.tv_right_xfast_noi_diem maps to 14, and the constructor passes bindings[14]
        // as tvRightXfastNoiDiem.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cbXfast6h, 1);
        sViewsWithIds.put(R.id.tvXfast6h, 2);
        sViewsWithIds.put(R.id.tv_time_title_right_transport_xfast_6h, 3);
        sViewsWithIds.put(R.id.viewXfast6h, 4);
        sViewsWithIds.put(R.id.groupRoad, 5);
        sViewsWithIds.put(R.id.cbXfastNow, 6);
        sViewsWithIds.put(R.id.ivLoadingXFast, 7);
        sViewsWithIds.put(R.id.tvXfastNow, 8);
        sViewsWithIds.put(R.id.tv_time_title_right_transport_xfast_now, 9);
        sViewsWithIds.put(R.id.viewXfastNow, 10);
        sViewsWithIds.put(R.id.groupXFastNow, 11);
        sViewsWithIds.put(R.id.cbXfastNoiDiem, 12);
        sViewsWithIds.put(R.id.tvXfastNoiDiem, 13);
        sViewsWithIds.put(R.id.tv_right_xfast_noi_diem, 14);
        sViewsWithIds.put(R.id.viewXfastNoiDiem, 15);
    }

    /**
     * -1L marks all bits dirty until invalidateAll in the constructor narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public GpackageItemCreateOrderModeTransportXfastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length: the root at index 0 plus the fifteen ids above; adding an id
        // means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private GpackageItemCreateOrderModeTransportXfastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so each index must match
        // sViewsWithIds or the cast throws or a field gets the wrong view.
        super(bindingComponent, root, 0
            , (com.bradenex.sendrequireorder.gpackage.presentation.ui.customviews.SmoothCheckBox) bindings[1]
            , (com.bradenex.sendrequireorder.gpackage.presentation.ui.customviews.SmoothCheckBox) bindings[12]
            , (com.bradenex.sendrequireorder.gpackage.presentation.ui.customviews.SmoothCheckBox) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ProgressBar) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[10]
            );
        // Clears the container's layout tag after mapping, before setRootTag stores this binding
        // on root.
        this.viewContainerTransportXfast.setTag(null);
        setRootTag(root);
        // Requests the first pass, so hasPendingBindings stays true until executeBindings runs.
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
        // The flags are read under the same lock that invalidateAll and executeBindings use to
        // write them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is stored; any variable id is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view changes here; resetting the flags to 0 is all this pass does.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for marker_view_pick_xfast. The public constructor collects the view tree into
 * an eight-slot array, with slot 0 for the root and slots 1 to 7 for the ids listed in
 * sViewsWithIds, and the private constructor passes those slots to the base fields. No variables
 * or observable fields exist, so executeBindings only resets the dirty flag raised by
 * invalidateAll, and hasPendingBindings checks that flag under the same lock.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class MarkerViewPickXfastBindingImpl extends MarkerViewPickXfastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is a slot index. For example, R.id.ll_anchor maps to 1, so bindings[1] is
        // passed on as llAnchor.
        sViewsWithIds.put(R.id.ll_anchor, 1);
        sViewsWithIds.put(R.id.llTextPick, 2);
        sViewsWithIds.put(R.id.tv_pick_time, 3);
        sViewsWithIds.put(R.id.img_drowdown_pick, 4);
        sViewsWithIds.put(R.id.img_pick_big, 5);
        sViewsWithIds.put(R.id.img_station_big, 6);
        sViewsWithIds.put(R.id.img_station_small, 7);
    }

    public MarkerViewPickXfastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus seven ids numbered 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MarkerViewPickXfastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            );
        // layoutPick came from slot 0, so this clears the root's plain tag. setRootTag then
        // attaches this binding to root for later lookups.
        this.layoutPick.setTag(null);
        setRootTag(root);
        // Sets a single dirty bit over the all-ones start value and requests a rebind.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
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
            // Reset under the lock so hasPendingBindings sees no pending work until invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

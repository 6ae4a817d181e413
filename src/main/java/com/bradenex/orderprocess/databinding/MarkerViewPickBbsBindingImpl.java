/*
 * Binds the views of one marker layout and tracks whether a rebind is pending. A static table
 * gives each view with an id a slot number, and the constructor fills an 11-slot array from the
 * inflated tree. It then casts each slot to its view type, hands the views to the superclass and
 * tags the root. A single long of dirty bits is the only state, read and written under the
 * instance lock. The layout has no variables or observable fields, so executeBindings only clears
 * that state.
 */
package com.bradenex.orderprocess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.orderprocess.R;

public class MarkerViewPickBbsBindingImpl extends MarkerViewPickBbsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // these ten ids use slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_anchor, 1);
        sViewsWithIds.put(R.id.llTextPick, 2);
        sViewsWithIds.put(R.id.tv_pick_time, 3);
        sViewsWithIds.put(R.id.img_arrow_down, 4);
        sViewsWithIds.put(R.id.tv_pick_address, 5);
        sViewsWithIds.put(R.id.img_drowdown_pick, 6);
        sViewsWithIds.put(R.id.img_pick_big, 7);
        sViewsWithIds.put(R.id.img_pick_small, 8);
        sViewsWithIds.put(R.id.img_station_big, 9);
        sViewsWithIds.put(R.id.img_station_small, 10);
    }

    public MarkerViewPickBbsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 is the root plus the ten ids above. mapBindings walks the view tree
        // and puts each view it finds into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MarkerViewPickBbsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. A cast that does not match the view type
        // in the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            );
        // Clears the tag on layoutPick and then tags the root with this binding, so a later bind
        // on the same root can find this instance. invalidateAll then schedules the first pass.
        this.layoutPick.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

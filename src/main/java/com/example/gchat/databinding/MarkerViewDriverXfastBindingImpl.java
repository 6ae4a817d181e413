/*
 * Concrete binding for marker_view_driver_xfast. The public constructor maps the view tree into a
 * seven-slot array, with slot 0 for the root and slots 1 to 6 for the ids in sViewsWithIds. The
 * private constructor then hands those slots to the base-class fields. No variables or observable
 * fields are bound, so executeBindings only clears the dirty flag that invalidateAll sets.
 * hasPendingBindings reads that flag under the same lock.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class MarkerViewDriverXfastBindingImpl extends MarkerViewDriverXfastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. For example,
        // R.id.circler_green maps to 2, so bindings[2] becomes circlerGreen.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_avt, 1);
        sViewsWithIds.put(R.id.circler_green, 2);
        sViewsWithIds.put(R.id.img_avt__driver, 3);
        sViewsWithIds.put(R.id.ic_dot_1, 4);
        sViewsWithIds.put(R.id.ic_dot_2, 5);
        sViewsWithIds.put(R.id.tv_driver_delivery_status, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MarkerViewDriverXfastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is one more than the largest slot in sViewsWithIds, because slot 0 holds the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MarkerViewDriverXfastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.CircleView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (com.bradenex.ui.views.CircleImageView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            );
        // The root ConstraintLayout is kept only here, since the base class exposes no field for
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then stores this binding on root so that later
        // lookups on that view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with a single dirty bit and schedules a rebind, so
        // hasPendingBindings is true right after construction.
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
        // Nothing is stored, and any id returns true.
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
            // Clearing under the lock makes hasPendingBindings report false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

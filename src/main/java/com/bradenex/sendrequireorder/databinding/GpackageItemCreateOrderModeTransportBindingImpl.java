/*
 * Concrete binding for the transport layout: at construction it locates the twelve id-bearing
 * views plus the root container in one pass and hands them to the parent's final fields. It
 * declares no variables and observes no fields. The dirty flag therefore only records whether a
 * rebind was requested, and executeBindings clears it without touching any view.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class GpackageItemCreateOrderModeTransportBindingImpl extends GpackageItemCreateOrderModeTransportBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, using slots 1 to 12 because slot 0
        // holds the root. For example R.id.cbFlyNew maps to 7, and the private constructor casts
        // bindings[7] into the cbFlyNew parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cbRoadNew, 1);
        sViewsWithIds.put(R.id.ivRoadNew, 2);
        sViewsWithIds.put(R.id.tvRoadNew, 3);
        sViewsWithIds.put(R.id.tv_time_title_right_transport_road, 4);
        sViewsWithIds.put(R.id.viewRoad, 5);
        sViewsWithIds.put(R.id.groupRoad, 6);
        sViewsWithIds.put(R.id.cbFlyNew, 7);
        sViewsWithIds.put(R.id.ivFlyNew, 8);
        sViewsWithIds.put(R.id.tvFly, 9);
        sViewsWithIds.put(R.id.tv_time_title_right_transport_fly, 10);
        sViewsWithIds.put(R.id.viewFly, 11);
        sViewsWithIds.put(R.id.groupFly, 12);
    }

    /**
     * -1L marks all bits dirty until invalidateAll, called from the constructor, narrows the flags
     * to 0x1.
     */
    private long mDirtyFlags = -1L;

    public GpackageItemCreateOrderModeTransportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: the root at index 0 plus the twelve ids above, so it must grow
        // if an id is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private GpackageItemCreateOrderModeTransportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order, so each cast index must match the number in
        // sViewsWithIds; a wrong index throws ClassCastException or gives a field the wrong view.
        super(bindingComponent, root, 0
            , (com.bradenex.sendrequireorder.gpackage.presentation.ui.customviews.SmoothCheckBox) bindings[7]
            , (com.bradenex.sendrequireorder.gpackage.presentation.ui.customviews.SmoothCheckBox) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[5]
            );
        // Clears the container's layout tag now that the views are mapped, before setRootTag
        // stores this binding on root.
        this.viewContainerTransportNormal.setTag(null);
        setRootTag(root);
        // Requests a first pass, so hasPendingBindings reports true until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are written under the same lock that hasPendingBindings and executeBindings
        // use to read and clear them.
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

    /**
     * No variable is stored; any id and value are reported as set.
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
     * No view is updated; the pass only resets the flags to 0, which makes hasPendingBindings
     * return false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds the order-time item layout to its view fields with no variables or expressions. The static
 * table gives each view with an id a slot number. The public constructor has mapBindings walk the
 * view tree into a 19-slot array, and the private constructor passes those slots to the base class
 * in its parameter order. One dirty-flag long, read and written while synchronized on the
 * instance, tracks pending work. invalidateAll sets it and requests a rebind, while
 * executeBindings only clears it, so binding never changes a view.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.sendrequireorder.R;

public class GpackageItemCreateOrderTimeBindingImpl extends GpackageItemCreateOrderTimeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is an index into the array that mapBindings fills. Slot 0 is kept for the
        // layout root, so the ids take 1 to 18 and the array needs 19 entries. A new view needs a
        // new unused index and a larger size in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_pick_time, 1);
        sViewsWithIds.put(R.id.ll_pick_address, 2);
        sViewsWithIds.put(R.id.tv_pick_address, 3);
        sViewsWithIds.put(R.id.ivLoadingPickAddress, 4);
        sViewsWithIds.put(R.id.ivPickArrowAddress, 5);
        sViewsWithIds.put(R.id.ll_pick_date_time, 6);
        sViewsWithIds.put(R.id.tv_pick_date_time, 7);
        sViewsWithIds.put(R.id.ivLoadingPickTime, 8);
        sViewsWithIds.put(R.id.ivPickArrowRoad, 9);
        sViewsWithIds.put(R.id.tv_title_deliver_time, 10);
        sViewsWithIds.put(R.id.ll_deliver_address, 11);
        sViewsWithIds.put(R.id.tv_deliver_address, 12);
        sViewsWithIds.put(R.id.ivLoadingDeliverAddress, 13);
        sViewsWithIds.put(R.id.ivDeliverArrowAddress, 14);
        sViewsWithIds.put(R.id.ll_deliver_date_time, 15);
        sViewsWithIds.put(R.id.tv_deliver_date_time, 16);
        sViewsWithIds.put(R.id.ivLoadingDeliverTime, 17);
        sViewsWithIds.put(R.id.ivDeliverArrowRoad, 18);
    }

    public GpackageItemCreateOrderTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private GpackageItemCreateOrderTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go by position and must follow the base constructor's parameter order, not
        // slot order. Views of the same type can be swapped without a compile error but then bind
        // the wrong view; bindings[14] and bindings[18] are both ImageView. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            );
        // Clears the tag the library used to locate this view while filling the slot array.
        this.layoutTransportNormal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x1 rather than OR-ing it in, since 0x1 is the only bit this class
                // ever sets.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is updated here. Resetting to 0 makes hasPendingBindings return false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

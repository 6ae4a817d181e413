/*
 * Builds the concrete confirm shipment binding by mapping the sixteen views that have ids, plus
 * the LinearLayout root, into one array in a single pass over the tree. Each slot is then cast to
 * its widget type and passed to the parent constructor. With no variables or observable fields,
 * rebinding only sets and clears a dirty flag. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings tests it.
 */
package com.bradenex.sendrequireorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class ConfirmShipmentFragmentBindingImpl extends ConfirmShipmentFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a slot from 1 to 16, and slot 0 is the root. Resource id names are
        // snake_case while the fields are camelCase, so tv_message fills tvMessage.
        sViewsWithIds.put(R.id.tv_message, 1);
        sViewsWithIds.put(R.id.tv_post_office_label, 2);
        sViewsWithIds.put(R.id.tv_time_label, 3);
        sViewsWithIds.put(R.id.ll_post, 4);
        sViewsWithIds.put(R.id.ll_info_post, 5);
        sViewsWithIds.put(R.id.tv_post_office, 6);
        sViewsWithIds.put(R.id.ll_time, 7);
        sViewsWithIds.put(R.id.ll_info_time, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.imv_dropdown_date, 10);
        sViewsWithIds.put(R.id.llAddImage, 11);
        sViewsWithIds.put(R.id.rlImageView, 12);
        sViewsWithIds.put(R.id.ivOrder, 13);
        sViewsWithIds.put(R.id.count_image_tv, 14);
        sViewsWithIds.put(R.id.ivAddImageOrder, 15);
        sViewsWithIds.put(R.id.btn_confirm, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ConfirmShipmentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: sixteen id slots plus the root. R.id.btn_confirm maps to 16, so
        // bindings[16] is cast to GhtkButton and becomes btnConfirm, the first argument below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ConfirmShipmentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are listed in the parent's field order, not in slot order. count_image_tv is slot
        // 14 but the second view argument, and a mismatch would cause a ClassCastException or wire
        // the wrong view.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkButton) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then stores this binding on the root view for
        // later lookup from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first execution of the bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because a full refresh is the only kind of invalidation.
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
        // No variables are declared, so nothing is stored and the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change callback never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing needs evaluating, so this only resets the dirty state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills GpackageItemPickAddressBinding's fields from a view tree. The static table gives 16 views
 * with ids slots 1 to 16, and mapBindings puts them with the root at slot 0 into a 17-slot array.
 * The private constructor casts each slot to the type the parent expects and keeps the root as
 * mboundView0. With no variables or observable fields, mDirtyFlags is the only state: set by
 * invalidateAll, cleared by executeBindings.
 */
package com.bradenex.sendrequireorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class GpackageItemPickAddressBindingImpl extends GpackageItemPickAddressBinding {

    /**
     * No included layouts for mapBindings to set up.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots must match the casts below: R.id.viewAuthorPickOption is put at 16, and
        // bindings[16] is passed as a plain View in the parent's viewAuthorPickOption position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.g_iv_left_pick_address, 1);
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(R.id.line2, 3);
        sViewsWithIds.put(R.id.ll_pick_address, 4);
        sViewsWithIds.put(R.id.ivExpandPickWareHouseView, 5);
        sViewsWithIds.put(R.id.pick_ware_house_view, 6);
        sViewsWithIds.put(R.id.tvFullPickAddress, 7);
        sViewsWithIds.put(R.id.btnEditLocationPick, 8);
        sViewsWithIds.put(R.id.llLocationVerifiedLinkPoint, 9);
        sViewsWithIds.put(R.id.llInvalidLocation, 10);
        sViewsWithIds.put(R.id.textBtnLocationLinkPoint, 11);
        sViewsWithIds.put(R.id.ivErrorLocationLinkPoint, 12);
        sViewsWithIds.put(R.id.viewChoosePickOption, 13);
        sViewsWithIds.put(R.id.tvPickOptionTitle, 14);
        sViewsWithIds.put(R.id.ivArrowPick1, 15);
        sViewsWithIds.put(R.id.viewAuthorPickOption, 16);
    }
    /**
     * Every bit set, so the binding is pending before its first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GpackageItemPickAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the 16 table slots plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private GpackageItemPickAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order; a wrong cast fails with
        // ClassCastException at construction.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (com.bradenex.ui.views.ExpandableLayout) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (com.bradenex.sendrequireorder.gpackage.presentation.ui.customviews.PickOptionView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            );
        // The root has no field in the parent class, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the binding be found from root later.
        setRootTag(root);
        // Schedules the first pass, which only clears the flags.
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
            // Either -1 or 0x1 means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so any id is reported as set and nothing is stored.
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
            // A pass has nothing to write to views; clearing the flags is all it does.
            mDirtyFlags = 0;
        }
    }
}

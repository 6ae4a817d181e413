/*
 * Fills GpackageItemPackageShortViewBinding's fields from a real view tree. A static table gives
 * 23 views with ids slots 1 to 23, and mapBindings collects them with the root at slot 0 into a
 * 24-slot array. The private constructor casts each slot to the type the parent constructor
 * expects and keeps the root as mboundView0. mDirtyFlags, under the instance lock, is the only
 * state: invalidateAll sets it and schedules a pass, and executeBindings clears it, since no
 * variables are bound.
 */
package com.bradenex.sendrequireorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class GpackageItemPackageShortViewBindingImpl extends GpackageItemPackageShortViewBinding {

    /**
     * No included layouts, so mapBindings has nothing extra to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers must agree with the bindings[] indexes below: R.id.tvError is put at
        // 22, and bindings[22] is cast to GhtkTextView and passed as tvError.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.g_iv_left_pick_address, 1);
        sViewsWithIds.put(R.id.ll_pick_address, 2);
        sViewsWithIds.put(R.id.ivExpandPickWareHouseView, 3);
        sViewsWithIds.put(R.id.pick_ware_house_view, 4);
        sViewsWithIds.put(R.id.tvFullPickAddress, 5);
        sViewsWithIds.put(R.id.btnEditLocationPick, 6);
        sViewsWithIds.put(R.id.llLocationVerifiedLinkPoint, 7);
        sViewsWithIds.put(R.id.llInvalidLocation, 8);
        sViewsWithIds.put(R.id.textBtnLocationLinkPoint, 9);
        sViewsWithIds.put(R.id.ivErrorLocationLinkPoint, 10);
        sViewsWithIds.put(R.id.viewChoosePickOption, 11);
        sViewsWithIds.put(R.id.tvPickOptionTitle, 12);
        sViewsWithIds.put(R.id.ivArrowPick1, 13);
        sViewsWithIds.put(R.id.g_iv_left_delivery_address, 14);
        sViewsWithIds.put(R.id.ll_delivery_address, 15);
        sViewsWithIds.put(R.id.tvFullDeliveryAddress, 16);
        sViewsWithIds.put(R.id.iv_delete_pkg, 17);
        sViewsWithIds.put(R.id.viewChooseDeliveryOption, 18);
        sViewsWithIds.put(R.id.llAddOrder, 19);
        sViewsWithIds.put(R.id.tvaddOrder, 20);
        sViewsWithIds.put(R.id.ivArrowDelivery1, 21);
        sViewsWithIds.put(R.id.tvError, 22);
        sViewsWithIds.put(R.id.lineVertical, 23);
    }
    /**
     * -1 sets every bit, so the binding is pending from the start.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GpackageItemPackageShortViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the 23 table slots plus slot 0 for the root; a smaller size would leave no room
        // for the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private GpackageItemPackageShortViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor's parameters; a wrong cast throws
        // ClassCastException while the binding is created.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (com.bradenex.ui.views.ExpandableLayout) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.bradenex.sendrequireorder.gpackage.presentation.ui.customviews.PickOptionView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            );
        // The root ConstraintLayout has no field in the parent class, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root after its tag was cleared, so the binding can be found from
        // the view later.
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass, so hasPendingBindings is true until it
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Same lock as the reads and clears, so set and clear cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, the initial -1 or 0x1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared; every id returns true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, the field count given to super being 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No values to bind, so a pass just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Implements the view_pick_warehouse binding by finding its 24 views once, by position, and
 * running a rebind cycle that binds no variables. A static table maps each view id to a slot from
 * 1 to 23, and mapBindings fills a 24-slot array whose slot 0 is the root. The constructor casts
 * each slot into the matching base-class field. A long dirty-flag word tracks pending work:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.bradenex.orderprocess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class ViewPickWarehouseBindingImpl extends ViewPickWarehouseBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 belongs to the root. Adding a view with an id
        // needs a new entry here, a larger array size in the public constructor, and a matching
        // cast in the private one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlPickAtPlaceLinkPoint, 1);
        sViewsWithIds.put(R.id.cbPickAtPlaceLinkPoint, 2);
        sViewsWithIds.put(R.id.btnPickAtPlaceLinkPoint, 3);
        sViewsWithIds.put(R.id.tvPickAtPlaceLinkPoint, 4);
        sViewsWithIds.put(R.id.btnEditLocationPick, 5);
        sViewsWithIds.put(R.id.llLocationVerifiedLinkPoint, 6);
        sViewsWithIds.put(R.id.llInvalidLocation, 7);
        sViewsWithIds.put(R.id.textBtnLocationLinkPoint, 8);
        sViewsWithIds.put(R.id.ivErrorLocationLinkPoint, 9);
        sViewsWithIds.put(R.id.ivArrowPickLinkPoint, 10);
        sViewsWithIds.put(R.id.viewPickToPostOfficeLinkPoint, 11);
        sViewsWithIds.put(R.id.cbPickAtPostOfficeLinkPoint, 12);
        sViewsWithIds.put(R.id.tvInFoPostOfficeBBSLinkPoint, 13);
        sViewsWithIds.put(R.id.disablePickPostOfficeLinkPoint, 14);
        sViewsWithIds.put(R.id.viewSelectPostOfficeLinkPoint, 15);
        sViewsWithIds.put(R.id.textBCSelectedLinkPoint, 16);
        sViewsWithIds.put(R.id.ivArrowPickBCLinkPoint, 17);
        sViewsWithIds.put(R.id.clPickTime, 18);
        sViewsWithIds.put(R.id.tvPickTime, 19);
        sViewsWithIds.put(R.id.rlSelectPickTime, 20);
        sViewsWithIds.put(R.id.tvSelectedPickTime, 21);
        sViewsWithIds.put(R.id.ivArrowPickTime, 22);
        sViewsWithIds.put(R.id.viewAuthor, 23);
    }

    public ViewPickWarehouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 24 covers the 23 id slots plus the root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ViewPickWarehouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, so there is nothing to observe. Each cast index must
        // equal the slot assigned in the static table; for example, btnEditLocationPick was given
        // slot 5 and is read from bindings[5].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.bradenex.ui.views.GhtkCheckBox) bindings[2]
            , (com.bradenex.ui.views.GhtkCheckBox) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[19]
            , (com.bradenex.ui.views.GhtkTextView) bindings[21]
            , (android.view.View) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            );
        // Clears the root's layout tag, which mapBindings has already consumed, before setRootTag
        // stores this binding on the root view.
        this.layoutExpandPickAddressLinkPoint.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables or observed fields
                // that would need their own bits.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the library instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind was requested but has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so no id is matched, and every call is reported as
        // handled.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notice never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the whole pass; no view receives a value from it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

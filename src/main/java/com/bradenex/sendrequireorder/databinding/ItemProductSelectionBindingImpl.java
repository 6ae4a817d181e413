/*
 * Connects the views of the product selection item layout to the fields of
 * ItemProductSelectionBinding and tracks whether a rebind is pending. A static table maps each
 * view id to a slot in an array. The public constructor has mapBindings fill that array from the
 * inflated tree, and the private constructor casts each slot into the superclass in that class's
 * own parameter order. A single long dirty flag then drives the rebind cycle: invalidateAll sets
 * it and requests a rebind, hasPendingBindings reads it, and executeBindings clears it. No
 * variables or observable fields are bound, so a rebind changes no view.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.bradenex.sendrequireorder.R;

public class ItemProductSelectionBindingImpl extends ItemProductSelectionBinding  {

    /**
     * Stays null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 22 in the order the ids are listed; slot 0 is reserved for
        // the root view, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llParent, 1);
        sViewsWithIds.put(R.id.rlAvatar, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.avatar_selected, 4);
        sViewsWithIds.put(R.id.llInformation, 5);
        sViewsWithIds.put(R.id.textName, 6);
        sViewsWithIds.put(R.id.comboOrder, 7);
        sViewsWithIds.put(R.id.viewSelectValue, 8);
        sViewsWithIds.put(R.id.btnSelectSize, 9);
        sViewsWithIds.put(R.id.textBigSize, 10);
        sViewsWithIds.put(R.id.textWeightBigSize, 11);
        sViewsWithIds.put(R.id.btnSelectWeight, 12);
        sViewsWithIds.put(R.id.textWeight, 13);
        sViewsWithIds.put(R.id.btnSelectCount, 14);
        sViewsWithIds.put(R.id.textCount, 15);
        sViewsWithIds.put(R.id.tvWarningImage, 16);
        sViewsWithIds.put(R.id.input_weight_and_price_ll, 17);
        sViewsWithIds.put(R.id.input_weight_ll, 18);
        sViewsWithIds.put(R.id.input_weight_tv, 19);
        sViewsWithIds.put(R.id.edit_price_edt, 20);
        sViewsWithIds.put(R.id.action_confirm_info_tv, 21);
        sViewsWithIds.put(R.id.lineSearchProductOrder, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemProductSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 23 is the 22 mapped ids plus slot 0 for the root, so adding an id to
        // the table needs a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemProductSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of locally observed fields, which matches onFieldChange ignoring
        // every change. Each argument picks its view by slot, not by table position, so
        // bindings[21] (the view under R.id.action_confirm_info_tv) is passed first; if the table
        // is renumbered, these indices must be changed to match.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[21]
            , (com.bradenex.ui.views.CircleImageView) bindings[3]
            , (com.bradenex.ui.views.CircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.bradenex.ui.views.GhtkEditText) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (com.bradenex.ui.views.GhtkTextView) bindings[19]
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Slot 0 holds the root LinearLayout, which is kept in a private field; its plain tag is
        // cleared before setRootTag attaches this binding to the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the flag is set to 1 and the first rebind is requested only after every
        // field above is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending; 1 is the only bit used because no
                // variables exist.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero also covers the all-bits value the flag starts with, so a fresh binding
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered and no change can call for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind; hasPendingBindings then reports false until the
        // next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

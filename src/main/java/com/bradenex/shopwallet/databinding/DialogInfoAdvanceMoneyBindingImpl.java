/*
 * Concrete binding for dialog_info_advance_money: it finds the eleven id-bearing views in one pass
 * and passes them to the parent constructor. The layout binds no variables, so the rebind cycle
 * does nothing beyond the dirty mask. invalidateAll sets the mask and requests a rebind;
 * executeBindings clears it; hasPendingBindings reports whether it is still nonzero.
 */
package com.bradenex.shopwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;

public class DialogInfoAdvanceMoneyBindingImpl extends DialogInfoAdvanceMoneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns each id a slot from 1 to 11 in the mapBindings array. Slot 0 is reserved for the
        // root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_affiliate_link_tittle_dialog, 1);
        sViewsWithIds.put(R.id.ic_close_dialog, 2);
        sViewsWithIds.put(R.id.ic_gas_notify, 3);
        sViewsWithIds.put(R.id.tv_header_content, 4);
        sViewsWithIds.put(R.id.gr_content_1, 5);
        sViewsWithIds.put(R.id.text_content_advance_1, 6);
        sViewsWithIds.put(R.id.gr_content_2, 7);
        sViewsWithIds.put(R.id.text_content_advance_2, 8);
        sViewsWithIds.put(R.id.gr_content_3, 9);
        sViewsWithIds.put(R.id.text_content_advance_3, 10);
        sViewsWithIds.put(R.id.tv_advance_now, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits set marks the binding pending before the constructor finishes. invalidateAll then
     * reduces the mask to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogInfoAdvanceMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 12-slot array from one traversal: the root plus 11 mapped views. sIncludes is
        // null because no bound layout is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogInfoAdvanceMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor. For example, slot 5 goes first as
        // grContent1 because gr_content_1 was mapped to 5, and slot 1 becomes
        // tvAffiliateLinkTittleDialog.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag after mapping. setRootTag then stores this binding on the
        // root view for later lookups from it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first rebind is scheduled.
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
        // No variable is defined for this layout, so every call ignores its input and reports
        // success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        // Zero local fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is applied to views; a rebind only resets the mask, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}

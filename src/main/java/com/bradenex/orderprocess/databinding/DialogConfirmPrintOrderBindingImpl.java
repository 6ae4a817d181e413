/*
 * Resolves the fourteen ids of dialog_confirm_print_order into a fifteen-slot array and passes the
 * views up to DialogConfirmPrintOrderBinding, with no variables or expressions to bind. Slot 0
 * holds the root ConstraintLayout, and sViewsWithIds fixes every other slot. mDirtyFlags, guarded
 * by synchronized(this), is the whole pending state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings tests it.
 */
package com.bradenex.orderprocess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.orderprocess.R;

public class DialogConfirmPrintOrderBindingImpl extends DialogConfirmPrintOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow layout order, from textTitle at 1 to btnCancel at 14, and must stay
        // below the array size of 15 handed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textTitle, 1);
        sViewsWithIds.put(R.id.viewheaderDivider, 2);
        sViewsWithIds.put(R.id.imgNoti, 3);
        sViewsWithIds.put(R.id.textExplain, 4);
        sViewsWithIds.put(R.id.textTotalOrderTitle, 5);
        sViewsWithIds.put(R.id.textTotalOrder, 6);
        sViewsWithIds.put(R.id.textValidOrderTitle, 7);
        sViewsWithIds.put(R.id.textValidOrder, 8);
        sViewsWithIds.put(R.id.textInvalidValidOrderTitle, 9);
        sViewsWithIds.put(R.id.textInvalidValidOrder, 10);
        sViewsWithIds.put(R.id.textConfirm, 11);
        sViewsWithIds.put(R.id.middleDivider, 12);
        sViewsWithIds.put(R.id.btnDone, 13);
        sViewsWithIds.put(R.id.btnCancel, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogConfirmPrintOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogConfirmPrintOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, so slots appear
        // shuffled: btnCancel comes first yet reads bindings[14], and textTitle, ninth, reads
        // bindings[1]. Swapping two GhtkTextView lines would still compile and wire the wrong
        // view.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root had in the layout; setRootTag then associates this binding with
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so a rebind is requested even though there is nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the bit 0x1 is ever set here.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the printer configuration dialog layout. mapBindings fills an 11-slot
 * array, with slot 0 for the root and slots 1 to 10 from the id table, and the private constructor
 * casts each slot into the parent's fields. The layout has no includes and no variables, so the
 * only state is one dirty flag, guarded by this object's monitor. invalidateAll sets it and
 * executeBindings clears it, and no view is written along the way.
 */
package com.bradenex.gbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GFragmentDialogConfigPrinterLiveBindingImpl extends GFragmentDialogConfigPrinterLiveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null for that table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.title_tv, 1);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.txt_printer_config, 2);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.ll_editConfig, 3);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.ipAddress, 4);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.rgPrinter, 5);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.rbPrintNormalLive, 6);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.rbPrintOrderLive, 7);
        // Example: R.id.buttonLeft maps to 8, and bindings[8] becomes the buttonLeft field passed
        // first to the parent constructor.
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.buttonLeft, 8);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.lineButton1, 9);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.buttonRight, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GFragmentDialogConfigPrinterLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GFragmentDialogConfigPrinterLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkEditText) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (com.bradenex.ui.views.GHTKRadioButtonLive) bindings[6]
            , (com.bradenex.ui.views.GHTKRadioButtonLive) bindings[7]
            , (android.widget.RadioGroup) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            );
        // The root is slot 0 and is held only here, since the parent class declares no field for
        // it. Its tag is cleared once it is held.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Setting it makes hasPendingBindings return true until
                // the scheduled executeBindings runs.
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
        // No local fields are registered, so every change returns false and causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole of the work; with no expressions, nothing is written
            // to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

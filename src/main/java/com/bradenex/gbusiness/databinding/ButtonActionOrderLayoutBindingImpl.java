/*
 * Binds the button action order layout, whose views carry no binding expressions. The constructor
 * maps the root and nine id-tagged views into a ten-slot array, hands them to the superclass and
 * marks the binding dirty. The dirty flag is the only state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package com.bradenex.gbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.gbusiness.R;

public class ButtonActionOrderLayoutBindingImpl extends ButtonActionOrderLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot in the bindings array that mapBindings fills with the view of
        // that id; slot 0 is kept for the root, so these run 1 through 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line1, 1);
        sViewsWithIds.put(R.id.tvThaoTac, 2);
        sViewsWithIds.put(R.id.tvPush, 3);
        sViewsWithIds.put(R.id.lineSave, 4);
        sViewsWithIds.put(R.id.tvSave, 5);
        sViewsWithIds.put(R.id.linePrint, 6);
        sViewsWithIds.put(R.id.tvPrint, 7);
        sViewsWithIds.put(R.id.lineDelete, 8);
        sViewsWithIds.put(R.id.tvDelete, 9);
    }

    public ButtonActionOrderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is one slot for the root plus the nine ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ButtonActionOrderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the second one is
        // bindings[8], which came from R.id.lineDelete.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; requestRebind then schedules a pass that
                // ends in executeBindings.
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
        // The superclass was given a local field count of 0, so no observed field exists whose
        // change would need handling.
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

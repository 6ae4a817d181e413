/*
 * Ties the add-bookmark dialog layout to a data-binding object that holds no variables. The static
 * table gives each of ten view ids a slot from 1 to 10. mapBindings fills an 11-slot array from
 * the root view, with the root ConstraintLayout in slot 0, and the private constructor casts each
 * slot and hands the views to the superclass. With nothing to bind, the other methods only manage
 * the dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.R;

public class InternalDialogAddBookmarkBindingImpl extends InternalDialogAddBookmarkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot the view lands in, and it must match the index cast in the
        // private constructor: the right action button is stored at 10 and read back as
        // bindings[10].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAddBookmarkDlgTitle, 1);
        sViewsWithIds.put(R.id.vAddBookmarkDlgDivider, 2);
        sViewsWithIds.put(R.id.vAddBookmarkDlgContent, 3);
        sViewsWithIds.put(R.id.tvAddBookmarkDlgContent, 4);
        sViewsWithIds.put(R.id.rcAddBookmarkDlgContent, 5);
        sViewsWithIds.put(R.id.barrierAddBookmarkDlgContnet, 6);
        sViewsWithIds.put(R.id.vAddBookmarkDlgDividerContent, 7);
        sViewsWithIds.put(R.id.edtAddBookmarkDlgNote, 8);
        sViewsWithIds.put(R.id.btnAddBookmarkDlgActionLeft, 9);
        sViewsWithIds.put(R.id.btnAddBookmarkDlgActionRight, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InternalDialogAddBookmarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: slot 0 for the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private InternalDialogAddBookmarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (com.bradenex.ui.views.GhtkButton) bindings[9]
            , (com.bradenex.ui.views.GhtkButton) bindings[10]
            , (com.bradenex.ui.views.GhtkEditText) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs executeBindings.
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

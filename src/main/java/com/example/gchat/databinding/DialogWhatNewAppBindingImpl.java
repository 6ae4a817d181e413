/*
 * Concrete binding for the what's-new dialog layout: it collects every view in one pass over the
 * inflated tree and hands them to the parent constructor. It tracks pending work in a single
 * dirty-flag word, guarded by this object's monitor. No expression reads the view model, so
 * executeBindings only clears the flags and setViewModel only stores the value.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.BR;
import com.example.gchat.R;

public class DialogWhatNewAppBindingImpl extends DialogWhatNewAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps each view id to its slot in the bindings array, with slot 0 kept for the root; for
        // example R.id.ivWhatNewAppContent maps to 5, so the constructor passes bindings[5] as the
        // first ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llWhatNewAppTitle, 1);
        sViewsWithIds.put(R.id.ivWhatNewAppIcon, 2);
        sViewsWithIds.put(R.id.tvWhatNewAppTitle, 3);
        sViewsWithIds.put(R.id.tvWhatNewAppSubtitle, 4);
        sViewsWithIds.put(R.id.ivWhatNewAppContent, 5);
        sViewsWithIds.put(R.id.tvWhatNewAppDesc1, 6);
        sViewsWithIds.put(R.id.tvWhatNewAppDesc2, 7);
        sViewsWithIds.put(R.id.tvWhatNewAppUnderstand, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogWhatNewAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight id-mapped views at 1 to 8; sIncludes is null,
        // so no included binding is created.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogWhatNewAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later bind or DataBindingUtil lookups on that
        // view return this instance.
        setRootTag(root);
        // Queues the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value narrows to bit 1; any
                // nonzero value still counts as pending.
                mDirtyFlags = 0x2L;
        }
        // requestRebind queues a later executeBindings call instead of running it now.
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
        // Only BR.viewModel is accepted, and any other id returns false, so a caller can tell the
        // variable is not part of this layout.
        if (BR.viewModel == variableId) {
            // Throws ClassCastException if the object is not a WhatNewVM; null passes through.
            setViewModel((com.example.gchat.data.viewmodel.WhatNewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.gchat.data.viewmodel.WhatNewVM ViewModel) {
        // Only stores the value: no dirty bit is set and no rebind is requested, which matches
        // executeBindings reading nothing from the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound from the view model; only the dirty state is cleared
        synchronized(this) {
            // Clearing under the same lock the writers use means hasPendingBindings sees false
            // once this pass has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

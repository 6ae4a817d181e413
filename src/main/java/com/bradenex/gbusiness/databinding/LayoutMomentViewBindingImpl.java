/*
 * Fills LayoutMomentViewBinding's fields from an already inflated view. A static table gives three
 * view ids their slots in the bindings array, and mapBindings fills those slots, with the root in
 * slot 0. The private constructor then passes each slot to the parent. The layout has no
 * variables, so setVariable, onFieldChange and executeBindings do no work beyond returning or
 * clearing the dirty flag. That flag makes hasPendingBindings report true from construction until
 * executeBindings has run.
 */
package com.bradenex.gbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

public class LayoutMomentViewBindingImpl extends LayoutMomentViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The numbers are slots in the bindings array; slot 0 is left for the root momentView,
        // which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line1, 1);
        sViewsWithIds.put(R.id.mark_time_tv, 2);
        sViewsWithIds.put(R.id.line2, 3);
    }
    // every flag starts out set
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutMomentViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots cover the root plus the three views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutMomentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The root's tag is cleared, then setRootTag attaches this binding to the root view.
        this.momentView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because there is only one thing to rebind.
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
            // Returns true for any id, even though nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no values are bound.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for dialog_month_year, whose root is a ConstraintLayout. The public constructor
 * locates the five id-bearing views in one mapBindings pass, and the private constructor forwards
 * them to the parent in its field order. The only state is a dirty flag that invalidateAll,
 * hasPendingBindings and executeBindings each read or write under the instance lock. The layout
 * has no variables, so executing bindings just resets that flag.
 */
package com.bradenex.collaborator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.collaborator.R;

public class DialogMonthYearBindingImpl extends DialogMonthYearBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvTitle takes slot 1 here but is passed last to the parent, because the parent orders
        // its fields alphabetically.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.loopViewMonth, 2);
        sViewsWithIds.put(R.id.loopViewYear, 3);
        sViewsWithIds.put(R.id.tvCancelPickMonthYear, 4);
        sViewsWithIds.put(R.id.tvDonePickMonthYear, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogMonthYearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at index 0 and the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogMonthYearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The month view is bindings[2] and the year view is bindings[3], matching the slots
        // assigned in sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.loopview.GHTKLoopView) bindings[2]
            , (com.bradenex.ui.views.loopview.GHTKLoopView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.gcustomviews.datepicker.customviews.CustomTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's layout tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overrides the all-ones initial flag with 0x1 and requests the first rebind.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use for their
        // writes.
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

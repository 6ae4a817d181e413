/*
 * Wires the twelve named views of the mail search layout into its parent binding and keeps a
 * single dirty flag for rebinds. The static id table assigns slots 1 to 12, mapBindings fills a
 * 13-slot array from the inflated tree, and the private constructor reorders those slots into the
 * parent's parameter list while keeping slot 0 as the root. invalidateAll, hasPendingBindings and
 * executeBindings share the flag under the instance lock; binding only clears it.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class FragmentSearchMailBindingImpl extends FragmentSearchMailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a unique slot from 1 to 12; adding a view means adding a slot here, raising
        // the 13 below and inserting the cast in the parent's parameter order.
        sViewsWithIds.put(R.id.ivSearchMailBack, 1);
        sViewsWithIds.put(R.id.vSearchMail, 2);
        sViewsWithIds.put(R.id.edtSearchMail, 3);
        sViewsWithIds.put(R.id.ivSearchMailClear, 4);
        sViewsWithIds.put(R.id.rcSearchMailFilter, 5);
        sViewsWithIds.put(R.id.ivSearchMailCurrentSearch, 6);
        sViewsWithIds.put(R.id.tvSearchMailCurrentSearch, 7);
        sViewsWithIds.put(R.id.tvSearchMailRecentlySearchSuggest, 8);
        sViewsWithIds.put(R.id.rcSearchMailRecent, 9);
        sViewsWithIds.put(R.id.frContainer, 10);
        sViewsWithIds.put(R.id.groupSearchMailCurrentSearch, 11);
        sViewsWithIds.put(R.id.groupSearchMailRecentlySearch, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentSearchMailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot, 12, leaving slot 0 for the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSearchMailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example, frContainer
        // is slot 10 but the second argument, and the two Groups are slots 11 and 12 in third and
        // fourth place.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkEditText) bindings[3]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ensures a rebind is requested once construction finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set, so a plain assignment is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones initial value also counts as pending.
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
        // No observables are registered (field count 0), so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the only work done; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Implements the view_picktime_popup binding by finding five views in one pass: the root
 * LinearLayout in slot 0 and four id'd views in slots 1 to 4. The constructor casts the slots into
 * the base fields and keeps the root privately. A one-bit dirty flag drives the rebind cycle,
 * which binds no variables, so executeBindings only clears that flag.
 */
package com.bradenex.orderprocess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class ViewPicktimePopupBindingImpl extends ViewPicktimePopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title's resource id is title_tv, while the field is named titleTv; the slot number
        // is what links them.
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.pickShift, 2);
        sViewsWithIds.put(R.id.loopPickTime, 3);
        sViewsWithIds.put(R.id.btnConfirm, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewPicktimePopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers the four id slots plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewPicktimePopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkButton) bindings[4]
            , (com.bradenex.gcustomviews.loopview.LoopView) bindings[3]
            , (com.bradenex.gcustomviews.loopview.LoopView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            );
        // The root LinearLayout has no public field, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping, before setRootTag stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for all state, since there are no variables.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as handled.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change notice never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags makes hasPendingBindings false; no views are updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

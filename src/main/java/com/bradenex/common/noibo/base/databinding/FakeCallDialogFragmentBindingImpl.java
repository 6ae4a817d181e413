/*
 * Concrete binding for fake_call_dialog_fragment. The public constructor collects the views with
 * mapBindings, the private one casts each slot and hands the views to the parent, and then
 * invalidateAll marks the binding dirty and requests a rebind. The layout has no variables, so
 * rebinding only resets mDirtyFlags, which hasPendingBindings reads under the same lock.
 */
package com.bradenex.common.noibo.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.common.noibo.base.R;

public class FakeCallDialogFragmentBindingImpl extends FakeCallDialogFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the five ids take slots 1 to 5. For example, R.id.rv_list_app is
        // slot 5, which is cast to RecyclerView and becomes rvListApp.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rela, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.tv_des, 4);
        sViewsWithIds.put(R.id.rv_list_app, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FakeCallDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 6 gives one root slot plus five id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FakeCallDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] (rela) is a separate RelativeLayout from the root held in bindings[0].
        super(bindingComponent, root, 0
            , (com.bradenex.common.gui.views.GImageButton) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.bradenex.common.gui.views.GTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on root for later
        // lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must follow every assignment so that the requested rebind finds all fields set. It also
        // replaces the all-ones initial flag with 1.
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
            // Any nonzero flag means a rebind is pending. Only executeBindings sets it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so a rebind only clears the dirty flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the concrete binding for fragment_change_phone_order by finding the root and six named
 * views in one pass and passing the named ones to the parent constructor. No variables or observed
 * fields exist, so invalidateAll and executeBindings only set and clear the dirty flag and never
 * change a view.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.sendrequireorder.R;

public class FragmentChangePhoneOrderBindingImpl extends FragmentChangePhoneOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are not in constructor order: R.id.edtPhone maps to 4, yet bindings[4] is
        // the third constructor argument, and edtNote in slot 5 is the second.
        sViewsWithIds.put(R.id.llRoot, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.edtName, 3);
        sViewsWithIds.put(R.id.edtPhone, 4);
        sViewsWithIds.put(R.id.edtNote, 5);
        sViewsWithIds.put(R.id.tvConfirm, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentChangePhoneOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in slot 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChangePhoneOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkEditText) bindings[3]
            , (com.bradenex.ui.views.GhtkEditText) bindings[5]
            , (com.bradenex.ui.views.GhtkEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag stores this binding on the root so later
        // bind calls can reuse it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first binding pass, which has nothing to update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag bit, since there are no variables.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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

/*
 * Concrete binding for the package session layout. It collects the layout's views into the
 * superclass fields and tracks whether a binding pass is pending with a single dirty-flag word. No
 * variables or observable fields are stored, so a binding pass only clears that flag and never
 * writes to any view.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.R;

@SuppressWarnings("unchecked")
public class InternalLayoutPackageSessionViewBindingImpl extends InternalLayoutPackageSessionViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so
        // these entries take slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.session_alias_tv, 1);
        sViewsWithIds.put(R.id.arrow_iv, 2);
        sViewsWithIds.put(R.id.session_details_tv, 3);
        sViewsWithIds.put(R.id.cod_details_tv, 4);
        sViewsWithIds.put(R.id.session_address_tv, 5);
    }

    public InternalLayoutPackageSessionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 covers the root plus the five ids in sViewsWithIds. mapBindings walks
        // root and puts each matching view into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InternalLayoutPackageSessionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match sViewsWithIds. For example, arrow_iv is mapped to 2, so
        // bindings[2] becomes arrowIv. A mismatch would fail a cast or wire the wrong view to a
        // field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            );
        // The root layout's tag is cleared, and setRootTag then tags root with this binding so a
        // later bind call on the same view can find it.
        this.packageDetailsLayout.setTag(null);
        setRootTag(root);
        // Setting the flag to 1 and requesting a rebind schedules one binding pass, which only
        // resets the flag to 0.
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
            // Any nonzero value means a pass is still due, including the all-ones value the field
            // starts with.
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
        // No observable fields are registered (the local field count is 0), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the same lock that hasPendingBindings uses makes it report
            // false once this pass has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

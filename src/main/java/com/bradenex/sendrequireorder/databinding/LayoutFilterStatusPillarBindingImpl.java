/*
 * Implements the layout_filter_status_pillar binding, with the CardView root exposed as flParent.
 * mapBindings fills five slots: the root at 0, then tvAll, tvGet, tvGot and tvDelay at 1 to 4. The
 * constructor clears the root's tag, ties the binding to root and calls invalidateAll.
 * executeBindings only clears the dirty flag, because the layout binds no values.
 */
package com.bradenex.sendrequireorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

public class LayoutFilterStatusPillarBindingImpl extends LayoutFilterStatusPillarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAll, 1);
        sViewsWithIds.put(R.id.tvGet, 2);
        sViewsWithIds.put(R.id.tvGot, 3);
        sViewsWithIds.put(R.id.tvDelay, 4);
    }

    public LayoutFilterStatusPillarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutFilterStatusPillarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameters run flParent, tvAll, tvDelay, tvGet, tvGot, so tvDelay takes slot 4 ahead
        // of slots 2 and 3.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (GhtkTextView) bindings[1]
            , (GhtkTextView) bindings[4]
            , (GhtkTextView) bindings[2]
            , (GhtkTextView) bindings[3]
            );
        // flParent is the root, so its tag is cleared before setRootTag stores the binding.
        this.flParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single flag dirty, then requests a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings resets the flag.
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
        // No field is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag under the lock is the whole pass; no view changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

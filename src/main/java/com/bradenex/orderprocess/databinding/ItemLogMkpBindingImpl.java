/*
 * Builds the item_log_mkp binding by locating the root ConstraintLayout and five id-tagged
 * children in one walk of the tree, then passing them up to the abstract parent. The layout has no
 * variables or observed fields, so binding is only a dirty-flag cycle. invalidateAll sets the flag
 * to 1 and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is still set. All flag access is synchronized on the instance.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class ItemLogMkpBindingImpl extends ItemLogMkpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 go to the ids, and mapBindings reserves slot 0 for the root, so six slots
        // are requested.
        sViewsWithIds.put(R.id.view_divider_top, 1);
        sViewsWithIds.put(R.id.view_center, 2);
        sViewsWithIds.put(R.id.view_divider_bottom, 3);
        sViewsWithIds.put(R.id.view_point, 4);
        sViewsWithIds.put(R.id.tv_log, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemLogMkpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLogMkpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's fields: for example viewDividerTop comes from slot 1 because
        // view_divider_top was registered first, and tvLog comes from slot 5.
        super(bindingComponent, root, 0
            , (GhtkTextView) bindings[5]
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[1]
            , (View) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the plain tag and then calling setRootTag leaves this binding on the root,
        // where DataBindingUtil.getBinding(root) finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag with 1 and schedules the first pass.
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
            // No variables are declared for this layout, so nothing is kept and true comes back
            // for any input.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound here, so the pass only clears the flag to mark the binding
            // clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

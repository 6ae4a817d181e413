/*
 * Concrete binding for item_select_multiple_filter_layout: the constructor maps the inflated tree
 * into a five-slot array and hands the slots to the abstract parent's fields. The layout has no
 * variables or observed fields, so the rebind cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears mDirtyFlags.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.bradenex.ui.views.GhtkTextView;

public class ItemSelectMultipleFilterLayoutBindingImpl extends ItemSelectMultipleFilterLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 1 through 4 of the bindings array; slot 0 is not listed and holds
        // the container passed as containerLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_iv, 1);
        sViewsWithIds.put(R.id.product_avatar_iv, 2);
        sViewsWithIds.put(R.id.product_name_tv, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    public ItemSelectMultipleFilterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: slot 0 plus the four id-mapped slots in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSelectMultipleFilterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (View) bindings[4]
            , (AvatarView) bindings[2]
            , (GhtkTextView) bindings[3]
            , (ImageView) bindings[1]
            );
        // Clearing the container's tag and then calling setRootTag stores this binding on root,
        // where the library can find it again for the same view.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit used; requestRebind schedules executeBindings, which
                // clears it.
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
        // No variable ids are handled, so nothing is stored and true is returned for every id.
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
            // With no expressions to apply, executing bindings only marks the binding clean, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // All bits set until the first invalidateAll()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

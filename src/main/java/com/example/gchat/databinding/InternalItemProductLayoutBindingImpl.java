/*
 * Binds the product item layout through the data binding library, which walks the inflated tree
 * once and passes the views it finds to the parent class's fields. The static table sViewsWithIds
 * fixes where each view lands in the array that mapBindings fills. The private constructor casts
 * those slots into fields, then tags the root and calls invalidateAll. Because nothing is bound, a
 * rebind only clears mDirtyFlags and touches no view.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class InternalItemProductLayoutBindingImpl extends InternalItemProductLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root. For example, R.id.selected_view_rl maps to 1, so the
        // RelativeLayout found with that id lands in bindings[1] and becomes selectedViewRl.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selected_view_rl, 1);
        sViewsWithIds.put(R.id.selected_iv, 2);
        sViewsWithIds.put(R.id.product_image_iv, 3);
        sViewsWithIds.put(R.id.product_title_tv, 4);
        sViewsWithIds.put(R.id.product_des_tv, 5);
        sViewsWithIds.put(R.id.product_tag_view, 6);
        sViewsWithIds.put(R.id.ivArrow, 7);
    }

    public InternalItemProductLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root at index 0 plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InternalItemProductLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.example.gchat.widgets.DisplayTagView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clears the tag that marked the root for mapping, once the views have been found.
        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single pending bit whatever the field held before, so hasPendingBindings
                // stays true until executeBindings clears it.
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
        // Stores nothing and reports every id as accepted.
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

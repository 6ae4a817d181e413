/*
 * Concrete binding for the top product item. The public constructor lets mapBindings walk the
 * inflated view tree and fill an eleven-slot array: slot 0 holds the ConstraintLayout root, and
 * slots 1 to 10 hold the views whose ids are mapped in the static block. The private constructor
 * casts each slot and passes them to the parent in its parameter order, then tags the root and
 * schedules a first rebind. With no variables bound, the dirty flag only tracks whether
 * executeBindings still has to run.
 */
package com.bradenex.ghtk1001.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

public class ItemTopProductBindingImpl extends ItemTopProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTopProductItm, 1);
        sViewsWithIds.put(R.id.vTopProductItmBottom, 2);
        sViewsWithIds.put(R.id.vTopProductItmSellAndLike, 3);
        sViewsWithIds.put(R.id.tvTopProductItmSell, 4);
        sViewsWithIds.put(R.id.ivTopProductItmSell, 5);
        sViewsWithIds.put(R.id.vTopProductItmDivider, 6);
        sViewsWithIds.put(R.id.tvTopProductItmLike, 7);
        sViewsWithIds.put(R.id.ivTopProductItmLike, 8);
        sViewsWithIds.put(R.id.groupTopProductLike, 9);
        sViewsWithIds.put(R.id.groupTopProductSell, 10);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemTopProductBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 11 is one root slot plus the ten ids in sViewsWithIds. If an id is added to the static
        // map with a new index, this count must grow, or the index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemTopProductBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0 replaces the all-ones start value, so hasPendingBindings
                // stays true until executeBindings clears the flags.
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
        // Ignores both arguments and reports true for any id. Nothing is stored, because this
        // binding holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

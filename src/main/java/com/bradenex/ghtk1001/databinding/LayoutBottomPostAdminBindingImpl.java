/*
 * Finds the layout's id-bearing views in one walk of the inflated hierarchy, passes them to the
 * parent binding's constructor, and then keeps only a dirty-flag word that the data binding
 * runtime checks and clears. The layout declares no variables and observes no fields, so a rebind
 * does nothing but reset that flag.
 */
package com.bradenex.ghtk1001.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;
import com.bradenex.ui.views.GhtkTextView;

public class LayoutBottomPostAdminBindingImpl extends LayoutBottomPostAdminBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 holds the root, so
     * these five ids need the array size of 6 passed below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBottomPostAdminItmApprove, 1);
        sViewsWithIds.put(R.id.tvBottomPostAdminItmReject, 2);
        sViewsWithIds.put(R.id.ivBottomPostAdminItmMore, 3);
        sViewsWithIds.put(R.id.vBottomPostItmDivider, 4);
        sViewsWithIds.put(R.id.groupBottomPostItmAction, 5);
    }

    public LayoutBottomPostAdminBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutBottomPostAdminBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent constructor's parameter order, not slot order, so slot 5,
        // the Group, is the second view argument; the 0 before them means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Group) bindings[5]
            , (ImageView) bindings[3]
            , (GhtkTextView) bindings[1]
            , (GhtkTextView) bindings[2]
            , (View) bindings[4]
            );
        // Clears the tag mapBindings used to recognise the root, leaving the view's tag free for
        // other use.
        this.constBottomPostContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks bindings as pending; requestRebind schedules
                // executeBindings, which sets it back to 0.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs after the superclass constructor but before the constructor body, so
     * this all-ones value is replaced at once by invalidateAll's 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the package rating review out item: static tables map the included moment
 * layout and eight id views to slots of the bindings array, mapBindings fills those slots, and the
 * constructor hands the casts to the base fields. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass on to the included moment binding, the only
 * tracked child. mDirtyFlags, read and written under synchronized(this), holds whether a rebind is
 * owed.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.BR;

public class ItemMessagePackageRatingReviewOutBindingImpl extends ItemMessagePackageRatingReviewOutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 holds the moment include and 2 to 9 the eight id views, the
        // same count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_moment_view"},
            new int[] {1},
            new int[] {com.example.gchat.R.layout.layout_moment_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.gchat.R.id.quote_container_constrain, 2);
        sViewsWithIds.put(com.example.gchat.R.id.review_iv, 3);
        sViewsWithIds.put(com.example.gchat.R.id.rating_tv, 4);
        sViewsWithIds.put(com.example.gchat.R.id.rating_rv, 5);
        sViewsWithIds.put(com.example.gchat.R.id.content_tv, 6);
        sViewsWithIds.put(com.example.gchat.R.id.divider, 7);
        sViewsWithIds.put(com.example.gchat.R.id.view_package_tv, 8);
        sViewsWithIds.put(com.example.gchat.R.id.view_package_arrow_iv, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMessagePackageRatingReviewOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMessagePackageRatingReviewOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: contentTv comes
        // first but is read from slot 6.
        super(bindingComponent, root, 1
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (android.view.View) bindings[7]
            , (com.example.gchat.databinding.LayoutMomentViewBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag mapBindings used on the root before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setContainedBinding(this.momentView);
        setRootTag(root);
        // Overwrites the all-ones initial flags with the invalidate bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also resets the included layout, so a full invalidate reaches both levels.
        momentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (momentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same owner, so observers there follow this item's
        // lifecycle.
        momentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the moment binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMomentView((com.example.gchat.databinding.LayoutMomentViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMomentView(com.example.gchat.databinding.LayoutMomentViewBinding MomentView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are zeroed under the lock first, so bits set during the child's pass survive
            // for the next rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(momentView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and discards the value; nothing in this binding reads variables.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MomentView
        flag 1 (0x2L): null
    flag mapping end*/
}

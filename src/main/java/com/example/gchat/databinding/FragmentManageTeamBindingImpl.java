/*
 * Concrete binding for fragment_manage_team. A static table maps view ids to slots of an array
 * that mapBindings fills from the inflated tree, and the private constructor casts each slot into
 * its field. The layout has no binding expressions, so the dirty-flag cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears one bit.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class FragmentManageTeamBindingImpl extends FragmentManageTeamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include tags, so there is no included-layout table.
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor: R.id.ivManageTeamBack goes
        // to slot 2, and bindings[2] is cast to ImageView and passed as the back-arrow argument.
        // Slots 0 and 1, the root and lnLoading, are not listed here and are located through their
        // layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivManageTeamBack, 2);
        sViewsWithIds.put(R.id.tvManageTeamTitle, 3);
        sViewsWithIds.put(R.id.tvManageTeamDone, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.rvManageTeamSearch, 6);
        sViewsWithIds.put(R.id.tvManageTeamSearchNoData, 7);
        sViewsWithIds.put(R.id.shimmerLayout, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentManageTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold indexes 0 to 8, the highest being shimmerLayout at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentManageTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            );
        // The tags on lnLoading and the root served only to locate them during mapping, so they
        // are cleared once the views are captured.
        this.lnLoading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the single defined bit and schedules the first
        // rebind.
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
        // Stores nothing; the result is true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing observed, so no change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clearing the flag is needed, since no view takes its value from an expression.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

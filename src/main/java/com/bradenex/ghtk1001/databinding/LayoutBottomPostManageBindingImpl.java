/*
 * Finds four ids and the root in one mapBindings walk, passes them to the parent's five final view
 * fields, and keeps a dirty flag that the runtime polls. With no variables and no observed fields,
 * a rebind only clears that flag.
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
import com.bradenex.ghtk1001.widgets.FeedbackLike;
import com.bradenex.ui.views.GhtkTextView;

public class LayoutBottomPostManageBindingImpl extends LayoutBottomPostManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Four ids fill slots 1 to 4 and slot 0 is the root, which is why mapBindings is asked for 5
     * slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fblBottomPostItmReaction, 1);
        sViewsWithIds.put(R.id.tvBottomPostItmCountReaction, 2);
        sViewsWithIds.put(R.id.tvBottomPostItmNumberComment, 3);
        sViewsWithIds.put(R.id.vBottomPostItmLineLike, 4);
    }

    public LayoutBottomPostManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutBottomPostManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order and the parent's parameter order agree, so each cast takes the next slot
        // in turn.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (FeedbackLike) bindings[1]
            , (GhtkTextView) bindings[2]
            , (GhtkTextView) bindings[3]
            , (View) bindings[4]
            );
        this.constBottomPostContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues a rebind; the flag set just before keeps hasPendingBindings true until
        // executeBindings runs.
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
        // Nothing is stored; true comes back for any id.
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
     * Replaced by 1 in the constructor's invalidateAll call, so the all-ones start value is never
     * observed.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Implements the binding for the container layout. That layout declares no variables or bound
 * expressions, so this class mostly manages dirty flags. The constructor maps the layout's views,
 * sets up the container and calls invalidateAll, which marks the binding dirty and requests a
 * rebind. executeBindings then clears the flags without changing any view, so hasPendingBindings
 * is true only between an invalidation and the next execution.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityContainerChatRequestBindingImpl extends ActivityContainerChatRequestBinding {

    /**
     * Both are null because the layout has no included layouts and no extra views picked out by
     * id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityContainerChatRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one slot. It returns an array whose element 0 is the
        // FrameLayout passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityContainerChatRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        // mapBindings has already used the layout tag to find this view, so the tag is cleared.
        // setRootTag then links the binding to the root view.
        this.containerFrameActivity.setTag(null);
        setRootTag(root);
        // Starts the first bind cycle straight away. Without it, the flags would keep their
        // all-ones initial value until a rebind happened.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used because there are no variables to track separately. Any
                // invalidation is simply this single dirty state.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock that invalidateAll and executeBindings use to
            // write mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is accepted and ignored. The method returns true
        // whatever variableId is.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all that happens, because there are no expressions to apply to
            // views.
            mDirtyFlags = 0;
        }
    }

    // All bindings start out dirty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

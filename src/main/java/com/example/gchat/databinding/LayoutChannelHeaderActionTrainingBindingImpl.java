/*
 * Concrete binding for layout_channel_header_action_training, which has no variables. It finds the
 * two text views and the root RelativeLayout once, and its rebind pass only clears the dirty flag.
 * invalidateAll, hasPendingBindings and executeBindings each read or write mDirtyFlags under this
 * object's lock.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class LayoutChannelHeaderActionTrainingBindingImpl extends LayoutChannelHeaderActionTrainingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The test view maps to slot 1 and the rollup view to slot 2; slot 0 holds the root.
        sViewsWithIds.put(R.id.tvChannelHeaderActionTrainingTest, 1);
        sViewsWithIds.put(R.id.tvChannelHeaderActionTrainingRollup, 2);
    }
    /**
     * -1L means a pass is pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root has no field in the parent class, so it is kept privately here from bindings[0].
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutChannelHeaderActionTrainingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutChannelHeaderActionTrainingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Rollup is read from bindings[2] and test from bindings[1], which matches the parent's
        // parameter order rather than the index order.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // the layout declares no variables
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there is no data to write into the views.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

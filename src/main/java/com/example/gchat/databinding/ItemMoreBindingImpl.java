/*
 * Maps a FrameLayout root and four views below it, one of them an inner LinearLayout named
 * container, into the parent's fields. Nothing is observed, so the dirty field is the only state.
 * It is set on construction and by invalidateAll, read by hasPendingBindings and zeroed by
 * executeBindings.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bradenex.ui.views.GhtkTextView;
import com.example.gchat.R;

/**
 * This layout declares no variables, so binding only has to clear the dirty flag.
 */
public class ItemMoreBindingImpl extends ItemMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 hold the ids and slot 0 holds the root, which is why the array has 5
        // entries.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.ivMoreItmIcon, 2);
        sViewsWithIds.put(R.id.tvMoreItmName, 3);
        sViewsWithIds.put(R.id.countTv, 4);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ItemMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the container LinearLayout, which is a different view from the
        // FrameLayout root in slot 0.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[2]
            , (GhtkTextView) bindings[3]
            , (GhtkTextView) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so that one pass runs after construction.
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
        // There is nothing to store, and every id is reported as set.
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
            // Resetting to zero is all the pass does, because no view depends on data.
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}

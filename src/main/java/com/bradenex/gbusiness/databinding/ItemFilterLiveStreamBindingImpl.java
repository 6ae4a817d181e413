/*
 * Builds the filter item binding from a two-slot array. The root RelativeLayout sits in slot 0 and
 * contentItemFilter in slot 1, each cast into its superclass field. Nothing is bound to data, so
 * the dirty flag only records whether the first pass, scheduled at construction, has run.
 */
package com.bradenex.gbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

public class ItemFilterLiveStreamBindingImpl extends ItemFilterLiveStreamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The only view with an id to map; slot 0 is the root.
        sViewsWithIds.put(R.id.contentItemFilter, 1);
    }

    /**
     * Holds -1 only until invalidateAll in the constructor sets it to 1. executeBindings then sets
     * it to 0.
     */
    private long mDirtyFlags = -1L;

    public ItemFilterLiveStreamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root plus one mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFilterLiveStreamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the root's layout tag that was left for mapping.
        this.parentLayoutRL.setTag(null);
        setRootTag(root);
        // Marks and schedules the first pass.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
}

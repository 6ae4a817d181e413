/*
 * Resolves the three rows of btns_email_detail_item into the base class fields and tracks only
 * whether a rebind is pending. The constructor walks the view tree once with mapBindings and hands
 * the found views to the parent. It then stores this binding on the root and calls invalidateAll,
 * which sets the dirty flag and schedules executeBindings. That method does nothing but clear the
 * flag, since the layout binds no variables.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.BR;
import com.example.gchat.R;

/**
 * Slot 0 is the root, found by its layout tag; the other views are found by id.
 */
public class BtnsEmailDetailItemBindingImpl extends BtnsEmailDetailItemBinding {

    static {
        // Keys are view ids and values are slots in the array that mapBindings fills. Slot 0 is
        // kept for the root, so the ids start at 1.
        androidx.databinding.ViewDataBinding.IncludedLayouts _sIncludes = null;
        android.util.SparseIntArray _sViewsWithIds = new android.util.SparseIntArray();
        _sViewsWithIds.put(R.id.reply_ll, 1);
        _sViewsWithIds.put(R.id.reply_all_ll, 2);
        _sViewsWithIds.put(R.id.forward_ll, 3);
        sIncludes = _sIncludes;
        sViewsWithIds = _sViewsWithIds;
    }

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // dirty flag
    private  long mDirtyFlags = -1;

    public BtnsEmailDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root plus the three id slots. An id mapped to slot 4 or higher
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BtnsEmailDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
        // No variable id is accepted, so every call reports false and stores nothing.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

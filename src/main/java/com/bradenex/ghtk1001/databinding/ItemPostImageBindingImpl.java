/*
 * Finds the root LinearLayout and the three id-mapped views through mapBindings and passes the
 * views to ItemPostImageBinding. There are no variables or observed fields. The dirty flag
 * therefore only tracks whether a rebind was requested, and executeBindings just clears it.
 */
package com.bradenex.ghtk1001.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

public class ItemPostImageBindingImpl extends ItemPostImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the frame, slot 2 the grid and slot 3 the note; the private constructor must
        // read the same indexes.
        sViewsWithIds.put(R.id.rflPostImageItm, 1);
        sViewsWithIds.put(R.id.givPostImageItm, 2);
        sViewsWithIds.put(R.id.tvTopPostItmNote, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPostImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 for the root, and indexes 1 to 3 for the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPostImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots into the base constructor's parameter order: slot 2 first, then slot
        // 1, then slot 3.
        super(bindingComponent, root, 0
            , (com.example.gchat.widgets.gridview.GridImageView) bindings[2]
            , (com.bradenex.video.RoundedFrameLayout) bindings[1]
            , (com.bradenex.ui.views.GhtkTextViewWrapWithSpannable) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 0 (0x1) as the only pending reason; requestRebind then schedules
                // executeBindings.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags to 0 makes hasPendingBindings return false until the next
        // invalidateAll.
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

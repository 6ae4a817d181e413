/*
 * Concrete binding for item_bookmark_document_grid. The public constructor has
 * ViewDataBinding.mapBindings collect the views into an array using the id-to-slot table, and the
 * private constructor casts each slot to its field type and hands the views to the abstract
 * parent. No variables or observed fields are bound, so the rebind cycle only moves one dirty-flag
 * bit: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bradenex.ui.views.GhtkTextViewWrapWithSpannable;

public class ItemBookmarkDocumentGridBindingImpl extends ItemBookmarkDocumentGridBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is the root view, which the private constructor reads as
        // bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBookmarkDocumentGrid, 1);
        sViewsWithIds.put(R.id.ivBookmarkDocumentGridFileName, 2);
        sViewsWithIds.put(R.id.ivBookmarkDocumentGridError, 3);
    }

    public ItemBookmarkDocumentGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 covers the root in slot 0 plus the three id-mapped views in slots 1 to
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBookmarkDocumentGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the table: ivBookmarkDocumentGridError is mapped to slot 3 but is
        // the third view argument, so bindings[3] goes there; editing the table means editing
        // these indexes too.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (SimpleDraweeView) bindings[1]
            , (ImageView) bindings[3]
            , (GhtkTextViewWrapWithSpannable) bindings[2]
            );
        // Clears the root view's plain tag; setRootTag then records this binding on root so
        // DataBindingUtil can look it up from that view later.
        this.flBookmarkDocumentGridContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting a bit marks the binding as needing a pass; requestRebind below schedules
                // executeBindings to run it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, because a long field write is not
            // guaranteed atomic in Java without it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variable id as accepted.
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
            // There are no view updates to apply, so the pass only resets the flags and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

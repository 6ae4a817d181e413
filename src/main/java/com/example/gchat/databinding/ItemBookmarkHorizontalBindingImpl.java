/*
 * Concrete binding for item_bookmark_horizontal. The public constructor has
 * ViewDataBinding.mapBindings place the root and six id-mapped views into an array, and the
 * private constructor casts each slot to its field type and passes them to the abstract parent in
 * its own argument order. No data is bound, so a rebind only handles one dirty bit: invalidateAll
 * sets it and schedules a pass, executeBindings clears it, and hasPendingBindings checks it.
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
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.GhtkTextViewWrapWithSpannable;

public class ItemBookmarkHorizontalBindingImpl extends ItemBookmarkHorizontalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 6 because slot 0 is kept for the root view.
        sViewsWithIds.put(R.id.icBookmarkHorizontalTextContent, 1);
        sViewsWithIds.put(R.id.ivBookmarkHorizontal, 2);
        sViewsWithIds.put(R.id.ivBookmarkHorizontalFileName, 3);
        sViewsWithIds.put(R.id.ivBookmarkHorizontalError, 4);
        sViewsWithIds.put(R.id.tvBookmarkHorizontalVideoDuration, 5);
        sViewsWithIds.put(R.id.tvBookmarkHorizontalNumber, 6);
    }

    public ItemBookmarkHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array holds 7 entries: the root plus six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBookmarkHorizontalBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots are reordered to the parent's argument list: the error icon (slot 4) comes before
        // the file name (slot 3), and the number (slot 6) before the duration (slot 5); a mismatch
        // here would cast a view to the wrong type.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (GhtkTextViewWrapWithSpannable) bindings[1]
            , (SimpleDraweeView) bindings[2]
            , (ImageView) bindings[4]
            , (GhtkTextView) bindings[3]
            , (GhtkTextView) bindings[6]
            , (GhtkTextView) bindings[5]
            );
        // Drops the plain tag on the root so setRootTag can record this binding on it for later
        // lookup through DataBindingUtil.
        this.flBookmarkHorizontalContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough to mark a pass as pending; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, with the flag already set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock that guards the writes, since a Java long write is not
            // guaranteed atomic.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps no value.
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
            // With no expressions to evaluate, the pass just resets the flags so
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

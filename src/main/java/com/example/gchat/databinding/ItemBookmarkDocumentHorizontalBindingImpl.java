/*
 * Concrete binding for item_bookmark_document_horizontal. Its public constructor lets
 * ViewDataBinding.mapBindings gather the root and four id-mapped views into an array, and the
 * private constructor casts the slots and passes them to the abstract parent. With nothing to
 * bind, the rebind cycle only tracks a dirty bit: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings tests it.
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

public class ItemBookmarkDocumentHorizontalBindingImpl extends ItemBookmarkDocumentHorizontalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the id-mapped views take slots 1 to 4.
        sViewsWithIds.put(R.id.ivBookmarkDocumentHorizontal, 1);
        sViewsWithIds.put(R.id.ivBookmarkDocumentHorizontalFileName, 2);
        sViewsWithIds.put(R.id.ivBookmarkDocumentHorizontalError, 3);
        sViewsWithIds.put(R.id.tvBookmarkDocumentHorizontalNumber, 4);
    }

    public ItemBookmarkDocumentHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The size 5 is one root slot plus four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBookmarkDocumentHorizontalBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot and argument orders differ: slot 3 (the error icon) is the third view argument and
        // slot 2 (the file name) the fourth, while slot 4 (the number) is last; keep these casts
        // aligned with the table above.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (SimpleDraweeView) bindings[1]
            , (ImageView) bindings[3]
            , (GhtkTextViewWrapWithSpannable) bindings[2]
            , (GhtkTextView) bindings[4]
            );
        // Removes the root view's plain tag before setRootTag stores this binding there for
        // DataBindingUtil to find.
        this.flBookmarkDocumentHorizontalContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a pending pass; the requestRebind that follows arranges for
                // executeBindings to run it.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so the flag is already visible when the rebind is scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Shares the lock with every writer, as a plain long write in Java may be split into
            // two halves.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it.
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
            // Nothing is bound to the views, so a pass only clears the flags and ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

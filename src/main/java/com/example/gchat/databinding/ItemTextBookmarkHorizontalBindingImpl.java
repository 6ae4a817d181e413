/*
 * Concrete binding for item_text_bookmark_horizontal: it maps the inflated tree into the four view
 * fields and keeps a dirty-flag word recording whether a rebind is due. setVariable stores nothing
 * and onFieldChange reports no change, so executeBindings only clears the flag.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.R;

public class ItemTextBookmarkHorizontalBindingImpl extends ItemTextBookmarkHorizontalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array; slots 1 to 3 go to the children,
        // and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.quoteIc, 1);
        sViewsWithIds.put(R.id.tvTextBookmarkHorizontalItmContent, 2);
        sViewsWithIds.put(R.id.tvTextBookmarkHorizontalItmNumber, 3);
    }

    public ItemTextBookmarkHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 covers slot 0 for the root plus the three mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTextBookmarkHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextViewWrapWithSpannable) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            );
        // Clears the container's tag, then stores this binding on the root so a later bind on the
        // same view can return it.
        this.flBookmarkHorizontalContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write and the reset in executeBindings from racing across threads.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

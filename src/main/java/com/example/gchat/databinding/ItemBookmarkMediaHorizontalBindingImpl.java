/*
 * Concrete data binding for the horizontal bookmark media item, built the same way as its grid
 * counterpart. mapBindings fills a five-slot array from the root and four tagged ids, the private
 * constructor casts each slot into the parent's fields, and one dirty-flag long tracks whether a
 * rebind is pending. setVariable stores nothing and onFieldChange reports no change, so a bind
 * pass only clears that flag.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class ItemBookmarkMediaHorizontalBindingImpl extends ItemBookmarkMediaHorizontalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBookmarkMediaHorizontal, 1);
        sViewsWithIds.put(R.id.ivBookmarkMediaHorizontalError, 2);
        sViewsWithIds.put(R.id.tvBookmarkMediaHorizontalVideoDuration, 3);
        sViewsWithIds.put(R.id.tvBookmarkMediaHorizontalNumber, 4);
    }
    /**
     * Nonzero means a bind pass is pending; both the initial -1 and the value 1 set by
     * invalidateAll count.
     */
    private long mDirtyFlags = -1L;

    public ItemBookmarkMediaHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the array: index 0 for the root plus indices 1 to 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBookmarkMediaHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.bradenex.ui.views.roundimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            );
        // Clears the root's plain tag, which mapBindings has already read; setRootTag then links
        // the root back to this binding.
        this.flBookmarkMediaHorizontalContainer.setTag(null);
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
        // Accepts any id and value without storing them and reports success.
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
}

/*
 * Concrete binding for c_item_image_preview. mapBindings collects the root LinearLayout and three
 * tagged children into a four-slot array, and the constructor hands the children to the superclass
 * fields and flags a rebind. The layout carries no variables, so executeBindings only resets the
 * dirty flag.
 */
package com.bradenex.campaign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.campaign.R;

public class CItemImagePreviewBindingImpl extends CItemImagePreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run tvTime 1, thumbnailPreviewVideo 2, thumbnailPreview 3, so the constructor
        // passes them as 3, 2, 1 to match the superclass parameter order.
        sViewsWithIds.put(R.id.tvTime, 1);
        sViewsWithIds.put(R.id.thumbnailPreviewVideo, 2);
        sViewsWithIds.put(R.id.thumbnailPreview, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CItemImagePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root in slot 0 plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CItemImagePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.basemedia.customview.AlbumThumbnailView) bindings[3]
            , (com.example.basemedia.customview.AlbumThumbnailView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's layout tag; setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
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
        // True from construction until executeBindings runs, because both invalidateAll and the
        // initial all-ones flag leave mDirtyFlags non-zero.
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

/*
 * Maps the root FrameLayout and the three views of the gallery "more" item into a four-slot array
 * in one pass, and passes slots 1 to 3 to the superclass. Slot 0 is used only to clear the root's
 * tag before setRootTag stores this binding on the root. One dirty bit marks whether a pass is
 * pending; it is set at construction and by invalidateAll and cleared by executeBindings, all
 * under the instance lock.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.roundimageview.RoundedImageView;
import com.example.gchat.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * This layout declares no variables, so binding only has to clear the dirty flag.
 */
public class ItemMsgGalleryMoreV2BindingImpl extends ItemMsgGalleryMoreV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMsgGalleryMoreItmThumb, 1);
        sViewsWithIds.put(R.id.ivMsgGalleryMoreItmError, 2);
        // The count 4 in the constructor is the highest slot plus one; a new id here needs that
        // count raised and a matching cast.
        sViewsWithIds.put(R.id.tvMsgGalleryMoreItm, 3);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ItemMsgGalleryMoreV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMsgGalleryMoreV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[1]
            , (RoundedImageView) bindings[2]
            , (GhtkTextView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero word means a pass is due, and requestRebind then schedules it.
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
        // Zero local fields, so there are no observed objects whose changes could reach here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the word to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the selected-url-image item and pushes the url into the thumbnail. setUrl records the url,
 * sets dirty bit 0x1, announces the url property and requests a rebind, while invalidateAll sets
 * bit 0x2 instead. executeBindings takes and clears the flags under the lock. When either bit is
 * set, it then hands the stored url and the thumbnail view to the helper's loadUrlCenterCrop.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.R;

/**
 * The url variable is loaded into the thumbnail on the next binding pass.
 */
@SuppressWarnings("unchecked")
public class ItemGalleryUrlImageSelectedBindingImpl extends ItemGalleryUrlImageSelectedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivGalleryImageSelectedItmThumb, 1);
        sViewsWithIds.put(R.id.ivGalleryImageSelectedItmRemove, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemGalleryUrlImageSelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGalleryUrlImageSelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes remove first and thumbnail second, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.bradenex.ui.views.roundimageview.RoundedImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate everything; it is inside the 0x3 mask, so the next pass
                // reloads the thumbnail.
                mDirtyFlags = 0x2L;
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
        if (com.example.gchat.BR.url == variableId) {
            // The value is cast to String, so a non-string under BR.url throws ClassCastException,
            // while null passes through.
            setUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            // Bit 0x1 is set inside the lock, so executeBindings, which reads and clears the flags
            // under the same lock, cannot lose the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.example.gchat.BR.url);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under one lock means a setUrl that arrives during the pass
            // sets a fresh bit and gets a later pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String url = mUrl;
        // The 0x3 mask covers a changed url (0x1) and full invalidation (0x2). Example: after the
        // constructor's invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the current url,
        // null if none was set, is passed on. With flags 0, the thumbnail is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            com.example.gchat.utils.GlideHelper.loadUrlCenterCrop(url, this.ivGalleryImageSelectedItmThumb);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Maps a LinearLayout root and four views below it into the parent's fields with a single
 * mapBindings call. A dirty field guarded by the instance lock is the only state: the constructor
 * and invalidateAll set it and ask for a rebind, and executeBindings resets it.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.R;

/**
 * This layout declares no variables, so binding only has to clear the dirty flag.
 */
@SuppressWarnings("unchecked")
public class ItemMsgAttachmentV2BindingImpl extends ItemMsgAttachmentV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the four ids take slots 1 to 4 and the array size is 5.
        sViewsWithIds.put(R.id.cpbMsgAttachmentV2, 1);
        sViewsWithIds.put(R.id.ivMsgAttachmentItm, 2);
        sViewsWithIds.put(R.id.ivMsgAttachmentV2UploadCancel, 3);
        sViewsWithIds.put(R.id.tvMsgAttachmentItmName, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMsgAttachmentV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMsgAttachmentV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the progress bar from slot 1 comes
        // first.
        super(bindingComponent, root, 0
            , (com.example.gchat.widgets.CircularProgressBar) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending pass, so the first frame runs executeBindings once.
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
            // Every id is reported as set, although nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no views to write, so zeroing the flag completes it.
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Implements the image-email attachment binding: the constructor collects the layout's views by
 * slot, passes them to the parent and schedules a first pass. setViewModel raises dirty bit 0x1
 * and requests a rebind. executeBindings later takes and clears the bits under the object lock,
 * reads the model's path and hands it to bindImage for the thumbnail. invalidateAll sets bit 0x2
 * instead, so the thumbnail is bound even when no model was ever set.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.BR;
import com.example.gchat.R;

public class ItemAttachmentImageEmailBindingImpl extends ItemAttachmentImageEmailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vAttachmentImageEmailItmProgress, 2);
        sViewsWithIds.put(R.id.ivAttachmentImageEmailItmRemove, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemAttachmentImageEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: 0 is the root FrameLayout, 1 the thumbnail, 2 the progress
        // view and 3 the remove button. The parent takes them in the order 3, 1, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAttachmentImageEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Clears the tags that were used to find these views while mapping.
        this.ivAttachmentImageEmailItmThumb.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first pass binds the thumbnail with a null path if no model
        // is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((com.example.gchat.internalchat.sendemail.model.AttachmentEmail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.example.gchat.internalchat.sendemail.model.AttachmentEmail ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step means a setViewModel during this pass
            // raises a fresh bit and a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.example.gchat.internalchat.sendemail.model.AttachmentEmail viewModel = mViewModel;
        java.lang.String viewModelPath = null;

        // Mask 0x3 covers both bits: after setViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so
        // the path is read. A null model leaves the path null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.path
                    viewModelPath = viewModel.getPath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.example.gchat.internalchat.sendemail.SendEmailBindingsKt.bindImage(this.ivAttachmentImageEmailItmThumb, viewModelPath);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Implements the media attachment binding: views are collected by slot in the constructor, a model
 * set through setViewModel marks dirty bit 0x1 and requests a rebind, and executeBindings applies
 * it. Each pass reads the Attachment's url and video flag, loads the url into the thumbnail
 * through bindImage and passes the flag to bindVisibleView for the duration text. invalidateAll
 * uses bit 0x2 so both adapters run even when no model has been set.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.BR;
import com.example.gchat.R;

public class ItemAttachmentMediaBindingImpl extends ItemAttachmentMediaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAttachmentFileItmRemove, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemAttachmentMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the root RelativeLayout, 1 the thumbnail, 2 the duration text
        // and 3 the remove icon. Only the remove icon is found by id; the others are found through
        // tags that are cleared below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAttachmentMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivAttachmentMediaItmThumb.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAttachmentMediaItmDuration.setTag(null);
        setRootTag(root);
        // Requests the first pass, so both adapters run once even before a model arrives.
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
            // A variable of any other type under this id throws ClassCastException.
            setViewModel((com.example.gchat.internalchat.internalchatmodels.Attachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.example.gchat.internalchat.internalchatmodels.Attachment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The value is stored before notifying, so listeners calling getViewModel see the new
        // model.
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
            // Reading and resetting the bits inside one lock keeps a bit raised by a concurrent
            // setter from being wiped after this read.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.example.gchat.internalchat.internalchatmodels.Attachment viewModel = mViewModel;
        java.lang.String viewModelUrl = null;
        boolean viewModelIsVideoFile = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the url stays null and the flag stays false, so
                // bindVisibleView receives false.
                if (viewModel != null) {
                    // read viewModel.videoFile
                    viewModelIsVideoFile = viewModel.isVideoFile();
                    // read viewModel.url
                    viewModelUrl = viewModel.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.example.gchat.internalchat.sendemail.SendEmailBindingsKt.bindImage(this.ivAttachmentMediaItmThumb, viewModelUrl);
            com.example.gchat.internalchat.sendemail.SendEmailBindingsKt.bindVisibleView(this.tvAttachmentMediaItmDuration, viewModelIsVideoFile);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x2;
     * hasPendingBindings is true while any bit is set.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

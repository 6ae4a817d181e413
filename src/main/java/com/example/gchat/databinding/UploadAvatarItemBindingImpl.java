/*
 * Binds upload_avatar_item to an Attachment. setVariable routes BR.attachment to setAttachment,
 * which stores the value, sets bit 0x1, notifies property listeners and requests a rebind.
 * invalidateAll uses a separate bit, 0x2, and executeBindings takes and clears the flags under the
 * object's monitor, then reads mAttachment. mDirtyFlags starts at -1, so every bit is set until
 * the constructor's invalidateAll runs.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.BR;
import com.example.gchat.R;

/**
 * Slot 0 is the root, found by its layout tag; the other views are found by id. Each variable setter marks its bit dirty and asks for a rebind; the views take no expressions.
 */
public class UploadAvatarItemBindingImpl extends UploadAvatarItemBinding {

    static {
        // Runs before the declarations below in the text, but Java allows assigning the static
        // finals here.
        androidx.databinding.ViewDataBinding.IncludedLayouts _sIncludes = null;
        android.util.SparseIntArray _sViewsWithIds = new android.util.SparseIntArray();
        _sViewsWithIds.put(R.id.add_image_personal, 1);
        sIncludes = _sIncludes;
        sViewsWithIds = _sViewsWithIds;
    }

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // dirty flag
    private  long mDirtyFlags = -1;

    public UploadAvatarItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and add_image_personal, so bindings[1] exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private UploadAvatarItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2.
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
        // Only BR.attachment is accepted; a value that is not an Attachment throws
        // ClassCastException, while null passes through.
        if (BR.attachment == variableId) {
            setAttachment((com.example.gchat.internalchat.internalchatmodels.Attachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAttachment(@Nullable com.example.gchat.internalchat.internalchatmodels.Attachment Attachment) {
        this.mAttachment = Attachment;
        synchronized(this) {
            // OR keeps 0x2 set if a full rebind is still pending.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding.
        notifyPropertyChanged(BR.attachment);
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
            // Swapped under the lock, so a setter running meanwhile sets its bit for the next pass
            // instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.gchat.internalchat.internalchatmodels.Attachment attachment = mAttachment;
    }
}

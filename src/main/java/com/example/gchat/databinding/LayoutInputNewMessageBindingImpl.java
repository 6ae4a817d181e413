/*
 * Concrete binding for the new-message input layout: it gathers seven views into an array indexed
 * by the slots in sViewsWithIds, passes them to its superclass in constructor order, and tags the
 * root. A single dirty-flag word, guarded by a lock on this object, marks a pending rebind.
 * invalidateAll sets the word, and executeBindings clears it without updating any view.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class LayoutInputNewMessageBindingImpl extends LayoutInputNewMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is taken by the root, so the six ids here fill slots 1 to 6 of the bindings
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSendMessageInputAttachment, 1);
        sViewsWithIds.put(R.id.ivSendMessageInputAttachmentPlay, 2);
        sViewsWithIds.put(R.id.edtSendMessageInput, 3);
        sViewsWithIds.put(R.id.tvSendMessageAttachmentName, 4);
        sViewsWithIds.put(R.id.tvSendMessageInputAttachmentSize, 5);
        sViewsWithIds.put(R.id.ivSendMessageInputAttachmentIcon, 6);
    }

    public LayoutInputNewMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six ids; for example edtSendMessageInput comes from slot 3 and
        // ivSendMessageInputAttachmentIcon from slot 6, and it is passed third to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutInputNewMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkEditText) bindings[3]
            , (com.bradenex.ui.views.roundimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // vSendMessageInput is bindings[0], the root ConstraintLayout; its tag is cleared before
        // setRootTag stores this binding on root.
        this.vSendMessageInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a full rebind; hasPendingBindings then reports true until executeBindings
                // sets the word back to 0.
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
        // Stores nothing and returns true for any id and value.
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
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll leaves it at 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

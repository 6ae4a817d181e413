/*
 * Concrete binding for the gallery-video item. The constructor maps the inflated tree to view
 * references once, then tracks pending work in a single dirty-flag word. The layout declares no
 * variables and no observed fields, so a rebind only clears the flags and sets nothing on the
 * views. invalidateAll, hasPendingBindings and executeBindings all read or write mDirtyFlags under
 * the instance lock.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.roundimageview.RoundedImageView;

public class ItemMsgGalleryVideoV2BindingImpl extends ItemMsgGalleryVideoV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root,
        // so the array size passed below is 4: the root plus three ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMessageGalleryVideoItmThumb, 1);
        sViewsWithIds.put(R.id.ivMessageGalleryVideoItmError, 2);
        sViewsWithIds.put(R.id.tvMessageGalleryVideoItmDuration, 3);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemMsgGalleryVideoV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMsgGalleryVideoV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These slot numbers match sViewsWithIds. For example, slot 2 is the error image, and it
        // is passed first because the parent constructor lists it first.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[2]
            , (SimpleDraweeView) bindings[1]
            , (GhtkTextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag so it no longer carries the layout marker that was used to match
        // it during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, since there are no variables that would need bits
                // of their own.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings rather than running it here.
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
            // There are no expressions to evaluate, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as having pending work until the
     * constructor's invalidateAll narrows the flags to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

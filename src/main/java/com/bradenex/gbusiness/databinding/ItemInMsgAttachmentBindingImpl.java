/*
 * Concrete binding for item_in_msg_attachment. It fills the base class's view fields from a single
 * walk of the inflated tree and stores itself on the root. The layout binds no variables, so
 * invalidateAll and executeBindings only set and clear one dirty bit.
 */
package com.bradenex.gbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

public class ItemInMsgAttachmentBindingImpl extends ItemInMsgAttachmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no include tags, there are no nested layouts to resolve.
        sIncludes = null;
        // Slot numbers: content 1, thumbnail 2, progress ring 3, cancel 4, name 5, extension 6,
        // upload view 7; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.ivMsgAttachmentItm, 2);
        sViewsWithIds.put(R.id.cpbMsgAttachmentV2, 3);
        sViewsWithIds.put(R.id.ivMsgAttachmentV2UploadCancel, 4);
        sViewsWithIds.put(R.id.tvMsgAttachmentItmName, 5);
        sViewsWithIds.put(R.id.tvMsgAttachmentItmExtension, 6);
        sViewsWithIds.put(R.id.viewUpload, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    /**
     * Eight slots hold the root plus seven views with ids, one more than the highest index, 7.
     */
    public ItemInMsgAttachmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The entries are reordered for the base constructor: bindings[3], the CircularProgressBar,
     * goes second, and bindings[2], the thumbnail, goes third.
     */
    private ItemInMsgAttachmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (com.bradenex.gbusiness.xproject.view.CircularProgressBar) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.gbusiness.xproject.view.ViewUpload) bindings[7]
            );
        // setRootTag replaces the cleared tag with this binding, so bind(view) on the same root
        // finds it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so one pass of executeBindings is scheduled.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to the views; only the dirty flag is cleared, under the same lock as
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

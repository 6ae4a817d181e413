/*
 * Binds the selected-image item, a frame layout holding a rounded thumbnail, a duration text view,
 * a remove image and a video image. Its one variable is a Matisse Item accepted under
 * BR.viewModel, and it is only stored. executeBindings reads nothing from it and just zeroes the
 * flags. The constructor sets bit 0x2 through invalidateAll and requests a rebind, so pending
 * bindings are reported until that pass.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.BR;
import com.example.gchat.R;

/**
 * Nothing is bound from the item: the work here is mapping views into slots and tracking dirty
 * state. The holders fill the views themselves.
 */
public class ItemGalleryImageSelectedBindingImpl extends ItemGalleryImageSelectedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Slot 0 is the root, so the four ids take slots 1 to 4 and the total count is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivGalleryImageSelectedItmThumb, 1);
        sViewsWithIds.put(R.id.tvGalleryImageSelectedDuration, 2);
        sViewsWithIds.put(R.id.ivGalleryImageSelectedItmRemove, 3);
        sViewsWithIds.put(R.id.ivVideo, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemGalleryImageSelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGalleryImageSelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: the parent takes remove (slot 3), thumbnail (slot
        // 1), video (slot 4), then duration (slot 2), so each view is picked by the slot its id
        // was mapped to, not by position.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.bradenex.ui.views.roundimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the flag with no variable in the mapping below; bit 0x1 stands for
                // viewModel, but setViewModel never sets it.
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
        // Only BR.viewModel is accepted, and the value is cast to Item, so another type under that
        // id throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.zhihu.matisse.internal.entity.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zhihu.matisse.internal.entity.Item ViewModel) {
        // The item is stored without changing mDirtyFlags or calling requestRebind, so setting it
        // schedules no pass.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass reads neither mViewModel nor any flag bit before zeroing.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

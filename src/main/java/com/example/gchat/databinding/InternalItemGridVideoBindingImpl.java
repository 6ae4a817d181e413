/*
 * Data-binding implementation for a grid video item layout that has no bound variables. The
 * constructor maps the inflated view tree into a four-slot array, hands the views to the
 * superclass and marks the binding dirty. executeBindings then only clears the dirty flag, so this
 * class never writes to any view.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class InternalItemGridVideoBindingImpl extends InternalItemGridVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is not in this table and is cast to the root RelativeLayout below; these three
        // ids fill slots 1 to 3, which is why mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.video_preview_iv, 1);
        sViewsWithIds.put(R.id.duration_time_video, 2);
        sViewsWithIds.put(R.id.ivImageDelete, 3);
    }

    public InternalItemGridVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InternalItemGridVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views reach the superclass in its own parameter order, slots 0, 2, 3 and then 1, not
        // in slot order; the 0 is the local field count, since no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.bradenex.ui.views.roundimageview.RoundedImageView) bindings[1]
            );
        // Clears the tag on actionPlayCv, which the binding framework reads while mapping views
        // into slots.
        this.actionPlayCv.setTag(null);
        setRootTag(root);
        // Marks everything dirty and asks for a rebind, so a first executeBindings pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending state collapses to the single
                // full-rebind bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the field starts at
            // all ones and invalidateAll then sets 0x1.
            return mDirtyFlags != 0;
        }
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
        // With nothing to bind, executing only clears the flags, under the same lock that
        // invalidateAll uses.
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

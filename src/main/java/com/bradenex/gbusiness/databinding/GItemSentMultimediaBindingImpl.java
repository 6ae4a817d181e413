/*
 * Concrete binding for the sent multimedia item. The constructor has mapBindings split the
 * inflated tree into eight slots, hands slots 1 to 7 to the parent in its constructor-parameter
 * order, and keeps the RelativeLayout root from slot 0. No variables are declared, so a dirty-flag
 * word is the only state; invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * tests it.
 */
package com.bradenex.gbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.gbusiness.R;

/**
 * DataBinder Implementation
 */
public class GItemSentMultimediaBindingImpl extends GItemSentMultimediaBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here are independent of the parent's argument order, and the constructor
        // reorders them. For example, albumView sits in slot 6 but is passed as the first view
        // argument.
        sViewsWithIds.put(R.id.viewUpload, 1);
        sViewsWithIds.put(R.id.llDotMore, 2);
        sViewsWithIds.put(R.id.ivMorePhoneDetect, 3);
        sViewsWithIds.put(R.id.ivSaved, 4);
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.albumView, 6);
        sViewsWithIds.put(R.id.viewBottom, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public GItemSentMultimediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GItemSentMultimediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: nothing observable is watched, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.example.basemedia.customview.AlbumThumbnailView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.bradenex.gbusiness.xproject.view.ChatViewBottom) bindings[7]
            , (com.bradenex.gbusiness.xproject.view.ViewUpload) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the first rebind, so hasPendingBindings is true until
        // that pass runs.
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
        // Clearing under the lock pairs with the locked write in invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

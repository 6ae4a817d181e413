/*
 * Concrete binding for the received multimedia row. A static table gives each of eleven child ids
 * a slot, mapBindings fills a twelve-slot array from the inflated tree, and the constructor hands
 * those slots to the parent's fields. Rebinding is tracked by one dirty-flag word under the
 * instance lock. There are no variables and no observed fields, so a rebind only clears that word.
 */
package com.bradenex.gbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

public class GItemReceivedMultimediaBindingImpl extends GItemReceivedMultimediaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers come from this table, and slot 0 is kept for the root. The highest child
        // slot is 11, hence the count of 12 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar_tv, 1);
        sViewsWithIds.put(R.id.image_iv, 2);
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.albumView, 4);
        sViewsWithIds.put(R.id.viewBottom, 5);
        sViewsWithIds.put(R.id.cardViewText, 6);
        sViewsWithIds.put(R.id.vewAnimationMsg, 7);
        sViewsWithIds.put(R.id.tvMessage, 8);
        sViewsWithIds.put(R.id.llDotMore, 9);
        sViewsWithIds.put(R.id.ivSaved, 10);
        sViewsWithIds.put(R.id.ivMorePhoneDetect, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GItemReceivedMultimediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GItemReceivedMultimediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its parent parameter expects; slot 4 (albumView) goes
        // first and slot 5 (viewBottom) last. If a slot holds a view of another type, the cast
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.example.basemedia.customview.AlbumThumbnailView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.bradenex.gbusiness.xproject.view.ChatViewBottom) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root after mapping has read it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later lookup on the same root can find it.
        setRootTag(root);
        // Marks the binding dirty so executeBindings runs once before the first draw.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag bit, then requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero word means a rebind has been requested but has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings report false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects an inflated reply-comment view tree to typed view fields without binding any data.
 * mapBindings walks the root once, puts the root in slot 0 and each view whose id appears in
 * sViewsWithIds in its mapped slot. The private constructor then hands those slots to the
 * superclass in that class's parameter order. The layout has no variables or observed fields, so
 * the rebind cycle only tracks whether a rebind is pending and never writes to a view:
 * invalidateAll sets a dirty bit, requestRebind schedules executeBindings, and executeBindings
 * clears the bit.
 */
package com.bradenex.gbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

public class ItemReplyCommentDetailPostBindingImpl extends ItemReplyCommentDetailPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so mapBindings has no include slots to fill.
        sIncludes = null;
        // Maps each R.id to its slot in the bindings array. Slots run from 1 to 28 because slot 0
        // is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgAvatar, 1);
        sViewsWithIds.put(R.id.imgReply, 2);
        sViewsWithIds.put(R.id.pbLoading, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvContentReply, 5);
        sViewsWithIds.put(R.id.tvTimeReply, 6);
        sViewsWithIds.put(R.id.ivReplyImage, 7);
        sViewsWithIds.put(R.id.viewActionShop, 8);
        sViewsWithIds.put(R.id.rlLike, 9);
        sViewsWithIds.put(R.id.tvLike, 10);
        sViewsWithIds.put(R.id.rlReplyShop, 11);
        sViewsWithIds.put(R.id.tvReplyShop, 12);
        sViewsWithIds.put(R.id.rlMoreShop, 13);
        sViewsWithIds.put(R.id.imgMoreShop, 14);
        sViewsWithIds.put(R.id.viewActionBuyerMore, 15);
        sViewsWithIds.put(R.id.rlSelected, 16);
        sViewsWithIds.put(R.id.imgSelected, 17);
        sViewsWithIds.put(R.id.tvSelect, 18);
        sViewsWithIds.put(R.id.rlPrint, 19);
        sViewsWithIds.put(R.id.pbLoadingPrint, 20);
        sViewsWithIds.put(R.id.tvPrint, 21);
        sViewsWithIds.put(R.id.tvPrintCount, 22);
        sViewsWithIds.put(R.id.rlReply, 23);
        sViewsWithIds.put(R.id.tvReply, 24);
        sViewsWithIds.put(R.id.rlSendPrivate, 25);
        sViewsWithIds.put(R.id.tvSendPrivate, 26);
        sViewsWithIds.put(R.id.rlMore, 27);
        sViewsWithIds.put(R.id.imgMore, 28);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemReplyCommentDetailPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the highest mapped slot (28) plus the root slot 0; adding an id to sViewsWithIds
        // needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ItemReplyCommentDetailPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the base class tracks no observable fields. Each cast
        // reads the slot that sViewsWithIds gave the id; for example, the first argument,
        // bindings[1], is the R.id.imgAvatar view. Arguments follow the superclass parameter
        // order, not slot order, so a slot or parameter change must be made in both places.
        super(bindingComponent, root, 0
            , (com.bradenex.common.gui.views.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (com.bradenex.ui.views.roundimageview.RoundedImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[25]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[21]
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            , (com.bradenex.ui.views.GhtkTextView) bindings[24]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            , (com.bradenex.ui.views.GhtkTextView) bindings[26]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // Slot 0 is always the layout root, which is not listed in sViewsWithIds.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag that mapBindings read from the root, so the view no longer carries it
        // once the binding exists.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later binding lookup on the same view returns
        // this instance.
        setRootTag(root);
        // Runs last, after every field is assigned, because the scheduled rebind may touch this
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, since there are no variables that would need their own
                // bits.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it inline, so several invalidations before
        // the next frame cause one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock makes this read see the latest value written by invalidateAll or
        // executeBindings on another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as handled and the value is
        // dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so the base class is always told that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; after it, hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

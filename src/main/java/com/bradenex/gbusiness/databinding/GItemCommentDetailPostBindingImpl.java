/*
 * Builds GItemCommentDetailPostBinding from an inflated item view. mapBindings fills a 44-slot
 * array, with the root LinearLayout at 0 and 43 id-tagged views at 1 to 43. The private
 * constructor casts each slot and passes it up in order. The only state is mDirtyFlags:
 * invalidateAll sets it and requests a pass, executeBindings clears it without touching any view,
 * and hasPendingBindings reports whether it is non-zero.
 */
package com.bradenex.gbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.gbusiness.R;

public class GItemCommentDetailPostBindingImpl extends GItemCommentDetailPostBinding {

    /**
     * Null because no included layouts need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This id-to-slot table is read by mapBindings, and its slot numbers must equal the
        // bindings[] indexes below. For example, R.id.tvPostName maps to 31, so bindings[31] is
        // cast to ReadMoreTextView and becomes tvPostName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.flSendingState, 2);
        sViewsWithIds.put(R.id.imgAvatar, 3);
        sViewsWithIds.put(R.id.imgAvatarLv2, 4);
        sViewsWithIds.put(R.id.imgFail, 5);
        sViewsWithIds.put(R.id.imgLoading, 6);
        sViewsWithIds.put(R.id.imgSelected, 7);
        sViewsWithIds.put(R.id.ivImageComment, 8);
        sViewsWithIds.put(R.id.ivPost, 9);
        sViewsWithIds.put(R.id.ivType, 10);
        sViewsWithIds.put(R.id.llContentMessage, 11);
        sViewsWithIds.put(R.id.marginViewLevel2, 12);
        sViewsWithIds.put(R.id.pbLoadingPrint, 13);
        sViewsWithIds.put(R.id.rlDeleteError, 14);
        sViewsWithIds.put(R.id.rlLike, 15);
        sViewsWithIds.put(R.id.rlMore, 16);
        sViewsWithIds.put(R.id.rlMoreShop, 17);
        sViewsWithIds.put(R.id.rlPrint, 18);
        sViewsWithIds.put(R.id.rlReply, 19);
        sViewsWithIds.put(R.id.rlReplyShop, 20);
        sViewsWithIds.put(R.id.rlSelected, 21);
        sViewsWithIds.put(R.id.rlSendError, 22);
        sViewsWithIds.put(R.id.rlSendPrivate, 23);
        sViewsWithIds.put(R.id.tvChannelName, 24);
        sViewsWithIds.put(R.id.tvContent, 25);
        sViewsWithIds.put(R.id.tvDateTime, 26);
        sViewsWithIds.put(R.id.tvInfor, 27);
        sViewsWithIds.put(R.id.tvLike, 28);
        sViewsWithIds.put(R.id.tvLoadMore, 29);
        sViewsWithIds.put(R.id.tvLoadReplyMore, 30);
        sViewsWithIds.put(R.id.tvPostName, 31);
        sViewsWithIds.put(R.id.tvPostTime, 32);
        sViewsWithIds.put(R.id.tvPrint, 33);
        sViewsWithIds.put(R.id.tvPrintCount, 34);
        sViewsWithIds.put(R.id.tvReply, 35);
        sViewsWithIds.put(R.id.tvReplyShop, 36);
        sViewsWithIds.put(R.id.tvSelect, 37);
        sViewsWithIds.put(R.id.tvSendPrivate, 38);
        sViewsWithIds.put(R.id.tvTotalImage, 39);
        sViewsWithIds.put(R.id.viewActionError, 40);
        sViewsWithIds.put(R.id.viewActionMore, 41);
        sViewsWithIds.put(R.id.viewActionShop, 42);
        sViewsWithIds.put(R.id.viewImageVideo, 43);
    }

    public GItemCommentDetailPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 = root slot 0 plus the 43 ids above, so a new id needs both a table entry and a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private GItemCommentDetailPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields. A cast that does not match the view's real class in the layout
        // throws ClassCastException here, while the item is being bound.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.bradenex.common.gui.views.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.bradenex.ui.views.GhtkTextView) bindings[24]
            , (com.bradenex.ui.views.GhtkTextView) bindings[25]
            , (com.bradenex.ui.views.GhtkTextView) bindings[26]
            , (com.bradenex.ui.views.GhtkTextView) bindings[27]
            , (com.bradenex.ui.views.GhtkTextView) bindings[28]
            , (com.bradenex.ui.views.GhtkTextView) bindings[29]
            , (com.bradenex.ui.views.GhtkTextView) bindings[30]
            , (com.bradenex.gbusiness.xproject.view.ReadMoreTextView) bindings[31]
            , (com.bradenex.ui.views.GhtkTextView) bindings[32]
            , (com.bradenex.ui.views.GhtkTextView) bindings[33]
            , (com.bradenex.ui.views.GhtkTextView) bindings[34]
            , (com.bradenex.ui.views.GhtkTextView) bindings[35]
            , (com.bradenex.ui.views.GhtkTextView) bindings[36]
            , (com.bradenex.ui.views.GhtkTextView) bindings[37]
            , (com.bradenex.ui.views.GhtkTextView) bindings[38]
            , (com.bradenex.ui.views.GhtkTextView) bindings[39]
            , (android.view.View) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.ImageView) bindings[43]
            );
        // Slot 0 is the root. It is kept in this field because the superclass receives only slots
        // 1 to 43.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag from the root so later lookups don't misread it; setRootTag then
        // records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending pass, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit, and any non-zero value means a pass is pending. The lock
                // keeps the write visible to the thread that runs the bindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are kept: the value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All 64 bits are set at first; the constructor's invalidateAll then sets the value to 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

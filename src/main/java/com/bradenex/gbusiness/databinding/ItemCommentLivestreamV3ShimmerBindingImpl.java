/*
 * Connects the 30 id-bearing views of the shimmer comment layout, plus its root, to the fields of
 * ItemCommentLivestreamV3ShimmerBinding. The static table gives each id a slot from 1 to 30, and
 * mapBindings fills a 31-slot array from the view tree. The private constructor casts each slot
 * and forwards it in the parent's parameter order, with slot 0 as rootLayout. The layout has no
 * variables or observables, so invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear a single dirty flag.
 */
package com.bradenex.gbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCommentLivestreamV3ShimmerBindingImpl extends ItemCommentLivestreamV3ShimmerBinding {

    /**
     * Null since no included layouts need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These slots differ from the livestream item's table: here R.id.channelAvatarIV is slot 1
        // and R.id.line_bottom is slot 30. The casts below rely on these exact numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.channelAvatarIV, 1);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.li_show_detail, 2);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.channelNameTV, 3);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.llIcon, 4);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.checkAddressIV, 5);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.checkPhoneIV, 6);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.channelColor, 7);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.view, 8);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.tvLastMessageTime, 9);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.llTag, 10);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.llFavorite, 11);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.tvFavorite, 12);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.displayTag, 13);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.rlMessage, 14);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.tvLastMessage, 15);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.llLastReplyMessage, 16);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.tvLastMessageReply, 17);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.rlSelected, 18);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.imgSelected, 19);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.tvSelect, 20);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.rlPrint, 21);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.pbLoadingPrint, 22);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.tvPrint, 23);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.tvPrintCount, 24);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.rlQuickReply, 25);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.rlMore, 26);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.imgMore, 27);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.spnPortTrait, 28);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.viewAuthor, 29);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.line_bottom, 30);
    }

    /**
     * All bits are set at creation so the binding reads as pending; invalidateAll in the
     * constructor then leaves only bit 0.
     */
    private long mDirtyFlags = -1L;

    public ItemCommentLivestreamV3ShimmerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 equals the 30 table slots plus the root in slot 0; the count must exceed the largest
        // slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ItemCommentLivestreamV3ShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. Slot 8 is cast to ImageView for the parent's view field and slot
        // 13 to DisplayTagView; a cast type that differs from the inflated view throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.bradenex.ui.views.GHTKChannelColor) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.bradenex.ui.views.DisplayTagView) bindings[13]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[30]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[0]
            , (com.bradenex.ui.views.custompopup.GHTKPopup) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[23]
            , (com.bradenex.ui.views.GhtkTextView) bindings[24]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[29]
            );
        // Removes the tag used to locate the root, then stores this binding on the root view so
        // that binding the same view again returns this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, which has nothing to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag is enough because nothing else in this binding can become dirty.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules executeBindings for later instead of
        // running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, although the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never triggers a rebind, as no observable was registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step; no view is changed.
            mDirtyFlags = 0;
        }
    }
}

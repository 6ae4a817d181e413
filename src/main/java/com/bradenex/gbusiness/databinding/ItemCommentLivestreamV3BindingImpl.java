/*
 * Connects the views of the livestream comment item layout to the typed fields of
 * ItemCommentLivestreamV3Binding without binding any data to them. The static table gives each of
 * 38 view ids a slot from 1 to 38. The public constructor has mapBindings walk the view tree and
 * fill a 39-slot array. The private constructor then casts each slot and passes it to the parent
 * in the parent's parameter order. Slot 0 holds the root LinearLayout, which needs no id entry.
 * The layout declares no variables or observables, so the cycle of invalidateAll, requestRebind
 * and executeBindings only sets and clears one flag.
 */
package com.bradenex.gbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCommentLivestreamV3BindingImpl extends ItemCommentLivestreamV3Binding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; every slot must be unique and below
        // the size passed to mapBindings, for example R.id.rlAvatar goes to slot 1 and is later
        // cast to RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.rlAvatar, 1);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.channelAvatarIV, 2);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.avatarTv, 3);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.ivSelected, 4);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.li_show_detail, 5);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.channelNameTV, 6);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.llIcon, 7);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.checkAddressIV, 8);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.checkPhoneIV, 9);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.channelColor, 10);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.imgLike, 11);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.llShare, 12);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.tvCountReply, 13);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.tvLastMessageTime, 14);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.llTag, 15);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.llFavorite, 16);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.tvFavorite, 17);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.displayTag, 18);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.rlMessage, 19);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.tvLastMessage, 20);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.llUnreadCount, 21);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.uncount_read_rl, 22);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.countUnReadTV, 23);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.llLastReplyMessage, 24);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.tvLastMessageReply, 25);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.rlSelected, 26);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.imgSelected, 27);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.tvSelect, 28);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.rlPrint, 29);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.pbLoadingPrint, 30);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.tvPrint, 31);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.tvPrintCount, 32);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.rlQuickReply, 33);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.rlMore, 34);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.imgMore, 35);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.spnPortTrait, 36);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.viewAuthor, 37);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.line_bottom, 38);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1 and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public ItemCommentLivestreamV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 39 is the 38 table entries plus slot 0 for the root; adding an id with
        // slot 39 or higher without raising this count would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ItemCommentLivestreamV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields to track. Each cast must match the view type
        // found at that slot and the position of the matching parent parameter, or a
        // ClassCastException or a field pointing at the wrong view follows; slot 0 is passed as
        // rootLayout.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.bradenex.ui.views.GHTKChannelColor) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[23]
            , (com.bradenex.ui.views.DisplayTagViewV2) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[38]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ProgressBar) bindings[30]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[0]
            , (com.bradenex.ui.views.custompopup.GHTKPopup) bindings[36]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (com.bradenex.ui.views.GhtkTextView) bindings[25]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[31]
            , (com.bradenex.ui.views.GhtkTextView) bindings[32]
            , (com.bradenex.ui.views.GhtkTextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.view.View) bindings[37]
            );
        // Clears the tag that let mapBindings identify the root, then setRootTag records this
        // binding on the root view so a later bind on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are read and written under this object's lock, so a rebind request and a running
        // rebind see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules executeBindings rather than running it
        // at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value and ignores them, since no variable is stored; callers always
        // get true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate into views, so running the bindings only clears
            // the flags and makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Wires thirty views of a comment item layout into the typed fields declared by
 * ItemCommentNewBinding and tracks whether a rebind is pending. The static id table gives each
 * view id a slot in the array that mapBindings fills, and the private constructor casts those
 * slots into the superclass constructor. No layout variables or observable fields exist, so
 * executeBindings only clears the dirty flag that invalidateAll sets, under this object's lock.
 */
package com.bradenex.gbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

public class ItemCommentNewBindingImpl extends ItemCommentNewBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 30 with no gaps; slot 0 holds the root LinearLayout, which has no
        // entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgAvatar, 1);
        sViewsWithIds.put(R.id.llItemComment, 2);
        sViewsWithIds.put(R.id.tvChannelName, 3);
        sViewsWithIds.put(R.id.li_show_detail, 4);
        sViewsWithIds.put(R.id.tvPostName, 5);
        sViewsWithIds.put(R.id.tvHasDeal, 6);
        sViewsWithIds.put(R.id.tvPostTime, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.cardView, 9);
        sViewsWithIds.put(R.id.imageComment, 10);
        sViewsWithIds.put(R.id.viewImageVideo, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
        sViewsWithIds.put(R.id.viewActionMore, 13);
        sViewsWithIds.put(R.id.rlSelected, 14);
        sViewsWithIds.put(R.id.imgSelected, 15);
        sViewsWithIds.put(R.id.tvSelect, 16);
        sViewsWithIds.put(R.id.rlPrint, 17);
        sViewsWithIds.put(R.id.pbLoadingPrint, 18);
        sViewsWithIds.put(R.id.tvPrint, 19);
        sViewsWithIds.put(R.id.tvPrintCount, 20);
        sViewsWithIds.put(R.id.rlReply, 21);
        sViewsWithIds.put(R.id.tvReply, 22);
        sViewsWithIds.put(R.id.rlSendPrivate, 23);
        sViewsWithIds.put(R.id.tvSendPrivate, 24);
        sViewsWithIds.put(R.id.rlMore, 25);
        sViewsWithIds.put(R.id.imgMore, 26);
        sViewsWithIds.put(R.id.rlFirstReply, 27);
        sViewsWithIds.put(R.id.imgReply, 28);
        sViewsWithIds.put(R.id.tvContentReply, 29);
        sViewsWithIds.put(R.id.rcvReplyComment, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCommentNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array length: slot 0 for the root plus the 30 id slots, so adding a view id to
        // the table means raising this count to cover its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ItemCommentNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 9 (cardView) comes
        // first and slot 1 (imgAvatar) fourth, so reordering them puts a view into the wrong field
        // or fails the cast.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (com.bradenex.common.gui.views.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[29]
            , (android.widget.ImageView) bindings[6]
            , (com.bradenex.gbusiness.xproject.view.ReadMoreTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[19]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[11]
            );
        // The root comes from slot 0, and its tag is cleared so the view's tag is left free.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so DataBindingUtil can look it up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough since no variables exist; any non-zero value means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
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
        // No variables are declared, so the value is not stored and every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, so hasPendingBindings turns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

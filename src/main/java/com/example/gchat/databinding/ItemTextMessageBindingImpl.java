/*
 * Binds the text-message row layout and keeps three included sub-bindings (time, quote, link
 * preview) in step with it. The public constructor has mapBindings fill 23 view slots. The private
 * constructor casts those slots into the superclass and registers the includes as contained
 * bindings. Change notices from the includes arrive through onFieldChange and set bits in
 * mDirtyFlags, always under a lock on this object. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to all three includes, so the row and its
 * parts are refreshed as one unit.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.BR;
import com.example.gchat.R;

public class ItemTextMessageBindingImpl extends ItemTextMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 23 here is the slot count and must equal the size passed to mapBindings; the first
        // argument of setIncludes below is the slot of the parent view that holds the includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // Includes directly under the view in slot 0: the three arrays are parallel, so the time
        // layout goes to slot 2 and the link preview to slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"layout_message_time_v2", "layout_preview_link_v2"},
            new int[] {2, 4},
            new int[] {R.layout.layout_message_time_v2, R.layout.layout_preview_link_v2});
        // The quote include sits under the ConstraintLayout in slot 1 and is placed in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"item_message_quote"},
            new int[] {3},
            new int[] {R.layout.item_message_quote});
        // Views found by id take fixed slots 5 to 22, after the root, the slot-1 container and the
        // three includes; any new id needs a slot above 22 and a larger count in both places.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vMsgItmMargin, 5);
        sViewsWithIds.put(R.id.ivMessageItmAvatar, 6);
        sViewsWithIds.put(R.id.tvMessageItmUserName, 7);
        sViewsWithIds.put(R.id.tvMessageItmRemove, 8);
        sViewsWithIds.put(R.id.vMessageItmQuoteLine, 9);
        sViewsWithIds.put(R.id.tvMessageItmContent, 10);
        sViewsWithIds.put(R.id.tvTextMessageCreateOrder, 11);
        sViewsWithIds.put(R.id.tvTextMessageItmLoaLoa, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.rcMessageItmReaction, 14);
        sViewsWithIds.put(R.id.right_arrow_iv, 15);
        sViewsWithIds.put(R.id.ivMessageItmBookmark, 16);
        sViewsWithIds.put(R.id.ivMessageItmEdit, 17);
        sViewsWithIds.put(R.id.llMsgPreviewOrder, 18);
        sViewsWithIds.put(R.id.rcMsgPreviewOrder, 19);
        sViewsWithIds.put(R.id.indicatorPreviewOrder, 20);
        sViewsWithIds.put(R.id.rcMessageItmSeen, 21);
        sViewsWithIds.put(R.id.ivMessageSelection, 22);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the tree once and returns the filled slot array that the private
     * constructor casts.
     */
    public ItemTextMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemTextMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per include, matching ids 0 to 2 in
        // onFieldChange; each cast must match the view type in that slot, or a ClassCastException
        // follows.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[13]
            , (com.bradenex.ui.views.ScrollingPagerIndicator) bindings[20]
            , (com.bradenex.orderprocess.view.AvatarView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextViewWrap) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.example.gchat.widgets.FullNameView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[5]
            , (com.example.gchat.databinding.LayoutPreviewLinkV2Binding) bindings[4]
            , (com.example.gchat.databinding.ItemMessageQuoteBinding) bindings[3]
            , (com.example.gchat.databinding.LayoutMessageTimeV2Binding) bindings[2]
            );
        // Only slots 0 and 1 are reached without an id entry, and these two have their tags
        // cleared here.
        this.llMessageBodyItm.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of each include before the first rebind is requested.
        setContainedBinding(this.vsMessageItmPreviewLink);
        setContainedBinding(this.vsMessageItmQuote);
        setContainedBinding(this.vsMessageTime);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x8 sits above the include bits 0x1, 0x2 and 0x4; plain assignment drops those bits
        // because each include is invalidated directly below.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        vsMessageTime.invalidateAll();
        vsMessageItmQuote.invalidateAll();
        vsMessageItmPreviewLink.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, then each include in turn, so a pending change in any
        // include reports true even when mDirtyFlags is 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vsMessageTime.hasPendingBindings()) {
            return true;
        }
        if (vsMessageItmQuote.hasPendingBindings()) {
            return true;
        }
        if (vsMessageItmPreviewLink.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variable is never stored, and the result is true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner as the outer binding.
        super.setLifecycleOwner(lifecycleOwner);
        vsMessageTime.setLifecycleOwner(lifecycleOwner);
        vsMessageItmQuote.setLifecycleOwner(lifecycleOwner);
        vsMessageItmPreviewLink.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers follow the field ids 0 quote, 1 link preview, 2 time; any other id
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVsMessageItmQuote((com.example.gchat.databinding.ItemMessageQuoteBinding) object, fieldId);
            case 1 :
                return onChangeVsMessageItmPreviewLink((com.example.gchat.databinding.LayoutPreviewLinkV2Binding) object, fieldId);
            case 2 :
                return onChangeVsMessageTime((com.example.gchat.databinding.LayoutMessageTimeV2Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notice (fieldId equal to _all) sets bit 0x1 and returns true to schedule
     * a rebind; notices for single fields are ignored.
     */
    private boolean onChangeVsMessageItmQuote(com.example.gchat.databinding.ItemMessageQuoteBinding VsMessageItmQuote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the quote handler, using bit 0x2.
     */
    private boolean onChangeVsMessageItmPreviewLink(com.example.gchat.databinding.LayoutPreviewLinkV2Binding VsMessageItmPreviewLink, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, using bit 0x4.
     */
    private boolean onChangeVsMessageTime(com.example.gchat.databinding.LayoutMessageTimeV2Binding VsMessageTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the work runs, so a change that arrives during
        // the pass sets new bits instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The row has no expressions of its own, so a pass only runs the pending bindings of the
        // includes: time, then quote, then link preview.
        executeBindingsOn(vsMessageTime);
        executeBindingsOn(vsMessageItmQuote);
        executeBindingsOn(vsMessageItmPreviewLink);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

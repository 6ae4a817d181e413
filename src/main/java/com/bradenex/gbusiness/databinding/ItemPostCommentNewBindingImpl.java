/*
 * Concrete data binding for item_post_comment_new: it finds the layout's views once, hands them to
 * the abstract parent and tracks whether a bind is pending. The constructor runs mapBindings over
 * the root with the id-to-slot table and casts each slot into the parent's constructor. It then
 * clears the root's tag, stores this binding on the root and schedules a first pass. The layout
 * binds no variables or expressions, so executeBindings only clears the dirty flag that
 * invalidateAll sets.
 */
package com.bradenex.gbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

public class ItemPostCommentNewBindingImpl extends ItemPostCommentNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot from 1 to 18, and slot 0 is kept for the root, which has no
        // entry here. Slot order need not match the parent's parameter order: cardView sits in
        // slot 5 but is the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.llComment, 2);
        sViewsWithIds.put(R.id.rlPost, 3);
        sViewsWithIds.put(R.id.rlImagePost, 4);
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.imgPost, 6);
        sViewsWithIds.put(R.id.viewImageVideo, 7);
        sViewsWithIds.put(R.id.rlCount, 8);
        sViewsWithIds.put(R.id.tvCount, 9);
        sViewsWithIds.put(R.id.tvNamePost, 10);
        sViewsWithIds.put(R.id.imgRightArrow, 11);
        sViewsWithIds.put(R.id.imgLive, 12);
        sViewsWithIds.put(R.id.tvTimePost, 13);
        sViewsWithIds.put(R.id.tvCountCommemt, 14);
        sViewsWithIds.put(R.id.tvShowAll, 15);
        sViewsWithIds.put(R.id.rcvComment, 16);
        sViewsWithIds.put(R.id.flShimmer, 17);
        sViewsWithIds.put(R.id.llShimmer, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPostCommentNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: the 18 ids in sViewsWithIds plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemPostCommentNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[7]
            );
        // The root LinearLayout has no field in the parent, so it is held here. Its tag is cleared
        // after mapping, and setRootTag then records this binding on root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty flag field starts with all bits set; this call replaces it with 0x1L and asks
        // for a rebind, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending, and 0x1L is the only bit this layout
                // uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings resets the flag
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so there are no observed fields and no
        // change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; resetting the flag under the same lock used by
            // invalidateAll is all that marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

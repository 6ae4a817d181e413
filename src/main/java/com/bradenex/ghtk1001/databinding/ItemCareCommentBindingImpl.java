/*
 * Binds the item_care_comment layout: it resolves nineteen views by id into the parent's fields
 * and tracks one dirty bit. The public constructor runs mapBindings over the root to build a
 * twenty-slot array, with slot 0 for the root and slots 1 to 19 from the id table. The private
 * constructor casts the slots into the parent's alphabetical parameter order and tags the root.
 * invalidateAll then schedules a rebind, which only clears the flag.
 */
package com.bradenex.ghtk1001.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.FullNameView;
import com.example.gchat.widgets.StickerImageView;
import com.bradenex.ghtk1001.R;
import com.bradenex.ghtk1001.widgets.FeedbackLike;
import com.bradenex.ui.views.GhtkTextView;

public class ItemCareCommentBindingImpl extends ItemCareCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of the ids in this table, not the parent's field order.
        // For example, R.id.avatar_sub_preview goes to slot 17, which the constructor passes as
        // the second view argument, avatarSubPreview.
        sViewsWithIds.put(R.id.avatar_comment, 1);
        sViewsWithIds.put(R.id.tgCommentFullNameItm, 2);
        sViewsWithIds.put(R.id.tvCommentContentItm, 3);
        sViewsWithIds.put(R.id.image_layout, 4);
        sViewsWithIds.put(R.id.image_comment_new, 5);
        sViewsWithIds.put(R.id.sivStickerNewsCommentItm, 6);
        sViewsWithIds.put(R.id.textViewTime, 7);
        sViewsWithIds.put(R.id.likeTv, 8);
        sViewsWithIds.put(R.id.textViewRep, 9);
        sViewsWithIds.put(R.id.textViewDelete, 10);
        sViewsWithIds.put(R.id.showListLikeComment, 11);
        sViewsWithIds.put(R.id.totallLikeComment, 12);
        sViewsWithIds.put(R.id.fblCareComment, 13);
        sViewsWithIds.put(R.id.count_number_rep, 14);
        sViewsWithIds.put(R.id.textViewVote, 15);
        sViewsWithIds.put(R.id.view_sub_comment, 16);
        sViewsWithIds.put(R.id.avatar_sub_preview, 17);
        sViewsWithIds.put(R.id.sub_comment_content, 18);
        // The highest slot is 19, so mapBindings must be given a size of 20 to leave room for the
        // root at index 0.
        sViewsWithIds.put(R.id.listSubComment, 19);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public ItemCareCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches only this inflated tree. The same id names in other layouts, such
        // as textViewTime, do not clash, because each binding resolves ids within its own root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemCareCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class in the layout; a mismatch throws
        // ClassCastException while the binding is being built.
        super(bindingComponent, root, 0
            , (AvatarView) bindings[1]
            , (AvatarView) bindings[17]
            , (TextView) bindings[14]
            , (FeedbackLike) bindings[13]
            , (ImageView) bindings[5]
            , (CardView) bindings[4]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[19]
            , (LinearLayout) bindings[11]
            , (StickerImageView) bindings[6]
            , (TextView) bindings[18]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (FullNameView) bindings[2]
            , (TextView) bindings[12]
            , (GhtkTextView) bindings[3]
            , (LinearLayout) bindings[16]
            );
        // Slot 0 always holds the layout root, which must be a LinearLayout for this cast to
        // succeed.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The layout tag is cleared first, then this binding is stored on the root view so that
        // later lookups on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any non-zero value, including the initial -1, counts as
                // pending.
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
        // Returning false means changes to observed fields never trigger a rebind; this is
        // consistent with the local field count of 0 passed to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Rebinding writes nothing to the views; it only marks the binding clean, so
            // hasPendingBindings turns false after the scheduled pass.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds the item_care_comment_sub layout: it resolves fifteen views by id into the parent's fields
 * and keeps one dirty bit. The public constructor calls mapBindings over the root to fill a
 * sixteen-slot array, with slot 0 for the root and slots 1 to 15 from the id table. The private
 * constructor casts these slots into the parent's alphabetical parameter order and stores this
 * binding on the root. invalidateAll schedules a rebind, whose executeBindings only clears the
 * flag.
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

import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.FullNameView;
import com.example.gchat.widgets.StickerImageView;
import com.bradenex.ghtk1001.R;
import com.bradenex.ghtk1001.widgets.FeedbackLike;
import com.bradenex.ui.views.GhtkTextView;

public class ItemCareCommentSubBindingImpl extends ItemCareCommentSubBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of this table. For example, R.id.fblCareCommentSubReaction goes
        // to slot 13, which becomes the second view argument to the parent constructor.
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.tgSubCommentFullNameItm, 2);
        sViewsWithIds.put(R.id.tvSubCommentContentItm, 3);
        sViewsWithIds.put(R.id.image_layout, 4);
        sViewsWithIds.put(R.id.image_sub_comment_new, 5);
        sViewsWithIds.put(R.id.sivStickerSubCommentItm, 6);
        sViewsWithIds.put(R.id.textViewTime, 7);
        sViewsWithIds.put(R.id.likeCommentTV, 8);
        sViewsWithIds.put(R.id.textViewRep, 9);
        sViewsWithIds.put(R.id.textViewDelete, 10);
        sViewsWithIds.put(R.id.showListLikeComment, 11);
        sViewsWithIds.put(R.id.totallLikeComment, 12);
        sViewsWithIds.put(R.id.fblCareCommentSubReaction, 13);
        sViewsWithIds.put(R.id.textViewVote, 14);
        // The highest slot is 15, so the array passed to mapBindings needs 16 entries, counting
        // the root.
        sViewsWithIds.put(R.id.lineBottom, 15);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public ItemCareCommentSubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ids are looked up only inside this root, so names it shares with item_care_comment, such
        // as textViewRep, resolve to this layout's own views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemCareCommentSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast that does not match the actual view class in the layout throws ClassCastException
        // while the binding is being created.
        super(bindingComponent, root, 0
            , (AvatarView) bindings[1]
            , (FeedbackLike) bindings[13]
            , (CardView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[8]
            , (View) bindings[15]
            , (LinearLayout) bindings[11]
            , (StickerImageView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[14]
            , (FullNameView) bindings[2]
            , (TextView) bindings[12]
            , (GhtkTextView) bindings[3]
            );
        // Slot 0 always holds the root, which must be a LinearLayout for this cast.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing this binding as the root's tag, after the layout tag is cleared, lets a later
        // lookup on that view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set here; hasPendingBindings treats any non-zero value as pending,
                // including the initial -1.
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
        // A false return means changes to observed fields never cause a rebind, which is
        // consistent with passing a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind pass changes no views; it only resets the flag so that hasPendingBindings
            // then reports false.
            mDirtyFlags = 0;
        }
    }
}

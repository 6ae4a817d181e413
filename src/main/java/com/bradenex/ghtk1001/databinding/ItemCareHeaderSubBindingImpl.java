/*
 * Implements the care header binding by collecting the layout's id-tagged views into an array and
 * passing them to the parent constructor in that constructor's argument order. This binding stores
 * no variables and observes no fields, so its rebind cycle tracks one dirty bit. invalidateAll
 * sets the bit and requests a rebind, hasPendingBindings reports it, and executeBindings clears it
 * without touching any view. Every read and write of mDirtyFlags happens under the instance lock.
 */
package com.bradenex.ghtk1001.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

public class ItemCareHeaderSubBindingImpl extends ItemCareHeaderSubBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_comment, 1);
        sViewsWithIds.put(R.id.tgHeaderCommentFullNameItm, 2);
        sViewsWithIds.put(R.id.tvHeaderCommentContentItm, 3);
        sViewsWithIds.put(R.id.image_layout, 4);
        sViewsWithIds.put(R.id.image_comment_new, 5);
        sViewsWithIds.put(R.id.sivStickerHeaderSubCommentItem, 6);
        sViewsWithIds.put(R.id.textViewTime, 7);
        sViewsWithIds.put(R.id.likeCommentTV, 8);
        sViewsWithIds.put(R.id.textViewRep, 9);
        sViewsWithIds.put(R.id.textViewDelete, 10);
        sViewsWithIds.put(R.id.showListLikeComment, 11);
        sViewsWithIds.put(R.id.totallLikeComment, 12);
        sViewsWithIds.put(R.id.imageLike, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemCareHeaderSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order differs from argument order. For example, slot 5 (R.id.image_comment_new) becomes
     * the second argument, imageCommentNew, while slot 13 (R.id.imageLike) becomes the fourth.
     */
    private ItemCareHeaderSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bradenex.orderprocess.view.AvatarView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.bradenex.ghtk1001.widgets.FeedbackLike) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (com.example.gchat.widgets.StickerImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.example.gchat.widgets.FullNameView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root view so the
        // binding can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so the all-ones starting value of mDirtyFlags is
        // replaced by the single bit 0x1 before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Nothing is stored for any variableId, and every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

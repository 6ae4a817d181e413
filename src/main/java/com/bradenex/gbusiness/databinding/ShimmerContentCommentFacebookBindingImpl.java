/*
 * Concrete binding for the shimmer comment layout. It maps the inflated view tree into an array,
 * casts each slot into the matching field of the parent class, and keeps a dirty flag for the
 * rebinding cycle. The layout holds no variables or observed fields, so executeBindings only
 * clears the flag and setVariable stores nothing. The root passed to the public constructor must
 * come from this layout, because the slot positions come from the static id table.
 */
package com.bradenex.gbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

public class ShimmerContentCommentFacebookBindingImpl extends ShimmerContentCommentFacebookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgAvatar, 1);
        sViewsWithIds.put(R.id.llItemComment, 2);
        sViewsWithIds.put(R.id.tvChannelName, 3);
        sViewsWithIds.put(R.id.li_show_detail, 4);
        sViewsWithIds.put(R.id.tvPostName, 5);
        sViewsWithIds.put(R.id.tvHasDeal, 6);
        sViewsWithIds.put(R.id.tvDate, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.cardView, 9);
        sViewsWithIds.put(R.id.ivPost, 10);
        sViewsWithIds.put(R.id.viewActionMore, 11);
        sViewsWithIds.put(R.id.rlSelected, 12);
        sViewsWithIds.put(R.id.imgSelected, 13);
        sViewsWithIds.put(R.id.tvSelect, 14);
        sViewsWithIds.put(R.id.rlPrint, 15);
        sViewsWithIds.put(R.id.pbLoadingPrint, 16);
        sViewsWithIds.put(R.id.tvPrint, 17);
        sViewsWithIds.put(R.id.tvPrintCount, 18);
        sViewsWithIds.put(R.id.rlReply, 19);
        sViewsWithIds.put(R.id.tvReply, 20);
        sViewsWithIds.put(R.id.rlSendPrivate, 21);
        sViewsWithIds.put(R.id.tvSendPrivate, 22);
        sViewsWithIds.put(R.id.rlMore, 23);
        sViewsWithIds.put(R.id.imgMore, 24);
        sViewsWithIds.put(R.id.rlFirstReply, 25);
        sViewsWithIds.put(R.id.imgReply, 26);
        sViewsWithIds.put(R.id.tvContentReply, 27);
        sViewsWithIds.put(R.id.rcvReplyComment, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShimmerContentCommentFacebookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills the 29-slot array before the private
        // constructor runs, because the super call needs the views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ShimmerContentCommentFacebookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks the slot that the static table assigned. The leading zero says that
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.bradenex.common.gui.views.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[27]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.bradenex.gbusiness.xproject.view.ReadMoreTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's view tag once mapping has used it; setRootTag then records this
        // binding on the root so the static bind methods can find it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so executeBindings runs for the first
        // time.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because a single bit is enough when the layout has
                // nothing else to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a rebind was requested and executeBindings has not yet
            // cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so no value is kept and any id yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step. After it, hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

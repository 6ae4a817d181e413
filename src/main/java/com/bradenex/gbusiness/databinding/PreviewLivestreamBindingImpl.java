/*
 * Implements the preview_livestream binding by locating its identified views in a single tree walk
 * and tracking rebind state in one long of dirty flags. The public constructor has mapBindings
 * fill an array whose slot 0 is the root and whose slots 1 to 19 follow the ids in sViewsWithIds.
 * The private constructor then casts each slot into the matching superclass parameter. The layout
 * declares no variables or observable fields, so a rebind pass only clears the flags;
 * invalidateAll, hasPendingBindings and executeBindings set, test and clear them under the
 * object's lock.
 */
package com.bradenex.gbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

public class PreviewLivestreamBindingImpl extends PreviewLivestreamBinding  {

    /**
     * Null because the layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example R.id.tvTime maps to 2,
        // so bindings[2] is the view passed as tvTime.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.tvTime, 2);
        sViewsWithIds.put(R.id.imgAvatar, 3);
        sViewsWithIds.put(R.id.li_list_mess_preview, 4);
        sViewsWithIds.put(R.id.tvDescriptionLink, 5);
        sViewsWithIds.put(R.id.previewLive, 6);
        sViewsWithIds.put(R.id.sivSticker, 7);
        sViewsWithIds.put(R.id.thumbnailPreview, 8);
        sViewsWithIds.put(R.id.rlProduct, 9);
        sViewsWithIds.put(R.id.rcv_messenger_preview_live, 10);
        sViewsWithIds.put(R.id.imgNext, 11);
        sViewsWithIds.put(R.id.imgPrevious, 12);
        sViewsWithIds.put(R.id.rcvPreview, 13);
        sViewsWithIds.put(R.id.rl_action_bottom, 14);
        sViewsWithIds.put(R.id.action_preview, 15);
        sViewsWithIds.put(R.id.ll_action, 16);
        sViewsWithIds.put(R.id.img_micro, 17);
        sViewsWithIds.put(R.id.img_more_container_rl, 18);
        sViewsWithIds.put(R.id.img_more, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PreviewLivestreamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots are the root at slot 0 plus the 19 ids registered above, numbered 1 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PreviewLivestreamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: bindings[15]
        // (action_preview) comes first because actionPreview is the first parameter. A wrong index
        // would either throw ClassCastException or bind a field to the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (com.bradenex.gbusiness.xproject.view.GHTKPreview) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.previewlive.StickerImageView) bindings[7]
            , (com.example.basemedia.customview.AlbumThumbnailView) bindings[8]
            , (com.bradenex.gbusiness.xproject.view.GHTKSuperTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            );
        // Slot 0 always holds the root of the mapped tree, a RelativeLayout here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so later lookups of a binding from the same view can
        // find it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only while holding this object's lock, so a rebind
        // request and a running pass cannot interleave their updates.
        synchronized(this) {
                // A single bit is enough because there are no variables whose changes need
                // separate flags.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending; the method returns false once
            // executeBindings has cleared the flags.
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
        // With zero local fields registered there is nothing to observe, so no field change ever
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions to evaluate, so a pass consists only of clearing
            // the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

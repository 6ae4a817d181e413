/*
 * Concrete binding for item_live_stream_layout that declares no variables or expressions. The
 * constructor collects the root and sixteen tagged views into one array and passes them to the
 * base class. It then tags the root with this binding and marks the binding dirty, so
 * requestRebind schedules a pass. executeBindings only clears mDirtyFlags, and hasPendingBindings
 * reads that same field under the instance lock.
 */
package com.bradenex.gbusiness.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

public class ItemLiveStreamLayoutBindingImpl extends ItemLiveStreamLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
     * these entries use slots 1 to 16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumbnailLiveStreamCI, 1);
        sViewsWithIds.put(R.id.viewBlur, 2);
        sViewsWithIds.put(R.id.rlContent, 3);
        sViewsWithIds.put(R.id.imgCamera, 4);
        sViewsWithIds.put(R.id.liveStreamDescriptionTV, 5);
        sViewsWithIds.put(R.id.imgRightArrow, 6);
        sViewsWithIds.put(R.id.rlInforLivestream, 7);
        sViewsWithIds.put(R.id.avatarPageCI, 8);
        sViewsWithIds.put(R.id.liveStreamNameTV, 9);
        sViewsWithIds.put(R.id.countViewerTV, 10);
        sViewsWithIds.put(R.id.ivView, 11);
        sViewsWithIds.put(R.id.countLikeTV, 12);
        sViewsWithIds.put(R.id.ivLike, 13);
        sViewsWithIds.put(R.id.countCommentTV, 14);
        sViewsWithIds.put(R.id.ivComment, 15);
        sViewsWithIds.put(R.id.tvTime, 16);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemLiveStreamLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus the sixteen ids above. mapBindings walks root's tree and fills each
        // slot with the matching view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemLiveStreamLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type expected at that position in the base constructor. For
        // example, slot 8 (avatarPageCI) comes first and slot 2 (viewBlur) comes last. The 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.CircleImageView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag. setRootTag then records this binding on root, so the binding can
        // later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending; 0x1 is the only flag this class sets.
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
        // Nothing observable is bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so the pass only marks the binding clean. After
            // this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

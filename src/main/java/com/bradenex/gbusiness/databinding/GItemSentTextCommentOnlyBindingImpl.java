/*
 * Concrete binding whose root is a FrameLayout. A static table gives ten view ids the slots 1 to
 * 10, mapBindings fills an array from the inflated tree, and the constructor casts each slot and
 * hands it to the parent class in that order. executeBindings only clears the dirty flag, so
 * rebinding changes no view.
 */
package com.bradenex.gbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.gbusiness.R;

public class GItemSentTextCommentOnlyBindingImpl extends GItemSentTextCommentOnlyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the cast positions below; for example, R.id.bottomView maps to
        // 2, and bindings[2] is cast to CommentViewBottom as the second view argument.
        sViewsWithIds.put(R.id.aliasView, 1);
        sViewsWithIds.put(R.id.bottomView, 2);
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.preview, 5);
        sViewsWithIds.put(R.id.trackingPreview, 6);
        sViewsWithIds.put(R.id.tvMessage, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
        sViewsWithIds.put(R.id.vewAnimationMsg, 9);
        sViewsWithIds.put(R.id.viewUpload, 10);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public GItemSentTextCommentOnlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots are the ten ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GItemSentTextCommentOnlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bradenex.gbusiness.xproject.view.GHTKAliasView) bindings[1]
            , (com.bradenex.gbusiness.xproject.view.CommentViewBottom) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.bradenex.gbusiness.xproject.view.GHTKPreview) bindings[5]
            , (com.bradenex.gbusiness.xproject.view.GHTKTrackingPreview) bindings[6]
            , (com.bradenex.gbusiness.xproject.view.GHTKSuperTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.bradenex.gbusiness.xproject.view.ViewUpload) bindings[10]
            );
        // Slot 0 is cast to FrameLayout, so the layout's root must be one; its tag is cleared and
        // setRootTag records this binding on it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single dirty bit is written under the instance lock, and requestRebind runs
                // after the lock is released.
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
        // Any variable id is reported as set, and nothing is stored.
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
    /**
     * Overwritten with 1 by invalidateAll in the constructor, which runs after field initializers.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

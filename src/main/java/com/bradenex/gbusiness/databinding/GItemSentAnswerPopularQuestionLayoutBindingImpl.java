/*
 * Binds the sent-answer popular-question item layout. The constructor has mapBindings split the
 * inflated view tree into an array of eleven slots. It passes slots 1 to 10 to the parent binding
 * as typed views and keeps slot 0 as the root LinearLayout. The layout declares no variables or
 * observed fields, so the only state is a dirty-flag word. invalidateAll marks it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.bradenex.gbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.gbusiness.R;

/**
 * DataBinder Implementation
 */
public class GItemSentAnswerPopularQuestionLayoutBindingImpl extends GItemSentAnswerPopularQuestionLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is kept for the root, so IDs
     * start at 1, and the size 11 passed to mapBindings must equal the highest slot plus one.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTime, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.viewUpload, 3);
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.vewAnimationMsg, 5);
        sViewsWithIds.put(R.id.tvMessage, 6);
        sViewsWithIds.put(R.id.list_button_url_ll, 7);
        sViewsWithIds.put(R.id.preview, 8);
        sViewsWithIds.put(R.id.trackingPreview, 9);
        sViewsWithIds.put(R.id.aliasView, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GItemSentAnswerPopularQuestionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GItemSentAnswerPopularQuestionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bradenex.gbusiness.xproject.view.GHTKAliasView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (com.bradenex.gbusiness.xproject.view.GHTKPreview) bindings[8]
            , (com.bradenex.gbusiness.xproject.view.GHTKTrackingPreview) bindings[9]
            , (com.bradenex.gbusiness.xproject.view.GHTKSuperTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.bradenex.gbusiness.xproject.view.ViewUpload) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's layout tag once the view has been mapped and cast above.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding on that view returns
        // this same object.
        setRootTag(root);
        // Overwrites the all-ones initial flag value with 0x1 and schedules the first binding
        // pass.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so a pass only resets the flag, which makes
        // hasPendingBindings false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the concrete binding for layout_qltm_minichat by collecting its nine views and its root,
 * and it binds no variables, so a rebind only resets a dirty flag. mapBindings returns a ten-slot
 * array: slot 0 is the root ConstraintLayout, and slots 1 to 9 come from sViewsWithIds. The
 * private constructor passes those slots to the base class, tags the root and calls invalidateAll.
 * mDirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings, always under the
 * object's lock.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class LayoutQltmMinichatBindingImpl extends LayoutQltmMinichatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot, and the casts in the private constructor read those same
        // indices back.
        sViewsWithIds.put(R.id.tvQltmMiniChatTitle, 1);
        sViewsWithIds.put(R.id.tvQltmMiniChatBillStatus, 2);
        sViewsWithIds.put(R.id.tvQltmMinichatDesc, 3);
        sViewsWithIds.put(R.id.tvQltmMiniChatError, 4);
        sViewsWithIds.put(R.id.pbQltmMinichatProgress, 5);
        sViewsWithIds.put(R.id.tvQltmMinichatActionRetry, 6);
        sViewsWithIds.put(R.id.tvQltmMiniChatActionApprove, 7);
        sViewsWithIds.put(R.id.tvQltmMiniChatActionReject, 8);
        sViewsWithIds.put(R.id.groupQltmMiniChatApprove, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutQltmMinichatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: the root plus the nine ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutQltmMinichatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered to the base constructor's parameters; for example, bindings[1],
        // tvQltmMiniChatTitle, fills the seventh view parameter.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ProgressBar) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be found from that view again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one bit this class uses; requestRebind then schedules executeBindings
                // instead of running it here.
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
            // Every id is accepted and nothing is stored, because there are no variable fields to
            // set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever triggers a rebind.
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

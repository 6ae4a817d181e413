/*
 * Builds the fragment_privacy_chat binding over a ConstraintLayout root, with no variables or
 * expressions. mapBindings walks the root tree and fills 15 slots: slots 0 and 1 come from the
 * views' binding tags, the rest from the id table. The private constructor casts these slots into
 * the parent's fields. mDirtyFlags, guarded by the instance lock, is set by invalidateAll and
 * cleared by executeBindings, which has nothing else to do.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class FragmentPrivacyChatBindingImpl extends FragmentPrivacyChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is absent from this table, so mapBindings fills it from a tagged view, which the
        // parent stores as lnLoading.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPrivacyChatBack, 2);
        sViewsWithIds.put(R.id.tvPrivacyChatTitle, 3);
        sViewsWithIds.put(R.id.vPrivacyChatLine, 4);
        sViewsWithIds.put(R.id.tvPrivacyChatApprove, 5);
        sViewsWithIds.put(R.id.swPrivacyChatApprove, 6);
        sViewsWithIds.put(R.id.tvPrivacyChatApproveDes, 7);
        sViewsWithIds.put(R.id.vPrivacyChatLineBlock, 8);
        sViewsWithIds.put(R.id.tvPrivacyChatBlock, 9);
        sViewsWithIds.put(R.id.tvPrivacyChatBlockDes, 10);
        sViewsWithIds.put(R.id.content_rl, 11);
        sViewsWithIds.put(R.id.rcPrivacyChatBlockShop, 12);
        sViewsWithIds.put(R.id.shimmerLayout, 13);
        sViewsWithIds.put(R.id.process_view, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentPrivacyChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the slot array, covering slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPrivacyChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, so slot 11, content_rl, comes
        // first.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[13]
            , (com.bradenex.ui.views.SwitchButton) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            );
        // Clears the tag mapBindings read to place this view in slot 1; the root's tag is cleared
        // the same way just after.
        this.lnLoading.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on root so the view maps back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag this binding uses; any nonzero value keeps hasPendingBindings
                // true.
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
        // Stores nothing; returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, since the constructor passed a count of 0, so no field
        // change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

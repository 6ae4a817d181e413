/*
 * Connects the nine ID'd views of the quick answer input layout to its base class: a GhtkButton,
 * several layouts, a NestedScrollView and two RecyclerViews. mapBindings fills a ten-slot array
 * from the FrameLayout root. The private constructor casts slots 1 to 9 in order into the base
 * constructor, then invalidateAll queues a first rebind. The layout has no variables, so one dirty
 * flag is the only state and executeBindings only clears it.
 */
package com.bradenex.gbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.gbusiness.R;

public class InputChatQuickAnswerBindingImpl extends InputChatQuickAnswerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // IDs are numbered 1 to 9 in the same order the constructor reads the slots; slot 0 is
        // kept for the root.
        sViewsWithIds.put(R.id.btActionCreateNewQuickReply, 1);
        sViewsWithIds.put(R.id.flParent, 2);
        sViewsWithIds.put(R.id.llBodyIntroduce, 3);
        sViewsWithIds.put(R.id.llDescription, 4);
        sViewsWithIds.put(R.id.llQuickResponse, 5);
        sViewsWithIds.put(R.id.llSubmit, 6);
        sViewsWithIds.put(R.id.rlBottom, 7);
        sViewsWithIds.put(R.id.rvFilter, 8);
        sViewsWithIds.put(R.id.rvQuickResponse, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public InputChatQuickAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine IDs, one more than the highest slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private InputChatQuickAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives the views strictly in slot order, so its parameter list
        // must keep this order and these types.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkButton) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Returns true for any id without storing anything.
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
            // Only the flag changes; no view values are written.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Holds typed references to the views of the popular-question chat input layout and tracks whether
 * a rebind is pending. The public constructor has mapBindings walk the root view into a five-slot
 * array, placing each view whose id appears in sViewsWithIds. The private constructor then casts
 * each slot into the superclass fields. Nothing is bound from variables, so executeBindings just
 * clears the dirty flag that invalidateAll sets.
 */
package com.bradenex.gbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.gbusiness.R;

public class InputChatPopularQuestionBindingImpl extends InputChatPopularQuestionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is left for the root view, so the four ids take slots 1 to 4, which is why
        // mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.rvQuestion, 1);
        sViewsWithIds.put(R.id.llIntroduce, 2);
        sViewsWithIds.put(R.id.llSubmit, 3);
        sViewsWithIds.put(R.id.btnCreate, 4);
    }

    public InputChatPopularQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InputChatPopularQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the root's layout tag once mapBindings has read it; setRootTag then stores this
        // binding on the root so it can be looked up from the view.
        this.llBodyView.setTag(null);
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
        // Stores nothing and reports true whatever variableId is given.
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

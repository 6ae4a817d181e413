/*
 * Builds the pick-time binding from an inflated root. It maps four views plus the root into a
 * five-slot array and passes them to the superclass. The root LinearLayout is kept in a private
 * field and its tag is cleared, and the constructor marks the binding dirty. A rebind has no
 * expressions to run and only clears the dirty flag.
 */
package com.bradenex.sendrequireorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class DialogFragmentPickTimeBindingImpl extends DialogFragmentPickTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 follow the layout order of title, shift wheel, time wheel and button; slot
        // 0 holds the root.
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.pickShift, 2);
        sViewsWithIds.put(R.id.loopPickTime, 3);
        sViewsWithIds.put(R.id.btnConfirm, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFragmentPickTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogFragmentPickTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in reverse slot order, 4 down to 1, because the superclass takes btnConfirm,
        // loopPickTime, pickShift and titleTv in that order.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkButton) bindings[4]
            , (com.bradenex.gcustomviews.loopview.LoopView) bindings[3]
            , (com.bradenex.gcustomviews.loopview.LoopView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
            // Clearing under the same lock that invalidateAll uses keeps the flag consistent
            // between threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

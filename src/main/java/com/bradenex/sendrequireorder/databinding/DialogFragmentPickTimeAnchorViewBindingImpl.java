/*
 * Binds the dialog_fragment_pick_time_anchor_view layout by mapping its views into a ten-slot
 * array and passing them to the superclass. The static id table decides each view's slot; the root
 * FrameLayout takes slot 0 and is kept in a private field. The constructor ends by marking the
 * binding dirty. No variables or observed fields exist, so a rebind only clears the single flag
 * that invalidateAll sets.
 */
package com.bradenex.sendrequireorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class DialogFragmentPickTimeAnchorViewBindingImpl extends DialogFragmentPickTimeAnchorViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids get slots 1 to 9 in layout order, container first and arrow_bottom last; with slot 0
        // for the root, this gives the array size of 10.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.arrow_top, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.layout_shift, 4);
        sViewsWithIds.put(R.id.pickShift, 5);
        sViewsWithIds.put(R.id.layout_time, 6);
        sViewsWithIds.put(R.id.loopPickTime, 7);
        sViewsWithIds.put(R.id.btnConfirm, 8);
        sViewsWithIds.put(R.id.arrow_bottom, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogFragmentPickTimeAnchorViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogFragmentPickTimeAnchorViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into the superclass's alphabetical parameters: arrowBottom is slot 9,
        // arrowTop is slot 2 and btnConfirm is slot 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (com.bradenex.gcustomviews.loopview.LoopView) bindings[7]
            , (com.bradenex.gcustomviews.loopview.LoopView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag was only needed to find the views, so it is cleared before setRootTag
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since both the all-ones
            // start value and 0x1 are nonzero.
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
        // Nothing is observed, so field changes never trigger a rebind.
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

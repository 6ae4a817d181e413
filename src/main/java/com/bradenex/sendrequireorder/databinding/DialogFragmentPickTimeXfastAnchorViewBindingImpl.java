/*
 * Binds the views of the pick-time anchor dialog layout to typed fields. The static table gives
 * each id'd view a slot in a 14-entry array. The public constructor has mapBindings fill that
 * array from the inflated root, and the private constructor passes the slots to the superclass.
 * The layout declares no variables or observed fields, so the dirty-flag cycle only sets and
 * clears one bit and never writes to the views.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.sendrequireorder.R;

public class DialogFragmentPickTimeXfastAnchorViewBindingImpl extends DialogFragmentPickTimeXfastAnchorViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its index in the bindings array. Slot 0 is the root frame and needs no
        // entry, so the highest index, 13, gives the array size of 14 passed at construction.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.arrow_top, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.llTime, 4);
        sViewsWithIds.put(R.id.llPickTime, 5);
        sViewsWithIds.put(R.id.pickShift, 6);
        sViewsWithIds.put(R.id.llDeliverTime, 7);
        sViewsWithIds.put(R.id.tvDeliverTitle, 8);
        sViewsWithIds.put(R.id.tvDeliverTime, 9);
        sViewsWithIds.put(R.id.pickTime, 10);
        sViewsWithIds.put(R.id.progress, 11);
        sViewsWithIds.put(R.id.btnConfirm, 12);
        sViewsWithIds.put(R.id.arrow_bottom, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public DialogFragmentPickTimeXfastAnchorViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogFragmentPickTimeXfastAnchorViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked. Arguments follow the superclass
        // parameter order, not slot order; for example, bindings[13] (arrow_bottom) comes first
        // and bindings[2] (arrow_top) second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.bradenex.gcustomviews.loopview.LoopView) bindings[6]
            , (com.bradenex.ui.views.loopview.GHTKLoopView) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // The root frame's tag is cleared once mapBindings has finished with it. setRootTag then
        // links this binding to the root view so lookups from that view find this instance.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // This sets the single dirty bit and requests a rebind, so the first bind pass is
        // scheduled as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, because the layout has no expressions that need their
                // own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it, so a concurrent reset is never half-seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables, every id returns true and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole bind pass, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

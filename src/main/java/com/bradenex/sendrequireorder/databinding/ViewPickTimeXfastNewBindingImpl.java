/*
 * Implements the pick-time binding. A static table assigns its six id-bearing views to slots 1 to
 * 6, one walk of the inflated tree fills a 7-slot array, and the cast views go to the parent
 * constructor in slot order. No variables or observed fields are declared, so a single dirty bit
 * is the only state. invalidateAll sets it and schedules a rebind, and executeBindings clears it
 * without updating the button, loop view or texts.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.customview.GHTKLoopView;

@SuppressWarnings("unchecked")
public class ViewPickTimeXfastNewBindingImpl extends ViewPickTimeXfastNewBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids to slots 1 to 6, and slot 0 stays reserved for the root. The slot order must follow
     * the parent constructor's parameter order.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.btnConfirm, 1);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.llDeliverTime, 2);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.llPickTime, 3);
        // pickShift takes slot 4 and is cast to GHTKLoopView below.
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.pickShift, 4);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tvDeliverTime, 5);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tvDeliverTitle, 6);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ViewPickTimeXfastNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six views. R.id.tvDeliverTitle, for example, ends up in
        // bindings[6].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewPickTimeXfastNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields. If a cast disagrees with the view class in the layout, a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (GhtkButton) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (GHTKLoopView) bindings[4]
            , (GhtkTextView) bindings[5]
            , (GhtkTextView) bindings[6]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clears the root's tag after mapBindings has used it.
        this.mboundView0.setTag(null);
        // Ties the root view to this binding so that the binding can be found from the view.
        setRootTag(root);
        // Marks the binding dirty for its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the starting -1L, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables, so every id is refused and the method returns false.
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag only. None of the six views is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

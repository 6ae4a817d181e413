/*
 * Binds a layout with a ConstraintLayout root and ten views found by id, and declares no bindable
 * variables or binding expressions. The constructor gets each view from the array that mapBindings
 * fills using the static id-to-slot table, passes the views to the superclass in its parameter
 * order, and marks the binding dirty. executeBindings only clears the dirty flag, so a rebind
 * changes no view.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.R;

public class LayoutQltsMinichatBindingImpl extends LayoutQltsMinichatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Each view id maps to its slot in the bindings array. Slot 0 holds the root, so the table
        // starts at 1, and mapBindings below is asked for 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvQltsMinichatOrderCode, 1);
        sViewsWithIds.put(R.id.tvQltsMinichatOrderStatus, 2);
        sViewsWithIds.put(R.id.tvQltsMinichatOrders, 3);
        sViewsWithIds.put(R.id.ivQltsMinichatArrow, 4);
        sViewsWithIds.put(R.id.tvQltsMinichatError, 5);
        sViewsWithIds.put(R.id.pbQltsMinichatProgress, 6);
        sViewsWithIds.put(R.id.tvQltsMinichatActionConfirm, 7);
        sViewsWithIds.put(R.id.tvQltsMinichatActionApprove, 8);
        sViewsWithIds.put(R.id.tvQltsMinichatActionReject, 9);
        sViewsWithIds.put(R.id.groupQltsMinichatApprove, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutQltsMinichatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled array. The private
        // constructor casts its slots, so each slot number there must match the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutQltsMinichatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's view tag is reset to null. setRootTag then records this binding on the root
        // view so it can be looked up from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Setting the dirty state here replaces the all-ones initial value of mDirtyFlags with the
        // single bit 0x1. It also schedules the first executeBindings pass.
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
            // Any nonzero bit means an invalidation has not yet been consumed by executeBindings.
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
        // The constructor passes a local field count of 0, so no observable fields are tracked and
        // there is nothing to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is reset under the same lock that invalidateAll uses. After this pass
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

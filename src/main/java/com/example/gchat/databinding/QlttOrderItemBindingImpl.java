/*
 * Concrete binding for qltt_order_item, which binds no variables or expressions. mapBindings fills
 * a three-slot array from the root: slot 0 holds the root LinearLayout, and slots 1 and 2 hold the
 * views listed in sViewsWithIds. The constructor passes those slots to the superclass and then
 * registers the binding on the root. The dirty-flag cycle runs as follows: invalidateAll sets the
 * flag and requests a rebind, and executeBindings clears it again. hasPendingBindings reports
 * whether that flag is still set.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class QlttOrderItemBindingImpl extends QlttOrderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers are indices into the array that mapBindings returns. Slot 0 is left for
        // the root, which the constructor passes as addImagePersonalAfterView.
        sViewsWithIds.put(R.id.order_tv, 1);
        sViewsWithIds.put(R.id.customer_infor_tv, 2);
    }

    public QlttOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 3 gives one slot for the root plus the two mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QlttOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are reordered to fit the superclass signature: slot 2 (customer_infor_tv)
        // goes to customerInforTv and slot 1 (order_tv) goes to orderTv. A local field count of 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            );
        // Clears the tag that mapBindings used to find the root. setRootTag then stores this
        // binding on the root so DataBindingUtil.getBinding can find it later.
        this.addImagePersonalAfterView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This layout has a single dirty bit because there is nothing finer to track.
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
        // Returns true for any variable ID and stores nothing, so no variable ever changes what is
        // shown.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the only work is clearing the flags, which
            // makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs after the superclass constructor and before the constructor body, so
     * the constructor's invalidateAll replaces the all-ones value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for item_order_debt_bill. The constructor gathers the views into slots, fills
 * the parent's fields, stores itself on the root and schedules one rebind. The layout has no
 * variables or observed fields, so the dirty flag only records whether a rebind is pending until
 * executeBindings clears it.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class ItemOrderDebtBillBindingImpl extends ItemOrderDebtBillBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three id entries take slots 1 to 3. Slot 0 has no entry and holds the root, which gives
        // the slot count of 4 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tvAmount, 2);
        sViewsWithIds.put(R.id.icNext, 3);
    }

    public ItemOrderDebtBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The views must be mapped before the private constructor runs, because the parent
        // constructor takes them as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOrderDebtBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.icNext maps to slot 3, so bindings[3] is passed as icNext. The root
        // RelativeLayout in slot 0 becomes rlRoot.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            );
        // The root's tag is cleared first, and then this binding is recorded on it so a later bind
        // of that view returns this binding.
        this.rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit under the lock; requestRebind then schedules
                // executeBindings.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered (count 0), so this method never has a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so this only resets the flag, which ends the pending state
            // reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

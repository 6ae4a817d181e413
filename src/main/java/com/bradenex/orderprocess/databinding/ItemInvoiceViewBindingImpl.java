/*
 * Builds the item_invoice_view binding by finding the root LinearLayout and five id-tagged
 * children in a single walk, then passing them up to the abstract parent. With no variables or
 * observed fields in the layout, binding is only a dirty-flag cycle. invalidateAll sets the flag
 * to 1 and requests a rebind, executeBindings resets it to 0, and hasPendingBindings tests it. All
 * access to the flag is synchronized on the instance.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class ItemInvoiceViewBindingImpl extends ItemInvoiceViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registered slots run from 1 to 5; mapBindings puts the root in slot 0, hence the array
        // size of six.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_invoice, 1);
        sViewsWithIds.put(R.id.tv_sample, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_value, 4);
        sViewsWithIds.put(R.id.view_divider, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemInvoiceViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemInvoiceViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's fields: clInvoice from slot 1 and viewDivider from slot
        // 5, each matching the number its id was registered with.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (GhtkTextView) bindings[2]
            , (GhtkTextView) bindings[3]
            , (GhtkTextView) bindings[4]
            , (View) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the plain tag and then calling setRootTag leaves this binding attached to the
        // root, so DataBindingUtil.getBinding(root) finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1, overwriting its all-ones start value, and schedules the first pass.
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
            // Reads the flag under the same lock that invalidateAll and executeBindings take, so a
            // concurrent reset is not half-seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables; any id and value are accepted without being
            // stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so the pass only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

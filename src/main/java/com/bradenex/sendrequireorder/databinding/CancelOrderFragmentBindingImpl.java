/*
 * Connects the cancel-order layout's views to CancelOrderFragmentBinding. mapBindings fills a
 * four-slot array from sViewsWithIds, the private constructor casts slots 1 to 3 into the
 * superclass and keeps the root from slot 0 privately, and the binding starts dirty. A rebind only
 * resets mDirtyFlags.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class CancelOrderFragmentBindingImpl extends CancelOrderFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 hold the named child views; slot 0 stays for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewReasonCancelOrder, 1);
        sViewsWithIds.put(R.id.rcv_reason, 2);
        sViewsWithIds.put(R.id.btn_confirm, 3);
    }
    /**
     * The root LinearLayout is kept here because the superclass has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CancelOrderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the highest slot (3) plus one and must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CancelOrderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is the button, the list and then the container, which is slots 3, 2 and
        // 1.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag on the root once mapping has located it.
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
        // Takes every variable id and ignores the value, because this layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to apply, so only the pending flag is cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Set to 1 by invalidateAll during construction, and kept nonzero until executeBindings has
     * run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Looks up the views of view_vat_service once, in the constructor, and keeps only a dirty-flag
 * word as state, since the layout has no variables or expressions. mapBindings fills a 9-slot
 * array from the root's view tree using sViewsWithIds, and the private constructor casts each slot
 * to its field type and hands it up. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it; all three touch the flag under this
 * object's lock.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class ViewVatServiceBindingImpl extends ViewVatServiceBinding {

    /**
     * Null, so no included layouts are bound through this table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; each mapped ID has the next slot.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes the private constructor reads. For example,
        // R.id.tvConfirm maps to 8 and becomes bindings[8] cast to View.
        sViewsWithIds.put(R.id.ssvCustomerReject, 1);
        sViewsWithIds.put(R.id.ssvDeliveryHaft, 2);
        sViewsWithIds.put(R.id.ssvDeliveryReturn, 3);
        sViewsWithIds.put(R.id.ssvFeeNoDelivery, 4);
        sViewsWithIds.put(R.id.ssvReturnOrder, 5);
        sViewsWithIds.put(R.id.ssvShowOrder, 6);
        sViewsWithIds.put(R.id.ssvTestOrder, 7);
        sViewsWithIds.put(R.id.tvConfirm, 8);
    }

    public ViewVatServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root's slot 0 plus the eight mapped views. The returned array is passed to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewVatServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bradenex.orderprocess.view.ServiceCustomView) bindings[1]
            , (com.bradenex.orderprocess.view.ServiceCustomView) bindings[2]
            , (com.bradenex.orderprocess.view.ServiceCustomView) bindings[3]
            , (com.bradenex.orderprocess.view.ServiceCustomView) bindings[4]
            , (com.bradenex.orderprocess.view.ServiceCustomView) bindings[5]
            , (com.bradenex.orderprocess.view.ServiceCustomView) bindings[6]
            , (com.bradenex.orderprocess.view.ServiceCustomView) bindings[7]
            , (android.view.View) bindings[8]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The flag starts as all ones from its initializer; this call sets it to 1 and requests
        // the first rebind.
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
                // The layout declares no variables.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no change ever marks the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

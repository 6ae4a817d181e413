/*
 * Concrete binding for order_layout_item_map_order. It locates the layout's views once and keeps a
 * dirty-flag word that records whether a rebind is pending. The public constructor calls
 * mapBindings to walk the view tree into a seven-slot array indexed through sViewsWithIds, and the
 * private constructor hands those slots to the base-class fields. No variable or observed field
 * feeds this layout, so executeBindings only clears the flags.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.view.recylerview.RecylerviewHF;

public class OrderLayoutItemMapOrderBindingImpl extends OrderLayoutItemMapOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 reserved for the root.
        // The highest slot is 6, which gives the array length 7 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlMapNew, 1);
        sViewsWithIds.put(R.id.re_gmap, 2);
        sViewsWithIds.put(R.id.imgMap, 3);
        sViewsWithIds.put(R.id.img_logo_gmap, 4);
        sViewsWithIds.put(R.id.imgLoading, 5);
        sViewsWithIds.put(R.id.listLog, 6);
    }

    public OrderLayoutItemMapOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OrderLayoutItemMapOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor's parameters. For example, container
        // takes slot 0, the root, and imgLoading takes slot 5.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (RecylerviewHF) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clears the root's tag, which the binding library reads when it maps views.
        this.container.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the only flag this class ever sets. While the value is non-zero,
        // hasPendingBindings reports true.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule a rebind, which ends in executeBindings resetting the flags
        // to 0.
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
        // Nothing is stored for any variableId, yet every call reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the library that no observed change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 under the same lock as invalidateAll keeps a concurrent invalidate
            // from being lost between the check and the reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

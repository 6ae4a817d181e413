/*
 * Concrete binding for fragment_order_list_market_place. The layout declares no variables or
 * expressions, so the only work is locating views and keeping the dirty-flag bookkeeping. The
 * static table maps each view ID to a slot in the array filled by mapBindings, with slot 0 being
 * the root. The constructor then feeds those slots to the superclass. invalidateAll and
 * executeBindings set and clear mDirtyFlags under a lock on this.
 */
package com.bradenex.orderprocess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.orderprocess.R;

public class FragmentOrderListMarketPlaceBindingImpl extends FragmentOrderListMarketPlaceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. For example, the view with ID
        // btn_filter_customer lands in slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_filter, 1);
        sViewsWithIds.put(R.id.btn_filter_time, 2);
        sViewsWithIds.put(R.id.btn_filter_warehouse, 3);
        sViewsWithIds.put(R.id.btn_filter_order, 4);
        sViewsWithIds.put(R.id.btn_filter_customer, 5);
        sViewsWithIds.put(R.id.srl_order, 6);
        sViewsWithIds.put(R.id.rv_order, 7);
        sViewsWithIds.put(R.id.tv_no_data, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOrderListMarketPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are requested: the eight IDs in sViewsWithIds plus slot 0 for the root
        // LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentOrderListMarketPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order, so
        // btnFilterCustomer receives bindings[5] even though it is the first view argument.
        // Reordering either list would assign views to the wrong fields. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.bradenex.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout once its slot has been read.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with a single bit and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags, which hasPendingBindings and executeBindings also
        // read or reset.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested outside the lock. The rebind itself later runs executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means mDirtyFlags is non-zero. That is true from construction until the first
        // executeBindings clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored. The method reports true
        // for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field changes are expected, so no rebind is
        // ever triggered from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist to evaluate, so executing bindings only resets the dirty flags to
        // 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

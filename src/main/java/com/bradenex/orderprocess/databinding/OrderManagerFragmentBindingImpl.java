/*
 * Concrete binding for order_manager_fragment. It finds all of the layout's views in one tree walk
 * and tracks pending rebinds with a single dirty-flag word. mapBindings fills a twelve-slot array
 * keyed through sViewsWithIds. The private constructor hands eleven slots to the base fields and
 * keeps slot 0, the root, privately. Because nothing is bound to variables, invalidateAll,
 * executeBindings and hasPendingBindings only set, clear and test that flag word.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class OrderManagerFragmentBindingImpl extends OrderManagerFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here follow the order in which views are registered, not the constructor's
        // parameter order. The largest is 11, so mapBindings is told to allocate 12 slots, with
        // slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.btn_filter_time, 4);
        sViewsWithIds.put(R.id.btn_filter_warehouse, 5);
        sViewsWithIds.put(R.id.btn_filter_order, 6);
        sViewsWithIds.put(R.id.btn_filter_customer, 7);
        sViewsWithIds.put(R.id.view_divider, 8);
        sViewsWithIds.put(R.id.textNoData, 9);
        sViewsWithIds.put(R.id.smartRefresh, 10);
        sViewsWithIds.put(R.id.listOrders, 11);
    }
    /**
     * The root is kept here because the base class declares no field for it.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public OrderManagerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OrderManagerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects. For example,
        // btnFilterCustomer comes from slot 7 and btnFilterTime from slot 4, matching the ids
        // registered above.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.bradenex.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's tag, which the binding library reads while mapping views.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view.
        setRootTag(root);
        // Runs after every field is assigned, so the first rebind sees a fully mapped binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the only flag set in this class. Any non-zero value makes hasPendingBindings
        // report true.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The library schedules the rebind, which reaches executeBindings and resets the flags to
        // 0.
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
        // No variable is stored, and every variableId is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags under this lock keeps it ordered with invalidateAll and
        // hasPendingBindings on other threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

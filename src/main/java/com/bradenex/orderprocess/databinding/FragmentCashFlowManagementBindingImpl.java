/*
 * Maps the fragment's view tree onto FragmentCashFlowManagementBinding, including three nested
 * bindings built from included layouts, and tracks one pending rebind. mapBindings fills an
 * eight-slot array: slot 0 holds the root, slots 2 to 4 the included-layout bindings, and slots 1
 * and 5 to 7 the views found by ID. The private constructor casts each slot to its superclass
 * field type, and the dirty-flag methods share mDirtyFlags under this object's lock.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class FragmentCashFlowManagementBindingImpl extends FragmentCashFlowManagementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count 8 is the size of the bindings array, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Index 0 means the includes sit in the root. Each tag name pairs with the slot and layout
        // ID at the same position, so the three arrays must keep the same length and order.
        sIncludes.setIncludes(0,
            new String[] {"layout_header_live_time", "active_wallet_layout", "filter_cash_flow_layout"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_header_live_time, R.layout.active_wallet_layout, R.layout.filter_cash_flow_layout});
        // Slot 0 is the root; each mapped ID has the next slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameContainer, 1);
        // Slots 2 to 4 are taken by the includes, which is why the mapped IDs skip from 1 to 5.
        sViewsWithIds.put(R.id.llActiveWallet, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.rvOrderTransaction, 7);
    }

    public FragmentCashFlowManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCashFlowManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 4 hold binding objects for the included layouts, not views, so they are cast
        // to those binding classes.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.bradenex.orderprocess.databinding.LayoutHeaderLiveTimeBinding) bindings[2]
            , (com.bradenex.orderprocess.databinding.ActiveWalletLayoutBinding) bindings[3]
            , (com.bradenex.orderprocess.databinding.FilterCashFlowLayoutBinding) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.bradenex.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        ((android.view.View) bindings[0]).setTag(null);
        // Stores this binding on the root so a later bind on the same view finds it.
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
                // The layout declares no variables.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

/*
 * Binds xfast_connect_point_view by finding its twelve views with IDs once, in the constructor.
 * mapBindings fills a 13-slot array from the root's tree. The private constructor then casts slots
 * 1 to 11 to their view types and turns slot 12 into a nested ItemPickPointXfastBinding. The
 * layout has no variables or expressions, so the only state is a single dirty flag: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reads it, all under this object's
 * lock.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class XfastConnectPointViewBindingImpl extends XfastConnectPointViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The nested viewPick binding is not made through this table; the private constructor
        // binds it itself from slot 12.
        sIncludes = null;
        // Slot 0 is the root; each mapped ID has the next slot.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor. For example,
        // listPointXfast maps to 3 and becomes bindings[3] cast to RecyclerView.
        sViewsWithIds.put(R.id.imgTotalCodInfo, 1);
        sViewsWithIds.put(R.id.imgTotalShipFeeInfo, 2);
        sViewsWithIds.put(R.id.listPointXfast, 3);
        sViewsWithIds.put(R.id.originalTotalOnlyShipFee, 4);
        sViewsWithIds.put(R.id.rlPromotionXFastPoint, 5);
        sViewsWithIds.put(R.id.textTotalDistance, 6);
        sViewsWithIds.put(R.id.textTotalOrder, 7);
        sViewsWithIds.put(R.id.textTotalPickMoney, 8);
        sViewsWithIds.put(R.id.totalFee, 9);
        sViewsWithIds.put(R.id.totalFeeExplain, 10);
        sViewsWithIds.put(R.id.tvDesPromotionXFastPoint, 11);
        sViewsWithIds.put(R.id.viewPick, 12);
    }

    public XfastConnectPointViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root in slot 0 and the twelve mapped views in slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private XfastConnectPointViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 12 is null if the tree had no view with ID viewPick. In that case null is passed
        // for viewPick instead of calling bind.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , bindings[12] != null ? com.bradenex.orderprocess.databinding.ItemPickPointXfastBinding.bind((android.view.View) bindings[12]) : null
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Moves the flag from its all-ones start to 1 and requests the first rebind.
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
        // Nothing is observed, so no field change marks the binding dirty.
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

/*
 * Concrete binding for item_transaction_type, with no variables or expressions to evaluate.
 * Construction calls mapBindings to fill a six-slot array with the root and five id'd views, casts
 * the slots into the superclass fields, then marks the binding dirty. executeBindings clears that
 * flag without touching any view, so the fields are only references for callers to use directly.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkCheckBox;

public class ItemTransactionTypeBindingImpl extends ItemTransactionTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root LinearLayout and ids take slots 1 to 5, so mapBindings is called
        // with size 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_fee_service, 1);
        sViewsWithIds.put(R.id.cb_fee_service, 2);
        sViewsWithIds.put(R.id.imv_fee_service, 3);
        sViewsWithIds.put(R.id.ll_sub_transaction, 4);
        sViewsWithIds.put(R.id.rv_sub_transaction, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemTransactionTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTransactionTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot: ll_fee_service is 1, cb_fee_service 2, imv_fee_service 3,
        // ll_sub_transaction 4 and rv_sub_transaction 5, which is why the arguments are not in
        // numeric order.
        super(bindingComponent, root, 0
            , (GhtkCheckBox) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be obtained from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; it keeps hasPendingBindings true until executeBindings
                // resets it to 0.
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
        // The layout has no variables, so every id is answered with true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

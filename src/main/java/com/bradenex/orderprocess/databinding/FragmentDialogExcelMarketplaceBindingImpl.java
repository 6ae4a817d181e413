/*
 * Fills the marketplace Excel dialog binding from an inflated view tree whose root is a
 * LinearLayout. The static block maps twelve view IDs to slots 1 to 12. mapBindings fills an array
 * of that size plus the root, and the private constructor casts each slot to the type of its
 * field. No variables or observed fields exist, so the dirty flag only tracks whether the first
 * rebind has run.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class FragmentDialogExcelMarketplaceBindingImpl extends FragmentDialogExcelMarketplaceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; each mapped ID has the next slot.
        sViewsWithIds = new SparseIntArray();
        // The slot numbers follow the parameter order of the parent constructor, so adding a view
        // means renumbering here and in the super call together.
        sViewsWithIds.put(R.id.cbSaveInfoExcel, 1);
        sViewsWithIds.put(R.id.cbSendChat, 2);
        sViewsWithIds.put(R.id.imvClose, 3);
        sViewsWithIds.put(R.id.rlSelectDeliveryAddress, 4);
        sViewsWithIds.put(R.id.rlSelectStatusOrder, 5);
        sViewsWithIds.put(R.id.rlSelectTine, 6);
        sViewsWithIds.put(R.id.rvEmail, 7);
        sViewsWithIds.put(R.id.rvOption, 8);
        sViewsWithIds.put(R.id.tvConfirm, 9);
        sViewsWithIds.put(R.id.tvDeliveryAddressValue, 10);
        sViewsWithIds.put(R.id.tvPickStatusOrder, 11);
        sViewsWithIds.put(R.id.tvSelectTime, 12);
    }

    public FragmentDialogExcelMarketplaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the twelve mapped slots plus slot 0 for the root. It must grow with the table, or
        // the last slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDialogExcelMarketplaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order. After super returns, slot 0 is cast to
        // LinearLayout and its tag is cleared, so a layout with any other root type fails here
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Comes after all fields are set, so the requested rebind works on a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means bindings are pending; 0x1 is the only bit this class
                // sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the constructor
            // leaves the flag at 1.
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
        // There are no observed fields, so false tells the framework that no change needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock as invalidateAll means a reset cannot interleave with a
        // concurrent flag write.
        synchronized(this) {
            // There are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

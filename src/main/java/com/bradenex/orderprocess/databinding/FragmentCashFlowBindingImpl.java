/*
 * Wires the cash-flow layout's views and its included advance-payment binding into the abstract
 * parent, then keeps the two bindings in step. The static tables put the included layout's binding
 * in slot 2, inside the view at slot 1, and the recycler view in slot 3. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the included binding,
 * and a change notification from it sets a dirty bit here.
 */
package com.bradenex.orderprocess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.orderprocess.R;

public class FragmentCashFlowBindingImpl extends FragmentCashFlowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the four binding slots. setIncludes(1, ...) records that the view in slot 1
        // contains an include of layout_advance_payment whose binding goes to slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_advance_payment"},
            new int[] {2},
            new int[] {R.layout.layout_advance_payment});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_cash_flow, 3);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentCashFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCashFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding is observed as field 0, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (com.bradenex.orderprocess.databinding.LayoutAdvancePaymentBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Slot 1 has no entry in sViewsWithIds. Its tag is cleared here, just as the root's is
        // below.
        this.llAdvanceCod.setTag(null);
        // Registers the included binding as a child so it takes part in this binding's rebind
        // cycle.
        setContainedBinding(this.llAdvancePayment);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2L is the full-rebind flag. Bit 0x1L is kept for changes reported by the
                // included binding.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, since this binding's flag does not cover the child's
        // views.
        llAdvancePayment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (llAdvancePayment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llAdvancePayment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included binding; any other id returns false.
            case 0 :
                return onChangeLlAdvancePayment((com.bradenex.orderprocess.databinding.LayoutAdvancePaymentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlAdvancePayment(com.bradenex.orderprocess.databinding.LayoutAdvancePaymentBinding LlAdvancePayment, int fieldId) {
        // BR._all signals that the whole child changed. Only then is bit 0x1L set and true
        // returned to ask for a rebind.
        if (fieldId == com.bradenex.orderprocess.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's flags are cleared, so one
        // executeBindings call updates both.
        executeBindingsOn(llAdvancePayment);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

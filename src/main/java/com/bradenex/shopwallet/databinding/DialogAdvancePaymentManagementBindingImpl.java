/*
 * Connects the views of the dialog_advance_payment_management layout to the binding fields and
 * keeps track of whether a rebind is pending. A static table gives each view id a slot number,
 * mapBindings fills an array from the inflated tree using that table, and the private constructor
 * casts the slots into the base class. There are no variables or observed fields, so binding work
 * comes down to one synchronized dirty flag: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.bradenex.shopwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.shopwallet.R;

public class DialogAdvancePaymentManagementBindingImpl extends DialogAdvancePaymentManagementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is not listed because it holds the root view; the 13 ids here plus the root make
        // up the 14 slots requested in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 1);
        sViewsWithIds.put(R.id.imv_close, 2);
        sViewsWithIds.put(R.id.ll_advance_money, 3);
        sViewsWithIds.put(R.id.ic_plus, 4);
        sViewsWithIds.put(R.id.tv_advance_cod, 5);
        sViewsWithIds.put(R.id.view_divider, 6);
        sViewsWithIds.put(R.id.tv_title_balance, 7);
        sViewsWithIds.put(R.id.tv_balance, 8);
        sViewsWithIds.put(R.id.ll_filter, 9);
        sViewsWithIds.put(R.id.rv_tag, 10);
        sViewsWithIds.put(R.id.srl_transaction, 11);
        sViewsWithIds.put(R.id.rv_transaction, 12);
        sViewsWithIds.put(R.id.tv_no_data, 13);
    }

    public DialogAdvancePaymentManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 has to cover every slot from 0 to 13, so adding a view id to the table above
        // means raising this number as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogAdvancePaymentManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by position rather than by name, so they must follow the base
        // constructor's order. For example, slot 8 comes from R.id.tv_balance and is cast to the
        // text view type; if the layout held a different view type there, a ClassCastException
        // would be thrown during construction. The 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.bradenex.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (android.view.View) bindings[6]
            );
        // The root is the same view as slot 0, and its tag is cleared once mapping has read it.
        this.llContainer.setTag(null);
        // Records this binding on the root view so that later lookups from that view find this
        // instance.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written and read only inside blocks synchronized on this object, so a value
        // set here is seen by hasPendingBindings and executeBindings on any thread.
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
        // Returns true for any id and stores nothing, because this class has no variable fields to
        // assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, since there are no expressions to evaluate; hasPendingBindings
        // then returns false until invalidateAll is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

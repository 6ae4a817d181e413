/*
 * Fills the withdraw-transaction export dialog binding from an inflated view tree. The static id
 * table gives each view a slot, and mapBindings collects 12 slots. The private constructor hands
 * slots 1 to 11 to the base fields and keeps slot 0 as the root ConstraintLayout. With no
 * variables or observed fields, the dirty flags only track whether a rebind is pending.
 */
package com.bradenex.orderprocess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.orderprocess.R;

public class FragmentDialogExportExcelWithdrawTransactionBindingImpl extends FragmentDialogExportExcelWithdrawTransactionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_header, 1);
        sViewsWithIds.put(R.id.imv_close, 2);
        sViewsWithIds.put(R.id.tv_info_export_excel, 3);
        sViewsWithIds.put(R.id.tv_message, 4);
        sViewsWithIds.put(R.id.rv_option, 5);
        sViewsWithIds.put(R.id.cl_setting, 6);
        sViewsWithIds.put(R.id.tv_recipient_info, 7);
        sViewsWithIds.put(R.id.cb_send_chat, 8);
        sViewsWithIds.put(R.id.rv_email, 9);
        sViewsWithIds.put(R.id.cb_save_info_excel, 10);
        sViewsWithIds.put(R.id.tv_confirm, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDialogExportExcelWithdrawTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots are needed: the root at index 0 and indices 1 to 11 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDialogExportExcelWithdrawTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields are declared, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkCheckBox) bindings[10]
            , (com.bradenex.ui.views.GhtkCheckBox) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared so that setRootTag can link the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts in the pending state, so executeBindings runs on the first rebind after creation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track.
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
        // Any variable id is reported as set even though nothing is stored, since this binding has
        // no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 is the whole rebind, because no view property is written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

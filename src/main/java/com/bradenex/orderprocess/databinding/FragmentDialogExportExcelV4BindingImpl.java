/*
 * Connects the version 4 export-to-Excel dialog layout to its binding. A static table gives each
 * view id a slot index. mapBindings walks the root view and fills a 19-slot array. The private
 * constructor then casts slots 1 to 18 into the base class fields and keeps slot 0 as the root
 * ConstraintLayout. No variables or observed fields exist here, so the dirty-flag cycle only
 * records that a rebind was requested, and executeBindings just clears that record.
 */
package com.bradenex.orderprocess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.orderprocess.R;

public class FragmentDialogExportExcelV4BindingImpl extends FragmentDialogExportExcelV4Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_header, 1);
        sViewsWithIds.put(R.id.imv_close, 2);
        sViewsWithIds.put(R.id.cl_filter, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.tv_sample, 5);
        sViewsWithIds.put(R.id.tv_title_type_report, 6);
        sViewsWithIds.put(R.id.rl_type_report, 7);
        sViewsWithIds.put(R.id.tv_type_report, 8);
        sViewsWithIds.put(R.id.om_filter_view, 9);
        sViewsWithIds.put(R.id.wa_filter_view, 10);
        sViewsWithIds.put(R.id.wt_filter_view, 11);
        sViewsWithIds.put(R.id.tv_info_export_excel, 12);
        sViewsWithIds.put(R.id.tv_message, 13);
        sViewsWithIds.put(R.id.rv_option, 14);
        sViewsWithIds.put(R.id.tv_recipient_info, 15);
        sViewsWithIds.put(R.id.cb_send_chat, 16);
        sViewsWithIds.put(R.id.rv_email, 17);
        sViewsWithIds.put(R.id.tv_confirm, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDialogExportExcelV4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: the root at 0 plus the 18 ids mapped above. Any index from the
        // table at or above the count would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentDialogExportExcelV4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which fits onFieldChange never reporting
        // a change. The casts follow the base constructor's parameter order, not index order, so
        // the check box at index 16 comes first and the header at index 1 comes fifth.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkCheckBox) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.bradenex.orderprocess.view.OrderMoneyFilterView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.orderprocess.view.WithdrawAutoView) bindings[10]
            , (com.bradenex.orderprocess.view.WalletTransactionFilterView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view, so the
        // binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts in the pending state and schedules the first rebind through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used because there are no variables to track separately. Any
                // nonzero value makes hasPendingBindings report true.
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
        // Reports true for any id and object without storing anything, since there is no variable
        // field to hold the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a rebind does, because no view property is written. After
        // this, hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

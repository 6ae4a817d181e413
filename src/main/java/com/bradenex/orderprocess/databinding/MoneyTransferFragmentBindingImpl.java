/*
 * Binds the money_transfer_fragment layout to the 29 view fields of MoneyTransferFragmentBinding.
 * A static table maps each view id to a slot, and the constructor fills a 30-slot array from the
 * inflated tree. It casts each slot into its superclass parameter, keeps the root in a private
 * field and tags it. A long of dirty bits, guarded by the instance lock, marks a pending rebind.
 * The layout declares no variables, so executeBindings only clears those bits.
 */
package com.bradenex.orderprocess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.orderprocess.R;

public class MoneyTransferFragmentBindingImpl extends MoneyTransferFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-nine ids take slots 1 to 29 in tree order, and slot 0 is the root. The slot
        // numbers must match the indices read in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_packages_list_fl_header, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.textTitle, 3);
        sViewsWithIds.put(R.id.btnExcel, 4);
        sViewsWithIds.put(R.id.viewBillDebt, 5);
        sViewsWithIds.put(R.id.textDebt, 6);
        sViewsWithIds.put(R.id.imv_arrow, 7);
        sViewsWithIds.put(R.id.appBar, 8);
        sViewsWithIds.put(R.id.collapsing_toolbar, 9);
        sViewsWithIds.put(R.id.viewHeader, 10);
        sViewsWithIds.put(R.id.btnFilterStatus, 11);
        sViewsWithIds.put(R.id.tvFilterStatus, 12);
        sViewsWithIds.put(R.id.tvCountFilterStatus, 13);
        sViewsWithIds.put(R.id.btnFilterPick, 14);
        sViewsWithIds.put(R.id.tvFilterPick, 15);
        sViewsWithIds.put(R.id.btnFilterDeliver, 16);
        sViewsWithIds.put(R.id.tvFilterDeliver, 17);
        sViewsWithIds.put(R.id.tvCountProvince, 18);
        sViewsWithIds.put(R.id.btnFilter, 19);
        sViewsWithIds.put(R.id.header_manage_money_txt_filter_time, 20);
        sViewsWithIds.put(R.id.view_container, 21);
        sViewsWithIds.put(R.id.refreshLayout, 22);
        sViewsWithIds.put(R.id.rvWallet, 23);
        sViewsWithIds.put(R.id.textNoData, 24);
        sViewsWithIds.put(R.id.textTotalOrder, 25);
        sViewsWithIds.put(R.id.textTotalMoney, 26);
        sViewsWithIds.put(R.id.tv_type_money, 27);
        sViewsWithIds.put(R.id.textPickMoneyCoD, 28);
        sViewsWithIds.put(R.id.textServiceMoney, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MoneyTransferFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 30 is the root plus the 29 ids. mapBindings walks the tree once and fills each
        // slot it finds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private MoneyTransferFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in superclass parameter order. For example, btnFilterStatus is put at
        // slot 11 in the table and arrives here as bindings[11], the seventh argument. The 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (com.bradenex.smartrefresh.layout.SmartRefreshLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[24]
            , (com.bradenex.ui.views.GhtkTextView) bindings[28]
            , (com.bradenex.ui.views.GhtkTextView) bindings[29]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[26]
            , (com.bradenex.ui.views.GhtkTextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[27]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Slot 0 is the root LinearLayout. No superclass field refers to it, so it is held here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then stores this binding on the root so a later
        // bind reuses it. invalidateAll must come last because it schedules the first pass.
        this.mboundView0.setTag(null);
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
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the lock, so hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the bill-debt list layout by mapping eighteen view IDs to slots 1–18 of a 19-slot array.
 * mapBindings fills that array from the inflated tree, with slot 0 holding the root LinearLayout,
 * and the private constructor casts each slot and hands it to the parent's view fields. The layout
 * declares no variables or observed fields, so setVariable returns true for any ID, onFieldChange
 * reports no change, and executeBindings only clears the dirty flag. Construction ends with
 * invalidateAll, which sets one dirty bit and requests a rebind; hasPendingBindings stays true
 * until executeBindings runs.
 */
package com.bradenex.orderprocess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.orderprocess.R;

public class ListBillDebtFragmentBindingImpl extends ListBillDebtFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry ties a layout ID to its slot in the bindings array, and the constructor's
        // casts must use the same index: for example, R.id.appBar maps to 5, and bindings[5] is
        // cast to AppBarLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_packages_list_fl_header, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.textTitle, 3);
        sViewsWithIds.put(R.id.btnExcel, 4);
        sViewsWithIds.put(R.id.appBar, 5);
        sViewsWithIds.put(R.id.collapsing_toolbar, 6);
        sViewsWithIds.put(R.id.viewHeader, 7);
        sViewsWithIds.put(R.id.textAmount, 8);
        sViewsWithIds.put(R.id.btnFilterStatus, 9);
        sViewsWithIds.put(R.id.tvFilterStatus, 10);
        sViewsWithIds.put(R.id.tvCountFilterStatus, 11);
        sViewsWithIds.put(R.id.btnFilterType, 12);
        sViewsWithIds.put(R.id.tvFilterType, 13);
        sViewsWithIds.put(R.id.tvCountFilterType, 14);
        sViewsWithIds.put(R.id.view_container, 15);
        sViewsWithIds.put(R.id.refreshLayout, 16);
        sViewsWithIds.put(R.id.listView, 17);
        sViewsWithIds.put(R.id.textNoData, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListBillDebtFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: slot 0 for the root plus the 18 mapped IDs, so index 18
        // (textNoData) is the highest valid slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ListBillDebtFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The arguments follow the parent
        // constructor's parameter order, not slot order, which is why slot 5 comes first and slot
        // 1 comes seventh.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.bradenex.smartrefresh.layout.SmartRefreshLayout) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then stores this binding on the root so
        // a later lookup of the view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and it replaces the all-ones starting value of the field.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so both the initial all-ones value and 0x1
            // report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ID is handled, yet true is returned for every ID, so an unknown variable is
        // never rejected.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind, because no view property is set from data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for filter_order_common_fragment that finds the layout's views once and passes
 * them to the abstract parent. mapBindings fills a 13-slot array using the id table. The private
 * constructor casts each slot into the matching parent parameter, records the root and schedules a
 * first rebind. With no variables or observed fields, executing bindings only resets the dirty
 * flag.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class FilterOrderCommonFragmentBindingImpl extends FilterOrderCommonFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twelve ids map to slots 1 to 12. Slot 0 is the root LinearLayout, which is why the array
     * length is 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spn_select_station, 1);
        sViewsWithIds.put(R.id.txt_station_selected, 2);
        sViewsWithIds.put(R.id.icon_package_status, 3);
        sViewsWithIds.put(R.id.stationSpin, 4);
        sViewsWithIds.put(R.id.edt_pkgname, 5);
        sViewsWithIds.put(R.id.edt_packageId, 6);
        sViewsWithIds.put(R.id.edt_tel, 7);
        sViewsWithIds.put(R.id.edt_name, 8);
        sViewsWithIds.put(R.id.from_pick_money_edt, 9);
        sViewsWithIds.put(R.id.to_pick_money_edt, 10);
        sViewsWithIds.put(R.id.btn_submit, 11);
        sViewsWithIds.put(R.id.btn_clear, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FilterOrderCommonFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Every view under root whose id appears in the table lands at its mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FilterOrderCommonFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor. btnClear comes first and is read from slot 12,
        // since R.id.btn_clear maps to 12.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkEditText) bindings[8]
            , (com.bradenex.ui.views.GhtkEditText) bindings[6]
            , (com.bradenex.ui.views.GhtkEditText) bindings[5]
            , (com.bradenex.ui.views.GhtkEditText) bindings[7]
            , (com.bradenex.ui.views.GhtkEditText) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.bradenex.ui.views.GhtkSpinner) bindings[4]
            , (com.bradenex.ui.views.GhtkEditText) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so a rebind is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing is bound per variable.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a rebind is pending, including the field's initial all-ones
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the value and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; the pending state is simply cleared.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

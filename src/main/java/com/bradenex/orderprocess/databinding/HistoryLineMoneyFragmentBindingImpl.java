/*
 * Concrete binding that pulls the twenty id-bearing views and the top view of
 * history_line_money_fragment out of an inflated tree. sViewsWithIds gives each id a slot from 1
 * to 20. mapBindings fills a 21-slot array from root, and the private constructor casts each slot
 * into the parent's fields. No variables or observables are bound, so the only state is
 * mDirtyFlags: invalidateAll sets it, executeBindings resets it, and hasPendingBindings reports
 * it.
 */
package com.bradenex.orderprocess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.orderprocess.R;

public class HistoryLineMoneyFragmentBindingImpl extends HistoryLineMoneyFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null includes table means mapBindings handles no included-layout bindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers become array indexes. The snake_case ids feed camelCase fields: for
        // example, R.id.imv_calendar is stored as 6, and bindings[6] is passed as the imvCalendar
        // argument. Any renumbering must be mirrored in the casts below.
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.textTitle, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.viewFilter, 4);
        sViewsWithIds.put(R.id.btnFilterDate, 5);
        sViewsWithIds.put(R.id.imv_calendar, 6);
        sViewsWithIds.put(R.id.tvFilterDate, 7);
        sViewsWithIds.put(R.id.imv_arrow_date, 8);
        sViewsWithIds.put(R.id.btnFilterPickAddress, 9);
        sViewsWithIds.put(R.id.tvFilterPickAddress, 10);
        sViewsWithIds.put(R.id.imv_arrow_address, 11);
        sViewsWithIds.put(R.id.btnFilterType, 12);
        sViewsWithIds.put(R.id.tvFilterType, 13);
        sViewsWithIds.put(R.id.imv_arrow_type, 14);
        sViewsWithIds.put(R.id.btnExcel, 15);
        sViewsWithIds.put(R.id.imv_excel, 16);
        sViewsWithIds.put(R.id.spFilterType, 17);
        sViewsWithIds.put(R.id.spFilterHub, 18);
        sViewsWithIds.put(R.id.smartRefresh, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HistoryLineMoneyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one slot for the top view plus the twenty ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private HistoryLineMoneyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not the slot order; for example, btnExcel
        // comes first but reads bindings[15]. A type mismatch with the layout throws a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageButton) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.bradenex.smartrefresh.layout.SmartRefreshLayout) bindings[19]
            , (com.bradenex.ui.views.CustomSpinner) bindings[18]
            , (com.bradenex.ui.views.CustomSpinner) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Slot 0 is the ConstraintLayout top view. Clearing its tag removes the mapping tag that
        // was used to find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to root as a tag so it can be retrieved from the view later.
        setRootTag(root);
        // Leaves the flag set so the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flag with its only bit while holding the lock, so readers on
                // other threads see a consistent value.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings rather than running it
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial all-ones value before
            // the constructor resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId, stores nothing and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, because no observable field is tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bind pass only resets the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

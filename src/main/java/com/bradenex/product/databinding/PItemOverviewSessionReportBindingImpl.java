/*
 * Supplies the concrete binding for the session report layout. mapBindings fills a 7-slot array
 * from the root and the six ids in sViewsWithIds, and the private constructor casts slots 1 to 6
 * into the base fields. Nothing is bound to data, so executeBindings only clears the dirty flag
 * that invalidateAll sets.
 */
package com.bradenex.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import com.bradenex.ui.views.GhtkTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.R;

public class PItemOverviewSessionReportBindingImpl extends PItemOverviewSessionReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of the super-constructor arguments. For example,
        // R.id.time_tv maps to slot 5 and reaches the timeTv parameter, the fifth view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_report_broken_product_tv, 1);
        sViewsWithIds.put(R.id.detail_report_leftover_product_tv, 2);
        sViewsWithIds.put(R.id.detail_report_redundant_product_tv, 3);
        sViewsWithIds.put(R.id.report_session_title_tv, 4);
        sViewsWithIds.put(R.id.time_tv, 5);
        sViewsWithIds.put(R.id.warehouse_name_tv, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * The 7 slots are the LinearLayout root at 0 plus six id'd text views.
     */
    public PItemOverviewSessionReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PItemOverviewSessionReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GhtkTextView) bindings[1]
            , (GhtkTextView) bindings[2]
            , (GhtkTextView) bindings[3]
            , (GhtkTextView) bindings[4]
            , (GhtkTextView) bindings[5]
            , (GhtkTextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's layout tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        // Registers this binding on the root so later lookups for the view find it.
        setRootTag(root);
        // Called after every field is set, so the rebind it schedules sees a complete object.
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
        // Accepts any id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Holds the lock that hasPendingBindings reads under, so the reset is visible to it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

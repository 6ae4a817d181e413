/*
 * Concrete binding for p_report_day_item. The constructor runs one mapBindings pass over the root
 * to fill a ten-slot array: the root LinearLayout in slot 0 and the nine id views in slots 1 to 9.
 * It passes those views to the base class and marks itself dirty. executeBindings has no
 * expressions to apply and only resets the flag.
 */
package com.bradenex.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.bradenex.ui.views.GhtkTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.R;

public class PReportDayItemBindingImpl extends PReportDayItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the base constructor's argument order, so action_pick_time_rl in
        // slot 1 becomes actionPickTimeRl and tv_warehouse_export in slot 9 becomes
        // tvWarehouseExport.
        sViewsWithIds.put(R.id.action_pick_time_rl, 1);
        sViewsWithIds.put(R.id.btn_excel, 2);
        sViewsWithIds.put(R.id.time_picked_tv, 3);
        sViewsWithIds.put(R.id.tv_inventory, 4);
        sViewsWithIds.put(R.id.tv_order_packed, 5);
        sViewsWithIds.put(R.id.tv_out_of_stock, 6);
        sViewsWithIds.put(R.id.tv_post_office, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_warehouse_export, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public PReportDayItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Unlike the sibling bindings, this constructor marks bindingComponent @Nullable; 10 is
        // the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PReportDayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (GhtkTextView) bindings[2]
            , (GhtkTextView) bindings[3]
            , (GhtkTextView) bindings[4]
            , (GhtkTextView) bindings[5]
            , (GhtkTextView) bindings[6]
            , (GhtkTextView) bindings[7]
            , (GhtkTextView) bindings[8]
            , (GhtkTextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind request is queued before the row is shown.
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
        // Returns true for every variable id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the same lock that invalidateAll uses is what makes
        // hasPendingBindings turn false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for overview_operator_fragment. It maps the layout's views into a 16-slot array
 * once and passes each slot, cast to its field type, to the parent constructor. Pending work is
 * tracked in a single dirty-flag field. sViewsWithIds gives each view id a slot from 1 to 15, and
 * slot 0 holds the root LinearLayout. No variables or observed fields are handled, so
 * executeBindings only clears the flags; invalidateAll, hasPendingBindings and executeBindings
 * read and write mDirtyFlags under the instance lock.
 */
package com.bradenex.orderprocess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.orderprocess.R;

public class OverviewOperatorFragmentBindingImpl extends OverviewOperatorFragmentBinding {

    /**
     * Null: no included layouts are mapped into the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are indices into the bindings array; each index must match
        // the cast in the private constructor, for example R.id.smartRefresh at 3 becomes
        // bindings[3] cast to SmartRefreshLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.textTitle, 2);
        sViewsWithIds.put(R.id.smartRefresh, 3);
        sViewsWithIds.put(R.id.re_loading_chart_orderV2, 4);
        sViewsWithIds.put(R.id.viewTitleTrending, 5);
        sViewsWithIds.put(R.id.btnFilterDate, 6);
        sViewsWithIds.put(R.id.textFilterDate, 7);
        sViewsWithIds.put(R.id.chartLineTrending, 8);
        sViewsWithIds.put(R.id.imvLoadingChartOrderV2, 9);
        sViewsWithIds.put(R.id.line2, 10);
        sViewsWithIds.put(R.id.viewTitleOrderRefund, 11);
        sViewsWithIds.put(R.id.btnFilterDate2, 12);
        sViewsWithIds.put(R.id.textFilterDate2, 13);
        sViewsWithIds.put(R.id.chartPieOrderRefund, 14);
        sViewsWithIds.put(R.id.imvLoadingChartRefund, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 16 is the array size: slot 0 for the root plus the 15 ids mapped above.
     */
    public OverviewOperatorFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private OverviewOperatorFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, because this binding observes no fields; the casts that
        // follow use the same slots as sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (com.bradenex.orderprocess.view.chart.GHTKChartViewV2) bindings[8]
            , (com.bradenex.orderprocess.view.chart.GhtkChartViewPieV2) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.bradenex.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Slot 0 is the root itself, since no id was registered for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared, then setRootTag records this binding on root so a later
        // bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind as soon as construction finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules executeBindings to run later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value and the
            // 0x1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing inside the lock means an invalidateAll that runs before this point is
            // consumed here, and one that runs after it stays pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

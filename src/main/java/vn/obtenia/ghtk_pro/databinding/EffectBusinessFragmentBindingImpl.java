/*
 * Connects the views of a layout whose root is a ConstraintLayout to the view fields of its
 * abstract binding superclass. The static id table gives each view a slot in an Object array,
 * mapBindings fills the slots from the inflated tree, and the private constructor casts each slot
 * into the superclass. The layout has no variables, expressions or observed fields. The binding
 * cycle therefore only sets and clears one dirty bit, guarded by the instance lock.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.obtenia.ghtk_pro.R;

public class EffectBusinessFragmentBindingImpl extends EffectBusinessFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids use slots 1 through 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_header, 1);
        sViewsWithIds.put(R.id.imv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ic_question, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.smartRefresh, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.re_loading_chart_orderV2, 8);
        sViewsWithIds.put(R.id.viewTitleTrending, 9);
        sViewsWithIds.put(R.id.btn_filter_expected, 10);
        sViewsWithIds.put(R.id.textFilterExpected, 11);
        sViewsWithIds.put(R.id.btn_filter_date, 12);
        sViewsWithIds.put(R.id.text_filter_date, 13);
        sViewsWithIds.put(R.id.chartBusiness, 14);
        sViewsWithIds.put(R.id.imvLoadingChartBusiness, 15);
        sViewsWithIds.put(R.id.line2, 16);
        sViewsWithIds.put(R.id.viewTitleOrderRefund, 17);
        sViewsWithIds.put(R.id.btn_filter_date2, 18);
        sViewsWithIds.put(R.id.text_filter_date2, 19);
        sViewsWithIds.put(R.id.tv_revenue, 20);
        sViewsWithIds.put(R.id.chartTrending, 21);
        sViewsWithIds.put(R.id.imvLoadingChartTrending, 22);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EffectBusinessFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: the root in slot 0 plus the 22 mapped views. mapBindings walks the
        // inflated tree and puts each view whose id is in the table into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private EffectBusinessFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, the first view passed is slot 12 (btn_filter_date) and the second is slot 18.
        // The 0 means there are no observable fields to track.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[10]
                , (com.bradenex.orderprocess.view.chart.GHTKChartViewHorizontalBarChart) bindings[14]
                , (com.bradenex.orderprocess.view.chart.GHTKChartViewV2) bindings[21]
                , (android.widget.ImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[22]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.core.widget.NestedScrollView) bindings[7]
                , (com.bradenex.smartrefresh.layout.SmartRefreshLayout) bindings[6]
                , (com.bradenex.ui.views.GhtkTextView) bindings[13]
                , (com.bradenex.ui.views.GhtkTextView) bindings[19]
                , (com.bradenex.ui.views.GhtkTextView) bindings[11]
                , (com.bradenex.ui.views.GhtkTextView) bindings[20]
                , (com.bradenex.ui.views.GhtkTextView) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[9]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root has no entry in the id table and is held only through slot 0. Its plain view
        // tag is cleared before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so hasPendingBindings reports true until executeBindings has
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this layout uses, and it stands for a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The field starts at all ones, so the binding counts as pending even before the
            // constructor's invalidateAll narrows it to bit 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to super is 0), so no field change
        // ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only clears the dirty flag and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}

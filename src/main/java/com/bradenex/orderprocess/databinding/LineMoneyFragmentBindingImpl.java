/*
 * Concrete binding for line_money_fragment that collects its twenty-five id-bearing views in one
 * tree walk and passes them to the abstract base in that base's parameter order. It binds no
 * values: setVariable keeps nothing, onFieldChange reports no change and executeBindings only
 * clears the dirty flag. mDirtyFlags is guarded by synchronizing on this, and it is the only
 * mutable state that invalidateAll, hasPendingBindings and executeBindings share.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class LineMoneyFragmentBindingImpl extends LineMoneyFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 25 map one to one onto the layout ids, and slot 0 is left for the root. Each
        // number must match the index read in the constructor, or a view lands in the wrong field
        // or fails its cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.textTitle, 2);
        sViewsWithIds.put(R.id.ic_description, 3);
        sViewsWithIds.put(R.id.smartRefresh, 4);
        sViewsWithIds.put(R.id.re_loading_chart_orderV2, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.tv_title_wallet, 7);
        sViewsWithIds.put(R.id.tv_sodu, 8);
        sViewsWithIds.put(R.id.tvBalance, 9);
        sViewsWithIds.put(R.id.iconArrowWallet, 10);
        sViewsWithIds.put(R.id.btActiveWallet, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.viewLineMoney, 13);
        sViewsWithIds.put(R.id.line1, 14);
        sViewsWithIds.put(R.id.viewTitleTrending, 15);
        sViewsWithIds.put(R.id.btnFilterDate, 16);
        sViewsWithIds.put(R.id.textFilterDate, 17);
        sViewsWithIds.put(R.id.chartLineTrending, 18);
        sViewsWithIds.put(R.id.imvLoadingChartOrderV2, 19);
        sViewsWithIds.put(R.id.line2, 20);
        sViewsWithIds.put(R.id.viewTitleOrderRefund, 21);
        sViewsWithIds.put(R.id.btnFilterDate2, 22);
        sViewsWithIds.put(R.id.textFilterDate2, 23);
        sViewsWithIds.put(R.id.chartPieOrderRefund, 24);
        sViewsWithIds.put(R.id.imvLoadingChartRefund, 25);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LineMoneyFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 26 covers the root at slot 0 plus the twenty-five mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private LineMoneyFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are read by slot in the base constructor's alphabetical order, not in slot
        // order. For example, btActiveWallet comes first and is read from bindings[11] because its
        // id was mapped to 11 above; btnClose, mapped to 1, comes second.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (com.bradenex.orderprocess.view.chart.GHTKChartViewV2) bindings[18]
            , (com.bradenex.orderprocess.view.chart.GhtkChartViewPieV2) bindings[24]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.bradenex.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[23]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings found on the root layout view, before the binding itself
        // is recorded on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the layout dirty, and this replaces the all-ones starting
                // value.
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
        // Accepts any variable id and value without storing either.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

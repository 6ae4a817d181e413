/*
 * Concrete binding for operator_statistical_fragment. At construction, mapBindings walks the view
 * tree once and fills a 34-slot array: slot 0 holds the root, and slots 1 to 33 hold the views
 * whose ids are listed in sViewsWithIds. Those slots are then cast into the parent class's fields.
 * Because the layout has no variables or expressions, the rebind cycle is minimal: invalidateAll
 * sets a flag and requests a rebind, executeBindings only clears it, and hasPendingBindings
 * reports whether it is still set. Reads and writes of mDirtyFlags are synchronized on the
 * instance.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class OperatorStatisticalFragmentBindingImpl extends OperatorStatisticalFragmentBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Each slot number must match the index the
     * private constructor reads; for example, viewStatic goes to slot 1, which is cast to the last
     * argument, the TableLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left out because mapBindings always puts the root there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewStatic, 1);
        sViewsWithIds.put(R.id.viewOperator, 2);
        sViewsWithIds.put(R.id.viewDetailsOperator, 3);
        sViewsWithIds.put(R.id.textRow1Col1Index, 4);
        sViewsWithIds.put(R.id.textRow1Col1IndexChanged, 5);
        sViewsWithIds.put(R.id.textRow1Col1Tip, 6);
        sViewsWithIds.put(R.id.textRow1Col2Index, 7);
        sViewsWithIds.put(R.id.textRow1Col2IndexChanged, 8);
        sViewsWithIds.put(R.id.textRow1Col2Tip, 9);
        sViewsWithIds.put(R.id.chartLineOrderTrending, 10);
        sViewsWithIds.put(R.id.btnLineMoney, 11);
        sViewsWithIds.put(R.id.viewDetailLineMoney, 12);
        sViewsWithIds.put(R.id.textRow2Col1Index, 13);
        sViewsWithIds.put(R.id.textRow2Col1IndexChanged, 14);
        sViewsWithIds.put(R.id.textRow2Col1Tip, 15);
        sViewsWithIds.put(R.id.textRow2Col2Index, 16);
        sViewsWithIds.put(R.id.textRow2Col2IndexChanged, 17);
        sViewsWithIds.put(R.id.textRow2Col2Tip, 18);
        sViewsWithIds.put(R.id.chartLineTrending, 19);
        sViewsWithIds.put(R.id.btnManagerProducts, 20);
        sViewsWithIds.put(R.id.viewDetailsProduct, 21);
        sViewsWithIds.put(R.id.textRow3Col1Index, 22);
        sViewsWithIds.put(R.id.textRow3Col1IndexChanged, 23);
        sViewsWithIds.put(R.id.textRow3Col1Tip, 24);
        sViewsWithIds.put(R.id.textRow3Col2Index, 25);
        sViewsWithIds.put(R.id.textRow3Col2IndexChanged, 26);
        sViewsWithIds.put(R.id.textRow3Col2Tip, 27);
        sViewsWithIds.put(R.id.textRow3Col3Index, 28);
        sViewsWithIds.put(R.id.textRow3Col3IndexChanged, 29);
        sViewsWithIds.put(R.id.textRow3Col3Tip, 30);
        sViewsWithIds.put(R.id.view_divider, 31);
        sViewsWithIds.put(R.id.fl_shortcut_service, 32);
        sViewsWithIds.put(R.id.viewLineBottom, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The 34 is the array size: the root in slot 0 plus the 33 id-mapped views. It must be raised
     * if a slot above 33 is ever added.
     */
    public OperatorStatisticalFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private OperatorStatisticalFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange is never relied on for observable data.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (com.bradenex.orderprocess.view.chart.GHTKChartViewV2Mini) bindings[10]
            , (com.bradenex.orderprocess.view.chart.GHTKChartViewV2Mini) bindings[19]
            , (android.widget.FrameLayout) bindings[32]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            , (com.bradenex.ui.views.GhtkTextView) bindings[23]
            , (com.bradenex.ui.views.GhtkTextView) bindings[24]
            , (com.bradenex.ui.views.GhtkTextView) bindings[25]
            , (com.bradenex.ui.views.GhtkTextView) bindings[26]
            , (com.bradenex.ui.views.GhtkTextView) bindings[27]
            , (com.bradenex.ui.views.GhtkTextView) bindings[28]
            , (com.bradenex.ui.views.GhtkTextView) bindings[29]
            , (com.bradenex.ui.views.GhtkTextView) bindings[30]
            , (android.widget.TableRow) bindings[12]
            , (android.widget.TableRow) bindings[3]
            , (android.widget.TableRow) bindings[21]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[33]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TableLayout) bindings[1]
            );
        // The root from slot 0. Clearing its tag removes any layout tag left in the view, so only
        // the binding tag set next is kept.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that later lookups on the root can find it.
        setRootTag(root);
        // Marks the binding dirty at once, so the first pending-bindings check sees work to do.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because there is only one kind of change to track.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag, including the all-ones start value, counts as pending.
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
        // Returns false because no observable fields are registered, so no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running the bindings only clears the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for effective_chart_layout. At construction it walks the inflated view tree
 * once and collects the views with ids into an array by fixed slot index. It then passes them to
 * the abstract parent's constructor in the order that constructor expects. A static table maps
 * each resource id to its slot, the private constructor casts each slot to its view type, and the
 * public constructor is the entry point. There are no variables or observable fields, so the
 * dirty-flag cycle of invalidateAll, requestRebind and executeBindings only clears a flag and
 * never writes to a view.
 */
package com.bradenex.campaign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.campaign.R;

public class EffectiveChartLayoutBindingImpl extends EffectiveChartLayoutBinding  {

    /**
     * No included layouts exist here, so mapBindings is given null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource id to slot in the bindings array. Slot 0 is left for the root view, and
        // the highest slot, 29, is why the array size passed to mapBindings is 30.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chart, 1);
        sViewsWithIds.put(R.id.llLine1, 2);
        sViewsWithIds.put(R.id.rlLineGreen, 3);
        sViewsWithIds.put(R.id.ivLineGreen, 4);
        sViewsWithIds.put(R.id.tvLineGreen, 5);
        sViewsWithIds.put(R.id.rlLineGreenBold, 6);
        sViewsWithIds.put(R.id.ivLineGreenBold, 7);
        sViewsWithIds.put(R.id.tvLineGreenBold, 8);
        sViewsWithIds.put(R.id.rlLineRed, 9);
        sViewsWithIds.put(R.id.ivLineRed, 10);
        sViewsWithIds.put(R.id.tvLineRed, 11);
        sViewsWithIds.put(R.id.llLine2, 12);
        sViewsWithIds.put(R.id.rlLineGreenRegular, 13);
        sViewsWithIds.put(R.id.ivLineGreenRegular, 14);
        sViewsWithIds.put(R.id.tvLineGreenRegular, 15);
        sViewsWithIds.put(R.id.rlLineYellow, 16);
        sViewsWithIds.put(R.id.ivLineYellow, 17);
        sViewsWithIds.put(R.id.tvLineYellow, 18);
        sViewsWithIds.put(R.id.rlLineOrange, 19);
        sViewsWithIds.put(R.id.ivLineOrange, 20);
        sViewsWithIds.put(R.id.tvLineOrange, 21);
        sViewsWithIds.put(R.id.markerRoot, 22);
        sViewsWithIds.put(R.id.tvSend, 23);
        sViewsWithIds.put(R.id.tvRead, 24);
        sViewsWithIds.put(R.id.tvAnswered, 25);
        sViewsWithIds.put(R.id.tvViewProduct, 26);
        sViewsWithIds.put(R.id.tvBought, 27);
        sViewsWithIds.put(R.id.tvShipSuccess, 28);
        sViewsWithIds.put(R.id.dashLineSelected, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public EffectiveChartLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must finish before the private constructor runs, because its array supplies
        // every argument of the super call; a size of 30 covers slots 0 through 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private EffectiveChartLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which matches
        // onFieldChange returning false. Each slot must match the static table. For example, chart
        // is put under 1 and read back from bindings[1], so changing either side without the other
        // would cast the wrong view.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.LineChart) bindings[1]
            , (android.view.View) bindings[29]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[25]
            , (com.bradenex.ui.views.GhtkTextView) bindings[27]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[21]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            , (com.bradenex.ui.views.GhtkTextView) bindings[24]
            , (com.bradenex.ui.views.GhtkTextView) bindings[23]
            , (com.bradenex.ui.views.GhtkTextView) bindings[28]
            , (com.bradenex.ui.views.GhtkTextView) bindings[26]
            );
        // Slot 0 is the layout root, kept privately because the parent class exposes no field for
        // it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the plain tag the root carried for mapping; setRootTag then records this binding
        // on the root so it can later be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass, even though that pass has
        // nothing to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class takes the same lock on this.
        synchronized(this) {
                // 0x1 is the only bit ever set, so plain assignment loses nothing that OR-ing
                // would keep.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings clears the flags. It also
            // reports true before construction finishes, because the field starts at all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can ever call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply; clearing the flags is the whole pass, and afterwards
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for fragment_overview_scenario that finds every view with an id in one pass and
 * passes them up to FragmentOverviewScenarioBinding. The static sViewsWithIds table gives each id
 * a slot in the bindings array that mapBindings fills, the private constructor casts each slot to
 * its field's type, and the root LinearLayout sits in slot 0. The layout has no variables or
 * observed fields, so the remaining methods only track whether a requested rebind is still
 * pending: invalidateAll sets the flag, executeBindings clears it, and hasPendingBindings reports
 * it.
 */
package com.bradenex.campaign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.campaign.R;

/**
 * Binding of fragment_overview_scenario with no variables: rebinding only clears the dirty flag.
 */
public class FragmentOverviewScenarioBindingImpl extends FragmentOverviewScenarioBinding {

    /**
     * Null because the layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled once in the static block; maps a view id to its slot index, and slots 1 to 35 follow
     * the order of the superclass constructor's view parameters.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is not listed here; it is kept for the root view, which mapBindings stores there.
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.chartCampaign, 2);
        sViewsWithIds.put(R.id.circleRippleDot, 3);
        sViewsWithIds.put(R.id.flAddCampaign, 4);
        sViewsWithIds.put(R.id.imvLoadingBack, 5);
        sViewsWithIds.put(R.id.imvLoadingChart, 6);
        sViewsWithIds.put(R.id.imvLoadingDeal, 7);
        sViewsWithIds.put(R.id.imvLoadingValueBack, 8);
        sViewsWithIds.put(R.id.imvLoadingValueDeal, 9);
        sViewsWithIds.put(R.id.imvLoadingVisit, 10);
        sViewsWithIds.put(R.id.llDealOrder, 11);
        sViewsWithIds.put(R.id.llPercentBack, 12);
        sViewsWithIds.put(R.id.rcvRate, 13);
        sViewsWithIds.put(R.id.rcvScenarios, 14);
        sViewsWithIds.put(R.id.refreshLayout, 15);
        sViewsWithIds.put(R.id.rlBack, 16);
        sViewsWithIds.put(R.id.rlDeal, 17);
        sViewsWithIds.put(R.id.rlVisit, 18);
        sViewsWithIds.put(R.id.spnInteract, 19);
        sViewsWithIds.put(R.id.tvDate, 20);
        sViewsWithIds.put(R.id.tvDealOrder, 21);
        sViewsWithIds.put(R.id.tvDealOrderDelta, 22);
        sViewsWithIds.put(R.id.tvHour, 23);
        sViewsWithIds.put(R.id.tvNoneRate, 24);
        sViewsWithIds.put(R.id.tvNoneScenarios, 25);
        sViewsWithIds.put(R.id.tvPercentBack, 26);
        sViewsWithIds.put(R.id.tvPercentDealOrder, 27);
        sViewsWithIds.put(R.id.tvRepurchase, 28);
        sViewsWithIds.put(R.id.tvRepurchaseDelta, 29);
        sViewsWithIds.put(R.id.tvValueDealOrder, 30);
        sViewsWithIds.put(R.id.tvValueVisit, 31);
        sViewsWithIds.put(R.id.tvVisit, 32);
        sViewsWithIds.put(R.id.tvVisitDelta, 33);
        sViewsWithIds.put(R.id.txtLiveTime, 34);
        sViewsWithIds.put(R.id.viewAuthorInteract, 35);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOverviewScenarioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the array size: 35 id slots plus slot 0 for the root. Adding a view with an id
        // means raising this count and adding a sViewsWithIds entry with the next slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentOverviewScenarioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched. Each cast must match its
        // slot, for example bindings[2] is the view registered for R.id.chartCampaign and goes to
        // the EffectiveChartView parameter; a view of another type in that slot fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.bradenex.campaign.ui.views.EffectiveChartView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.bradenex.smartrefresh.layout.SmartRefreshLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.bradenex.ui.views.custompopup.GHTKPopup) bindings[19]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (com.bradenex.ui.views.GhtkTextView) bindings[21]
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            , (com.bradenex.ui.views.GhtkTextView) bindings[23]
            , (com.bradenex.ui.views.GhtkTextView) bindings[24]
            , (com.bradenex.ui.views.GhtkTextView) bindings[25]
            , (com.bradenex.ui.views.GhtkTextView) bindings[26]
            , (com.bradenex.ui.views.GhtkTextView) bindings[27]
            , (com.bradenex.ui.views.GhtkTextView) bindings[28]
            , (com.bradenex.ui.views.GhtkTextView) bindings[29]
            , (com.bradenex.ui.views.GhtkTextView) bindings[30]
            , (com.bradenex.ui.views.GhtkTextView) bindings[31]
            , (com.bradenex.ui.views.GhtkTextView) bindings[32]
            , (com.bradenex.ui.views.GhtkTextView) bindings[33]
            , (com.bradenex.ui.views.GhtkTextView) bindings[34]
            , (android.view.View) bindings[35]
            );
        // The layout's root must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried from the layout, now that mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups from that view return this
        // instance instead of building a new binding.
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, replacing them with the single
        // invalidate bit and scheduling the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and ignores the value, since the layout declares no variables to
        // store it in.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases: with zero local fields, no observable change can mark this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in the views depends on data, so a rebind only resets the flags, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // Local field count 0; dirty flags: one for invalidateAll.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

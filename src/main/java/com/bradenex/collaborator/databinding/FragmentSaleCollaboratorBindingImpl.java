/*
 * Concrete binding for fragment_sale_collaborator that finds all of the layout's views in one tree
 * pass and hands them to the parent's fields. The pass fills a 49-slot array. Slots 11 to 48 come
 * from the sViewsWithIds id table, slot 0 is the root, slot 1 is lnLoading, and slots 2 to 10 are
 * wrapped afterwards in ShimmerItemVoucherBinding objects kept in private fields. The layout has
 * no variables or observed fields, so the dirty flag only records a requested rebind, which
 * executeBindings clears without touching any view.
 */
package com.bradenex.collaborator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.collaborator.R;

public class FragmentSaleCollaboratorBindingImpl extends FragmentSaleCollaboratorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // sIncludes is null, so mapBindings expands no included layouts itself. The constructor
        // wraps slots 2 to 10 by hand instead.
        sIncludes = null;
        // Ids start at slot 11 because slots 0 to 10 are filled by mapBindings without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlHeader, 11);
        sViewsWithIds.put(R.id.ivBack, 12);
        sViewsWithIds.put(R.id.tvTitle, 13);
        sViewsWithIds.put(R.id.ivInfo, 14);
        sViewsWithIds.put(R.id.headerDivider, 15);
        sViewsWithIds.put(R.id.clPickMonth, 16);
        sViewsWithIds.put(R.id.tvPickedMonth, 17);
        sViewsWithIds.put(R.id.tvResultSale, 18);
        sViewsWithIds.put(R.id.llSales, 19);
        sViewsWithIds.put(R.id.imLoadingResultSale, 20);
        sViewsWithIds.put(R.id.tvTotalMoney, 21);
        sViewsWithIds.put(R.id.tvTotalSuccessOrder, 22);
        sViewsWithIds.put(R.id.tvTotalinteract, 23);
        sViewsWithIds.put(R.id.layoutTitleStatistic, 24);
        sViewsWithIds.put(R.id.llInterestRate, 25);
        sViewsWithIds.put(R.id.tvTotalInterestRateTitle, 26);
        sViewsWithIds.put(R.id.imLoadingInterestRate, 27);
        sViewsWithIds.put(R.id.tvTotalInterestRate, 28);
        sViewsWithIds.put(R.id.tvPositive, 29);
        sViewsWithIds.put(R.id.statisticsDivider, 30);
        sViewsWithIds.put(R.id.tvTotalDealSale, 31);
        sViewsWithIds.put(R.id.dividerTotalDealSale, 32);
        sViewsWithIds.put(R.id.layoutFilterVoucher, 33);
        sViewsWithIds.put(R.id.layoutSelectAll, 34);
        sViewsWithIds.put(R.id.tvSelectAll, 35);
        sViewsWithIds.put(R.id.layoutOnSale, 36);
        sViewsWithIds.put(R.id.tvOnSale, 37);
        sViewsWithIds.put(R.id.layoutNoSale, 38);
        sViewsWithIds.put(R.id.tvNoSale, 39);
        sViewsWithIds.put(R.id.refreshLayout, 40);
        sViewsWithIds.put(R.id.parent, 41);
        sViewsWithIds.put(R.id.rvVoucher, 42);
        sViewsWithIds.put(R.id.shimmerLayout, 43);
        sViewsWithIds.put(R.id.imgNoOnSale, 44);
        sViewsWithIds.put(R.id.tvNoOnSale, 45);
        sViewsWithIds.put(R.id.tvDiscover, 46);
        sViewsWithIds.put(R.id.tvGoToFilterAll, 47);
        sViewsWithIds.put(R.id.groupNoOnSale, 48);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These nine bindings wrap slots 2 to 10. Each one is null when its slot is null, so callers
     * must check a field before using it.
     */
    @Nullable
    private final com.bradenex.collaborator.databinding.ShimmerItemVoucherBinding mboundView1;
    @Nullable
    private final com.bradenex.collaborator.databinding.ShimmerItemVoucherBinding mboundView11;
    @Nullable
    private final com.bradenex.collaborator.databinding.ShimmerItemVoucherBinding mboundView12;
    @Nullable
    private final com.bradenex.collaborator.databinding.ShimmerItemVoucherBinding mboundView13;
    @Nullable
    private final com.bradenex.collaborator.databinding.ShimmerItemVoucherBinding mboundView14;
    @Nullable
    private final com.bradenex.collaborator.databinding.ShimmerItemVoucherBinding mboundView15;
    @Nullable
    private final com.bradenex.collaborator.databinding.ShimmerItemVoucherBinding mboundView16;
    @Nullable
    private final com.bradenex.collaborator.databinding.ShimmerItemVoucherBinding mboundView17;
    @Nullable
    private final com.bradenex.collaborator.databinding.ShimmerItemVoucherBinding mboundView18;

    public FragmentSaleCollaboratorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sized at 49 to cover slots 0 through 48, the highest index placed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Parent parameters follow field order while the slots follow this table, so the indices jump.
     * For example, clPickMonth reads slot 16 and dividerTotalDealSale reads slot 32. A view whose
     * class differs from its cast fails here with a ClassCastException.
     */
    private FragmentSaleCollaboratorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.view.View) bindings[32]
            , (androidx.constraintlayout.widget.Group) bindings[48]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.view.View) bindings[14]
            , (android.widget.HorizontalScrollView) bindings[33]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[41]
            , (com.bradenex.smartrefresh.layout.SmartRefreshLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[43]
            , (android.view.View) bindings[30]
            , (com.bradenex.ui.views.GhtkTextView) bindings[46]
            , (com.bradenex.ui.views.GhtkTextView) bindings[47]
            , (com.bradenex.ui.views.GhtkTextView) bindings[45]
            , (com.bradenex.ui.views.GhtkTextView) bindings[39]
            , (com.bradenex.ui.views.GhtkTextView) bindings[37]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[29]
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            , (com.bradenex.ui.views.GhtkTextView) bindings[35]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[31]
            , (com.bradenex.ui.views.GhtkTextView) bindings[28]
            , (com.bradenex.ui.views.GhtkTextView) bindings[26]
            , (com.bradenex.ui.views.GhtkTextView) bindings[21]
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            , (com.bradenex.ui.views.GhtkTextView) bindings[23]
            );
        // lnLoading is slot 1, the only parent field not listed in sViewsWithIds. Its tag is
        // cleared here just as the root's tag is cleared below.
        this.lnLoading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 2 to 10 are each wrapped in their own ShimmerItemVoucherBinding when present. A
        // null slot leaves the field null instead of failing.
        this.mboundView1 = (bindings[2] != null) ? com.bradenex.collaborator.databinding.ShimmerItemVoucherBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView11 = (bindings[3] != null) ? com.bradenex.collaborator.databinding.ShimmerItemVoucherBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView12 = (bindings[4] != null) ? com.bradenex.collaborator.databinding.ShimmerItemVoucherBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView13 = (bindings[5] != null) ? com.bradenex.collaborator.databinding.ShimmerItemVoucherBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView14 = (bindings[6] != null) ? com.bradenex.collaborator.databinding.ShimmerItemVoucherBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView15 = (bindings[7] != null) ? com.bradenex.collaborator.databinding.ShimmerItemVoucherBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView16 = (bindings[8] != null) ? com.bradenex.collaborator.databinding.ShimmerItemVoucherBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView17 = (bindings[9] != null) ? com.bradenex.collaborator.databinding.ShimmerItemVoucherBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView18 = (bindings[10] != null) ? com.bradenex.collaborator.databinding.ShimmerItemVoucherBinding.bind((android.view.View) bindings[10]) : null;
        // Stores this binding on the root so that a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Sets the dirty flag so that executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, since the layout has no variables that would need
                // separate bits.
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings, so repeated invalidations lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for any variableId, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification returns false and
        // causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 under the lock ends the pending state that hasPendingBindings
            // reports. There are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the concrete binding for details_wallet_fragment. It collects the root and nineteen
 * id-bearing views in one walk of the tree, then hands them to the parent constructor in its
 * parameter order. No variables or observable fields are bound, so the only state is a dirty flag.
 * The constructor and invalidateAll set the flag and request a rebind, hasPendingBindings reads
 * it, and executeBindings resets it to zero. The flag is always accessed inside
 * synchronized(this), so a request made on one thread is visible when the rebind runs on the UI
 * thread.
 */
package com.bradenex.orderprocess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.orderprocess.R;

public class DetailsWalletFragmentBindingImpl extends DetailsWalletFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each listed id gets a slot number from 1 to 19, and slot 0 holds the root; this is why
     * mapBindings is asked for an array of 20.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragment_packages_list_fl_header, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.tvBalance, 4);
        sViewsWithIds.put(R.id.appBar, 5);
        sViewsWithIds.put(R.id.collapsing_toolbar, 6);
        sViewsWithIds.put(R.id.viewHeader, 7);
        sViewsWithIds.put(R.id.viewFilterType, 8);
        sViewsWithIds.put(R.id.tvMoneyIn, 9);
        sViewsWithIds.put(R.id.listTagsFilter1, 10);
        sViewsWithIds.put(R.id.tvMoneyOut, 11);
        sViewsWithIds.put(R.id.listTagsFilter2, 12);
        sViewsWithIds.put(R.id.textContent, 13);
        sViewsWithIds.put(R.id.btnFilterDate, 14);
        sViewsWithIds.put(R.id.textFilterDate, 15);
        sViewsWithIds.put(R.id.view_container, 16);
        sViewsWithIds.put(R.id.textNoData, 17);
        sViewsWithIds.put(R.id.refreshLayout, 18);
        sViewsWithIds.put(R.id.rvWallet, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DetailsWalletFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array in one pass over the tree; for example, the view with
        // R.id.rvWallet ends up at bindings[19] and the refresh layout at bindings[18].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DetailsWalletFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, which is alphabetical by field. btnFilterDate
        // is the third argument but reads slot 14, because its id was numbered fourteenth above.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.bradenex.smartrefresh.layout.SmartRefreshLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        // The root is not in the id table and comes from slot 0; it stays private because the
        // parent declares no field for it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings relied on to identify the root, and setRootTag then attaches
        // this binding to root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first invalidateAll schedules the initial executeBindings, so hasPendingBindings is
        // true until that runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag to 1, the only value this class writes besides 0;
                // hasPendingBindings treats any nonzero value as pending.
                mDirtyFlags = 0x1L;
        }
        // The rebind is posted for a later frame instead of running inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check holds the monitor so it sees the latest value written by invalidateAll or
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted and the value discarded; the method
        // always reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind; no view is touched because the layout has no
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for list_transaction_fragment. The static id table assigns slots 1 to 24,
 * mapBindings fills a 25-slot array from the root's hierarchy, and the private constructor casts
 * the slots into the parent's fields, with the root LinearLayout at slot 0. The layout has no
 * variables, so the dirty flag only records whether a pass is pending. invalidateAll sets the flag
 * and schedules executeBindings, which clears it without touching any view.
 */
package com.bradenex.orderprocess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class ListTransactionFragmentBindingImpl extends ListTransactionFragmentBinding {

    /**
     * Null because no included layouts need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps an R.id value to its slot; mapBindings uses it for views that have an id but no binding
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots must be unique and agree with the constructor's reads, e.g. R.id.rvWallet → 24 →
        // bindings[24] → rvWallet.
        sViewsWithIds.put(R.id.fragment_packages_list_fl_header, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.textTitle, 3);
        sViewsWithIds.put(R.id.btnExcel, 4);
        sViewsWithIds.put(R.id.appBar, 5);
        sViewsWithIds.put(R.id.collapsing_toolbar, 6);
        sViewsWithIds.put(R.id.viewHeader, 7);
        sViewsWithIds.put(R.id.viewFilterType, 8);
        sViewsWithIds.put(R.id.listTagsFilter1, 9);
        sViewsWithIds.put(R.id.listTagsFilter2, 10);
        sViewsWithIds.put(R.id.viewHeaderFilter, 11);
        sViewsWithIds.put(R.id.textContent, 12);
        sViewsWithIds.put(R.id.btnFilterType, 13);
        sViewsWithIds.put(R.id.textFilterType, 14);
        sViewsWithIds.put(R.id.btnFilter, 15);
        sViewsWithIds.put(R.id.btnFilterMoneyType, 16);
        sViewsWithIds.put(R.id.tvFilterStatus, 17);
        sViewsWithIds.put(R.id.tvCountFilterStatus, 18);
        sViewsWithIds.put(R.id.btnFilterDate, 19);
        sViewsWithIds.put(R.id.textFilterDate, 20);
        sViewsWithIds.put(R.id.view_container, 21);
        sViewsWithIds.put(R.id.textNoData, 22);
        sViewsWithIds.put(R.id.refreshLayout, 23);
        sViewsWithIds.put(R.id.rvWallet, 24);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListTransactionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the 24 id-mapped views plus the root at slot 0, and it must stay above the highest
        // slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ListTransactionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The arguments follow the parent's parameter order, so the slots are
        // not sequential: appBar comes first but reads bindings[5].
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.bradenex.smartrefresh.layout.SmartRefreshLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker from the root, then setRootTag records this binding there, so
        // a lookup from the view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pass pending, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    /**
     * Sets the single flag bit under the lock and then schedules a rebind; requestRebind is called
     * outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is pending; there are no child bindings to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and stores nothing, because the layout declares no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false, since with zero local fields no observable is registered and nothing can
     * trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags, so hasPendingBindings is false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

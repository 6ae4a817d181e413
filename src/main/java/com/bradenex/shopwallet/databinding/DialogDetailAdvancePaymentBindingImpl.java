/*
 * Fills DialogDetailAdvancePaymentBinding from an inflated layout: the static table gives each
 * tagged view a slot, mapBindings collects 14 views, and the constructor casts them into the base
 * fields. A single dirty-flag word records pending work. No variables or observables are bound, so
 * executeBindings only resets it.
 */
package com.bradenex.shopwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;

public class DialogDetailAdvancePaymentBindingImpl extends DialogDetailAdvancePaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table, not the base constructor's parameter order. For example
        // R.id.gr_info_advance is slot 7 and becomes the first argument, grInfoAdvance, while
        // rlHeader takes slot 1.
        sViewsWithIds.put(R.id.rl_header, 1);
        sViewsWithIds.put(R.id.imv_close, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.view_divider, 4);
        sViewsWithIds.put(R.id.rv_detail_transaction, 5);
        sViewsWithIds.put(R.id.view_divider_package, 6);
        sViewsWithIds.put(R.id.gr_info_advance, 7);
        sViewsWithIds.put(R.id.tv_info_package, 8);
        sViewsWithIds.put(R.id.ic_collapse, 9);
        sViewsWithIds.put(R.id.rv_detail_info, 10);
        sViewsWithIds.put(R.id.tv_chat_cskh, 11);
        sViewsWithIds.put(R.id.view_divider_action, 12);
        sViewsWithIds.put(R.id.tv_payment, 13);
    }
    /**
     * Starts at -1 so the new binding already reports pending bindings.
     */
    private long mDirtyFlags = -1L;

    public DialogDetailAdvancePaymentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers the root in slot 0 plus slots 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogDetailAdvancePaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout in slot 0 becomes llContainer, the fourth argument.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[6]
            );
        // Clears the tag mapBindings used on llContainer, then records this binding on the root
        // view.
        this.llContainer.setTag(null);
        setRootTag(root);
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
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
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
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

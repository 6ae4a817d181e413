/*
 * Concrete binding for filter_cash_flow_layout that locates each view by id once and hands them to
 * the abstract parent. A static table maps each view id to a slot in the array that mapBindings
 * fills. The private constructor casts the slots into the parent's parameters, keeps slot 0 as the
 * root, then marks itself dirty. The layout has no variables or observed fields, so a rebind only
 * clears the dirty flag.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class FilterCashFlowLayoutBindingImpl extends FilterCashFlowLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers start at 1 because slot 0 holds the root view. The 18 entries plus the root
     * give the array size 19 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 1);
        sViewsWithIds.put(R.id.imv_search, 2);
        sViewsWithIds.put(R.id.edt_search, 3);
        sViewsWithIds.put(R.id.imv_clear_search, 4);
        sViewsWithIds.put(R.id.rl_filter_date, 5);
        sViewsWithIds.put(R.id.imv_calendar, 6);
        sViewsWithIds.put(R.id.tv_filter_date, 7);
        sViewsWithIds.put(R.id.imv_arrow_date, 8);
        sViewsWithIds.put(R.id.rl_pick_address, 9);
        sViewsWithIds.put(R.id.tv_pick_address, 10);
        sViewsWithIds.put(R.id.imv_arrow_address, 11);
        sViewsWithIds.put(R.id.rl_excel, 12);
        sViewsWithIds.put(R.id.imv_excel, 13);
        sViewsWithIds.put(R.id.ll_filter_type, 14);
        sViewsWithIds.put(R.id.tv_cash_in, 15);
        sViewsWithIds.put(R.id.rv_tag_cash_in, 16);
        sViewsWithIds.put(R.id.tv_cash_out, 17);
        sViewsWithIds.put(R.id.rv_tag_cash_out, 18);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FilterCashFlowLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and stores each view whose id is in
        // sViewsWithIds at its mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FilterCashFlowLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order. For example, edtSearch
        // comes from slot 3 because R.id.edt_search maps to 3, and imvArrowAddress comes from slot
        // 11.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root view's tag. setRootTag then stores this binding on the root so it can be
        // looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // In these methods, mDirtyFlags is read and written only under this object's lock.
        synchronized(this) {
                // Only bit 0 is used, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the field's initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is not stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound to views, executing bindings only clears the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

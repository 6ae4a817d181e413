/*
 * Concrete binding for the customer search layout. It maps fifteen ids to slots 1 to 15 of a
 * sixteen-slot array, with the ConstraintLayout root at slot 0. Each slot is passed to the
 * abstract constructor in that class's parameter order. No variables or observable fields are
 * bound, so the dirty-flag methods only record whether a rebind is pending and executeBindings
 * just clears the flags.
 */
package com.example.gchat.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutContentSearchCustomerBindingImpl extends LayoutContentSearchCustomerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * All bits set initially, so the binding counts as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must agree with the indexes read in the private constructor; for
        // example, people_section_ll goes to slot 1 and is passed as peopleSectionLl.
        sViewsWithIds.put(com.example.gchat.R.id.people_section_ll, 1);
        sViewsWithIds.put(com.example.gchat.R.id.rlCheckAllCustomer, 2);
        sViewsWithIds.put(com.example.gchat.R.id.tvTitleCustomer, 3);
        sViewsWithIds.put(com.example.gchat.R.id.llCheckAllCustomer, 4);
        sViewsWithIds.put(com.example.gchat.R.id.ivCheckAllCustomer, 5);
        sViewsWithIds.put(com.example.gchat.R.id.customerRefreshLayout, 6);
        sViewsWithIds.put(com.example.gchat.R.id.rcCustomerList, 7);
        sViewsWithIds.put(com.example.gchat.R.id.viewDivider, 8);
        sViewsWithIds.put(com.example.gchat.R.id.group_section_ll, 9);
        sViewsWithIds.put(com.example.gchat.R.id.rlCheckAllGroupCustomer, 10);
        sViewsWithIds.put(com.example.gchat.R.id.tvTitleGroupCustomer, 11);
        sViewsWithIds.put(com.example.gchat.R.id.llCheckAllGroupCustomer, 12);
        sViewsWithIds.put(com.example.gchat.R.id.ivCheckAllGroupCustomer, 13);
        sViewsWithIds.put(com.example.gchat.R.id.customerGroupRefreshLayout, 14);
        sViewsWithIds.put(com.example.gchat.R.id.rcCustomerGroup, 15);
    }

    public LayoutContentSearchCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 16 is the root slot plus the fifteen id entries, so every index read below is under 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private LayoutContentSearchCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. So bindings[14] comes
        // first as customerGroupRefreshLayout and bindings[6] second as customerRefreshLayout.
        super(bindingComponent, root, 0
                , (com.bradenex.smartrefresh.layout.SmartRefreshLayout) bindings[14]
                , (com.bradenex.smartrefresh.layout.SmartRefreshLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[1]
                , (com.bradenex.gbusiness.xproject.view.RecyclerViewMaxHeight) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[10]
                , (com.bradenex.ui.views.GhtkTextView) bindings[3]
                , (com.bradenex.ui.views.GhtkTextView) bindings[11]
                , (android.view.View) bindings[8]
        );
        // The root is also the llContainerContentSearch field, so clearing that field's tag clears
        // the root's layout tag.
        this.llContainerContentSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so a full invalidation sets just that flag.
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
        // Accepts any variable id and returns true without storing anything.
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
            // Nothing is bound, so this only marks the binding clean; hasPendingBindings then
            // returns false until invalidateAll.
            mDirtyFlags = 0;
        }
    }
}

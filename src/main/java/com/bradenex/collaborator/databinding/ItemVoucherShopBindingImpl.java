/*
 * Concrete binding for item_voucher_shop. The constructor walks the inflated tree once, uses
 * sViewsWithIds to place each view with an id at a fixed slot of an array, and hands slots 1 to 8
 * to the parent class. The layout binds no expressions, so it has no variables or observed fields.
 * Its dirty-flag cycle of invalidateAll, requestRebind and executeBindings therefore only sets and
 * clears a flag, and mDirtyFlags is read and written under the binding's own lock.
 */
package com.bradenex.collaborator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.collaborator.R;

/**
 * Binding of item_voucher_shop with no variables: rebinding only clears the dirty flag.
 */
public class ItemVoucherShopBindingImpl extends ItemVoucherShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is mapped to its slot in the bindings array; slot 0 is kept for the root, so the
        // array built by mapBindings has 9 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_voucher, 1);
        sViewsWithIds.put(R.id.tv_voucher_name, 2);
        sViewsWithIds.put(R.id.tv_bonus, 3);
        sViewsWithIds.put(R.id.tv_money, 4);
        sViewsWithIds.put(R.id.tv_shopping_bag, 5);
        sViewsWithIds.put(R.id.group_sell, 6);
        sViewsWithIds.put(R.id.group_profit, 7);
        sViewsWithIds.put(R.id.divider_shopping_bag, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVoucherShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemVoucherShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            );
        // The root's layout tag is cleared once mapping is done, and setRootTag then stores this
        // binding on the root so a later lookup of the same view returns it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame after construction runs executeBindings once.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Local field count 0; dirty flags: one for each variable, one for invalidateAll.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

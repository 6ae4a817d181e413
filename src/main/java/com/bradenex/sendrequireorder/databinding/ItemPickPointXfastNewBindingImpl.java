/*
 * Supplies the views of ItemPickPointXfastNewBinding from an inflated tree and binds no data.
 * mapBindings walks the root and places each view whose id is in sViewsWithIds into its slot,
 * sixteen in all. The private constructor casts those slots in the parent's parameter order. It
 * then tags the root and marks one pending rebind, which executeBindings clears without changing
 * any view.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.sendrequireorder.R;

public class ItemPickPointXfastNewBindingImpl extends ItemPickPointXfastNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Snake-case ids map to camel-case fields: text_shift goes to textShift (slot 9), and
        // pick_ware_house_view goes to pickWareHouseView (slot 13).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPointPickLinkPoint, 1);
        sViewsWithIds.put(R.id.viewInfoCustomerLinkPoint, 2);
        sViewsWithIds.put(R.id.viewInfoCustomer, 3);
        sViewsWithIds.put(R.id.textTitlePhone, 4);
        sViewsWithIds.put(R.id.textB, 5);
        sViewsWithIds.put(R.id.colorView, 6);
        sViewsWithIds.put(R.id.colorViewAppShop, 7);
        sViewsWithIds.put(R.id.textTitleName, 8);
        sViewsWithIds.put(R.id.text_shift, 9);
        sViewsWithIds.put(R.id.ivTitleExpand, 10);
        sViewsWithIds.put(R.id.viewInfoLinkPoint, 11);
        sViewsWithIds.put(R.id.ivExpandPickWareHouseView, 12);
        sViewsWithIds.put(R.id.pick_ware_house_view, 13);
        sViewsWithIds.put(R.id.tvPointFullPickAddressLinkPoint, 14);
        sViewsWithIds.put(R.id.lineBottomLinkPoint, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPickPointXfastNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root in slot 0 plus the fifteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemPickPointXfastNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matches the parent's alphabetical fields. For example, colorView is slot
        // 6 but is passed first, and lineBottomLinkPoint, slot 15, is sixth.
        super(bindingComponent, root, 0
            , (com.bradenex.orderprocess.view.GHTKColor) bindings[6]
            , (com.bradenex.orderprocess.view.ViewCustomer) bindings[7]
            , (com.bradenex.ui.views.ExpandableLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[15]
            , (com.bradenex.sendrequireorder.gpackage.presentation.ui.customviews.PickOptionView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's layout tag so setRootTag can link this binding to the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and asks for a rebind, even though there is nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it.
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
            // Stores nothing and reports success for any id.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

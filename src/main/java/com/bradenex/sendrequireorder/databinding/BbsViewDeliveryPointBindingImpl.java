/*
 * Builds the delivery-point binding by scanning the inflated tree once into a 20-slot array and
 * handing each slot, cast to its view type, to the parent constructor. The layout has no bound
 * expressions. invalidateAll and the constructor only set a dirty bit, and executeBindings clears
 * it without writing to any view. The dirty flag is read and written under the object's lock.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.sendrequireorder.R;

public class BbsViewDeliveryPointBindingImpl extends BbsViewDeliveryPointBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 19 and the root takes slot 0, so the array below has 20 entries. For
        // example, R.id.tvErrorMessage sits in slot 19 and becomes tvErrorMessage.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llDeliveryInfo, 1);
        sViewsWithIds.put(R.id.tvDelivery, 2);
        sViewsWithIds.put(R.id.tvCustomerName, 3);
        sViewsWithIds.put(R.id.colorView, 4);
        sViewsWithIds.put(R.id.colorViewAppShop, 5);
        sViewsWithIds.put(R.id.tvSlash, 6);
        sViewsWithIds.put(R.id.tvPhone, 7);
        sViewsWithIds.put(R.id.btnRemoveCustomer, 8);
        sViewsWithIds.put(R.id.rlExpectDelivery, 9);
        sViewsWithIds.put(R.id.tvShift, 10);
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.tvAddress, 12);
        sViewsWithIds.put(R.id.tvSlash2, 13);
        sViewsWithIds.put(R.id.tvPickMoney, 14);
        sViewsWithIds.put(R.id.tvError, 15);
        sViewsWithIds.put(R.id.clDeliveryError, 16);
        sViewsWithIds.put(R.id.tvDelivery2, 17);
        sViewsWithIds.put(R.id.ivPickArrowRoad, 18);
        sViewsWithIds.put(R.id.tvErrorMessage, 19);
    }

    public BbsViewDeliveryPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private BbsViewDeliveryPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order. The second, clDeliveryError,
        // comes from bindings[16], and the eighth, rlDelivery, is the root from bindings[0]. A
        // mismatched type throws a ClassCastException, while a same-type mix-up swaps views
        // silently.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.bradenex.orderprocess.view.GHTKColor) bindings[4]
            , (com.bradenex.orderprocess.view.ViewCustomer) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[19]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            );
        // Clears the tag that mapBindings used to find the root. setRootTag then stores this
        // binding on the root so that bind on that view returns it.
        this.rlDelivery.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with one bit, which keeps
                // hasPendingBindings true until executeBindings sets the flag to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
        // request made from another thread is seen here.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, since no view takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

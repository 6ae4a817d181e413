/*
 * Builds the concrete binding for xfast_view_customer_delivery_point. The public constructor has
 * the library map the inflated tree into 14 slots: the root at 0 and thirteen id-bearing views at
 * 1 to 13. The private constructor casts each slot into the parent's fields, with the root
 * becoming clShiftDelivery. With no variables or observed fields, the dirty flag only signals a
 * pending rebind, and executeBindings clears it without changing any view.
 */
package com.bradenex.sendrequireorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class XfastViewCustomerDeliveryPointBindingImpl extends XfastViewCustomerDeliveryPointBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, tvDelivery goes to bindings[1] and guideline to bindings[13]; slot 0 is
        // reserved for the root, which is found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDelivery, 1);
        sViewsWithIds.put(R.id.rlExpectDelivery, 2);
        sViewsWithIds.put(R.id.tvDeliveryTime, 3);
        sViewsWithIds.put(R.id.ivPickArrowRoad, 4);
        sViewsWithIds.put(R.id.edtPhone, 5);
        sViewsWithIds.put(R.id.edtNameCustomer, 6);
        sViewsWithIds.put(R.id.btnRemoveCustomer, 7);
        sViewsWithIds.put(R.id.viewCustomer, 8);
        sViewsWithIds.put(R.id.pickAddressView, 9);
        sViewsWithIds.put(R.id.rlPickAndDelivery, 10);
        sViewsWithIds.put(R.id.tvPickAndDeliveryTime, 11);
        sViewsWithIds.put(R.id.ivPickArrowRoad1, 12);
        sViewsWithIds.put(R.id.guideline, 13);
    }
    /**
     * All bits set until the constructor's invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public XfastViewCustomerDeliveryPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root plus the 13 ids above; adding an id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private XfastViewCustomerDeliveryPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, so clShiftDelivery and the root view are one object, and no
        // separate root field is kept.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bradenex.ui.views.GhtkEditText) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.bradenex.sendrequireorder.createbbs.bbs.widget.PickAddressView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (android.view.View) bindings[8]
            );
        // Clears the root marker tag that mapBindings used.
        this.clShiftDelivery.setTag(null);
        // Stores this binding on the root so a later bind on it returns this instance.
        setRootTag(root);
        // Runs after every field is set; schedules the single clearing pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no expression or view is involved.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field count 0, so no observed change ever requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set while keeping no value.
        return true;
    }
}

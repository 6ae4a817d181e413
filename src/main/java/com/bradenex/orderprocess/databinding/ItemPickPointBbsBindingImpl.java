/*
 * Concrete binding for item_pick_point_bbs. One pass over the inflated tree fills a 19-slot array:
 * slot 0 holds the root ConstraintLayout and slots 1 to 18 hold the id'd children, which the
 * constructor hands to the superclass. The layout declares no variables or observed fields, so its
 * rebind cycle reduces to one dirty bit. invalidateAll sets the bit and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it, each under the instance lock.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class ItemPickPointBbsBindingImpl extends ItemPickPointBbsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run 1 to 18 in the order the ids appear here, with slot 0 reserved for the root.
        // Adding a view means adding its id and slot here, raising the count passed to mapBindings
        // and inserting its cast in the constructor.
        sViewsWithIds.put(R.id.ivPointPickLinkPoint, 1);
        sViewsWithIds.put(R.id.viewInfoCustomerLinkPoint, 2);
        sViewsWithIds.put(R.id.textTitleLinkPoint, 3);
        sViewsWithIds.put(R.id.ivExpandPickPointLinkPoint, 4);
        sViewsWithIds.put(R.id.viewVehicleWeight, 5);
        sViewsWithIds.put(R.id.tvVehicleWeight, 6);
        sViewsWithIds.put(R.id.viewShiftTime, 7);
        sViewsWithIds.put(R.id.tvShiftTime, 8);
        sViewsWithIds.put(R.id.ic_arrow_shift, 9);
        sViewsWithIds.put(R.id.viewFeeService, 10);
        sViewsWithIds.put(R.id.tvFeeService, 11);
        sViewsWithIds.put(R.id.imgTotalCodInfo, 12);
        sViewsWithIds.put(R.id.viewType, 13);
        sViewsWithIds.put(R.id.tvType, 14);
        sViewsWithIds.put(R.id.view_none, 15);
        sViewsWithIds.put(R.id.edt_add_customer, 16);
        sViewsWithIds.put(R.id.btnClearPhoneSuggest, 17);
        sViewsWithIds.put(R.id.viewHideCheck, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPickPointBbsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one more than the highest slot, 18, so every mapped view has room in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemPickPointBbsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slots are read out of order:
        // btnClearPhoneSuggest comes from slot 17 and edtAddCustomer from 16, down to
        // viewVehicleWeight from 5. Each cast must match the view's type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.AutoCompleteTextView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried from inflation; setRootTag then stores this binding on
        // root so binding the same view again can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used because there are no variables to track separately.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are written here because the layout has no expressions; clearing the flag
            // is what makes hasPendingBindings return false afterward.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so the binding reads as pending from creation until the
     * constructor's invalidateAll sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

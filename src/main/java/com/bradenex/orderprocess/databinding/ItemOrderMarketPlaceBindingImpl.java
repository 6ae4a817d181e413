/*
 * Concrete binding for item_order_market_place. The constructor collects 29 views into slots,
 * passes 28 of them to the parent's fields, and keeps the root LinearLayoutCompat in its own
 * private field. It then stores itself on the root and schedules a first rebind. The layout
 * declares no variables and no observed fields. The dirty-flag cycle therefore only records
 * whether a rebind is pending: invalidateAll sets bit 0 and executeBindings clears it.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class ItemOrderMarketPlaceBindingImpl extends ItemOrderMarketPlaceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot from 1 to 28. Slot 0 is left for the root, which has no
        // entry here, so mapBindings is asked for 29 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_avatar, 1);
        sViewsWithIds.put(R.id.tv_name_avatar, 2);
        sViewsWithIds.put(R.id.cl_info_customer, 3);
        sViewsWithIds.put(R.id.cl_info, 4);
        sViewsWithIds.put(R.id.tv_name_customer, 5);
        sViewsWithIds.put(R.id.imv_home, 6);
        sViewsWithIds.put(R.id.imv_phone, 7);
        sViewsWithIds.put(R.id.imv_arrow, 8);
        sViewsWithIds.put(R.id.tv_time_created, 9);
        sViewsWithIds.put(R.id.tv_phone_customer, 10);
        sViewsWithIds.put(R.id.imv_type_transport, 11);
        sViewsWithIds.put(R.id.tv_order, 12);
        sViewsWithIds.put(R.id.tv_info_product, 13);
        sViewsWithIds.put(R.id.tv_address, 14);
        sViewsWithIds.put(R.id.tv_status, 15);
        sViewsWithIds.put(R.id.cg_tags, 16);
        sViewsWithIds.put(R.id.cl_map, 17);
        sViewsWithIds.put(R.id.imv_map, 18);
        sViewsWithIds.put(R.id.view_position, 19);
        sViewsWithIds.put(R.id.rv_log, 20);
        sViewsWithIds.put(R.id.view_divider_chats, 21);
        sViewsWithIds.put(R.id.rl_chats, 22);
        sViewsWithIds.put(R.id.tv_chats, 23);
        sViewsWithIds.put(R.id.imv_copy, 24);
        sViewsWithIds.put(R.id.view_divider_1, 25);
        sViewsWithIds.put(R.id.imv_share, 26);
        sViewsWithIds.put(R.id.view_divider_2, 27);
        sViewsWithIds.put(R.id.view_chats, 28);
    }
    /**
     * Holds the root from slot 0. The parent class has no field for it, so only this subclass can
     * reach it under this type.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemOrderMarketPlaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must fill the array before delegating, because the parent constructor takes
        // all 28 views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ItemOrderMarketPlaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in parameter order, not slot order. For example, R.id.cg_tags maps to 16,
        // so bindings[16] is passed first as cgTags, and R.id.tv_status maps to 15, so
        // bindings[15] becomes tvStatus. Each cast must match the view class in the layout, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[23]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[19]
            );
        // The root is read from slot 0 only after super returns, because the parent constructor
        // has no parameter for it.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's tag. setRootTag then stores this binding on the root so a later bind
        // of that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending flag and requests a rebind, so executeBindings runs once even though
        // there is nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with just bit 0 under the lock. This keeps the write
                // consistent with hasPendingBindings and executeBindings on other threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero flag means a rebind was requested but executeBindings has not yet run.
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
        // No local fields were registered (count 0), so no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing the bindings only resets the flag to 0,
            // and hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the views of one order package item layout to typed fields and keeps its included moment
 * view binding in step with it. The public constructor walks the inflated view tree once and fills
 * a 23-slot array from the include table and the id table. It then hands each slot, cast to its
 * view type, to the superclass fields. The layout has no variables or expressions, so mDirtyFlags
 * is the only state: a full invalidation or a change in the included binding sets bits, and
 * executeBindings clears them and then rebinds the included binding.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.BR;
import com.example.gchat.R;

public class InternalItemOrderPackageBuyerV2BindingImpl extends InternalItemOrderPackageBuyerV2Binding  {

    /**
     * Slot 0, the root, includes layout_moment_view, and that binding is placed in slot 1; the 23
     * is the total slot count, with the root and the include counted.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"layout_moment_view"},
            new int[] {1},
            new int[] {R.layout.layout_moment_view});
        // Maps each view id to its slot, 2 through 22. A view added to the layout needs an entry
        // here, a matching cast in the private constructor and a larger count in both places the
        // number 23 appears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.purchase_info_layout, 2);
        sViewsWithIds.put(R.id.package_status_tv, 3);
        sViewsWithIds.put(R.id.divider1, 4);
        sViewsWithIds.put(R.id.product_iv, 5);
        sViewsWithIds.put(R.id.order_alias_tv, 6);
        sViewsWithIds.put(R.id.arrow_iv, 7);
        sViewsWithIds.put(R.id.product_des_tv, 8);
        sViewsWithIds.put(R.id.order_status_tv, 9);
        sViewsWithIds.put(R.id.product_image_count_tv, 10);
        sViewsWithIds.put(R.id.divider2, 11);
        sViewsWithIds.put(R.id.view_content, 12);
        sViewsWithIds.put(R.id.freeship_check_iv, 13);
        sViewsWithIds.put(R.id.freeship_status_tv, 14);
        sViewsWithIds.put(R.id.freeship_plus_tv, 15);
        sViewsWithIds.put(R.id.free_ship_group, 16);
        sViewsWithIds.put(R.id.dividerCoupon, 17);
        sViewsWithIds.put(R.id.imgCouponCanApply, 18);
        sViewsWithIds.put(R.id.tvContentCouponCanApply, 19);
        sViewsWithIds.put(R.id.exchange_coupon_tv, 20);
        sViewsWithIds.put(R.id.groupCouponCanApply, 21);
        sViewsWithIds.put(R.id.cancel_purchase_rl, 22);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 marks a change in the included binding and bit 0x2 a full invalidation. Starting at
     * -1 sets every bit, but the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public InternalItemOrderPackageBuyerV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array in one pass over the tree; slots it finds no view for stay
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private InternalItemOrderPackageBuyerV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is only momentView at local id 0. The
        // casts follow the superclass constructor's parameter order, not slot order, so
        // bindings[7] becomes arrowIv and bindings[22] the cancel purchase layout.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (com.example.gchat.databinding.LayoutMomentViewBinding) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.roundimageview.RoundedImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[19]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root container; setRootTag below then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        // Registers the included binding as local field 0 so that its change reports reach
        // onFieldChange.
        setContainedBinding(this.momentView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind also refreshes its views.
        momentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any own bit set, including the 0x2 left by invalidateAll, counts as pending.
            // Otherwise the answer comes from the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (momentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes with the same lifecycle.
        momentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMomentView((com.example.gchat.databinding.LayoutMomentViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMomentView(com.example.gchat.databinding.LayoutMomentViewBinding MomentView, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1 and returns true; a report for a single
        // field id leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the included binding runs, so a change reported during that
            // run sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(momentView);
    }

    // This layout declares no variables.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and discarded, so the call has no effect on the views.
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): momentView
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the views of the shop order package item layout to the typed fields of its superclass and
 * keeps the included moment view binding in step with it. The public constructor walks the
 * inflated view tree once and fills a 36-slot array from the include table and the id table. The
 * private constructor casts the slots in the superclass's parameter order, registers the included
 * binding and requests a first rebind. The layout has no variables, so mDirtyFlags is the only
 * state: invalidateAll sets 0x2, a change in the included binding sets 0x1, and executeBindings
 * clears both before rebinding the included binding.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.BR;
import com.example.gchat.R;

public class InternalItemOrderPackageShopBindingImpl extends InternalItemOrderPackageShopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 36 counts every slot: slot 0 is the root, and its include of layout_moment_view puts
        // that binding in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, 
            new String[] {"layout_moment_view"},
            new int[] {1},
            new int[] {R.layout.layout_moment_view});
        // Slots 2 through 35 come from this table. mapBindings puts the view with each id into its
        // slot, so an id missing here leaves its field null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_tv, 2);
        sViewsWithIds.put(R.id.customer_infor_tv, 3);
        sViewsWithIds.put(R.id.customer_address_tv, 4);
        sViewsWithIds.put(R.id.divider1, 5);
        sViewsWithIds.put(R.id.product_tv, 6);
        sViewsWithIds.put(R.id.product_rv, 7);
        sViewsWithIds.put(R.id.divider2, 8);
        sViewsWithIds.put(R.id.check_iv, 9);
        sViewsWithIds.put(R.id.payment_method_group, 10);
        sViewsWithIds.put(R.id.payment_status_tv, 11);
        sViewsWithIds.put(R.id.arrow_iv, 12);
        sViewsWithIds.put(R.id.divider3, 13);
        sViewsWithIds.put(R.id.money_group, 14);
        sViewsWithIds.put(R.id.des1, 15);
        sViewsWithIds.put(R.id.money_label_tv, 16);
        sViewsWithIds.put(R.id.money_et, 17);
        sViewsWithIds.put(R.id.money_tv, 18);
        sViewsWithIds.put(R.id.ship_fee_label_tv, 19);
        sViewsWithIds.put(R.id.fee_ship_group, 20);
        sViewsWithIds.put(R.id.freeship_check_iv, 21);
        sViewsWithIds.put(R.id.freeship_status_tv, 22);
        sViewsWithIds.put(R.id.ship_fee_et, 23);
        sViewsWithIds.put(R.id.ship_fee_tv, 24);
        sViewsWithIds.put(R.id.total_money_label_tv, 25);
        sViewsWithIds.put(R.id.total_money_tv, 26);
        sViewsWithIds.put(R.id.divider4, 27);
        sViewsWithIds.put(R.id.package_status_tv, 28);
        sViewsWithIds.put(R.id.divider5, 29);
        sViewsWithIds.put(R.id.txt_cancel, 30);
        sViewsWithIds.put(R.id.txt_confirm, 31);
        sViewsWithIds.put(R.id.create_order_tv, 32);
        sViewsWithIds.put(R.id.package_action_group, 33);
        sViewsWithIds.put(R.id.money_input_edittext_group, 34);
        sViewsWithIds.put(R.id.money_input_textview_group, 35);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then leaves only 0x2, the
     * full-invalidation bit.
     */
    private long mDirtyFlags = -1L;

    public InternalItemOrderPackageShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Both 36 here and 36 in the include table must equal the number of slots, or mapBindings
        // would size the array wrong for the indices below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private InternalItemOrderPackageShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells ViewDataBinding there is one observed local field, momentView. The casts are
        // in parameter order: bindings[12] becomes arrowIv first and bindings[31] becomes
        // txtConfirm last, while slot 1 fills momentView.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[32]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[29]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.example.gchat.databinding.LayoutMomentViewBinding) bindings[1]
            , (com.bradenex.ui.views.GhtkEditText) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (androidx.constraintlayout.widget.Group) bindings[35]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (com.bradenex.ui.views.GhtkTextView) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkEditText) bindings[23]
            , (com.bradenex.ui.views.GhtkTextView) bindings[19]
            , (com.bradenex.ui.views.GhtkTextView) bindings[24]
            , (com.bradenex.ui.views.GhtkTextView) bindings[25]
            , (com.bradenex.ui.views.GhtkTextView) bindings[26]
            , (com.bradenex.ui.views.GhtkTextView) bindings[30]
            , (com.bradenex.ui.views.GhtkTextView) bindings[31]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root container so that setRootTag can store this binding on the
        // root view.
        this.mboundView0.setTag(null);
        // Registers the included binding as local field 0; without this its changes would not
        // reach onFieldChange.
        setContainedBinding(this.momentView);
        setRootTag(root);
        // Runs last, after the fields and the included binding are in place, so the first rebind
        // sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding too makes a full rebind refresh its views as well.
        momentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit, such as 0x2 after invalidateAll, means work is pending; with no bit set
            // the included binding decides.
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
        // The included binding gets the same owner, so both observe under one lifecycle.
        momentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only observed field; any other id returns false and requests
                // no rebind.
                return onChangeMomentView((com.example.gchat.databinding.LayoutMomentViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMomentView(com.example.gchat.databinding.LayoutMomentViewBinding MomentView, int fieldId) {
        // Only BR._all counts as a change: it sets 0x1 and returns true, while a single field id
        // is ignored.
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
            // Clearing before the included binding runs means a change reported during that run
            // sets a bit again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(momentView);
    }

    // This layout declares no variables.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored, because the layout has no variables to set.
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): momentView
        flag 1 (0x2L): null
    flag mapping end*/
}

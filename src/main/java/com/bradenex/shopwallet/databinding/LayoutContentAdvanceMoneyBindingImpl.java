/*
 * Fills the advance-money content binding and keeps it in step with the two nested bindings of its
 * included layouts. The constructor maps seventeen slots, registers both nested bindings as
 * contained, and invalidates. After that, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to both children. A change reported by a child sets that
 * child's dirty bit. A binding pass clears all bits and then runs any pending child bindings.
 */
package com.bradenex.shopwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.shopwallet.BR;
import com.bradenex.shopwallet.R;

public class LayoutContentAdvanceMoneyBindingImpl extends LayoutContentAdvanceMoneyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 17 slots so an include can be recorded against any slot index.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The layout_pick_money include sits inside slot 1 (grMoney), and its binding lands in
        // slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_pick_money"},
            new int[] {3},
            new int[] {com.bradenex.shopwallet.R.layout.layout_pick_money});
        // Likewise, layout_payment_date sits inside slot 2 (grPaymentDate), and its binding lands
        // in slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"layout_payment_date"},
            new int[] {4},
            new int[] {com.bradenex.shopwallet.R.layout.layout_payment_date});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gr_picker, 5);
        sViewsWithIds.put(R.id.gr_bank_info, 6);
        sViewsWithIds.put(R.id.tv_pick_money, 7);
        sViewsWithIds.put(R.id.ic_next, 8);
        sViewsWithIds.put(R.id.tv_name_account, 9);
        sViewsWithIds.put(R.id.tv_number_account, 10);
        sViewsWithIds.put(R.id.gr_fee, 11);
        sViewsWithIds.put(R.id.tv_service_fee, 12);
        sViewsWithIds.put(R.id.ic_service_fee, 13);
        sViewsWithIds.put(R.id.tv_service_fee_value, 14);
        sViewsWithIds.put(R.id.tv_money_received, 15);
        sViewsWithIds.put(R.id.tv_money_value, 16);
    }

    public LayoutContentAdvanceMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: 0 is the root, 1 and 2 host includes, 3 and 4 hold nested bindings, and 5 to
        // 16 are views with IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutContentAdvanceMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (com.bradenex.shopwallet.databinding.LayoutPaymentDateBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ScrollView) bindings[5]
            , (com.bradenex.shopwallet.databinding.LayoutPickMoneyBinding) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            );
        this.grContainer.setTag(null);
        this.grMoney.setTag(null);
        // Registers the nested binding as contained in this one, so its rebinds are driven through
        // this binding's pass.
        setContainedBinding(this.grPayment);
        this.grPaymentDate.setTag(null);
        setContainedBinding(this.grSelectionMoney);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this binding's own bit, kept apart from the child bits 0x1 and 0x2 set in
                // onChangeGrSelectionMoney and onChangeGrPayment.
                mDirtyFlags = 0x4L;
        }
        grSelectionMoney.invalidateAll();
        grPayment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no own flags set, pending work in either child counts as pending here.
        if (grSelectionMoney.hasPendingBindings()) {
            return true;
        }
        if (grPayment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both children so they use the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        grSelectionMoney.setLifecycleOwner(lifecycleOwner);
        grPayment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is grSelectionMoney and field 1 is grPayment; any other ID reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGrSelectionMoney((com.bradenex.shopwallet.databinding.LayoutPickMoneyBinding) object, fieldId);
            case 1 :
                return onChangeGrPayment((com.bradenex.shopwallet.databinding.LayoutPaymentDateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGrSelectionMoney(com.bradenex.shopwallet.databinding.LayoutPickMoneyBinding GrSelectionMoney, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; a single-property change
        // returns false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGrPayment(com.bradenex.shopwallet.databinding.LayoutPaymentDateBinding GrPayment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported during their pass
            // sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now, within this pass.
        executeBindingsOn(grSelectionMoney);
        executeBindingsOn(grPayment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

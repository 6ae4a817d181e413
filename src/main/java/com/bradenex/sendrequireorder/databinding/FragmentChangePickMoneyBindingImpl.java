/*
 * Builds the concrete binding for fragment_change_pick_money by finding fifteen views in one pass:
 * the root in slot 0 and fourteen views by id. The named views go to the parent constructor, and
 * the root, a DisallowInterceptView here, is kept privately. No variables or observed fields
 * exist, so the dirty-flag cycle of invalidateAll, requestRebind and executeBindings only sets and
 * clears one bit.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.sendrequireorder.R;

public class FragmentChangePickMoneyBindingImpl extends FragmentChangePickMoneyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the map, not constructor order: R.id.tvInsurance maps to 3, and
        // bindings[3] is the tenth constructor argument, tvInsurance.
        sViewsWithIds.put(R.id.edtCodMoney, 1);
        sViewsWithIds.put(R.id.edtPackageValue, 2);
        sViewsWithIds.put(R.id.tvInsurance, 3);
        sViewsWithIds.put(R.id.llCustomer, 4);
        sViewsWithIds.put(R.id.cbCustomer, 5);
        sViewsWithIds.put(R.id.llShop, 6);
        sViewsWithIds.put(R.id.cbShop, 7);
        sViewsWithIds.put(R.id.tvShipMoney, 8);
        sViewsWithIds.put(R.id.tvExtraFee, 9);
        sViewsWithIds.put(R.id.tvTotalMoneyTitle, 10);
        sViewsWithIds.put(R.id.tvTotalMoney, 11);
        sViewsWithIds.put(R.id.tvNoteTitle, 12);
        sViewsWithIds.put(R.id.edtNote, 13);
        sViewsWithIds.put(R.id.tvConfirm, 14);
    }
    // views
    @NonNull
    private final com.bradenex.orderprocess.view.DisallowInterceptView mboundView0;

    public FragmentChangePickMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root plus the fourteen ids above; adding a view means a new map entry
        // and a higher count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentChangePickMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every cast must match the view type at its slot; edtNote in slot 13 is cast to a plain
        // EditText, not GhtkEditText.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.bradenex.ui.views.GhtkEditText) bindings[1]
            , (android.widget.EditText) bindings[13]
            , (com.bradenex.ui.views.GhtkEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            );
        // The root is not in the id map and is taken from slot 0, so the layout's root must be a
        // DisallowInterceptView or this cast fails.
        this.mboundView0 = (com.bradenex.orderprocess.view.DisallowInterceptView) bindings[0];
        // Clears the root's layout tag, then setRootTag stores this binding on the root so later
        // bind calls can reuse it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first binding pass, which has nothing to update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit, because no variables exist.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

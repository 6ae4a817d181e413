/*
 * Concrete binding for after_create_order_fragment: it finds the views once and then keeps only a
 * dirty flag, because it has no variables or expressions to evaluate. The public constructor lets
 * mapBindings walk the root and fill a 15-slot array, and the private constructor casts each slot
 * into the parent's fields. invalidateAll then marks the binding dirty and schedules a pass.
 * executeBindings only clears the flag, so hasPendingBindings turns false once that pass has run.
 */
package com.bradenex.orderprocess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class AfterCreateOrderFragmentBindingImpl extends AfterCreateOrderFragmentBinding {

    /**
     * There are no included layouts, so no nested bindings are mapped.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which is
     * why the numbering starts at 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_packages_list_btn_close, 1);
        sViewsWithIds.put(R.id.textTitle, 2);
        sViewsWithIds.put(R.id.viewHeaderMoneyV1, 3);
        sViewsWithIds.put(R.id.btnActiveWallet, 4);
        sViewsWithIds.put(R.id.textTitleCreateOrder, 5);
        sViewsWithIds.put(R.id.cbSelectAll, 6);
        sViewsWithIds.put(R.id.btnPrint, 7);
        sViewsWithIds.put(R.id.textPrint, 8);
        sViewsWithIds.put(R.id.btnTakePhoto, 9);
        sViewsWithIds.put(R.id.fragment_order_list_list, 10);
        sViewsWithIds.put(R.id.llEmpty, 11);
        sViewsWithIds.put(R.id.viewAction, 12);
        sViewsWithIds.put(R.id.btnCannel, 13);
        sViewsWithIds.put(R.id.btnSubmit, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AfterCreateOrderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root plus the 14 ids in sViewsWithIds; if that table grows, this count must
        // grow with it or a slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AfterCreateOrderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked. The casts follow the
        // parent's parameter order: slot 4 (btnActiveWallet) comes first and slot 1 (the close
        // button) eighth.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkButton) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (com.bradenex.ui.views.GhtkButton) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (com.bradenex.ui.views.GhtkCheckBox) bindings[6]
            , (com.malinskiy.superrecyclerview.SuperRecyclerView) bindings[10]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Slot 0 holds the root LinearLayout, which is found by its layout tag rather than by an
        // id.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag now that mapping has finished.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the library can return it for that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag bit, since there are no variables that need their own bits.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings instead of running it
        // at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set and nothing is stored, because this binding holds no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change elsewhere never triggers a rebind from
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass only resets the flags, under the same lock that
            // invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the cod_fast_popup layout with no bound variables or expressions. A static
 * table maps each view ID to a slot number. The public constructor asks mapBindings to walk the
 * root into a 36-slot array using that table, then the private constructor casts each slot to the
 * type the superclass expects. A single dirty-flag word, guarded by synchronizing on the instance,
 * records whether a pass is pending: invalidateAll sets it and schedules a pass, executeBindings
 * clears it, and hasPendingBindings reads it.
 */
package com.bradenex.orderprocess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class CodFastPopupBindingImpl extends CodFastPopupBinding {

    /**
     * No included layouts are declared, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id values to indexes in the array built by mapBindings; slot 0 is absent because it
     * holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must stay in step with the bindings[] indexes used in the private
        // constructor; changing one without the other hands the wrong view to a field, often
        // failing with a ClassCastException at runtime.
        sViewsWithIds.put(R.id.rgOptionType, 1);
        sViewsWithIds.put(R.id.rbWithdraw, 2);
        sViewsWithIds.put(R.id.rbAdvance, 3);
        sViewsWithIds.put(R.id.textNoteTimeWorking, 4);
        sViewsWithIds.put(R.id.btnShowListOrder, 5);
        sViewsWithIds.put(R.id.textNumberOrder, 6);
        sViewsWithIds.put(R.id.iconNumberOrder, 7);
        sViewsWithIds.put(R.id.textTotal, 8);
        sViewsWithIds.put(R.id.textMoneyCollect, 9);
        sViewsWithIds.put(R.id.textFeeDeliver, 10);
        sViewsWithIds.put(R.id.textFeeReturn, 11);
        sViewsWithIds.put(R.id.textFeeChangeAddressDeliver, 12);
        sViewsWithIds.put(R.id.textFee, 13);
        sViewsWithIds.put(R.id.textFeeCODFast, 14);
        sViewsWithIds.put(R.id.viewCk, 15);
        sViewsWithIds.put(R.id.viewTransfer, 16);
        sViewsWithIds.put(R.id.textTransfer, 17);
        sViewsWithIds.put(R.id.textNoteTotal, 18);
        sViewsWithIds.put(R.id.viewCODFast, 19);
        sViewsWithIds.put(R.id.viewCB, 20);
        // The resource name here is rg_option while the field is rgOption; they are linked only by
        // slot 21, which the constructor passes into the rgOption parameter.
        sViewsWithIds.put(R.id.rg_option, 21);
        sViewsWithIds.put(R.id.rb_ck, 22);
        sViewsWithIds.put(R.id.rb_cod, 23);
        sViewsWithIds.put(R.id.viewCk2, 24);
        sViewsWithIds.put(R.id.textStatusCK, 25);
        sViewsWithIds.put(R.id.textTkBank, 26);
        sViewsWithIds.put(R.id.textNameTK, 27);
        sViewsWithIds.put(R.id.viewCODFast2, 28);
        sViewsWithIds.put(R.id.textNotifyBC, 29);
        sViewsWithIds.put(R.id.viewListPC, 30);
        sViewsWithIds.put(R.id.listBC, 31);
        sViewsWithIds.put(R.id.btnConfirm, 32);
        sViewsWithIds.put(R.id.iconConfirm, 33);
        sViewsWithIds.put(R.id.textConfirm, 34);
        // The highest slot is 35, which together with slot 0 gives the 36 passed to mapBindings.
        sViewsWithIds.put(R.id.btnCannel, 35);
    }

    public CodFastPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: btnCannel's ID maps to 35, so mapBindings stores that LinearLayout at
        // bindings[35], and the private constructor passes bindings[35] as the first view
        // argument, btnCannel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private CodFastPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing observable is bound; the casts follow the
        // superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[21]
            , (android.widget.RadioGroup) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[34]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[27]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            , (com.bradenex.ui.views.GhtkTextView) bindings[29]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[25]
            , (com.bradenex.ui.views.GhtkTextView) bindings[26]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[16]
            );
        // Clears the tag on the root layout, slot 0, and setRootTag then stores this binding on
        // the root view so it can be found from the view.
        this.detailsFragmentContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass as the last step of construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with the single bit 0x1; any non-zero
                // value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block; the base class decides when executeBindings
        // actually runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass, because invalidateAll
            // leaves the flag at 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The binding holds no variables, so nothing is stored, and every variableId, known or not,
     * yields true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local field count of 0 no observable is registered, so there is never a change to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag, because there are no expressions to evaluate; afterwards
     * hasPendingBindings returns false until invalidateAll runs again. The flag field below starts
     * at all ones, and the constructor's invalidateAll sets it to 1 before any pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills the customer rating binding: mapBindings walks the view tree into sixteen slots. Slot 0 is
 * the ConstraintLayout root, and sViewsWithIds assigns slots 1 to 15 in layout order; the private
 * constructor casts each slot into its superclass field. The layout declares no variables or
 * observables, so after construction the dirty flag is the only state, set to 1 by invalidateAll
 * and cleared by executeBindings.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class FragmentCustomerRateBindingImpl extends FragmentCustomerRateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two ids use snake case, select_happy_iv and select_report_iv, and reach the
        // selectHappyIv and selectReportIv fields through slots 5 and 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTop, 1);
        sViewsWithIds.put(R.id.tvTimeSelectionTitle, 2);
        sViewsWithIds.put(R.id.llPositive, 3);
        sViewsWithIds.put(R.id.llActionSelectHappy, 4);
        sViewsWithIds.put(R.id.select_happy_iv, 5);
        sViewsWithIds.put(R.id.tvHappy, 6);
        sViewsWithIds.put(R.id.llPassive, 7);
        sViewsWithIds.put(R.id.llActionSelectReport, 8);
        sViewsWithIds.put(R.id.select_report_iv, 9);
        sViewsWithIds.put(R.id.tvUnhappy, 10);
        sViewsWithIds.put(R.id.tvNoteTitle, 11);
        sViewsWithIds.put(R.id.etNote, 12);
        sViewsWithIds.put(R.id.tvReasonTitle, 13);
        sViewsWithIds.put(R.id.rvReason, 14);
        sViewsWithIds.put(R.id.tvConfirm, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCustomerRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one more than the highest slot, 15; a new id needs both an entry above and a
        // larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical order: etNote comes first from slot 12,
        // and tvUnhappy comes last from slot 10.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's tag; setRootTag then stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored.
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
            // Resetting to 0 is the whole bind pass; the views keep whatever the layout and
            // callers have set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

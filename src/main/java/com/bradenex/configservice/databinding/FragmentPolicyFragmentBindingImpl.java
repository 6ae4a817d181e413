/*
 * Concrete binding for fragment_policy_fragment. A static table gives each view id a slot,
 * mapBindings walks the inflated tree into an array indexed by those slots, and the constructor
 * casts each slot into the matching field of FragmentPolicyFragmentBinding. The layout has no
 * variables or observed fields, so the rebind cycle only tracks a dirty flag: invalidateAll sets
 * it and schedules a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package com.bradenex.configservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.configservice.R;

public class FragmentPolicyFragmentBindingImpl extends FragmentPolicyFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because mapBindings has no included sub-layouts to resolve for this layout.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.tvExplain, 3);
        sViewsWithIds.put(R.id.imgRadioCustomerPay, 4);
        sViewsWithIds.put(R.id.imgRadioShopPay, 5);
        sViewsWithIds.put(R.id.dividerPhiShip, 6);
        sViewsWithIds.put(R.id.vPickPolicy, 7);
        sViewsWithIds.put(R.id.tvPolicyTitlePick, 8);
        sViewsWithIds.put(R.id.tvPickPolicy, 9);
        sViewsWithIds.put(R.id.ivArrowPolicyPick, 10);
        sViewsWithIds.put(R.id.tvStatePolicyPick, 11);
        sViewsWithIds.put(R.id.vDeliverPolicy, 12);
        sViewsWithIds.put(R.id.tvPolicyTitleDeliver, 13);
        sViewsWithIds.put(R.id.tvDeliverPolicy, 14);
        sViewsWithIds.put(R.id.ivArrowPolicyDeliver, 15);
        sViewsWithIds.put(R.id.tvStatePolicyDeliver, 16);
        sViewsWithIds.put(R.id.vReturnPolicy, 17);
        sViewsWithIds.put(R.id.tvPolicyTitleReturn, 18);
        sViewsWithIds.put(R.id.tvReturn, 19);
        sViewsWithIds.put(R.id.ivArrowPolicyReturn, 20);
        sViewsWithIds.put(R.id.tvStatePolicyReturn, 21);
        sViewsWithIds.put(R.id.btnSave, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPolicyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the highest slot in sViewsWithIds plus one for the root. A smaller count would
        // leave views such as btnSave, in slot 22, outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentPolicyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must equal the slot its id got in the table. R.id.btnSave maps to 22, so
        // bindings[22] is cast to GhtkButton and fills the first view parameter, btnSave. The 0 is
        // the local field count, because nothing is observed.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkButton) bindings[22]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.bradenex.ui.views.GhtkCheckBox) bindings[4]
            , (com.bradenex.ui.views.GhtkCheckBox) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            , (com.bradenex.ui.views.GhtkTextView) bindings[19]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[21]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, which marks the layout during inflation; setRootTag then stores
        // this binding on the root so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending bind, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit ever set here, standing for the whole binding being stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that executeBindings takes to clear them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id is accepted, nothing is stored and the result is
        // always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole bind; no binding expression updates a view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

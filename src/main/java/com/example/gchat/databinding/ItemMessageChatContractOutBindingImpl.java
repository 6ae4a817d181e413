/*
 * Builds the contract-out binding by mapping the inflated tree once into a 9-slot array, casting
 * each slot into the parent's fields and registering the included moment view binding as its
 * single observed child. Nothing is bound from variables here: the dirty bits only record that a
 * rebind is due, and executeBindings clears them and runs momentView's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to momentView, so the outer
 * and included bindings refresh together.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.BR;
import com.example.gchat.R;

public class ItemMessageChatContractOutBindingImpl extends ItemMessageChatContractOutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root ConstraintLayout and slot 1 the included moment view. Slots 2 to 8
        // come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_moment_view"},
            new int[] {1},
            new int[] {R.layout.layout_moment_view});
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.contract_iv maps to slot 5, which is later cast to RoundedImageView
        // for contractIv.
        sViewsWithIds.put(R.id.remove_message_tv, 2);
        sViewsWithIds.put(R.id.content_message_tv, 3);
        sViewsWithIds.put(R.id.contract_layout, 4);
        sViewsWithIds.put(R.id.contract_iv, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.sign_contract_tv, 7);
        sViewsWithIds.put(R.id.arrow_iv, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMessageChatContractOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 matches the IncludedLayouts size, so every slot index in both tables fits
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMessageChatContractOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order: bindings[8] comes
        // first, as arrowIv.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.roundimageview.RoundedImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[6]
            , (com.example.gchat.databinding.LayoutMomentViewBinding) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // momentView becomes local field 0, so its invalidations reach onFieldChange. setRootTag
        // then lets a later bind on root find this instance.
        setContainedBinding(this.momentView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 as the full-invalidation marker, overwriting earlier bits, then asks
                // the child to invalidate and schedules a rebind.
                mDirtyFlags = 0x2L;
        }
        momentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout alone also makes this binding report pending.
        if (momentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
    private boolean onChangeMomentView(LayoutMomentViewBinding MomentView, int fieldId) {
        // A change to a single child field returns false and leaves the flags unchanged. Only
        // BR._all sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a change arriving while momentView rebinds sets fresh bits for
            // a later pass. Because the field starts as all ones, a new instance stays pending
            // until this method runs.
            mDirtyFlags = 0;
        }
        executeBindingsOn(momentView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

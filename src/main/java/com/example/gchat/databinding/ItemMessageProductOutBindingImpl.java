/*
 * Binds the item_message_product_out layout through a four-slot array: the root ConstraintLayout,
 * the included moment view and the two RecyclerViews. State lives in mDirtyFlags: bit 0x1 records
 * a BR._all change from the included binding, and bit 0x2 records a full invalidation, which the
 * constructor sets through invalidateAll. Rebinding clears the flags and runs the included
 * binding's pending work, since this layout binds no variables of its own.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.BR;
import com.example.gchat.R;

public class ItemMessageProductOutBindingImpl extends ItemMessageProductOutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 is the include placed inside it, and 2 and 3 are the ids
        // registered below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_moment_view"},
            new int[] {1},
            new int[] {R.layout.layout_moment_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_rv, 2);
        sViewsWithIds.put(R.id.user_read_msg_rv, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMessageProductOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMessageProductOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot order in sIncludes and sViewsWithIds; one local field, index
        // 0, tracks momentView.
        super(bindingComponent, root, 1
            , (com.example.gchat.databinding.LayoutMomentViewBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers momentView as contained, so rebind requests from it are routed through this
        // binding.
        setContainedBinding(this.momentView);
        // Stores this binding on the root view so later bind calls on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        momentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included one counts.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed to the included binding as well, so both observe the same
        // owner.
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
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(momentView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): momentView
        flag 1 (0x2L): null
    flag mapping end*/
}

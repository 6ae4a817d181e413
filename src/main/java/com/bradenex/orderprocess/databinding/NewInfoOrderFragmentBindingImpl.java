/*
 * Builds the concrete binding for new_info_order_fragment. Static tables give each view with an
 * id, and the one item_info_order include, a slot in an 8-entry array. The constructor lets
 * mapBindings fill that array from the view tree and passes the slots to the superclass. One long
 * of dirty flags guarded by synchronized(this) drives rebinding: invalidateAll sets it, a
 * whole-object change in the included info-order binding ORs in bit 0x1, hasPendingBindings reads
 * it with the nested state, and executeBindings clears it and then runs the nested binding.
 */
package com.bradenex.orderprocess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.BR;

public class NewInfoOrderFragmentBindingImpl extends NewInfoOrderFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Example: slot 1 is a container whose item_info_order include lands in slot 4. The
        // constructor therefore reads bindings[4] as an ItemInfoOrderBinding that mapBindings has
        // already created.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"item_info_order"},
            new int[] {4},
            new int[] {com.bradenex.orderprocess.R.layout.item_info_order});
        // Slots 2, 3 and 5 to 7 are plain views with ids. The constructor must use these same
        // indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bradenex.orderprocess.R.id.viewDeliver, 2);
        sViewsWithIds.put(com.bradenex.orderprocess.R.id.viewMoney, 3);
        sViewsWithIds.put(com.bradenex.orderprocess.R.id.title, 5);
        sViewsWithIds.put(com.bradenex.orderprocess.R.id.icClose, 6);
        sViewsWithIds.put(com.bradenex.orderprocess.R.id.lineReturn, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public NewInfoOrderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NewInfoOrderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 are plain views wrapped here with bind; if mapBindings left a slot empty,
        // that nested binding is null.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , bindings[2] != null ? com.bradenex.orderprocess.databinding.ItemDeliveryShiftBinding.bind((android.view.View) bindings[2]) : null
            , (com.bradenex.orderprocess.databinding.ItemInfoOrderBinding) bindings[4]
            , bindings[3] != null ? com.bradenex.orderprocess.databinding.ItemMoneyNewDetailOrderBinding.bind((android.view.View) bindings[3]) : null
            );
        // The tags of the two container views are cleared after mapping so they are not read as
        // binding markers later.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers viewInfoOrder as a contained binding. The overrides below forward
        // invalidation, pending checks, lifecycle and execution to it.
        setContainedBinding(this.viewInfoOrder);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no field in the mapping and only forces a pending state.
                mDirtyFlags = 0x2L;
        }
        viewInfoOrder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewInfoOrder.hasPendingBindings()) {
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
        viewInfoOrder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewInfoOrder((com.bradenex.orderprocess.databinding.ItemInfoOrderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewInfoOrder(com.bradenex.orderprocess.databinding.ItemInfoOrderBinding ViewInfoOrder, int fieldId) {
        // Only BR._all counts. A single-field change in the include returns false and requests no
        // rebind.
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
            // Clearing before the nested binding runs keeps any bit set during that run for the
            // next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewInfoOrder);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewInfoOrder
        flag 1 (0x2L): null
    flag mapping end*/
}

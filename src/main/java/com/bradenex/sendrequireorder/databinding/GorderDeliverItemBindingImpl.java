/*
 * Fills GorderDeliverItemBinding from an inflated gorder_deliver_item tree. In that tree llInfo
 * (slot 1) hosts the edit-point layout in slot 2 and the view-point layout in slot 3. The two
 * nested bindings are attached as children, and invalidation, the lifecycle owner, pending checks
 * and execution are passed down to both, edit point first. The local dirty flags only record that
 * a pass is needed or that a nested binding reported a whole change; no view values are set here.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.BR;

public class GorderDeliverItemBindingImpl extends GorderDeliverItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The host is slot 1, not the root: llInfo holds both includes, edit point in slot 2 and
        // view point in slot 3, matching the casts in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"gorder_deliver_edit_point", "gorder_delivery_view_point"},
            new int[] {2, 3},
            new int[] {com.bradenex.sendrequireorder.R.layout.gorder_deliver_edit_point,
                com.bradenex.sendrequireorder.R.layout.gorder_delivery_view_point});
        // Slots 4 to 9 are found by id; slot 0 is the root ConstraintLayout, kept privately as
        // mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.viewColorBlur, 4);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.linePaddingTop, 5);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.imvStartPoint, 6);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.btnAdd, 7);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.viewSpace, 8);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.lineDividerVertical, 9);
    }
    /**
     * Root view, held here because the superclass declares no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GorderDeliverItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: root, llInfo, the two includes and the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GorderDeliverItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, the two nested bindings, numbered 0 for viewDelivery and 1 for
        // viewEditDelivery in onFieldChange. bindings[3] (view point) is passed before bindings[2]
        // (edit point) because parameters follow field names.
        super(bindingComponent, root, 2
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.view.View) bindings[4]
            , (com.bradenex.sendrequireorder.databinding.GorderDeliveryViewPointBinding) bindings[3]
            , (com.bradenex.sendrequireorder.databinding.GorderDeliverEditPointBinding) bindings[2]
            , (android.view.View) bindings[8]
            );
        // Clears the tags that marked llInfo and the root for mapBindings once both slots are
        // read.
        this.llInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Routes rebind requests from each nested binding up to this one.
        setContainedBinding(this.viewDelivery);
        setContainedBinding(this.viewEditDelivery);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, tied to no field; it only marks a pass as needed.
                mDirtyFlags = 0x4L;
        }
        // Both nested bindings are marked dirty before the request, so the one pass covers all
        // three.
        viewEditDelivery.invalidateAll();
        viewDelivery.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewEditDelivery.hasPendingBindings()) {
            return true;
        }
        if (viewDelivery.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held; every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to both nested bindings so their work follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        viewEditDelivery.setLifecycleOwner(lifecycleOwner);
        viewDelivery.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the flag mapping, 0 for viewDelivery and 1 for viewEditDelivery; other ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewDelivery((com.bradenex.sendrequireorder.databinding.GorderDeliveryViewPointBinding) object, fieldId);
            case 1 :
                return onChangeViewEditDelivery((com.bradenex.sendrequireorder.databinding.GorderDeliverEditPointBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewEditDelivery(com.bradenex.sendrequireorder.databinding.GorderDeliverEditPointBinding ViewEditDelivery, int fieldId) {
        // Only BR._all counts and it sets flag 1. For example, 0x4 after invalidateAll becomes 0x6
        // here, then 0x7 after a BR._all from viewDelivery.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewDelivery(com.bradenex.sendrequireorder.databinding.GorderDeliveryViewPointBinding ViewDelivery, int fieldId) {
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
            // Cleared before the nested passes, so a change raised during them keeps its bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        // Edit point runs before view point, the same order invalidateAll and hasPendingBindings
        // use.
        executeBindingsOn(viewEditDelivery);
        executeBindingsOn(viewDelivery);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewDelivery
        flag 1 (0x2L): viewEditDelivery
        flag 2 (0x4L): null
    flag mapping end*/
}

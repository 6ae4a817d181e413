/*
 * Wires the point-order item layout's views into fields and drives two included sub-layouts, the
 * summary pickup and shift pickup views, through the data-binding rebind cycle. The static tables
 * tell mapBindings which slot of the bindings array each tagged or id'd view goes into. The
 * private constructor then casts those slots into the parent's fields. Dirty flags record what
 * needs rebinding: invalidateAll sets bit 2, change callbacks from the two includes set bits 0 and
 * 1, and executeBindings clears them and rebinds both includes. The layout has no variables, so no
 * data is ever pushed into the views from here.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.sendrequireorder.BR;
import com.bradenex.sendrequireorder.R;

public class ItemPointOrderBindingImpl extends ItemPointOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 24 to match the length of the bindings array that mapBindings is asked to fill.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // Declares the includes nested in slot 1 (llSummaryPickup): the summary tag lands in slot
        // 2 and the shift tag in slot 3, each inflated from its own layout. The constructor's
        // casts of bindings[2] and bindings[3] to the include binding types rely on this pairing.
        sIncludes.setIncludes(1, 
            new String[] {"bbs_view_summary_pickup", "bbs_view_shift_pickup"},
            new int[] {2, 3},
            new int[] {R.layout.bbs_view_summary_pickup,
                R.layout.bbs_view_shift_pickup});
        // Slot 0 is the root and slots 1 to 3 are taken by the include setup, so the id'd views
        // start at 4 and run to 23. Any index changed here must be changed in the matching
        // constructor cast too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPickAddress, 4);
        sViewsWithIds.put(R.id.imvPoint, 5);
        sViewsWithIds.put(R.id.pickAddress, 6);
        sViewsWithIds.put(R.id.viewSpacePick, 7);
        sViewsWithIds.put(R.id.lineBottomLinkPointPick, 8);
        sViewsWithIds.put(R.id.imvStartPoint, 9);
        sViewsWithIds.put(R.id.llInfo, 10);
        sViewsWithIds.put(R.id.viewEditDelivery, 11);
        sViewsWithIds.put(R.id.viewDelivery, 12);
        sViewsWithIds.put(R.id.viewSpace, 13);
        sViewsWithIds.put(R.id.clDelivery, 14);
        sViewsWithIds.put(R.id.llAddOrder, 15);
        sViewsWithIds.put(R.id.edtPhone, 16);
        sViewsWithIds.put(R.id.btnClearPhoneSuggest, 17);
        sViewsWithIds.put(R.id.viewPhone, 18);
        sViewsWithIds.put(R.id.viewDividerSuggest, 19);
        sViewsWithIds.put(R.id.viewPaddingBt, 20);
        sViewsWithIds.put(R.id.imvEndPoint, 21);
        sViewsWithIds.put(R.id.lineBottomLinkPoint, 22);
        sViewsWithIds.put(R.id.lineBottom, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root view once and returns a 24-entry array indexed by the static
     * tables above.
     */
    public ItemPointOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 2 reserves the observable ids 0 (shift pickup) and 1 (summary
     * pickup) that onFieldChange switches on.
     */
    private ItemPointOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.AutoCompleteTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.bradenex.sendrequireorder.createbbs.bbs.widget.PickAddressView) bindings[6]
            , (com.bradenex.sendrequireorder.createbbs.bbs.widget.BBSViewDeliveryPointView) bindings[12]
            , (android.view.View) bindings[19]
            , (com.bradenex.sendrequireorder.createbbs.bbs.widget.BBSEditDeliveryPointView) bindings[11]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (com.bradenex.sendrequireorder.databinding.BbsViewShiftPickupBinding) bindings[3]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[7]
            , (com.bradenex.sendrequireorder.databinding.BbsViewSummaryPickupBinding) bindings[2]
            );
        // Clears the tags on the two views this binding holds directly, so those views carry no
        // tag once they are bound.
        this.llSummaryPickup.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers both includes as children of this binding, so their rebind requests go through
        // this binding's rebind cycle.
        setContainedBinding(this.viewShiftPickup);
        setContainedBinding(this.viewSummaryPickup);
        setRootTag(root);
        // Marks everything dirty so the first frame after construction runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 2 is set here; the include bits stay clear because the includes are invalidated
        // directly on the next lines.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        viewSummaryPickup.invalidateAll();
        viewShiftPickup.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own flags are nonzero or either include still has
     * some; for example, flags of 0 with the summary include pending still returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewSummaryPickup.hasPendingBindings()) {
            return true;
        }
        if (viewShiftPickup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variable id is recognised or stored; any call returns true and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the same owner to both includes so that their lifecycle-aware observation follows
     * this binding's owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewSummaryPickup.setLifecycleOwner(lifecycleOwner);
        viewShiftPickup.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the shift include and 1 is the summary include; any other id reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewShiftPickup((com.bradenex.sendrequireorder.databinding.BbsViewShiftPickupBinding) object, fieldId);
            case 1 :
                return onChangeViewSummaryPickup((com.bradenex.sendrequireorder.databinding.BbsViewSummaryPickupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewShiftPickup(com.bradenex.sendrequireorder.databinding.BbsViewShiftPickupBinding ViewShiftPickup, int fieldId) {
        // Only a whole-binding change (BR._all) marks bit 0 dirty; a change to a single field
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSummaryPickup(com.bradenex.sendrequireorder.databinding.BbsViewSummaryPickupBinding ViewSummaryPickup, int fieldId) {
        // Same rule as for the shift include, but it sets bit 1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every flag and then runs the includes' pending bindings without checking which bit
     * was set, so any dirty state rebinds both includes.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewSummaryPickup);
        executeBindingsOn(viewShiftPickup);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewShiftPickup
        flag 1 (0x2L): viewSummaryPickup
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Concrete binding for fragment_pillar that also drives the nested binding of the included
 * layout_filter_status_pillar. The constructor maps the tree into a 25-slot array, links the
 * nested binding as a contained child and schedules a first pass. Dirty state is two bits under
 * the instance lock: onChangeLayoutFilterStatus sets 0x1 when the child reports a change, and
 * invalidateAll assigns 0x2. Invalidation, pending checks, the lifecycle owner and executeBindings
 * are all forwarded to the nested binding so both stay in step.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.sendrequireorder.BR;
import com.bradenex.sendrequireorder.R;

public class FragmentPillarBindingImpl extends FragmentPillarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Allocates 25 slots. setIncludes(0, ...) says the root in slot 0 holds the include
        // layout_filter_status_pillar, whose binding goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, new String[]{"layout_filter_status_pillar"}, new int[]{1}, new int[]{R.layout.layout_filter_status_pillar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with plain ids take slots 2 to 24, after the root and the include.
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvShop, 3);
        sViewsWithIds.put(R.id.tvBC, 4);
        sViewsWithIds.put(R.id.llFilterStatus, 5);
        sViewsWithIds.put(R.id.tvFilterStatus, 6);
        sViewsWithIds.put(R.id.ivArrowFilter, 7);
        sViewsWithIds.put(R.id.ivArrowFilterGray, 8);
        sViewsWithIds.put(R.id.tvNotScan, 9);
        sViewsWithIds.put(R.id.tvScan, 10);
        sViewsWithIds.put(R.id.llSearch, 11);
        sViewsWithIds.put(R.id.ivSearchScanned, 12);
        sViewsWithIds.put(R.id.ivSearch, 13);
        sViewsWithIds.put(R.id.tvSearch, 14);
        sViewsWithIds.put(R.id.rvOrders, 15);
        sViewsWithIds.put(R.id.tvNoData, 16);
        sViewsWithIds.put(R.id.llTotalMoney, 17);
        sViewsWithIds.put(R.id.llPayment, 18);
        sViewsWithIds.put(R.id.tvFeeTotal, 19);
        sViewsWithIds.put(R.id.tvPayStatus, 20);
        sViewsWithIds.put(R.id.tvPrintTotal, 21);
        sViewsWithIds.put(R.id.tvComplete, 22);
        sViewsWithIds.put(R.id.flLockTooltip, 23);
        sViewsWithIds.put(R.id.lockView, 24);
    }
    /**
     * -1 sets every bit, so the binding reads as pending until invalidateAll in the constructor
     * assigns 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentPillarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentPillarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the nested layoutFilterStatus, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.bradenex.sendrequireorder.databinding.LayoutFilterStatusPillarBinding) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            , (com.bradenex.ui.views.GhtkTextView) bindings[19]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (com.bradenex.ui.views.GhtkTextView) bindings[21]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            );
        // Links the nested binding to this one as its container before the first rebind is
        // requested.
        setContainedBinding(this.layoutFilterStatus);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1; the full pass that follows
                // runs the nested binding anyway.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means its views are rebound too, not just this layout's.
        layoutFilterStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the nested one has work. For example, flags of 0 here
        // with a dirty child still return true.
        if (layoutFilterStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so this returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner as this one.
        layoutFilterStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the nested binding, is observed; any other id falls through and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutFilterStatus((com.bradenex.sendrequireorder.databinding.LayoutFilterStatusPillarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutFilterStatus(com.bradenex.sendrequireorder.databinding.LayoutFilterStatusPillarBinding LayoutFilterStatus, int fieldId) {
        // Only a BR._all change from the child sets 0x1 and returns true, which asks for a rebind;
        // other field ids return false.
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
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then executeBindingsOn runs the nested binding's pending work,
        // so the child is brought up to date within the same pass.
        executeBindingsOn(layoutFilterStatus);
    }
}

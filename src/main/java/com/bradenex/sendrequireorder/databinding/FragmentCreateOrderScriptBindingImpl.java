/*
 * Builds the concrete binding for the order-script creation layout. A static table gives 25 view
 * ids the slots 1 to 25, mapBindings walks the inflated tree into a 26-slot array with the root in
 * slot 0, and the private constructor casts each slot to the type the parent constructor expects.
 * The layout declares no variables or observed expressions, so the rebind cycle tracks a single
 * dirty bit: invalidateAll sets it and calls requestRebind, executeBindings clears it, and
 * hasPendingBindings reads it, all under the same lock.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.sendrequireorder.R;

public class FragmentCreateOrderScriptBindingImpl extends FragmentCreateOrderScriptBinding {

    /**
     * Null because this layout includes no other binding layouts that need their own slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array. For example,
        // R.id.btnCreateCampaign maps to 25, so bindings[25] becomes btnCreateCampaign. Slot 0 is
        // absent from the table because it holds the root. A new view needs an id entry here, a
        // cast in the constructor, and a larger count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_back_infor, 1);
        sViewsWithIds.put(R.id.rlBack, 2);
        sViewsWithIds.put(R.id.back_iv, 3);
        sViewsWithIds.put(R.id.viewScroll, 4);
        sViewsWithIds.put(R.id.tvTitlePickAddress, 5);
        sViewsWithIds.put(R.id.viewPickAddress, 6);
        sViewsWithIds.put(R.id.btnSelectBCDeliver, 7);
        sViewsWithIds.put(R.id.tvPickaddress, 8);
        sViewsWithIds.put(R.id.viewPickTime, 9);
        sViewsWithIds.put(R.id.ll_pick_time, 10);
        sViewsWithIds.put(R.id.tvWorkShiftTime, 11);
        sViewsWithIds.put(R.id.viewShiftTime, 12);
        sViewsWithIds.put(R.id.ll_pick_daily, 13);
        sViewsWithIds.put(R.id.tv_daily, 14);
        sViewsWithIds.put(R.id.ll_pick_dayofweek, 15);
        sViewsWithIds.put(R.id.tv_dayofweek, 16);
        sViewsWithIds.put(R.id.iv_pick_dayofweek, 17);
        sViewsWithIds.put(R.id.ll_pick_date, 18);
        sViewsWithIds.put(R.id.tv_list_date, 19);
        sViewsWithIds.put(R.id.iv_pick_list_date, 20);
        sViewsWithIds.put(R.id.lineBottomShort, 21);
        sViewsWithIds.put(R.id.viewMode, 22);
        sViewsWithIds.put(R.id.view_main, 23);
        sViewsWithIds.put(R.id.btnDelete, 24);
        sViewsWithIds.put(R.id.btnCreateCampaign, 25);
    }
    /**
     * Kept separately because the parent class has no field for the root; the cast below requires
     * the root element of the layout to be a LinearLayoutCompat.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentCreateOrderScriptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size: the root in slot 0 plus slots 1 to 25 from sViewsWithIds. It must
        // be at least the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentCreateOrderScriptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, since nothing in the layout is observed. Each cast pairs a slot
        // with a parent parameter (slot 1 is appBackInfor, slot 3 is backIv, slot 25 is
        // btnCreateCampaign), so the list follows the parent's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.bradenex.ui.views.GhtkButton) bindings[25]
            , (com.bradenex.ui.views.GhtkButton) bindings[24]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[19]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (android.widget.FrameLayout) bindings[23]
            , (com.bradenex.sendrequireorder.script.viewcustom.ViewModeScript) bindings[22]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's own tag after mapping, then setRootTag stores this binding on the root
        // view so that later lookups on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 1 rather than OR-ing in a bit is enough because the binding has only
                // one flag; this also replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules executeBindings instead of running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it, so any nonzero value means a rebind is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored, and every variableId yields
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observables are registered, so there is no change
        // notification to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, because with no variables or expressions there is no view property
        // to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

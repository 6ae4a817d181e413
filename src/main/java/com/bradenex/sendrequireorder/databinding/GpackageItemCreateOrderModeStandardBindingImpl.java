/*
 * Concrete binding for the create-order mode item. It has the data-binding runtime map the 48 id'd
 * views plus the root LinearLayout into a 49-slot array, then feeds the slots by position into the
 * parent's constructor. With no variables and no observed fields, a binding pass does no view
 * work. mDirtyFlags only records whether a pass is pending: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.bradenex.sendrequireorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class GpackageItemCreateOrderModeStandardBindingImpl extends GpackageItemCreateOrderModeStandardBinding {

    /**
     * The include table is null because no layouts are merged into this one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot, with slot 0 kept for the root. For example, R.id.cbModeStandard
     * maps to 2, and bindings[2] is passed as the fifth ImageView, which is the parent's
     * cbModeStandard parameter.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewModeStandard, 1);
        sViewsWithIds.put(R.id.cbModeStandard, 2);
        sViewsWithIds.put(R.id.tvModeStandard, 3);
        sViewsWithIds.put(R.id.tvXfastStandardExplain, 4);
        sViewsWithIds.put(R.id.ivModeStandard, 5);
        sViewsWithIds.put(R.id.viewModeXfastPoint, 6);
        sViewsWithIds.put(R.id.cbModeXfast, 7);
        sViewsWithIds.put(R.id.tvModeXfast, 8);
        sViewsWithIds.put(R.id.tvXfastPointExplain, 9);
        sViewsWithIds.put(R.id.ivModeXfast, 10);
        sViewsWithIds.put(R.id.viewModeXfastNow, 11);
        sViewsWithIds.put(R.id.cbModeXfastNow, 12);
        sViewsWithIds.put(R.id.tvModeXfastNow, 13);
        sViewsWithIds.put(R.id.tvXfastNowExplain, 14);
        sViewsWithIds.put(R.id.ivModeXfastNow, 15);
        sViewsWithIds.put(R.id.viewModeBbsNC, 16);
        sViewsWithIds.put(R.id.cbModeBbsNC, 17);
        sViewsWithIds.put(R.id.tvModeBbsNC, 18);
        sViewsWithIds.put(R.id.llWeightVehicle, 19);
        sViewsWithIds.put(R.id.tvWeightVehicle, 20);
        sViewsWithIds.put(R.id.ivWeightVehicle, 21);
        sViewsWithIds.put(R.id.viewModeBbsGC, 22);
        sViewsWithIds.put(R.id.cbModeBbsGC, 23);
        sViewsWithIds.put(R.id.tvModeBbsGC, 24);
        sViewsWithIds.put(R.id.llWeightVehicleGC, 25);
        sViewsWithIds.put(R.id.tvWeightVehicleGC, 26);
        sViewsWithIds.put(R.id.ivWeightVehicleGC, 27);
        sViewsWithIds.put(R.id.viewModeRoad, 28);
        sViewsWithIds.put(R.id.cbModeRoad, 29);
        sViewsWithIds.put(R.id.tvModeRoad, 30);
        sViewsWithIds.put(R.id.llRoadMethodOption, 31);
        sViewsWithIds.put(R.id.rlPickOptionRoad, 32);
        sViewsWithIds.put(R.id.tvPickOptionRoad, 33);
        sViewsWithIds.put(R.id.ivPickArrowRoad, 34);
        sViewsWithIds.put(R.id.rlDeliverOptionRoad, 35);
        sViewsWithIds.put(R.id.tvDeliverOptionRoad, 36);
        sViewsWithIds.put(R.id.ivDeliverArrowRoad, 37);
        sViewsWithIds.put(R.id.viewModeFly, 38);
        sViewsWithIds.put(R.id.cbModeFly, 39);
        sViewsWithIds.put(R.id.tvModeFly, 40);
        sViewsWithIds.put(R.id.llFlyMethodOption, 41);
        sViewsWithIds.put(R.id.rlPickOptionFly, 42);
        sViewsWithIds.put(R.id.tvPickOptionFly, 43);
        sViewsWithIds.put(R.id.ivPickArrowFly, 44);
        sViewsWithIds.put(R.id.rlDeliverOptionFly, 45);
        sViewsWithIds.put(R.id.tvDeliverOptionFly, 46);
        sViewsWithIds.put(R.id.ivDeliverArrowFly, 47);
        sViewsWithIds.put(R.id.line_point_xfast, 48);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 49 is the highest slot, 48 for line_point_xfast, plus one for the root. Adding a view needs
     * a new table entry, a larger count here and a new constructor argument.
     */
    public GpackageItemCreateOrderModeStandardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private GpackageItemCreateOrderModeStandardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument k lands in the parent's parameter k, so each slot and cast must match that
        // parameter; for example, bindings[48] is the View passed as linePointXfast. The 0 means
        // no observable fields are registered.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.view.View) bindings[48]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[41]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[32]
            , (com.bradenex.ui.views.GhtkTextView) bindings[46]
            , (com.bradenex.ui.views.GhtkTextView) bindings[36]
            , (com.bradenex.ui.views.GhtkTextView) bindings[24]
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            , (com.bradenex.ui.views.GhtkTextView) bindings[40]
            , (com.bradenex.ui.views.GhtkTextView) bindings[30]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[43]
            , (com.bradenex.ui.views.GhtkTextView) bindings[33]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (com.bradenex.ui.views.GhtkTextView) bindings[26]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Slot 0 holds the root, typed LinearLayout in this layout. Its mapping tag is cleared,
        // and the binding is attached to the root so later lookups from the view find this
        // instance.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass only once every final field is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this object's monitor, like the accesses in hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                // Overwrites the all-ones initial value with the single bit 0x1; any non-zero
                // value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and true again after
            // each later invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There is no variable to store: the argument is dropped and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; no view property is written, so views keep whatever state the
        // layout or code using the fields gave them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

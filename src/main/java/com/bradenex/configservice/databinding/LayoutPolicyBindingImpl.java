/*
 * Builds a view binding for a policy-settings layout with no data variables. The static id table
 * assigns each named view a slot from 1 to 78. mapBindings fills an array of those slots, with the
 * root at slot 0. The private constructor casts each slot to its view type and passes it to the
 * LayoutPolicyBinding base. The only per-instance state is the root reference and a dirty mask.
 * invalidateAll sets the mask, executeBindings zeroes it and hasPendingBindings reads it, each
 * under the instance lock.
 */
package com.bradenex.configservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Adds no bound variables or expressions; beyond the base class it keeps only the root view and
 * the dirty mask.
 */
public class LayoutPolicyBindingImpl extends LayoutPolicyBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its index in the bindings array built by mapBindings; index 0
     * is the root, so entries run from 1 to 78 without gaps.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index here must match the bindings[...] position the private constructor reads for
        // the same view; changing one without the other passes the wrong view to the base class or
        // throws ClassCastException.
        sViewsWithIds.put(com.bradenex.configservice.R.id.lineHeaderPolicyV3, 1);
        sViewsWithIds.put(com.bradenex.configservice.R.id.tvTitlePolicesv3, 2);
        sViewsWithIds.put(com.bradenex.configservice.R.id.tvDestPolicesv3, 3);
        sViewsWithIds.put(com.bradenex.configservice.R.id.ivRightArrowPolicesv3, 4);
        sViewsWithIds.put(com.bradenex.configservice.R.id.ivPolicyArrowRightTitle, 5);
        sViewsWithIds.put(com.bradenex.configservice.R.id.exPoliciesv3, 6);
        sViewsWithIds.put(com.bradenex.configservice.R.id.constrain_tag_default, 7);
        sViewsWithIds.put(com.bradenex.configservice.R.id.ivPolicyCheckBoxSmallPackage, 8);
        sViewsWithIds.put(com.bradenex.configservice.R.id.tvSmallPackage, 9);
        sViewsWithIds.put(com.bradenex.configservice.R.id.ivPolicyArrowRightSmallPackage, 10);
        sViewsWithIds.put(com.bradenex.configservice.R.id.tvRightSmallPackage, 11);
        sViewsWithIds.put(com.bradenex.configservice.R.id.groupSmallPackage, 12);
        sViewsWithIds.put(com.bradenex.configservice.R.id.ivPolicyCheckBoxThuTin, 13);
        sViewsWithIds.put(com.bradenex.configservice.R.id.tvThuTin, 14);
        sViewsWithIds.put(com.bradenex.configservice.R.id.ivPolicyArrowRightThuTin, 15);
        sViewsWithIds.put(com.bradenex.configservice.R.id.tvRightThuTin, 16);
        sViewsWithIds.put(com.bradenex.configservice.R.id.groupThuTin, 17);
        sViewsWithIds.put(com.bradenex.configservice.R.id.contrainHangChatLong, 18);
        sViewsWithIds.put(com.bradenex.configservice.R.id.ivHangChatLong, 19);
        sViewsWithIds.put(com.bradenex.configservice.R.id.tvHangChatLong, 20);
        sViewsWithIds.put(com.bradenex.configservice.R.id.ivRightHangChatLong, 21);
        sViewsWithIds.put(com.bradenex.configservice.R.id.tvRightHangChatLong, 22);
        sViewsWithIds.put(com.bradenex.configservice.R.id.ivPolicyCheckBoxFragile, 23);
        sViewsWithIds.put(com.bradenex.configservice.R.id.tvFragile, 24);
        sViewsWithIds.put(com.bradenex.configservice.R.id.ivPolicyArrowRightFragile, 25);
        sViewsWithIds.put(com.bradenex.configservice.R.id.tvRightFragile, 26);
        sViewsWithIds.put(com.bradenex.configservice.R.id.policyGroupFragile, 27);
        sViewsWithIds.put(com.bradenex.configservice.R.id.ivPolicyCheckboxHighValue, 28);
        sViewsWithIds.put(com.bradenex.configservice.R.id.tvContentHighValue, 29);
        sViewsWithIds.put(com.bradenex.configservice.R.id.ivPolicyArrowRightHighValue, 30);
        sViewsWithIds.put(com.bradenex.configservice.R.id.tvPolicyRightHighValue, 31);
        sViewsWithIds.put(com.bradenex.configservice.R.id.groupHightValue, 32);
        // Slot 33 is read back in the constructor as a LinearLayout, so the view with this id must
        // be a LinearLayout or construction fails on the cast.
        sViewsWithIds.put(com.bradenex.configservice.R.id.ll1, 33);
        sViewsWithIds.put(com.bradenex.configservice.R.id.policyThucPhamKho, 34);
        sViewsWithIds.put(com.bradenex.configservice.R.id.ivPolicyCheckboxDryFood, 35);
        sViewsWithIds.put(com.bradenex.configservice.R.id.tvPolicyCheckboxDryFood, 36);
        sViewsWithIds.put(com.bradenex.configservice.R.id.ivPolicyArrowRightDryFood, 37);
        sViewsWithIds.put(com.bradenex.configservice.R.id.tvRightDryFood, 38);
        sViewsWithIds.put(com.bradenex.configservice.R.id.vPolicyFullbox, 39);
        sViewsWithIds.put(com.bradenex.configservice.R.id.ivPolicyCheckboxFullbox, 40);
        sViewsWithIds.put(com.bradenex.configservice.R.id.tvPolicyCheckboxFullbo, 41);
        sViewsWithIds.put(com.bradenex.configservice.R.id.ivArrowRightFullbox, 42);
        sViewsWithIds.put(com.bradenex.configservice.R.id.tvRightFullbox, 43);
        sViewsWithIds.put(com.bradenex.configservice.R.id.containHangCoHSDNgan, 44);
        sViewsWithIds.put(com.bradenex.configservice.R.id.ivHangCoHSDNgan, 45);
        sViewsWithIds.put(com.bradenex.configservice.R.id.tvHangCoHSDNgan, 46);
        sViewsWithIds.put(com.bradenex.configservice.R.id.ivRightHangCoHSDNgan, 47);
        sViewsWithIds.put(com.bradenex.configservice.R.id.tvRightHangCoHSDNgan, 48);
        sViewsWithIds.put(com.bradenex.configservice.R.id.constrainHangSacNhon, 49);
        sViewsWithIds.put(com.bradenex.configservice.R.id.ivHangCoCanhSacNhon, 50);
        sViewsWithIds.put(com.bradenex.configservice.R.id.tvHangCoCanhSacNhon, 51);
        sViewsWithIds.put(com.bradenex.configservice.R.id.ivRidhtHangCoCanhSacNhon, 52);
        sViewsWithIds.put(com.bradenex.configservice.R.id.tvRightHangCoCanhSacNhon, 53);
        sViewsWithIds.put(com.bradenex.configservice.R.id.ivPolicyCheckboxNoStackPackage, 54);
        sViewsWithIds.put(com.bradenex.configservice.R.id.tvContentNoStackPackage, 55);
        sViewsWithIds.put(com.bradenex.configservice.R.id.ivPolicyArrowRightNoStackPackage, 56);
        sViewsWithIds.put(com.bradenex.configservice.R.id.tvPolicyRightNoStackPackage, 57);
        sViewsWithIds.put(com.bradenex.configservice.R.id.groupNoStackPackage, 58);
        sViewsWithIds.put(com.bradenex.configservice.R.id.ivPolicyCheckboxRightDirection, 59);
        sViewsWithIds.put(com.bradenex.configservice.R.id.tvContentRightDirection, 60);
        sViewsWithIds.put(com.bradenex.configservice.R.id.ivPolicyArrowRightRightDirection, 61);
        sViewsWithIds.put(com.bradenex.configservice.R.id.tvPolicyRightRightDirection, 62);
        sViewsWithIds.put(com.bradenex.configservice.R.id.groupRightDirection, 63);
        sViewsWithIds.put(com.bradenex.configservice.R.id.vPickPolicy, 64);
        sViewsWithIds.put(com.bradenex.configservice.R.id.tvPolicyTitlePick, 65);
        sViewsWithIds.put(com.bradenex.configservice.R.id.tvPolicyPickPolicy, 66);
        sViewsWithIds.put(com.bradenex.configservice.R.id.ivPolicyArrowPolicyPick, 67);
        sViewsWithIds.put(com.bradenex.configservice.R.id.tvPolicyStatePolicyPick, 68);
        sViewsWithIds.put(com.bradenex.configservice.R.id.vDelivPolicyerPolicy, 69);
        sViewsWithIds.put(com.bradenex.configservice.R.id.tvPolicyTitleDelivPolicyer, 70);
        sViewsWithIds.put(com.bradenex.configservice.R.id.tvDelivPolicyerPolicy, 71);
        sViewsWithIds.put(com.bradenex.configservice.R.id.ivPolicyArrowPolicyDelivPolicyer, 72);
        sViewsWithIds.put(com.bradenex.configservice.R.id.tvStatePolicyDelivPolicyer, 73);
        sViewsWithIds.put(com.bradenex.configservice.R.id.vReturnPolicy, 74);
        sViewsWithIds.put(com.bradenex.configservice.R.id.tvPolicyTitleReturn, 75);
        sViewsWithIds.put(com.bradenex.configservice.R.id.tvPolicyReturn, 76);
        sViewsWithIds.put(com.bradenex.configservice.R.id.ivPolicyArrowPolicyReturn, 77);
        sViewsWithIds.put(com.bradenex.configservice.R.id.tvStatePolicyReturn, 78);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point: resolves the view slots from the inflated root, then hands them to the
     * private constructor that unpacks them.
     */
    public LayoutPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 79 is the array length: the root at index 0 plus the 78 mapped ids at 1 to 78, so the
        // largest index, 78, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds));
    }
    private LayoutPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base binding that no observable fields are tracked, which matches
        // onFieldChange returning false. The view arguments follow the superclass parameter order,
        // not slot order. For example, the first is bindings[49], which sViewsWithIds gave to
        // constrainHangSacNhon, and the second is bindings[7], constrain_tag_default.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.bradenex.ui.views.ExpandableConstrainLayout) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (androidx.constraintlayout.widget.Group) bindings[58]
            , (androidx.constraintlayout.widget.Group) bindings[63]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[47]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (com.bradenex.ui.views.GhtkTextView) bindings[29]
            , (com.bradenex.ui.views.GhtkTextView) bindings[55]
            , (com.bradenex.ui.views.GhtkTextView) bindings[60]
            , (com.bradenex.ui.views.GhtkTextView) bindings[71]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[24]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (com.bradenex.ui.views.GhtkTextView) bindings[51]
            , (com.bradenex.ui.views.GhtkTextView) bindings[46]
            , (com.bradenex.ui.views.GhtkTextView) bindings[36]
            , (com.bradenex.ui.views.GhtkTextView) bindings[41]
            , (com.bradenex.ui.views.GhtkTextView) bindings[66]
            , (com.bradenex.ui.views.GhtkTextView) bindings[76]
            , (com.bradenex.ui.views.GhtkTextView) bindings[31]
            , (com.bradenex.ui.views.GhtkTextView) bindings[57]
            , (com.bradenex.ui.views.GhtkTextView) bindings[62]
            , (com.bradenex.ui.views.GhtkTextView) bindings[68]
            , (com.bradenex.ui.views.GhtkTextView) bindings[70]
            , (com.bradenex.ui.views.GhtkTextView) bindings[65]
            , (com.bradenex.ui.views.GhtkTextView) bindings[75]
            , (com.bradenex.ui.views.GhtkTextView) bindings[38]
            , (com.bradenex.ui.views.GhtkTextView) bindings[26]
            , (com.bradenex.ui.views.GhtkTextView) bindings[43]
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            , (com.bradenex.ui.views.GhtkTextView) bindings[53]
            , (com.bradenex.ui.views.GhtkTextView) bindings[48]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[73]
            , (com.bradenex.ui.views.GhtkTextView) bindings[78]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            );
        // The layout root is placed at index 0 by mapBindings itself rather than through
        // sViewsWithIds, and it is kept here instead of being passed to the base.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag the root carried at inflation, now that mapBindings has used it
        // to place the root at slot 0.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so later lookups starting from the root view return this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind; with no variables, that pass only
        // clears the mask.
        invalidateAll();
    }

    /**
     * Replaces whatever mask is set, including the all-ones start value of the field, with the
     * single bit 0x1, then requests a rebind.
     */
    @Override
    public void invalidateAll() {
        // Holding the monitor keeps this write from interleaving with the read in
        // hasPendingBindings and the clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block; only the flag write needs the lock.
        requestRebind();
    }

    /**
     * Returns true while any bit is set: 0x1 after invalidateAll gives true, and the 0 left by
     * executeBindings gives false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout declares no variables, so the id and value are ignored and the method returns
     * true for every input.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so there is no change to react to and no rebind is
     * requested from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, the rebind pass only zeroes the dirty mask under the lock,
     * after which hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

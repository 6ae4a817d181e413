/*
 * Binds the views of the package-policy layout into fields. It resolves 36 view ids plus the root
 * into one 37-slot array, then hands each slot, cast to its view type, to the superclass
 * constructor. No variables are stored and no fields are observed, so the dirty-flag cycle is
 * minimal: invalidateAll marks one bit and schedules a rebind, executeBindings only clears the
 * flags, and hasPendingBindings reports whether any bit is still set. Every read and write of the
 * flags locks on the binding instance.
 */
package com.bradenex.configservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.configservice.R;

public class GpackageCreatePackagePolicyViewBindingImpl extends GpackageCreatePackagePolicyViewBinding  {

    /**
     * There are no included layouts, so mapBindings resolves only plain views found by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
     * indices run from 1 to 36, one below the 37 passed to mapBindings. Adding a view means adding
     * an entry here, raising that count, and passing the new slot on in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vHeader, 1);
        sViewsWithIds.put(R.id.tv_title_header_policy, 2);
        sViewsWithIds.put(R.id.tv_sub_title_header_policy, 3);
        sViewsWithIds.put(R.id.ivRightArrowPolicesv3, 4);
        sViewsWithIds.put(R.id.iv_arrow_right_header_policy, 5);
        sViewsWithIds.put(R.id.el_policy_default, 6);
        sViewsWithIds.put(R.id.llTagDefault, 7);
        sViewsWithIds.put(R.id.svHangNho, 8);
        sViewsWithIds.put(R.id.svHangDeVo, 9);
        sViewsWithIds.put(R.id.svHangGiaTriCao, 10);
        sViewsWithIds.put(R.id.svThuTin, 11);
        sViewsWithIds.put(R.id.svHangChatLong, 12);
        sViewsWithIds.put(R.id.svThucPhamKho, 13);
        sViewsWithIds.put(R.id.svFreshFood, 14);
        sViewsWithIds.put(R.id.svHangNguyenHop, 15);
        sViewsWithIds.put(R.id.svHangCoHSDNgan, 16);
        sViewsWithIds.put(R.id.svHangCoCanhSacNhon, 17);
        sViewsWithIds.put(R.id.svHangKhongXepChong, 18);
        sViewsWithIds.put(R.id.svHangYeuCauXepDungChieu, 19);
        sViewsWithIds.put(R.id.svGiaoVeShop, 20);
        sViewsWithIds.put(R.id.lineTagDefault, 21);
        sViewsWithIds.put(R.id.vPickPolicy, 22);
        sViewsWithIds.put(R.id.tvPolicyTitlePick, 23);
        sViewsWithIds.put(R.id.tvPolicyPickPolicy, 24);
        sViewsWithIds.put(R.id.ivPolicyArrowPolicyPick, 25);
        sViewsWithIds.put(R.id.tvPolicyStatePolicyPick, 26);
        sViewsWithIds.put(R.id.vDeliverPolicy, 27);
        sViewsWithIds.put(R.id.tvPolicyTitleDelivPolicyer, 28);
        sViewsWithIds.put(R.id.tvDelivPolicyerPolicy, 29);
        sViewsWithIds.put(R.id.ivPolicyArrowPolicyDelivPolicyer, 30);
        sViewsWithIds.put(R.id.tvStatePolicyDelivPolicyer, 31);
        sViewsWithIds.put(R.id.vReturnPolicy, 32);
        sViewsWithIds.put(R.id.tvPolicyTitleReturn, 33);
        sViewsWithIds.put(R.id.tvPolicyReturn, 34);
        sViewsWithIds.put(R.id.ivPolicyArrowPolicyReturn, 35);
        sViewsWithIds.put(R.id.tvStatePolicyReturn, 36);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;


    /**
     * mapBindings walks the root and fills a 37-element array, using sViewsWithIds to place each
     * view. The private constructor then hands those views out.
     */
    public GpackageCreatePackagePolicyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private GpackageCreatePackagePolicyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not the slot numbers. For
        // example, slot 6 goes first and slot 1 goes second to last. A slot holding a view of
        // another type fails here with ClassCastException. The leading 0 is the count of observed
        // local fields.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.ExpandableLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.bradenex.configservice.ui.customviews.ServiceItemView) bindings[14]
            , (com.bradenex.configservice.ui.customviews.ServiceItemView) bindings[20]
            , (com.bradenex.configservice.ui.customviews.ServiceItemView) bindings[12]
            , (com.bradenex.configservice.ui.customviews.ServiceItemView) bindings[17]
            , (com.bradenex.configservice.ui.customviews.ServiceItemView) bindings[16]
            , (com.bradenex.configservice.ui.customviews.ServiceItemView) bindings[9]
            , (com.bradenex.configservice.ui.customviews.ServiceItemView) bindings[10]
            , (com.bradenex.configservice.ui.customviews.ServiceItemView) bindings[18]
            , (com.bradenex.configservice.ui.customviews.ServiceItemView) bindings[15]
            , (com.bradenex.configservice.ui.customviews.ServiceItemView) bindings[8]
            , (com.bradenex.configservice.ui.customviews.ServiceItemView) bindings[19]
            , (com.bradenex.configservice.ui.customviews.ServiceItemView) bindings[11]
            , (com.bradenex.configservice.ui.customviews.ServiceItemView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[29]
            , (com.bradenex.ui.views.GhtkTextView) bindings[24]
            , (com.bradenex.ui.views.GhtkTextView) bindings[34]
            , (com.bradenex.ui.views.GhtkTextView) bindings[26]
            , (com.bradenex.ui.views.GhtkTextView) bindings[28]
            , (com.bradenex.ui.views.GhtkTextView) bindings[23]
            , (com.bradenex.ui.views.GhtkTextView) bindings[33]
            , (com.bradenex.ui.views.GhtkTextView) bindings[31]
            , (com.bradenex.ui.views.GhtkTextView) bindings[36]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            );
        // Slot 0 is the root view itself. It has no id entry and is kept only in this field.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By this point Java has already run the mDirtyFlags initializer, because field
        // initializers run right after the super call. This call overwrites that all-ones value
        // with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1, is the only flag ever set, so marking it invalidates the
                // whole binding.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which clears the flag again.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the rebind only clears the flags. It uses
            // the same lock as invalidateAll, so hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

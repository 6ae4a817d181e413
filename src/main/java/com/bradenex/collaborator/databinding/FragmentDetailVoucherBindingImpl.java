/*
 * Concrete binding for fragment_detail_voucher that assigns every id-bearing view a slot in an
 * array and casts the slots into the abstract binding's constructor arguments in the order that
 * constructor declares them. A dirty flag guarded by the instance lock tells the base class
 * whether a rebind is pending. The layout has no variables, so a rebind never touches any view and
 * only clears that flag.
 */
package com.bradenex.collaborator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.collaborator.R;

public class FragmentDetailVoucherBindingImpl extends FragmentDetailVoucherBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to a slot from 1 to 51; slot 0 holds the root, which is why
        // mapBindings below asks for 52 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlHeader, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.dividerHeader, 4);
        sViewsWithIds.put(R.id.layoutRefresh, 5);
        sViewsWithIds.put(R.id.layoutNestedScroll, 6);
        sViewsWithIds.put(R.id.clMain, 7);
        sViewsWithIds.put(R.id.imgVoucher, 8);
        sViewsWithIds.put(R.id.clDetailProduct, 9);
        sViewsWithIds.put(R.id.tvVoucher, 10);
        sViewsWithIds.put(R.id.tvDescription, 11);
        sViewsWithIds.put(R.id.imvArrowProduct, 12);
        sViewsWithIds.put(R.id.dividerDescription, 13);
        sViewsWithIds.put(R.id.tvChinhSach, 14);
        sViewsWithIds.put(R.id.imgCheckLink, 15);
        sViewsWithIds.put(R.id.tvLink, 16);
        sViewsWithIds.put(R.id.tvLinkBanHang, 17);
        sViewsWithIds.put(R.id.imgQrCode, 18);
        sViewsWithIds.put(R.id.imgBonusPercent, 19);
        sViewsWithIds.put(R.id.tvBonusPercent, 20);
        sViewsWithIds.put(R.id.imgBonus, 21);
        sViewsWithIds.put(R.id.tvBonus, 22);
        sViewsWithIds.put(R.id.imgTuongTac, 23);
        sViewsWithIds.put(R.id.tvTuongTac, 24);
        sViewsWithIds.put(R.id.imgMoneyToWallet, 25);
        sViewsWithIds.put(R.id.tvMoneyToWallet, 26);
        sViewsWithIds.put(R.id.imgMessageAffiliate, 27);
        sViewsWithIds.put(R.id.tvMessageAffiliate, 28);
        sViewsWithIds.put(R.id.dividerPolicy, 29);
        sViewsWithIds.put(R.id.tvSaleActivity, 30);
        sViewsWithIds.put(R.id.imgLive, 31);
        sViewsWithIds.put(R.id.tvLiveTime, 32);
        sViewsWithIds.put(R.id.tvClock, 33);
        sViewsWithIds.put(R.id.llDetailVoucherStatistic, 34);
        sViewsWithIds.put(R.id.llInteraction, 35);
        sViewsWithIds.put(R.id.tvInteraction, 36);
        sViewsWithIds.put(R.id.dividerInteraction, 37);
        sViewsWithIds.put(R.id.llSale, 38);
        sViewsWithIds.put(R.id.tvSale, 39);
        sViewsWithIds.put(R.id.dividerSale, 40);
        sViewsWithIds.put(R.id.llCollection, 41);
        sViewsWithIds.put(R.id.tvRevenue, 42);
        sViewsWithIds.put(R.id.rvActivity, 43);
        sViewsWithIds.put(R.id.llBottomBar, 44);
        sViewsWithIds.put(R.id.layoutBottom, 45);
        sViewsWithIds.put(R.id.llCskh, 46);
        sViewsWithIds.put(R.id.imgChatCtv, 47);
        sViewsWithIds.put(R.id.tvChatCtv, 48);
        sViewsWithIds.put(R.id.tvBuy, 49);
        sViewsWithIds.put(R.id.tvShare, 50);
        sViewsWithIds.put(R.id.fl, 51);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDetailVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and fills the 52-slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private FragmentDetailVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent constructor's parameter order, not slot order: fl is the eighth
        // argument and is read from bindings[51], while ivBack comes from bindings[2]. Adding an
        // id means updating the slot map, the array size and this argument list together, or a
        // view lands in the wrong field or fails its cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[40]
            , (android.widget.FrameLayout) bindings[51]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[15]
            , (com.bradenex.ui.views.CircleView) bindings[31]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[45]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.bradenex.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (com.bradenex.ui.views.GhtkTextView) bindings[49]
            , (com.bradenex.ui.views.GhtkTextView) bindings[48]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[33]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[36]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[32]
            , (com.bradenex.ui.views.GhtkTextView) bindings[28]
            , (com.bradenex.ui.views.GhtkTextView) bindings[26]
            , (com.bradenex.ui.views.GhtkTextView) bindings[42]
            , (com.bradenex.ui.views.GhtkTextView) bindings[39]
            , (com.bradenex.ui.views.GhtkTextView) bindings[30]
            , (com.bradenex.ui.views.GhtkTextView) bindings[50]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[24]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            );
        // Slot 0 is the root view, which must be a ConstraintLayout for this cast to succeed.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, then tags the root with this binding so later
        // lookups on that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the instance lock so that requestRebind and a concurrent
                // executeBindings see a consistent value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag starts with all bits set, so this already returns true before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because a local field count of zero leaves no observables to report
        // changes.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variable id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, running bindings only resets the flag, so hasPendingBindings
            // stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

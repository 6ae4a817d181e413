/*
 * Resolves the header layout's views into a 16-slot array and passes them to the base class in its
 * constructor order. The remaining methods only manage the dirty flag, which invalidateAll sets
 * and executeBindings clears without touching any view.
 */
package com.bradenex.shopwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.shopwallet.R;

/**
 * Binding for shopwallet_header_wallet. It has no variables and watches no observables.
 */
public class HeaderWalletBindingImpl extends HeaderWalletBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 15 come from these ids, and slot 0 is the root LinearLayout. The casts in the
        // constructor read the same numbers, so both must change together.
        sViewsWithIds.put(R.id.tvBalance, 1);
        sViewsWithIds.put(R.id.btActiveWallet, 2);
        sViewsWithIds.put(R.id.viewWithdraw, 3);
        sViewsWithIds.put(R.id.llRutTienB, 4);
        sViewsWithIds.put(R.id.llRutTien, 5);
        sViewsWithIds.put(R.id.llChuyenTienB, 6);
        sViewsWithIds.put(R.id.llChuyenTien, 7);
        sViewsWithIds.put(R.id.llThanhtoanB, 8);
        sViewsWithIds.put(R.id.llThanhtoan, 9);
        sViewsWithIds.put(R.id.llTopUp, 10);
        sViewsWithIds.put(R.id.ivTopUp, 11);
        sViewsWithIds.put(R.id.tvTopup, 12);
        sViewsWithIds.put(R.id.rlWalletHistory, 13);
        sViewsWithIds.put(R.id.ivArrowRight, 14);
        sViewsWithIds.put(R.id.noResult, 15);
    }
    @NonNull
    private final android.widget.LinearLayout boundView0;

    public HeaderWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers slots 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HeaderWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are tracked, which matches onFieldChange returning false for every
        // call.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag after resolving it leaves the tag free for other code.
        this.boundView0.setTag(null);
        // Registers this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough to make hasPendingBindings return true until the scheduled
                // pass runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
     * Nothing is stored, and every id returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clearing the flag ends the pending state; there is nothing to write to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

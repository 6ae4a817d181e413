/*
 * Concrete binding for header_wallet that maps fifteen id-bearing views and the top view out of an
 * inflated tree. sViewsWithIds assigns each id a slot from 1 to 15. mapBindings walks the root
 * into a 16-slot array, and the private constructor casts the slots into the parent's fields. No
 * variables feed any view, so rebinding only tracks mDirtyFlags: the constructor's invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.bradenex.orderprocess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.orderprocess.R;

public class HeaderWalletBindingImpl extends HeaderWalletBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings resolves no included-layout bindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The stored numbers are array indexes. For example, tvBalance maps to 1, and bindings[1]
        // is passed as the tvBalance argument, the thirteenth view in the parent constructor.
        // Renumbering here requires the same change in the casts below.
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
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeaderWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots are one for the top view plus fifteen mapped ids; a slot whose view is absent
        // from the tree stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HeaderWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the parent's parameter type, so a type change in the layout throws
        // a ClassCastException here.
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
        // Slot 0 is always the top view; it is cast to LinearLayout and its mapping tag is
        // cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root so it can later be found from the view.
        setRootTag(root);
        // Sets the dirty flag before the first pass so a rebind gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier value with the single dirty bit; scheduling happens after
                // the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the value and answers true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag, which makes hasPendingBindings false; nothing else is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for dialog_wallet_tracking. The constructor locates 18 views through
 * mapBindings, hands 17 of them to the base class and keeps the root LinearLayout itself. The
 * layout has no variables or observable fields, so mDirtyFlags is the only state. invalidateAll
 * sets a bit, hasPendingBindings reports it, and executeBindings clears it without touching any
 * view.
 */
package com.bradenex.shopwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.shopwallet.R;

public class DialogWalletTrackingBindingImpl extends DialogWalletTrackingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id-only view gets a fixed slot from 1 to 17; slot 0 is the root, which is found by
        // its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_dialog_package_tracking_detail_txt_title, 1);
        sViewsWithIds.put(R.id.fragment_dialog_package_tracking_detail_btn_close, 2);
        sViewsWithIds.put(R.id.re_gmap, 3);
        sViewsWithIds.put(R.id.img_gmap, 4);
        sViewsWithIds.put(R.id.img_logo_gmap, 5);
        sViewsWithIds.put(R.id.mapView, 6);
        sViewsWithIds.put(R.id.listLog, 7);
        sViewsWithIds.put(R.id.shadow, 8);
        sViewsWithIds.put(R.id.rl_pick_money, 9);
        sViewsWithIds.put(R.id.txt_pick_money, 10);
        sViewsWithIds.put(R.id.img_pick_money, 11);
        sViewsWithIds.put(R.id.rlScan, 12);
        sViewsWithIds.put(R.id.txt_chat, 13);
        sViewsWithIds.put(R.id.img_chat, 14);
        sViewsWithIds.put(R.id.ll_action_more, 15);
        sViewsWithIds.put(R.id.rl_print, 16);
        sViewsWithIds.put(R.id.rlCash, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public DialogWalletTrackingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at 0 plus the 17 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private DialogWalletTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order. For example,
        // slot 2 (the close button) comes before slot 1 (the title).
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (com.bradenex.view.recylerview.RecylerviewHF) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.gms.maps.MapView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.view.View) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the binding tag from the root once mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings returns true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    protected void executeBindings() {
        // There is nothing to bind; resetting the flag only makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        return false;
    }

}

/*
 * Binds the bank-info dialog layout to typed view references: a static table gives each tagged
 * view a slot, the constructor has mapBindings fill a 34-slot array from the root view, and each
 * slot is cast and handed to the superclass. Binding state is one dirty-flag word: invalidateAll
 * sets it and asks for a rebind, hasPendingBindings reports it, and executeBindings clears it. No
 * variables or observable fields are bound, so a rebind only resets the flag.
 */
package com.bradenex.shopwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;

public class DialogBankInfoBindingImpl extends DialogBankInfoBinding  {

    /**
     * Null because the layout embeds no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings; slot 0 is kept for the
        // root. For example R.id.edtAccountNumber goes to slot 12, which the constructor casts as
        // the second GhtkEditText argument. Slot numbers must stay in step with the casts below
        // and with the count 34 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 1);
        sViewsWithIds.put(R.id.imv_close, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.tvBankHolder, 4);
        sViewsWithIds.put(R.id.tvNameBankHolder, 5);
        sViewsWithIds.put(R.id.line_1, 6);
        sViewsWithIds.put(R.id.tvAccountHolder, 7);
        sViewsWithIds.put(R.id.edtAccountHolder, 8);
        sViewsWithIds.put(R.id.clearAccountHolder, 9);
        sViewsWithIds.put(R.id.view_divider_bank, 10);
        sViewsWithIds.put(R.id.tvAccountNumber, 11);
        sViewsWithIds.put(R.id.edtAccountNumber, 12);
        sViewsWithIds.put(R.id.clearAccountNumber, 13);
        sViewsWithIds.put(R.id.view_divider_account_number, 14);
        sViewsWithIds.put(R.id.tvBankTitle, 15);
        sViewsWithIds.put(R.id.rlBankName, 16);
        sViewsWithIds.put(R.id.tvBankName, 17);
        sViewsWithIds.put(R.id.ivArrowBankName, 18);
        sViewsWithIds.put(R.id.tvBranchBankTitle, 19);
        sViewsWithIds.put(R.id.rlBranchBank, 20);
        sViewsWithIds.put(R.id.tvBranchBank, 21);
        sViewsWithIds.put(R.id.imv_arrow_branch, 22);
        sViewsWithIds.put(R.id.view_divider_branch, 23);
        sViewsWithIds.put(R.id.view_set_default_bank, 24);
        sViewsWithIds.put(R.id.cb_set_default_status, 25);
        sViewsWithIds.put(R.id.view_prevent_click, 26);
        sViewsWithIds.put(R.id.view_link_hight_limit, 27);
        sViewsWithIds.put(R.id.ic_check_limit, 28);
        sViewsWithIds.put(R.id.tv_title_link_limit, 29);
        sViewsWithIds.put(R.id.viewBankLinked, 30);
        sViewsWithIds.put(R.id.viewBankSelect, 31);
        sViewsWithIds.put(R.id.btnUpdateHightLevel, 32);
        sViewsWithIds.put(R.id.tv_apply, 33);
    }
    /**
     * Starts at -1, every bit set, so a new binding already counts as pending; afterwards only bit
     * 0x1 is ever set.
     */
    private long mDirtyFlags = -1L;

    public DialogBankInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is one more than the highest slot, 33, so the root in slot 0 and slots 1 to 33 all
        // fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private DialogBankInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is watched. Each cast must match the view
        // class in the layout or it throws ClassCastException; slot 0 is the root LinearLayout.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkButton) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.bradenex.ui.views.GhtkEditText) bindings[8]
            , (com.bradenex.ui.views.GhtkEditText) bindings[12]
            , (android.widget.ImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[33]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[21]
            , (com.bradenex.ui.views.GhtkTextView) bindings[19]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[29]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[23]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.view.View) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            );
        // Clears the tag mapBindings read from the root view; setRootTag then stores this binding
        // on the root so it can be looked up from the view.
        this.llContainer.setTag(null);
        setRootTag(root);
        // Schedules the first pass so executeBindings runs once before the views are shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock, and requestRebind is called after the lock is
        // released.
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
        // Accepts any id without storing the value and reports it as handled.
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
            // Nothing to evaluate, so this only clears the flags; hasPendingBindings stays false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Concrete binding for fragment_qr_info. A static table assigns each of the 27 view ids a slot
 * from 1 to 27, and the constructor resolves all slots in one pass and passes them positionally to
 * FragmentQrInfoBinding. There are no variables or observable fields, so the only state is the
 * dirty bits in mDirtyFlags, guarded by the instance lock. invalidateAll sets the bit and requests
 * a rebind, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.bradenex.shopwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.shopwallet.R;

public class FragmentQrInfoBindingImpl extends FragmentQrInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot order follows this table, not the constructor's argument order. For example,
        // clContent is slot 5 yet is the first view argument, and clInfoQR is slot 4 but the
        // third.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.imvClose, 2);
        sViewsWithIds.put(R.id.tvSelectOrder, 3);
        sViewsWithIds.put(R.id.clInfoQR, 4);
        sViewsWithIds.put(R.id.clContent, 5);
        sViewsWithIds.put(R.id.imvQr, 6);
        sViewsWithIds.put(R.id.tvOwnerTitle, 7);
        sViewsWithIds.put(R.id.tvOwnerValue, 8);
        sViewsWithIds.put(R.id.tvNumberAccountTitle, 9);
        sViewsWithIds.put(R.id.tvNumberAccountValue, 10);
        sViewsWithIds.put(R.id.imvCopy, 11);
        sViewsWithIds.put(R.id.tvBankTitle, 12);
        sViewsWithIds.put(R.id.tvBankValue, 13);
        sViewsWithIds.put(R.id.viewDivider, 14);
        sViewsWithIds.put(R.id.tvAmountTitle, 15);
        sViewsWithIds.put(R.id.tvAmount, 16);
        sViewsWithIds.put(R.id.guideline1, 17);
        sViewsWithIds.put(R.id.guideline2, 18);
        sViewsWithIds.put(R.id.imvLogo, 19);
        sViewsWithIds.put(R.id.viewDividerLogo, 20);
        sViewsWithIds.put(R.id.viewDivider1, 21);
        sViewsWithIds.put(R.id.clDefaultMethod, 22);
        sViewsWithIds.put(R.id.tvDefaultMethod, 23);
        sViewsWithIds.put(R.id.switchMethod, 24);
        sViewsWithIds.put(R.id.viewDivider3, 25);
        sViewsWithIds.put(R.id.tvQrDownload, 26);
        sViewsWithIds.put(R.id.tvQrShare, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentQrInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: slot 0 for the root LinearLayout and slots 1 to 27 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentQrInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings entry is cast to the type its parameter expects, for example slot 24 to
        // SwitchButton for switchMethod and slot 14 to View for viewDivider. If a view's type in
        // the layout no longer matches, the cast throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.bradenex.ui.views.SwitchButton) bindings[24]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[23]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[26]
            , (com.bradenex.ui.views.GhtkTextView) bindings[27]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures that hasPendingBindings returns true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the field instead of OR-ing into it, since 0x1 is the only bit this
                // class ever sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the lock so that it sees the value most recently written by invalidateAll or
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both variableId and variable and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, because there is nothing to write into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

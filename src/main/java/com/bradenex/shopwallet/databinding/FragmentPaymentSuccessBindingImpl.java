/*
 * Supplies the concrete binding for the payment-success screen: it maps each view id to a slot in
 * an array, looks up every view once in the constructor, and hands them to the abstract parent.
 * The class binds no variables and observes no fields, so its dirty-flag cycle is minimal.
 * invalidateAll sets the single bit 0x1 and requests a rebind, hasPendingBindings reports whether
 * any bit is set, and executeBindings only clears the bits. mDirtyFlags is read and written under
 * the instance lock.
 */
package com.bradenex.shopwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.shopwallet.R;

public class FragmentPaymentSuccessBindingImpl extends FragmentPaymentSuccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers start at 1 because slot 0 holds the root view. Each number is the index the
        // private constructor reads; for example, tvTitle at slot 1 becomes the eleventh view
        // argument.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvStatusMessage, 2);
        // The resource id is tv_transaction_id while the field is tvTransactionId; they are linked
        // only through slot 3, which the constructor passes in the tvTransactionId position.
        sViewsWithIds.put(R.id.tv_transaction_id, 3);
        sViewsWithIds.put(R.id.tvTitleTotalMoney, 4);
        sViewsWithIds.put(R.id.tvMoney, 5);
        sViewsWithIds.put(R.id.tvFee, 6);
        sViewsWithIds.put(R.id.txtMoneyTransaction, 7);
        sViewsWithIds.put(R.id.tvTotalMoney, 8);
        sViewsWithIds.put(R.id.tvFrom, 9);
        sViewsWithIds.put(R.id.tvFromName, 10);
        sViewsWithIds.put(R.id.tvTo, 11);
        sViewsWithIds.put(R.id.tvNamePersonReceiver, 12);
        sViewsWithIds.put(R.id.txtContent, 13);
        sViewsWithIds.put(R.id.tvTimeTransaction, 14);
        sViewsWithIds.put(R.id.tvStatus, 15);
        sViewsWithIds.put(R.id.btnChat, 16);
        sViewsWithIds.put(R.id.btnConfirm, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPaymentSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 18 covers slot 0 for the root plus the 17 ids mapped above, so adding an
        // id at slot 18 would require raising this size too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, consistent with onFieldChange ignoring every change. Each cast
        // must match the view type in the layout; for example, btnChat is read from slot 16 and
        // cast to ReportButton.
        super(bindingComponent, root, 0
            , (com.bradenex.internal.reportbutton.ReportButton) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag of the root LinearLayout; setRootTag then records this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding marked dirty, with a rebind requested, as soon as it is constructed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called only after the lock has been released, so the lock is not held while the rebind
        // is scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value and the 0x1 set
            // by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and answers true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags because there are no expressions to write into views;
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

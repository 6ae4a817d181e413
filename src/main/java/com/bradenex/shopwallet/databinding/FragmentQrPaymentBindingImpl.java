/*
 * Ties the QR payment layout to typed view references and runs a binding cycle that has no
 * expressions to apply. The public constructor has mapBindings walk root into a 15-slot array, and
 * the private one casts those slots into the superclass arguments. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under this object's lock.
 */
package com.bradenex.shopwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.shopwallet.R;

public class FragmentQrPaymentBindingImpl extends FragmentQrPaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view ID its slot in the bindings array; slot 0 holds the root, so these 14
     * entries take 1 to 14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.imvClose, 2);
        sViewsWithIds.put(R.id.imvLogo, 3);
        sViewsWithIds.put(R.id.tvBank, 4);
        sViewsWithIds.put(R.id.tvBankValue, 5);
        sViewsWithIds.put(R.id.tvOwner, 6);
        sViewsWithIds.put(R.id.tvOwnerValue, 7);
        sViewsWithIds.put(R.id.llAccountNumber, 8);
        sViewsWithIds.put(R.id.tvAccountNumber, 9);
        sViewsWithIds.put(R.id.imvCopy, 10);
        sViewsWithIds.put(R.id.edtBank, 11);
        sViewsWithIds.put(R.id.viewDivider1, 12);
        sViewsWithIds.put(R.id.rvBank, 13);
        sViewsWithIds.put(R.id.tvConfirm, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentQrPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root plus the 14 mapped IDs; a new entry in sViewsWithIds needs this count
        // raised so its index fits the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentQrPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.edtBank maps to 11, so bindings[11] is cast to GhtkEditText and passed
        // as the first view argument; a layout view of another type makes the cast throw. The 0
        // means no observed local fields.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's tag after mapBindings has read it, before setRootTag stores this
        // binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 1 and schedules the first executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

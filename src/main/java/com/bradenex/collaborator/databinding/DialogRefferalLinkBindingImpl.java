/*
 * Concrete binding for dialog_refferal_link, rooted in a LinearLayoutCompat. The public
 * constructor finds the ten id-bearing views in one mapBindings walk, and the private constructor
 * casts each one to its field's type and hands them to the parent in field order. A dirty flag,
 * guarded by the instance lock, is set by invalidateAll, checked by hasPendingBindings and cleared
 * by executeBindings. The layout has no variables or observed fields, so clearing the flag is all
 * a rebind does.
 */
package com.bradenex.collaborator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.collaborator.R;

public class DialogRefferalLinkBindingImpl extends DialogRefferalLinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids are mostly snake_case while the fields are camelCase. For example,
        // R.id.imv_close maps to slot 1, and bindings[1] becomes imvClose. R.id.lineQr is the only
        // id listed in camelCase.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imv_close, 1);
        sViewsWithIds.put(R.id.tv_link, 2);
        sViewsWithIds.put(R.id.tv_referral_message, 3);
        sViewsWithIds.put(R.id.ll_copy, 4);
        sViewsWithIds.put(R.id.tv_copy, 5);
        sViewsWithIds.put(R.id.ll_share, 6);
        sViewsWithIds.put(R.id.tv_share, 7);
        sViewsWithIds.put(R.id.lineQr, 8);
        sViewsWithIds.put(R.id.ll_qr, 9);
        sViewsWithIds.put(R.id.tv_qr, 10);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public DialogRefferalLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at index 0 plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogRefferalLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows its field's declared type, so bindings[8] only needs to be a View,
        // while bindings[4], [9] and [6] must be LinearLayoutCompat.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's layout tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value left by the field initializer with 0x1 and schedules the
        // first rebind.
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
            // Reports success for every id while storing nothing, because the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the entire binding step, and hasPendingBindings stays false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

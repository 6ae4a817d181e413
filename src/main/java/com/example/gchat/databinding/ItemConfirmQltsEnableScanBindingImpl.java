/*
 * Binds the item_confirm_qlts_enable_scan layout by finding its views by id. It holds a dirty flag
 * but binds no variables and observes no fields. The public constructor has mapBindings fill a
 * sixteen-slot array using sViewsWithIds. The private constructor casts those slots into the
 * parent's fields, keeps slot 0 as the root ConstraintLayout, and marks the binding dirty.
 * executeBindings only clears the flag.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class ItemConfirmQltsEnableScanBindingImpl extends ItemConfirmQltsEnableScanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 through 15, and slot 0 is kept for the root, which gives the size 16
        // passed to mapBindings.
        sViewsWithIds.put(R.id.tvConfirmQltsScanItmName, 1);
        sViewsWithIds.put(R.id.tvConfirmQltsScanItmScanCode, 2);
        sViewsWithIds.put(R.id.vConfirmQltsScanItmDividerTitle, 3);
        sViewsWithIds.put(R.id.rcConfirmQltsScanItmCode, 4);
        sViewsWithIds.put(R.id.tvConfirmQltsScanItmAddNew, 5);
        sViewsWithIds.put(R.id.vConfirmQltsScanItmDividerAddNew, 6);
        sViewsWithIds.put(R.id.tvConfirmQltsScanItmAmountNewTitle, 7);
        sViewsWithIds.put(R.id.vConfirmQltsScanItmAmountNew, 8);
        sViewsWithIds.put(R.id.ivConfirmQltsScanItmAmountNewArrow, 9);
        sViewsWithIds.put(R.id.tvConfirmQltsScanItmAmountNew, 10);
        sViewsWithIds.put(R.id.tvConfirmQltsScanItmAmountOldTitle, 11);
        sViewsWithIds.put(R.id.vConfirmQltsScanItmAmountOld, 12);
        sViewsWithIds.put(R.id.ivConfirmQltsScanItmAmountOldArrow, 13);
        sViewsWithIds.put(R.id.tvConfirmQltsScanItmAmountOld, 14);
        sViewsWithIds.put(R.id.vConfirmQltsScanItmDivider, 15);
    }
    /**
     * The root ConstraintLayout is kept privately here because the parent class declares no field
     * for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemConfirmQltsEnableScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemConfirmQltsEnableScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that sViewsWithIds assigned to the view's id. For example,
        // R.id.ivConfirmQltsScanItmAmountNewArrow was put at 9, so bindings[9] is passed first as
        // that arrow field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on the root, so
        // DataBindingUtil can later find the binding from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against a concurrent reset in executeBindings. The flag is
        // set before requestRebind schedules the pass.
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
    /**
     * Begins with all bits set, and invalidateAll in the constructor lowers it to 0x1. Any nonzero
     * value makes hasPendingBindings return true.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

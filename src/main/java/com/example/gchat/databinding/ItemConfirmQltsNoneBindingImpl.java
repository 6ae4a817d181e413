/*
 * Binds the item_confirm_qlts_none layout by finding its views by id. It keeps a dirty flag, but
 * it binds no variables and observes no fields. The public constructor has mapBindings fill an
 * eleven-slot array from sViewsWithIds. The private constructor then casts the slots into the
 * parent's fields and keeps slot 0 as the root ConstraintLayout before marking the binding dirty.
 * executeBindings only clears the flag.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class ItemConfirmQltsNoneBindingImpl extends ItemConfirmQltsNoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 through 10, with slot 0 kept for the root, so mapBindings is given a
        // size of 11.
        sViewsWithIds.put(R.id.tvConfirmQltsNoneItmName, 1);
        sViewsWithIds.put(R.id.tvConfirmQltsNoneItmAmountNewTitle, 2);
        sViewsWithIds.put(R.id.vConfirmQltsNoneItmAmountNew, 3);
        sViewsWithIds.put(R.id.ivConfirmQltsNoneItmAmountNewArrow, 4);
        sViewsWithIds.put(R.id.tvConfirmQltsNoneItmAmountNew, 5);
        sViewsWithIds.put(R.id.tvConfirmQltsNoneItmAmountOldTitle, 6);
        sViewsWithIds.put(R.id.vConfirmQltsNoneItmAmountOld, 7);
        sViewsWithIds.put(R.id.ivConfirmQltsNoneItmAmountOldArrow, 8);
        sViewsWithIds.put(R.id.tvConfirmQltsNoneItmAmountOld, 9);
        sViewsWithIds.put(R.id.vQltsOrderDetailDivider, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemConfirmQltsNoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemConfirmQltsNoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot that its id was given. For example,
        // R.id.tvConfirmQltsNoneItmName was put at 1, so bindings[1] is passed as the name field,
        // and bindings[10] is passed as the divider.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, and then setRootTag records this binding on the root for later
        // lookup by DataBindingUtil.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock matches the one in executeBindings and hasPendingBindings, and the flag is set
        // before requestRebind schedules the pass.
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
     * Begins with all bits set and becomes 0x1 once the constructor calls invalidateAll. Zero
     * means no rebind is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

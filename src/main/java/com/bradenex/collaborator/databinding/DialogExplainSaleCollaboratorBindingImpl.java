/*
 * Builds the dialog_explain_sale_collaborator binding by finding all twelve id-bearing views, plus
 * the root RelativeLayout, in one tree walk and then passing them to the parent constructor in
 * field order. A single dirty flag, guarded by the instance lock, records whether a rebind is
 * pending. invalidateAll sets the flag and requests a rebind. executeBindings only clears it,
 * because the layout has no variables or observed fields to apply.
 */
package com.bradenex.collaborator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.collaborator.R;

public class DialogExplainSaleCollaboratorBindingImpl extends DialogExplainSaleCollaboratorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 in the order the ids are listed, with slot 0 kept for the root.
        // For example, R.id.tvTitle gets 1 and R.id.tvOk gets 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.imgSaleCollaborator, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
        sViewsWithIds.put(R.id.imgCoin, 4);
        sViewsWithIds.put(R.id.tvCoin, 5);
        sViewsWithIds.put(R.id.imgDelivery, 6);
        sViewsWithIds.put(R.id.tvDelivery, 7);
        sViewsWithIds.put(R.id.imgWallet, 8);
        sViewsWithIds.put(R.id.tvWallet, 9);
        sViewsWithIds.put(R.id.imgSupport, 10);
        sViewsWithIds.put(R.id.tvSupport, 11);
        sViewsWithIds.put(R.id.tvOk, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogExplainSaleCollaboratorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at index 0 plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogExplainSaleCollaboratorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices come from sViewsWithIds, not from argument position. imgCoin is the first parent
        // argument but lives at bindings[4], because R.id.imgCoin maps to 4. Changing the map or
        // this order without changing the other hands a view to the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout tag that identified the root during mapBindings, before setRootTag
        // records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set the flag to all ones, narrowing it to 0x1 and
        // scheduling the first rebind.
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
        // Returns true for any id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change ever requests a
        // rebind here.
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

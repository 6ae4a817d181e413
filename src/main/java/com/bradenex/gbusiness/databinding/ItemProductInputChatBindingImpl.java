/*
 * Concrete binding for item_product_input_chat that finds all its views in one pass over the tree
 * and tracks whether a rebind is pending. The static table maps each child ID to a slot in the
 * array that mapBindings fills, and the constructor unpacks those slots into the parent's fields.
 * No variables or observables are bound, so the dirty flag only moves between 1 after
 * invalidateAll and 0 after executeBindings.
 */
package com.bradenex.gbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

public class ItemProductInputChatBindingImpl extends ItemProductInputChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        
        // Slot 0 is reserved for the root, so the seven IDs take slots 1 to 7 and mapBindings is
        // asked for 8 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.clParent, 2);
        sViewsWithIds.put(R.id.rivAvatar, 3);
        sViewsWithIds.put(R.id.rivSelected, 4);
        sViewsWithIds.put(R.id.llInfo, 5);
        sViewsWithIds.put(R.id.tvProductName, 6);
        sViewsWithIds.put(R.id.tvProductPrice, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemProductInputChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemProductInputChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.bradenex.ui.views.roundimageview.RoundedImageView) bindings[3]
            , (com.bradenex.ui.views.roundimageview.RoundedImageView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            );
        // The root comes from slot 0. Clearing its tag and then calling setRootTag swaps the
        // layout's marker tag for a link back to this binding, so the library can find the binding
        // from the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Reports true from construction until the first executeBindings, because the
        // constructor's invalidateAll leaves the flag at 1 and only executeBindings resets it.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

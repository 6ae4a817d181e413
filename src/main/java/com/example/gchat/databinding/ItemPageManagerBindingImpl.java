/*
 * Concrete binding for item_page_manager that finds the seven id'd views and the root in one tree
 * walk and passes them to the abstract parent. The class has no variables or expressions, so the
 * rebind cycle only moves a dirty flag: invalidateAll sets it and calls requestRebind, which
 * schedules executeBindings, which clears it without touching any view.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class ItemPageManagerBindingImpl extends ItemPageManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 belongs to the root, so these
     * ids use slots 1 to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.avatar_page, 1);
        sViewsWithIds.put(R.id.platform_network_social_iv, 2);
        sViewsWithIds.put(R.id.item_list_page_name_shop, 3);
        sViewsWithIds.put(R.id.infor_page_manager, 4);
        sViewsWithIds.put(R.id.item_list_page_name_shop_manager_tv, 5);
        sViewsWithIds.put(R.id.item_account_name_tv, 6);
        sViewsWithIds.put(R.id.action_operation_page_tv, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPageManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the array length: root slot 0 plus the seven mapped ids; adding an id
        // needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemPageManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: slot 7 comes
        // first as actionOperationPageTv, slot 1 second as avatarPage, slot 2 last as
        // platformNetworkSocialIv.
        super(bindingComponent, root, 0
                , (com.bradenex.ui.views.GhtkTextView) bindings[7]
                , (com.bradenex.ui.views.CircleImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (com.bradenex.ui.views.GhtkTextView) bindings[6]
                , (com.bradenex.ui.views.GhtkTextView) bindings[3]
                , (com.bradenex.ui.views.GhtkTextView) bindings[5]
                , (com.bradenex.ui.views.CircleImageView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag the root carried for the tree walk; setRootTag then stores this binding
        // on the root so a later bind on the same view reuses it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to a nonzero value so hasPendingBindings reports true until the scheduled
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable fields exist here, so any id is reported as accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for item_page_manager_v2. In one tree walk it locates the root LinearLayout and
 * nine id'd views, reorders them to match the parent's constructor and keeps the root itself.
 * Because there are no variables or expressions, invalidateAll, hasPendingBindings and
 * executeBindings only set, read and clear a dirty flag, and no view is ever written.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public class ItemPageManagerV2BindingImpl extends ItemPageManagerV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each view id maps to an array slot from 1 to 9; slot 0 is kept for the root, which has no
     * entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.avatar_page, 1);
        sViewsWithIds.put(R.id.platform_network_social_iv, 2);
        sViewsWithIds.put(R.id.item_list_page_name_shop, 3);
        sViewsWithIds.put(R.id.infor_page_manager, 4);
        sViewsWithIds.put(R.id.item_list_page_name_shop_manager_tv, 5);
        sViewsWithIds.put(R.id.item_account_name_tv, 6);
        sViewsWithIds.put(R.id.ivNotification, 7);
        sViewsWithIds.put(R.id.tvCountPage, 8);
        sViewsWithIds.put(R.id.ivRight, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemPageManagerV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the bindings array length, root slot 0 plus nine ids; it must grow with
        // any id added above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemPageManagerV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow parameter order, not slot order: slot 9 ivRight comes before slot 2
        // platformNetworkSocialIv, and slot 8 tvCountPage comes last.
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[1]
                , (LinearLayout) bindings[4]
                , (GhtkTextView) bindings[6]
                , (GhtkTextView) bindings[3]
                , (GhtkTextView) bindings[5]
                , (ImageView) bindings[7]
                , (ImageView) bindings[9]
                , (CircleImageView) bindings[2]
                , (GhtkTextView) bindings[8]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the lookup tag on the root; setRootTag then stores this binding there so a later
        // bind on that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero value marks a pending rebind, which requestRebind schedules and
            // executeBindings resolves by resetting the flag to 0.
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
        // Holds no variable fields, so every id is reported as accepted and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observable is tracked and there
        // is no change to react to.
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

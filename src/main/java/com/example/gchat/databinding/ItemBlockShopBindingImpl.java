/*
 * Concrete binding for the blocked-shop row that only locates views, with no variables or
 * expressions. The public constructor has mapBindings fill six slots, with the root at 0 and the
 * five children at the slot numbers in sViewsWithIds. The private constructor passes the children
 * to ItemBlockShopBinding and keeps the root ConstraintLayout itself. A dirty flag is set by
 * invalidateAll and cleared by executeBindings without updating any view.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bradenex.ui.views.GhtkTextView;

public class ItemBlockShopBindingImpl extends ItemBlockShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers used by mapBindings. Index 0 is taken by the root, so the five children
        // take 1 to 5 in this order.
        sViewsWithIds.put(R.id.ivBlockShopItmAvatar, 1);
        sViewsWithIds.put(R.id.customerAvatarTv, 2);
        sViewsWithIds.put(R.id.tvBlockShopItmName, 3);
        sViewsWithIds.put(R.id.tvBlockShopItmUnBlock, 4);
        sViewsWithIds.put(R.id.vPrivacyChatLine, 5);
    }
    /**
     * Held here because the base class has no field for the root.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    // Pending rebind flags; all set until the first binding pass.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemBlockShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root slot plus the five mapped child IDs, and it must grow if an entry is added
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBlockShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not the slot order. customerAvatarTv
        // comes from slot 2 while the avatar image comes from slot 1, so a mix-up would mismatch
        // views or fail a cast.
        super(bindingComponent, root, 0
            , (GhtkTextView) bindings[2]
            , (SimpleDraweeView) bindings[1]
            , (GhtkTextView) bindings[3]
            , (GhtkTextView) bindings[4]
            , (View) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // mapBindings has already put the root into slot 0, so its plain tag is cleared here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with no variables, because hasPendingBindings only tests for
                // non-zero.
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
        // Every variable ID is reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated, so a binding pass only resets the flags, making
            // hasPendingBindings false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, a change never asks for a rebind.
        return false;
    }
}

/*
 * Binds an inflated item_same_group row whose root is a ConstraintLayout, locating its six
 * children through the id-to-slot table and handing them to ItemSameGroupBinding. mapBindings
 * fills a seven-slot array with slot 0 for the root. The private constructor reorders those slots
 * into the base constructor's argument order. After construction, the dirty-flag long, guarded by
 * synchronized blocks, tracks whether executeBindings still has to run. With no stored variables
 * and no watched fields, running it only clears the flag.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class ItemSameGroupBindingImpl extends ItemSameGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vSameGroupItmAvatar, 1);
        sViewsWithIds.put(R.id.avSameGroupItmAvatar, 2);
        sViewsWithIds.put(R.id.avatar_one_iv, 3);
        sViewsWithIds.put(R.id.avatar_two_iv, 4);
        sViewsWithIds.put(R.id.tvSameGroupItmChannelName, 5);
        sViewsWithIds.put(R.id.tvSameGroupItmMemberName, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSameGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is one root slot plus the six ids in sViewsWithIds. An id added to the table
        // without raising this count would get a slot past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSameGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow sViewsWithIds, not the base constructor's order. For example,
        // vSameGroupItmAvatar gets slot 1 but is the last constructor argument, so bindings[1] is
        // passed last.
        super(bindingComponent, root, 0
            , (com.bradenex.orderprocess.view.AvatarView) bindings[2]
            , (com.bradenex.orderprocess.view.AvatarView) bindings[3]
            , (com.bradenex.orderprocess.view.AvatarView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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

/*
 * Concrete binding for item_personal that finds five id'd views and the root ConstraintLayout in
 * one tree walk and passes them on in the parent's parameter order. With no variables or
 * expressions, the rebind cycle only sets and clears a dirty flag: invalidateAll marks it,
 * requestRebind schedules executeBindings, and executeBindings resets it without writing to any
 * view.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class ItemPersonalBindingImpl extends ItemPersonalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.avPersonalItmAvatar, 1);
        sViewsWithIds.put(R.id.vPersonalItmOnline, 2);
        sViewsWithIds.put(R.id.fnvPersonalItmName, 3);
        sViewsWithIds.put(R.id.tvPersonalItmSubtitle, 4);
        sViewsWithIds.put(R.id.ivPersonalItmSelected, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is root slot 0 plus the five ids; adding an id needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the parent: slot 1 avatar, slot 3 name, slot 5 selection icon,
        // slot 4 subtitle and slot 2 online view last.
        super(bindingComponent, root, 0
                , (com.bradenex.orderprocess.view.AvatarView) bindings[1]
                , (com.example.gchat.widgets.FullNameView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (com.bradenex.ui.views.GhtkTextView) bindings[4]
                , (View) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's lookup tag; setRootTag then stores this binding so a later bind on
        // that root returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero means a rebind is pending, so hasPendingBindings stays true until
            // executeBindings runs.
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
        // No variables exist, so any id is reported as accepted while the value is dropped.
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

/*
 * Turns an inflated selected-group row into its binding. Six view IDs get slots 1 to 6,
 * mapBindings fills a seven-slot array with the root ConstraintLayout in slot 0, and the private
 * constructor casts the slots into the parent's fields. The constructor ends with invalidateAll,
 * which sets the single dirty flag under this object's lock and requests a rebind. executeBindings
 * later clears that flag and writes nothing, as there are no variables.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class InternalItemSelectedGroupBindingImpl extends InternalItemSelectedGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vSelectedMemberItmAvatar, 1);
        sViewsWithIds.put(R.id.avSelectedMemberItm, 2);
        sViewsWithIds.put(R.id.avSelectedMember1, 3);
        sViewsWithIds.put(R.id.avSelectedMember2, 4);
        sViewsWithIds.put(R.id.ivSelectedMemberItmClose, 5);
        sViewsWithIds.put(R.id.tvSelectedMemberItmName, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InternalItemSelectedGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 covers slot 0 for the root plus slots 1 to 6 from the ID table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InternalItemSelectedGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field example: avSelectedMember1 is slot 3 in the table, so bindings[3] is
        // passed first; vSelectedMemberItmAvatar is slot 1, so bindings[1] comes last.
        super(bindingComponent, root, 0
            , (com.bradenex.orderprocess.view.AvatarView) bindings[3]
            , (com.bradenex.orderprocess.view.AvatarView) bindings[4]
            , (com.bradenex.orderprocess.view.AvatarView) bindings[2]
            , (android.widget.ImageView) bindings[5]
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
        // Accepts any id without storing it, because this class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0 in the constructor), so there is no
        // change to react to.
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

/*
 * Finds the eight identified views of internal_item_manage_team_member once, at construction. The
 * static id table assigns each id a slot, and mapBindings fills a nine-slot array from the tree,
 * with slot 0 holding the root ConstraintLayout. The private constructor then casts each slot into
 * the parent's fields. With no variables or observed fields, the dirty flag only records whether a
 * pass is pending, and a pass just resets it.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class InternalItemManageTeamMemberBindingImpl extends InternalItemManageTeamMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a slot in the mapBindings array: tvManageTeamMemberItmName goes to slot 6
        // and the delete icon to slot 8.
        sViewsWithIds.put(R.id.vManageTeamMemberItmAvatar, 1);
        sViewsWithIds.put(R.id.avManageTeamMemberItmAvatar, 2);
        sViewsWithIds.put(R.id.avatar_two_iv, 3);
        sViewsWithIds.put(R.id.avatar_one_iv, 4);
        sViewsWithIds.put(R.id.llManageTeamMemberItmName, 5);
        sViewsWithIds.put(R.id.tvManageTeamMemberItmName, 6);
        sViewsWithIds.put(R.id.tvManageTeamMemberItmAmount, 7);
        sViewsWithIds.put(R.id.ivManageTeamMemberItmDelete, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InternalItemManageTeamMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 for the root and slots 1 to 8 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private InternalItemManageTeamMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, so bindings[8] (the delete icon) comes
        // before bindings[5]; 0 declares no observable fields.
        super(bindingComponent, root, 0
            , (com.bradenex.orderprocess.view.AvatarView) bindings[2]
            , (com.bradenex.orderprocess.view.AvatarView) bindings[4]
            , (com.bradenex.orderprocess.view.AvatarView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.example.gchat.widgets.FullNameView) bindings[6]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's inflation tag, then setRootTag stores this binding on root so a later
        // bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a first pass as pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x1; any non-zero value still counts as
                // pending.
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
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work in a pass is resetting the flags, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete add-member item binding. The static table gives eleven ids slots 1 to 11, mapBindings
 * fills a twelve-slot array from the tree with the root ConstraintLayout at 0, and the constructor
 * passes those views to the parent in field order. With no variables or observables, binding only
 * toggles one pending bit: invalidateAll sets it and executeBindings clears it.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class InternalItemAddMemberBindingImpl extends InternalItemAddMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are referenced by index in the constructor casts, so changing an entry here
        // means changing its cast too.
        sViewsWithIds.put(R.id.vAddMemberItmAvatar, 1);
        sViewsWithIds.put(R.id.avAddMemberItmAvatar, 2);
        sViewsWithIds.put(R.id.avatar_two_iv, 3);
        sViewsWithIds.put(R.id.avatar_one_iv, 4);
        sViewsWithIds.put(R.id.llAddMemberItmName, 5);
        sViewsWithIds.put(R.id.tvAddMemberItmName, 6);
        sViewsWithIds.put(R.id.ghtkColorAddMember, 7);
        sViewsWithIds.put(R.id.tvAddMemberItmPosition, 8);
        sViewsWithIds.put(R.id.tvAddMemberItmStatus, 9);
        sViewsWithIds.put(R.id.ivAddMemberItmSelected, 10);
        sViewsWithIds.put(R.id.divider, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public InternalItemAddMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root at index 0 plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private InternalItemAddMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: avAddMemberItmAvatar comes from slot 2,
        // avatarOneIv from slot 4 and avatarTwoIv from slot 3, so those two avatars are crossed
        // relative to their table order.
        super(bindingComponent, root, 0
            , (com.bradenex.orderprocess.view.AvatarView) bindings[2]
            , (com.bradenex.orderprocess.view.AvatarView) bindings[4]
            , (com.bradenex.orderprocess.view.AvatarView) bindings[3]
            , (android.view.View) bindings[11]
            , (com.bradenex.ui.views.GHTKColor) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.example.gchat.widgets.FullNameView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields exist, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole bind pass, and it makes hasPendingBindings false until
            // the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
    /**
     * The constructor's invalidateAll sets this to 0x1 before any bind runs.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
}

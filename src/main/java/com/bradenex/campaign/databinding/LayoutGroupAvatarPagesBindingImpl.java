/*
 * Binds the avatar-pages layout, whose root is a LinearLayout, by collecting its seven id'd child
 * views into an eight-slot array and handing them to the base binding. The public constructor
 * calls mapBindings with the id-to-slot table, and the private constructor casts each slot to its
 * view type. The layout declares no variables, so the dirty flag is the only state. invalidateAll
 * sets the flag and requests a rebind, and executeBindings later clears it.
 */
package com.bradenex.campaign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.campaign.R;

public class LayoutGroupAvatarPagesBindingImpl extends LayoutGroupAvatarPagesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to the slot where mapBindings puts that view. Slot 0 is
        // reserved for the root, so the child slots run from 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPage1, 1);
        sViewsWithIds.put(R.id.ivPage2, 2);
        sViewsWithIds.put(R.id.ivPage3, 3);
        sViewsWithIds.put(R.id.ivPage4, 4);
        sViewsWithIds.put(R.id.rlHeaderMore, 5);
        sViewsWithIds.put(R.id.page_iv, 6);
        sViewsWithIds.put(R.id.page_cout_tv, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutGroupAvatarPagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 must be one more than the highest slot in sViewsWithIds (7), or the last view
        // would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutGroupAvatarPagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable fields to watch. The arguments follow the base
        // constructor's parameter order, not slot order: the text view in slot 7 is passed before
        // the view in slot 6. A cast that does not match the layout's view type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.CircleImageView) bindings[1]
            , (com.bradenex.ui.views.CircleImageView) bindings[2]
            , (com.bradenex.ui.views.CircleImageView) bindings[3]
            , (com.bradenex.ui.views.CircleImageView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit exists because there are no variables. The field's initial
                // all-ones value already counts as dirty before this runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from construction until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Because no variables are declared, any id is reported as set without anything being
        // stored.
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
            // With nothing to bind, clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

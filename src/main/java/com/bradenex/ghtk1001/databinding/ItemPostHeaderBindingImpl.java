/*
 * Builds the concrete header binding by finding the layout's views once and handing them to
 * ItemPostHeaderBinding. The static sViewsWithIds table maps each view id to a slot in the array
 * that mapBindings fills, with slot 0 holding the root. The private constructor casts each slot to
 * its field type. The binding has no variables, so its dirty flag only records that a rebind is
 * pending: invalidateAll sets a bit and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether any bit is still set.
 */
package com.bradenex.ghtk1001.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

public class ItemPostHeaderBindingImpl extends ItemPostHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes read in the private constructor. For example,
        // R.id.ivTopPostItmMore goes to slot 7, which is cast to ImageView and passed as the
        // ivTopPostItmMore argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avTopPostItmUserAvatar, 1);
        sViewsWithIds.put(R.id.flTopPostItmUserName, 2);
        sViewsWithIds.put(R.id.fnvTopPostItmUserName, 3);
        sViewsWithIds.put(R.id.tvTopPostItmUserNameExt, 4);
        sViewsWithIds.put(R.id.ivTopPostItmFavorite, 5);
        sViewsWithIds.put(R.id.ivTopPostItmPin, 6);
        sViewsWithIds.put(R.id.ivTopPostItmMore, 7);
        sViewsWithIds.put(R.id.ivTopPostItmSelection, 8);
        sViewsWithIds.put(R.id.tvTopPostItmInforAuthor, 9);
        sViewsWithIds.put(R.id.tvTopPostItmTime, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPostHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 11 slots: the root at index 0, plus the ten id-mapped views at
        // indexes 1 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemPostHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since nothing in this layout is watched for changes.
        super(bindingComponent, root, 0
            , (com.bradenex.orderprocess.view.AvatarView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.example.gchat.widgets.FullNameView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so a rebind is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them, which replaces the all-ones
                // initial value with the single bit 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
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
        // Only resets the flags; there are no expressions to evaluate, so no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Concrete binding for item_member_vertical. The constructor walks the inflated tree once with
 * mapBindings, casts the collected views into the parent's fields, and tags the root. The layout
 * has no variables or expressions, so the dirty flag only records that a rebind was requested, and
 * executeBindings just clears it.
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
import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.FullNameView;
import com.bradenex.ui.views.GhtkTextView;

public class ItemMemberVerticalBindingImpl extends ItemMemberVerticalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view ID maps to a slot in the seven-entry array that mapBindings fills. Slot 0 is
        // the root, so numbering starts at 1 and the array size is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avMemberVerticalAvatar, 1);
        sViewsWithIds.put(R.id.ivMemberVerticalActive, 2);
        sViewsWithIds.put(R.id.tvMemberVerticalName, 3);
        sViewsWithIds.put(R.id.tvMemberVerticalPosition, 4);
        sViewsWithIds.put(R.id.tvMemberVerticalRemove, 5);
        sViewsWithIds.put(R.id.line_footer, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemMemberVerticalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMemberVerticalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so line_footer from
        // slot 6 goes third.
        super(bindingComponent, root, 0
            , (AvatarView) bindings[1]
            , (View) bindings[2]
            , (View) bindings[6]
            , (FullNameView) bindings[3]
            , (GhtkTextView) bindings[4]
            , (GhtkTextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets a later lookup on the same view return this
        // instance instead of mapping the tree again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with a single bit; hasPendingBindings treats
                // any non-zero value as pending.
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
        // No variables are declared, so true is returned for every ID and nothing is stored.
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

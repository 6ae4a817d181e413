/*
 * Concrete binding for item_channel_for_search_layout. mapBindings walks the inflated tree into an
 * eleven-slot array: slot 0 is the ConstraintLayout root, kept privately as mboundView0, and slots
 * 1 through 10 come from the static id table. The private constructor passes those slots to the
 * superclass in field order, then the binding registers itself on the root and marks itself dirty.
 * With no variables or observed fields, executeBindings only clears the dirty flag.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.FullNameView;
import com.bradenex.ui.views.GhtkTextView;

public class ItemChannelForSearchLayoutBindingImpl extends ItemChannelForSearchLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots here follow the layout's order, which differs from the constructor's order. For
        // example, tvChannelSearchItmSend takes slot 10 here but is the sixth view argument below.
        sViewsWithIds.put(R.id.vChannelSearchItmAvatar, 1);
        sViewsWithIds.put(R.id.avChannelSearchItmAvatar, 2);
        sViewsWithIds.put(R.id.avChannelSearchItmOne, 3);
        sViewsWithIds.put(R.id.avChannelSearchItmTwo, 4);
        sViewsWithIds.put(R.id.flFullName, 5);
        sViewsWithIds.put(R.id.tvChannelSearchItmName, 6);
        sViewsWithIds.put(R.id.tvChannelSearchItmSubtitle, 7);
        sViewsWithIds.put(R.id.vChannelSearchItmChat, 8);
        sViewsWithIds.put(R.id.vChannelSearchItmSend, 9);
        sViewsWithIds.put(R.id.tvChannelSearchItmSend, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemChannelForSearchLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemChannelForSearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AvatarView) bindings[2]
            , (AvatarView) bindings[3]
            , (AvatarView) bindings[4]
            , (FrameLayout) bindings[5]
            , (FullNameView) bindings[6]
            , (GhtkTextView) bindings[10]
            , (GhtkTextView) bindings[7]
            , (View) bindings[1]
            , (View) bindings[8]
            , (View) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 replaces the all-ones start value, so hasPendingBindings reports true
                // until executeBindings runs.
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

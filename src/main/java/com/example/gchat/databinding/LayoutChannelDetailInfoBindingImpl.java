/*
 * Concrete binding for the channel-detail info layout. Its public constructor collects the views
 * once via mapBindings into an eight-slot array and the private constructor casts them into the
 * parent's fields. With no variables or observable fields, state is one dirty bit under
 * synchronized(this): invalidateAll sets it and requests a rebind, executeBindings clears it.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class LayoutChannelDetailInfoBindingImpl extends LayoutChannelDetailInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root RelativeLayout, so these ids fill slots 1 through 7 and mapBindings
        // gets 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vChannelDetailDividerInfo, 1);
        sViewsWithIds.put(R.id.lrtvChannelDetailUserName, 2);
        sViewsWithIds.put(R.id.lrtvchannelDetailEmail, 3);
        sViewsWithIds.put(R.id.lrtvChannelDetailPosition, 4);
        sViewsWithIds.put(R.id.lrtvChannelDetailWarehouse, 5);
        sViewsWithIds.put(R.id.lrtvChannelDetailProvince, 6);
        sViewsWithIds.put(R.id.lrtvChannelDetailStatus, 7);
    }

    public LayoutChannelDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutChannelDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow parameter order, not slot order: slot 4 becomes lrtvChannelDetailPosition,
        // slot 2 lrtvChannelDetailUserName.
        super(bindingComponent, root, 0
            , (com.example.gchat.widgets.LeftRightTextView) bindings[4]
            , (com.example.gchat.widgets.LeftRightTextView) bindings[6]
            , (com.example.gchat.widgets.LeftRightTextView) bindings[7]
            , (com.example.gchat.widgets.LeftRightTextView) bindings[2]
            , (com.example.gchat.widgets.LeftRightTextView) bindings[5]
            , (com.example.gchat.widgets.LeftRightTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[1]
            );
        // Clears the root's tag, then setRootTag attaches this binding to the root view.
        this.rlChannelDetailInfo.setTag(null);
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
            // True from construction until the first executeBindings, because mDirtyFlags starts
            // nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so any id is accepted without storing anything.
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

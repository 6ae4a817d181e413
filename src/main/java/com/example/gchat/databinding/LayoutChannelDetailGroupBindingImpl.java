/*
 * Concrete binding for the channel-detail group layout. The public constructor walks the root once
 * with mapBindings, and the private one casts each array slot to the type the parent constructor
 * expects. With no variables or observable fields, rebinding tracks one dirty bit: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 * mDirtyFlags starts with every bit set.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class LayoutChannelDetailGroupBindingImpl extends LayoutChannelDetailGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array; slot 0 is the root, so the ids use 1
        // through 13 and mapBindings is asked for 14 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vChannelDetailDivider2, 1);
        sViewsWithIds.put(R.id.vChannelDetailMember, 2);
        sViewsWithIds.put(R.id.ivChannelDetailMember, 3);
        sViewsWithIds.put(R.id.tvChannelDetailMember, 4);
        sViewsWithIds.put(R.id.tvChannelDetailAddMember, 5);
        sViewsWithIds.put(R.id.tvChannelDetailCountMember, 6);
        sViewsWithIds.put(R.id.ivChannelDetailAddMemberArrow, 7);
        sViewsWithIds.put(R.id.rcChannelDetailMember, 8);
        sViewsWithIds.put(R.id.vChannelDetailDividerMember, 9);
        sViewsWithIds.put(R.id.ivChannelDetailLink, 10);
        sViewsWithIds.put(R.id.tvChannelDetailLink, 11);
        sViewsWithIds.put(R.id.tvChannelDetailLinkStatus, 12);
        sViewsWithIds.put(R.id.ivChannelDetailLinkArrow, 13);
    }

    public LayoutChannelDetailGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutChannelDetailGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: slot 7 becomes
        // ivChannelDetailAddMemberArrow and slot 3 ivChannelDetailMember; the 0 means no
        // observable fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[2]
            );
        // Clears the root's tag, then setRootTag links this binding to the root view.
        this.constChannelDetailGroup.setTag(null);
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
        // This layout declares no variables, so nothing is stored and every id gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so clearing the bit is the whole rebind and hasPendingBindings
            // turns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

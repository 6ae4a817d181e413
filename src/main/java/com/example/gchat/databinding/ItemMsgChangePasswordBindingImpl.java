/*
 * Connects the views of the change-password message row to typed fields and keeps a nested
 * message-time binding in step with this one. mapBindings walks the inflated tree once and fills a
 * 10-slot array: slot 0 is the root LinearLayout, slot 1 is the binding of the included
 * layout_message_time_v2, and slots 2 to 9 are the views listed by id. The private constructor
 * casts each slot for the superclass, links the nested binding as contained and schedules a first
 * pass. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * vsMessageTime, and mDirtyFlags is only touched under the instance lock.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.R;

/**
 * This layout declares no variables, so binding only has to clear the dirty flag and hand the pass on to the included layout.
 */
@SuppressWarnings("unchecked")
public class ItemMsgChangePasswordBindingImpl extends ItemMsgChangePasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 10 must equal the count given to mapBindings; index 0 names the view that holds the
        // include, and index 1 is the slot its binding fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"layout_message_time_v2"},
            new int[] {1},
            new int[] {com.example.gchat.R.layout.layout_message_time_v2});
        // Each value is the slot the private constructor reads back with a cast, so adding an id
        // means a new slot, a larger count and a new cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivMessageSelection, 2);
        sViewsWithIds.put(R.id.ivMsgChangePasswordItmAvatar, 3);
        sViewsWithIds.put(R.id.tvMsgChangePasswordItmUserName, 4);
        sViewsWithIds.put(R.id.llMessageBodyItm, 5);
        sViewsWithIds.put(R.id.tvMsgChangePasswordItmRemove, 6);
        sViewsWithIds.put(R.id.tvMsgChangePasswordItmContent, 7);
        sViewsWithIds.put(R.id.tvMsgChangePasswordItm, 8);
        sViewsWithIds.put(R.id.rcMsgChangePasswordItmSeen, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMsgChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMsgChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.bradenex.orderprocess.view.AvatarView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.example.gchat.widgets.FullNameView) bindings[4]
            , (com.example.gchat.databinding.LayoutMessageTimeV2Binding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the parent of the nested one, so rebind requests from the nested
        // binding run through this row's pass.
        setContainedBinding(this.vsMessageTime);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a pass as due; executeBindings clears the whole word
                // back to zero.
                mDirtyFlags = 0x2L;
        }
        vsMessageTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vsMessageTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Every id is accepted and nothing is stored; the result is true in all cases.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vsMessageTime.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(vsMessageTime);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}

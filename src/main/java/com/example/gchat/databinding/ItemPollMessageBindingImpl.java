/*
 * Concrete binding for the poll message item, which holds one included layout. mapBindings fills a
 * 15-slot array using the include table and id map: slot 0 is the root RelativeLayout, slot 1 is
 * the nested LayoutMessageTimeV2Binding, and slots 2 to 14 are id-tagged views. The nested binding
 * is both a contained binding and local field 0, so a full change in it sets dirty bit 0x1, while
 * 0x2 marks a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each handle this binding's own state and then forward the same operation to the
 * nested binding.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.BR;
import com.example.gchat.R;

@SuppressWarnings("unchecked")
public class ItemPollMessageBindingImpl extends ItemPollMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to all 15 slots. setIncludes(0, ...) records that the view at
        // slot 0 contains an include tagged layout_message_time_v2, which is bound into slot 1
        // from layout_message_time_v2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_message_time_v2"},
            new int[] {1},
            new int[] {com.example.gchat.R.layout.layout_message_time_v2});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id slots start at 2, because slot 0 is the root and slot 1 is the include.
        sViewsWithIds.put(R.id.vMsgItmMargin, 2);
        sViewsWithIds.put(R.id.ivMessageItmAvatar, 3);
        sViewsWithIds.put(R.id.tvMessageItmUserName, 4);
        sViewsWithIds.put(R.id.tvMessageItmRemove, 5);
        sViewsWithIds.put(R.id.tvPollMessageItmSubPoll, 6);
        sViewsWithIds.put(R.id.llMessageBodyItm, 7);
        sViewsWithIds.put(R.id.tvPollMessageItmTitle, 8);
        sViewsWithIds.put(R.id.rcPollMessageItmPoll, 9);
        sViewsWithIds.put(R.id.ivPollMessageItmChart, 10);
        sViewsWithIds.put(R.id.tvPollMessageItmChart, 11);
        sViewsWithIds.put(R.id.vPollMessageItmDivider, 12);
        sViewsWithIds.put(R.id.tvPollMessageItmDetail, 13);
        sViewsWithIds.put(R.id.rcMessageItmSeen, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout relativeLayout;

    public ItemPollMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemPollMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 for the nested binding, which matches case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.bradenex.orderprocess.view.AvatarView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.example.gchat.widgets.FullNameView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[12]
            , (com.example.gchat.databinding.LayoutMessageTimeV2Binding) bindings[1]
            );
        this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        // Registers the include as a child, so its rebind requests go through this binding rather
        // than scheduling separately.
        setContainedBinding(this.vsMessageTime);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full invalidation. Plain assignment also drops flag 0,
                // which is harmless because the nested binding is invalidated on the next line.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before the rebind request, so the next pass refreshes both
        // levels.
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
        // This is true whenever the child still has work, even if this binding's own flags are
        // zero.
        if (vsMessageTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so anything it observes follows this item's lifecycle.
        vsMessageTime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only watched field, and it is the nested binding.
                return onChangeVsMessageTime((com.example.gchat.databinding.LayoutMessageTimeV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVsMessageTime(LayoutMessageTimeV2Binding VsMessageTime, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole child changed. Setting 0x1 and returning true lets the
            // runtime request a rebind; any other fieldId is ignored and returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock first, then executeBindingsOn runs the child's
            // pending bindings. This binding has no views of its own to update.
            mDirtyFlags = 0;
        }
        executeBindingsOn(vsMessageTime);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vsMessageTime
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Implements the route-item binding by locating the children of item_msg_route_xfast once, during
 * construction. The static tables lay out a 13-slot array for mapBindings: slot 0 holds the root,
 * slot 1 the included time layout, and slots 2 to 12 the views with ids. No variables are bound,
 * so the remaining state is a dirty bit mask. The mask records whether the nested time binding
 * changed or a full invalidation is pending. executeBindings clears it and forwards the pass to
 * that nested binding.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.BR;
import com.example.gchat.R;

public class ItemMsgRouteXfastBindingImpl extends ItemMsgRouteXfastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One include: under the root (index 0), layout_message_time_v2 fills slot 1 of 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_message_time_v2"},
            new int[] {1},
            new int[] {R.layout.layout_message_time_v2});
        // Maps view ids to slots. For example, R.id.fl_mapview goes to 8, and the constructor
        // casts bindings[8] to the FrameLayout passed as flMapview.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vMsgRouteXfastItmMargin, 2);
        sViewsWithIds.put(R.id.ivMsgRouteXfastItmAvatar, 3);
        sViewsWithIds.put(R.id.tvMsgRouteXfastItmUserName, 4);
        sViewsWithIds.put(R.id.tvMsgRouteXfastItmRemove, 5);
        sViewsWithIds.put(R.id.llMessageBodyItm, 6);
        sViewsWithIds.put(R.id.tvMsgRouteXfastItmContent, 7);
        sViewsWithIds.put(R.id.fl_mapview, 8);
        sViewsWithIds.put(R.id.view_overlay, 9);
        sViewsWithIds.put(R.id.imgMapLogo, 10);
        sViewsWithIds.put(R.id.rcMsgRouteXfastItmSeen, 11);
        sViewsWithIds.put(R.id.ivMessageSelection, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemMsgRouteXfastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and fills the 13 slots named by the tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemMsgRouteXfastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order, so each index
        // must match sViewsWithIds. The 1 is the single observed field, vsMessageTime.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (com.bradenex.orderprocess.view.AvatarView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextViewWrap) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.example.gchat.widgets.FullNameView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[9]
            , (com.example.gchat.databinding.LayoutMessageTimeV2Binding) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping has read it; setRootTag then records this binding on
        // the root view.
        this.rootLayout.setTag(null);
        // Makes the nested time binding a child, so its rebind requests go through this binding.
        setContainedBinding(this.vsMessageTime);
        setRootTag(root);
        // Replaces the all-ones initial mask, which is set before this body runs, and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Shares the same lifecycle owner with the nested time binding.
        super.setLifecycleOwner(lifecycleOwner);
        vsMessageTime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVsMessageTime((com.example.gchat.databinding.LayoutMessageTimeV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVsMessageTime(com.example.gchat.databinding.LayoutMessageTimeV2Binding VsMessageTime, int fieldId) {
        // Only BR._all sets bit 0 and returns true to request a rebind. Other field ids of the
        // nested binding are left to that binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(vsMessageTime);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vsMessageTime
        flag 1 (0x2L): vsMessageTime.invalidateAll()
    flag mapping end*/
}

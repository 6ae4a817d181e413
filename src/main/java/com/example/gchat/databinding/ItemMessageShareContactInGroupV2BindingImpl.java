/*
 * Connects the item_message_share_contact_in_group_v2 view tree to its binding fields and keeps
 * the included time layout's binding in step. The two static tables tell mapBindings which array
 * slot each view and the include fill, and the private constructor passes those slots to the
 * superclass fields. mDirtyFlags, guarded by synchronized(this), marks pending work: invalidateAll
 * and onFieldChange set bits, requestRebind schedules executeBindings, and executeBindings clears
 * the bits and runs the included binding.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.BR;

public class ItemMessageShareContactInGroupV2BindingImpl extends ItemMessageShareContactInGroupV2Binding {

    /**
     * Slot 0, the root, holds one include of layout_message_time_v2, whose binding goes to slot 1;
     * 25 is the total slot count and must match the count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 2 to 24 hold plain views found by ID. The constructor's casts must use the same
     * numbers: for example, bookmark_iv maps to slot 20, which becomes the second view argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"layout_message_time_v2"},
            new int[] {1},
            new int[] {com.example.gchat.R.layout.layout_message_time_v2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.gchat.R.id.avatar_sender_ci, 2);
        sViewsWithIds.put(com.example.gchat.R.id.ivMessageSelection, 3);
        sViewsWithIds.put(com.example.gchat.R.id.sender_infor_rl, 4);
        sViewsWithIds.put(com.example.gchat.R.id.shop_name_tv, 5);
        sViewsWithIds.put(com.example.gchat.R.id.time_left_tv, 6);
        sViewsWithIds.put(com.example.gchat.R.id.remove_message_tv, 7);
        sViewsWithIds.put(com.example.gchat.R.id.ll_container, 8);
        sViewsWithIds.put(com.example.gchat.R.id.iv_share_contact_itm_avatar_max_width, 9);
        sViewsWithIds.put(com.example.gchat.R.id.ll_share_contact_group_images, 10);
        sViewsWithIds.put(com.example.gchat.R.id.iv_share_contact_itm_avatar_1, 11);
        sViewsWithIds.put(com.example.gchat.R.id.iv_share_contact_itm_avatar_2, 12);
        sViewsWithIds.put(com.example.gchat.R.id.rl_share_contact_itm_avatar_3, 13);
        sViewsWithIds.put(com.example.gchat.R.id.iv_share_contact_itm_avatar_3, 14);
        sViewsWithIds.put(com.example.gchat.R.id.show_more_background, 15);
        sViewsWithIds.put(com.example.gchat.R.id.tv_share_contact_itm_count, 16);
        sViewsWithIds.put(com.example.gchat.R.id.tv_share_contact_itm_name, 17);
        sViewsWithIds.put(com.example.gchat.R.id.tv_share_contact_itm_role, 18);
        sViewsWithIds.put(com.example.gchat.R.id.btn_share_contact_itm_join_group, 19);
        sViewsWithIds.put(com.example.gchat.R.id.bookmark_iv, 20);
        sViewsWithIds.put(com.example.gchat.R.id.divider, 21);
        sViewsWithIds.put(com.example.gchat.R.id.right_arrow_iv, 22);
        sViewsWithIds.put(com.example.gchat.R.id.reaction_rv, 23);
        sViewsWithIds.put(com.example.gchat.R.id.user_read_msg_rv, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemMessageShareContactInGroupV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemMessageShareContactInGroupV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only vsMessageTime is observed, as local field 0. The arguments follow the superclass
        // parameter order rather than slot order, so changing one side without the other assigns
        // views to the wrong fields or fails a cast.
        super(bindingComponent, root, 1
            , (com.bradenex.orderprocess.view.AvatarView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (com.bradenex.ui.views.GhtkButton) bindings[19]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (com.example.gchat.widgets.RectAvatarViewCorners) bindings[11]
            , (com.example.gchat.widgets.RectAvatarViewCorners) bindings[12]
            , (com.example.gchat.widgets.RectAvatarViewCorners) bindings[14]
            , (com.example.gchat.widgets.RectAvatarViewCorners) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.example.gchat.widgets.FullNameView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.example.gchat.databinding.LayoutMessageTimeV2Binding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the parent of the included one, so rebind requests from the included
        // layout are routed through this binding.
        setContainedBinding(this.vsMessageTime);
        setRootTag(root);
        // Called last, once every field is set, so the first executeBindings sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2, the flag mapped to null, marks that a full
                // rebind is due, and executeBindings never tests individual bits.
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
        // No variables are declared here, so nothing is stored and every variableId returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same owner, so its observers follow this item's lifecycle.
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
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true to request a rebind;
        // a change to a single field id returns false.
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
            // Flags are cleared before the work runs, so a change that arrives during
            // executeBindingsOn sets a new bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so the only work is running the included
        // binding's pending bindings.
        executeBindingsOn(vsMessageTime);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vsMessageTime
        flag 1 (0x2L): null
    flag mapping end*/
}

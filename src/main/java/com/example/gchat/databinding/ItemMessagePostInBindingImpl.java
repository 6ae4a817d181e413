/*
 * Concrete binding for the post in message item. A static slot table places the moment include in
 * slot 1 and nine id views in slots 2 to 10; mapBindings fills an eleven-entry array from the view
 * tree, and the constructor passes the casts to the base fields. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all pass on to the included moment
 * binding, and mDirtyFlags, guarded by synchronized(this), tracks whether this item must rebind.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.BR;

public class ItemMessagePostInBindingImpl extends ItemMessagePostInBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven entries: root in 0, include in 1, nine id views in 2 to 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Index 0 names the view that contains the include; layout_moment_view is bound into slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_moment_view"},
            new int[] {1},
            new int[] {com.example.gchat.R.layout.layout_moment_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.gchat.R.id.avatar_sender_ci, 2);
        sViewsWithIds.put(com.example.gchat.R.id.shop_name_tv, 3);
        sViewsWithIds.put(com.example.gchat.R.id.post_cover_iv, 4);
        sViewsWithIds.put(com.example.gchat.R.id.post_des_rl, 5);
        sViewsWithIds.put(com.example.gchat.R.id.post_title_tv, 6);
        sViewsWithIds.put(com.example.gchat.R.id.page_iv, 7);
        sViewsWithIds.put(com.example.gchat.R.id.page_name_tv, 8);
        sViewsWithIds.put(com.example.gchat.R.id.post_created_time_tv, 9);
        sViewsWithIds.put(com.example.gchat.R.id.user_read_msg_rv, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMessagePostInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemMessagePostInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ordered by the base constructor, not by slot: pageIv is third there but comes from slot
        // 7.
        super(bindingComponent, root, 1
            , (com.bradenex.orderprocess.view.AvatarView) bindings[2]
            , (com.example.gchat.databinding.LayoutMomentViewBinding) bindings[1]
            , (com.bradenex.ui.views.CircleImageView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.roundimageview.RoundedImageView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.example.gchat.widgets.FullNameView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the moment binding route its rebind requests through this binding.
        setContainedBinding(this.momentView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate flag; bit 0x1 is set only by moment changes.
                mDirtyFlags = 0x2L;
        }
        momentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the moment layout makes this binding pending too.
        if (momentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        momentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // For local field 0 the object is the moment binding.
                return onChangeMomentView((com.example.gchat.databinding.LayoutMomentViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMomentView(com.example.gchat.databinding.LayoutMomentViewBinding MomentView, int fieldId) {
        // Only a whole-object change of the child marks flag 0x1; specific field ids return false
        // and cause no rebind.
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
        // Runs the moment layout's own bindings; this item binds no expressions of its own.
        executeBindingsOn(momentView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is answered with true and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MomentView
        flag 1 (0x2L): null
    flag mapping end*/
}

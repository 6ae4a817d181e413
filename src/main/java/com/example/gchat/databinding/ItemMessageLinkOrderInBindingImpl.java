/*
 * Binds the incoming link-order message row: the constructor maps the inflated tree into an
 * eleven-slot array, hands ten typed references to the superclass, registers the included
 * moment-layout binding and schedules a first pass. Only the included binding is observed; its
 * BR._all notices set bit 0x1 in mDirtyFlags through onFieldChange and onChangeMomentView, and
 * executeBindings clears the flags and runs the included binding's pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also act on momentView, so the row and its moment
 * layout stay in step.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.BR;
import com.example.gchat.R;

public class ItemMessageLinkOrderInBindingImpl extends ItemMessageLinkOrderInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: root 0, moment layout 1, and nine id-mapped views in slots 2 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_moment_view"},
            new int[] {1},
            new int[] {R.layout.layout_moment_view});
        // Slots put here decide which array entry feeds each constructor argument: buy_tv is put
        // at 8, so bindings[8] becomes the buyTv argument even though buyTv is the second view
        // parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_sender_ci, 2);
        sViewsWithIds.put(R.id.shop_name_tv, 3);
        sViewsWithIds.put(R.id.shop_cover_iv, 4);
        sViewsWithIds.put(R.id.shop_des_rl, 5);
        sViewsWithIds.put(R.id.shop_title_tv, 6);
        sViewsWithIds.put(R.id.shop_link_tv, 7);
        sViewsWithIds.put(R.id.buy_tv, 8);
        sViewsWithIds.put(R.id.tvMessageItmContent, 9);
        sViewsWithIds.put(R.id.user_read_msg_rv, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMessageLinkOrderInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemMessageLinkOrderInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; a cast to the wrong
        // type here fails with ClassCastException during construction.
        super(bindingComponent, root, 1
            , (com.bradenex.orderprocess.view.AvatarView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.example.gchat.databinding.LayoutMomentViewBinding) bindings[1]
            , (com.bradenex.ui.views.roundimageview.RoundedImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.example.gchat.widgets.FullNameView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextViewWrap) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then stores this binding on root
        // so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.momentView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; plain assignment discards other pending bits.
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
        if (momentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variable id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the moment layout uses the same lifecycle owner as this row.
        momentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMomentView((com.example.gchat.databinding.LayoutMomentViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMomentView(com.example.gchat.databinding.LayoutMomentViewBinding MomentView, int fieldId) {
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
        executeBindingsOn(momentView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): momentView
        flag 1 (0x2L): null
    flag mapping end*/
}

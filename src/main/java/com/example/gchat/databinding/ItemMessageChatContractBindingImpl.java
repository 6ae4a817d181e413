/*
 * Builds the contract-message binding by walking the inflated tree once into an 11-slot array,
 * casting each slot into the parent's fields and registering the included moment view binding as
 * its only observed child. No variables are stored here, so a rebind just clears the dirty bits
 * and forwards to momentView. Invalidation, the pending check and the lifecycle owner all
 * propagate to that child, so the outer and included bindings refresh together.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.BR;
import com.example.gchat.R;

public class ItemMessageChatContractBindingImpl extends ItemMessageChatContractBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root ConstraintLayout and slot 1 the included moment view. Slots 2 to 10
        // come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Only the root, at slot 0, has an include. The view tagged layout_moment_view is bound as
        // R.layout.layout_moment_view into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_moment_view"},
            new int[] {1},
            new int[] {R.layout.layout_moment_view});
        // Maps each view id to its array slot. For example, R.id.arrow_iv lands in slot 10, which
        // the constructor casts to ImageView for arrowIv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_sender_ci, 2);
        sViewsWithIds.put(R.id.shop_name_tv, 3);
        sViewsWithIds.put(R.id.remove_message_tv, 4);
        sViewsWithIds.put(R.id.content_message_tv, 5);
        sViewsWithIds.put(R.id.contract_layout, 6);
        sViewsWithIds.put(R.id.contract_iv, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.sign_contract_tv, 9);
        sViewsWithIds.put(R.id.arrow_iv, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMessageChatContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the private constructor reads it, using the same
        // count, 11, as sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemMessageChatContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, one slot for momentView. The arguments follow the parent
        // constructor's order, not the slot numbers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (com.bradenex.orderprocess.view.AvatarView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.roundimageview.RoundedImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[8]
            , (com.example.gchat.databinding.LayoutMomentViewBinding) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.example.gchat.widgets.FullNameView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag used to find the root during mapping. setRootTag then keeps this
        // binding on root so that later bind calls on it can find it.
        this.mboundView0.setTag(null);
        // Registers momentView as local field 0, the id that onFieldChange switches on.
        setContainedBinding(this.momentView);
        setRootTag(root);
        // mDirtyFlags starts with all bits set. This call replaces that with 0x2 and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit from the child is replaced. 0x2
                // alone still makes hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        momentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags under the lock first, then the child's, so pending
            // work in momentView alone also counts.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner as this one.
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
    private boolean onChangeMomentView(LayoutMomentViewBinding MomentView, int fieldId) {
        // Only BR._all, meaning the whole child was invalidated, sets bit 0x1. A change to a
        // single child field returns false and triggers no rebind here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variableId without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so changes arriving during
            // executeBindingsOn set bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(momentView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

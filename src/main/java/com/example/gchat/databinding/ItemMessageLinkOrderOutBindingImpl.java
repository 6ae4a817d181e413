/*
 * Binds the outgoing link-order message row: a nine-slot array from mapBindings supplies eight
 * typed references to the superclass plus the root ConstraintLayout kept in mboundView0. The
 * included moment-layout binding is the only observed field, in slot 0; BR._all notices from it
 * set bit 0x1 in mDirtyFlags, and executeBindings clears the flags and runs that binding's pending
 * work. invalidateAll, hasPendingBindings and setLifecycleOwner each also reach momentView so the
 * two bindings stay in step.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.BR;
import com.example.gchat.R;

public class ItemMessageLinkOrderOutBindingImpl extends ItemMessageLinkOrderOutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: root 0, moment layout 1, then seven views by id in 2 to 8; two fewer than
        // the incoming row because avatar_sender_ci and shop_name_tv are absent.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_moment_view"},
            new int[] {1},
            new int[] {R.layout.layout_moment_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shop_cover_iv, 2);
        sViewsWithIds.put(R.id.shop_des_rl, 3);
        sViewsWithIds.put(R.id.shop_title_tv, 4);
        sViewsWithIds.put(R.id.shop_link_tv, 5);
        sViewsWithIds.put(R.id.buy_tv, 6);
        sViewsWithIds.put(R.id.tvMessageItmContent, 7);
        sViewsWithIds.put(R.id.user_read_msg_rv, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMessageLinkOrderOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMessageLinkOrderOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: bindings[6], mapped from buy_tv, comes first,
        // and bindings[1], the moment layout, second.
        super(bindingComponent, root, 1
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.example.gchat.databinding.LayoutMomentViewBinding) bindings[1]
            , (com.bradenex.ui.views.roundimageview.RoundedImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextViewWrap) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers momentView in observed slot 0, which is what routes its notices into
        // onFieldChange with localFieldId 0.
        setContainedBinding(this.momentView);
        setRootTag(root);
        // Called after field initializers ran, so mDirtyFlags goes from all ones to 0x2 before the
        // first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Checked outside the lock: pending work in the moment layout alone still reports this row
        // as pending.
        if (momentView.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        momentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any localFieldId other than 0 falls through to false, which requests no rebind.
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
            // Reset before executeBindingsOn so a notice raised during the child's pass survives
            // for the next pass.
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

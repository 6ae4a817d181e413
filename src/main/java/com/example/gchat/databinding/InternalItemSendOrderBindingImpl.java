/*
 * Holds the concrete views of a send-order chat item and keeps its one included moment-view layout
 * in step with it. A static table maps each view id to a slot in a 19-entry array, which the base
 * class fills by walking the view tree. The constructor hands those slots to the superclass fields
 * and registers the included binding. Two dirty bits track two causes: an update reported by the
 * include, and a full invalidation. Executing bindings clears both bits and forwards the pass to
 * the include, which is the only work done here.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.BR;

public class InternalItemSendOrderBindingImpl extends InternalItemSendOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to match the 19 binding slots; only index 0, the root, contains an include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The one include, layout_moment_view, sits under the root (slot 0), and its binding goes
        // into slot 1, which the constructor casts to the moment-view binding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_moment_view"},
            new int[] {1},
            new int[] {com.example.gchat.R.layout.layout_moment_view});
        // Maps each id-carrying view to a slot from 2 to 18; slots 0 and 1 are taken by the root
        // and the include, so a new id needs a free index below the array size of 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.gchat.R.id.avatar_sender_ci, 2);
        sViewsWithIds.put(com.example.gchat.R.id.shop_name_tv, 3);
        sViewsWithIds.put(com.example.gchat.R.id.tv_content, 4);
        sViewsWithIds.put(com.example.gchat.R.id.package_container, 5);
        sViewsWithIds.put(com.example.gchat.R.id.map_iv, 6);
        sViewsWithIds.put(com.example.gchat.R.id.product_iv, 7);
        sViewsWithIds.put(com.example.gchat.R.id.order_alias_tv, 8);
        sViewsWithIds.put(com.example.gchat.R.id.arrow_iv, 9);
        sViewsWithIds.put(com.example.gchat.R.id.product_des_tv, 10);
        sViewsWithIds.put(com.example.gchat.R.id.order_status_tv, 11);
        sViewsWithIds.put(com.example.gchat.R.id.product_image_count_tv, 12);
        sViewsWithIds.put(com.example.gchat.R.id.bottom_layout, 13);
        sViewsWithIds.put(com.example.gchat.R.id.freeship_tv, 14);
        sViewsWithIds.put(com.example.gchat.R.id.coupon_details_layout, 15);
        sViewsWithIds.put(com.example.gchat.R.id.freeship_iv, 16);
        sViewsWithIds.put(com.example.gchat.R.id.coupon_des_tv, 17);
        sViewsWithIds.put(com.example.gchat.R.id.user_read_msg_rv, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InternalItemSendOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the 19 slots, filled from sIncludes and
        // sViewsWithIds, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private InternalItemSendOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and onFieldChange treats local id 0 as the
        // moment-view binding. Each cast must match the view type in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (com.bradenex.orderprocess.view.AvatarView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.roundimageview.RoundedImageView) bindings[6]
            , (com.example.gchat.databinding.LayoutMomentViewBinding) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.roundimageview.RoundedImageView) bindings[7]
            , (com.example.gchat.widgets.FullNameView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the include to this binding so that it is treated as a child of this one.
        setContainedBinding(this.momentView);
        setRootTag(root);
        // Leaves a full rebind pending, so executeBindings runs once before the item is first
        // drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the all-ones starting value with
                // only the full-invalidation bit 0x2, dropping any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so both bindings have work pending when requestRebind
        // schedules the pass.
        momentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding's bits or the include's are set; for
            // example, flags of 0 with a dirty include still return true.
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
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so that both observe one lifecycle.
        momentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the moment-view binding, is handled; any other id returns false and
        // asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMomentView((com.example.gchat.databinding.LayoutMomentViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMomentView(com.example.gchat.databinding.LayoutMomentViewBinding MomentView, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the include (BR._all) sets bit 0x1 and counts as
            // handled; any other field id returns false.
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
            // Flags are cleared under the lock before the work starts, so a change reported during
            // the pass sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs only the include's pending bindings.
        executeBindingsOn(momentView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): momentView
        flag 1 (0x2L): null
    flag mapping end*/
}

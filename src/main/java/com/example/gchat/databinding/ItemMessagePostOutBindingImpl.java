/*
 * Wires a layout, rooted in a ConstraintLayout with one included layout_moment_view and seven
 * views found by id, to the view fields of ItemMessagePostOutBinding. The constructor maps the
 * view tree into a nine-slot array, passes the slots to the superclass, links the included binding
 * as a child and schedules a first bind. mDirtyFlags is the shared state: invalidateAll and
 * onChangeMomentView set bits in it, hasPendingBindings reads it together with the child's state,
 * and executeBindings clears it and passes the rebind on to momentView.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.BR;
import com.example.gchat.R;

public class ItemMessagePostOutBindingImpl extends ItemMessagePostOutBinding  {

    /**
     * Describes the single include under the root view: the view tagged layout_moment_view goes
     * into slot 1 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all: 0 is the root, 1 is the include, and 2 through 8 are the id-mapped
        // views put below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_moment_view"},
            new int[] {1},
            new int[] {R.layout.layout_moment_view});
        // Maps each view id to its slot in the bindings array; the private constructor casts from
        // these same slots, so a number changed here must also change there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.post_cover_iv, 2);
        sViewsWithIds.put(R.id.post_des_rl, 3);
        sViewsWithIds.put(R.id.post_title_tv, 4);
        sViewsWithIds.put(R.id.page_iv, 5);
        sViewsWithIds.put(R.id.page_name_tv, 6);
        sViewsWithIds.put(R.id.post_created_time_tv, 7);
        sViewsWithIds.put(R.id.user_read_msg_rv, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills a nine-element array using sIncludes and sViewsWithIds,
     * then the private constructor takes over.
     */
    public ItemMessagePostOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMessagePostOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, slot 0, which onFieldChange routes
        // to momentView.
        super(bindingComponent, root, 1
            , (com.example.gchat.databinding.LayoutMomentViewBinding) bindings[1]
            , (com.bradenex.ui.views.CircleImageView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.roundimageview.RoundedImageView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already used the root's plain tag to find it, so the tag is cleared
        // here.
        this.mboundView0.setTag(null);
        // Registers momentView as a child of this binding, so its rebinding is tied to this one.
        setContainedBinding(this.momentView);
        // Stores this binding on the root view, where DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // Runs last, once every field is set, because it touches momentView and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: bit 0x2 alone marks a full rebind, and any pending
                // 0x1 bit is dropped.
                mDirtyFlags = 0x2L;
        }
        // The included layout is invalidated too, so its views also rebind on the next pass.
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
        // With no own flags set, work can still be pending in the included binding.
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
        // Slot 0 is the only local field, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMomentView((com.example.gchat.databinding.LayoutMomentViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMomentView(com.example.gchat.databinding.LayoutMomentViewBinding MomentView, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a change to one property of the
        // included binding returns false.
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
            // Flags are cleared under the lock before the work starts, so a change that arrives
            // during the rebind sets fresh bits.
            mDirtyFlags = 0;
        }
        // This layout updates no views of its own, so the only work left is the included
        // binding's.
        executeBindingsOn(momentView);
    }

    // This layout declares no variables, so every variable is accepted
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MomentView
        flag 1 (0x2L): null
    flag mapping end*/
}

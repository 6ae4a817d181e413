/*
 * Wires the item_message_product_image layout, a ConstraintLayout root with one included
 * layout_moment_view and eight views found by id, to the fields of ItemMessageProductImageBinding.
 * The constructor maps the tree into a ten-slot array, casts each slot to its field type, links
 * the included binding as a child and invalidates everything to schedule a first bind. mDirtyFlags
 * holds pending work: invalidateAll and onChangeMomentView set bits, hasPendingBindings checks it
 * and the child, and executeBindings clears it and runs only the included binding.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.BR;
import com.example.gchat.R;

public class ItemMessageProductImageBindingImpl extends ItemMessageProductImageBinding  {

    /**
     * Holds the single include under the root: the layout_moment_view view lands in slot 1 of the
     * bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 root, 1 include, 2 through 9 the id-mapped views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_moment_view"},
            new int[] {1},
            new int[] {R.layout.layout_moment_view});
        // Maps view ids to array slots; the private constructor reads the same slots (avatar from
        // 2 through name text from 9), so both places must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar_sender_ci, 2);
        sViewsWithIds.put(R.id.shop_name_tv, 3);
        sViewsWithIds.put(R.id.product_ll, 4);
        sViewsWithIds.put(R.id.rvImage, 5);
        sViewsWithIds.put(R.id.rlProductInfo, 6);
        sViewsWithIds.put(R.id.tvProductInfo, 7);
        sViewsWithIds.put(R.id.tvImageNumber, 8);
        sViewsWithIds.put(R.id.tvProductName, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMessageProductImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root, filling a ten-element array from the include table and the id
        // table before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMessageProductImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included moment view, the only observable slot here.
        super(bindingComponent, root, 1
            , (com.bradenex.orderprocess.view.AvatarView) bindings[2]
            , (com.example.gchat.databinding.LayoutMomentViewBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.example.gchat.widgets.FullNameView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag was needed only for mapping, so it is cleared now.
        this.mboundView0.setTag(null);
        // Makes momentView a child of this binding, so the two rebind together.
        setContainedBinding(this.momentView);
        // Attaches this binding to root so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // Called after every field is assigned, since it reaches into momentView and requests a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, the full-rebind bit; a pending 0x1 from the child
                // is dropped, since a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the child so its views refresh on the next pass.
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
        // Own flags at zero still leave the included binding to check.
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
        // Only slot 0 is tracked, so any other localFieldId is ignored and false is returned.
        switch (localFieldId) {
            case 0 :
                return onChangeMomentView((com.example.gchat.databinding.LayoutMomentViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMomentView(com.example.gchat.databinding.LayoutMomentViewBinding MomentView, int fieldId) {
        // Only BR._all, meaning the whole included binding changed, sets bit 0x1; a
        // single-property change is not tracked.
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
            // Clearing first, under the lock, lets a change that arrives mid-bind set new bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        // There are no own view updates, so executing the child is the whole bind.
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

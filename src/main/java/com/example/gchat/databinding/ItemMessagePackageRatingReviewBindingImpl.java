/*
 * Binds the package rating review message item layout: a static table assigns each view id and the
 * included moment-view layout a slot, mapBindings fills those slots from the inflated tree, and
 * the constructor casts them into the base class fields. The included moment binding is the only
 * child it tracks, so invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass on to it. A single long of dirty bits, guarded by synchronized(this), records whether
 * a rebind is owed; executeBindings clears it and then runs the child's bindings.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.BR;

public class ItemMessagePackageRatingReviewBindingImpl extends ItemMessagePackageRatingReviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 14 to match the count passed to mapBindings: slot 0 for the root, slot 1 for the
        // included layout and slots 2 to 13 for the twelve id views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The include sits inside the view in slot 0, and its layout_moment_view binding is stored
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_moment_view"},
            new int[] {1},
            new int[] {com.example.gchat.R.layout.layout_moment_view});
        // Gives each view id the slot index it receives in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.gchat.R.id.avatar_sender_ci, 2);
        sViewsWithIds.put(com.example.gchat.R.id.shop_name_tv, 3);
        sViewsWithIds.put(com.example.gchat.R.id.quote_container_constrain, 4);
        sViewsWithIds.put(com.example.gchat.R.id.review_iv, 5);
        sViewsWithIds.put(com.example.gchat.R.id.rating_tv, 6);
        sViewsWithIds.put(com.example.gchat.R.id.rating_rv, 7);
        sViewsWithIds.put(com.example.gchat.R.id.content_tv, 8);
        sViewsWithIds.put(com.example.gchat.R.id.divider, 9);
        sViewsWithIds.put(com.example.gchat.R.id.view_package_tv, 10);
        sViewsWithIds.put(com.example.gchat.R.id.view_package_arrow_iv, 11);
        sViewsWithIds.put(com.example.gchat.R.id.view_shop_tv, 12);
        sViewsWithIds.put(com.example.gchat.R.id.view_shop_arrow_iv, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMessagePackageRatingReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemMessagePackageRatingReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: the included moment binding, handled as local field id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.bradenex.orderprocess.view.AvatarView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (android.view.View) bindings[9]
            , (com.example.gchat.databinding.LayoutMomentViewBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.example.gchat.widgets.FullNameView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root tag that mapBindings read, so setRootTag can store this binding on the
        // root instead.
        this.mboundView0.setTag(null);
        // Links the included binding to this one so its rebind requests run through this binding's
        // executeBindings.
        setContainedBinding(this.momentView);
        setRootTag(root);
        // Replaces the all-ones initial flags and schedules the first pass.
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
        // Pending work in the included layout counts as pending here, since executeBindings is
        // what runs it.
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
                return onChangeMomentView((com.example.gchat.databinding.LayoutMomentViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMomentView(com.example.gchat.databinding.LayoutMomentViewBinding MomentView, int fieldId) {
        // Only a change of the whole child (BR._all) sets flag 0x1 and asks for a rebind; a
        // single-field change returns false.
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
            // Flags are zeroed under the lock before the child runs, so bits set during that pass
            // are kept rather than wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(momentView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored: the value is ignored and every id is reported as set.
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

/*
 * Wires an inflated camp_item_page tree into its binding. The constructor maps a root LinearLayout
 * and five id views in one traversal, passes the five to the parent, tags the root with this
 * binding and requests a first rebind. All later state changes go through mDirtyFlags under this
 * object's lock. No variables or observed fields feed the views, so rebinding writes nothing to
 * them.
 */
package com.bradenex.campaign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.campaign.R;

/**
 * Binding of camp_item_page with no variables: rebinding only clears the dirty flag.
 */
public class CampItemPageBindingImpl extends CampItemPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.ivCheck, 2);
        // Slot 3 is cast to ImageView below, so the view with this id must be an ImageView or the
        // constructor throws ClassCastException.
        sViewsWithIds.put(R.id.platform_network_social_iv, 3);
        sViewsWithIds.put(R.id.rlAvatarPage, 4);
        sViewsWithIds.put(R.id.tvTintedSpinner, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CampItemPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five ids registered above at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CampItemPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id with true and keeps no value, so no view reacts to it.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into the views, so the pass only resets the flags.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // Local field count 0; dirty flags: one for invalidateAll.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

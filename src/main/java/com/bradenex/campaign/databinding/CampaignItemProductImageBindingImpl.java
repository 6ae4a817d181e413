/*
 * Concrete binding for the product image item, holding a LinearLayout root in slot 0 and the
 * rounded image in slot 1. The root is kept in a private field here because the superclass
 * constructor takes only the image view. The dirty flag starts with all bits set. The
 * constructor's invalidateAll sets it to 0x1, and executeBindings resets it to 0 without changing
 * any view.
 */
package com.bradenex.campaign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.campaign.R;

public class CampaignItemProductImageBindingImpl extends CampaignItemProductImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Only the image needs a mapping, because the root always fills slot 0.
        sViewsWithIds.put(R.id.ivImageSource, 1);
    }


    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout linearLayout;

    public CampaignItemProductImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots cover the root and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CampaignItemProductImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.roundimageview.RoundedImageView) bindings[1]
            );
        // Slot 0 must be a LinearLayout to match the cast, or construction fails.
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks the binding dirty, and requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, including the starting -1L, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Takes any variable, keeps nothing and reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag completes the pass, with no view changes.
            mDirtyFlags = 0;
        }
    }
}

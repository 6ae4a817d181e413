/*
 * Concrete binding for the product row. The root ConstraintLayout is slot 0 and seven id-tagged
 * children fill slots 1 to 7, and all are passed to the superclass. With no variables or observed
 * fields, binding work is limited to the dirty flag. invalidateAll sets it from the constructor
 * and executeBindings clears it.
 */
package com.bradenex.campaign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.campaign.R;

public class CampaignItemProductLayoutBindingImpl extends CampaignItemProductLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // These slot numbers are the indices the constructor reads back. For example,
        // product_des_tv maps to 5, so bindings[5] becomes the description view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_image_iv, 1);
        sViewsWithIds.put(R.id.selected_view_rl, 2);
        sViewsWithIds.put(R.id.selected_iv, 3);
        sViewsWithIds.put(R.id.product_title_tv, 4);
        sViewsWithIds.put(R.id.product_des_tv, 5);
        sViewsWithIds.put(R.id.product_tag_view, 6);
        sViewsWithIds.put(R.id.ivArrow, 7);
    }


    /**
     * All bits set at first, so the binding counts as pending from construction onward.
     */
    private long mDirtyFlags = -1L;

    public CampaignItemProductLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CampaignItemProductLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered from slot order into the superclass's alphabetical parameter
        // order. For example, ivArrow comes from slot 7 but is passed second.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.bradenex.campaign.ui.views.DisplayTagView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // The root is the superclass's container field, so its tag is cleared through that field
        // before setRootTag records this binding on root.
        this.container.setTag(null);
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
            // Any nonzero flag, including the initial -1L, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this always declines a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass; no view is written.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for item_campaign_product_image: it finds each view with an ID once and
 * evaluates no expressions. The public constructor calls mapBindings with sViewsWithIds to fill an
 * eleven-slot array. The private constructor then casts slots 1 to 10 into the parent's fields and
 * keeps slot 0 as the ConstraintLayout root. A lone dirty flag drives the rebind cycle:
 * invalidateAll sets it and calls requestRebind, executeBindings resets it, and hasPendingBindings
 * reads it under the same lock.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class ItemCampaignProductImageBindingImpl extends ItemCampaignProductImageBinding {

    /**
     * Null because no included layouts need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each ID is tied to an array slot that the private constructor reads back. For example,
        // tvImageNumber is put at 10 and bindings[10] becomes the tvImageNumber field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvImage, 1);
        sViewsWithIds.put(R.id.free_ship_group, 2);
        sViewsWithIds.put(R.id.free_ship_iv, 3);
        sViewsWithIds.put(R.id.freeship_label_tv, 4);
        sViewsWithIds.put(R.id.ivImageDelete, 5);
        sViewsWithIds.put(R.id.count_down_label_tv, 6);
        sViewsWithIds.put(R.id.count_down_tv, 7);
        sViewsWithIds.put(R.id.tvProductName, 8);
        sViewsWithIds.put(R.id.tvProductInfo, 9);
        sViewsWithIds.put(R.id.tvImageNumber, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCampaignProductImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers the root at index 0 plus the ten mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCampaignProductImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observables are registered. The argument order follows the
        // parent constructor, not the slot numbers: the first argument is bindings[6] for
        // countDownLabelTv.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.example.gchat.widgets.CountDownTimeView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            );
        // The root view at index 0 is cast to ConstraintLayout and kept as mboundView0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to the root view.
        setRootTag(root);
        // Schedules a first rebind by setting the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with a single bit; the value matters only
                // as zero versus nonzero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and ignores the value passed.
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
        // Clearing the flag is the whole bind step; view contents are left to whatever code sets
        // them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

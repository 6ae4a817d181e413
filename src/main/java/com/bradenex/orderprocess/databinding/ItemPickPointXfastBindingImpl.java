/*
 * Builds the pick-point binding from an inflated tree. mapBindings walks the root and fills a
 * nine-slot array: slot 0 holds the root ConstraintLayout and slots 1 to 8 follow the
 * sViewsWithIds table. The private constructor then casts each slot into a base class field. One
 * dirty-flag word tracks pending work. invalidateAll sets it and schedules a rebind, and
 * executeBindings only clears it, because this layout declares no variables or expressions.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class ItemPickPointXfastBindingImpl extends ItemPickPointXfastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. These numbers must match the
        // indexes the private constructor reads; for example ivExpandPickPointLinkPoint is slot 4
        // and is passed first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPointPickLinkPoint, 1);
        sViewsWithIds.put(R.id.viewInfoCustomerLinkPoint, 2);
        sViewsWithIds.put(R.id.textTitleLinkPoint, 3);
        sViewsWithIds.put(R.id.ivExpandPickPointLinkPoint, 4);
        sViewsWithIds.put(R.id.viewInfoLinkPoint, 5);
        sViewsWithIds.put(R.id.pick_ware_house_viewLinkPoint, 6);
        sViewsWithIds.put(R.id.tvPointFullPickAddressLinkPoint, 7);
        sViewsWithIds.put(R.id.lineBottomLinkPoint, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPickPointXfastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers the root in slot 0 plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPickPointXfastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor's parameters, not slot order: 4, 1, 8,
        // 6, 3, 7, 2, 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[8]
            , (com.bradenex.orderprocess.neworderv3.customview.PickWareHouseView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to recognise the root, once the views have
        // been collected.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks a full rebind as pending, and hasPendingBindings reports true until
                // executeBindings runs.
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
            // This layout has no variables, so every id is accepted, nothing is stored and the
            // result is always true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags under the lock is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

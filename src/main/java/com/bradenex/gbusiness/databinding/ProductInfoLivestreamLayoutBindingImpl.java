/*
 * Implements the product_info_livestream_layout binding by mapping its identified views in one
 * walk over the tree and tracking rebind state in one long of dirty flags. mapBindings fills an
 * array in which slot 0 is the LinearLayout root and slots 1 to 22 follow the ids in
 * sViewsWithIds. The private constructor casts those slots into the superclass parameters. With no
 * variables or observable fields, a binding pass only clears the flags, which invalidateAll sets
 * and hasPendingBindings tests under the object's lock.
 */
package com.bradenex.gbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

public class ProductInfoLivestreamLayoutBindingImpl extends ProductInfoLivestreamLayoutBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example R.id.clearName maps to
        // 8, so bindings[8] becomes the clearName field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootView, 1);
        sViewsWithIds.put(R.id.ivProduct, 2);
        sViewsWithIds.put(R.id.tvNoImage, 3);
        sViewsWithIds.put(R.id.rlOrderName, 4);
        sViewsWithIds.put(R.id.txt_order, 5);
        sViewsWithIds.put(R.id.edit_name, 6);
        sViewsWithIds.put(R.id.linearClearNameView, 7);
        sViewsWithIds.put(R.id.clearName, 8);
        sViewsWithIds.put(R.id.ivLoadingNameEt, 9);
        sViewsWithIds.put(R.id.combo, 10);
        sViewsWithIds.put(R.id.txt_code, 11);
        sViewsWithIds.put(R.id.editCode, 12);
        sViewsWithIds.put(R.id.clearcode, 13);
        sViewsWithIds.put(R.id.row_order_info_package_tv_weight, 14);
        sViewsWithIds.put(R.id.etPickMoney, 15);
        sViewsWithIds.put(R.id.ivClearPickMoney, 16);
        sViewsWithIds.put(R.id.textView4, 17);
        sViewsWithIds.put(R.id.edit_weight, 18);
        sViewsWithIds.put(R.id.iv_arr, 19);
        sViewsWithIds.put(R.id.row_order_info_package_bt_delete, 20);
        sViewsWithIds.put(R.id.icPlus, 21);
        sViewsWithIds.put(R.id.icClose, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ProductInfoLivestreamLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots are the root at slot 0 plus the 22 registered ids, numbered 1 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ProductInfoLivestreamLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: bindings[8] comes
        // first because clearName is the first parameter. A wrong index either throws
        // ClassCastException or gives a field the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.bradenex.ui.views.GhtkEditText) bindings[12]
            , (com.bradenex.ui.views.GhtkEditText) bindings[6]
            , (com.bradenex.ui.views.GhtkEditText) bindings[18]
            , (com.bradenex.ui.views.GhtkEditText) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (com.bradenex.ui.views.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            );
        // Slot 0 is always the root of the mapped tree, a LinearLayout for this layout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so that later lookups from that view return it.
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, so setting it here and clearing it in executeBindings
        // cannot interleave.
        synchronized(this) {
                // One bit suffices because no variable needs a flag of its own.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a scheduled pass has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Without binding expressions, a pass has nothing to apply beyond marking the binding
            // clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the fifteen identified views of row_new_order_product_v2 to RowNewOrderProductV2Binding
 * for a layout that evaluates no expressions. The static table numbers the IDs 1 to 15 in table
 * order, and mapBindings fills a sixteen-slot array with the root at 0. The private constructor
 * picks slots out of order to match the superclass parameter list. The constructor requests a
 * rebind, and executeBindings settles it by clearing the one-bit dirty flag.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class RowNewOrderProductV2BindingImpl extends RowNewOrderProductV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots follow this table, from viewAvatar at 1 to icClose at 15. Several IDs, such as
     * edit_name and row_order_info_package_tv_weight, differ from their field names.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; each mapped ID has the next slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewAvatar, 1);
        sViewsWithIds.put(R.id.ivProduct, 2);
        sViewsWithIds.put(R.id.tvNoImage, 3);
        sViewsWithIds.put(R.id.rlOrderName, 4);
        sViewsWithIds.put(R.id.edit_name, 5);
        sViewsWithIds.put(R.id.clearName, 6);
        sViewsWithIds.put(R.id.ivLoadingNameEt, 7);
        sViewsWithIds.put(R.id.etProductPrice, 8);
        sViewsWithIds.put(R.id.row_order_info_package_tv_weight, 9);
        sViewsWithIds.put(R.id.edit_weight, 10);
        sViewsWithIds.put(R.id.arrow1, 11);
        sViewsWithIds.put(R.id.edit_quantity, 12);
        sViewsWithIds.put(R.id.row_order_info_package_bt_delete, 13);
        sViewsWithIds.put(R.id.icPlus, 14);
        sViewsWithIds.put(R.id.icClose, 15);
    }

    public RowNewOrderProductV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root plus fifteen IDs. The count has to exceed the largest slot in
        // the table, or that index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments are taken out of slot order: the first parameter, arrow1, reads slot 11, and the
     * last, viewAvatar, reads slot 1. A new ID therefore needs both a table slot and the matching
     * argument position.
     */
    private RowNewOrderProductV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (com.bradenex.ui.views.GhtkEditText) bindings[5]
            , (com.bradenex.ui.views.GhtkEditText) bindings[12]
            , (com.bradenex.ui.views.GhtkEditText) bindings[10]
            , (com.bradenex.ui.views.GhtkEditText) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (com.bradenex.ui.views.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root after the root's tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole binding; it is set under the lock before the rebind
                // request.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-bits-set value also reads as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores the value and returns true for any variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // The layout declares no variables.
                return true;
    }

    /**
     * There are no observed fields, so field changes never trigger a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The rebind only clears the flag and leaves all fifteen views as inflated.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

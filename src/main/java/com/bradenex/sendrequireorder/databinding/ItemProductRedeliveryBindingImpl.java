/*
 * Concrete binding for item_product_redelivery: its constructor walks the inflated tree with
 * mapBindings into a nine-slot array, hands slots 1 to 8 to the base constructor and keeps slot 0,
 * the root LinearLayout, as boundLayout. It then tags the root with this binding and calls
 * invalidateAll, leaving one rebind pending. executeBindings later clears the flag without
 * touching any view, since setVariable stores nothing and no fields are observed.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class ItemProductRedeliveryBindingImpl extends ItemProductRedeliveryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots run 1 to 8; the order of these entries only has to agree with the indexes the
        // constructor reads.
        sViewsWithIds.put(R.id.rootView, 1);
        sViewsWithIds.put(R.id.ivProduct, 2);
        sViewsWithIds.put(R.id.rlOrderName, 3);
        sViewsWithIds.put(R.id.txtProductName, 4);
        sViewsWithIds.put(R.id.txtProductMoney, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.txtWeight, 7);
        sViewsWithIds.put(R.id.txtQuantity, 8);
    }
    @NonNull
    private final LinearLayout boundLayout;

    public ItemProductRedeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 covers root slot 0 plus the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemProductRedeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, txtProductName is read from bindings[4], the slot R.id.txtProductName
        // received above, while txtProductMoney uses bindings[5].
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.CircleImageView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            );
        this.boundLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the view.
        this.boundLayout.setTag(null);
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

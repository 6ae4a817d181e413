/*
 * Concrete data binding for item_address_option. Its constructor walks the view tree once with
 * mapBindings, casts each found view into the base class fields and the root LinearLayout, then
 * marks itself dirty. The layout has no variables or expressions, so the rebind cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears mDirtyFlags without
 * touching any view.
 */
package com.bradenex.orderprocess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class ItemAddressOptionBindingImpl extends ItemAddressOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is the
        // layout root, so these ids take slots 1 to 4 and the array size passed below is 5.
        sViewsWithIds.put(R.id.ll_address, 1);
        sViewsWithIds.put(R.id.imv_checkbox, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.view_divider, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAddressOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAddressOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is bound; the indices here must match
        // sViewsWithIds, e.g. bindings[2] is imv_checkbox.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag ties this binding object to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones; invalidateAll
        // narrows it to 0x1 and schedules the first rebind.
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
            // Any non-zero value, including the initial all-ones one, means a rebind is still due.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is the whole rebind;
            // hasPendingBindings then reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

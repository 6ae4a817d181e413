/*
 * Concrete binding for item_province_filter, whose layout defines no variables, so the class only
 * locates views and tracks a dirty flag. mapBindings fills a three-slot array in which slot 0 is
 * the root LinearLayout, later exposed as llTag, and slots 1 and 2 come from the id map.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it without updating
 * any view, and hasPendingBindings reports whether the flag is still set.
 */
package com.bradenex.orderprocess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.orderprocess.R;

public class ItemProvinceFilterBindingImpl extends ItemProvinceFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because slot 0 is the root: tvTagName goes to slot 1 and ic_more
        // to slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTagName, 1);
        sViewsWithIds.put(R.id.ic_more, 2);
    }

    public ItemProvinceFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProvinceFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order, so icMore comes
        // from slot 2, llTag from the root slot 0 and tvTagName from slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            );
        // llTag is the root, so this clears the tag that mapBindings used to find it.
        this.llTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marking the binding dirty before requestRebind makes hasPendingBindings true until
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

/*
 * Connects a root LinearLayout and seven child views, each found by ID, to the binding superclass,
 * and keeps a dirty-flag word that says whether a rebind is pending. The static ID table gives
 * each child an array slot. The public constructor has mapBindings fill an array of that size, and
 * the private constructor casts each slot and passes it to the superclass in slot order. The
 * layout has no variables or expressions, so executeBindings only clears the flag that
 * invalidateAll sets.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

/**
 * A root other than a LinearLayout, or a child of another type than its cast expects, makes
 * construction fail with ClassCastException.
 */
public class FragmentOrderReturnSettingBindingImpl extends FragmentOrderReturnSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings fills only the root and ID slots.
        sIncludes = null;
        // Slot 0 is the root; each mapped ID has the next slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSave, 1);
        sViewsWithIds.put(R.id.cbGhtkWarehouse, 2);
        sViewsWithIds.put(R.id.cbShopHandling, 3);
        sViewsWithIds.put(R.id.clSelectWarehouse, 4);
        sViewsWithIds.put(R.id.tvGhtkWarehouse, 5);
        sViewsWithIds.put(R.id.tvSelectWarehouse, 6);
        sViewsWithIds.put(R.id.tvShopHandling, 7);
    }

    public FragmentOrderReturnSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is slot 0 for the root plus slots 1 to 7 from the table, so this count must grow
        // with every ID added there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOrderReturnSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked; the views follow in slot order 1 to 7,
        // which must match the superclass parameter order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.bradenex.ui.views.GhtkCheckBox) bindings[2]
            , (com.bradenex.ui.views.GhtkCheckBox) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so that a later bind on the same view can find
        // it; the setTag(null) just before clears the root's plain tag.
        setRootTag(root);
        // Called last, once every field is set, so the first rebind sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock keeps this read consistent with writes from invalidateAll and
            // executeBindings on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // The layout declares no variables.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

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

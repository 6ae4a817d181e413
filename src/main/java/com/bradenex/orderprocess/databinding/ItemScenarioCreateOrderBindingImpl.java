/*
 * Fills the scenario row binding's seven view fields from the inflated tree and tracks a single
 * dirty flag, since the layout defines no variables. mapBindings fills an eight-slot array, and
 * the private constructor casts slots 1 to 7 to the field types, clears the root's tag and stores
 * this binding there. invalidateAll then schedules a rebind, and executeBindings answers it by
 * clearing the flags under the same lock hasPendingBindings reads them with.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class ItemScenarioCreateOrderBindingImpl extends ItemScenarioCreateOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; each mapped ID has the next slot.
        sViewsWithIds = new SparseIntArray();
        // Resource IDs use underscores (tv_title) while the fields are camel case (tvTitle); the
        // link between them is only the slot number shared with the private constructor's casts.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_customer, 2);
        sViewsWithIds.put(R.id.tv_area, 3);
        sViewsWithIds.put(R.id.tv_hub, 4);
        sViewsWithIds.put(R.id.sw_status, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
        sViewsWithIds.put(R.id.ic_status, 7);
    }

    public ItemScenarioCreateOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the root plus seven mapped IDs, so the highest index is 7, the ic_status
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemScenarioCreateOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root after its tag was cleared, so bind on that view later
        // finds it.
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
                // The layout declares no variables.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False because no observable is registered and nothing here depends on field changes.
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

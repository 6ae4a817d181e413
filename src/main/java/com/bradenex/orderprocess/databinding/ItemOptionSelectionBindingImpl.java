/*
 * Supplies the concrete data binding for item_option_selection. The static table maps three view
 * ids to slots in the bindings array. mapBindings fills that array from the root, and the
 * constructor passes its entries to the superclass fields. The layout has no bound expressions, so
 * the dirty-flag methods only track whether a rebind is pending. executeBindings clears the flag
 * without updating any view.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class ItemOptionSelectionBindingImpl extends ItemOptionSelectionBinding {

    /**
     * No included layouts are declared, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root view itself, so these children take slots 1 to 3, which makes the
        // array size 4 passed in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_option, 1);
        sViewsWithIds.put(R.id.imv_check, 2);
        sViewsWithIds.put(R.id.view_divider, 3);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public ItemOptionSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and places each view into the slot chosen by
        // sViewsWithIds, producing the Object array used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOptionSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers must match the table above. Slot 2 holds imv_check, slot 1 holds
        // tv_option and slot 3 holds view_divider. A mismatch would cast the wrong view and throw
        // ClassCastException. localFieldCount is 0 because no observable fields are tracked.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (GhtkTextView) bindings[1]
            , (View) bindings[3]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clears the root's tag so that the view's own layout tag does not remain on it once the
        // binding is attached.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that later lookups of the binding from the view can
        // find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses; setting it marks the binding as
                // pending, and requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind has been requested and not yet executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every variableId is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a localFieldCount of 0 nothing is observed, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so executing bindings only resets the flags,
        // making hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

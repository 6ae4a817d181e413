/*
 * Concrete holder for p_item_product_overview that maps the layout's views into the fields of
 * PItemProductOverviewBinding and tracks a single dirty flag. The class declares no variables and
 * no observed fields, so executing bindings only clears the flag. The constructor maps the views,
 * tags the root and marks the holder dirty so that a first pass is scheduled.
 */
package com.bradenex.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.R;

public class PItemProductOverviewBindingImpl extends PItemProductOverviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array; slot 0 holds the root, which is why
        // these numbers start at 1 and the array has 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCount, 1);
        sViewsWithIds.put(R.id.ivProduct, 2);
        sViewsWithIds.put(R.id.tvProductName, 3);
        sViewsWithIds.put(R.id.ivRight, 4);
        sViewsWithIds.put(R.id.tvTuongTac, 5);
        sViewsWithIds.put(R.id.tvTuongTacDiff, 6);
        sViewsWithIds.put(R.id.tvDatMua, 7);
        sViewsWithIds.put(R.id.tvDatMuaDiff, 8);
        sViewsWithIds.put(R.id.tvDaBan, 9);
        sViewsWithIds.put(R.id.tvDaBanDiff, 10);
    }

    public PItemProductOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 11-element array, and the private
        // constructor then reads each view from its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PItemProductOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.bradenex.ui.views.CustomStrokeTextView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            );
        // Clears rlRoot's tag once mapping is done, and setRootTag then attaches this binding to
        // root so it can be found from the view.
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Marks the holder dirty and asks for a rebind so that the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0 and replaces any other bits; for example, the all-ones starting
                // value becomes 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, whether 0x1 or the starting all-ones, counts as pending until
            // executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored here, and the method returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so this always reports that
        // nothing changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared under the lock, because the class has no views or
            // expressions to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

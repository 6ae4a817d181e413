/*
 * Concrete binding for fragment_bill_info. The constructor scans the inflated tree once with
 * mapBindings, using sViewsWithIds to put each view with an id at a fixed array slot, then hands
 * those slots to the parent's final fields. The layout has no variables or observed fields. The
 * dirty flag therefore only moves between the pending value set by invalidateAll and zero after
 * executeBindings, which sets no view properties.
 */
package vn.bradenex.epay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.bradenex.epay.R;

public class FragmentBillInfoBindingImpl extends FragmentBillInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are the array indexes the private constructor reads: slot 0 is the root and
        // slots 1–9 are these ids, giving the size 10 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rv_advance_payment, 3);
        sViewsWithIds.put(R.id.ll_amount, 4);
        sViewsWithIds.put(R.id.ll_fee_service, 5);
        sViewsWithIds.put(R.id.view_divider, 6);
        sViewsWithIds.put(R.id.tv_fee, 7);
        sViewsWithIds.put(R.id.tv_amount, 8);
        sViewsWithIds.put(R.id.fl_auto_payment, 9);
    }

    public FragmentBillInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBillInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (vn.bradenex.epay.utils.view.SelectorRecyclerView) bindings[3]
            , (com.bradenex.common.gui.views.GTextView) bindings[8]
            , (com.bradenex.common.gui.views.GTextView) bindings[7]
            , (com.bradenex.common.gui.views.GTextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Clears the tag that mapBindings read from the root. setRootTag then stores this binding
        // on the root so a later bind(root) can find it.
        this.clContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding pending; 0x1 is the only flag this layout
                // uses.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // this layout has no variables; every id is accepted
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields were registered (field count 0), so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending state, since there are no expressions to evaluate;
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Concrete binding for fragment_advance_payment that holds eight views and binds nothing, since it
 * has no variables, included layouts or observed fields. A single dirty bit drives the base class
 * protocol: invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it.
 */
package vn.bradenex.epay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAdvancePaymentBindingImpl extends FragmentAdvancePaymentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 for the identified views, plus slot 0 for the root FrameLayout, make the 8
        // slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(vn.bradenex.epay.R.id.cl_content, 1);
        sViewsWithIds.put(vn.bradenex.epay.R.id.tv_title, 2);
        sViewsWithIds.put(vn.bradenex.epay.R.id.rv_advance_payment, 3);
        sViewsWithIds.put(vn.bradenex.epay.R.id.ll_amount, 4);
        sViewsWithIds.put(vn.bradenex.epay.R.id.tv_amount, 5);
        sViewsWithIds.put(vn.bradenex.epay.R.id.tv_no_data, 6);
        sViewsWithIds.put(vn.bradenex.epay.R.id.otp_container_view, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;
    public FragmentAdvancePaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAdvancePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0, so the base class tracks no observables for this layout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.bradenex.common.gui.views.GTextView) bindings[5]
            , (com.bradenex.common.gui.views.GTextView) bindings[6]
            , (com.bradenex.common.gui.views.GTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared after the view is captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, since 0x1 is the only flag.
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
        // Accepts every id and stores nothing, because no variable exists here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only resets the flag; no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for fragment_advance_money, with no variables and no observed fields. The
 * constructor locates the root LinearLayout and fifteen identified views by slot. The dirty-flag
 * handling reduces to a single bit: invalidateAll sets it, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package vn.bradenex.epay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAdvanceMoneyBindingImpl extends FragmentAdvanceMoneyBinding {

    /**
     * There are no included layouts, so no nested bindings are created or forwarded.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 15 hold the identified views and slot 0 is the root, which gives the 16 slots
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(vn.bradenex.epay.R.id.back_iv, 1);
        sViewsWithIds.put(vn.bradenex.epay.R.id.lnl_balance, 2);
        sViewsWithIds.put(vn.bradenex.epay.R.id.balance_tv, 3);
        sViewsWithIds.put(vn.bradenex.epay.R.id.v_devider1, 4);
        sViewsWithIds.put(vn.bradenex.epay.R.id.tv_service_title, 5);
        sViewsWithIds.put(vn.bradenex.epay.R.id.tv_service, 6);
        sViewsWithIds.put(vn.bradenex.epay.R.id.tv_advance_guide, 7);
        sViewsWithIds.put(vn.bradenex.epay.R.id.cst_packages, 8);
        sViewsWithIds.put(vn.bradenex.epay.R.id.tv_amount_title, 9);
        sViewsWithIds.put(vn.bradenex.epay.R.id.rcv_options, 10);
        sViewsWithIds.put(vn.bradenex.epay.R.id.tv_goods_amount_title, 11);
        sViewsWithIds.put(vn.bradenex.epay.R.id.tv_goods_amount, 12);
        sViewsWithIds.put(vn.bradenex.epay.R.id.otp_container_view, 13);
        sViewsWithIds.put(vn.bradenex.epay.R.id.bottom_layout, 14);
        sViewsWithIds.put(vn.bradenex.epay.R.id.tv_advance, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set; afterwards only 0x1 or 0 is ever assigned.
     */
    private long mDirtyFlags = -1L;
    public FragmentAdvanceMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAdvanceMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching an onFieldChange that returns false for every id.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.bradenex.common.gui.views.GTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.bradenex.common.gui.views.GTextView) bindings[15]
            , (com.bradenex.common.gui.views.GTextView) bindings[7]
            , (com.bradenex.common.gui.views.GTextView) bindings[9]
            , (com.bradenex.common.gui.views.GTextView) bindings[12]
            , (com.bradenex.common.gui.views.GTextView) bindings[11]
            , (com.bradenex.common.gui.views.GTextView) bindings[6]
            , (com.bradenex.common.gui.views.GTextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag value this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no nested bindings, pending work means only that the flag word is non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing; this class holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, since no view is updated here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

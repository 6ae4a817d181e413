/*
 * Concrete binding for fragment_switch_money. A static table gives 12 view ids the slots 1 to 12,
 * mapBindings fills a 13-slot array with the root LinearLayout at slot 0, and the constructor
 * casts each slot into the parent's fields. With no variables and no observed fields, the single
 * dirty bit only tracks a pending pass. invalidateAll sets the bit and requests a rebind, and
 * executeBindings clears it under the same lock.
 */
package vn.bradenex.epay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.bradenex.epay.R;

public class FragmentSwitchMoneyBindingImpl extends FragmentSwitchMoneyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The value is the slot in the bindings array, and the constructor's casts depend on these
        // exact numbers.
        sViewsWithIds.put(R.id.back_iv, 1);
        sViewsWithIds.put(R.id.tvWalletDisplay, 2);
        sViewsWithIds.put(R.id.balance_tv, 3);
        sViewsWithIds.put(R.id.bankNumberView, 4);
        sViewsWithIds.put(R.id.tvWalletName, 5);
        sViewsWithIds.put(R.id.edtBankMoney, 6);
        sViewsWithIds.put(R.id.tv_cost, 7);
        sViewsWithIds.put(R.id.edtNote, 8);
        sViewsWithIds.put(R.id.bottom_layout, 9);
        sViewsWithIds.put(R.id.lnCondition, 10);
        sViewsWithIds.put(R.id.tvCondition, 11);
        sViewsWithIds.put(R.id.confirm_charge_tv, 12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The root LinearLayout from slot 0. It is held only to clear its tag during construction.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The array length of 13 is the root plus the 12 table entries. No included layouts are bound,
     * so sIncludes is null.
     */
    public FragmentSwitchMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSwitchMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example,
        // confirmChargeTv comes from slot 12 but is passed fifth, before edtBankMoney from slot 6.
        // Swapping two casts of the same type assigns the wrong view without any error.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.bradenex.common.gui.views.GTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (com.bradenex.common.gui.views.GTextView) bindings[12]
            , (com.bradenex.common.gui.views.GEditText) bindings[6]
            , (com.bradenex.common.gui.views.GEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (com.bradenex.common.gui.views.GTextView) bindings[11]
            , (com.bradenex.common.gui.views.GTextView) bindings[7]
            , (com.bradenex.common.gui.views.GTextView) bindings[2]
            , (com.bradenex.common.gui.views.GTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves exactly one dirty bit set and schedules the first pass.
        invalidateAll();
    }

    /**
     * Writes the flag under the lock, then requestRebind lets the library run executeBindings
     * later.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings has reset the flag to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no layout variables to store, so every id is accepted and ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing observable is registered, so a field change never forces a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions exist, so the pass only marks the binding clean.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

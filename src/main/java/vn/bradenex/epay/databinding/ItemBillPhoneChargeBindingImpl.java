/*
 * Holds the views of an item layout whose root is a LinearLayout, with four child views found by
 * id and handed to the base class. It has no variables to bind, so its cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears a flag and never writes to the views.
 */
package vn.bradenex.epay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.bradenex.epay.R;

public class ItemBillPhoneChargeBindingImpl extends ItemBillPhoneChargeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * ids take slots 1 to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lnMoneyPay, 1);
        sViewsWithIds.put(R.id.tvReceiptMonth, 2);
        sViewsWithIds.put(R.id.tvMoneyPayReceipt, 3);
        sViewsWithIds.put(R.id.lineItem, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBillPhoneChargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBillPhoneChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the base constructor in its parameter order, which here reads slots 4, 1, 3,
        // 2. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.bradenex.common.gui.views.GTextView) bindings[3]
            , (com.bradenex.common.gui.views.GTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // The flags start as all ones, so this reports pending work until executeBindings
            // first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and reported as set, since there are no variables.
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
            // Clearing the flags under the lock is the whole pass; after it, hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

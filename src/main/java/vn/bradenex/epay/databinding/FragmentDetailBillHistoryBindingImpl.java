/*
 * Maps the inflated R.layout.fragment_detail_bill_history tree into a slot array, using
 * sViewsWithIds to assign each id its index, and hands the views to the parent constructor. The
 * root LinearLayout always takes slot 0. The binding observes nothing and has no expressions, so
 * the dirty flag only tracks whether the scheduled rebind has run yet.
 */
package vn.bradenex.epay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;

public class FragmentDetailBillHistoryBindingImpl extends FragmentDetailBillHistoryBinding {

    /**
     * There are no included layouts, so every slot is found in this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The 12 ids plus the root at slot 0 account for the 13 slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.tvTransactionID, 3);
        sViewsWithIds.put(R.id.tvUtilities, 4);
        sViewsWithIds.put(R.id.tvOrder, 5);
        sViewsWithIds.put(R.id.tvShop, 6);
        sViewsWithIds.put(R.id.tvProduct, 7);
        sViewsWithIds.put(R.id.tvQuantity, 8);
        sViewsWithIds.put(R.id.tvAmount, 9);
        sViewsWithIds.put(R.id.tvServiceCharge, 10);
        sViewsWithIds.put(R.id.tvStatus, 11);
        sViewsWithIds.put(R.id.btnConfirm, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDetailBillHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDetailBillHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. Slots are reordered into the parent's parameter order:
        // tvTitle, stored at slot 1, is passed tenth, and btnConfirm, stored at slot 12, is passed
        // second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (GTextView) bindings[12]
            , (GTextView) bindings[9]
            , (GTextView) bindings[5]
            , (GTextView) bindings[7]
            , (GTextView) bindings[8]
            , (GTextView) bindings[10]
            , (GTextView) bindings[6]
            , (GTextView) bindings[11]
            , (GTextView) bindings[1]
            , (GTextView) bindings[3]
            , (GTextView) bindings[4]
            );
        // Clearing the root's tag removes the layout marker that mapBindings read.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so that a later bind call on the same view returns this
        // object.
        setRootTag(root);
        // Overwrites the all-ones initial flag value with bit 0 and schedules the first rebind.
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
        // Returns true only between invalidateAll and the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Always returns false, since no local fields were registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

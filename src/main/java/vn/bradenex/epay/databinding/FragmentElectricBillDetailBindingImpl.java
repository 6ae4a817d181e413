/*
 * Binds the electric bill detail layout to its six id-mapped child views and holds navigator and
 * viewmodel references for the base binding type. The public constructor walks the inflated view
 * tree once through mapBindings into an index array. It then hands the child views to the
 * superclass by index and clears the root tag before marking the binding dirty. executeBindings
 * only clears the dirty flag, so a rebind writes no values into the views, and the two variable
 * setters store references without scheduling one.
 */
package vn.bradenex.epay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.bradenex.epay.BR;
import vn.bradenex.epay.R;

public class FragmentElectricBillDetailBindingImpl extends FragmentElectricBillDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array. Slot 0 is left for the root
        // LinearLayout, so the indexes start at 1 and the array size passed to mapBindings is 7:
        // six children plus the root.
        sViewsWithIds.put(R.id.tvPaymentSize, 1);
        sViewsWithIds.put(R.id.rvBill, 2);
        sViewsWithIds.put(R.id.tvCustomerName, 3);
        sViewsWithIds.put(R.id.tvCustomerAddress, 4);
        sViewsWithIds.put(R.id.tvServiceFee, 5);
        sViewsWithIds.put(R.id.tvTotalAmount, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentElectricBillDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentElectricBillDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.bradenex.common.gui.views.GTextView) bindings[4]
            , (com.bradenex.common.gui.views.GTextView) bindings[3]
            , (com.bradenex.common.gui.views.GTextView) bindings[1]
            , (com.bradenex.common.gui.views.GTextView) bindings[5]
            , (com.bradenex.common.gui.views.GTextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's old tag is cleared, then setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs once before the first
        // draw.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the only bit used here. Any non-zero value makes hasPendingBindings
                // report true until executeBindings resets it to 0.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock as invalidateAll and executeBindings keeps this check
            // consistent with writes from other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than navigator and viewmodel, so a caller can tell the
        // variable is not part of this layout. A null value is stored as null, and a value of the
        // wrong type throws ClassCastException at the cast.
        if (BR.navigator == variableId) {
            setNavigator((vn.bradenex.epay.transaction.extension.electricbill.ElectricBillNavigator) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((vn.bradenex.epay.transaction.extension.electricbill.ElectricBillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNavigator(@Nullable vn.bradenex.epay.transaction.extension.electricbill.ElectricBillNavigator Navigator) {
        // Stores the reference only: no dirty bit is set and no rebind is requested, and
        // executeBindings reads neither variable.
        this.mNavigator = Navigator;
    }
    public void setViewmodel(@Nullable vn.bradenex.epay.transaction.extension.electricbill.ElectricBillViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observers are registered and
        // every change notification is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view here is bound to an expression, so executing bindings only clears the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

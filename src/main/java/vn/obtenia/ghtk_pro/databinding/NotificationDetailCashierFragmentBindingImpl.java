/*
 * Holds typed references to a fragment's back header and order list, found by id when the binding
 * is built; no data flows into them from this class. Construction ends with invalidateAll, so one
 * rebind is pending, and executeBindings only resets the flag.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.obtenia.ghtk_pro.R;

/**
 * The data binding compiler's implementation of NotificationDetailCashierFragmentBinding (not checked in): each view is found by its
 * id, the layout has no variables.
 */
public class NotificationDetailCashierFragmentBindingImpl extends NotificationDetailCashierFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        // With the root in slot 0, the header and list take slots 1 and 2, which is why
        // mapBindings is asked for 3.
        sViewsWithIds.put(R.id.listOrders, 2);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public NotificationDetailCashierFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationDetailCashierFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to ListView; if the layout holds another type under that id, building the
        // binding throws.
        super(bindingComponent, root, 0
            , (com.bradenex.orderprocess.view.SimpleHeaderBackView) bindings[1]
            , (android.widget.ListView) bindings[2]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding on the root hand back this instance.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, as the 0 passed to the base class says, so there is
        // never a change to react to and no rebind is asked for.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

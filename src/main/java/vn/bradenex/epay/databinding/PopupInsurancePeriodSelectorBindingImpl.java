/*
 * Concrete binding for the period popup. The public constructor locates the views once through
 * mapBindings, and the private constructor unpacks them, tags the root and queues a first rebind.
 * No variables or observable fields exist, so state is a single pending bit guarded by the
 * object's lock. invalidateAll raises the bit, executeBindings lowers it, and hasPendingBindings
 * reports whether it is still raised.
 */
package vn.bradenex.epay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.bradenex.epay.R;
import vn.bradenex.epay.utils.view.SelectorRecyclerView;

public class PopupInsurancePeriodSelectorBindingImpl extends PopupInsurancePeriodSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rcPeriodOption goes to array slot 1, and the root LinearLayout takes slot 0. That gives
        // the two slots requested below.
        sViewsWithIds.put(R.id.rcPeriodOption, 1);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public PopupInsurancePeriodSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the view array once, so the private constructor does not search the tree again.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PopupInsurancePeriodSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SelectorRecyclerView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view after the root layout's own tag has been cleared.
        setRootTag(root);
        // Leaves the binding pending, so the first rebind pass reaches executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set here. Overwriting the whole field is enough while nothing
                // else is tracked.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind has no expressions to evaluate, so it only resets the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the shipment-management detail layout to the fields of its parent binding. A four-entry
 * table gives each view id a slot, mapBindings gathers the views into an array of five, and the
 * private constructor hands them upward in the parent's parameter order. Rebinding works only as
 * bookkeeping: a dirty flag is set when the binding is built, and executeBindings clears it
 * without touching any view.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.orderprocess.view.SimpleHeaderBackView;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public class FragmentDetailManageShipmentBindingImpl extends FragmentDetailManageShipmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 hold header, hintTv, countTv and listTurns; the LinearLayout root takes
        // slot 0.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.hintTv, 2);
        sViewsWithIds.put(R.id.countTv, 3);
        sViewsWithIds.put(R.id.listTurns, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDetailManageShipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the four table entries plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDetailManageShipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // countTv is taken from slot 3 even though it is the first argument, because the argument
        // order follows the parent's fields, not the slot numbers.
        super(bindingComponent, root, 0
            , (GhtkTextView) bindings[3]
            , (SimpleHeaderBackView) bindings[1]
            , (GhtkTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Keeps the root private and clears its tag so that setRootTag can then associate this
        // binding with it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flags are read and written under the instance lock, so this write cannot
                // interleave with the clear in executeBindings.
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
        // Returns true no matter which id is given, and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; after this, hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

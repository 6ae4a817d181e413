/*
 * Concrete binding for the TV provider popup. The public constructor scans the tree once into a
 * nine-slot array, and the private constructor casts the slots into the eight fields, keeps the
 * root LinearLayout, tags the root and queues a first rebind. No variables or observable fields
 * are bound. State is one pending bit guarded by the object's lock: invalidateAll raises it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package vn.bradenex.epay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GEditText;

import vn.bradenex.epay.R;
import vn.bradenex.epay.utils.view.SelectorRecyclerView;

public class PopupTvProviderSelectorBindingImpl extends PopupTvProviderSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot indices follow tree order, with slot 0 reserved for the root. For example,
        // llProviderVnpt is slot 5 and rcvProviderVnpt is slot 8.
        sViewsWithIds.put(R.id.llProvider, 1);
        sViewsWithIds.put(R.id.edt_provider_search, 2);
        sViewsWithIds.put(R.id.serviceFeeLine, 3);
        sViewsWithIds.put(R.id.rcvProvider, 4);
        sViewsWithIds.put(R.id.llProviderVnpt, 5);
        sViewsWithIds.put(R.id.imgBack, 6);
        sViewsWithIds.put(R.id.edtSearchProviderVnpt, 7);
        sViewsWithIds.put(R.id.rcvProviderVnpt, 8);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public PopupTvProviderSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sized 9: the root plus the eight registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PopupTvProviderSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts go in the superclass parameter order. For example, the fifth argument is slot 5 as
        // llProviderVnpt, and the last is slot 3 as serviceFeeLine.
        super(bindingComponent, root, 0
            , (GEditText) bindings[2]
            , (GEditText) bindings[7]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (SelectorRecyclerView) bindings[4]
            , (SelectorRecyclerView) bindings[8]
            , (View) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding once the root layout's tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 alone, which is enough while no other state is tracked.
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
            // There is nothing to write into views, so this only resets the pending bit.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

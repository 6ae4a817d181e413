/*
 * Concrete binding for the internet provider popup. The public constructor scans the tree once
 * into a nine-slot array, and the private constructor casts each slot to its field type, tags the
 * root and queues the first rebind. There are no variables or observed fields, so the rebind cycle
 * is one pending bit under the object's lock. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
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

public class PopupInternetProviderSelectorBindingImpl extends PopupInternetProviderSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 to 8 follow the views' order in the tree, and slot 0 is the root layout.
        // For example, edt_provider_search is slot 2, and the private constructor passes it as the
        // first view argument.
        sViewsWithIds = new SparseIntArray();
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

    public PopupInternetProviderSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PopupInternetProviderSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, imgBack is
        // slot 6 but the third view, and serviceFeeLine is slot 3 but last. Reordering either list
        // breaks the casts.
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
        // Stores this binding on the root view after the root layout's tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 signals pending work, because nothing else is tracked.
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
            // There are no expressions to apply, so binding only clears the pending bit.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

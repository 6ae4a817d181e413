/*
 * Builds a DialogFragmentAddressSelectionBinding from an existing view tree. mapBindings places
 * the nine id-bearing views in slots 1 to 9, and the constructor casts each one into the parent's
 * constructor; these include a RecyclerView, a ShimmerFrameLayout and a GhtkEditText. With no
 * variables or observed fields, the update cycle only sets and clears a dirty flag guarded by
 * synchronized blocks on the instance. invalidateAll marks the flag and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

@SuppressWarnings("unchecked")
public class DialogFragmentAddressSelectionBindingImpl extends DialogFragmentAddressSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids here use underscores, for example R.id.rv_address_list at slot 8. The cast list
        // below is in slot order, so moving an entry means moving its cast too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.container_frame, 1);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.container_tl, 2);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.edt_search, 3);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.iv_arrow_bottom, 4);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.iv_arrow_top, 5);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.layout_parent, 6);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.layout_shimmer, 7);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.rv_address_list, 8);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tv_no_data, 9);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public DialogFragmentAddressSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 for the root and 1 to 9 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogFragmentAddressSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view type in the layout; a mismatch throws
        // ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (FrameLayout) bindings[2]
            , (GhtkEditText) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (CardView) bindings[6]
            , (ShimmerFrameLayout) bindings[7]
            , (RecyclerView) bindings[8]
            , (GhtkTextView) bindings[9]
            );
        // The root is cast to ViewGroup, so the layout's top element must be one.
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending from the start, so executeBindings runs once after creation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; any nonzero value means pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check is done inside the lock so it does not race a concurrent executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts no variable id: it returns false for any id and stores nothing.
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed object exists, so every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero ends the pending state; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Provides the concrete binding for the product-list layout: it finds the layout's views once,
 * keeps pending changes as bits in mDirtyFlags, and applies them in executeBindings. setAdapter
 * sets bit 0, and construction or invalidateAll sets bit 1. Both then request a rebind.
 * executeBindings reads and clears the bits under the object lock, gives productRv the adapter if
 * either bit is set, and adds item spacing only on a full refresh. mDirtyFlags is shared between
 * setters and the binding pass, so every access is synchronized on this.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.BR;
import com.example.gchat.R;
import com.example.gchat.internalchat.productlist.adapter.ListProductAdapterV2;

public class BottomSheetProductListBindingImpl extends BottomSheetProductListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are left out because
        // the root and productRv fill them, and their tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view1, 2);
        sViewsWithIds.put(R.id.product_label_tv, 3);
        sViewsWithIds.put(R.id.ivCloseScreen, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.llCheckAll, 6);
        sViewsWithIds.put(R.id.selected_view_rl, 7);
        sViewsWithIds.put(R.id.selected_iv, 8);
        sViewsWithIds.put(R.id.tv_title_check_all, 9);
        sViewsWithIds.put(R.id.line1, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.btn_confirm, 12);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public BottomSheetProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array, slots 0 to 12, which matches the highest index
        // used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BottomSheetProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.bradenex.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Tags are cleared once mapping has used them, so the views hold no leftover tag values.
        this.mboundView0.setTag(null);
        this.productRv.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets both the adapter and the decoration.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits. 0x2 still meets the 0x3
                // mask in executeBindings, so the adapter is reapplied as well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the adapter variable id is recognised. Any other id returns false and changes
        // nothing.
        if (BR.adapter == variableId) {
            // The value is cast unchecked, so any object that is not the adapter type throws
            // ClassCastException.
            setAdapter((ListProductAdapterV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable ListProductAdapterV2 Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on the @Bindable adapter property that it changed, separately from the
        // rebind request that follows.
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.gchat.internalchat.productlist.adapter.ListProductAdapterV2 adapter = mAdapter;
        // Example: after only setAdapter, flags are 0x1, and 0x1 & 0x3 is nonzero, so the adapter
        // is pushed while the 0x2 branch below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            com.example.gchat.extension.BindingAdapterKt.setAdapter(this.productRv, adapter);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only when bit 1 is set, that is, at construction and on invalidateAll, not
            // after setAdapter. getDimension returns the dp_05 dimension already converted to
            // pixels.
            com.example.gchat.extension.BindingAdapterKt.setDecoration(this.productRv, this.productRv.getResources().getDimension(R.dimen.dp_05));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

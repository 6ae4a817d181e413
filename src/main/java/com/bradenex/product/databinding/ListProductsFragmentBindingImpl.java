/*
 * Concrete binding for list_products_fragment. The static table gives each of the nineteen child
 * ids a slot in the array filled by mapBindings, with slot 0 as the root LinearLayout. The private
 * constructor casts each slot to its view type and passes the views to the parent in the parent's
 * alphabetical parameter order. The layout has no variables or observed fields, so mDirtyFlags is
 * the only mutable state: invalidateAll sets it to 1 and requests a rebind, and executeBindings
 * resets it to 0. Because the constructor ends with invalidateAll, hasPendingBindings is true for
 * a new instance until the first rebind.
 */
package com.bradenex.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.R;

public class ListProductsFragmentBindingImpl extends ListProductsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow layout order, from viewTitle in slot 1 to actionRate in slot 19. The
        // constructor below depends on these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewTitle, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.fragment_dialog_package_tracking_detail_txt_title, 3);
        sViewsWithIds.put(R.id.btnAction, 4);
        sViewsWithIds.put(R.id.viewSearch, 5);
        sViewsWithIds.put(R.id.edtSearch, 6);
        sViewsWithIds.put(R.id.imageClearTextSearch, 7);
        sViewsWithIds.put(R.id.actionFilter, 8);
        sViewsWithIds.put(R.id.ic_report, 9);
        sViewsWithIds.put(R.id.cbSelectAll, 10);
        sViewsWithIds.put(R.id.txtSelect, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.listOrders, 13);
        sViewsWithIds.put(R.id.txtEmptyData, 14);
        sViewsWithIds.put(R.id.btnConfirm, 15);
        sViewsWithIds.put(R.id.txtConfirm, 16);
        sViewsWithIds.put(R.id.btnSendRequest, 17);
        sViewsWithIds.put(R.id.btnRate, 18);
        sViewsWithIds.put(R.id.actionRate, 19);
    }
    /**
     * This all-ones start value is overwritten with 1 by the constructor's call to invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListProductsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 20: one root slot plus 19 ids. Adding a view means raising it and adding an
        // entry to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ListProductsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical order, so the slot indices jump around.
        // For example, actionFilter comes first and reads bindings[8], while actionRate comes
        // second and reads bindings[19].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (com.bradenex.ui.views.GhtkCheckBox) bindings[10]
            , (com.bradenex.ui.views.GhtkEditText) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.bradenex.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Slot 0 is the root because it has no id in the table. It is cast to the root type of the
        // layout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that inflation left on the root, since mapBindings has already consumed
        // it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables whose changes need their
                // own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Reports success for any variable id, though no value is stored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a rebind only clears the dirty flag.
            mDirtyFlags = 0;
        }
    }
}

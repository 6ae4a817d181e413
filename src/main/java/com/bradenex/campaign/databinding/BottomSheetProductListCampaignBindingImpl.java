/*
 * Concrete binding for the product-list bottom sheet. The constructor resolves every tagged child
 * view through mapBindings, hands them to the superclass fields, then marks itself dirty. The
 * layout declares no variables or expressions, so the dirty-flag methods only track whether a
 * rebind is pending, and executeBindings has nothing to write to the views.
 */
package com.bradenex.campaign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.campaign.R;

public class BottomSheetProductListCampaignBindingImpl extends BottomSheetProductListCampaignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root
        // CoordinatorLayout, so the ten ids take slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.llCheckAll, 3);
        sViewsWithIds.put(R.id.selected_view_rl, 4);
        sViewsWithIds.put(R.id.selected_iv, 5);
        sViewsWithIds.put(R.id.tv_title_check_all, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.product_rv, 9);
        sViewsWithIds.put(R.id.btn_confirm, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public BottomSheetProductListCampaignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root plus the ten views with ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BottomSheetProductListCampaignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the superclass field's type in constructor order; for example,
        // btnConfirm is slot 10 and line1 is slot 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.bradenex.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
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

    /**
     * Reports true for any variable id and stores nothing, since no variables exist to assign.
     */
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

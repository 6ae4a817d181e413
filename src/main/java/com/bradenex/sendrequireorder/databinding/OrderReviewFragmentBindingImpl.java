/*
 * Builds the concrete binding for order_review_fragment. mapBindings walks the view tree under
 * root and fills a 14-slot array using the id-to-slot table in sViewsWithIds, and the private
 * constructor casts each slot into a parent field. No variables or observed fields exist, so the
 * rebind cycle tracks a single dirty bit. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class OrderReviewFragmentBindingImpl extends OrderReviewFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.view_header, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.ic_rate, 5);
        sViewsWithIds.put(R.id.option_1_view, 6);
        sViewsWithIds.put(R.id.icGood, 7);
        sViewsWithIds.put(R.id.tv_option_good, 8);
        sViewsWithIds.put(R.id.option_5_view, 9);
        sViewsWithIds.put(R.id.icBad, 10);
        sViewsWithIds.put(R.id.tv_option_bad, 11);
        sViewsWithIds.put(R.id.viewGood, 12);
        // Slot 0 is kept for the root LinearLayout and the ids take slots 1 to 13, so the array
        // size of 14 passed below is 13 ids plus the root.
        sViewsWithIds.put(R.id.viewBad, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrderReviewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private OrderReviewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, header
        // comes from slot 1, but the next argument, icBad, comes from slot 10 because R.id.icBad
        // was given 10 above.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the dirty bit set to 1, so hasPendingBindings is true right after construction.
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
            // No variable fields exist, so the id and value are ignored and true is returned for
            // any input.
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
    private  long mDirtyFlags = -1L;
}

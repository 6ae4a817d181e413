/*
 * Turns an inflated row layout into typed view fields and tracks one dirty bit, without binding
 * any data. The public constructor walks the view tree into a 17-slot array using the static
 * id-to-slot table. The private constructor casts those slots into the parent class's fields and
 * ends by calling invalidateAll. invalidateAll sets the bit and requests a rebind, executeBindings
 * only clears it, and hasPendingBindings reports whether it is set; each access to the bit is
 * synchronized on the instance.
 */
package com.bradenex.sendrequireorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class ItemDeliveryPointBbsDetailsBindingImpl extends ItemDeliveryPointBbsDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id gets a fixed slot in the mapped array; slot 0 is left for the root, so the
        // ids here take slots 1 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewInfo, 1);
        sViewsWithIds.put(R.id.viewInfoCustomer, 2);
        sViewsWithIds.put(R.id.textTitleOrder, 3);
        sViewsWithIds.put(R.id.ivTitleExpand, 4);
        sViewsWithIds.put(R.id.view_info_sort, 5);
        sViewsWithIds.put(R.id.textIndex, 6);
        sViewsWithIds.put(R.id.textTitleName, 7);
        sViewsWithIds.put(R.id.colorView, 8);
        sViewsWithIds.put(R.id.colorViewAppShop, 9);
        sViewsWithIds.put(R.id.textB, 10);
        sViewsWithIds.put(R.id.textTitlePhone, 11);
        sViewsWithIds.put(R.id.textC, 12);
        sViewsWithIds.put(R.id.text_sort_info_line_1, 13);
        sViewsWithIds.put(R.id.text_sort_info_line_2, 14);
        sViewsWithIds.put(R.id.lineTop, 15);
        sViewsWithIds.put(R.id.lineBottom, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDeliveryPointBbsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 17 covers slots 0 through 16 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemDeliveryPointBbsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange returns false. The casts follow the parent constructor's parameter order,
        // not slot order: colorView comes first, so it gets bindings[8].
        super(bindingComponent, root, 0
            , (com.bradenex.orderprocess.view.GHTKColor) bindings[8]
            , (com.bradenex.orderprocess.view.ViewCustomer) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag of the slot-0 view before setRootTag(root) records this binding on the
        // root, so DataBindingUtil.getBinding on that view can find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the requested rebind sees every field already assigned.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Concrete binding for the delivery point layout: the constructor maps the inflated view tree into
 * fourteen slots, casts each slot into the matching field of XfastViewDeliveryPointBinding and
 * then schedules a first bind. The layout declares no variables. setVariable therefore accepts any
 * id, onFieldChange reports no change and executeBindings only clears the dirty flags. One
 * synchronized long records whether a rebind is pending.
 */
package com.bradenex.sendrequireorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class XfastViewDeliveryPointBindingImpl extends XfastViewDeliveryPointBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example R.id.tvPhone goes to
        // slot 6, which the private constructor casts to GhtkTextView and passes as tvPhone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDelivery, 1);
        sViewsWithIds.put(R.id.tvCustomerName, 2);
        sViewsWithIds.put(R.id.colorView, 3);
        sViewsWithIds.put(R.id.colorViewAppShop, 4);
        sViewsWithIds.put(R.id.tvSlash, 5);
        sViewsWithIds.put(R.id.tvPhone, 6);
        sViewsWithIds.put(R.id.tvShift, 7);
        sViewsWithIds.put(R.id.ivTitleExpand, 8);
        sViewsWithIds.put(R.id.tvAddress, 9);
        sViewsWithIds.put(R.id.tvSlash2, 10);
        sViewsWithIds.put(R.id.tvPickMoney, 11);
        sViewsWithIds.put(R.id.tvPickDeliveryTime, 12);
        sViewsWithIds.put(R.id.tvMessage, 13);
    }

    /**
     * Starts with every bit set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public XfastViewDeliveryPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root in slot 0 plus the thirteen ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private XfastViewDeliveryPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.bradenex.orderprocess.view.GHTKColor) bindings[3]
            , (com.bradenex.orderprocess.view.ViewCustomer) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            );
        // Clears the lookup tag that mapBindings used to find the root, since the view is now held
        // in clDelivery.
        this.clDelivery.setTag(null);
        // Tags the root with this binding, so a later bind on the same view can find this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; setting it marks the whole layout dirty before requestRebind
                // schedules executeBindings.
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
            // Returns true for any variable id without storing anything, since the layout has no
            // variables to set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound here, so clearing the flag is the whole work; hasPendingBindings
            // then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}

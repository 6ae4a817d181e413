/*
 * Concrete binding for marker_view_delivery. One mapBindings pass fills an eleven-slot array that
 * the constructor spreads into the superclass fields. Here the root is exposed as layoutDelivery
 * rather than held in a private field. With no variables or observed fields, the dirty flag is the
 * only state: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class MarkerViewDeliveryBindingImpl extends MarkerViewDeliveryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 10; slot 0 is the root, which carries no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_anchor, 1);
        sViewsWithIds.put(R.id.llTextDelivery, 2);
        sViewsWithIds.put(R.id.tv_delivery_time, 3);
        sViewsWithIds.put(R.id.tv_delivery_address, 4);
        sViewsWithIds.put(R.id.img_arrow_down, 5);
        sViewsWithIds.put(R.id.img_drowdown_delivery, 6);
        sViewsWithIds.put(R.id.img_delivery_big, 7);
        sViewsWithIds.put(R.id.img_delivery_small, 8);
        sViewsWithIds.put(R.id.rlDeliverBBs, 9);
        sViewsWithIds.put(R.id.textCount, 10);
    }

    public MarkerViewDeliveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots are requested: the root plus the ten ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MarkerViewDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order; for example
        // imgArrowDown comes from slot 5 and tvDeliveryTime from slot 3. Changing one index swaps
        // views or raises ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (RelativeLayout) bindings[9]
            , (GhtkTextView) bindings[10]
            , (GhtkTextView) bindings[4]
            , (GhtkTextView) bindings[3]
            );
        // The root is reached through layoutDelivery, set from slot 0, so its tag is cleared there
        // before setRootTag stores this binding on it.
        this.layoutDelivery.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because nothing else can be dirty; any nonzero value means a
                // rebind is pending.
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
        // Returns true for any id without storing the value, as the layout defines no variables.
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
            // Clearing the flag is the whole rebind; no view is tied to an expression.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

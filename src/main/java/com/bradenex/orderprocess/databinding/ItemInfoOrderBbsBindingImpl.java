/*
 * Concrete binding for item_info_order_bbs that declares no variables and evaluates no
 * expressions. The public constructor has mapBindings walk the view tree once into a ten-slot
 * array. It then hands the slots, cast by position, to the superclass fields and marks the binding
 * dirty. Because executeBindings writes nothing, the dirty-flag methods only record whether a
 * rebind is still pending.
 */
package com.bradenex.orderprocess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class ItemInfoOrderBbsBindingImpl extends ItemInfoOrderBbsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The value is the slot in the bindings array that mapBindings fills, and the casts in the
        // private constructor read the same slots. For example, R.id.rvAliasView maps to 1, which
        // becomes bindings[1], which becomes rvAliasView.
        sViewsWithIds.put(R.id.rvAliasView, 1);
        sViewsWithIds.put(R.id.rlTag, 2);
        sViewsWithIds.put(R.id.order_tv, 3);
        sViewsWithIds.put(R.id.textStatusBbs, 4);
        sViewsWithIds.put(R.id.imgArrowInfo, 5);
        sViewsWithIds.put(R.id.tv_vehicle_weight, 6);
        sViewsWithIds.put(R.id.txtFee, 7);
        sViewsWithIds.put(R.id.txtProductOnlyMoney, 8);
        sViewsWithIds.put(R.id.lineBottomView, 9);
    }

    public ItemInfoOrderBbsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: slot 0 plus the nine ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemInfoOrderBbsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            );
        // llInfo fills slot 0, which has no entry in sViewsWithIds. Its tag is reset to null once
        // mapping is done.
        this.llInfo.setTag(null);
        // setRootTag stores this binding on the root view so the library can find it from that
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here, and it replaces the all-ones initial value of
                // mDirtyFlags. That way hasPendingBindings stays true until executeBindings runs.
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
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flags, because no view has anything bound to it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

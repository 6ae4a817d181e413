/*
 * Concrete binding for layout_transport_option. The constructor maps the inflated tree once into a
 * 20-slot array, with the root LinearLayoutCompat in slot 0 and the nineteen identified views in
 * slots 1 to 19. It hands those nineteen views to the parent in the parent's field order and keeps
 * the root privately. There are no variables or observed fields, so the rest of the class only
 * manages one dirty bit that marks whether a rebind is pending.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class LayoutTransportOptionBindingImpl extends LayoutTransportOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run in the order listed: the express ids take 1 to 6, the bbs ids take 7 to 12,
        // rlOpm takes 13, and the only-pick-money ids take 14 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_option_express, 1);
        sViewsWithIds.put(R.id.rl_option_express, 2);
        sViewsWithIds.put(R.id.tv_option_express, 3);
        sViewsWithIds.put(R.id.tv_sub_title_option_express, 4);
        sViewsWithIds.put(R.id.rlCbExpress, 5);
        sViewsWithIds.put(R.id.cbExpress, 6);
        sViewsWithIds.put(R.id.ll_option_bbs, 7);
        sViewsWithIds.put(R.id.rl_option_bbs, 8);
        sViewsWithIds.put(R.id.tv_option_bbs, 9);
        sViewsWithIds.put(R.id.tv_sub_title_option_bbs, 10);
        sViewsWithIds.put(R.id.rlCbBigSize, 11);
        sViewsWithIds.put(R.id.cbBigSize, 12);
        sViewsWithIds.put(R.id.rlOpm, 13);
        sViewsWithIds.put(R.id.ll_option_only_pick_money, 14);
        sViewsWithIds.put(R.id.rl_option_only_pickmoney, 15);
        sViewsWithIds.put(R.id.tv_option_only_pickmoney, 16);
        sViewsWithIds.put(R.id.tv_sub_title_option_only_pickmoney, 17);
        sViewsWithIds.put(R.id.rlCbOnlyMoney, 18);
        sViewsWithIds.put(R.id.cbOnlyMoney, 19);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public LayoutTransportOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover indices 0 to 19, matching the highest slot assigned above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutTransportOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks its slot by id, so argument order and slot order differ. For example,
        // cbBigSize comes from slot 12, cbExpress from slot 6 and cbOnlyMoney from slot 19.
        // Renumbering the ids above means renumbering these indices as well.
        super(bindingComponent, root, 0
            , (com.bradenex.sendrequireorder.gpackage.presentation.ui.customviews.SmoothCheckBox) bindings[12]
            , (com.bradenex.sendrequireorder.gpackage.presentation.ui.customviews.SmoothCheckBox) bindings[6]
            , (com.bradenex.sendrequireorder.gpackage.presentation.ui.customviews.SmoothCheckBox) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            );
        // The root has no id entry, so it has no public field and is held only here.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag used to find the root during mapping, before setRootTag records this
        // binding on that view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts fully set and is narrowed to bit 0 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

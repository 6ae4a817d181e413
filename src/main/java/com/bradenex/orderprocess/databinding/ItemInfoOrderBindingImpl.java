/*
 * Concrete binding for item_info_order with no variables or expressions. Its public constructor
 * has mapBindings walk the inflated tree once into a 31-slot array and passes the slots, cast by
 * position, into the superclass fields. It then clears one view tag, stores itself on the root and
 * marks itself dirty. Because executeBindings writes nothing, the remaining overrides only track
 * whether a rebind is pending and ignore variables and field changes.
 */
package com.bradenex.orderprocess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class ItemInfoOrderBindingImpl extends ItemInfoOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the bindings array, and the casts in the private constructor
        // must read the same slot. For example, R.id.tvClientId maps to 22, which becomes
        // bindings[22], which becomes tvClientId. Likewise R.id.cg_tags reaches the cgTags field
        // through slot 24.
        sViewsWithIds.put(R.id.rvAliasView, 1);
        sViewsWithIds.put(R.id.rlTag, 2);
        sViewsWithIds.put(R.id.order_tv, 3);
        sViewsWithIds.put(R.id.ll_guarantee, 4);
        sViewsWithIds.put(R.id.ll_tag_auto_order, 5);
        sViewsWithIds.put(R.id.tv_auto_order, 6);
        sViewsWithIds.put(R.id.llTagFragile, 7);
        sViewsWithIds.put(R.id.tvFragile, 8);
        sViewsWithIds.put(R.id.ll_tag_bbs, 9);
        sViewsWithIds.put(R.id.tv_bbs_tag, 10);
        sViewsWithIds.put(R.id.ll_tag_at_office, 11);
        sViewsWithIds.put(R.id.tv_tag_at_office, 12);
        sViewsWithIds.put(R.id.ll_tag_xfast_link_point, 13);
        sViewsWithIds.put(R.id.tv_tag_xfast_link_point, 14);
        sViewsWithIds.put(R.id.textStatusXfast, 15);
        sViewsWithIds.put(R.id.textStatusAdvance, 16);
        sViewsWithIds.put(R.id.textStatusAdvanceReturn, 17);
        sViewsWithIds.put(R.id.imgArrowInfo, 18);
        sViewsWithIds.put(R.id.txt_pick_money, 19);
        sViewsWithIds.put(R.id.txtFee, 20);
        sViewsWithIds.put(R.id.txtProductOnlyMoney, 21);
        sViewsWithIds.put(R.id.tvClientId, 22);
        sViewsWithIds.put(R.id.tvNote, 23);
        sViewsWithIds.put(R.id.cg_tags, 24);
        sViewsWithIds.put(R.id.tagHangNho, 25);
        sViewsWithIds.put(R.id.tagKoXepChong, 26);
        sViewsWithIds.put(R.id.tagXepDungChieu, 27);
        sViewsWithIds.put(R.id.tvStatus, 28);
        sViewsWithIds.put(R.id.lineBottomView, 29);
        sViewsWithIds.put(R.id.lineBottomViewInfo, 30);
    }

    public ItemInfoOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots: slot 0 plus the thirty ids mapped above, numbered 1 to 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ItemInfoOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields. The arguments follow the superclass parameter order, so the
        // slot numbers jump around: the first argument is bindings[24] for cgTags.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[25]
            , (com.google.android.material.chip.Chip) bindings[26]
            , (com.google.android.material.chip.Chip) bindings[27]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[23]
            , (com.bradenex.ui.views.GhtkTextView) bindings[28]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (com.bradenex.ui.views.GhtkTextView) bindings[19]
            , (com.bradenex.ui.views.GhtkTextView) bindings[21]
            );
        // llInfo fills slot 0, which has no entry in sViewsWithIds. Its tag is reset to null once
        // mapping is done.
        this.llInfo.setTag(null);
        // Stores this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices, and it replaces the all-ones initial value of
                // mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A locked read of mDirtyFlags, which invalidateAll and executeBindings write under
            // the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flags, and no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

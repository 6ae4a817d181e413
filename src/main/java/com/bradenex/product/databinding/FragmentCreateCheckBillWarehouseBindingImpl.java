/*
 * Concrete binding for fragment_create_check_bill_warehouse. The static table gives each view id a
 * slot in the array that mapBindings fills, and the constructor casts those slots into the
 * superclass fields. Slot 0 is the root RelativeLayout, kept privately in mboundView0, and slots 1
 * to 25 follow the table. The layout binds no expressions, so the dirty-flag methods only track
 * whether a rebind was requested: invalidateAll marks one, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.bradenex.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.R;

public class FragmentCreateCheckBillWarehouseBindingImpl extends FragmentCreateCheckBillWarehouseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no include slots to fill.
        sIncludes = null;
        // Keys are view ids and values are indices into the bindings array. Each index must match
        // the cast used for that slot in the constructor; for example, R.id.tv_confirm maps to 25
        // and bindings[25] becomes tvConfirm.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gr_title, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ic_close, 3);
        sViewsWithIds.put(R.id.rlHubImport, 4);
        sViewsWithIds.put(R.id.tvKhoDich, 5);
        sViewsWithIds.put(R.id.rlWareHouse, 6);
        sViewsWithIds.put(R.id.tvHubName, 7);
        sViewsWithIds.put(R.id.dropdown_iv1, 8);
        sViewsWithIds.put(R.id.rl, 9);
        sViewsWithIds.put(R.id.tvDateProcess, 10);
        sViewsWithIds.put(R.id.rlDateProcess, 11);
        sViewsWithIds.put(R.id.tvDate, 12);
        sViewsWithIds.put(R.id.dropdown_iv2, 13);
        sViewsWithIds.put(R.id.rlSearch, 14);
        sViewsWithIds.put(R.id.tvProductSearch, 15);
        sViewsWithIds.put(R.id.icon_search_rl, 16);
        sViewsWithIds.put(R.id.icSearch, 17);
        sViewsWithIds.put(R.id.ic_loading, 18);
        sViewsWithIds.put(R.id.tv_search, 19);
        sViewsWithIds.put(R.id.img_clear_text_search, 20);
        sViewsWithIds.put(R.id.ic_select_all, 21);
        sViewsWithIds.put(R.id.srlProduct, 22);
        sViewsWithIds.put(R.id.tv_no_data, 23);
        sViewsWithIds.put(R.id.rv_product, 24);
        sViewsWithIds.put(R.id.tv_confirm, 25);
    }
    /**
     * The root view from slot 0 of the mapped array; it has no public field because no table entry
     * points at slot 0.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCreateCheckBillWarehouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: index 0 for the root plus the 25 table entries, so the count must exceed the
        // largest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentCreateCheckBillWarehouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Arguments follow the superclass parameter
        // order, not the slot order; for example, dropdownIv1 is passed first but comes from slot
        // 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.kaopiz.kprogresshud.LoadingSpinView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.bradenex.smartrefresh.layout.SmartRefreshLayout) bindings[22]
            , (com.bradenex.ui.views.GhtkTextView) bindings[25]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[23]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkEditText) bindings[19]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag left on the root view after mapBindings has used it.
        this.mboundView0.setTag(null);
        // Records this binding on the root, so later lookups on the same view return this instance
        // instead of building another.
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones by this point; invalidateAll
        // replaces that with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guards mDirtyFlags, which hasPendingBindings and executeBindings also touch under the
        // same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; the superclass schedules the rebind rather than
        // running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bound expressions to apply, so a rebind only clears the flags;
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variable id as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change triggers a rebind.
        return false;
    }
    /**
     * Starts at all ones so the binding counts as dirty until the constructor's invalidateAll
     * narrows it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the fragment_bill_check_detail binding. The public constructor walks the inflated tree
 * into a 22-slot array, and the private one casts each slot into the matching base-class field.
 * sViewsWithIds fixes slots 1 to 21 by view id, and slot 0 is the root LinearLayout. The dirty
 * flag in mDirtyFlags is the only state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, always under this object's lock. Because no expressions are bound, a
 * rebind changes no view.
 */
package com.bradenex.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.R;

public class FragmentBillCheckDetailBindingImpl extends FragmentBillCheckDetailBinding {

    /**
     * No nested layouts, so mapBindings builds no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each resource id is mapped to a distinct array slot; the casts below read the same slot
        // numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gr_title, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ic_close, 3);
        sViewsWithIds.put(R.id.ic_expanding_info, 4);
        sViewsWithIds.put(R.id.rvInfo, 5);
        sViewsWithIds.put(R.id.tv_wait, 6);
        sViewsWithIds.put(R.id.gr_report, 7);
        sViewsWithIds.put(R.id.ll1, 8);
        sViewsWithIds.put(R.id.tv_sys_amount, 9);
        sViewsWithIds.put(R.id.tv_original, 10);
        sViewsWithIds.put(R.id.tv_deviant, 11);
        sViewsWithIds.put(R.id.tv_has_deviant, 12);
        sViewsWithIds.put(R.id.tv_break, 13);
        sViewsWithIds.put(R.id.viewAvatar, 14);
        sViewsWithIds.put(R.id.icAvatar, 15);
        sViewsWithIds.put(R.id.txtFullName, 16);
        sViewsWithIds.put(R.id.txt_index_2, 17);
        sViewsWithIds.put(R.id.txt_index_3, 18);
        sViewsWithIds.put(R.id.txt_index_4, 19);
        sViewsWithIds.put(R.id.arrow, 20);
        sViewsWithIds.put(R.id.rvProducts, 21);
    }
    /**
     * The root view, taken from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBillCheckDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 22 slots: the root at 0 plus 21 ids. rvProducts sits at the highest slot, 21,
        // which sets the minimum size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentBillCheckDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, then the casts in base parameter order. For example, arrow is the
        // first parameter and was put at slot 20, so bindings[20] comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.bradenex.ui.views.CircleImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            , (com.bradenex.ui.views.GhtkTextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag so that setRootTag can store this binding on it for later
        // lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag with 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronizes with the reads and clears of mDirtyFlags in the other methods.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released, so scheduling never holds the monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has cleared the flag.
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

/*
 * Concrete binding for item_product_livestream_v3. It resolves all sixteen children in one tree
 * pass through mapBindings and hands them to the parent constructor. The static table fixes which
 * array slot each view ID lands in. The instance keeps a dirty flag that invalidateAll sets to 1
 * and executeBindings clears. No variables or observed fields exist, so executeBindings writes
 * nothing to the views.
 */
package com.bradenex.gbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

public class ItemProductLivestreamV3BindingImpl extends ItemProductLivestreamV3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        
        // Slots follow the order the IDs are put here, 1 through 16, with slot 0 left for the
        // root. That is why mapBindings is asked for 17 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewOption, 1);
        sViewsWithIds.put(R.id.tvDes, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.tvProductName, 4);
        sViewsWithIds.put(R.id.llAction, 5);
        sViewsWithIds.put(R.id.rlPrint, 6);
        sViewsWithIds.put(R.id.llPrint, 7);
        sViewsWithIds.put(R.id.ivPrint, 8);
        sViewsWithIds.put(R.id.tvCountPrintComment, 9);
        sViewsWithIds.put(R.id.pbLoadingPrint, 10);
        sViewsWithIds.put(R.id.rlDelete, 11);
        sViewsWithIds.put(R.id.rlMore, 12);
        sViewsWithIds.put(R.id.imgMore, 13);
        sViewsWithIds.put(R.id.spnPortTrait, 14);
        sViewsWithIds.put(R.id.viewAuthor, 15);
        sViewsWithIds.put(R.id.padding_bottom, 16);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemProductLivestreamV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemProductLivestreamV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the constructor parameter at that position, which
        // follows field order, not slot order. For example, imgMore takes slot 13 and viewOption
        // takes slot 1, so changing the table means updating these indices too.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[16]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.bradenex.ui.views.custompopup.GHTKPopup) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (android.view.View) bindings[15]
            , (com.bradenex.ui.views.CircleImageView) bindings[1]
            );
        // Slot 0 is the root RelativeLayout. Clearing its tag and calling setRootTag let the
        // library later map the view back to this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
        // True from construction until the first executeBindings: the field's all-ones initial
        // value is replaced with 1 by the constructor's invalidateAll, and only executeBindings
        // sets it to 0.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the livestream option item. One walk of the inflated tree fills a 22-slot
 * array, with slot 0 as the root LinearLayout and slots 1 to 21 as the views registered by id. The
 * constructor hands these to the superclass in that class's parameter order. The layout binds no
 * variables or expressions, so the dirty flag only records that a pass is due, and executeBindings
 * clears it.
 */
package com.bradenex.gbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.gbusiness.R;

public class ItemOptionLivestreamBindingImpl extends ItemOptionLivestreamBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order listed here; for example, li_show_detail is slot 5 and
        // padding_bottom is slot 21. The constructor's casts must use the same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llInfo, 1);
        sViewsWithIds.put(R.id.ivSelected, 2);
        sViewsWithIds.put(R.id.llCustomer, 3);
        sViewsWithIds.put(R.id.infoCustomer, 4);
        sViewsWithIds.put(R.id.li_show_detail, 5);
        sViewsWithIds.put(R.id.channelNameTV, 6);
        sViewsWithIds.put(R.id.llIcon, 7);
        sViewsWithIds.put(R.id.ivCheckAddress, 8);
        sViewsWithIds.put(R.id.ivCheckPhone, 9);
        sViewsWithIds.put(R.id.channelColor, 10);
        sViewsWithIds.put(R.id.tvPhone, 11);
        sViewsWithIds.put(R.id.tvAddress, 12);
        sViewsWithIds.put(R.id.llFavorite, 13);
        sViewsWithIds.put(R.id.tvFavorite, 14);
        sViewsWithIds.put(R.id.displayTag, 15);
        sViewsWithIds.put(R.id.line_bottom, 16);
        sViewsWithIds.put(R.id.tvTitleProduct, 17);
        sViewsWithIds.put(R.id.tvProduct, 18);
        sViewsWithIds.put(R.id.rcvProduct, 19);
        sViewsWithIds.put(R.id.tvViewTotal, 20);
        sViewsWithIds.put(R.id.padding_bottom, 21);
    }

    public ItemOptionLivestreamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root plus the 21 ids. Adding an id means raising this count and adding a
        // matching cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemOptionLivestreamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing is observed. Each cast takes the slot registered
        // for that id, e.g. channelColor from slot 10, in the superclass's parameter order.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GHTKChannelColor) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.DisplayTagView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.LinearLayout) bindings[0]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            );
        // rootLayout is bindings[0], the root itself, so its mapping tag is cleared before
        // setRootTag ties the root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial flags, or any later value, with 0x1 and schedules
                // one pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock pairs with the writes in invalidateAll and executeBindings, so the check
            // sees their latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id is reported as
        // accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; with no expressions there is nothing to push into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

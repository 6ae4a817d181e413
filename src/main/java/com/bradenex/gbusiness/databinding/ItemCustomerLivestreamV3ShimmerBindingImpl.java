/*
 * Fills the shimmer item binding. A static table gives each view id a slot, and mapBindings
 * collects 28 views from the root into an array. The private constructor hands each slot, cast to
 * its type, to the superclass in that class's parameter order. Construction marks a bind as
 * pending through a one-bit dirty flag. executeBindings merely clears the flag, because nothing is
 * bound to data.
 */
package com.bradenex.gbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

public class ItemCustomerLivestreamV3ShimmerBindingImpl extends ItemCustomerLivestreamV3ShimmerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and the ids take slots 1 to 27, one each. These numbers must agree
        // with the casts in the constructor below, for example imgMore at 20 and spnPortTrait at
        // 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llInfo, 1);
        sViewsWithIds.put(R.id.channelAvatarIV, 2);
        sViewsWithIds.put(R.id.li_show_detail, 3);
        sViewsWithIds.put(R.id.channelNameTV, 4);
        sViewsWithIds.put(R.id.llIcon, 5);
        sViewsWithIds.put(R.id.ivCheckAddress, 6);
        sViewsWithIds.put(R.id.ivCheckPhone, 7);
        sViewsWithIds.put(R.id.channelColor, 8);
        sViewsWithIds.put(R.id.tvPhone, 9);
        sViewsWithIds.put(R.id.tvAddress, 10);
        sViewsWithIds.put(R.id.llAction, 11);
        sViewsWithIds.put(R.id.rlCall, 12);
        sViewsWithIds.put(R.id.ivCall, 13);
        sViewsWithIds.put(R.id.llFavorite, 14);
        sViewsWithIds.put(R.id.tvFavorite, 15);
        sViewsWithIds.put(R.id.displayTag, 16);
        sViewsWithIds.put(R.id.line_bottom, 17);
        sViewsWithIds.put(R.id.tvProduct, 18);
        sViewsWithIds.put(R.id.rlMore, 19);
        sViewsWithIds.put(R.id.imgMore, 20);
        sViewsWithIds.put(R.id.spnPortTrait, 21);
        sViewsWithIds.put(R.id.rlCreateOrder, 22);
        sViewsWithIds.put(R.id.rlPrintTotal, 23);
        sViewsWithIds.put(R.id.pbLoadingPrint, 24);
        sViewsWithIds.put(R.id.tvPrintTotal, 25);
        sViewsWithIds.put(R.id.rlDelete, 26);
        sViewsWithIds.put(R.id.padding_bottom, 27);
    }

    /**
     * Starts with all bits set and is set to 1 by the constructor's invalidateAll.
     * hasPendingBindings therefore stays true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemCustomerLivestreamV3ShimmerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: the root plus the 27 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ItemCustomerLivestreamV3ShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor, not the slot numbers. For example, the
        // first argument is slot 2 (channelAvatarIV), and rootLayout receives slot 0, the root
        // itself.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.bradenex.ui.views.GHTKChannelColor) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.DisplayTagView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[27]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[0]
            , (com.bradenex.ui.views.custompopup.GHTKPopup) bindings[21]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[25]
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            );
        // Drops the root's layout tag after mapping.
        this.rootLayout.setTag(null);
        // Lets the binding be found again from root.
        setRootTag(root);
        // Sets bit 0 and schedules the first pass.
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
            // A non-zero value, whether -1 or 1, means a pass is still owed.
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
        // There are no observed fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is the whole pass; no view is touched.
            mDirtyFlags = 0;
        }
    }
}

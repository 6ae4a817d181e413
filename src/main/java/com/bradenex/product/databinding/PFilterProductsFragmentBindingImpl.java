/*
 * Concrete binding for p_filter_products_fragment. Its public constructor has mapBindings scan the
 * inflated tree once and fill a 33-slot array: slot 0 holds the root LinearLayout, and slots 1 to
 * 32 hold the views whose ids sViewsWithIds lists. The private constructor casts those slots into
 * the base class's 32 view fields, tags the root with this binding and requests a first pass. With
 * no variables and a zero local field count, each pass only clears mDirtyFlags, which
 * hasPendingBindings and invalidateAll read and set under a lock on this object.
 */
package com.bradenex.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.tags.GhtkTagView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.R;

public class PFilterProductsFragmentBindingImpl extends PFilterProductsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The value for each id is the slot that view fills, running 1 to 32 in the same
        // alphabetical order as the base constructor's parameters.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBackIv, 1);
        sViewsWithIds.put(R.id.etInventoryFrom, 2);
        sViewsWithIds.put(R.id.etInventoryTo, 3);
        sViewsWithIds.put(R.id.etPriceFrom, 4);
        sViewsWithIds.put(R.id.etPriceTo, 5);
        sViewsWithIds.put(R.id.etSoldFrom, 6);
        sViewsWithIds.put(R.id.etSoldTo, 7);
        sViewsWithIds.put(R.id.hubSpn, 8);
        sViewsWithIds.put(R.id.ivInventoryOptionClose, 9);
        sViewsWithIds.put(R.id.ivPriceOptionClose, 10);
        sViewsWithIds.put(R.id.ivSoldOptionClose, 11);
        sViewsWithIds.put(R.id.llBtnSubmit, 12);
        sViewsWithIds.put(R.id.llHighRefund, 13);
        sViewsWithIds.put(R.id.llSelling, 14);
        sViewsWithIds.put(R.id.rlCategory, 15);
        sViewsWithIds.put(R.id.rlHub, 16);
        sViewsWithIds.put(R.id.rlInventory, 17);
        sViewsWithIds.put(R.id.rlInventoryOption, 18);
        sViewsWithIds.put(R.id.rlPrice, 19);
        sViewsWithIds.put(R.id.rlPricesOption, 20);
        sViewsWithIds.put(R.id.rlSold, 21);
        sViewsWithIds.put(R.id.rlSoldOption, 22);
        sViewsWithIds.put(R.id.rlTime, 23);
        sViewsWithIds.put(R.id.tagProduct, 24);
        sViewsWithIds.put(R.id.timePickedTv, 25);
        sViewsWithIds.put(R.id.tvCategory, 26);
        sViewsWithIds.put(R.id.tvHighRefund, 27);
        sViewsWithIds.put(R.id.tvInventory, 28);
        sViewsWithIds.put(R.id.tvPrice, 29);
        sViewsWithIds.put(R.id.tvReset, 30);
        sViewsWithIds.put(R.id.tvSelling, 31);
        sViewsWithIds.put(R.id.tvSold, 32);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public PFilterProductsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 33 is the highest mapped slot, 32, plus one for the root at slot 0; the private
        // constructor reads every slot from 0 to 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private PFilterProductsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (GhtkTextView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[19]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[23]
            , (GhtkTagView) bindings[24]
            , (GhtkTextView) bindings[25]
            , (GhtkTextView) bindings[26]
            , (GhtkTextView) bindings[27]
            , (GhtkTextView) bindings[28]
            , (GhtkTextView) bindings[29]
            , (GhtkTextView) bindings[30]
            , (GhtkTextView) bindings[31]
            , (GhtkTextView) bindings[32]
            );
        // Slot 0 is the root, cast to LinearLayout, so this binding only fits a layout whose top
        // element is that type.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer's all-ones value is replaced here, so a freshly built binding
        // holds 1 and reports pending work until executeBindings runs.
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
            // Any nonzero value counts as pending; only executeBindings sets it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id while storing nothing, so setting a variable never
        // triggers a rebind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields, no change can mark this binding dirty.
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
}

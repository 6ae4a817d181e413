/*
 * Resolves the 33 id-carrying views of the add product item layout and hands them to the parent
 * constructor as typed references; they include editName, editQuantity, editWeight,
 * etProductPrice, ivProduct and tags. mapBindings walks the inflated tree once and fills a 34-slot
 * array, using sViewsWithIds to put each view at its number. The constructor then casts each slot
 * to its widget type in slot order. Nothing is bound from data, so invalidateAll sets the dirty
 * flag and executeBindings clears it.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

@SuppressWarnings("unchecked")
public class ItemAddProductSendRequireOrderBindingImpl extends ItemAddProductSendRequireOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 33 in alphabetical order of the id names, with slot 0 kept for the
        // root. Adding an id in the middle shifts every later slot, so the casts in the private
        // constructor and the count passed to mapBindings must change with it. The count must stay
        // one above the highest slot, here 33 + 1 = 34.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.arrow1, 1);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.btnSelectSize, 2);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.clearName, 3);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.combo, 4);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.editName, 5);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.editQuantity, 6);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.editWeight, 7);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.etProductPrice, 8);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.icPlus, 9);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.ivArrowQuantity, 10);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.ivLoadingNameEt, 11);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.ivProduct, 12);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.ivTickProduct, 13);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.line, 14);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.line1, 15);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.linearClearNameView, 16);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.llAuthor, 17);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.llCount, 18);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.llWeight, 19);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.rlOrderName, 20);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.rlPrice, 21);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.rlProductName, 22);
        // rootView is only an id name here: it gets slot 23, while the layout root is always slot
        // 0.
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.rootView, 23);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.rowOrderInfoPackageBtDelete, 24);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.rowOrderInfoPackageTvWeight, 25);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tags, 26);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.textSize, 27);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.textView4, 28);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tvHangOrder, 29);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tvNoImage, 30);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tvVND, 31);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.txtOrder, 32);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.viewAvatar, 33);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ItemAddProductSendRequireOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the slot count: the root plus the 33 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ItemAddProductSendRequireOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget the layout declares for that id. For example, slot 5
        // (editName) is a GhtkEditText, slot 6 (editQuantity) is a GhtkTextView and slot 26 (tags)
        // is a RecyclerView. A mismatch fails with ClassCastException when the item is built.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (GhtkEditText) bindings[5]
            , (GhtkTextView) bindings[6]
            , (GhtkTextView) bindings[7]
            , (GhtkEditText) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (CircleImageView) bindings[12]
            , (CircleImageView) bindings[13]
            , (View) bindings[14]
            , (View) bindings[15]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[20]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[22]
            , (ConstraintLayout) bindings[23]
            , (RelativeLayout) bindings[24]
            , (GhtkTextView) bindings[25]
            , (RecyclerView) bindings[26]
            , (GhtkTextView) bindings[27]
            , (GhtkTextView) bindings[28]
            , (GhtkTextView) bindings[29]
            , (GhtkTextView) bindings[30]
            , (GhtkTextView) bindings[31]
            , (GhtkTextView) bindings[32]
            , (LinearLayout) bindings[33]
            );
        // The root is read as a ViewGroup, so the layout's top element must be one. Its tag is
        // cleared after mapBindings has used it, and setRootTag then stores this binding on it.
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value during construction; from then on, bit 0
                // is the only bit ever set.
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
        // Rejects every variable id and ignores the value, so setVariable always returns false for
        // this item.
        boolean variableSet = true;
            variableSet = false;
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
}

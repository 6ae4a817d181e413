/*
 * Connects the views of the size-and-weight popup to the fields of
 * SizeWeightPackgePopupNewBinding. A static id table gives each view a slot in the array built by
 * mapBindings. The private constructor casts the slots into the superclass constructor, tags the
 * root and requests a rebind. The binding has no variables or observed fields, so rebinding only
 * clears the dirty flag.
 */
package com.bradenex.sendrequireorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class SizeWeightPackgePopupNewBindingImpl extends SizeWeightPackgePopupNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 13 follow the order the ids are listed here. Slot 0 is reserved for the root
        // LinearLayout.
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.edtEnterLength, 3);
        sViewsWithIds.put(R.id.numberPickerLong, 4);
        sViewsWithIds.put(R.id.edtEnterWidth, 5);
        sViewsWithIds.put(R.id.numberPickerWidth, 6);
        sViewsWithIds.put(R.id.edtEnterHeight, 7);
        sViewsWithIds.put(R.id.numberPickerHeight, 8);
        sViewsWithIds.put(R.id.btnSelectWeightPopup, 9);
        sViewsWithIds.put(R.id.textWeightPopup, 10);
        sViewsWithIds.put(R.id.textWeightCalFee, 11);
        sViewsWithIds.put(R.id.imgMoneyWeight, 12);
        sViewsWithIds.put(R.id.tvConfirm, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SizeWeightPackgePopupNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 is one root slot plus the thirteen mapped ids. Adding a view with an id
        // means raising this count and adding a table entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SizeWeightPackgePopupNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are ordered to match the superclass parameters. For example, btnSelectWeightPopup
        // is first and reads slot 9, and imgMoneyWeight reads slot 12 as a plain ImageView; a
        // wrong slot here would throw ClassCastException or bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (com.bradenex.ui.views.GhtkEditText) bindings[7]
            , (com.bradenex.ui.views.GhtkEditText) bindings[3]
            , (com.bradenex.ui.views.GhtkEditText) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.bradenex.ui.views.customview.GHTKLoopView) bindings[8]
            , (com.bradenex.ui.views.customview.GHTKLoopView) bindings[4]
            , (com.bradenex.ui.views.customview.GHTKLoopView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's inflation tag; setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the one pending refresh and replaces the all-ones initial
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding stays pending until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and keeps nothing, because this binding declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered (count 0 in the constructor), so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view properties are set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Wires the size popup's views into the fields of SizePackgePopupNewBinding. A static table maps
 * each view id to a slot in an array that mapBindings fills from the root. The private constructor
 * casts those slots into the superclass constructor, tags the root and marks the binding dirty.
 * With no variables and no observed fields, a rebind only clears the dirty flag.
 */
package com.bradenex.sendrequireorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class SizePackgePopupNewBindingImpl extends SizePackgePopupNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 index the array that mapBindings fills. Slot 0 is the root, which needs no
        // entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.edtEnterLength, 3);
        sViewsWithIds.put(R.id.numberPickerLong, 4);
        sViewsWithIds.put(R.id.edtEnterWidth, 5);
        sViewsWithIds.put(R.id.numberPickerWidth, 6);
        sViewsWithIds.put(R.id.edtEnterHeight, 7);
        sViewsWithIds.put(R.id.numberPickerHeight, 8);
        sViewsWithIds.put(R.id.tvConfirm, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SizePackgePopupNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 covers the root in slot 0 plus the nine ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SizePackgePopupNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // edtEnterHeight comes first and reads slot 7, the slot that R.id.edtEnterHeight was
        // mapped to above.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkEditText) bindings[7]
            , (com.bradenex.ui.views.GhtkEditText) bindings[3]
            , (com.bradenex.ui.views.GhtkEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.bradenex.ui.views.customview.GHTKLoopView) bindings[8]
            , (com.bradenex.ui.views.customview.GHTKLoopView) bindings[4]
            , (com.bradenex.ui.views.customview.GHTKLoopView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried from inflation; setRootTag then stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit is enough because this binding has a single thing to refresh. It
                // replaces the all-ones starting value.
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
        // Returns true for every variableId and stores nothing, since this binding holds no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero local fields, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a layout's views to fields of a generated data-binding class that declares no variables
 * and no observable fields. The static table maps each view id to a slot in the array that
 * mapBindings fills, and the constructor passes those slots to the superclass. A bind here only
 * tracks the dirty flag. invalidateAll sets it and requests a rebind, and executeBindings clears
 * it without writing to any view.
 */
package com.bradenex.addresscommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.addresscommon.R;
import com.bradenex.ui.views.GhtkTextView;

public class SelectAddressCommonViewBindingImpl extends SelectAddressCommonViewBinding  {

    /**
     * Null means the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root LinearLayout, so the id'd views take slots 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewAddress4, 1);
        sViewsWithIds.put(R.id.ivLevel4, 2);
        sViewsWithIds.put(R.id.textAddress4, 3);
        sViewsWithIds.put(R.id.viewAddress3, 4);
        sViewsWithIds.put(R.id.ivLevel3, 5);
        sViewsWithIds.put(R.id.textAddress3, 6);
        sViewsWithIds.put(R.id.viewDistrict, 7);
        sViewsWithIds.put(R.id.ivLevel2, 8);
        sViewsWithIds.put(R.id.textDistrict, 9);
        sViewsWithIds.put(R.id.viewProvince, 10);
        sViewsWithIds.put(R.id.ivLevel1, 11);
        sViewsWithIds.put(R.id.textProvince, 12);
        sViewsWithIds.put(R.id.viewNote, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SelectAddressCommonViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 14 covers the root slot plus the 13 id'd views, so every index in sViewsWithIds
        // fits the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SelectAddressCommonViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 0 is the count of observed local fields. The view arguments follow the
        // superclass parameter order, not slot order, so bindings[11] (ivLevel1) comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit this binding uses, and it replaces the initial
                // all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any dirty bit is still set; no child bindings are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is reported as set and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; there are no expressions to evaluate or push into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

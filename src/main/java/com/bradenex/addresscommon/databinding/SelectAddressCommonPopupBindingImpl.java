/*
 * Concrete binding for select_address_common_popup without variables. The constructor collects the
 * layout's views into an index array, passes sixteen of them to the parent fields, clears the
 * root's tag, tags the root with itself and requests one rebind. executeBindings only resets the
 * dirty flag, so the views keep whatever state callers give them. The flag, guarded by
 * synchronized(this), is the single piece of mutable state.
 */
package com.bradenex.addresscommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.addresscommon.R;

public class SelectAddressCommonPopupBindingImpl extends SelectAddressCommonPopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order in which the ids are listed, from 1 up to 16. Slot 0 is
        // the root LinearLayout, hence the array size 17 passed to mapBindings below. A new id
        // must get the next slot, and that size must grow with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textTitle, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.editAddressDetails, 3);
        sViewsWithIds.put(R.id.btnClearName, 4);
        sViewsWithIds.put(R.id.addressCustomeSelect, 5);
        sViewsWithIds.put(R.id.viewMap, 6);
        sViewsWithIds.put(R.id.mapXfast2, 7);
        sViewsWithIds.put(R.id.viewHide, 8);
        sViewsWithIds.put(R.id.rlBlur, 9);
        sViewsWithIds.put(R.id.ivBlur, 10);
        sViewsWithIds.put(R.id.viewShow, 11);
        sViewsWithIds.put(R.id.textNotifySetup, 12);
        sViewsWithIds.put(R.id.tvAccessLocation, 13);
        sViewsWithIds.put(R.id.iconLocation, 14);
        sViewsWithIds.put(R.id.btnLocationCurrent, 15);
        sViewsWithIds.put(R.id.btnSave, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SelectAddressCommonPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SelectAddressCommonPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // addressCustomeSelect is slot 5 but goes first, and viewShow, slot 11, goes last. A swap
        // would store a view in the wrong field or fail the cast.
        super(bindingComponent, root, 0
            , (com.bradenex.addresscommon.SelectAddressCommonView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (com.bradenex.ui.views.GhtkButton) bindings[16]
            , (com.bradenex.ui.views.GhtkEditText) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (vn.bradenex.gmap.view.MapView) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (com.bradenex.ui.views.GhtkButton) bindings[13]
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set; any non-zero value makes hasPendingBindings report true.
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
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change is ever handled.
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

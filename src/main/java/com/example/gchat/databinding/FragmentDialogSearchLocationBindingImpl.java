/*
 * Binds the search-location dialog layout to typed view fields; the layout declares no data
 * variables. The static id table tells mapBindings which slot of a 14-element array each view with
 * an id lands in, and the private constructor passes those slots to the superclass in the order
 * its parameters expect. One dirty-flag long drives the rebind cycle: invalidateAll sets it and
 * schedules a pass, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.R;

public class FragmentDialogSearchLocationBindingImpl extends FragmentDialogSearchLocationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the array mapBindings returns; slot 0
        // is kept for the root view, so the indexes here run from 1 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.share_location_map, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.img_close, 3);
        sViewsWithIds.put(R.id.header_group, 4);
        sViewsWithIds.put(R.id.llSearchLocationDlgSearch, 5);
        sViewsWithIds.put(R.id.ivSearchLocationDlgSearch, 6);
        sViewsWithIds.put(R.id.edtSearchLocationDlgSearch, 7);
        sViewsWithIds.put(R.id.ivSearchLocationDlgSearchClear, 8);
        sViewsWithIds.put(R.id.rcSearchLocationDlgSuggest, 9);
        sViewsWithIds.put(R.id.flSearchLocationDlgSearch, 10);
        sViewsWithIds.put(R.id.rcSearchLocationDlgSearch, 11);
        sViewsWithIds.put(R.id.ivBlur, 12);
        sViewsWithIds.put(R.id.all_except_map, 13);
    }

    public FragmentDialogSearchLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 is the highest slot, 13, plus one for slot 0; a smaller size would
        // leave mapped ids with no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDialogSearchLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never handling
        // one. Slots follow the superclass parameter order, not the table order: bindings[13], the
        // all_except_map group, comes first, and bindings[0], the root, comes second.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bradenex.ui.views.GhtkEditText) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (vn.bradenex.gmap.view.MapView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            );
        // Clears the tag the root carried for mapping; setRootTag then stores this binding on the
        // root view so it can be found again from that view.
        this.cstlRoot.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so it replaces the all-ones starting flag with 1
        // and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under this same monitor, so
        // hasPendingBindings and executeBindings always see a consistent value.
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views take values from variables, so clearing the flag is all the pass does;
        // afterwards hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

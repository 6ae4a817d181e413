/*
 * Builds the concrete binding for the complaint image feedback layout by walking the inflated tree
 * once, collecting each view that has an id into an array and handing those views to the parent
 * constructor. The layout declares no variables and no observable fields, so the rebind cycle only
 * moves a dirty flag. invalidateAll sets the flag and schedules a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is still set.
 */
package com.bradenex.sendrequireorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class ComplaintImageFeedbackFragmentBindingImpl extends ComplaintImageFeedbackFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which
        // is why the numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_attention, 1);
        sViewsWithIds.put(R.id.view_list_image_complaint, 2);
        sViewsWithIds.put(R.id.txtTitleUploadImage, 3);
        sViewsWithIds.put(R.id.rv_image, 4);
        sViewsWithIds.put(R.id.viewFeedbackAndSave, 5);
        sViewsWithIds.put(R.id.viewKieunai, 6);
        sViewsWithIds.put(R.id.textTitleKN, 7);
        sViewsWithIds.put(R.id.textTimeKN, 8);
        sViewsWithIds.put(R.id.custom_ghtk_checkbox_ll_root, 9);
        sViewsWithIds.put(R.id.iconCheckbox, 10);
        sViewsWithIds.put(R.id.btnRemove, 11);
        sViewsWithIds.put(R.id.edtFeedback, 12);
        sViewsWithIds.put(R.id.btnSave, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ComplaintImageFeedbackFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: 13 id slots plus the root at index 0. For example, R.id.btnRemove
        // maps to 11, so bindings[11] is cast to LinearLayout and becomes the btnRemove argument
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ComplaintImageFeedbackFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (com.bradenex.ui.views.GhtkButton) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (com.bradenex.ui.views.GhtkEditText) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            );
        // The root's own tag is cleared, and setRootTag then records this binding on the root view
        // so the binding can be looked up from that view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first pass through executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because no variables exist whose changes would need bits of
                // their own.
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
        // The layout has no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local field count passed up is 0), so no field change asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running the bindings only clears the dirty
            // state that invalidateAll set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

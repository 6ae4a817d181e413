/*
 * Connects the feedback screen's views to UsersFeedbackFragmentBinding. A static table gives each
 * id a slot in the array that mapBindings fills from the root. The private constructor casts the
 * slots into the superclass, keeps the root as a private DisallowInterceptView, tags it and marks
 * the binding dirty. Without variables or observed fields, a rebind only clears the dirty flag.
 */
package com.bradenex.sendrequireorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class UsersFeedbackFragmentBindingImpl extends UsersFeedbackFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 18 are numbered in listing order. Slot 0 holds the root, which has no id
        // entry.
        sViewsWithIds.put(R.id.viewListUserBad, 1);
        sViewsWithIds.put(R.id.listUserBad, 2);
        sViewsWithIds.put(R.id.textNotifyListUserBad, 3);
        sViewsWithIds.put(R.id.viewTip, 4);
        sViewsWithIds.put(R.id.textCOD, 5);
        sViewsWithIds.put(R.id.listTip, 6);
        sViewsWithIds.put(R.id.viewEdtTip, 7);
        sViewsWithIds.put(R.id.edtTip, 8);
        sViewsWithIds.put(R.id.viewFeedbackAndSave, 9);
        sViewsWithIds.put(R.id.viewKieunai, 10);
        sViewsWithIds.put(R.id.textTitleKN, 11);
        sViewsWithIds.put(R.id.textTimeKN, 12);
        // The underscore ids custom_ghtk_checkbox_ll_root and tv_note fill the camel-case fields
        // customGhtkCheckboxLlRoot (slot 13) and tvNote (slot 16).
        sViewsWithIds.put(R.id.custom_ghtk_checkbox_ll_root, 13);
        sViewsWithIds.put(R.id.iconCheckbox, 14);
        sViewsWithIds.put(R.id.btnRemove, 15);
        sViewsWithIds.put(R.id.tv_note, 16);
        sViewsWithIds.put(R.id.edtFeedback, 17);
        sViewsWithIds.put(R.id.btnSave, 18);
    }
    // views
    @NonNull
    private final com.bradenex.orderprocess.view.DisallowInterceptView mboundView0;

    public UsersFeedbackFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 19 covers the root in slot 0 plus the eighteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private UsersFeedbackFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the superclass parameters, not the slots. For example, btnRemove comes
        // first and reads slot 15, btnSave reads 18, and viewTip, the last argument, reads slot 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (com.bradenex.ui.views.GhtkButton) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (com.bradenex.ui.views.GhtkEditText) bindings[17]
            , (com.bradenex.ui.views.GhtkEditText) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        // The root is cast to DisallowInterceptView and kept private; it is not one of the public
        // fields.
        this.mboundView0 = (com.bradenex.orderprocess.view.DisallowInterceptView) bindings[0];
        // Clears the root's inflation tag so that setRootTag can store this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the single pending refresh and replaces the all-ones initial
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings sets the flag back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing anything, because this binding has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed zero local fields, so nothing is observed and nothing is
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag completes the rebind; the views keep whatever callers set on
            // them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

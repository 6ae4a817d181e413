/*
 * Implements the layout_ekyc_data binding by finding its thirty identified views in one
 * mapBindings pass. It passes them, cast to their view classes, to the parent constructor. The id
 * table fixes slots 1 to 30, with slot 0 as the root ConstraintLayout, and the constructor
 * arguments follow the slots in order. The only state is one dirty bit: invalidateAll sets it,
 * executeBindings clears it, and no view is written because the layout binds no expressions.
 * setVariable matches no variable id and sets nothing.
 */
package com.bradenex.glogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.glogin.R;

/**
 * Binding of layout_ekyc_data with no variables: rebinding only clears the dirty flag.
 */
public class LayoutEkycDataBindingImpl extends LayoutEkycDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run 1 to 30 in table order, e.g. R.id.edtAddress is 1 and R.id.viewStart is 30;
        // each number must equal the index cast for that view in the private constructor.
        sViewsWithIds.put(R.id.edtAddress, 1);
        sViewsWithIds.put(R.id.edtAddressProvide, 2);
        sViewsWithIds.put(R.id.edtDateStart, 3);
        sViewsWithIds.put(R.id.edtDob, 4);
        sViewsWithIds.put(R.id.edtExpire, 5);
        sViewsWithIds.put(R.id.edtName, 6);
        sViewsWithIds.put(R.id.edtNational, 7);
        sViewsWithIds.put(R.id.edtNumber, 8);
        // Slots 9 to 13 are the icon views, cast to AppCompatImageView.
        sViewsWithIds.put(R.id.ivDob, 9);
        sViewsWithIds.put(R.id.ivEnd, 10);
        sViewsWithIds.put(R.id.ivFemale, 11);
        sViewsWithIds.put(R.id.ivMale, 12);
        sViewsWithIds.put(R.id.ivStart, 13);
        // llContent, slot 14, is a ConstraintLayout distinct from the root in slot 0.
        sViewsWithIds.put(R.id.llContent, 14);
        // Slots 15 and 16 are LinearLayoutCompat containers, while lnGender in slot 17 is a plain
        // LinearLayout, and the casts follow those classes.
        sViewsWithIds.put(R.id.llFeMale, 15);
        sViewsWithIds.put(R.id.llMale, 16);
        sViewsWithIds.put(R.id.lnGender, 17);
        sViewsWithIds.put(R.id.tvDob, 18);
        sViewsWithIds.put(R.id.tvExample, 19);
        sViewsWithIds.put(R.id.tvFemale, 20);
        sViewsWithIds.put(R.id.tvMale, 21);
        sViewsWithIds.put(R.id.tvName, 22);
        // Slots 23 to 30 are plain View instances, the eight entries whose ids start with view.
        sViewsWithIds.put(R.id.viewAddress, 23);
        sViewsWithIds.put(R.id.viewDob, 24);
        sViewsWithIds.put(R.id.viewEnd, 25);
        sViewsWithIds.put(R.id.viewName, 26);
        sViewsWithIds.put(R.id.viewNational, 27);
        sViewsWithIds.put(R.id.viewNumber, 28);
        sViewsWithIds.put(R.id.viewProvide, 29);
        sViewsWithIds.put(R.id.viewStart, 30);
    }
    /**
     * The root ConstraintLayout, read from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutEkycDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots: the root plus the thirty mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private LayoutEkycDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot order 1 to 30. Adding an id in the middle of the table shifts
        // every later slot and every later cast. A cast that disagrees with the view's real class
        // in the layout throws ClassCastException during construction. Slots 1, 2 and 6 to 8
        // become edit texts, and 3 to 5 and 18 to 22 become text views.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkEditText) bindings[1]
            , (com.bradenex.ui.views.GhtkEditText) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkEditText) bindings[6]
            , (com.bradenex.ui.views.GhtkEditText) bindings[7]
            , (com.bradenex.ui.views.GhtkEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            , (com.bradenex.ui.views.GhtkTextView) bindings[19]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (com.bradenex.ui.views.GhtkTextView) bindings[21]
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's inflation tag; setRootTag then stores this binding on the root so
        // binding it again finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so one first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, so plain assignment is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while the bit, or the all-ones start value, remains.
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
        // Nothing is observed, so no field change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only clears the flag; the views keep whatever the layout and other code set
            // on them.
            mDirtyFlags = 0;
        }
    }
    // Local field count 0; dirty flags: one for each variable, one for invalidateAll.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

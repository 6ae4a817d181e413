/*
 * Builds the shop register binding from an inflated view tree without any variables or observed
 * fields. The constructor maps views by id into a 25-slot array, passes them to the superclass in
 * its parameter order and calls invalidateAll. After that, the binding methods only set or clear
 * one bit in mDirtyFlags, because there is nothing to read from a model or write back to the
 * views.
 */
package com.bradenex.glogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.glogin.R;

public class FragmentShopRegisterBindingImpl extends FragmentShopRegisterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root layout and the ids fill slots 1 through 24, so each slot number here
        // must match the index cast in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.edt_shop_name, 2);
        sViewsWithIds.put(R.id.edt_phone, 3);
        sViewsWithIds.put(R.id.edt_pick_address, 4);
        sViewsWithIds.put(R.id.tv_card, 5);
        sViewsWithIds.put(R.id.fl_ekyc, 6);
        sViewsWithIds.put(R.id.edt_password, 7);
        sViewsWithIds.put(R.id.edt_re_password, 8);
        sViewsWithIds.put(R.id.view4, 9);
        sViewsWithIds.put(R.id.ivCheckbox, 10);
        sViewsWithIds.put(R.id.checkbox_read, 11);
        sViewsWithIds.put(R.id.checkView, 12);
        sViewsWithIds.put(R.id.txt_condition, 13);
        sViewsWithIds.put(R.id.tv_continue, 14);
        sViewsWithIds.put(R.id.tv_tel_support, 15);
        sViewsWithIds.put(R.id.vBottom, 16);
        sViewsWithIds.put(R.id.ivChat, 17);
        sViewsWithIds.put(R.id.tv2, 18);
        sViewsWithIds.put(R.id.tv21, 19);
        sViewsWithIds.put(R.id.ivCall, 20);
        sViewsWithIds.put(R.id.tv3, 21);
        sViewsWithIds.put(R.id.tv32, 22);
        sViewsWithIds.put(R.id.groupChat, 23);
        sViewsWithIds.put(R.id.groupCall, 24);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public FragmentShopRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root plus the 24 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentShopRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so the base class allocates no listener slots and no
        // updateRegistration call is made.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.widget.CheckBox) bindings[11]
            , (com.bradenex.glogin.widget.EditTextView) bindings[7]
            , (com.bradenex.glogin.widget.EditTextView) bindings[3]
            , (com.bradenex.glogin.widget.EditTextView) bindings[4]
            , (com.bradenex.glogin.widget.EditTextView) bindings[8]
            , (com.bradenex.glogin.widget.EditTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (com.bradenex.glogin.widget.LoginHeaderView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            , (com.bradenex.ui.views.GhtkTextView) bindings[19]
            , (com.bradenex.ui.views.GhtkTextView) bindings[21]
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[9]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the binding marker on the root that was used while mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind; the pass that follows only clears that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag, 0x1, stands for a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value, as this binding holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change report is declined and triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending flag; no view is written because nothing is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

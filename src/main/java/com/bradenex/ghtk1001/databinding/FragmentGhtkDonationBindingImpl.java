/*
 * Connects the donation layout to its ten views that carry ids and evaluates nothing, since there
 * are no variables or expressions. mapBindings walks the root into an 11-slot array. The private
 * constructor casts slots 1 to 10 into the parent's fields, keeps slot 0 as the root LinearLayout,
 * tags the root with this binding and queues one rebind. That rebind, run by executeBindings, only
 * sets the dirty flag to 0.
 */
package com.bradenex.ghtk1001.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

public class FragmentGhtkDonationBindingImpl extends FragmentGhtkDonationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anonymousCb, 1);
        sViewsWithIds.put(R.id.closeIv, 2);
        sViewsWithIds.put(R.id.donateMessageEt, 3);
        sViewsWithIds.put(R.id.donateNameTv, 4);
        sViewsWithIds.put(R.id.donateTv, 5);
        sViewsWithIds.put(R.id.moneyLl, 6);
        sViewsWithIds.put(R.id.moneyTxt, 7);
        sViewsWithIds.put(R.id.sendDonateTv, 8);
        sViewsWithIds.put(R.id.showDonateMessageRg, 9);
        // Ids map to slots 1 to 10 in the order the private constructor reads them. Slot 0 is the
        // root, hence the count of 11 passed to mapBindings.
        sViewsWithIds.put(R.id.thanksSupportCareTv, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentGhtkDonationBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentGhtkDonationBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.bradenex.ui.views.GhtkEditText) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (android.widget.RadioGroup) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last in the constructor. mDirtyFlags already holds all ones from its initializer,
        // which runs after super() returns, and invalidateAll lowers it to 1 and asks for a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Nothing is kept; every id gets true and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all a rebind does here. Afterward, hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this never asks for a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

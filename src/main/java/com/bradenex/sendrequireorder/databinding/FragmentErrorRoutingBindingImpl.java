/*
 * Builds the error-routing binding by having mapBindings fill seven slots from the view tree. Slot
 * 0 is the root and slots 1 to 6 are the id-mapped views handed to the base constructor. The
 * binding has no variables or expressions, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one dirty flag, each under the object's lock.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.bradenex.ui.views.GhtkTextView;

@SuppressWarnings("unchecked")
public class FragmentErrorRoutingBindingImpl extends FragmentErrorRoutingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The six ids take slots 1 to 6 in the same order as the superclass fields. With slot 0
        // for the root, the array size passed to mapBindings is 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.btnCreateOrder, 1);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.btnSaveDraft, 2);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.imgClose, 3);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.rlExpectDelivery, 4);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tvContent, 5);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tvDeliveryTime, 6);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public FragmentErrorRoutingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentErrorRoutingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot types: 1 and 2 are GhtkTextView, 3 is ImageView, 4 is
        // RelativeLayout, and 5 and 6 are GhtkTextView. A mismatch with the layout throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (GhtkTextView) bindings[1]
            , (GhtkTextView) bindings[2]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (GhtkTextView) bindings[5]
            , (GhtkTextView) bindings[6]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clears the root's tag after mapBindings has read it. setRootTag then stores this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has set every bit by now. invalidateAll reduces the flags to bit 0
        // and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. requestRebind makes the base class schedule
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Tested under the lock held by both writers of the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every variableId, so this binding accepts no variables.
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Updates no view and only clears the flag, so hasPendingBindings returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

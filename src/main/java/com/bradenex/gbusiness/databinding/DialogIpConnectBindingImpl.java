/*
 * Builds the concrete binding for dialog_ip_connect. The public constructor has mapBindings walk
 * the root view once, putting each view with a registered id into a 12-slot array at the index
 * from the static table, with slot 0 holding the root LinearLayout. The private constructor casts
 * those slots into the parent's fields. A dirty flag records whether a rebind is pending, but the
 * layout has no variables or observed fields, so executeBindings only clears it.
 */
package com.bradenex.gbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

public class DialogIpConnectBindingImpl extends DialogIpConnectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and these indices must agree with
        // the casts in the private constructor. For example, R.id.etIP goes to slot 4, which is
        // cast to GhtkEditText and stored as etIP.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvLabelPrinter, 2);
        sViewsWithIds.put(R.id.tvOrderPrinter, 3);
        sViewsWithIds.put(R.id.etIP, 4);
        sViewsWithIds.put(R.id.tvPort, 5);
        sViewsWithIds.put(R.id.etPort, 6);
        sViewsWithIds.put(R.id.rlInThu, 7);
        sViewsWithIds.put(R.id.tvInThu, 8);
        sViewsWithIds.put(R.id.imvLoading, 9);
        sViewsWithIds.put(R.id.llCSKH, 10);
        sViewsWithIds.put(R.id.optionView, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogIpConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 covers slot 0 for the root plus the 11 ids registered above, whose highest
        // slot is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogIpConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 tells ViewDataBinding that this layout observes no fields.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkEditText) bindings[4]
            , (com.bradenex.ui.views.GhtkEditText) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            );
        // Slot 0 is the root, which has no entry in sViewsWithIds but is still kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root's layout tag, then stores this binding on the root view.
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit set, since no variables need bits of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero flag means executeBindings has not run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, yet true is returned for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observed fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to the views; zeroing the flags is what makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

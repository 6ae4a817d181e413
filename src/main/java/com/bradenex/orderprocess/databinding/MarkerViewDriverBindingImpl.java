/*
 * Concrete binding for marker_view_driver. A single mapBindings pass fills a seven-slot array that
 * the constructor spreads into the superclass fields, keeping the root ConstraintLayout privately.
 * No variables or observed fields exist. invalidateAll sets the one dirty bit and requests a
 * rebind, and executeBindings clears it without touching any view.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.CircleView;
import com.bradenex.ui.views.GhtkTextView;

public class MarkerViewDriverBindingImpl extends MarkerViewDriverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 6; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_avt, 1);
        sViewsWithIds.put(R.id.circler_green, 2);
        sViewsWithIds.put(R.id.img_avt__driver, 3);
        sViewsWithIds.put(R.id.ic_dot_1, 4);
        sViewsWithIds.put(R.id.ic_dot_2, 5);
        sViewsWithIds.put(R.id.tv_driver_delivery_status, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public MarkerViewDriverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover the root plus the six registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MarkerViewDriverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the superclass parameters, not the slots: circlerGreen takes slot 2 while
        // flAvt takes slot 1. A wrong index binds the wrong view or fails the cast.
        super(bindingComponent, root, 0
            , (CircleView) bindings[2]
            , (FrameLayout) bindings[1]
            , (View) bindings[4]
            , (View) bindings[5]
            , (CircleImageView) bindings[3]
            , (GhtkTextView) bindings[6]
            );
        // The root is not one of the public fields, so it is kept here to clear its tag before
        // setRootTag stores this binding on it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; any nonzero value means work is pending.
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
        // Reports true for any id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire rebind; no view depends on an expression.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

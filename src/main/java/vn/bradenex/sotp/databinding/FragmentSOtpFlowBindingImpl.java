/*
 * Finds the four flow buttons and the LinearLayout root with one mapBindings pass, using the
 * static id-to-slot table, and passes the buttons to the superclass fields. No variables are
 * bound, so the binding lifecycle is one dirty flag set under the instance lock at construction
 * and cleared by executeBindings.
 */
package vn.bradenex.sotp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.bradenex.sotp.R;

public class FragmentSOtpFlowBindingImpl extends FragmentSOtpFlowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Buttons take slots 1 to 4, which must match the bindings[] indices in the constructor;
        // slot 0 is the root.
        sViewsWithIds.put(R.id.btnRegisterSOTP, 1);
        sViewsWithIds.put(R.id.btnVerifySOTP, 2);
        sViewsWithIds.put(R.id.btnForgotSOTP, 3);
        sViewsWithIds.put(R.id.btnRegisterOTP, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSOtpFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the root slot plus four button slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSOtpFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters are in superclass order, not slot order: forgot (3), register OTP (4),
        // register SOTP (1), verify (2).
        super(bindingComponent, root, 0
            , (com.bradenex.common.gui.views.GButton) bindings[3]
            , (com.bradenex.common.gui.views.GButton) bindings[4]
            , (com.bradenex.common.gui.views.GButton) bindings[1]
            , (com.bradenex.common.gui.views.GButton) bindings[2]
            );
        // Keeps the root LinearLayout and clears its tag so setRootTag can store this binding on
        // the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x1 bit alone marks a pending rebind; hasPendingBindings reads it under the
                // same lock.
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
        // Always returns true and keeps no value, as there are no declared variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is all a rebind does, after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Collects the step-2 OTP verification views with one mapBindings call over the root and passes
 * them to the superclass. Each view goes into the slot given by the static id table, and the
 * LinearLayout root is held in mboundView0. The layout binds no variables, so the rebind cycle is
 * one dirty flag that is set on creation and cleared by executeBindings.
 */
package vn.bradenex.sotp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.bradenex.sotp.R;

public class FragmentRegisterSotpStep2BindingImpl extends FragmentRegisterSotpStep2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 1);
        sViewsWithIds.put(R.id.tvGuide1, 2);
        sViewsWithIds.put(R.id.tvGuide2, 3);
        sViewsWithIds.put(R.id.tvMessagePhone, 4);
        // Slots 1 to 7 must match the bindings[] indices in the private constructor, with slot 0
        // left for the root.
        sViewsWithIds.put(R.id.otp_view, 5);
        sViewsWithIds.put(R.id.tvWarningWrongOTP, 6);
        sViewsWithIds.put(R.id.tvTimeLeft, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRegisterSotpStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 gives room for the root at 0 and the seven id slots, the highest being tvTimeLeft
        // at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterSotpStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ here: tvTimeLeft is slot 7 but is passed before
        // tvWarningWrongOTP at slot 6, matching the superclass parameter list.
        super(bindingComponent, root, 0
            , (vn.bradenex.sotp.view.otp.OtpEditText) bindings[5]
            , (vn.bradenex.sotp.view.ToolbarView) bindings[1]
            , (com.bradenex.common.gui.views.GTextView) bindings[2]
            , (com.bradenex.common.gui.views.GTextView) bindings[3]
            , (com.bradenex.common.gui.views.GTextView) bindings[4]
            , (com.bradenex.common.gui.views.GTextView) bindings[7]
            , (com.bradenex.common.gui.views.GTextView) bindings[6]
            );
        // Holds the root LinearLayout and clears its tag before setRootTag records this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the whole binding stale, because there are no variables to track
                // one by one.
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
        // Returns true for every variableId without storing anything; no variable fields exist.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock completes the binding pass, since there are no
        // expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

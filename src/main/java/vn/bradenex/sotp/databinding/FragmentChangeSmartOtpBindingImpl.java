/*
 * Builds the typed view holder for the change-PIN screen. The public constructor runs mapBindings
 * over the root, which fills an eight-slot array with the root at slot 0 and each id-listed view
 * at its sViewsWithIds slot. The private constructor then passes those slots to the superclass in
 * parameter order. No layout variables are bound, so the dirty flag is set once on creation and
 * cleared by the first executeBindings.
 */
package vn.bradenex.sotp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.bradenex.sotp.R;

public class FragmentChangeSmartOtpBindingImpl extends FragmentChangeSmartOtpBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the bindings[] index read in the private constructor;
        // toolbarView at slot 1 becomes the fourth view argument there.
        sViewsWithIds.put(R.id.toolbarView, 1);
        sViewsWithIds.put(R.id.viewHeader, 2);
        sViewsWithIds.put(R.id.tvTitleSettingPinCode, 3);
        sViewsWithIds.put(R.id.pin_code_round_view, 4);
        sViewsWithIds.put(R.id.tvWarningPinCode, 5);
        sViewsWithIds.put(R.id.keyboard_otp_view, 6);
        sViewsWithIds.put(R.id.tvForgotPinCode, 7);
    }

    public FragmentChangeSmartOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers the root at slot 0 plus the seven id slots 1 to 7; a smaller
        // size would leave no room for tvForgotPinCode at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentChangeSmartOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not slot order: bindings[6] (keyboard)
        // comes first and bindings[0], the RelativeLayout root, comes third.
        super(bindingComponent, root, 0
            , (vn.bradenex.sotp.view.KeyboardOTPView) bindings[6]
            , (vn.bradenex.sotp.view.PinCodeRoundView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (vn.bradenex.sotp.view.ToolbarView) bindings[1]
            , (com.bradenex.common.gui.views.GTextView) bindings[7]
            , (com.bradenex.common.gui.views.GTextView) bindings[3]
            , (com.bradenex.common.gui.views.GTextView) bindings[5]
            , (android.view.View) bindings[2]
            );
        // Clears the root's own tag before setRootTag records this binding on the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class sets, and it stands for a full refresh.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags under the same lock used by invalidateAll is all a rebind does here,
        // so hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

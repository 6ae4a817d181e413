/*
 * Finds the step-1 PIN setup views with a single mapBindings call over the root, then passes them
 * to the superclass fields. Each view is found through the id-to-slot table, and the LinearLayout
 * root is kept in mboundView0. No variables or observable fields exist, so the rebind cycle only
 * sets, reports and clears one dirty flag under the instance lock.
 */
package vn.bradenex.sotp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.bradenex.sotp.R;

public class FragmentRegisterSotpStep1BindingImpl extends FragmentRegisterSotpStep1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers 1 to 7 must match the bindings[] indices in the private constructor; 0 is
        // the root.
        sViewsWithIds.put(R.id.toolbarView, 1);
        sViewsWithIds.put(R.id.tvGuide1, 2);
        sViewsWithIds.put(R.id.tvGuide2, 3);
        sViewsWithIds.put(R.id.tvTitleSettingPinCode, 4);
        sViewsWithIds.put(R.id.pin_code_round_view, 5);
        sViewsWithIds.put(R.id.tvWarningPinCode, 6);
        sViewsWithIds.put(R.id.keyboard_otp_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRegisterSotpStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 holds the root at slot 0 plus the seven id slots up to keyboard_otp_view at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterSotpStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so bindings[7], the keyboard, comes
        // first and bindings[1], the toolbar, third.
        super(bindingComponent, root, 0
            , (vn.bradenex.sotp.view.KeyboardOTPView) bindings[7]
            , (vn.bradenex.sotp.view.PinCodeRoundView) bindings[5]
            , (vn.bradenex.sotp.view.ToolbarView) bindings[1]
            , (com.bradenex.common.gui.views.GTextView) bindings[2]
            , (com.bradenex.common.gui.views.GTextView) bindings[3]
            , (com.bradenex.common.gui.views.GTextView) bindings[4]
            , (com.bradenex.common.gui.views.GTextView) bindings[6]
            );
        // Keeps the root LinearLayout and clears its tag so setRootTag can record this binding on
        // the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x1 and schedules a rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is no variable whose change needs its own
                // flag.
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
        // Returns true for any id and ignores the value, since no variables are declared.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are evaluated; clearing the flag under the lock makes hasPendingBindings
        // return false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

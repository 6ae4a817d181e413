/*
 * Binds the OTP verification layout to a VerifyOTPViewModel, enabling or disabling the confirm and
 * resend buttons from two observable booleans. setViewModel and onFieldChange set bits in
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings takes and clears those
 * bits, re-reads only the fields whose masks they hit, and re-registers listener slots 0 and 1 on
 * the current observables. It then sets each button's enabled state.
 */
package com.bradenex.shopwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.shopwallet.BR;
import com.bradenex.shopwallet.R;

/**
 * Fills the view handles declared by VerifyOtpFragmentBinding.
 */
public class VerifyOtpFragmentBindingImpl extends VerifyOtpFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids map to bindings slots 3 to 9; slots 0 to 2 (root RelativeLayout, resend and confirm
     * buttons) are found through their binding tags, and 10 slots are allocated in total.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.top_line, 5);
        sViewsWithIds.put(R.id.note_1, 6);
        sViewsWithIds.put(R.id.rlContainer, 7);
        sViewsWithIds.put(R.id.edtOtp, 8);
        sViewsWithIds.put(R.id.tvTime, 9);
    }
    /**
     * Root layout at slot 0, kept so its tag can be cleared; the superclass has no handle for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public VerifyOtpFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VerifyOtpFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two listener slots: 0 for isConfirmOTP, 1 for isResendOTP. The casts must line up with
        // the superclass constructor's parameter order.
        super(bindingComponent, root, 2
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (com.bradenex.ui.views.GhtkEditText) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.view.View) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            );
        // Clears the binding tags of the tagged views once they are located.
        this.btnConfirm.setTag(null);
        this.btnResendOTP.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) lies in both masks 0xd and 0xe, so the next pass refreshes both
                // buttons.
                mDirtyFlags = 0x8L;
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
        // Only the viewModel variable is recognised; any other id returns false, and a wrong type
        // throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.bradenex.shopwallet.ui.main.otp.VerifyOTPViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bradenex.shopwallet.ui.main.otp.VerifyOTPViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 (0x4) is in both masks, so a new view model refreshes both buttons and moves
            // both listener registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration: 0 isConfirmOTP, 1 isResendOTP;
        // other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsConfirmOTP((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsResendOTP((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsConfirmOTP(androidx.databinding.ObservableBoolean ViewModelIsConfirmOTP, int fieldId) {
        // Only BR._all, which ObservableBoolean.set reports, sets bit 0; returning true makes the
        // base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsResendOTP(androidx.databinding.ObservableBoolean ViewModelIsResendOTP, int fieldId) {
        // Same rule for the resend flag, setting bit 1 (0x2), which is in mask 0xe but not 0xd.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock so changes arriving mid-pass start a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model or field both values stay false, so both buttons end up disabled.
        boolean viewModelIsConfirmOTPGet = false;
        boolean viewModelIsResendOTPGet = false;
        androidx.databinding.ObservableBoolean viewModelIsConfirmOTP = null;
        com.bradenex.shopwallet.ui.main.otp.VerifyOTPViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsResendOTP = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = isConfirmOTP (0x1) + viewModel (0x4) + invalidate-all (0x8). Example: setting
            // isResendOTP gives 0x2; 0x2 & 0xd = 0 while 0x2 & 0xe = 0x2, so only btnResendOTP is
            // touched.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.isConfirmOTP
                    viewModelIsConfirmOTP = null;
                if (viewModel != null) {
                    // read viewModel.isConfirmOTP
                    viewModelIsConfirmOTP = viewModel.isConfirmOTP;
                }
                // Points listener slot 0 at the current observable; null just drops the old
                // listener.
                updateRegistration(0, viewModelIsConfirmOTP);


                if (viewModelIsConfirmOTP != null) {
                    // read viewModel.isConfirmOTP.get()
                    viewModelIsConfirmOTPGet = viewModelIsConfirmOTP.get();
                }
            }
            // 0xe = isResendOTP (0x2) + viewModel (0x4) + invalidate-all (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.isResendOTP
                    viewModelIsResendOTP = null;
                if (viewModel != null) {
                    // read viewModel.isResendOTP
                    viewModelIsResendOTP = viewModel.isResendOTP;
                }
                updateRegistration(1, viewModelIsResendOTP);


                if (viewModelIsResendOTP != null) {
                    // read viewModel.isResendOTP.get()
                    viewModelIsResendOTPGet = viewModelIsResendOTP.get();
                }
            }
        }
        // Writes use the same masks as the reads, so a button whose flag did not change keeps its
        // state.
        if ((dirtyFlags & 0xdL) != 0) {

            this.btnConfirm.setEnabled(viewModelIsConfirmOTPGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.btnResendOTP.setEnabled(viewModelIsResendOTPGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isConfirmOTP
        flag 1 (0x2L): viewModel.isResendOTP
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Implements the OTP screen binding by keeping a bitmask of dirty flags and turning it into view
 * updates. setViewModel, invalidateAll and callbacks from the two registered ObservableBoolean
 * fields each set bits and request a rebind. executeBindings later snapshots and clears the mask
 * under the object lock, and the snapshot decides which of two outputs to recompute: the tvVerify
 * background, chosen from isValidOTP, and the tvOtpError visibility, chosen from
 * isConfirmOTPError. Reading each observable through updateRegistration keeps listeners on the
 * current model's fields, so replacing the model moves the listeners, and a later set() on either
 * field marks only its own bit.
 */
package com.bradenex.glogin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.glogin.BR;
import com.bradenex.glogin.R;

public class FragmentChangeInfoOtpBindingImpl extends FragmentChangeInfoOtpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have ids but no bound expressions, mapped to their slots 3 to 8 in the bindings
   * array. Slots 1 and 2 are absent because those views are found by their binding tags, and slot
   * 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_message, 3);
    sViewsWithIds.put(R.id.otpView, 4);
    sViewsWithIds.put(R.id.rl_count_time, 5);
    sViewsWithIds.put(R.id.tv_count_time, 6);
    sViewsWithIds.put(R.id.tv_message_cskh, 7);
    sViewsWithIds.put(R.id.tv_cancel, 8);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public FragmentChangeInfoOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 9 views, one per index unpacked below, before the private
    // constructor casts each entry to its field type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentChangeInfoOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The value 2 reserves registration slots 0 and 1, which match the updateRegistration calls
    // for isValidOTP and isConfirmOTPError in executeBindings.
    super(bindingComponent, root, 2
        , (in.aabhasjindal.otptextview.OtpTextView) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        , (com.bradenex.ui.views.GhtkTextView) bindings[8]
        , (com.bradenex.ui.views.GhtkTextView) bindings[6]
        , (com.bradenex.ui.views.GhtkTextView) bindings[3]
        , (com.bradenex.ui.views.GhtkTextView) bindings[7]
        , (com.bradenex.ui.views.GhtkTextView) bindings[1]
        , (com.bradenex.ui.views.GhtkTextView) bindings[2]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // The tags used to locate the bound views during mapping are cleared once the lookup is done.
    this.mboundView0.setTag(null);
    this.tvOtpError.setTag(null);
    this.tvVerify.setTag(null);
    setRootTag(root);
    // Schedules the first pass so both outputs are set even before a model arrives. With no model,
    // both booleans read false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns flag 3 rather than OR-ing it in. Flag 3 alone satisfies both the 0xd and 0xe
        // masks in executeBindings, so every output is refreshed anyway.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings still has work. This includes the initial all-ones
        // value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.bradenex.glogin.ui.changepassword.otp.ChangeInfoOtpViewModel) variable);
    }
    else {
      // Ids other than BR.viewModel are reported as not handled, so a caller setting variables by
      // id can tell which ones this binding accepts.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.bradenex.glogin.ui.changepassword.otp.ChangeInfoOtpViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flag 2 falls in both masks 0xd and 0xe. A new model therefore recomputes the background
      // and the visibility, and moves the listeners onto the new model's observables.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration: 0 for isValidOTP, 1 for
    // isConfirmOTPError. Any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsValidOTP((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelIsConfirmOTPError((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsValidOTP(androidx.databinding.ObservableBoolean ViewModelIsValidOTP, int fieldId) {
    // ObservableBoolean reports value changes with BR._all, so that id dirties flag 0. Any other
    // id returns false and marks nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsConfirmOTPError(androidx.databinding.ObservableBoolean ViewModelIsConfirmOTPError, int fieldId) {
    // Follows the same rule as for isValidOTP, but marks flag 1.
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
      // Reading and zeroing the mask together under the lock means a change that lands while
      // bindings run sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelIsConfirmOTPErrorViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableBoolean ViewModelIsValidOTP = null;
    boolean viewModelIsValidOTPGetValue = false;
    android.graphics.drawable.Drawable viewModelIsValidOTPTvVerifyAndroidBgLoginButtonTvVerifyAndroidBgLoginButtonDisable = null;
    androidx.databinding.ObservableBoolean ViewModelIsConfirmOTPError = null;
    boolean viewModelIsConfirmOTPErrorGetValue = false;
    com.bradenex.glogin.ui.changepassword.otp.ChangeInfoOtpViewModel viewModel = mViewModel;

    // 0xf covers flags 0 to 3, the only bits the setters raise. The decision bits 4 to 7 are added
    // later, and only to this local copy.
    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is flags 0, 2 and 3. Example: if only isConfirmOTPError changed, dirtyFlags is 0x2
        // and 0x2 & 0xd is 0, so this block and the background update are skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isValidOTP
                    ViewModelIsValidOTP = viewModel.isValidOTP();
                }
                // Runs even when the model or the field is null, so slot 0 stops listening to an
                // observable left over from a previous model.
                updateRegistration(0, ViewModelIsValidOTP);


                if (ViewModelIsValidOTP != null) {
                    // read viewModel.isValidOTP.get()
                    viewModelIsValidOTPGetValue = ViewModelIsValidOTP.get();
                }
            // Records the branch taken, flag 5 for true and flag 4 for false, as in the flag
            // mapping below. A false or missing value selects bg_login_button_disable, resolved
            // through tvVerify's context.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsValidOTPGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(tvVerify.getContext(), viewModel.isValidOTP.get() ? R.drawable.bg_login_button : R.drawable.bg_login_button_disable)
                viewModelIsValidOTPTvVerifyAndroidBgLoginButtonTvVerifyAndroidBgLoginButtonDisable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvVerify.getContext(), viewModelIsValidOTPGetValue ? R.drawable.bg_login_button : R.drawable.bg_login_button_disable);
        }

        // 0xe is flags 1, 2 and 3. With no model the value stays false, so the error text is set
        // to GONE and takes no layout space.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isConfirmOTPError
                    ViewModelIsConfirmOTPError = viewModel.isConfirmOTPError();
                }
                updateRegistration(1, ViewModelIsConfirmOTPError);


                if (ViewModelIsConfirmOTPError != null) {
                    // read viewModel.isConfirmOTPError.get()
                    viewModelIsConfirmOTPErrorGetValue = ViewModelIsConfirmOTPError.get();
                }
            // Flag 7 marks the VISIBLE branch and flag 6 the GONE branch.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelIsConfirmOTPErrorGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read viewModel.isConfirmOTPError.get() ? View.VISIBLE : View.GONE
                viewModelIsConfirmOTPErrorViewVISIBLEViewGONE = ((viewModelIsConfirmOTPErrorGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // Each view is touched only when its own inputs were dirty, so a change to one field leaves
    // the other view alone.
    if ((dirtyFlags & 0xeL) != 0) {

        this.tvOtpError.setVisibility(viewModelIsConfirmOTPErrorViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvVerify, viewModelIsValidOTPTvVerifyAndroidBgLoginButtonTvVerifyAndroidBgLoginButtonDisable);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isValidOTP
      flag 1 (0x2L): viewModel.isConfirmOTPError
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): invalidate all
      flag 4 (0x10L): viewModel.isValidOTP.get() ? R.drawable.bg_login_button : R.drawable.bg_login_button_disable
      flag 5 (0x20L): viewModel.isValidOTP.get() ? R.drawable.bg_login_button : R.drawable.bg_login_button_disable
      flag 6 (0x40L): viewModel.isConfirmOTPError.get() ? View.VISIBLE : View.GONE
      flag 7 (0x80L): viewModel.isConfirmOTPError.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

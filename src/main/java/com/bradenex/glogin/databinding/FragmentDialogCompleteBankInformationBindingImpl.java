/*
 * Implements the bank-information binding by tracking pending work as bits in mDirtyFlags.
 * setViewModel, invalidateAll and the three onChange handlers only set bits and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock. It then reads
 * viewModel.bankName, branchName and enableSaveButton, but only for the bits that are set, and
 * writes them into tvBankValue, tvBranchBankValue and tvLink's background. The observables are
 * registered in slots 0–2 through updateRegistration, so their changes come back through
 * onFieldChange and turn into new dirty bits.
 */
package com.bradenex.glogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.glogin.BR;
import com.bradenex.glogin.R;

public class FragmentDialogCompleteBankInformationBindingImpl extends FragmentDialogCompleteBankInformationBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots 4–19 of the bindings array. As the constructor's casts show, slots
    // 0–3 hold the root ConstraintLayout, tvBankValue, tvBranchBankValue and tvLink.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.imv_close, 4);
    sViewsWithIds.put(R.id.scrollView, 5);
    sViewsWithIds.put(R.id.imv_emoji, 6);
    sViewsWithIds.put(R.id.tvTitle, 7);
    sViewsWithIds.put(R.id.tvDetail, 8);
    sViewsWithIds.put(R.id.tvLinkBank, 9);
    sViewsWithIds.put(R.id.rlLinkBankValue, 10);
    sViewsWithIds.put(R.id.ivArrowPhone, 11);
    sViewsWithIds.put(R.id.rlBranchBankValue, 12);
    sViewsWithIds.put(R.id.ivarrowBranch, 13);
    sViewsWithIds.put(R.id.etBankName, 14);
    sViewsWithIds.put(R.id.clearBankName, 15);
    sViewsWithIds.put(R.id.lineBankNumber, 16);
    sViewsWithIds.put(R.id.etBankNumber, 17);
    sViewsWithIds.put(R.id.clearBankNumber, 18);
    sViewsWithIds.put(R.id.lineEnd, 19);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentDialogCompleteBankInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 is the length of the bindings array, which covers slots 0 through 19.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private FragmentDialogCompleteBankInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 3 matches the three observable slots (0, 1, 2) that onFieldChange
    // switches on.
    super(bindingComponent, root, 3
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[18]
        , (com.bradenex.ui.views.GhtkEditText) bindings[14]
        , (com.bradenex.ui.views.GhtkEditText) bindings[17]
        , (android.widget.ImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[13]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[19]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[10]
        , (androidx.core.widget.NestedScrollView) bindings[5]
        , (com.bradenex.ui.views.GhtkTextView) bindings[1]
        , (com.bradenex.ui.views.GhtkTextView) bindings[2]
        , (com.bradenex.ui.views.GhtkTextView) bindings[8]
        , (com.bradenex.ui.views.GhtkTextView) bindings[3]
        , (com.bradenex.ui.views.GhtkTextView) bindings[9]
        , (com.bradenex.ui.views.GhtkTextView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvBankValue.setTag(null);
    this.tvBranchBankValue.setTag(null);
    this.tvLink.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first executeBindings fills all three bound views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is flag 4. Each of the masks 0x19, 0x1a and 0x1c includes it, so a full invalidate
        // recomputes the background and both texts.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit still set means changes are waiting that executeBindings has not yet applied.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is recognised. Any other id returns false so the caller can tell
    // that nothing was set.
    if (BR.viewModel == variableId) {
      setViewModel((com.bradenex.glogin.ui.complete.CompleteViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.bradenex.glogin.ui.complete.CompleteViewModel ViewModel) {
    // The field is assigned before bit 0x8 is set, so the next executeBindings reads the new
    // model. Since 0x8 is in all three masks, each observable is fetched from the new model and
    // registered again.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateRegistration: 0 for enableSaveButton, 1 for
    // bankName and 2 for branchName. Unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelEnableSaveButton((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelBankName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelBranchName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEnableSaveButton(androidx.databinding.ObservableBoolean ViewModelEnableSaveButton, int fieldId) {
    // Only a BR._all notification marks bit 0x1 and returns true. Any other fieldId leaves the
    // flags unchanged.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBankName(androidx.databinding.ObservableField<java.lang.String> ViewModelBankName, int fieldId) {
    // Same rule as the handler above, but it sets bit 0x2, which the bankName masks 0x1a test.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBranchName(androidx.databinding.ObservableField<java.lang.String> ViewModelBranchName, int fieldId) {
    // Same rule again, setting bit 0x4, which the branchName masks 0x1c test.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot and clears the flags inside the lock, so a change that arrives while the
      // views are being updated sets fresh bits for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelEnableSaveButtonGet = false;
    androidx.databinding.ObservableField<java.lang.String> viewModelBankName = null;
    java.lang.String viewModelBankNameGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelBranchName = null;
    java.lang.String viewModelBranchNameGet = null;
    com.bradenex.glogin.ui.complete.CompleteViewModel viewModel = mViewModel;
    androidx.databinding.ObservableBoolean viewModelEnableSaveButton = null;
    android.graphics.drawable.Drawable tvLinkAndroidDrawableBgLoginButtonViewTvLinkAndroidDrawableBgLoginButtonDisable = null;

    // 0x1f covers flags 0–4, meaning at least one observable may need to be read again.
    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x19 is 0x10 | 0x8 | 0x1: a full invalidate, a new view model, or a change to
        // enableSaveButton. If viewModel is null, the observable stays null, the value stays
        // false, and so the disabled drawable is chosen.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enableSaveButton
                    viewModelEnableSaveButton = viewModel.getEnableSaveButton();
                }
                // Registers the current observable in slot 0, so its later changes reach
                // onFieldChange case 0.
                updateRegistration(0, viewModelEnableSaveButton);


                if (viewModelEnableSaveButton != null) {
                    // read viewModel.enableSaveButton.get()
                    viewModelEnableSaveButtonGet = viewModelEnableSaveButton.get();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelEnableSaveButtonGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read viewModel.enableSaveButton.get() ? @drawable/bg_login_button : @drawable/bg_login_button_disable
                tvLinkAndroidDrawableBgLoginButtonViewTvLinkAndroidDrawableBgLoginButtonDisable = viewModelEnableSaveButtonGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvLink.getContext(), R.drawable.bg_login_button) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvLink.getContext(), R.drawable.bg_login_button_disable);
        }
        // 0x1a is 0x10 | 0x8 | 0x2. If the model or its bankName is null, the text passed on is
        // null.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.bankName
                    viewModelBankName = viewModel.getBankName();
                }
                updateRegistration(1, viewModelBankName);


                if (viewModelBankName != null) {
                    // read viewModel.bankName.get()
                    viewModelBankNameGet = viewModelBankName.get();
                }
        }
        // 0x1c is 0x10 | 0x8 | 0x4, with the same null handling as bankName.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.branchName
                    viewModelBranchName = viewModel.getBranchName();
                }
                updateRegistration(2, viewModelBranchName);


                if (viewModelBranchName != null) {
                    // read viewModel.branchName.get()
                    viewModelBranchNameGet = viewModelBranchName.get();
                }
        }
    }
    // Views are written only when their bit was set. For example, a branchName change (0x4) leaves
    // tvBankValue's text untouched.
    if ((dirtyFlags & 0x1aL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankValue, viewModelBankNameGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBranchBankValue, viewModelBranchNameGet);
    }
    // Uses the same 0x19 mask that chose the drawable above, so the background is set only when
    // that choice was made.
    if ((dirtyFlags & 0x19L) != 0) {

        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvLink, tvLinkAndroidDrawableBgLoginButtonViewTvLinkAndroidDrawableBgLoginButtonDisable);
    }
  }
  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x10 before
   * any binding runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.enableSaveButton
      flag 1 (0x2L): viewModel.bankName
      flag 2 (0x4L): viewModel.branchName
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
      flag 5 (0x20L): viewModel.enableSaveButton.get() ? @drawable/bg_login_button : @drawable/bg_login_button_disable
      flag 6 (0x40L): viewModel.enableSaveButton.get() ? @drawable/bg_login_button : @drawable/bg_login_button_disable
    flag mapping end*/
}

/*
 * Concrete binding for dialog_otp_layout that ties btnRegisterWallet's enabled state to the view
 * model's isActiveRegister ObservableBoolean. Three dirty bits record what changed: 0x1 for the
 * observable's value, 0x2 for the model reference and 0x4 for a full invalidation. setViewModel
 * and the observable's callback set bits and schedule a rebind. executeBindings takes and clears
 * the bits, re-registers the observable and applies its value.
 */
package com.bradenex.shopwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.shopwallet.BR;
import com.bradenex.shopwallet.R;

public class DialogOtpLayoutBindingImpl extends DialogOtpLayoutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 holds the root RelativeLayout and slot 1 the register button, which mapBindings finds
   * by its binding tag rather than through this table; the rest fill slots 2 to 7, for 8 slots in
   * all.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ivClose, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.top_line, 4);
    sViewsWithIds.put(R.id.note_1, 5);
    sViewsWithIds.put(R.id.rlContainer, 6);
    sViewsWithIds.put(R.id.tvTime, 7);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;
  // variables
  private long mDirtyFlags = -1L;
  public DialogOtpLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogOtpLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A field count of 1 reserves local field 0 for the isActiveRegister observable that
    // executeBindings registers.
    super(bindingComponent, root, 1
        , (com.bradenex.ui.views.GhtkTextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (com.bradenex.ui.views.GhtkTextView) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (android.view.View) bindings[4]
        , (com.bradenex.ui.views.GhtkTextView) bindings[7]
        , (com.bradenex.ui.views.GhtkTextView) bindings[3]
        );
    this.btnRegisterWallet.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4L;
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
    // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns false.
    if (BR.viewModel == variableId) {
      setViewModel((com.bradenex.shopwallet.ui.ekyc.main.WalletVerifyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.bradenex.shopwallet.ui.ekyc.main.WalletVerifyViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsActiveRegister((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsActiveRegister(androidx.databinding.ObservableBoolean ViewModelIsActiveRegister, int fieldId) {
    // Only a whole-object change (BR._all), which is how an ObservableBoolean reports a new value,
    // sets bit 0x1 and asks for a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags inside the lock means a change arriving while views update
      // sets fresh bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsActiveRegister = false;
    com.bradenex.shopwallet.ui.ekyc.main.WalletVerifyViewModel viewModel = mViewModel;
    androidx.databinding.ObservableBoolean viewModelIsActiveRegister = null;

    if ((dirtyFlags & 0x7L) != 0) {


      if (viewModel != null) {
        // read viewModel.isActiveRegister
        viewModelIsActiveRegister = viewModel.isActiveRegister;
      }
      // Registering on each pass moves the listener to the current observable; null drops the
      // earlier registration.
      updateRegistration(0, viewModelIsActiveRegister);


      if (viewModelIsActiveRegister != null) {
        // read viewModel.isActiveRegister.get()
        androidxDatabindingViewDataBindingSafeUnboxViewModelIsActiveRegister = viewModelIsActiveRegister.get();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // With no model, or a null isActiveRegister, the value stays false and the button is
      // disabled; after setViewModel sets 0x2, 2 & 0x7 is nonzero, so this runs again.
      this.btnRegisterWallet.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsActiveRegister);
    }
  }

  /* flag mapping
      flag 0 (0x1L): viewModel.isActiveRegister
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
